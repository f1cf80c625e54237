/*
 * Groups fixed int constants into nested holder classes, one per category, and gives Styleable int
 * arrays as well. Nothing is computed at run time: each single value is a compile-time constant,
 * and each array is a static array built once when Styleable is initialised. Callers read values
 * by qualified name, for example ResourceIds.Layout.item00. Because static final int constants are
 * inlined into the code that reads them, changing a value here only takes effect in callers once
 * they are recompiled. Several Styleable arrays repeat Drawable2 values as literals, so the two
 * must be edited together.
 */
package app.webview;

/**
 * Resource identifiers.
 */
public final class ResourceIds {

  /**
   * Every constructor in this file is private, so none of these holders can be instantiated and
   * all access is through static fields.
   */
  private ResourceIds() {
    // Utility class
  }

  /**
   * Thirty constants, item00 to item29. Item order does not follow numeric order: item00 is
   * 2130837636 but item01 is 2130837537, and item12 is 2130837641 while item13 is 2130837640. No
   * value can be derived from another by adding an offset to its item number.
   */
  public final static class Drawable2 {

    private Drawable2() {
      // Utility class
    }

    public static final int item00 = 2130837636;

    public static final int item01 = 2130837537;

    public static final int item02 = 2130837539;

    public static final int item03 = 2130837545;

    public static final int item04 = 2130837547;

    public static final int item05 = 2130837631;

    public static final int item06 = 2130837578;

    public static final int item07 = 2130837632;

    public static final int item08 = 2130837634;

    public static final int item09 = 2130837637;

    public static final int item10 = 2130837638;

    public static final int item11 = 2130837639;

    public static final int item12 = 2130837641;

    public static final int item13 = 2130837640;

    public static final int item14 = 2130837642;

    public static final int item15 = 2130837643;

    public static final int item16 = 2130837645;

    public static final int item17 = 2130837644;

    public static final int item18 = 2130837696;

    public static final int item19 = 2130837725;

    public static final int item20 = 2130837711;

    public static final int item21 = 2130837706;

    public static final int item22 = 2130837716;

    public static final int item23 = 2130837724;

    public static final int item24 = 2130837738;

    public static final int item25 = 2130837729;

    public static final int item26 = 2130837739;

    public static final int item27 = 2130837741;

    public static final int item28 = 2130837740;

    public static final int item29 = 2130837797;
  }

  /**
   * Six constants. As in Drawable2, order is not numeric: item04 is 2130968659 and item05 is
   * 2130968657.
   */
  public final static class Layout {

    private Layout() {
      // Utility class
    }

    public static final int item00 = 2130968602;

    public static final int item01 = 2130968603;

    public static final int item02 = 2130968645;

    public static final int item03 = 2130968646;

    public static final int item04 = 2130968659;

    public static final int item05 = 2130968657;
  }

  /**
   * Twenty-two constants. This is a different class from Ids further down, and the two share no
   * values. item00 is 2131034209, which falls between item08 (2131034208) and item09 (2131034210)
   * rather than first.
   */
  public final static class Id {

    private Id() {
      // Utility class
    }

    public static final int item00 = 2131034209;

    public static final int item01 = 2131034192;

    public static final int item02 = 2131034193;

    public static final int item03 = 2131034194;

    public static final int item04 = 2131034195;

    public static final int item05 = 2131034197;

    public static final int item06 = 2131034196;

    public static final int item07 = 2131034198;

    public static final int item08 = 2131034208;

    public static final int item09 = 2131034210;

    public static final int item10 = 2131034211;

    public static final int item11 = 2131034212;

    public static final int item12 = 2131034214;

    public static final int item13 = 2131034213;

    public static final int item14 = 2131034215;

    public static final int item15 = 2131034216;

    public static final int item16 = 2131034218;

    public static final int item17 = 2131034217;

    public static final int item18 = 2131034219;

    public static final int item19 = 2131034221;

    public static final int item20 = 2131034220;

    public static final int item21 = 2131034222;
  }

  /**
   * Twelve constants. item00 is 2131099762, which falls between item08 (2131099761) and item09
   * (2131099763).
   */
  public final static class Color2 {

    private Color2() {
      // Utility class
    }

    public static final int item00 = 2131099762;

    public static final int item01 = 2131099754;

    public static final int item02 = 2131099755;

    public static final int item03 = 2131099756;

    public static final int item04 = 2131099757;

    public static final int item05 = 2131099759;

    public static final int item06 = 2131099758;

    public static final int item07 = 2131099760;

    public static final int item08 = 2131099761;

    public static final int item09 = 2131099763;

    public static final int item10 = 2131099764;

    public static final int item11 = 2131099765;
  }

  /**
   * Seventy-six constants, item00 to item75. The values are not sequential. For example, item61 is
   * 2131165296, which lies between item46 (2131165295) and item47 (2131165298).
   */
  public final static class Dimen {

    private Dimen() {
      // Utility class
    }

    public static final int item00 = 2131165198;

    public static final int item01 = 2131165190;

    public static final int item02 = 2131165191;

    public static final int item03 = 2131165192;

    public static final int item04 = 2131165193;

    public static final int item05 = 2131165195;

    public static final int item06 = 2131165194;

    public static final int item07 = 2131165196;

    public static final int item08 = 2131165197;

    public static final int item09 = 2131165199;

    public static final int item10 = 2131165200;

    public static final int item11 = 2131165201;

    public static final int item12 = 2131165203;

    public static final int item13 = 2131165202;

    public static final int item14 = 2131165204;

    public static final int item15 = 2131165205;

    public static final int item16 = 2131165207;

    public static final int item17 = 2131165206;

    public static final int item18 = 2131165208;

    public static final int item19 = 2131165213;

    public static final int item20 = 2131165210;

    public static final int item21 = 2131165209;

    public static final int item22 = 2131165211;

    public static final int item23 = 2131165212;

    public static final int item24 = 2131165215;

    public static final int item25 = 2131165214;

    public static final int item26 = 2131165216;

    public static final int item27 = 2131165218;

    public static final int item28 = 2131165217;

    public static final int item29 = 2131165219;

    public static final int item30 = 2131165220;

    public static final int item31 = 2131165266;

    public static final int item32 = 2131165233;

    public static final int item33 = 2131165221;

    public static final int item34 = 2131165222;

    public static final int item35 = 2131165231;

    public static final int item36 = 2131165234;

    public static final int item37 = 2131165240;

    public static final int item38 = 2131165247;

    public static final int item39 = 2131165241;

    public static final int item40 = 2131165248;

    public static final int item41 = 2131165250;

    public static final int item42 = 2131165292;

    public static final int item43 = 2131165286;

    public static final int item44 = 2131165276;

    public static final int item45 = 2131165291;

    public static final int item46 = 2131165295;

    public static final int item47 = 2131165298;

    public static final int item48 = 2131165299;

    public static final int item49 = 2131165302;

    public static final int item50 = 2131165303;

    public static final int item51 = 2131165310;

    public static final int item52 = 2131165311;

    public static final int item53 = 2131165312;

    public static final int item54 = 2131165313;

    public static final int item55 = 2131165321;

    public static final int item56 = 2131165322;

    public static final int item57 = 2131165354;

    public static final int item58 = 2131165324;

    public static final int item59 = 2131165355;

    public static final int item60 = 2131165356;

    public static final int item61 = 2131165296;

    public static final int item62 = 2131165359;

    public static final int item63 = 2131165360;

    public static final int item64 = 2131165361;

    public static final int item65 = 2131165362;

    public static final int item66 = 2131165366;

    public static final int item67 = 2131165365;

    public static final int item68 = 2131165363;

    public static final int item69 = 2131165372;

    public static final int item70 = 2131165357;

    public static final int item71 = 2131165367;

    public static final int item72 = 2131165368;

    public static final int item73 = 2131165371;

    public static final int item74 = 2131165364;

    public static final int item75 = 2131165358;
  }

  /**
   * Inside ResourceIds, the simple name Integer refers to this nested class, not
   * java.lang.Integer. Any code added to this file that needs the boxed type must write
   * java.lang.Integer in full. The same applies to code elsewhere that imports
   * ResourceIds.Integer.
   */
  public final static class Integer {

    private Integer() {
      // Utility class
    }


    public static final int item00 = 2131230724;
  }

  /**
   * Seven constants, kept apart from Id. item03 (2131361831) and item05 (2131361832) sit between
   * the first three values and item04 and item06.
   */
  public final static class Ids {

    private Ids() {
      // Utility class
    }

    public static final int item00 = 2131361822;

    public static final int item01 = 2131361823;

    public static final int item02 = 2131361824;

    public static final int item03 = 2131361831;

    public static final int item04 = 2131361836;

    public static final int item05 = 2131361832;

    public static final int item06 = 2131361837;
  }

  /**
   * Only one constant.
   */
  public final static class Menu {

    private Menu() {
      // Utility class
    }

    public static final int item00 = 2131492906;
  }

  /**
   * Seven constants. item04 (2131558756) and item06 (2131558757) stand apart from the run
   * 2131558640 to 2131558648 used by the others.
   */
  public final static class StringRes {

    private StringRes() {
      // Utility class
    }

    public static final int item00 = 2131558640;

    public static final int item01 = 2131558641;

    public static final int item02 = 2131558643;

    public static final int item03 = 2131558646;

    public static final int item04 = 2131558756;

    public static final int item05 = 2131558648;

    public static final int item06 = 2131558757;
  }

  /**
   * Holds small ints from 0 to 11 plus int arrays. The small ints repeat: item00, item02 and
   * item03 are all 0. Two fields with equal values therefore cannot be told apart by value and
   * must be referred to by name.
   */
  public final static class Styleable {

    private Styleable() {
      // Utility class
    }

    public static final int item00 = 0;

    public static final int item01 = 1;

    public static final int item02 = 0;

    public static final int item03 = 0;

    public static final int item04 = 1;

    public static final int item05 = 0;

    public static final int item06 = 1;

    public static final int item07 = 2;

    public static final int item08 = 4;

    public static final int item09 = 3;

    public static final int item10 = 0;

    public static final int item11 = 2;

    public static final int item12 = 1;

    public static final int item13 = 3;

    public static final int item14 = 0;

    public static final int item15 = 5;

    public static final int item16 = 4;

    public static final int item17 = 6;

    public static final int item18 = 2;

    public static final int item19 = 1;

    public static final int item20 = 3;

    public static final int item21 = 5;

    public static final int item22 = 4;

    public static final int item23 = 6;

    public static final int item24 = 7;

    public static final int item25 = 7;

    public static final int item26 = 0;

    public static final int item27 = 8;

    public static final int item28 = 9;

    public static final int item29 = 1;

    public static final int item30 = 2;

    public static final int item31 = 4;

    public static final int item32 = 3;

    public static final int item33 = 5;

    public static final int item34 = 6;

    public static final int item35 = 11;

    public static final int item36 = 9;

    public static final int item37 = 8;

    public static final int item38 = 10;

    public static final int item39 = 1;

    public static final int item40 = 0;

    public static final int item41 = 1;

    public static final int item42 = 2;

    public static final int item43 = 0;

    public static final int item44 = 1;

    public static final int item45 = 2;

    public static final int item46 = 3;

    public static final int item47 = 5;

    public static final int item48 = 4;

    public static final int item49 = 6;

    public static final int item50 = 0;

    public static final int item51 = 2;

    public static final int item52 = 3;

    public static final int item53 = 4;

    public static final int item54 = 0;

    public static final int item55 = 1;

    /**
     * Holds exactly the values of Drawable2.item01 (2130837537) and Drawable2.item02 (2130837539).
     * They are copied as literals, not as references, so changing Drawable2 does not update this
     * array. Every array in this class lists its values in ascending numeric order.
     */
    public static final int[] drawableGroupA = {
      2130837537, 2130837539
    };

    /**
     * Holds the same value as Drawable2.item04, 2130837547.
     */
    public static final int[] item57 = {
      2130837547
    };

    /**
     * Holds the values of Drawable2.item22 (2130837716) and Drawable2.item25 (2129837729 in item
     * order, 2130837729 as written here), in ascending order.
     */
    public static final int[] item58 = {
      2130837716, 2130837729
    };

    /**
     * Starts with three values far below the Drawable2 range. Then comes Drawable2.item03
     * (2130837545) and 2130837662, which matches no Drawable2 constant.
     */
    public static final int[] item59 = {
      16843173, 16843551, 16844359, 2130837545, 2130837662
    };

    /**
     * Holds Drawable2 item00, item09, item10, item11, item13, item12 and item14, in that order.
     * This puts them in numeric order (2130837636 to 2130837642), not item order.
     */
    public static final int[] drawableGroupB = {
      2130837636, 2130837637, 2130837638, 2130837639, 2130837640, 2130837641, 2130837642
    };

    /**
     * Starts with five small values. Then come Drawable2 item08, item15, item17, item16 and
     * item29, whose values run from 2130837634 up to 2130837797.
     */
    public static final int[] item61 = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130837634, 2130837643, 2130837644, 2130837645, 2130837797
    };

    /**
     * Twelve ascending values, none of which appears among the single constants in this file.
     */
    public static final int[] item62 = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    /**
     * The first element, 16843173, is also the first element of item59.
     */
    public static final int[] item63 = {
      16843173, 16844052
    };

    /**
     * Holds Drawable2 item20 (2130837711), item23 (2130837724) and item19 (2130837725), in that
     * order.
     */
    public static final int[] item64 = {
      2130837711, 2130837724, 2130837725
    };

    /**
     * Holds Drawable2 item06, item05, item07, item24, item26, item28 and item27, in that order.
     * Their values run from 2130837578 to 2130837741.
     */
    public static final int[] item65 = {
      2130837578, 2130837631, 2130837632, 2130837738, 2130837739, 2130837740, 2130837741
    };

    /**
     * Starts with Drawable2.item21 (2130837706). It then repeats the last four values of item65
     * (2130837738 to 2130837741).
     */
    public static final int[] item66 = {
      2130837706, 2130837738, 2130837739, 2130837740, 2130837741
    };
  }
}
