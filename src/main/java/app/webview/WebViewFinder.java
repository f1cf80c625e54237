/*
 * Resolves an Integer entry to the WebViewHandle registered under that id, and throws when nothing
 * is found.
 */
package app.webview;

import android.content.Context;

import viewtype.ViewType;

import views.BaseViewFinder;
import views.WebViewHandle;

/**
 * Looks up WebView handles in the registry by the identifier passed as the entry.
 */
public class WebViewFinder extends BaseViewFinder {
    private final WeakObjectRegistry registry;

    public WebViewFinder(WeakObjectRegistry registry) {
        super(ViewType.WEB_VIEW);
        this.registry = registry;
    }

    @Override
    public WebViewHandle resolve(Context context, int requestCode, Object entry) {
        // A non-Integer entry throws ClassCastException. A null entry throws NullPointerException
        // when it is unboxed.
        int viewId = (Integer) entry;
        WebViewHandle handle = registry.get(viewId);
        // Null means either that nothing was registered under this id or that the object was
        // collected.
        if (handle == null) {
            throw new IllegalStateException("Unable to find WebView instance: " + entry);
        }

        return handle;
    }
}
