package com.unionpay.mobile.android.upwidget;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

import app.coupon.ui.ScrollHandler;
import app.coupon.ui.ScrollLayoutListener;

/**
 * A ScrollView that tells its owner the scroll Y once scrolling settles. After each layout pass and
 * each lifted finger, a handler polls the Y every 5 ms until it stops changing; the owner receives
 * each Y read through ScrollListener.onScrollPosition.
 */
public class UPScrollView extends ScrollView {

	/**
	 * Receives the scroll Y.
	 */
	public interface ScrollListener {
		void onScrollPosition(int scrollY);
	}

	/** Last Y the poll stored. */
	private int lastY = 0;
	private final Handler handler;
	/** The owner, held weakly so the view does not keep a closed page alive. */
	private WeakReference<ScrollListener> owner;

	public UPScrollView(Context context) {
		super(context);
		this.handler = new ScrollHandler(this);
		getViewTreeObserver().addOnGlobalLayoutListener(new ScrollLayoutListener(this));
	}

	/** Stores y as the last polled Y and returns it. */
	public static int setLastY(UPScrollView view, int y) {
		view.lastY = y;
		return y;
	}

	/** The handler that runs the settle poll. */
	public static Handler getPollHandler(UPScrollView view) {
		return view.handler;
	}

	/** The last polled Y. */
	public static int getLastY(UPScrollView view) {
		return view.lastY;
	}

	/** The owner reference, or null when none was bound. */
	public static WeakReference<ScrollListener> getOwner(UPScrollView view) {
		return view.owner;
	}

	/** Sets the owner that receives the scroll Y. */
	public final void bindOwner(ScrollListener owner) {
		this.owner = new WeakReference<ScrollListener>(owner);
	}

	/** A lifted finger may leave a fling running, so the poll starts and follows it. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			handler.sendMessageDelayed(handler.obtainMessage(), 5L);
		}
		return super.onTouchEvent(event);
	}
}
