/*
 * Holds fixed integer values, grouped by kind into nested holder classes that, like the outer
 * class, cannot be instantiated and expose only public static final fields. Nothing here runs any
 * logic, so no call order applies; callers read a value by class and field name. The groups are
 * tied together by value: many elements of the styleable arrays equal drawable constants, and the
 * small styleable offsets are positions inside those arrays. Every int field is a compile-time
 * constant, so javac copies its value into each class that reads it.
 */
package app.toast;

/**
 * Serves only as a namespace: the private constructor blocks instances, and lookups go through the
 * nested classes, for example ResourceIds.string.string0 yields 2131034209.
 */
public final class ResourceIds {
  /**
   * Forbid to create an instance of {@link ResourceIds}.
   */
  private ResourceIds() {
    // do nothing
  }

  /**
   * Define resource IDs.
   */
  public static final class drawable {
    /**
     * Numbering of the names does not follow the values: drawable0 is 2130837636 while drawable1
     * is 2130837537, so renumbering or reordering these fields by name changes what each name
     * returns. Each value must stay equal to its copies in the styleable arrays below, for example
     * drawable1 and drawable2 are the two entries of styleableArray0.
     */
    public static final int drawable0 = 2130837636;
    public static final int drawable1 = 2130837537;
    public static final int drawable2 = 2130837539;
    public static final int drawable3 = 2130837545;
    public static final int drawable4 = 2130837547;
    public static final int drawable5 = 2130837631;
    public static final int drawable6 = 2130837578;
    public static final int drawable7 = 2130837632;
    public static final int drawable8 = 2130837634;
    public static final int drawable9 = 2130837637;
    public static final int drawable10 = 2130837638;
    public static final int drawable11 = 2130837639;
    public static final int drawable12 = 2130837641;
    /**
     * drawable13 (2130837640) is smaller than drawable12 (2130837641), so styleableArray4, which
     * is in ascending order, lists drawable13 before drawable12.
     */
    public static final int drawable13 = 2130837640;
    public static final int drawable14 = 2130837642;
    public static final int drawable15 = 2130837643;
    public static final int drawable16 = 2130837645;
    /**
     * Likewise drawable17 (2130837644) is below drawable16 (2130837645), and styleableArray5 holds
     * them in that value order.
     */
    public static final int drawable17 = 2130837644;
    public static final int drawable18 = 2130837696;
    public static final int drawable19 = 2130837725;
    public static final int drawable20 = 2130837711;
    public static final int drawable21 = 2130837706;
    public static final int drawable22 = 2130837716;
    public static final int drawable23 = 2130837724;
    public static final int drawable24 = 2130837738;
    public static final int drawable25 = 2130837729;
    public static final int drawable26 = 2130837739;
    public static final int drawable27 = 2130837741;
    public static final int drawable28 = 2130837740;
    public static final int drawable29 = 2130837797;

    /**
     * Forbid to create an instance of {@link drawable}.
     */
    private drawable() {
      // do nothing
    }
  }

  /**
   * integer5 (2130968657) is smaller than integer4 (2130968659), so the suffix gives no rank;
   * refer to each value by its name.
   */
  public static final class integer {
    public static final int integer0 = 2130968602;
    public static final int integer1 = 2130968603;
    public static final int integer2 = 2130968645;
    public static final int integer3 = 2130968646;
    public static final int integer4 = 2130968659;
    public static final int integer5 = 2130968657;

    /**
     * Forbid to create an instance of {@link integer}.
     */
    private integer() {
      // do nothing
    }
  }

  /**
   * string0 holds 2131034209, larger than string1 through string8, and string5 and string6 are
   * swapped in value (2131034197 and 2131034196), so nothing may assume that a higher suffix means
   * a higher value.
   */
  public static final class string {
    public static final int string0 = 2131034209;
    public static final int string1 = 2131034192;
    public static final int string2 = 2131034193;
    public static final int string3 = 2131034194;
    public static final int string4 = 2131034195;
    public static final int string5 = 2131034197;
    public static final int string6 = 2131034196;
    public static final int string7 = 2131034198;
    public static final int string8 = 2131034208;
    public static final int string9 = 2131034210;
    public static final int string10 = 2131034211;
    public static final int string11 = 2131034212;
    public static final int string12 = 2131034214;
    public static final int string13 = 2131034213;
    public static final int string14 = 2131034215;
    public static final int string15 = 2131034216;
    public static final int string16 = 2131034218;
    public static final int string17 = 2131034217;
    public static final int string18 = 2131034219;
    public static final int string19 = 2131034221;
    public static final int string20 = 2131034220;
    public static final int string21 = 2131034222;

    /**
     * Forbid to create an instance of {@link string}.
     */
    private string() {
      // do nothing
    }
  }

  /**
   * dimen0 (2131099761) exceeds dimen1 through dimen8, and dimen12 (2131099770) exceeds dimen13
   * (2131099765); as elsewhere, a suffix says nothing about where its value ranks.
   */
  public static final class dimen {
    public static final int dimen0 = 2131099761;
    public static final int dimen1 = 2131099746;
    public static final int dimen2 = 2131099754;
    public static final int dimen3 = 2131099755;
    public static final int dimen4 = 2131099756;
    public static final int dimen5 = 2131099758;
    public static final int dimen6 = 2131099757;
    public static final int dimen7 = 2131099759;
    public static final int dimen8 = 2131099760;
    public static final int dimen9 = 2131099762;
    public static final int dimen10 = 2131099763;
    public static final int dimen11 = 2131099764;
    public static final int dimen12 = 2131099770;
    public static final int dimen13 = 2131099765;

    /**
     * Forbid to create an instance of {@link dimen}.
     */
    private dimen() {
      // do nothing
    }
  }

  /**
   * Because these are constant variables, each value is copied into the classes that read it at
   * compile time; after a value here changes, every reader must be recompiled or it keeps using
   * the old number.
   */
  public static final class id {
    public static final int id0 = 2131165198;
    public static final int id1 = 2131165190;
    public static final int id2 = 2131165191;
    public static final int id3 = 2131165192;
    public static final int id4 = 2131165193;
    public static final int id5 = 2131165195;
    public static final int id6 = 2131165194;
    public static final int id7 = 2131165196;
    public static final int id8 = 2131165197;
    public static final int id9 = 2131165199;
    public static final int id10 = 2131165200;
    public static final int id11 = 2131165201;
    public static final int id12 = 2131165203;
    public static final int id13 = 2131165202;
    public static final int id14 = 2131165204;
    public static final int id15 = 2131165205;
    public static final int id16 = 2131165207;
    public static final int id17 = 2131165206;
    public static final int id18 = 2131165208;
    public static final int id19 = 2131165213;
    public static final int id20 = 2131165210;
    public static final int id21 = 2131165209;
    public static final int id22 = 2131165211;
    public static final int id23 = 2131165212;
    public static final int id24 = 2131165215;
    public static final int id25 = 2131165214;
    public static final int id26 = 2131165216;
    public static final int id27 = 2131165218;
    public static final int id28 = 2131165217;
    public static final int id29 = 2131165219;
    public static final int id30 = 2131165220;
    /**
     * id31 (2131165266) jumps well past its neighbours id32 to id34 (2131165233, 2131165221,
     * 2131165222), another case where position in the list does not track value.
     */
    public static final int id31 = 2131165266;
    public static final int id32 = 2131165233;
    public static final int id33 = 2131165221;
    public static final int id34 = 2131165222;
    public static final int id35 = 2131165231;
    public static final int id36 = 2131165234;
    public static final int id37 = 2131165240;
    public static final int id38 = 2131165247;
    public static final int id39 = 2131165241;
    public static final int id40 = 2131165248;
    public static final int id41 = 2131165250;
    public static final int id42 = 2131165292;
    public static final int id43 = 2131165286;
    public static final int id44 = 2131165276;
    public static final int id45 = 2131165291;
    public static final int id46 = 2131165295;
    public static final int id47 = 2131165298;
    public static final int id48 = 2131165299;
    public static final int id49 = 2131165302;
    public static final int id50 = 2131165303;
    public static final int id51 = 2131165310;
    public static final int id52 = 2131165311;
    public static final int id53 = 2131165312;
    public static final int id54 = 2131165313;
    public static final int id55 = 2131165321;
    public static final int id56 = 2131165322;
    public static final int id57 = 2131165354;
    public static final int id58 = 2131165324;
    public static final int id59 = 2131165355;
    public static final int id60 = 2131165356;
    public static final int id61 = 2131165296;
    public static final int id62 = 2131165359;
    public static final int id63 = 2131165360;
    public static final int id64 = 2131165361;
    public static final int id65 = 2131165362;
    public static final int id66 = 2131165366;
    public static final int id67 = 2131165365;
    public static final int id68 = 2131165363;
    public static final int id69 = 2131165372;
    public static final int id70 = 2131165357;
    public static final int id71 = 2131165367;
    public static final int id72 = 2131165368;
    public static final int id73 = 2131165371;
    public static final int id74 = 2131165364;
    public static final int id75 = 2131165358;

    /**
     * Forbid to create an instance of {@link id}.
     */
    private id() {
      // do nothing
    }
  }

  public static final class layout {
    /**
     * Holds one value, read as ResourceIds.layout.layout0.
     */
    public static final int layout0 = 2131230724;

    /**
     * Forbid to create an instance of {@link layout}.
     */
    private layout() {
      // do nothing
    }
  }

  public static final class raw {
    public static final int raw0 = 2131361822;
    public static final int raw1 = 2131361823;
    public static final int raw2 = 2131361824;
    public static final int raw3 = 2131361831;
    /**
     * raw4 (2131361836) is above raw5 (2131361832), so the raw values are not in suffix order
     * either.
     */
    public static final int raw4 = 2131361836;
    public static final int raw5 = 2131361832;
    public static final int raw6 = 2131361837;
    public static final int raw7 = 2131361845;

    /**
     * Forbid to create an instance of {@link raw}.
     */
    private raw() {
      // do nothing
    }
  }

  public static final class xml {
    /**
     * Holds one value, read as ResourceIds.xml.xml0.
     */
    public static final int xml0 = 2131492906;

    /**
     * Forbid to create an instance of {@link xml}.
     */
    private xml() {
      // do nothing
    }
  }

  public static final class color {
    public static final int color0 = 2131558640;
    public static final int color1 = 2131558641;
    public static final int color2 = 2131558643;
    public static final int color3 = 2131558646;
    /**
     * color4 (2131558756) and color6 (2131558757) stand apart from the other colors, which lie
     * between 2131558640 and 2131558648.
     */
    public static final int color4 = 2131558756;
    public static final int color5 = 2131558648;
    public static final int color6 = 2131558757;

    /**
     * Forbid to create an instance of {@link color}.
     */
    private color() {
      // do nothing
    }
  }

  /**
   * Define styleable offsets and attribute arrays.
   */
  public static final class styleable {
    /**
     * Offsets are positions within the styleable arrays, so each must stay below the length of the
     * array it is used with; repeated values such as the several 0s and 1s are expected, because
     * each counts from the start of its own array rather than serving as a unique key.
     */
    public static final int styleable0 = 0;
    public static final int styleable1 = 1;
    public static final int styleable2 = 0;
    public static final int styleable3 = 0;
    public static final int styleable4 = 1;
    public static final int styleable5 = 0;
    public static final int styleable6 = 1;
    public static final int styleable7 = 2;
    public static final int styleable8 = 4;
    public static final int styleable9 = 3;
    public static final int styleable10 = 0;
    public static final int styleable11 = 2;
    public static final int styleable12 = 1;
    public static final int styleable13 = 3;
    public static final int styleable14 = 0;
    public static final int styleable15 = 5;
    public static final int styleable16 = 4;
    public static final int styleable17 = 6;
    public static final int styleable18 = 2;
    public static final int styleable19 = 1;
    public static final int styleable20 = 3;
    public static final int styleable21 = 5;
    public static final int styleable22 = 4;
    public static final int styleable23 = 6;
    public static final int styleable24 = 7;
    public static final int styleable25 = 7;
    public static final int styleable26 = 0;
    public static final int styleable27 = 8;
    public static final int styleable28 = 9;
    public static final int styleable29 = 1;
    public static final int styleable30 = 2;
    public static final int styleable31 = 4;
    public static final int styleable32 = 3;
    public static final int styleable33 = 5;
    public static final int styleable34 = 6;
    /**
     * At 11, this is the largest offset here; styleableArray6, with 12 entries, is the only array
     * long enough for it, and the same holds for styleable38 at 10, since styleableArray5 has just
     * 10 entries (positions 0 to 9).
     */
    public static final int styleable35 = 11;
    public static final int styleable36 = 9;
    public static final int styleable37 = 8;
    public static final int styleable38 = 10;
    public static final int styleable39 = 1;
    public static final int styleable40 = 0;
    public static final int styleable41 = 1;
    public static final int styleable42 = 2;
    public static final int styleable43 = 0;
    public static final int styleable44 = 1;
    public static final int styleable45 = 2;
    public static final int styleable46 = 3;
    public static final int styleable47 = 5;
    public static final int styleable48 = 4;
    public static final int styleable49 = 6;
    public static final int styleable50 = 0;
    public static final int styleable51 = 2;
    public static final int styleable52 = 3;
    public static final int styleable53 = 4;
    public static final int styleable54 = 0;
    public static final int styleable55 = 1;
    /**
     * Every array lists its entries in ascending value, and offsets count positions in that order;
     * inserting a value in the middle shifts every later position, so any offset pointing past it
     * would then pick the wrong entry. Here 2130837537 and 2130837539 are drawable1 and drawable2.
     */
    public static final int[] styleableArray0 = {2130837537, 2130837539};
    /**
     * A single entry, drawable4, so offset 0 is the only valid position.
     */
    public static final int[] styleableArray1 = {2130837547};
    /**
     * Holds drawable22 and drawable25, at positions 0 and 1.
     */
    public static final int[] styleableArray2 = {2130837716, 2130837729};
    /**
     * The three small values, none defined as a constant in this file, take positions 0 to 2 ahead
     * of 2130837545 (drawable3) and 2130837662, which no drawable field holds.
     */
    public static final int[] styleableArray3 = {16843173, 16843551, 16844359, 2130837545, 2130837662};
    /**
     * Seven entries, drawable0, 9, 10, 11, 13, 12 and 14 in that order, so positions 0 to 6 are
     * valid here.
     */
    public static final int[] styleableArray4 = {2130837636, 2130837637, 2130837638, 2130837639, 2130837640,
        2130837641, 2130837642};
    /**
     * The five small values occupy positions 0 to 4, then drawable8, 15, 17, 16 and 29 fill
     * positions 5 to 9.
     */
    public static final int[] styleableArray5 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837634,
        2130837643, 2130837644, 2130837645, 2130837797};
    /**
     * Twelve entries, none matching a drawable constant; being the longest array, it is the only
     * one that offsets 10 and 11 can reach.
     */
    public static final int[] styleableArray6 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first entry, 16843173, is also the first entry of styleableArray3, so the same value
     * sits at position 0 in both.
     */
    public static final int[] styleableArray7 = {16843173, 16844052};
    /**
     * Holds drawable20, drawable23 and drawable19, ordered by value rather than by name.
     */
    public static final int[] styleableArray8 = {2130837711, 2130837724, 2130837725};
    /**
     * Holds drawable6, 5, 7, 24, 26, 28 and 27; its last four entries, 2130837738 to 2130837741,
     * reappear as the last four of styleableArray10.
     */
    public static final int[] styleableArray9 = {2130837578, 2130837631, 2130837632, 2130837738, 2130837739,
        2130837740, 2130837741};
    /**
     * Position 0 here is drawable21 (2130837706), while positions 1 to 4 hold the values found at
     * positions 3 to 6 of styleableArray9, so the same offset reaches different entries in the two
     * arrays.
     */
    public static final int[] styleableArray10 = {2130837706, 2130837738, 2130837739, 2130837740, 2130837741};

    /**
     * Forbid to create an instance of {@link styleable}.
     */
    private styleable() {
      // do nothing
    }
  }
}
