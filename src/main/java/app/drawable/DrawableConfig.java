/*
 * Parameter tables read by DrawableCache, indexed by the last three digits of an id. The 3000s
 * shape ids use cornerRadii, gradientColors, shapeTypes and gradientStops, which have 10 rows
 * each. The 4000s rounded-rect ids use solidColors, paddings and sizeDp, which have 16 entries
 * each. slotResIds lists the component ids for ids 2000 to 2014.
 */
package app.drawable;

import android.graphics.drawable.GradientDrawable;

import app.config.DimenConfig;

public final class DrawableConfig {
    /**
     * The four values of each row are passed to createGradientShape as separate arguments.
     */
    public static final float[][] cornerRadii = new float[][] {
			{0, 0, 0, DimenConfig.itemHeight},
			{0, 0, 0, DimenConfig.itemHeight},
			{0, 0, 0, DimenConfig.itemHeight},
			{0, 0, 0, DimenConfig.itemHeight},
			{0, 0, 0, DimenConfig.itemHeightLarge},
			{0, 0, 0, DimenConfig.itemHeightLarge},
			{0, 0, 0, DimenConfig.itemHeightLarge},
			{0, 0, 0, DimenConfig.itemHeightLarge},
			{0, 0, 0, DimenConfig.screenHeight},
			{0, 0, 0, DimenConfig.buttonHeight}
			};

	public static final int[][] gradientColors = new int[][] {
			{0xff62c63f, 0xff2fa200, 0xff6dbf4e},
			{0xff4ab32d, 0xff228a02, 0xff228a02},
			{0xff3c98f0, 0xff2786db, 0xff1271c6},
			{0xff2a82eb, 0xff1a6bcf, 0xff0b58b5},
			{0xff4baaff, 0xff389bf3, 0xff298de6},
			{0xff217ce0, 0xff2e8af0, 0xff3c9cfe},
			{0xfff2f5f5, 0xffe6ebec, 0xffdbe0e1},
			{0xffd3dbdb, 0xffe1e6e7, 0xfff2f2f3},
			{0xff5ca3da, 0xff5ca3da, 0xff5ca3da, 0xff5ca3da},
			{0xff0079e3, 0xff0065bc, 0xff004a8a}
			};
	public static final int[] shapeTypes = new int[] {
			-1, -1, -1, -1, GradientDrawable.RECTANGLE, GradientDrawable.RECTANGLE, GradientDrawable.RECTANGLE, GradientDrawable.RECTANGLE, GradientDrawable.RECTANGLE, GradientDrawable.RECTANGLE
			};

	/**
	 * Each row has as many stops as the matching gradientColors row, so row 8 has four of each.
	 */
	public static final float[][] gradientStops = new float[][] {
			{0, 0.95f, 1},
			{0, 0.95f, 1},
			{0, 0.5f, 1},
			{0, 0.5f, 1},
			{0, 0.5f, 1},
			{0, 0.5f, 1},
			{0, 0.5f, 1},
			{0, 0.5f, 1},
			{0, 0.25f, 0.5f, 1},
			{0, 0.5f, 1}
		};

	public static final int[] solidColors = new int[] {
		0xff006cb1, 0xff003d74, 0xff006cb1, 0xff002b58, 0xffffffff, 0xff006cb1, 0xff003d74,
		0xfffd0909, 0xff972024, 0xff1271c6, 0xff0b58b5, 0xff95b5dc, 0xfff5f5f5, 0xffcccccc, 0xffffffff, 0xffcccccc
	};

	public static final int[] paddings = new int[] {
		8, 8, 4, 4, -1, 12, 12, -1, -1, -1, -1, -1, 0, 0, 0, 0
	};

	/**
	 * Only the first four entries of a row are read, so the fifth entry in rows 7 and 8 is
	 * ignored. A -1 entry produces no drawable for that slot.
	 */
	public static final int[][] slotResIds = new int[][] {
		{1018, 1019, -1, -1},
		{4000, 4001, -1, -1},
		{4002, 4003, -1, -1},
		{1036, 1037, -1, -1},
		{1007, -1, -1, 1008},
		{4005, 4006, -1, -1},
		{4007, 4008, -1, -1},
		{1006, 1005, 1004, -1, -1},
		{1006, 1005, 1004, -1, -1},
		{1024, 1024, -1, -1},
		{1025, 1025, -1, -1},
		{4012, 4013, -1, -1},
		{4014, 4015, -1, -1},
		{1013, 1013, -1, -1},
		{1013, 1014, 1014, -1}
	};
	
	public static final float[] sizeDp = new float[] {
		3, 3, 3, 3, 5, 3, 3, 18, 18, 5, 5, 5, 0, 0, 0, 0
	};
}
