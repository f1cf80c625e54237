/*
 * Holds fixed integer identifiers, grouped into static nested holder classes that other code reads
 * by name, with nothing computed at run time. Every field is a literal. The outer class and each
 * nested class have only a private constructor, so nothing is instantiated and members are reached
 * statically. The scalar int fields are compile-time constants, so a Java compiler copies their
 * values into every class that reads them; a changed value takes effect there only after those
 * readers are recompiled. The Styleable arrays are not inlined this way, and many of their entries
 * repeat Drawable2 values as separate literals.
 */
package app.sysatra;

public final class ResourceIds {
  /**
   * Private and empty, so no instance of the outer class can exist; every nested class below
   * closes itself the same way.
   */
  private ResourceIds() {
  }

  /**
   * Six values, all in the band 2130968602 to 2130968659; they are declared out of numeric order
   * (attr6 is below attr5), so a suffix says nothing about relative size.
   */
  public static final class Attr {
    public static final int attr1 = 2130968602;

    public static final int attr2 = 2130968603;

    public static final int attr3 = 2130968645;

    public static final int attr4 = 2130968646;

    public static final int attr5 = 2130968659;

    public static final int attr6 = 2130968657;

    private Attr() {
    }
  }

  public static final class Color2 {
    /**
     * color1 is the largest value in this group though listed first; color2 through color12 climb
     * from 2131099754 to 2131099765, except color6 and color7, whose values run backwards (…759
     * then …758).
     */
    public static final int color1 = 2131099762;

    public static final int color2 = 2131099754;

    public static final int color3 = 2131099755;

    public static final int color4 = 2131099756;

    public static final int color5 = 2131099757;

    public static final int color6 = 2131099759;

    public static final int color7 = 2131099758;

    public static final int color8 = 2131099760;

    public static final int color9 = 2131099761;

    public static final int color10 = 2131099763;

    public static final int color11 = 2131099764;

    public static final int color12 = 2131099765;

    private Color2() {
    }
  }

  /**
   * Twenty-two values between 2131034192 and 2131034222; dimen1 (…209) falls numerically between
   * dimen8 and dimen9, and pairs such as dimen6/dimen7 run backwards, so look values up rather
   * than infer them from the name.
   */
  public static final class Dimen {
    public static final int dimen1 = 2131034209;

    public static final int dimen2 = 2131034192;

    public static final int dimen3 = 2131034193;

    public static final int dimen4 = 2131034194;

    public static final int dimen5 = 2131034195;

    public static final int dimen6 = 2131034197;

    public static final int dimen7 = 2131034196;

    public static final int dimen8 = 2131034198;

    public static final int dimen9 = 2131034208;

    public static final int dimen10 = 2131034210;

    public static final int dimen11 = 2131034211;

    public static final int dimen12 = 2131034212;

    public static final int dimen13 = 2131034214;

    public static final int dimen14 = 2131034213;

    public static final int dimen15 = 2131034215;

    public static final int dimen16 = 2131034216;

    public static final int dimen17 = 2131034218;

    public static final int dimen18 = 2131034217;

    public static final int dimen19 = 2131034219;

    public static final int dimen20 = 2131034221;

    public static final int dimen21 = 2131034220;

    public static final int dimen22 = 2131034222;

    private Dimen() {
    }
  }

  public static final class Drawable2 {
    /**
     * Thirty distinct values, many reused verbatim in the Styleable arrays, e.g. drawable2 and
     * drawable3 make up array1; those arrays hold their own literal copies, so an edit here does
     * not carry over to them.
     */
    public static final int drawable1 = 2130837636;

    public static final int drawable2 = 2130837537;

    public static final int drawable3 = 2130837539;

    public static final int drawable4 = 2130837545;

    public static final int drawable5 = 2130837547;

    public static final int drawable6 = 2130837631;

    public static final int drawable7 = 2130837578;

    public static final int drawable8 = 2130837632;

    public static final int drawable9 = 2130837634;

    public static final int drawable10 = 2130837637;

    public static final int drawable11 = 2130837638;

    public static final int drawable12 = 2130837639;

    public static final int drawable13 = 2130837641;

    public static final int drawable14 = 2130837640;

    public static final int drawable15 = 2130837642;

    public static final int drawable16 = 2130837643;

    public static final int drawable17 = 2130837645;

    public static final int drawable18 = 2130837644;

    public static final int drawable19 = 2130837696;

    public static final int drawable20 = 2130837725;

    public static final int drawable21 = 2130837711;

    public static final int drawable22 = 2130837706;

    public static final int drawable23 = 2130837716;

    public static final int drawable24 = 2130837724;

    public static final int drawable25 = 2130837738;

    public static final int drawable26 = 2130837729;

    public static final int drawable27 = 2130837739;

    public static final int drawable28 = 2130837741;

    public static final int drawable29 = 2130837740;

    public static final int drawable30 = 2130837797;

    private Drawable2() {
    }
  }

  /**
   * Seven values; item5 and item7 (2131558756, 2131558757) lie well above the others, which
   * cluster between 2131558640 and 2131558648.
   */
  public static final class Id {
    public static final int item1 = 2131558640;

    public static final int item2 = 2131558641;

    public static final int item3 = 2131558643;

    public static final int item4 = 2131558646;

    public static final int item5 = 2131558756;

    public static final int item6 = 2131558648;

    public static final int item7 = 2131558757;

    private Id() {
    }
  }

  /**
   * Largest group, seventy-six values from 2131165190 to 2131165372; order by name and by value
   * diverge often, e.g. layout1 is 2131165198 while layout2 is 2131165190, and layout62 (…296)
   * falls between layout47 (…295) and layout48 (…298).
   */
  public static final class Layout {
    public static final int layout1 = 2131165198;

    public static final int layout2 = 2131165190;

    public static final int layout3 = 2131165191;

    public static final int layout4 = 2131165192;

    public static final int layout5 = 2131165193;

    public static final int layout6 = 2131165195;

    public static final int layout7 = 2131165194;

    public static final int layout8 = 2131165196;

    public static final int layout9 = 2131165197;

    public static final int layout10 = 2131165199;

    public static final int layout11 = 2131165200;

    public static final int layout12 = 2131165201;

    public static final int layout13 = 2131165203;

    public static final int layout14 = 2131165202;

    public static final int layout15 = 2131165204;

    public static final int layout16 = 2131165205;

    public static final int layout17 = 2131165207;

    public static final int layout18 = 2131165206;

    public static final int layout19 = 2131165208;

    public static final int layout20 = 2131165213;

    public static final int layout21 = 2131165210;

    public static final int layout22 = 2131165209;

    public static final int layout23 = 2131165211;

    public static final int layout24 = 2131165212;

    public static final int layout25 = 2131165215;

    public static final int layout26 = 2131165214;

    public static final int layout27 = 2131165216;

    public static final int layout28 = 2131165218;

    public static final int layout29 = 2131165217;

    public static final int layout30 = 2131165219;

    public static final int layout31 = 2131165220;

    public static final int layout32 = 2131165266;

    public static final int layout33 = 2131165233;

    public static final int layout34 = 2131165221;

    public static final int layout35 = 2131165222;

    public static final int layout36 = 2131165231;

    public static final int layout37 = 2131165234;

    public static final int layout38 = 2131165240;

    public static final int layout39 = 2131165247;

    public static final int layout40 = 2131165241;

    public static final int layout41 = 2131165248;

    public static final int layout42 = 2131165250;

    public static final int layout43 = 2131165292;

    public static final int layout44 = 2131165286;

    public static final int layout45 = 2131165276;

    public static final int layout46 = 2131165291;

    public static final int layout47 = 2131165295;

    public static final int layout48 = 2131165298;

    public static final int layout49 = 2131165299;

    public static final int layout50 = 2131165302;

    public static final int layout51 = 2131165303;

    public static final int layout52 = 2131165310;

    public static final int layout53 = 2131165311;

    public static final int layout54 = 2131165312;

    public static final int layout55 = 2131165313;

    public static final int layout56 = 2131165321;

    public static final int layout57 = 2131165322;

    public static final int layout58 = 2131165354;

    public static final int layout59 = 2131165324;

    public static final int layout60 = 2131165355;

    public static final int layout61 = 2131165356;

    public static final int layout62 = 2131165296;

    public static final int layout63 = 2131165359;

    public static final int layout64 = 2131165360;

    public static final int layout65 = 2131165361;

    public static final int layout66 = 2131165362;

    public static final int layout67 = 2131165366;

    public static final int layout68 = 2131165365;

    public static final int layout69 = 2131165363;

    public static final int layout70 = 2131165372;

    public static final int layout71 = 2131165357;

    public static final int layout72 = 2131165367;

    public static final int layout73 = 2131165368;

    public static final int layout74 = 2131165371;

    public static final int layout75 = 2131165364;

    public static final int layout76 = 2131165358;

    private Layout() {
    }
  }

  /**
   * menu1 to menu3 are consecutive (2131361822 to 2131361824); menu4 to menu7 jump ahead, with
   * menu5 (…836) and menu6 (…832) out of order.
   */
  public static final class Menu {
    public static final int menu1 = 2131361822;

    public static final int menu2 = 2131361823;

    public static final int menu3 = 2131361824;

    public static final int menu4 = 2131361831;

    public static final int menu5 = 2131361836;

    public static final int menu6 = 2131361832;

    public static final int menu7 = 2131361837;

    private Menu() {
    }
  }

  /**
   * A holder with a single value, like Animator and Xml further down; each still keeps its own
   * private constructor.
   */
  public static final class Raw {
    public static final int raw1 = 2131492906;

    private Raw() {
    }
  }

  /**
   * Mixes two shapes: int fields with small values from 0 to 11, and int arrays of large values.
   * Unlike the other groups, the scalars repeat freely; 0 alone is the value of eleven fields,
   * from constant1 to constant55.
   */
  public static final class Styleable {
    /**
     * Each scalar is a separate compile-time constant even when values match, so changing one, say
     * constant3, leaves constant1 and constant4 at 0.
     */
    public static final int constant1 = 0;

    public static final int constant2 = 1;

    public static final int constant3 = 0;

    public static final int constant4 = 0;

    public static final int constant5 = 1;

    public static final int constant6 = 0;

    public static final int constant7 = 1;

    public static final int constant8 = 2;

    public static final int constant9 = 4;

    public static final int constant10 = 3;

    public static final int constant11 = 0;

    public static final int constant12 = 2;

    public static final int constant13 = 1;

    public static final int constant14 = 3;

    public static final int constant15 = 0;

    public static final int constant16 = 5;

    public static final int constant17 = 4;

    public static final int constant18 = 6;

    public static final int constant19 = 2;

    public static final int constant20 = 1;

    public static final int constant21 = 3;

    public static final int constant22 = 5;

    public static final int constant23 = 4;

    public static final int constant24 = 6;

    public static final int constant25 = 7;

    public static final int constant26 = 7;

    public static final int constant27 = 0;

    public static final int constant28 = 8;

    public static final int constant29 = 9;

    public static final int constant30 = 1;

    public static final int constant31 = 2;

    public static final int constant32 = 4;

    public static final int constant33 = 3;

    public static final int constant34 = 5;

    public static final int constant35 = 6;

    /**
     * 11 is the largest scalar here, and array7 is the only array with twelve entries, hence the
     * only one with an index 11.
     */
    public static final int constant36 = 11;

    public static final int constant37 = 9;

    public static final int constant38 = 8;

    public static final int constant39 = 10;

    public static final int constant40 = 1;

    public static final int constant41 = 0;

    public static final int constant42 = 1;

    public static final int constant43 = 2;

    public static final int constant44 = 0;

    public static final int constant45 = 1;

    public static final int constant46 = 2;

    public static final int constant47 = 3;

    public static final int constant48 = 5;

    public static final int constant49 = 4;

    public static final int constant50 = 6;

    public static final int constant51 = 0;

    public static final int constant52 = 2;

    public static final int constant53 = 3;

    public static final int constant54 = 4;

    public static final int constant55 = 0;

    public static final int constant56 = 1;

    /**
     * Both entries equal Drawable2 values (drawable2, drawable3) in ascending order; every array
     * in this class is likewise sorted ascending.
     */
    public static final int[] array1 = new int[] {
      2130837537,
      2130837539
    };

    /**
     * Its single entry equals drawable5.
     */
    public static final int[] array2 = new int[] {
      2130837547
    };

    /**
     * Entries equal drawable23 and drawable26.
     */
    public static final int[] array3 = new int[] {
      2130837716,
      2130837729
    };

    /**
     * Five entries: three far smaller numbers, then drawable4's value and 2130837662, which no
     * constant in this file declares; 16843173 also opens array8.
     */
    public static final int[] array4 = new int[] {
      16843173,
      16843551,
      16844359,
      2130837545,
      2130837662
    };

    /**
     * Seven entries matching drawable1, drawable10, drawable11, drawable12, drawable14, drawable13
     * and drawable15 in that order, showing that the array follows numeric value, not the names'
     * suffixes.
     */
    public static final int[] array5 = new int[] {
      2130837636,
      2130837637,
      2130837638,
      2130837639,
      2130837640,
      2130837641,
      2130837642
    };

    /**
     * Ten entries: five small values declared nowhere else here, then drawable9, drawable16,
     * drawable18, drawable17 and drawable30.
     */
    public static final int[] array6 = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130837634,
      2130837643,
      2130837644,
      2130837645,
      2130837797
    };

    /**
     * Twelve entries, all in the small range and none matching a named constant in this file.
     */
    public static final int[] array7 = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };

    /**
     * Two small entries; the first is shared with array4.
     */
    public static final int[] array8 = new int[] {
      16843173,
      16844052
    };

    /**
     * Entries equal drawable21, drawable24 and drawable20.
     */
    public static final int[] array9 = new int[] {
      2130837711,
      2130837724,
      2130837725
    };

    /**
     * Entries equal drawable7, drawable6, drawable8, then drawable25, drawable27, drawable29 and
     * drawable28; those last four values also end array11.
     */
    public static final int[] array10 = new int[] {
      2130837578,
      2130837631,
      2130837632,
      2130837738,
      2130837739,
      2130837740,
      2130837741
    };

    /**
     * Starts with drawable22's value and then repeats the four final entries of array10.
     */
    public static final int[] array11 = new int[] {
      2130837706,
      2130837738,
      2130837739,
      2130837740,
      2130837741
    };

    private Styleable() {
    }
  }

  public static final class Animator {
    /**
     * Its value, 2131230724, lies outside every other group's band in this file.
     */
    public static final int animator1 = 2131230724;

    private Animator() {
    }
  }

  public static final class Xml {
    /**
     * The only value in this file near 2131689479, separate from every other group.
     */
    public static final int xml1 = 2131689479;

    private Xml() {
    }
  }
}
