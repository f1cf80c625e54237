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
 * each Y read through OooO00o.OooO0o0.
 */
public class UPScrollView extends ScrollView {

	/**
	 * Receives the scroll Y.
	 */
	public interface OooO00o {
		void OooO0o0(int scrollY);
	}

	/** Last Y the poll stored. */
	private int lastY = 0;
	private final Handler handler;
	/** The owner, held weakly so the view does not keep a closed page alive. */
	private WeakReference<OooO00o> owner;

	public UPScrollView(Context context) {
		super(context);
		this.handler = new ScrollHandler(this);
		getViewTreeObserver().addOnGlobalLayoutListener(new ScrollLayoutListener(this));
	}

	/** Stores y as the last polled Y and returns it. */
	public static int OooO00o(UPScrollView view, int y) {
		view.lastY = y;
		return y;
	}

	/** The handler that runs the settle poll. */
	public static Handler OooO0O0(UPScrollView view) {
		return view.handler;
	}

	/** The last polled Y. */
	public static int OooO0Oo(UPScrollView view) {
		return view.lastY;
	}

	/** The owner reference, or null when none was bound. */
	public static WeakReference<OooO00o> OooO0o0(UPScrollView view) {
		return view.owner;
	}

	/** Sets the owner that receives the scroll Y. */
	public final void bindOwner(OooO00o owner) {
		this.owner = new WeakReference<OooO00o>(owner);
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
