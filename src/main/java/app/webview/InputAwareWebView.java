/*
 * A WebView that moves the input-method connection to a proxy adapter when another view asks to be
 * its input proxy, and back to a container view when focus is cleared or restored.
 * checkInputConnectionProxy builds a new ProxyInputAdapter only when the queried view differs from
 * the last one, then makes it the target. setInputConnectionTarget requests focus at once and
 * finishes on the container's message queue. The container view is shared state: without it no
 * adapter is built and no target is set.
 */
package app.webview;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ListPopupWindow;

public class InputAwareWebView extends WebView {
    private static final String TAG = "InputAwareWebView";

    // The view used as the handler for input connection changes.
    private View containerView;

    // The view last passed to checkInputConnectionProxy.
    private View lastInputView;

    // The proxy adapter that becomes the input connection target.
    // This adapter is set when the checkInputConnectionProxy method is called.
    private ProxyInputAdapter proxyAdapter;

    public InputAwareWebView(Context context, View containerView) {
        super(context);
        this.containerView = containerView;
    }

    // Checks whether the current call comes from ListPopupWindow.show().
    private boolean isListPopupShowing() {
        // The whole current stack is scanned, so show() anywhere up the call chain counts, not
        // just the direct caller.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement[] elements = stackTrace;
        int count = stackTrace.length;

        for (int i = 0; i < count; ++i) {
            StackTraceElement element = elements[i];
            if (element.getClassName().equals(ListPopupWindow.class.getCanonicalName()) && element.getMethodName().equals("show")) {
                return true;
            }
        }

        return false;
    }

    private void resetInputConnection() {
        // Nothing is reset until checkInputConnectionProxy has built an adapter; proxyAdapter is
        // not cleared here, so every later reset targets the container again.
        if (this.proxyAdapter != null) {
            if (this.containerView == null) {
                Log.e("InputAwareWebView", "Can't reset the input connection to the container view because there is none.");
            } else {
                this.setInputConnectionTarget(this.containerView);
            }
        }
    }

    public void lockInputConnection() {
        // Lock and unlock calls made before any adapter exists are dropped, not remembered for a
        // later adapter.
        if (this.proxyAdapter != null) {
            this.proxyAdapter.setLocked(true);
        }
    }

    public void restoreInputConnection() {
        this.resetInputConnection();
    }

    public void unlockInputConnection() {
        if (this.proxyAdapter != null) {
            this.proxyAdapter.setLocked(false);
        }
    }

    @Override
    public boolean checkInputConnectionProxy(View view) {
        View previousView = this.lastInputView;
        this.lastInputView = view;
        // Repeated queries for the same view keep the current adapter. On the first call
        // previousView is null, so any non-null view takes the new-adapter path.
        if (previousView == view) {
            return super.checkInputConnectionProxy(view);
        } else if (this.containerView == null) {
            Log.e("InputAwareWebView", "Can't create a proxy view because there's no container view. Text input may not work.");
            return super.checkInputConnectionProxy(view);
        } else {
            // Replaces any earlier adapter, built from the container, the queried view and that
            // view's handler.
            this.proxyAdapter = new ProxyInputAdapter(this.containerView, view, view.getHandler());
            this.setInputConnectionTarget(this.proxyAdapter);
            // In every branch the answer comes from WebView's own check; the override only adds
            // side effects.
            return super.checkInputConnectionProxy(view);
        }
    }

    @Override
    public void clearFocus() {
        // Once the WebView has dropped focus, input goes back to the container view.
        super.clearFocus();
        this.resetInputConnection();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Before API 28, ignore focus loss caused by showing a ListPopupWindow.
        boolean popupShowing;
        if (Build.VERSION.SDK_INT < 28) {
            popupShowing = this.isListPopupShowing();
        } else {
            popupShowing = false;
        }

        // Focus gains always pass through. A loss is dropped only below API 28 while
        // ListPopupWindow.show() is on the stack, e.g. on API 26 with focused false during show(),
        // super is skipped.
        if (!popupShowing || focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }

    }

    public void setContainerView(View view) {
        this.containerView = view;
        // An existing adapter is targeted again under the new container; a null view just clears
        // the container, which blocks later retargeting.
        if (this.proxyAdapter != null) {
            Log.w("InputAwareWebView", "The containerView has changed while the proxyAdapterView exists.");
            if (view != null) {
                this.setInputConnectionTarget(this.proxyAdapter);
            }
        }

    }

    public void setInputConnectionTarget(final View targetView) {
        if (this.containerView == null) {
            Log.e("InputAwareWebView", "Can't set the input connection target because there is no containerView to use as a handler.");
        } else {
            // Focus is requested right away; the window-focus step is posted to the container's
            // queue and runs later.
            targetView.requestFocus();
            this.containerView.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the runnable because setContainerView(null) may run
                    // between posting and running.
                    if (InputAwareWebView.this.containerView == null) {
                        Log.e("InputAwareWebView", "Can't set the input connection target because there is no containerView to use as a handler.");
                    } else {
                        InputMethodManager inputMethodManager = (InputMethodManager) InputAwareWebView.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Reports window focus to the target directly, as if its window had just
                        // gained focus.
                        targetView.onWindowFocusChanged(true);
                        inputMethodManager.isActive(InputAwareWebView.this.containerView);
                    }
                }
            });
        }

    }
}
