/*
 * Builds Drawables from numeric ids and caches them in a process-wide singleton. The thousands
 * digit of an id picks the source: 2000s compose four other ids into a state drawable, 3000s and
 * 4000s build shapes from the DrawableConfig tables, and any id whose branch yields nothing,
 * including every 1000s id, is decoded from an indexed blob in data.bin. Each result is cached as
 * a weakly held ConstantState together with the size it was built at. clear() recycles cached
 * bitmaps and drops the singleton.
 */
package app.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.graphics.drawable.NinePatchDrawable;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import app.pay2.DrawableUtils;
import app.pay2.LogUtil;

public final class DrawableCache {
	
	private static DrawableCache instance;
	/**
	 * Weak references let unused states be garbage collected; a collected entry is rebuilt on the
	 * next request.
	 */
	private HashMap<Integer, WeakReference<ConstantState>> drawableCache;
	/**
	 * Holds the {w, h} each id was built with, so a cached state is only reused for the same
	 * requested size.
	 */
	private HashMap<Integer, int[]> cachedSizes = new HashMap<Integer, int[]>();
	private Context context = null;
	
	private DrawableCache(Context c) {
		drawableCache = new HashMap<Integer, WeakReference<ConstantState>>();
		this.context = c;
	}
	
	/**
	 * Only the first caller's context is kept, until clear() resets the instance.
	 */
	public static DrawableCache getInstance(Context context) {
		if (instance == null) {
			instance = new DrawableCache(context);
		}
		return instance;
	}
	
	public final Drawable getDrawable(int resId, int w, int h) {
		if (resId < 0) {
			return null;
		}
		WeakReference<ConstantState> ref = drawableCache.get(resId);
		// A hit needs both a live state and the same size; a different size rebuilds and
		// overwrites the entry.
		if (ref != null && Arrays.equals(cachedSizes.get(resId), new int[] { w, h })) {
			ConstantState state = ref.get();
			if (state != null) {
				return state.newDrawable();
			}
			drawableCache.remove(resId);
		}
		Drawable drawable = null;
		InputStream in = null;
		// For example, 4005 gives category 4 and index 5, which selects row 5 of the 4000s tables.
		int category = resId / 1000;
		int index = resId - category * 1000;
		switch(category * 1000) {
		case 2000:
			// Sub-ids are resolved recursively at the same size, and a -1 slot yields null because
			// of the negative-id check.
			int[] ids = DrawableConfig.slotResIds[resId - 2000];
			drawable = DrawableUtils.createStateDrawable(getDrawable(ids[0], w, h),
			getDrawable(ids[1], w, h), getDrawable(ids[2], w, h), getDrawable(ids[3], w, h));
			break;
		case 3000:
			drawable = DrawableUtils.createGradientShape(DrawableConfig.shapeTypes[index], DrawableConfig.gradientColors[index],
			DrawableConfig.gradientStops[index], DrawableConfig.cornerRadii[index][0],
			DrawableConfig.cornerRadii[index][1], DrawableConfig.cornerRadii[index][2],
			DrawableConfig.cornerRadii[index][3]);
			break;
		case 4000:
			drawable = DrawableUtils.createRoundRect(DrawableConfig.solidColors[index], DrawableConfig.paddings[index],
			DrawableConfig.sizeDp[index]);
			break;
		}
		if (drawable == null) {
			in = AssetLoader.class.getClassLoader().getResourceAsStream("assets/data.bin");
			DataInputStream dataIn = new DataInputStream(in);
			// data.bin starts with an index of 8-byte entries (offset, length) per id from 1000
			int skip = 8 * (resId - 1000);
			int n = skip;
			while (true) {
				try {
					// skip() may move fewer bytes than asked, so the loop repeats until the whole
					// index prefix is passed.
					n = (int)(n - dataIn.skip(n));
				} catch (IOException e) {
					e.printStackTrace();
					break;
				}
				if (n <= 0) {
					int offset, len;
					try {
						offset = dataIn.readInt();
						len = dataIn.readInt();
						// The stream now sits at skip + 8, so this is the distance left to the
						// image; with offset 4096 and id 1018 it is 4096 - 8 - 144 = 3944.
						n = offset - 8 - skip;
						while (true) {
							long skipped = dataIn.skip(n);
							if (n <= skipped) {
								break;
							} else {
								n = (int)(n - skipped);
							}
						}
						dataIn.mark(len);
						Bitmap bmp = BitmapFactory.decodeStream(dataIn);
						Rect pads = new Rect();
							// Nine-patch images are never scaled and get an empty padding Rect.
							if (bmp.getNinePatchChunk() == null) {
								// A value of -1 means that dimension was not requested.
								if (-1 != h && -1 != w) {
									Bitmap tmp = Bitmap.createScaledBitmap(bmp, w, h, true);
									// createScaledBitmap can return the same bitmap, which must
									// not be recycled.
									if (tmp != bmp) {
										bmp.recycle();
									}
									bmp = tmp;
									drawable = new BitmapDrawable(context.getResources(), bmp);
								} else if (-1 != h && -1 == w) {
									// Keeps the aspect ratio: a 200x100 bitmap with h = 50 gives a
									// = 2.0 and w2 = 100.
									float a = ((float) bmp.getWidth()) / bmp.getHeight();
									int w2 = (int) (a * h);
									LogUtil.logDebug("img", "w=" + w2 + ",h=" + h);
									Bitmap tmp = Bitmap.createScaledBitmap(bmp, w2, h, true);
									if (tmp != bmp) {
										bmp.recycle();
									}
									bmp = tmp;
									drawable = new BitmapDrawable(context.getResources(), bmp);
									} else if (-1 != w && -1 == h) {
										float a = ((float) bmp.getHeight()) / bmp.getWidth();
										int h2 = (int) (a * w);
										Bitmap tmp = Bitmap.createScaledBitmap(bmp, w, h2, true);
										if (tmp != bmp) {
											bmp.recycle();
										}
										bmp = tmp;
										drawable = new BitmapDrawable(context.getResources(), bmp);
									} else {
										drawable = new BitmapDrawable(context.getResources(), bmp);
									}
								} else {
									drawable = new NinePatchDrawable(context.getResources(), bmp, bmp.getNinePatchChunk(),
									pads, null);
								}
							dataIn.close();
							in.close();
						} catch (IOException e) {
						e.printStackTrace();
						drawable = null;
					}
					break;
				}
			}
		}
		if (drawable != null) {
			drawableCache.put(resId, new WeakReference<ConstantState>(drawable.getConstantState()));
			cachedSizes.put(resId, new int[] { w, h });
		}
		return drawable;
	}
	
	public final void clear() {
		Collection<WeakReference<ConstantState>> states = drawableCache.values();
		Iterator<WeakReference<ConstantState>> iter = states.iterator();
		while (iter.hasNext()) {
			WeakReference<ConstantState> ref = iter.next();
			ConstantState state = ref.get();
			if (state != null) {
				// A drawable made from a BitmapDrawable's constant state shares its bitmap, so
				// this recycles the cached bitmap itself.
				Drawable drawable = state.newDrawable();
				if (drawable instanceof BitmapDrawable) {
					BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
					bmpDrawable.getBitmap().recycle();
				}
			}
		}
		this.drawableCache.clear();
		this.cachedSizes.clear();
		// The next getInstance call creates a fresh cache bound to its own context.
		instance = null;
	}
}
