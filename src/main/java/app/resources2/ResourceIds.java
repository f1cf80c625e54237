/*
 * Groups int constants into nested holder classes, with StyleableIds also holding small index
 * values and five int arrays. Every int field is a constant variable, so javac copies its value
 * into each class that reads it, and changing a value here reaches such a class only when it is
 * recompiled. The arrays are not constants, and every reader shares the one array object of each
 * field. Final fixes only an array's reference, so its elements can still be assigned, and every
 * reader would see the change.
 */
package app.resources2;

public final class ResourceIds {

  private ResourceIds() {}

  /**
   * Each value also appears as a literal in one of the StyleableIds arrays, so editing a value
   * here leaves the array entry unchanged. Name suffixes do not follow value order: drawableId1 is
   * 0x7f02008b but drawableId2 is 0x7f020029.
   */
  public static final class DrawableIds {

    public static final int drawableId1 = 0x7f02008b;

    public static final int drawableId2 = 0x7f020029;

    public static final int drawableId3 = 0x7f020082;

    public static final int drawableId4 = 0x7f020084;

    public static final int drawableId5 = 0x7f020085;

    public static final int drawableId6 = 0x7f020087;

    /**
     * drawableId7 holds a lower value than drawableId6.
     */
    public static final int drawableId7 = 0x7f020086;

    public static final int drawableId8 = 0x7f020088;

    public static final int drawableId9 = 0x7f020089;

    public static final int drawableId10 = 0x7f02008c;

    public static final int drawableId11 = 0x7f02008d;

    public static final int drawableId12 = 0x7f020125;

    private DrawableIds() {}
  }

  /**
   * Consecutive names need not hold consecutive values: integerId2 is 0x7f040046, and integerId3
   * jumps to 0x7f040051.
   */
  public static final class IntegerIds {

    public static final int integerId1 = 0x7f040045;

    public static final int integerId2 = 0x7f040046;

    public static final int integerId3 = 0x7f040051;

    public static final int integerId4 = 0x7f040053;

    private IntegerIds() {}
  }

  /**
   * viewId1 (0x7f050061) is higher than viewId2 to viewId9, and pairs such as viewId6 and viewId7
   * run in descending value, so look each name up rather than assume a sequence.
   */
  public static final class ViewIds {

    public static final int viewId1 = 0x7f050061;

    public static final int viewId2 = 0x7f050050;

    public static final int viewId3 = 0x7f050051;

    public static final int viewId4 = 0x7f050052;

    public static final int viewId5 = 0x7f050053;

    public static final int viewId6 = 0x7f050055;

    public static final int viewId7 = 0x7f050054;

    public static final int viewId8 = 0x7f050056;

    public static final int viewId9 = 0x7f050060;

    public static final int viewId10 = 0x7f050062;

    public static final int viewId11 = 0x7f050063;

    public static final int viewId12 = 0x7f050064;

    public static final int viewId13 = 0x7f050066;

    public static final int viewId14 = 0x7f050065;

    public static final int viewId15 = 0x7f050067;

    public static final int viewId16 = 0x7f050068;

    public static final int viewId17 = 0x7f05006a;

    public static final int viewId18 = 0x7f050069;

    public static final int viewId19 = 0x7f05006b;

    public static final int viewId20 = 0x7f05006d;

    public static final int viewId21 = 0x7f05006c;

    public static final int viewId22 = 0x7f05006e;

    private ViewIds() {}
  }

  /**
   * colorId1 (0x7f060072) falls between colorId9 (0x7f060071) and colorId10 (0x7f060073) by value.
   */
  public static final class ColorIds {

    public static final int colorId1 = 0x7f060072;

    public static final int colorId2 = 0x7f06006a;

    public static final int colorId3 = 0x7f06006b;

    public static final int colorId4 = 0x7f06006c;

    public static final int colorId5 = 0x7f06006d;

    public static final int colorId6 = 0x7f06006f;

    public static final int colorId7 = 0x7f06006e;

    public static final int colorId8 = 0x7f060070;

    public static final int colorId9 = 0x7f060071;

    public static final int colorId10 = 0x7f060073;

    public static final int colorId11 = 0x7f060074;

    public static final int colorId12 = 0x7f060075;

    private ColorIds() {}
  }

  /**
   * The list is not sorted by value: dimenId20 is 0x7f0700b5, which is higher than dimenId21 to
   * dimenId24.
   */
  public static final class DimenIds {

    public static final int dimenId1 = 0x7f070066;

    public static final int dimenId2 = 0x7f07002f;

    public static final int dimenId3 = 0x7f070031;

    public static final int dimenId4 = 0x7f070032;

    public static final int dimenId5 = 0x7f070038;

    public static final int dimenId6 = 0x7f070040;

    public static final int dimenId7 = 0x7f070039;

    public static final int dimenId8 = 0x7f070042;

    public static final int dimenId9 = 0x7f070052;

    public static final int dimenId10 = 0x7f07006b;

    public static final int dimenId11 = 0x7f07006c;

    public static final int dimenId12 = 0x7f07006f;

    public static final int dimenId13 = 0x7f070072;

    public static final int dimenId14 = 0x7f070070;

    public static final int dimenId15 = 0x7f070073;

    public static final int dimenId16 = 0x7f07007e;

    public static final int dimenId17 = 0x7f070080;

    public static final int dimenId18 = 0x7f07007f;

    public static final int dimenId19 = 0x7f070081;

    public static final int dimenId20 = 0x7f0700b5;

    public static final int dimenId21 = 0x7f07008a;

    public static final int dimenId22 = 0x7f070089;

    public static final int dimenId23 = 0x7f0700b3;

    public static final int dimenId24 = 0x7f0700b4;

    public static final int dimenId25 = 0x7f0700b8;

    public static final int dimenId26 = 0x7f0700b7;

    public static final int dimenId27 = 0x7f0700bb;

    public static final int dimenId28 = 0x7f0700bc;

    private DimenIds() {}
  }

  public static final class LayoutIds {

    public static final int layoutId1 = 0x7f080004;

    private LayoutIds() {}
  }

  /**
   * menuId5 (0x7f0a002d) comes before menuId6 (0x7f0a002c), although its value is higher.
   */
  public static final class MenuIds {

    public static final int menuId1 = 0x7f0a001f;

    public static final int menuId2 = 0x7f0a0020;

    public static final int menuId3 = 0x7f0a0027;

    public static final int menuId4 = 0x7f0a0028;

    public static final int menuId5 = 0x7f0a002d;

    public static final int menuId6 = 0x7f0a002c;

    private MenuIds() {}
  }

  public static final class AnimIds {

    public static final int animId1 = 0x7f0c002a;

    private AnimIds() {}
  }

  /**
   * stringId5 and stringId7 lie well above the 0x7f0d00f0 to 0x7f0d00f8 run that holds the other
   * five values.
   */
  public static final class StringIds {

    public static final int stringId1 = 0x7f0d00f0;

    public static final int stringId2 = 0x7f0d00f1;

    public static final int stringId3 = 0x7f0d00f3;

    public static final int stringId4 = 0x7f0d00f6;

    public static final int stringId5 = 0x7f0d0164;

    public static final int stringId6 = 0x7f0d00f8;

    public static final int stringId7 = 0x7f0d0165;

    private StringIds() {}
  }

  /**
   * Index fields hold ints from 0 to 11 and repeat freely; 0 is the value of styleableIndex2, 7,
   * 13, 23 and 35. An array index must be below the array's length, so each value fits only arrays
   * longer than it.
   */
  public static final class StyleableIds {

    public static final int styleableIndex1 = 0x00000001;

    public static final int styleableIndex2 = 0x00000000;

    public static final int styleableIndex3 = 0x00000001;

    public static final int styleableIndex4 = 0x00000002;

    public static final int styleableIndex5 = 0x00000004;

    public static final int styleableIndex6 = 0x00000003;

    public static final int styleableIndex7 = 0x00000000;

    public static final int styleableIndex8 = 0x00000002;

    public static final int styleableIndex9 = 0x00000003;

    public static final int styleableIndex10 = 0x00000004;

    public static final int styleableIndex11 = 0x00000006;

    public static final int styleableIndex12 = 0x00000005;

    public static final int styleableIndex13 = 0x00000000;

    public static final int styleableIndex14 = 0x00000002;

    public static final int styleableIndex15 = 0x00000001;

    public static final int styleableIndex16 = 0x00000003;

    public static final int styleableIndex17 = 0x00000008;

    public static final int styleableIndex18 = 0x00000005;

    public static final int styleableIndex19 = 0x00000004;

    public static final int styleableIndex20 = 0x00000006;

    public static final int styleableIndex21 = 0x00000007;

    public static final int styleableIndex22 = 0x00000009;

    public static final int styleableIndex23 = 0x00000000;

    public static final int styleableIndex24 = 0x00000002;

    public static final int styleableIndex25 = 0x00000001;

    public static final int styleableIndex26 = 0x00000003;

    public static final int styleableIndex27 = 0x00000004;

    public static final int styleableIndex28 = 0x00000008;

    public static final int styleableIndex29 = 0x00000005;

    public static final int styleableIndex30 = 0x00000006;

    public static final int styleableIndex31 = 0x00000007;

    public static final int styleableIndex32 = 0x00000009;

    /**
     * Values 10 and 11 are in bounds only for styleableAttrs4, the one array with more than eleven
     * entries. Used with styleableAttrs3, which has ten entries, 10 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int styleableIndex33 = 0x0000000a;

    public static final int styleableIndex34 = 0x0000000b;

    public static final int styleableIndex35 = 0x00000000;

    public static final int styleableIndex36 = 0x00000001;

    /**
     * Five entries in ascending order. 0x7f020029 equals DrawableIds.drawableId2, and the first
     * value is also the first entry of styleableAttrs5.
     */
    public static final int[] styleableAttrs1 = {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f020029, 0x7f02009e
    };

    /**
     * Seven ascending entries. The first six match drawableId4 to drawableId9 in value, and
     * 0x7f02008a matches no DrawableIds constant. For example, drawableId7 (0x7f020086) sits at
     * position 2 and drawableId6 (0x7f020087) at position 3.
     */
    public static final int[] styleableAttrs2 = {
        0x7f020084,
        0x7f020085,
        0x7f020086,
        0x7f020087,
        0x7f020088,
        0x7f020089,
        0x7f02008a
    };

    /**
     * Ten ascending entries, the last five matching drawableId3, 1, 10, 11 and 12 in that order.
     * Inserting one value earlier in the array moves 0x7f020125 from position 9 to 10, so an index
     * of 9 would then reach 0x7f02008d.
     */
    public static final int[] styleableAttrs3 = {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f020082,
        0x7f02008b,
        0x7f02008c,
        0x7f02008d,
        0x7f020125
    };

    /**
     * Twelve ascending entries at positions 0 to 11, so this is the only array that every index
     * value here fits.
     */
    public static final int[] styleableAttrs4 = {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513
    };

    /**
     * It has two entries, so only index values 0 and 1 are in bounds for it.
     */
    public static final int[] styleableAttrs5 = { 0x010101a5, 0x01010514 };

    private StyleableIds() {}
  }
}
