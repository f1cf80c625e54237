package com.unionpay.mobile.android.upwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.coupon.ui.RadiationHandler;

/**
 * Rings that spread from the centre and fade, shown while a card is to be tapped. The handler
 * draws a frame every 50 ms; every 20 frames a new ring starts. stop() stops the animation.
 */
public class UPRadiationView extends View {

	/** Frames between two new rings. */
	private static final int RING_INTERVAL = 20;
	/** Growth of a ring's radius per frame, in px. */
	private static final float STEP = 4.0F;

	/** Rings being drawn, each {radius, alpha}. */
	private final List<float[]> rings = new ArrayList<float[]>();
	private final Handler handler;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean running = true;
	private int frame = 0;

	public UPRadiationView(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3.0F);
		paint.setColor(Color.WHITE);
		rings.add(new float[] {0.0F, 255.0F});
		this.handler = new RadiationHandler(this);
		handler.sendEmptyMessage(0);
	}

	/**
	 * Advances one frame: rings grow and fade, rings gone past the edge or faded out are dropped,
	 * and while running a new ring starts every RING_INTERVAL frames.
	 */
	public static void advanceFrame(UPRadiationView view) {
		float max = Math.max(view.getWidth(), view.getHeight()) / 2.0F;
		if (max <= 0) {
			max = 200.0F;
		}
		float fade = 255.0F * STEP / max;
		for (int i = view.rings.size() - 1; i >= 0; i--) {
			float[] ring = view.rings.get(i);
			ring[0] += STEP;
			ring[1] -= fade;
			if (ring[0] > max || ring[1] <= 0) {
				view.rings.remove(i);
			}
		}
		view.frame++;
		if (view.running && view.frame % RING_INTERVAL == 0) {
			view.rings.add(new float[] {0.0F, 255.0F});
		}
	}

	/** The rings still to draw. */
	public static List<float[]> getRings(UPRadiationView view) {
		return view.rings;
	}

	/** The handler that drives the frames. */
	public static Handler getFrameHandler(UPRadiationView view) {
		return view.handler;
	}

	/** Stops the animation: no more frames, no rings left. */
	public final void stop() {
		running = false;
		handler.removeMessages(0);
		rings.clear();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2.0F;
		float cy = getHeight() / 2.0F;
		for (float[] ring : rings) {
			paint.setAlpha((int) Math.max(0, Math.min(255, ring[1])));
			canvas.drawCircle(cx, cy, ring[0], paint);
		}
	}
}
