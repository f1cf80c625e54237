/*
 * Gives fixed integer identifiers names, grouped by kind into twelve nested holder classes, plus a
 * Styleable class. Styleable's int arrays bundle identifiers into ordered lists, with one position
 * constant for each slot. No method runs and no state changes: callers read the fields directly.
 * Every int field is a static final primitive set from a literal, so the compiler copies its value
 * into each caller, and a changed value only reaches code that is recompiled. Within each holder,
 * values rise strictly in declaration order, and the twelve holders cover ranges that never
 * overlap. Gaps in a sequence mean that no constant has that number.
 */
package app.resources;

// Resource id constants.

public final class ResourceIds {
  /**
   * Only the nested holders carry data, so the outer class needs no instances, and the private
   * constructor stops code outside this class from creating one. The holders are static members,
   * so a caller reaches a value as ResourceIds.Dimen.dimen_2131034112 without any object. The read
   * costs nothing at run time because the compiler writes the literal straight into the calling
   * code.
   */
  private ResourceIds() {}

  /**
   * Holds 29 constants. The first 27 run without a break from 2131492864 to 2131492890, and the
   * last two are 2131492905 and 2131492906. Each name is the prefix animator_ followed by that
   * field's own value, so a name and its value must change together or the pair stops matching.
   * Because the values are compile-time constants, any of them can serve as a case label in a
   * switch statement over an int.
   */
  public static final class Animator {
    /**
     * This is the smallest value in Animator. Code that treats it as a base and adds an offset
     * reaches a defined constant only for offsets 0 through 26 and 41 through 42. For example,
     * 2131492864 plus 26 gives 2131492890, the last value in the first run.
     */
    public static final int animator_2131492864 = 2131492864;
    public static final int animator_2131492865 = 2131492865;
    public static final int animator_2131492866 = 2131492866;
    public static final int animator_2131492867 = 2131492867;
    public static final int animator_2131492868 = 2131492868;
    public static final int animator_2131492869 = 2131492869;
    public static final int animator_2131492870 = 2131492870;
    public static final int animator_2131492871 = 2131492871;
    public static final int animator_2131492872 = 2131492872;
    public static final int animator_2131492873 = 2131492873;
    public static final int animator_2131492874 = 2131492874;
    public static final int animator_2131492875 = 2131492875;
    public static final int animator_2131492876 = 2131492876;
    public static final int animator_2131492877 = 2131492877;
    public static final int animator_2131492878 = 2131492878;
    public static final int animator_2131492879 = 2131492879;
    public static final int animator_2131492880 = 2131492880;
    public static final int animator_2131492881 = 2131492881;
    public static final int animator_2131492882 = 2131492882;
    public static final int animator_2131492883 = 2131492883;
    public static final int animator_2131492884 = 2131492884;
    public static final int animator_2131492885 = 2131492885;
    public static final int animator_2131492886 = 2131492886;
    public static final int animator_2131492887 = 2131492887;
    public static final int animator_2131492888 = 2131492888;
    public static final int animator_2131492889 = 2131492889;
    /**
     * This closes the unbroken run. The fourteen numbers 2131492891 through 2131492904 have no
     * field here, so a loop that steps by one from the first constant would produce values that
     * nothing in this class names.
     */
    public static final int animator_2131492890 = 2131492890;
    /**
     * The second run starts here, fifteen above the previous value: 2131492905 minus 2131492890 is
     * 15. Together with the next field, these are the only two Animator values above the gap.
     */
    public static final int animator_2131492905 = 2131492905;
    /**
     * This is the largest Animator value and also the last one declared. It stays below
     * 2131558401, the smallest Mipmap value, so the two holders do not share a number.
     */
    public static final int animator_2131492906 = 2131492906;

    /**
     * The private constructor means Animator is never instantiated; it only groups its static
     * fields under one name. The same pattern closes every holder in this class.
     */
    private Animator() {}
  }

  /**
   * Unlike every other holder, names here are numbered by position from attr_01 to attr_24 rather
   * than by value. The values are consecutive from 2130771968, so attr_NN equals 2130771968 plus
   * NN minus 1. For example, attr_10 is 2130771968 plus 9, which is 2130771977. These are the
   * smallest values of any holder.
   */
  public static final class Attr {
    /**
     * 2130771968 is the lowest value of all the int constants in the twelve holders. Every
     * Styleable array value below it, such as 16842931, is therefore not named by any field in
     * this class.
     */
    public static final int attr_01 = 2130771968;
    public static final int attr_02 = 2130771969;
    public static final int attr_03 = 2130771970;
    public static final int attr_04 = 2130771971;
    public static final int attr_05 = 2130771972;
    public static final int attr_06 = 2130771973;
    public static final int attr_07 = 2130771974;
    public static final int attr_08 = 2130771975;
    public static final int attr_09 = 2130771976;
    public static final int attr_10 = 2130771977;
    public static final int attr_11 = 2130771978;
    /**
     * This is a midpoint check of the position rule: attr_12 is 2130771968 plus 11, which is
     * 2130771979. If a field is removed from the middle, the later names no longer follow the
     * formula, because each name is tied to a count, not to its value.
     */
    public static final int attr_12 = 2130771979;
    public static final int attr_13 = 2130771980;
    public static final int attr_14 = 2130771981;
    public static final int attr_15 = 2130771982;
    public static final int attr_16 = 2130771983;
    public static final int attr_17 = 2130771984;
    public static final int attr_18 = 2130771985;
    public static final int attr_19 = 2130771986;
    public static final int attr_20 = 2130771987;
    public static final int attr_21 = 2130771988;
    public static final int attr_22 = 2130771989;
    public static final int attr_23 = 2130771990;
    /**
     * This is the last and largest Attr value: 2130771968 plus 23 is 2130771991. The next value
     * that would fit the sequence, 2130771992, is still far below Drawable2's lowest value,
     * 2130837504, so the ranges would stay apart.
     */
    public static final int attr_24 = 2130771991;

    /**
     * Attr is never instantiated; its fields are read statically, and each read is inlined at
     * compile time.
     */
    private Attr() {}
  }

  /**
   * Holds 108 constants from 2131099648 to 2131099772, each named color2_ plus its value. The span
   * covers 125 numbers, so 17 have no field. The missing numbers fall in three gaps, after
   * 2131099733, after 2131099745 and after 2131099765.
   */
  public static final class Color2 {
    /**
     * This is the first and smallest Color2 value. It lies above Dimen's largest value,
     * 2131034234, and below Raw's smallest, 2131165190, so it cannot be confused with either
     * holder.
     */
    public static final int color2_2131099648 = 2131099648;
    public static final int color2_2131099649 = 2131099649;
    public static final int color2_2131099650 = 2131099650;
    public static final int color2_2131099651 = 2131099651;
    public static final int color2_2131099652 = 2131099652;
    public static final int color2_2131099653 = 2131099653;
    public static final int color2_2131099654 = 2131099654;
    public static final int color2_2131099655 = 2131099655;
    public static final int color2_2131099656 = 2131099656;
    public static final int color2_2131099657 = 2131099657;
    public static final int color2_2131099658 = 2131099658;
    public static final int color2_2131099659 = 2131099659;
    public static final int color2_2131099660 = 2131099660;
    public static final int color2_2131099661 = 2131099661;
    public static final int color2_2131099662 = 2131099662;
    public static final int color2_2131099663 = 2131099663;
    public static final int color2_2131099664 = 2131099664;
    public static final int color2_2131099665 = 2131099665;
    public static final int color2_2131099666 = 2131099666;
    public static final int color2_2131099667 = 2131099667;
    public static final int color2_2131099668 = 2131099668;
    public static final int color2_2131099669 = 2131099669;
    public static final int color2_2131099670 = 2131099670;
    public static final int color2_2131099671 = 2131099671;
    public static final int color2_2131099672 = 2131099672;
    public static final int color2_2131099673 = 2131099673;
    public static final int color2_2131099674 = 2131099674;
    public static final int color2_2131099675 = 2131099675;
    public static final int color2_2131099676 = 2131099676;
    public static final int color2_2131099677 = 2131099677;
    public static final int color2_2131099678 = 2131099678;
    public static final int color2_2131099679 = 2131099679;
    public static final int color2_2131099680 = 2131099680;
    public static final int color2_2131099681 = 2131099681;
    public static final int color2_2131099682 = 2131099682;
    public static final int color2_2131099683 = 2131099683;
    public static final int color2_2131099684 = 2131099684;
    public static final int color2_2131099685 = 2131099685;
    public static final int color2_2131099686 = 2131099686;
    public static final int color2_2131099687 = 2131099687;
    public static final int color2_2131099688 = 2131099688;
    public static final int color2_2131099689 = 2131099689;
    public static final int color2_2131099690 = 2131099690;
    public static final int color2_2131099691 = 2131099691;
    public static final int color2_2131099692 = 2131099692;
    public static final int color2_2131099693 = 2131099693;
    public static final int color2_2131099694 = 2131099694;
    public static final int color2_2131099695 = 2131099695;
    public static final int color2_2131099696 = 2131099696;
    public static final int color2_2131099697 = 2131099697;
    public static final int color2_2131099698 = 2131099698;
    public static final int color2_2131099699 = 2131099699;
    public static final int color2_2131099700 = 2131099700;
    public static final int color2_2131099701 = 2131099701;
    public static final int color2_2131099702 = 2131099702;
    public static final int color2_2131099703 = 2131099703;
    public static final int color2_2131099704 = 2131099704;
    public static final int color2_2131099705 = 2131099705;
    public static final int color2_2131099706 = 2131099706;
    public static final int color2_2131099707 = 2131099707;
    public static final int color2_2131099708 = 2131099708;
    public static final int color2_2131099709 = 2131099709;
    public static final int color2_2131099710 = 2131099710;
    public static final int color2_2131099711 = 2131099711;
    public static final int color2_2131099712 = 2131099712;
    public static final int color2_2131099713 = 2131099713;
    public static final int color2_2131099714 = 2131099714;
    public static final int color2_2131099715 = 2131099715;
    public static final int color2_2131099716 = 2131099716;
    public static final int color2_2131099717 = 2131099717;
    public static final int color2_2131099718 = 2131099718;
    public static final int color2_2131099719 = 2131099719;
    public static final int color2_2131099720 = 2131099720;
    public static final int color2_2131099721 = 2131099721;
    public static final int color2_2131099722 = 2131099722;
    public static final int color2_2131099723 = 2131099723;
    public static final int color2_2131099724 = 2131099724;
    public static final int color2_2131099725 = 2131099725;
    public static final int color2_2131099726 = 2131099726;
    public static final int color2_2131099727 = 2131099727;
    public static final int color2_2131099728 = 2131099728;
    public static final int color2_2131099729 = 2131099729;
    public static final int color2_2131099730 = 2131099730;
    public static final int color2_2131099731 = 2131099731;
    public static final int color2_2131099732 = 2131099732;
    /**
     * This closes the first run of 86 consecutive values, from 2131099648 to 2131099733. The next
     * field skips the four numbers 2131099734 through 2131099737.
     */
    public static final int color2_2131099733 = 2131099733;
    /**
     * The second run, 2131099738 through 2131099745, holds eight values. It begins five above the
     * previous field: 2131099738 minus 2131099733 is 5.
     */
    public static final int color2_2131099738 = 2131099738;
    public static final int color2_2131099739 = 2131099739;
    public static final int color2_2131099740 = 2131099740;
    public static final int color2_2131099741 = 2131099741;
    public static final int color2_2131099742 = 2131099742;
    public static final int color2_2131099743 = 2131099743;
    public static final int color2_2131099744 = 2131099744;
    /**
     * This is the end of the eight-value run. The eight numbers from 2131099746 to 2131099753 have
     * no field, which is the widest gap in Color2.
     */
    public static final int color2_2131099745 = 2131099745;
    /**
     * The third run, from 2131099754 to 2131099765, holds twelve values. It is followed by another
     * gap of five numbers, 2131099766 through 2131099770.
     */
    public static final int color2_2131099754 = 2131099754;
    public static final int color2_2131099755 = 2131099755;
    public static final int color2_2131099756 = 2131099756;
    public static final int color2_2131099757 = 2131099757;
    public static final int color2_2131099758 = 2131099758;
    public static final int color2_2131099759 = 2131099759;
    public static final int color2_2131099760 = 2131099760;
    public static final int color2_2131099761 = 2131099761;
    public static final int color2_2131099762 = 2131099762;
    public static final int color2_2131099763 = 2131099763;
    public static final int color2_2131099764 = 2131099764;
    public static final int color2_2131099765 = 2131099765;
    /**
     * The last two Color2 values, 2131099771 and 2131099772, form the shortest run. The count
     * checks out: 86 plus 8 plus 12 plus 2 is 108.
     */
    public static final int color2_2131099771 = 2131099771;
    public static final int color2_2131099772 = 2131099772;

    /**
     * Color2 is never instantiated; callers use its fields only as static constants.
     */
    private Color2() {}
  }

  /**
   * Holds 117 constants from 2131034112 to 2131034234, named dimen_ plus the value. The span
   * covers 123 numbers, so six are missing. Two are missing after 2131034189 and four after
   * 2131034222.
   */
  public static final class Dimen {
    /**
     * This is the smallest Dimen value. It is greater than Menu's largest value, 2130968669, and
     * less than Color2's smallest, 2131099648.
     */
    public static final int dimen_2131034112 = 2131034112;
    public static final int dimen_2131034113 = 2131034113;
    public static final int dimen_2131034114 = 2131034114;
    public static final int dimen_2131034115 = 2131034115;
    public static final int dimen_2131034116 = 2131034116;
    public static final int dimen_2131034117 = 2131034117;
    public static final int dimen_2131034118 = 2131034118;
    public static final int dimen_2131034119 = 2131034119;
    public static final int dimen_2131034120 = 2131034120;
    public static final int dimen_2131034121 = 2131034121;
    public static final int dimen_2131034122 = 2131034122;
    public static final int dimen_2131034123 = 2131034123;
    public static final int dimen_2131034124 = 2131034124;
    public static final int dimen_2131034125 = 2131034125;
    public static final int dimen_2131034126 = 2131034126;
    public static final int dimen_2131034127 = 2131034127;
    public static final int dimen_2131034128 = 2131034128;
    public static final int dimen_2131034129 = 2131034129;
    public static final int dimen_2131034130 = 2131034130;
    public static final int dimen_2131034131 = 2131034131;
    public static final int dimen_2131034132 = 2131034132;
    public static final int dimen_2131034133 = 2131034133;
    public static final int dimen_2131034134 = 2131034134;
    public static final int dimen_2131034135 = 2131034135;
    public static final int dimen_2131034136 = 2131034136;
    public static final int dimen_2131034137 = 2131034137;
    public static final int dimen_2131034138 = 2131034138;
    public static final int dimen_2131034139 = 2131034139;
    public static final int dimen_2131034140 = 2131034140;
    public static final int dimen_2131034141 = 2131034141;
    public static final int dimen_2131034142 = 2131034142;
    public static final int dimen_2131034143 = 2131034143;
    public static final int dimen_2131034144 = 2131034144;
    public static final int dimen_2131034145 = 2131034145;
    public static final int dimen_2131034146 = 2131034146;
    public static final int dimen_2131034147 = 2131034147;
    public static final int dimen_2131034148 = 2131034148;
    public static final int dimen_2131034149 = 2131034149;
    public static final int dimen_2131034150 = 2131034150;
    public static final int dimen_2131034151 = 2131034151;
    public static final int dimen_2131034152 = 2131034152;
    public static final int dimen_2131034153 = 2131034153;
    public static final int dimen_2131034154 = 2131034154;
    public static final int dimen_2131034155 = 2131034155;
    public static final int dimen_2131034156 = 2131034156;
    public static final int dimen_2131034157 = 2131034157;
    public static final int dimen_2131034158 = 2131034158;
    public static final int dimen_2131034159 = 2131034159;
    public static final int dimen_2131034160 = 2131034160;
    public static final int dimen_2131034161 = 2131034161;
    public static final int dimen_2131034162 = 2131034162;
    public static final int dimen_2131034163 = 2131034163;
    public static final int dimen_2131034164 = 2131034164;
    public static final int dimen_2131034165 = 2131034165;
    public static final int dimen_2131034166 = 2131034166;
    public static final int dimen_2131034167 = 2131034167;
    public static final int dimen_2131034168 = 2131034168;
    public static final int dimen_2131034169 = 2131034169;
    public static final int dimen_2131034170 = 2131034170;
    public static final int dimen_2131034171 = 2131034171;
    public static final int dimen_2131034172 = 2131034172;
    public static final int dimen_2131034173 = 2131034173;
    public static final int dimen_2131034174 = 2131034174;
    public static final int dimen_2131034175 = 2131034175;
    public static final int dimen_2131034176 = 2131034176;
    public static final int dimen_2131034177 = 2131034177;
    public static final int dimen_2131034178 = 2131034178;
    public static final int dimen_2131034179 = 2131034179;
    public static final int dimen_2131034180 = 2131034180;
    public static final int dimen_2131034181 = 2131034181;
    public static final int dimen_2131034182 = 2131034182;
    public static final int dimen_2131034183 = 2131034183;
    public static final int dimen_2131034184 = 2131034184;
    public static final int dimen_2131034185 = 2131034185;
    public static final int dimen_2131034186 = 2131034186;
    public static final int dimen_2131034187 = 2131034187;
    public static final int dimen_2131034188 = 2131034188;
    /**
     * This ends the first run of 78 consecutive values, from 2131034112 to 2131034189. The numbers
     * 2131034190 and 2131034191 have no field.
     */
    public static final int dimen_2131034189 = 2131034189;
    /**
     * The second run covers 2131034192 through 2131034222, which is 31 values. Index arithmetic
     * from the first Dimen value is off by two from this point onward.
     */
    public static final int dimen_2131034192 = 2131034192;
    public static final int dimen_2131034193 = 2131034193;
    public static final int dimen_2131034194 = 2131034194;
    public static final int dimen_2131034195 = 2131034195;
    public static final int dimen_2131034196 = 2131034196;
    public static final int dimen_2131034197 = 2131034197;
    public static final int dimen_2131034198 = 2131034198;
    public static final int dimen_2131034199 = 2131034199;
    public static final int dimen_2131034200 = 2131034200;
    public static final int dimen_2131034201 = 2131034201;
    public static final int dimen_2131034202 = 2131034202;
    public static final int dimen_2131034203 = 2131034203;
    public static final int dimen_2131034204 = 2131034204;
    public static final int dimen_2131034205 = 2131034205;
    public static final int dimen_2131034206 = 2131034206;
    public static final int dimen_2131034207 = 2131034207;
    public static final int dimen_2131034208 = 2131034208;
    public static final int dimen_2131034209 = 2131034209;
    public static final int dimen_2131034210 = 2131034210;
    public static final int dimen_2131034211 = 2131034211;
    public static final int dimen_2131034212 = 2131034212;
    public static final int dimen_2131034213 = 2131034213;
    public static final int dimen_2131034214 = 2131034214;
    public static final int dimen_2131034215 = 2131034215;
    public static final int dimen_2131034216 = 2131034216;
    public static final int dimen_2131034217 = 2131034217;
    public static final int dimen_2131034218 = 2131034218;
    public static final int dimen_2131034219 = 2131034219;
    public static final int dimen_2131034220 = 2131034220;
    public static final int dimen_2131034221 = 2131034221;
    /**
     * This is the end of the 31-value run. The next field jumps past four numbers, 2131034223
     * through 2131034226.
     */
    public static final int dimen_2131034222 = 2131034222;
    /**
     * The final run, 2131034227 to 2131034234, holds eight values. The count checks out: 78 plus
     * 31 plus 8 is 117.
     */
    public static final int dimen_2131034227 = 2131034227;
    public static final int dimen_2131034228 = 2131034228;
    public static final int dimen_2131034229 = 2131034229;
    public static final int dimen_2131034230 = 2131034230;
    public static final int dimen_2131034231 = 2131034231;
    public static final int dimen_2131034232 = 2131034232;
    public static final int dimen_2131034233 = 2131034233;
    public static final int dimen_2131034234 = 2131034234;

    /**
     * Dimen is never instantiated; it only namespaces its static fields.
     */
    private Dimen() {}
  }

  /**
   * Holds 278 constants from 2130837504 to 2130837809, named drawable2_ plus the value. The span
   * covers 306 numbers, so 28 have no field, spread over seventeen gaps. Many Styleable array
   * entries are equal to values here. They are written there as separate literals, not as
   * references to these fields, so changing a value here leaves those arrays as they are.
   */
  public static final class Drawable2 {
    /**
     * This is the smallest Drawable2 value. It is also the value at index 2 of styleable_arr_14,
     * the first of that array's entries in this range.
     */
    public static final int drawable2_2130837504 = 2130837504;
    public static final int drawable2_2130837505 = 2130837505;
    public static final int drawable2_2130837506 = 2130837506;
    public static final int drawable2_2130837507 = 2130837507;
    public static final int drawable2_2130837508 = 2130837508;
    public static final int drawable2_2130837509 = 2130837509;
    public static final int drawable2_2130837510 = 2130837510;
    public static final int drawable2_2130837511 = 2130837511;
    public static final int drawable2_2130837512 = 2130837512;
    public static final int drawable2_2130837513 = 2130837513;
    public static final int drawable2_2130837514 = 2130837514;
    public static final int drawable2_2130837515 = 2130837515;
    public static final int drawable2_2130837516 = 2130837516;
    public static final int drawable2_2130837517 = 2130837517;
    public static final int drawable2_2130837518 = 2130837518;
    public static final int drawable2_2130837519 = 2130837519;
    public static final int drawable2_2130837520 = 2130837520;
    public static final int drawable2_2130837521 = 2130837521;
    public static final int drawable2_2130837522 = 2130837522;
    public static final int drawable2_2130837523 = 2130837523;
    public static final int drawable2_2130837524 = 2130837524;
    public static final int drawable2_2130837525 = 2130837525;
    public static final int drawable2_2130837526 = 2130837526;
    public static final int drawable2_2130837527 = 2130837527;
    public static final int drawable2_2130837528 = 2130837528;
    public static final int drawable2_2130837529 = 2130837529;
    public static final int drawable2_2130837530 = 2130837530;
    public static final int drawable2_2130837531 = 2130837531;
    public static final int drawable2_2130837532 = 2130837532;
    public static final int drawable2_2130837533 = 2130837533;
    public static final int drawable2_2130837534 = 2130837534;
    public static final int drawable2_2130837535 = 2130837535;
    /**
     * This ends the opening run of 33 consecutive values, from 2130837504 to 2130837536. Next come
     * single gaps at 2130837537 and 2130837539, with 2130837538 standing alone between them.
     */
    public static final int drawable2_2130837536 = 2130837536;
    /**
     * This is the only value between the two single-number gaps. The value 2130837538 also appears
     * in styleable_arr_14, as a literal.
     */
    public static final int drawable2_2130837538 = 2130837538;
    public static final int drawable2_2130837540 = 2130837540;
    public static final int drawable2_2130837541 = 2130837541;
    public static final int drawable2_2130837542 = 2130837542;
    public static final int drawable2_2130837543 = 2130837543;
    public static final int drawable2_2130837544 = 2130837544;
    public static final int drawable2_2130837545 = 2130837545;
    public static final int drawable2_2130837546 = 2130837546;
    public static final int drawable2_2130837548 = 2130837548;
    public static final int drawable2_2130837549 = 2130837549;
    public static final int drawable2_2130837550 = 2130837550;
    public static final int drawable2_2130837551 = 2130837551;
    public static final int drawable2_2130837552 = 2130837552;
    public static final int drawable2_2130837553 = 2130837553;
    public static final int drawable2_2130837554 = 2130837554;
    public static final int drawable2_2130837555 = 2130837555;
    public static final int drawable2_2130837556 = 2130837556;
    public static final int drawable2_2130837557 = 2130837557;
    public static final int drawable2_2130837558 = 2130837558;
    public static final int drawable2_2130837559 = 2130837559;
    public static final int drawable2_2130837560 = 2130837560;
    public static final int drawable2_2130837561 = 2130837561;
    public static final int drawable2_2130837562 = 2130837562;
    public static final int drawable2_2130837563 = 2130837563;
    public static final int drawable2_2130837564 = 2130837564;
    public static final int drawable2_2130837565 = 2130837565;
    public static final int drawable2_2130837566 = 2130837566;
    public static final int drawable2_2130837567 = 2130837567;
    public static final int drawable2_2130837568 = 2130837568;
    public static final int drawable2_2130837569 = 2130837569;
    public static final int drawable2_2130837570 = 2130837570;
    public static final int drawable2_2130837571 = 2130837571;
    public static final int drawable2_2130837572 = 2130837572;
    public static final int drawable2_2130837573 = 2130837573;
    public static final int drawable2_2130837574 = 2130837574;
    public static final int drawable2_2130837575 = 2130837575;
    public static final int drawable2_2130837576 = 2130837576;
    /**
     * This ends a 30-value run from 2130837548. The number 2130837578 has no field, and the next
     * run starts at 2130837579.
     */
    public static final int drawable2_2130837577 = 2130837577;
    public static final int drawable2_2130837579 = 2130837579;
    public static final int drawable2_2130837580 = 2130837580;
    public static final int drawable2_2130837581 = 2130837581;
    public static final int drawable2_2130837582 = 2130837582;
    public static final int drawable2_2130837583 = 2130837583;
    public static final int drawable2_2130837584 = 2130837584;
    public static final int drawable2_2130837585 = 2130837585;
    public static final int drawable2_2130837586 = 2130837586;
    public static final int drawable2_2130837587 = 2130837587;
    public static final int drawable2_2130837588 = 2130837588;
    public static final int drawable2_2130837589 = 2130837589;
    public static final int drawable2_2130837590 = 2130837590;
    public static final int drawable2_2130837591 = 2130837591;
    public static final int drawable2_2130837592 = 2130837592;
    public static final int drawable2_2130837593 = 2130837593;
    public static final int drawable2_2130837594 = 2130837594;
    public static final int drawable2_2130837595 = 2130837595;
    public static final int drawable2_2130837596 = 2130837596;
    public static final int drawable2_2130837597 = 2130837597;
    public static final int drawable2_2130837598 = 2130837598;
    public static final int drawable2_2130837599 = 2130837599;
    public static final int drawable2_2130837600 = 2130837600;
    public static final int drawable2_2130837601 = 2130837601;
    public static final int drawable2_2130837602 = 2130837602;
    public static final int drawable2_2130837604 = 2130837604;
    public static final int drawable2_2130837605 = 2130837605;
    public static final int drawable2_2130837606 = 2130837606;
    public static final int drawable2_2130837607 = 2130837607;
    public static final int drawable2_2130837608 = 2130837608;
    public static final int drawable2_2130837609 = 2130837609;
    public static final int drawable2_2130837610 = 2130837610;
    public static final int drawable2_2130837611 = 2130837611;
    public static final int drawable2_2130837612 = 2130837612;
    public static final int drawable2_2130837613 = 2130837613;
    public static final int drawable2_2130837614 = 2130837614;
    public static final int drawable2_2130837615 = 2130837615;
    public static final int drawable2_2130837616 = 2130837616;
    public static final int drawable2_2130837617 = 2130837617;
    public static final int drawable2_2130837618 = 2130837618;
    public static final int drawable2_2130837619 = 2130837619;
    public static final int drawable2_2130837620 = 2130837620;
    public static final int drawable2_2130837621 = 2130837621;
    public static final int drawable2_2130837622 = 2130837622;
    public static final int drawable2_2130837623 = 2130837623;
    public static final int drawable2_2130837624 = 2130837624;
    public static final int drawable2_2130837625 = 2130837625;
    public static final int drawable2_2130837626 = 2130837626;
    public static final int drawable2_2130837627 = 2130837627;
    public static final int drawable2_2130837628 = 2130837628;
    public static final int drawable2_2130837629 = 2130837629;
    /**
     * The run from 2130837604 ends here. The numbers 2130837631 and 2130837632 are missing, so the
     * following field is three higher.
     */
    public static final int drawable2_2130837630 = 2130837630;
    public static final int drawable2_2130837633 = 2130837633;
    public static final int drawable2_2130837634 = 2130837634;
    public static final int drawable2_2130837635 = 2130837635;
    public static final int drawable2_2130837636 = 2130837636;
    public static final int drawable2_2130837637 = 2130837637;
    public static final int drawable2_2130837638 = 2130837638;
    public static final int drawable2_2130837639 = 2130837639;
    public static final int drawable2_2130837640 = 2130837640;
    public static final int drawable2_2130837641 = 2130837641;
    public static final int drawable2_2130837643 = 2130837643;
    public static final int drawable2_2130837644 = 2130837644;
    public static final int drawable2_2130837645 = 2130837645;
    public static final int drawable2_2130837646 = 2130837646;
    public static final int drawable2_2130837647 = 2130837647;
    public static final int drawable2_2130837648 = 2130837648;
    public static final int drawable2_2130837649 = 2130837649;
    public static final int drawable2_2130837650 = 2130837650;
    public static final int drawable2_2130837651 = 2130837651;
    public static final int drawable2_2130837652 = 2130837652;
    public static final int drawable2_2130837653 = 2130837653;
    public static final int drawable2_2130837654 = 2130837654;
    public static final int drawable2_2130837655 = 2130837655;
    public static final int drawable2_2130837656 = 2130837656;
    public static final int drawable2_2130837657 = 2130837657;
    public static final int drawable2_2130837658 = 2130837658;
    public static final int drawable2_2130837659 = 2130837659;
    public static final int drawable2_2130837660 = 2130837660;
    public static final int drawable2_2130837663 = 2130837663;
    /**
     * After 2130837664, the six numbers 2130837665 through 2130837670 are missing, which is the
     * widest gap in Drawable2. The next field is 2130837671.
     */
    public static final int drawable2_2130837664 = 2130837664;
    public static final int drawable2_2130837671 = 2130837671;
    public static final int drawable2_2130837672 = 2130837672;
    public static final int drawable2_2130837673 = 2130837673;
    public static final int drawable2_2130837674 = 2130837674;
    public static final int drawable2_2130837675 = 2130837675;
    public static final int drawable2_2130837676 = 2130837676;
    public static final int drawable2_2130837677 = 2130837677;
    public static final int drawable2_2130837678 = 2130837678;
    public static final int drawable2_2130837679 = 2130837679;
    public static final int drawable2_2130837680 = 2130837680;
    public static final int drawable2_2130837681 = 2130837681;
    public static final int drawable2_2130837682 = 2130837682;
    public static final int drawable2_2130837683 = 2130837683;
    public static final int drawable2_2130837684 = 2130837684;
    public static final int drawable2_2130837685 = 2130837685;
    public static final int drawable2_2130837686 = 2130837686;
    public static final int drawable2_2130837687 = 2130837687;
    public static final int drawable2_2130837688 = 2130837688;
    public static final int drawable2_2130837689 = 2130837689;
    public static final int drawable2_2130837690 = 2130837690;
    public static final int drawable2_2130837691 = 2130837691;
    public static final int drawable2_2130837692 = 2130837692;
    public static final int drawable2_2130837693 = 2130837693;
    public static final int drawable2_2130837694 = 2130837694;
    public static final int drawable2_2130837695 = 2130837695;
    public static final int drawable2_2130837697 = 2130837697;
    public static final int drawable2_2130837698 = 2130837698;
    public static final int drawable2_2130837699 = 2130837699;
    public static final int drawable2_2130837700 = 2130837700;
    public static final int drawable2_2130837701 = 2130837701;
    public static final int drawable2_2130837702 = 2130837702;
    public static final int drawable2_2130837703 = 2130837703;
    public static final int drawable2_2130837704 = 2130837704;
    public static final int drawable2_2130837705 = 2130837705;
    public static final int drawable2_2130837707 = 2130837707;
    public static final int drawable2_2130837708 = 2130837708;
    public static final int drawable2_2130837709 = 2130837709;
    public static final int drawable2_2130837710 = 2130837710;
    public static final int drawable2_2130837712 = 2130837712;
    public static final int drawable2_2130837713 = 2130837713;
    public static final int drawable2_2130837714 = 2130837714;
    public static final int drawable2_2130837715 = 2130837715;
    public static final int drawable2_2130837717 = 2130837717;
    public static final int drawable2_2130837718 = 2130837718;
    public static final int drawable2_2130837719 = 2130837719;
    public static final int drawable2_2130837720 = 2130837720;
    public static final int drawable2_2130837721 = 2130837721;
    public static final int drawable2_2130837722 = 2130837722;
    public static final int drawable2_2130837723 = 2130837723;
    public static final int drawable2_2130837726 = 2130837726;
    public static final int drawable2_2130837727 = 2130837727;
    public static final int drawable2_2130837728 = 2130837728;
    public static final int drawable2_2130837730 = 2130837730;
    public static final int drawable2_2130837731 = 2130837731;
    public static final int drawable2_2130837732 = 2130837732;
    public static final int drawable2_2130837733 = 2130837733;
    public static final int drawable2_2130837734 = 2130837734;
    public static final int drawable2_2130837735 = 2130837735;
    public static final int drawable2_2130837736 = 2130837736;
    /**
     * This ends an eight-value run. The four numbers 2130837738 through 2130837741 have no field,
     * which is the second-widest gap here.
     */
    public static final int drawable2_2130837737 = 2130837737;
    public static final int drawable2_2130837742 = 2130837742;
    public static final int drawable2_2130837743 = 2130837743;
    public static final int drawable2_2130837744 = 2130837744;
    /**
     * This starts the final run, 64 consecutive values from 2130837746 up to 2130837809. It is the
     * longest unbroken stretch in Drawable2.
     */
    public static final int drawable2_2130837746 = 2130837746;
    public static final int drawable2_2130837747 = 2130837747;
    public static final int drawable2_2130837748 = 2130837748;
    public static final int drawable2_2130837749 = 2130837749;
    public static final int drawable2_2130837750 = 2130837750;
    public static final int drawable2_2130837751 = 2130837751;
    public static final int drawable2_2130837752 = 2130837752;
    public static final int drawable2_2130837753 = 2130837753;
    public static final int drawable2_2130837754 = 2130837754;
    public static final int drawable2_2130837755 = 2130837755;
    public static final int drawable2_2130837756 = 2130837756;
    public static final int drawable2_2130837757 = 2130837757;
    public static final int drawable2_2130837758 = 2130837758;
    public static final int drawable2_2130837759 = 2130837759;
    public static final int drawable2_2130837760 = 2130837760;
    public static final int drawable2_2130837761 = 2130837761;
    public static final int drawable2_2130837762 = 2130837762;
    public static final int drawable2_2130837763 = 2130837763;
    public static final int drawable2_2130837764 = 2130837764;
    public static final int drawable2_2130837765 = 2130837765;
    public static final int drawable2_2130837766 = 2130837766;
    public static final int drawable2_2130837767 = 2130837767;
    public static final int drawable2_2130837768 = 2130837768;
    public static final int drawable2_2130837769 = 2130837769;
    public static final int drawable2_2130837770 = 2130837770;
    public static final int drawable2_2130837771 = 2130837771;
    public static final int drawable2_2130837772 = 2130837772;
    public static final int drawable2_2130837773 = 2130837773;
    public static final int drawable2_2130837774 = 2130837774;
    public static final int drawable2_2130837775 = 2130837775;
    public static final int drawable2_2130837776 = 2130837776;
    public static final int drawable2_2130837777 = 2130837777;
    public static final int drawable2_2130837778 = 2130837778;
    public static final int drawable2_2130837779 = 2130837779;
    public static final int drawable2_2130837780 = 2130837780;
    public static final int drawable2_2130837781 = 2130837781;
    public static final int drawable2_2130837782 = 2130837782;
    public static final int drawable2_2130837783 = 2130837783;
    public static final int drawable2_2130837784 = 2130837784;
    public static final int drawable2_2130837785 = 2130837785;
    public static final int drawable2_2130837786 = 2130837786;
    public static final int drawable2_2130837787 = 2130837787;
    public static final int drawable2_2130837788 = 2130837788;
    public static final int drawable2_2130837789 = 2130837789;
    public static final int drawable2_2130837790 = 2130837790;
    public static final int drawable2_2130837791 = 2130837791;
    public static final int drawable2_2130837792 = 2130837792;
    public static final int drawable2_2130837793 = 2130837793;
    public static final int drawable2_2130837794 = 2130837794;
    public static final int drawable2_2130837795 = 2130837795;
    public static final int drawable2_2130837796 = 2130837796;
    public static final int drawable2_2130837797 = 2130837797;
    public static final int drawable2_2130837798 = 2130837798;
    public static final int drawable2_2130837799 = 2130837799;
    public static final int drawable2_2130837800 = 2130837800;
    public static final int drawable2_2130837801 = 2130837801;
    public static final int drawable2_2130837802 = 2130837802;
    public static final int drawable2_2130837803 = 2130837803;
    public static final int drawable2_2130837804 = 2130837804;
    public static final int drawable2_2130837805 = 2130837805;
    public static final int drawable2_2130837806 = 2130837806;
    public static final int drawable2_2130837807 = 2130837807;
    public static final int drawable2_2130837808 = 2130837808;
    /**
     * This is the largest Drawable2 value and the last entry of styleable_arr_14, at index 124. It
     * stays below Layout's smallest value, 2130903040.
     */
    public static final int drawable2_2130837809 = 2130837809;

    /**
     * Drawable2 is never instantiated; its values are read statically and inlined.
     */
    private Drawable2() {}
  }

  /**
   * Holds 39 constants from 2131361792 to 2131361844, named id_ plus the value. The first 28 are
   * consecutive. The rest come in short runs of three, two, two and four: 2131361822 to 824, 831
   * to 832, 836 to 837, and 841 to 844.
   */
  public static final class Id {
    /**
     * This is the smallest Id value. It is above Interpolator's largest, 2131296262, and below
     * Animator's smallest, 2131492864.
     */
    public static final int id_2131361792 = 2131361792;
    public static final int id_2131361793 = 2131361793;
    public static final int id_2131361794 = 2131361794;
    public static final int id_2131361795 = 2131361795;
    public static final int id_2131361796 = 2131361796;
    public static final int id_2131361797 = 2131361797;
    public static final int id_2131361798 = 2131361798;
    public static final int id_2131361799 = 2131361799;
    public static final int id_2131361800 = 2131361800;
    public static final int id_2131361801 = 2131361801;
    public static final int id_2131361802 = 2131361802;
    public static final int id_2131361803 = 2131361803;
    public static final int id_2131361804 = 2131361804;
    public static final int id_2131361805 = 2131361805;
    public static final int id_2131361806 = 2131361806;
    public static final int id_2131361807 = 2131361807;
    public static final int id_2131361808 = 2131361808;
    public static final int id_2131361809 = 2131361809;
    public static final int id_2131361810 = 2131361810;
    public static final int id_2131361811 = 2131361811;
    public static final int id_2131361812 = 2131361812;
    public static final int id_2131361813 = 2131361813;
    public static final int id_2131361814 = 2131361814;
    public static final int id_2131361815 = 2131361815;
    public static final int id_2131361816 = 2131361816;
    public static final int id_2131361817 = 2131361817;
    public static final int id_2131361818 = 2131361818;
    /**
     * This closes the 28-value run, from 2131361792 to 2131361819. The numbers 2131361820 and
     * 2131361821 are missing.
     */
    public static final int id_2131361819 = 2131361819;
    public static final int id_2131361822 = 2131361822;
    public static final int id_2131361823 = 2131361823;
    /**
     * The three-value run ends here. The six numbers 2131361825 through 2131361830 have no field,
     * which is the widest Id gap.
     */
    public static final int id_2131361824 = 2131361824;
    public static final int id_2131361831 = 2131361831;
    /**
     * The pair 2131361831 and 2131361832 is followed by a gap of three numbers, 2131361833 through
     * 2131361835.
     */
    public static final int id_2131361832 = 2131361832;
    public static final int id_2131361836 = 2131361836;
    /**
     * The pair ending here is followed by another three-number gap, 2131361838 through 2131361840.
     */
    public static final int id_2131361837 = 2131361837;
    /**
     * The last run, 2131361841 through 2131361844, holds four values. The count checks out: 28
     * plus 3 plus 2 plus 2 plus 4 is 39.
     */
    public static final int id_2131361841 = 2131361841;
    public static final int id_2131361842 = 2131361842;
    public static final int id_2131361843 = 2131361843;
    public static final int id_2131361844 = 2131361844;

    /**
     * Id is never instantiated; callers read its fields statically.
     */
    private Id() {}
  }

  /**
   * Within ResourceIds, and in any file that imports this nested class, the simple name Integer
   * refers to this holder, not to java.lang.Integer. Code in those places that needs the wrapper
   * class must write java.lang.Integer. The five fields are primitive int and are not affected.
   * Their values run without a gap from 2131230720 to 2131230724.
   */
  public static final class Integer {
    /**
     * This is the smallest of the five consecutive values. Each later field is one higher, so
     * integer_2131230724 is this value plus 4.
     */
    public static final int integer_2131230720 = 2131230720;
    public static final int integer_2131230721 = 2131230721;
    public static final int integer_2131230722 = 2131230722;
    public static final int integer_2131230723 = 2131230723;
    public static final int integer_2131230724 = 2131230724;

    /**
     * This holder is never instantiated, and its name only groups the constants.
     */
    private Integer() {}
  }

  /**
   * Holds seven consecutive values from 2131296256 to 2131296262, named interpolator_ plus the
   * value. Because there are no gaps, the first value plus an offset from 0 to 6 always lands on a
   * defined field.
   */
  public static final class Interpolator {
    /**
     * This is the smallest Interpolator value. It is above Integer's largest, 2131230724, and
     * below Id's smallest, 2131361792.
     */
    public static final int interpolator_2131296256 = 2131296256;
    public static final int interpolator_2131296257 = 2131296257;
    public static final int interpolator_2131296258 = 2131296258;
    public static final int interpolator_2131296259 = 2131296259;
    public static final int interpolator_2131296260 = 2131296260;
    public static final int interpolator_2131296261 = 2131296261;
    public static final int interpolator_2131296262 = 2131296262;

    /**
     * Interpolator is never instantiated; its fields are static constants.
     */
    private Interpolator() {}
  }

  /**
   * With three consecutive values, 2130903040 to 2130903042, this is the smallest holder. Its
   * range lies between Drawable2's largest value, 2130837809, and Menu's smallest, 2130968576.
   */
  public static final class Layout {
    public static final int layout_2130903040 = 2130903040;
    public static final int layout_2130903041 = 2130903041;
    public static final int layout_2130903042 = 2130903042;

    /**
     * Layout is never instantiated; it only namespaces the three constants.
     */
    private Layout() {}
  }

  /**
   * Holds 84 constants from 2130968576 to 2130968669, named menu_ plus the value. The span covers
   * 94 numbers, so ten are missing, in five gaps of two, one, four, two and one.
   */
  public static final class Menu {
    /**
     * This starts a run of 26 consecutive values, from 2130968576 to 2130968601, the first stretch
     * of Menu.
     */
    public static final int menu_2130968576 = 2130968576;
    public static final int menu_2130968577 = 2130968577;
    public static final int menu_2130968578 = 2130968578;
    public static final int menu_2130968579 = 2130968579;
    public static final int menu_2130968580 = 2130968580;
    public static final int menu_2130968581 = 2130968581;
    public static final int menu_2130968582 = 2130968582;
    public static final int menu_2130968583 = 2130968583;
    public static final int menu_2130968584 = 2130968584;
    public static final int menu_2130968585 = 2130968585;
    public static final int menu_2130968586 = 2130968586;
    public static final int menu_2130968587 = 2130968587;
    public static final int menu_2130968588 = 2130968588;
    public static final int menu_2130968589 = 2130968589;
    public static final int menu_2130968590 = 2130968590;
    public static final int menu_2130968591 = 2130968591;
    public static final int menu_2130968592 = 2130968592;
    public static final int menu_2130968593 = 2130968593;
    public static final int menu_2130968594 = 2130968594;
    public static final int menu_2130968595 = 2130968595;
    public static final int menu_2130968596 = 2130968596;
    public static final int menu_2130968597 = 2130968597;
    public static final int menu_2130968598 = 2130968598;
    public static final int menu_2130968599 = 2130968599;
    public static final int menu_2130968600 = 2130968600;
    /**
     * This ends the 26-value run. The numbers 2130968602 and 2130968603 have no field.
     */
    public static final int menu_2130968601 = 2130968601;
    public static final int menu_2130968604 = 2130968604;
    public static final int menu_2130968605 = 2130968605;
    public static final int menu_2130968606 = 2130968606;
    /**
     * The four-value run from 2130968604 ends here, and 2130968608 is skipped.
     */
    public static final int menu_2130968607 = 2130968607;
    public static final int menu_2130968609 = 2130968609;
    public static final int menu_2130968610 = 2130968610;
    public static final int menu_2130968611 = 2130968611;
    public static final int menu_2130968612 = 2130968612;
    public static final int menu_2130968613 = 2130968613;
    /**
     * This ends the six-value run from 2130968609. The four numbers 2130968615 through 2130968618
     * are missing, which is the widest Menu gap.
     */
    public static final int menu_2130968614 = 2130968614;
    public static final int menu_2130968619 = 2130968619;
    /**
     * The pair 2130968619 and 2130968620 is followed by a gap at 2130968621 and 2130968622.
     */
    public static final int menu_2130968620 = 2130968620;
    public static final int menu_2130968623 = 2130968623;
    public static final int menu_2130968624 = 2130968624;
    public static final int menu_2130968625 = 2130968625;
    public static final int menu_2130968626 = 2130968626;
    public static final int menu_2130968627 = 2130968627;
    public static final int menu_2130968628 = 2130968628;
    public static final int menu_2130968629 = 2130968629;
    public static final int menu_2130968630 = 2130968630;
    public static final int menu_2130968631 = 2130968631;
    public static final int menu_2130968632 = 2130968632;
    public static final int menu_2130968633 = 2130968633;
    public static final int menu_2130968634 = 2130968634;
    public static final int menu_2130968635 = 2130968635;
    public static final int menu_2130968636 = 2130968636;
    public static final int menu_2130968637 = 2130968637;
    public static final int menu_2130968638 = 2130968638;
    public static final int menu_2130968639 = 2130968639;
    public static final int menu_2130968640 = 2130968640;
    public static final int menu_2130968641 = 2130968641;
    public static final int menu_2130968642 = 2130968642;
    public static final int menu_2130968643 = 2130968643;
    public static final int menu_2130968644 = 2130968644;
    public static final int menu_2130968645 = 2130968645;
    /**
     * This ends a 24-value run from 2130968623. The number 2130968647 is the last missing value in
     * Menu.
     */
    public static final int menu_2130968646 = 2130968646;
    public static final int menu_2130968648 = 2130968648;
    public static final int menu_2130968649 = 2130968649;
    public static final int menu_2130968650 = 2130968650;
    public static final int menu_2130968651 = 2130968651;
    public static final int menu_2130968652 = 2130968652;
    public static final int menu_2130968653 = 2130968653;
    public static final int menu_2130968654 = 2130968654;
    public static final int menu_2130968655 = 2130968655;
    public static final int menu_2130968656 = 2130968656;
    public static final int menu_2130968657 = 2130968657;
    public static final int menu_2130968658 = 2130968658;
    public static final int menu_2130968659 = 2130968659;
    public static final int menu_2130968660 = 2130968660;
    public static final int menu_2130968661 = 2130968661;
    public static final int menu_2130968662 = 2130968662;
    public static final int menu_2130968663 = 2130968663;
    public static final int menu_2130968664 = 2130968664;
    public static final int menu_2130968665 = 2130968665;
    public static final int menu_2130968666 = 2130968666;
    public static final int menu_2130968667 = 2130968667;
    public static final int menu_2130968668 = 2130968668;
    /**
     * This is the largest Menu value and closes a 22-value run from 2130968648. The count checks
     * out: 26 plus 4 plus 6 plus 2 plus 24 plus 22 is 84.
     */
    public static final int menu_2130968669 = 2130968669;

    /**
     * Menu is never instantiated; callers use its fields only as static constants.
     */
    private Menu() {}
  }

  /**
   * Holds 349 constants from 2131558401 to 2131558757, named mipmap_ plus the value, which makes
   * it the largest holder. The span covers 357 numbers, so eight are missing, all between
   * 2131558562 and 2131558649. These values are the highest of all the holders.
   */
  public static final class Mipmap {
    /**
     * This is the smallest Mipmap value, 2131558401. There is no field for 2131558400. It sits
     * above Animator's largest value, 2131492906.
     */
    public static final int mipmap_2131558401 = 2131558401;
    public static final int mipmap_2131558402 = 2131558402;
    public static final int mipmap_2131558403 = 2131558403;
    public static final int mipmap_2131558404 = 2131558404;
    public static final int mipmap_2131558405 = 2131558405;
    public static final int mipmap_2131558406 = 2131558406;
    public static final int mipmap_2131558407 = 2131558407;
    public static final int mipmap_2131558408 = 2131558408;
    public static final int mipmap_2131558409 = 2131558409;
    public static final int mipmap_2131558410 = 2131558410;
    public static final int mipmap_2131558411 = 2131558411;
    public static final int mipmap_2131558412 = 2131558412;
    public static final int mipmap_2131558413 = 2131558413;
    public static final int mipmap_2131558414 = 2131558414;
    public static final int mipmap_2131558415 = 2131558415;
    public static final int mipmap_2131558416 = 2131558416;
    public static final int mipmap_2131558417 = 2131558417;
    public static final int mipmap_2131558418 = 2131558418;
    public static final int mipmap_2131558419 = 2131558419;
    public static final int mipmap_2131558420 = 2131558420;
    public static final int mipmap_2131558421 = 2131558421;
    public static final int mipmap_2131558422 = 2131558422;
    public static final int mipmap_2131558423 = 2131558423;
    public static final int mipmap_2131558424 = 2131558424;
    public static final int mipmap_2131558425 = 2131558425;
    public static final int mipmap_2131558426 = 2131558426;
    public static final int mipmap_2131558427 = 2131558427;
    public static final int mipmap_2131558428 = 2131558428;
    public static final int mipmap_2131558429 = 2131558429;
    public static final int mipmap_2131558430 = 2131558430;
    public static final int mipmap_2131558431 = 2131558431;
    public static final int mipmap_2131558432 = 2131558432;
    public static final int mipmap_2131558433 = 2131558433;
    public static final int mipmap_2131558434 = 2131558434;
    public static final int mipmap_2131558435 = 2131558435;
    public static final int mipmap_2131558436 = 2131558436;
    public static final int mipmap_2131558437 = 2131558437;
    public static final int mipmap_2131558438 = 2131558438;
    public static final int mipmap_2131558439 = 2131558439;
    public static final int mipmap_2131558440 = 2131558440;
    public static final int mipmap_2131558441 = 2131558441;
    public static final int mipmap_2131558442 = 2131558442;
    public static final int mipmap_2131558443 = 2131558443;
    public static final int mipmap_2131558444 = 2131558444;
    public static final int mipmap_2131558445 = 2131558445;
    public static final int mipmap_2131558446 = 2131558446;
    public static final int mipmap_2131558447 = 2131558447;
    public static final int mipmap_2131558448 = 2131558448;
    public static final int mipmap_2131558449 = 2131558449;
    public static final int mipmap_2131558450 = 2131558450;
    public static final int mipmap_2131558451 = 2131558451;
    public static final int mipmap_2131558452 = 2131558452;
    public static final int mipmap_2131558453 = 2131558453;
    public static final int mipmap_2131558454 = 2131558454;
    public static final int mipmap_2131558455 = 2131558455;
    public static final int mipmap_2131558456 = 2131558456;
    public static final int mipmap_2131558457 = 2131558457;
    public static final int mipmap_2131558458 = 2131558458;
    public static final int mipmap_2131558459 = 2131558459;
    public static final int mipmap_2131558460 = 2131558460;
    public static final int mipmap_2131558461 = 2131558461;
    public static final int mipmap_2131558462 = 2131558462;
    public static final int mipmap_2131558463 = 2131558463;
    public static final int mipmap_2131558464 = 2131558464;
    public static final int mipmap_2131558465 = 2131558465;
    public static final int mipmap_2131558466 = 2131558466;
    public static final int mipmap_2131558467 = 2131558467;
    public static final int mipmap_2131558468 = 2131558468;
    public static final int mipmap_2131558469 = 2131558469;
    public static final int mipmap_2131558470 = 2131558470;
    public static final int mipmap_2131558471 = 2131558471;
    public static final int mipmap_2131558472 = 2131558472;
    public static final int mipmap_2131558473 = 2131558473;
    public static final int mipmap_2131558474 = 2131558474;
    public static final int mipmap_2131558475 = 2131558475;
    public static final int mipmap_2131558476 = 2131558476;
    public static final int mipmap_2131558477 = 2131558477;
    public static final int mipmap_2131558478 = 2131558478;
    public static final int mipmap_2131558479 = 2131558479;
    public static final int mipmap_2131558480 = 2131558480;
    public static final int mipmap_2131558481 = 2131558481;
    public static final int mipmap_2131558482 = 2131558482;
    public static final int mipmap_2131558483 = 2131558483;
    public static final int mipmap_2131558484 = 2131558484;
    public static final int mipmap_2131558485 = 2131558485;
    public static final int mipmap_2131558486 = 2131558486;
    public static final int mipmap_2131558487 = 2131558487;
    public static final int mipmap_2131558488 = 2131558488;
    public static final int mipmap_2131558489 = 2131558489;
    public static final int mipmap_2131558490 = 2131558490;
    public static final int mipmap_2131558491 = 2131558491;
    public static final int mipmap_2131558492 = 2131558492;
    public static final int mipmap_2131558493 = 2131558493;
    public static final int mipmap_2131558494 = 2131558494;
    public static final int mipmap_2131558495 = 2131558495;
    public static final int mipmap_2131558496 = 2131558496;
    public static final int mipmap_2131558497 = 2131558497;
    public static final int mipmap_2131558498 = 2131558498;
    public static final int mipmap_2131558499 = 2131558499;
    public static final int mipmap_2131558500 = 2131558500;
    public static final int mipmap_2131558501 = 2131558501;
    public static final int mipmap_2131558502 = 2131558502;
    public static final int mipmap_2131558503 = 2131558503;
    public static final int mipmap_2131558504 = 2131558504;
    public static final int mipmap_2131558505 = 2131558505;
    public static final int mipmap_2131558506 = 2131558506;
    public static final int mipmap_2131558507 = 2131558507;
    public static final int mipmap_2131558508 = 2131558508;
    public static final int mipmap_2131558509 = 2131558509;
    public static final int mipmap_2131558510 = 2131558510;
    public static final int mipmap_2131558511 = 2131558511;
    public static final int mipmap_2131558512 = 2131558512;
    public static final int mipmap_2131558513 = 2131558513;
    public static final int mipmap_2131558514 = 2131558514;
    public static final int mipmap_2131558515 = 2131558515;
    public static final int mipmap_2131558516 = 2131558516;
    public static final int mipmap_2131558517 = 2131558517;
    public static final int mipmap_2131558518 = 2131558518;
    public static final int mipmap_2131558519 = 2131558519;
    public static final int mipmap_2131558520 = 2131558520;
    public static final int mipmap_2131558521 = 2131558521;
    public static final int mipmap_2131558522 = 2131558522;
    public static final int mipmap_2131558523 = 2131558523;
    public static final int mipmap_2131558524 = 2131558524;
    public static final int mipmap_2131558525 = 2131558525;
    public static final int mipmap_2131558526 = 2131558526;
    public static final int mipmap_2131558527 = 2131558527;
    public static final int mipmap_2131558528 = 2131558528;
    public static final int mipmap_2131558529 = 2131558529;
    public static final int mipmap_2131558530 = 2131558530;
    public static final int mipmap_2131558531 = 2131558531;
    public static final int mipmap_2131558532 = 2131558532;
    public static final int mipmap_2131558533 = 2131558533;
    public static final int mipmap_2131558534 = 2131558534;
    public static final int mipmap_2131558535 = 2131558535;
    public static final int mipmap_2131558536 = 2131558536;
    public static final int mipmap_2131558537 = 2131558537;
    public static final int mipmap_2131558538 = 2131558538;
    public static final int mipmap_2131558539 = 2131558539;
    public static final int mipmap_2131558540 = 2131558540;
    public static final int mipmap_2131558541 = 2131558541;
    public static final int mipmap_2131558542 = 2131558542;
    public static final int mipmap_2131558543 = 2131558543;
    public static final int mipmap_2131558544 = 2131558544;
    public static final int mipmap_2131558545 = 2131558545;
    public static final int mipmap_2131558546 = 2131558546;
    public static final int mipmap_2131558547 = 2131558547;
    public static final int mipmap_2131558548 = 2131558548;
    public static final int mipmap_2131558549 = 2131558549;
    public static final int mipmap_2131558550 = 2131558550;
    public static final int mipmap_2131558551 = 2131558551;
    public static final int mipmap_2131558552 = 2131558552;
    public static final int mipmap_2131558553 = 2131558553;
    public static final int mipmap_2131558554 = 2131558554;
    public static final int mipmap_2131558555 = 2131558555;
    public static final int mipmap_2131558556 = 2131558556;
    public static final int mipmap_2131558557 = 2131558557;
    public static final int mipmap_2131558558 = 2131558558;
    public static final int mipmap_2131558559 = 2131558559;
    public static final int mipmap_2131558560 = 2131558560;
    /**
     * This ends a run of 161 consecutive values, from 2131558401 to 2131558561. The three numbers
     * 2131558562 through 2131558564 have no field.
     */
    public static final int mipmap_2131558561 = 2131558561;
    /**
     * This restarts the sequence at 2131558565, and it runs unbroken to 2131558641, which is 77
     * values.
     */
    public static final int mipmap_2131558565 = 2131558565;
    public static final int mipmap_2131558566 = 2131558566;
    public static final int mipmap_2131558567 = 2131558567;
    public static final int mipmap_2131558568 = 2131558568;
    public static final int mipmap_2131558569 = 2131558569;
    public static final int mipmap_2131558570 = 2131558570;
    public static final int mipmap_2131558571 = 2131558571;
    public static final int mipmap_2131558572 = 2131558572;
    public static final int mipmap_2131558573 = 2131558573;
    public static final int mipmap_2131558574 = 2131558574;
    public static final int mipmap_2131558575 = 2131558575;
    public static final int mipmap_2131558576 = 2131558576;
    public static final int mipmap_2131558577 = 2131558577;
    public static final int mipmap_2131558578 = 2131558578;
    public static final int mipmap_2131558579 = 2131558579;
    public static final int mipmap_2131558580 = 2131558580;
    public static final int mipmap_2131558581 = 2131558581;
    public static final int mipmap_2131558582 = 2131558582;
    public static final int mipmap_2131558583 = 2131558583;
    public static final int mipmap_2131558584 = 2131558584;
    public static final int mipmap_2131558585 = 2131558585;
    public static final int mipmap_2131558586 = 2131558586;
    public static final int mipmap_2131558587 = 2131558587;
    public static final int mipmap_2131558588 = 2131558588;
    public static final int mipmap_2131558589 = 2131558589;
    public static final int mipmap_2131558590 = 2131558590;
    public static final int mipmap_2131558591 = 2131558591;
    public static final int mipmap_2131558592 = 2131558592;
    public static final int mipmap_2131558593 = 2131558593;
    public static final int mipmap_2131558594 = 2131558594;
    public static final int mipmap_2131558595 = 2131558595;
    public static final int mipmap_2131558596 = 2131558596;
    public static final int mipmap_2131558597 = 2131558597;
    public static final int mipmap_2131558598 = 2131558598;
    public static final int mipmap_2131558599 = 2131558599;
    public static final int mipmap_2131558600 = 2131558600;
    public static final int mipmap_2131558601 = 2131558601;
    public static final int mipmap_2131558602 = 2131558602;
    public static final int mipmap_2131558603 = 2131558603;
    public static final int mipmap_2131558604 = 2131558604;
    public static final int mipmap_2131558605 = 2131558605;
    public static final int mipmap_2131558606 = 2131558606;
    public static final int mipmap_2131558607 = 2131558607;
    public static final int mipmap_2131558608 = 2131558608;
    public static final int mipmap_2131558609 = 2131558609;
    public static final int mipmap_2131558610 = 2131558610;
    public static final int mipmap_2131558611 = 2131558611;
    public static final int mipmap_2131558612 = 2131558612;
    public static final int mipmap_2131558613 = 2131558613;
    public static final int mipmap_2131558614 = 2131558614;
    public static final int mipmap_2131558615 = 2131558615;
    public static final int mipmap_2131558616 = 2131558616;
    public static final int mipmap_2131558617 = 2131558617;
    public static final int mipmap_2131558618 = 2131558618;
    public static final int mipmap_2131558619 = 2131558619;
    public static final int mipmap_2131558620 = 2131558620;
    public static final int mipmap_2131558621 = 2131558621;
    public static final int mipmap_2131558622 = 2131558622;
    public static final int mipmap_2131558623 = 2131558623;
    public static final int mipmap_2131558624 = 2131558624;
    public static final int mipmap_2131558625 = 2131558625;
    public static final int mipmap_2131558626 = 2131558626;
    public static final int mipmap_2131558627 = 2131558627;
    public static final int mipmap_2131558628 = 2131558628;
    public static final int mipmap_2131558629 = 2131558629;
    public static final int mipmap_2131558630 = 2131558630;
    public static final int mipmap_2131558631 = 2131558631;
    public static final int mipmap_2131558632 = 2131558632;
    public static final int mipmap_2131558633 = 2131558633;
    public static final int mipmap_2131558634 = 2131558634;
    public static final int mipmap_2131558635 = 2131558635;
    public static final int mipmap_2131558636 = 2131558636;
    public static final int mipmap_2131558637 = 2131558637;
    public static final int mipmap_2131558638 = 2131558638;
    public static final int mipmap_2131558639 = 2131558639;
    public static final int mipmap_2131558640 = 2131558640;
    public static final int mipmap_2131558641 = 2131558641;
    /**
     * After 2131558641 the values alternate with holes: 2131558643, 2131558646, 2131558648 and
     * 2131558650 appear, while 642, 644, 645, 647 and 649 are missing.
     */
    public static final int mipmap_2131558643 = 2131558643;
    public static final int mipmap_2131558646 = 2131558646;
    public static final int mipmap_2131558648 = 2131558648;
    public static final int mipmap_2131558650 = 2131558650;
    /**
     * From here the values run without a break up to 2131558757, which is 107 values. Offsets from
     * this field are therefore reliable to the end of the class.
     */
    public static final int mipmap_2131558651 = 2131558651;
    public static final int mipmap_2131558652 = 2131558652;
    public static final int mipmap_2131558653 = 2131558653;
    public static final int mipmap_2131558654 = 2131558654;
    public static final int mipmap_2131558655 = 2131558655;
    public static final int mipmap_2131558656 = 2131558656;
    public static final int mipmap_2131558657 = 2131558657;
    public static final int mipmap_2131558658 = 2131558658;
    public static final int mipmap_2131558659 = 2131558659;
    public static final int mipmap_2131558660 = 2131558660;
    public static final int mipmap_2131558661 = 2131558661;
    public static final int mipmap_2131558662 = 2131558662;
    public static final int mipmap_2131558663 = 2131558663;
    public static final int mipmap_2131558664 = 2131558664;
    public static final int mipmap_2131558665 = 2131558665;
    public static final int mipmap_2131558666 = 2131558666;
    public static final int mipmap_2131558667 = 2131558667;
    public static final int mipmap_2131558668 = 2131558668;
    public static final int mipmap_2131558669 = 2131558669;
    public static final int mipmap_2131558670 = 2131558670;
    public static final int mipmap_2131558671 = 2131558671;
    public static final int mipmap_2131558672 = 2131558672;
    public static final int mipmap_2131558673 = 2131558673;
    public static final int mipmap_2131558674 = 2131558674;
    public static final int mipmap_2131558675 = 2131558675;
    public static final int mipmap_2131558676 = 2131558676;
    public static final int mipmap_2131558677 = 2131558677;
    public static final int mipmap_2131558678 = 2131558678;
    public static final int mipmap_2131558679 = 2131558679;
    public static final int mipmap_2131558680 = 2131558680;
    public static final int mipmap_2131558681 = 2131558681;
    public static final int mipmap_2131558682 = 2131558682;
    public static final int mipmap_2131558683 = 2131558683;
    public static final int mipmap_2131558684 = 2131558684;
    public static final int mipmap_2131558685 = 2131558685;
    public static final int mipmap_2131558686 = 2131558686;
    public static final int mipmap_2131558687 = 2131558687;
    public static final int mipmap_2131558688 = 2131558688;
    public static final int mipmap_2131558689 = 2131558689;
    public static final int mipmap_2131558690 = 2131558690;
    public static final int mipmap_2131558691 = 2131558691;
    public static final int mipmap_2131558692 = 2131558692;
    public static final int mipmap_2131558693 = 2131558693;
    public static final int mipmap_2131558694 = 2131558694;
    public static final int mipmap_2131558695 = 2131558695;
    public static final int mipmap_2131558696 = 2131558696;
    public static final int mipmap_2131558697 = 2131558697;
    public static final int mipmap_2131558698 = 2131558698;
    public static final int mipmap_2131558699 = 2131558699;
    public static final int mipmap_2131558700 = 2131558700;
    public static final int mipmap_2131558701 = 2131558701;
    public static final int mipmap_2131558702 = 2131558702;
    public static final int mipmap_2131558703 = 2131558703;
    public static final int mipmap_2131558704 = 2131558704;
    public static final int mipmap_2131558705 = 2131558705;
    public static final int mipmap_2131558706 = 2131558706;
    public static final int mipmap_2131558707 = 2131558707;
    public static final int mipmap_2131558708 = 2131558708;
    public static final int mipmap_2131558709 = 2131558709;
    public static final int mipmap_2131558710 = 2131558710;
    public static final int mipmap_2131558711 = 2131558711;
    public static final int mipmap_2131558712 = 2131558712;
    public static final int mipmap_2131558713 = 2131558713;
    public static final int mipmap_2131558714 = 2131558714;
    public static final int mipmap_2131558715 = 2131558715;
    public static final int mipmap_2131558716 = 2131558716;
    public static final int mipmap_2131558717 = 2131558717;
    public static final int mipmap_2131558718 = 2131558718;
    public static final int mipmap_2131558719 = 2131558719;
    public static final int mipmap_2131558720 = 2131558720;
    public static final int mipmap_2131558721 = 2131558721;
    public static final int mipmap_2131558722 = 2131558722;
    public static final int mipmap_2131558723 = 2131558723;
    public static final int mipmap_2131558724 = 2131558724;
    public static final int mipmap_2131558725 = 2131558725;
    public static final int mipmap_2131558726 = 2131558726;
    public static final int mipmap_2131558727 = 2131558727;
    public static final int mipmap_2131558728 = 2131558728;
    public static final int mipmap_2131558729 = 2131558729;
    public static final int mipmap_2131558730 = 2131558730;
    public static final int mipmap_2131558731 = 2131558731;
    public static final int mipmap_2131558732 = 2131558732;
    public static final int mipmap_2131558733 = 2131558733;
    public static final int mipmap_2131558734 = 2131558734;
    public static final int mipmap_2131558735 = 2131558735;
    public static final int mipmap_2131558736 = 2131558736;
    public static final int mipmap_2131558737 = 2131558737;
    public static final int mipmap_2131558738 = 2131558738;
    public static final int mipmap_2131558739 = 2131558739;
    public static final int mipmap_2131558740 = 2131558740;
    public static final int mipmap_2131558741 = 2131558741;
    public static final int mipmap_2131558742 = 2131558742;
    public static final int mipmap_2131558743 = 2131558743;
    public static final int mipmap_2131558744 = 2131558744;
    public static final int mipmap_2131558745 = 2131558745;
    public static final int mipmap_2131558746 = 2131558746;
    public static final int mipmap_2131558747 = 2131558747;
    public static final int mipmap_2131558748 = 2131558748;
    public static final int mipmap_2131558749 = 2131558749;
    public static final int mipmap_2131558750 = 2131558750;
    public static final int mipmap_2131558751 = 2131558751;
    public static final int mipmap_2131558752 = 2131558752;
    public static final int mipmap_2131558753 = 2131558753;
    public static final int mipmap_2131558754 = 2131558754;
    public static final int mipmap_2131558755 = 2131558755;
    public static final int mipmap_2131558756 = 2131558756;
    /**
     * This is the largest Mipmap value and the highest int constant in any holder. It is still
     * well inside the range of int, whose maximum is 2147483647.
     */
    public static final int mipmap_2131558757 = 2131558757;

    /**
     * Mipmap is never instantiated; its fields are read statically.
     */
    private Mipmap() {}
  }

  /**
   * Holds 142 constants from 2131165190 to 2131165386, named raw_ plus the value. The span covers
   * 197 numbers, so 55 are missing. The early values are dense, and after 2131165244 the gaps
   * become frequent.
   */
  public static final class Raw {
    /**
     * This is the smallest Raw value. It starts a 33-value run that ends at 2131165222. It is
     * above Color2's largest, 2131099772.
     */
    public static final int raw_2131165190 = 2131165190;
    public static final int raw_2131165191 = 2131165191;
    public static final int raw_2131165192 = 2131165192;
    public static final int raw_2131165193 = 2131165193;
    public static final int raw_2131165194 = 2131165194;
    public static final int raw_2131165195 = 2131165195;
    public static final int raw_2131165196 = 2131165196;
    public static final int raw_2131165197 = 2131165197;
    public static final int raw_2131165198 = 2131165198;
    public static final int raw_2131165199 = 2131165199;
    public static final int raw_2131165200 = 2131165200;
    public static final int raw_2131165201 = 2131165201;
    public static final int raw_2131165202 = 2131165202;
    public static final int raw_2131165203 = 2131165203;
    public static final int raw_2131165204 = 2131165204;
    public static final int raw_2131165205 = 2131165205;
    public static final int raw_2131165206 = 2131165206;
    public static final int raw_2131165207 = 2131165207;
    public static final int raw_2131165208 = 2131165208;
    public static final int raw_2131165209 = 2131165209;
    public static final int raw_2131165210 = 2131165210;
    public static final int raw_2131165211 = 2131165211;
    public static final int raw_2131165212 = 2131165212;
    public static final int raw_2131165213 = 2131165213;
    public static final int raw_2131165214 = 2131165214;
    public static final int raw_2131165215 = 2131165215;
    public static final int raw_2131165216 = 2131165216;
    public static final int raw_2131165217 = 2131165217;
    public static final int raw_2131165218 = 2131165218;
    public static final int raw_2131165219 = 2131165219;
    public static final int raw_2131165220 = 2131165220;
    public static final int raw_2131165221 = 2131165221;
    /**
     * This ends the opening run. The number 2131165223 is skipped, and the next run covers
     * 2131165224 through 2131165244, which is 21 values.
     */
    public static final int raw_2131165222 = 2131165222;
    public static final int raw_2131165224 = 2131165224;
    public static final int raw_2131165225 = 2131165225;
    public static final int raw_2131165226 = 2131165226;
    public static final int raw_2131165227 = 2131165227;
    public static final int raw_2131165228 = 2131165228;
    public static final int raw_2131165229 = 2131165229;
    public static final int raw_2131165230 = 2131165230;
    public static final int raw_2131165231 = 2131165231;
    public static final int raw_2131165232 = 2131165232;
    public static final int raw_2131165233 = 2131165233;
    public static final int raw_2131165234 = 2131165234;
    public static final int raw_2131165235 = 2131165235;
    public static final int raw_2131165236 = 2131165236;
    public static final int raw_2131165237 = 2131165237;
    public static final int raw_2131165238 = 2131165238;
    public static final int raw_2131165239 = 2131165239;
    public static final int raw_2131165240 = 2131165240;
    public static final int raw_2131165241 = 2131165241;
    public static final int raw_2131165242 = 2131165242;
    public static final int raw_2131165243 = 2131165243;
    /**
     * This ends the second dense run. After it, the fields 2131165248, 2131165250 and 2131165259
     * stand mostly alone.
     */
    public static final int raw_2131165244 = 2131165244;
    public static final int raw_2131165248 = 2131165248;
    /**
     * The eight numbers 2131165251 through 2131165258 have no field, which is the widest gap in
     * Raw.
     */
    public static final int raw_2131165250 = 2131165250;
    public static final int raw_2131165259 = 2131165259;
    public static final int raw_2131165264 = 2131165264;
    public static final int raw_2131165265 = 2131165265;
    public static final int raw_2131165266 = 2131165266;
    public static final int raw_2131165270 = 2131165270;
    public static final int raw_2131165271 = 2131165271;
    public static final int raw_2131165272 = 2131165272;
    public static final int raw_2131165273 = 2131165273;
    public static final int raw_2131165274 = 2131165274;
    public static final int raw_2131165275 = 2131165275;
    public static final int raw_2131165276 = 2131165276;
    public static final int raw_2131165278 = 2131165278;
    public static final int raw_2131165281 = 2131165281;
    public static final int raw_2131165282 = 2131165282;
    public static final int raw_2131165286 = 2131165286;
    public static final int raw_2131165288 = 2131165288;
    public static final int raw_2131165289 = 2131165289;
    public static final int raw_2131165291 = 2131165291;
    public static final int raw_2131165292 = 2131165292;
    public static final int raw_2131165294 = 2131165294;
    public static final int raw_2131165295 = 2131165295;
    public static final int raw_2131165296 = 2131165296;
    public static final int raw_2131165298 = 2131165298;
    public static final int raw_2131165299 = 2131165299;
    public static final int raw_2131165300 = 2131165300;
    public static final int raw_2131165301 = 2131165301;
    public static final int raw_2131165305 = 2131165305;
    public static final int raw_2131165307 = 2131165307;
    public static final int raw_2131165309 = 2131165309;
    public static final int raw_2131165310 = 2131165310;
    public static final int raw_2131165311 = 2131165311;
    /**
     * This is part of a run from 2131165309 to 2131165319, which holds eleven values and is the
     * longest stretch in the sparse second half.
     */
    public static final int raw_2131165312 = 2131165312;
    public static final int raw_2131165313 = 2131165313;
    public static final int raw_2131165314 = 2131165314;
    public static final int raw_2131165315 = 2131165315;
    public static final int raw_2131165316 = 2131165316;
    public static final int raw_2131165317 = 2131165317;
    public static final int raw_2131165318 = 2131165318;
    public static final int raw_2131165319 = 2131165319;
    public static final int raw_2131165321 = 2131165321;
    public static final int raw_2131165322 = 2131165322;
    public static final int raw_2131165325 = 2131165325;
    public static final int raw_2131165326 = 2131165326;
    public static final int raw_2131165327 = 2131165327;
    public static final int raw_2131165328 = 2131165328;
    public static final int raw_2131165329 = 2131165329;
    public static final int raw_2131165330 = 2131165330;
    public static final int raw_2131165331 = 2131165331;
    public static final int raw_2131165332 = 2131165332;
    public static final int raw_2131165333 = 2131165333;
    public static final int raw_2131165334 = 2131165334;
    public static final int raw_2131165335 = 2131165335;
    public static final int raw_2131165336 = 2131165336;
    public static final int raw_2131165337 = 2131165337;
    public static final int raw_2131165338 = 2131165338;
    public static final int raw_2131165339 = 2131165339;
    public static final int raw_2131165340 = 2131165340;
    public static final int raw_2131165344 = 2131165344;
    public static final int raw_2131165345 = 2131165345;
    public static final int raw_2131165346 = 2131165346;
    public static final int raw_2131165347 = 2131165347;
    public static final int raw_2131165348 = 2131165348;
    public static final int raw_2131165351 = 2131165351;
    public static final int raw_2131165352 = 2131165352;
    public static final int raw_2131165353 = 2131165353;
    public static final int raw_2131165354 = 2131165354;
    public static final int raw_2131165355 = 2131165355;
    public static final int raw_2131165356 = 2131165356;
    public static final int raw_2131165357 = 2131165357;
    public static final int raw_2131165361 = 2131165361;
    public static final int raw_2131165363 = 2131165363;
    public static final int raw_2131165364 = 2131165364;
    public static final int raw_2131165365 = 2131165365;
    public static final int raw_2131165367 = 2131165367;
    public static final int raw_2131165368 = 2131165368;
    public static final int raw_2131165369 = 2131165369;
    public static final int raw_2131165370 = 2131165370;
    public static final int raw_2131165371 = 2131165371;
    public static final int raw_2131165372 = 2131165372;
    public static final int raw_2131165373 = 2131165373;
    public static final int raw_2131165375 = 2131165375;
    public static final int raw_2131165377 = 2131165377;
    public static final int raw_2131165379 = 2131165379;
    public static final int raw_2131165380 = 2131165380;
    public static final int raw_2131165381 = 2131165381;
    /**
     * This is the largest Raw value. The four numbers after 2131165381 are missing before it, and
     * it stays below Integer's smallest, 2131230720.
     */
    public static final int raw_2131165386 = 2131165386;

    /**
     * Raw is never instantiated; callers read its constants statically.
     */
    private Raw() {}
  }

  // Each styleable_arr_N_index_K constant is the position K of an attribute within styleable_arr_N.
  public static final class Styleable {
    /**
     * Holds 29 values, all in Drawable2's range and strictly ascending, as is every array in
     * Styleable. For example, styleable_arr_0_index_3 is 3, and styleable_arr_0[3] gives
     * 2130837596. Adding a value in the middle shifts every later position, so the index constants
     * after it would need renumbering.
     */
    public static final int[] styleable_arr_0 = {2130837556, 2130837557, 2130837558, 2130837596, 2130837597,
        2130837598, 2130837599, 2130837600, 2130837601, 2130837604, 2130837609, 2130837610, 2130837629,
        2130837648, 2130837649, 2130837650, 2130837651, 2130837652, 2130837657, 2130837660, 2130837687,
        2130837695, 2130837708, 2130837712, 2130837713, 2130837748, 2130837751, 2130837779, 2130837788};
    public static final int styleable_arr_0_index_0 = 0;
    public static final int styleable_arr_0_index_1 = 1;
    public static final int styleable_arr_0_index_2 = 2;
    public static final int styleable_arr_0_index_3 = 3;
    public static final int styleable_arr_0_index_4 = 4;
    public static final int styleable_arr_0_index_5 = 5;
    public static final int styleable_arr_0_index_6 = 6;
    public static final int styleable_arr_0_index_7 = 7;
    public static final int styleable_arr_0_index_8 = 8;
    public static final int styleable_arr_0_index_9 = 9;
    public static final int styleable_arr_0_index_10 = 10;
    public static final int styleable_arr_0_index_11 = 11;
    public static final int styleable_arr_0_index_12 = 12;
    public static final int styleable_arr_0_index_13 = 13;
    public static final int styleable_arr_0_index_14 = 14;
    public static final int styleable_arr_0_index_15 = 15;
    public static final int styleable_arr_0_index_16 = 16;
    public static final int styleable_arr_0_index_17 = 17;
    public static final int styleable_arr_0_index_18 = 18;
    public static final int styleable_arr_0_index_19 = 19;
    public static final int styleable_arr_0_index_20 = 20;
    public static final int styleable_arr_0_index_21 = 21;
    public static final int styleable_arr_0_index_22 = 22;
    public static final int styleable_arr_0_index_23 = 23;
    public static final int styleable_arr_0_index_24 = 24;
    public static final int styleable_arr_0_index_25 = 25;
    public static final int styleable_arr_0_index_26 = 26;
    public static final int styleable_arr_0_index_27 = 27;
    public static final int styleable_arr_0_index_28 = 28;

    /**
     * This one-element array holds 16842931, a value below every holder constant, so no field in
     * this class names it. The same number is also index 0 of styleable_arr_24.
     */
    public static final int[] styleable_arr_1 = {16842931};
    public static final int styleable_arr_1_index_0 = 0;

    /**
     * This is a single entry, 16843071, read through the index constant 0 that follows. Like every
     * array initializer, it creates its own array object.
     */
    public static final int[] styleable_arr_2 = {16843071};
    public static final int styleable_arr_2_index_0 = 0;

    /**
     * This array is empty and has no index constants. Its length is 0, so reading any position
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable_arr_3 = {};

    /**
     * Five of these six values also appear in styleable_arr_0, but at other positions. For
     * example, 2130837648 is index 3 here and index 13 there. Index constants belong to their own
     * array only.
     */
    public static final int[] styleable_arr_4 = {2130837556, 2130837557, 2130837580, 2130837648, 2130837751,
        2130837788};
    public static final int styleable_arr_4_index_0 = 0;
    public static final int styleable_arr_4_index_1 = 1;
    public static final int styleable_arr_4_index_2 = 2;
    public static final int styleable_arr_4_index_3 = 3;
    public static final int styleable_arr_4_index_4 = 4;
    public static final int styleable_arr_4_index_5 = 5;

    /**
     * This is a two-value array, 2130837630 and 2130837658. Both indices resolve in ascending
     * order, so index 1 gives the larger value.
     */
    public static final int[] styleable_arr_5 = {2130837630, 2130837658};
    public static final int styleable_arr_5_index_0 = 0;
    public static final int styleable_arr_5_index_1 = 1;

    /**
     * One small value, 16842994, comes before seven Drawable2-range values. Keeping ascending
     * order puts it at index 0, which is why styleable_arr_6_index_0 selects it.
     */
    public static final int[] styleable_arr_6 = {16842994, 2130837570, 2130837571, 2130837676, 2130837677,
        2130837692, 2130837733, 2130837734};
    public static final int styleable_arr_6_index_0 = 0;
    public static final int styleable_arr_6_index_1 = 1;
    public static final int styleable_arr_6_index_2 = 2;
    public static final int styleable_arr_6_index_3 = 3;
    public static final int styleable_arr_6_index_4 = 4;
    public static final int styleable_arr_6_index_5 = 5;
    public static final int styleable_arr_6_index_6 = 6;
    public static final int styleable_arr_6_index_7 = 7;

    /**
     * Its contents are identical to styleable_arr_34, but the two initializers create separate
     * arrays. A comparison with == is false, and writing to an element of one leaves the other
     * unchanged, since final fixes only the reference.
     */
    public static final int[] styleable_arr_7 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int styleable_arr_7_index_0 = 0;
    public static final int styleable_arr_7_index_1 = 1;
    public static final int styleable_arr_7_index_2 = 2;
    public static final int styleable_arr_7_index_3 = 3;
    public static final int styleable_arr_7_index_4 = 4;
    public static final int styleable_arr_7_index_5 = 5;

    /**
     * 16843161 sits at index 1 here, at index 0 in styleable_arr_9, and as the only element of
     * styleable_arr_35. A shared value can have a different index in each array.
     */
    public static final int[] styleable_arr_8 = {16842960, 16843161};
    public static final int styleable_arr_8_index_0 = 0;
    public static final int styleable_arr_8_index_1 = 1;

    /**
     * The four values rise from 16843161 to 16843851, and none of them has a field in the holders.
     */
    public static final int[] styleable_arr_9 = {16843161, 16843849, 16843850, 16843851};
    public static final int styleable_arr_9_index_0 = 0;
    public static final int styleable_arr_9_index_1 = 1;
    public static final int styleable_arr_9_index_2 = 2;
    public static final int styleable_arr_9_index_3 = 3;

    /**
     * One value below the holder range comes first, then three values from Drawable2's range.
     * Index 1 gives 2130837743.
     */
    public static final int[] styleable_arr_10 = {16843033, 2130837743, 2130837777, 2130837778};
    public static final int styleable_arr_10_index_0 = 0;
    public static final int styleable_arr_10_index_1 = 1;
    public static final int styleable_arr_10_index_2 = 2;
    public static final int styleable_arr_10_index_3 = 3;

    /**
     * This follows the same layout as styleable_arr_10: one small value at index 0, then three
     * ascending large values, 2130837774 to 2130837776.
     */
    public static final int[] styleable_arr_11 = {16843074, 2130837774, 2130837775, 2130837776};
    public static final int styleable_arr_11_index_0 = 0;
    public static final int styleable_arr_11_index_1 = 1;
    public static final int styleable_arr_11_index_2 = 2;
    public static final int styleable_arr_11_index_3 = 3;

    /**
     * All seven values lie below the holder range. 16842804 at index 0 is also index 0 of
     * styleable_arr_13.
     */
    public static final int[] styleable_arr_12 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
        16843667};
    public static final int styleable_arr_12_index_0 = 0;
    public static final int styleable_arr_12_index_1 = 1;
    public static final int styleable_arr_12_index_2 = 2;
    public static final int styleable_arr_12_index_3 = 3;
    public static final int styleable_arr_12_index_4 = 4;
    public static final int styleable_arr_12_index_5 = 5;
    public static final int styleable_arr_12_index_6 = 6;

    /**
     * This array holds 21 values, with 16842804 first and 20 from Drawable2's range. Its last
     * four, 2130837635, 2130837644, 2130837757 and 2130837768, sit at indices 15, 16, 19 and 20
     * here, and at indices 12 to 15 in styleable_arr_37.
     */
    public static final int[] styleable_arr_13 = {16842804, 2130837551, 2130837552, 2130837553, 2130837554,
        2130837555, 2130837614, 2130837615, 2130837616, 2130837617, 2130837619, 2130837620, 2130837621,
        2130837622, 2130837633, 2130837635, 2130837644, 2130837663, 2130837671, 2130837757, 2130837768};
    public static final int styleable_arr_13_index_0 = 0;
    public static final int styleable_arr_13_index_1 = 1;
    public static final int styleable_arr_13_index_2 = 2;
    public static final int styleable_arr_13_index_3 = 3;
    public static final int styleable_arr_13_index_4 = 4;
    public static final int styleable_arr_13_index_5 = 5;
    public static final int styleable_arr_13_index_6 = 6;
    public static final int styleable_arr_13_index_7 = 7;
    public static final int styleable_arr_13_index_8 = 8;
    public static final int styleable_arr_13_index_9 = 9;
    public static final int styleable_arr_13_index_10 = 10;
    public static final int styleable_arr_13_index_11 = 11;
    public static final int styleable_arr_13_index_12 = 12;
    public static final int styleable_arr_13_index_13 = 13;
    public static final int styleable_arr_13_index_14 = 14;
    public static final int styleable_arr_13_index_15 = 15;
    public static final int styleable_arr_13_index_16 = 16;
    public static final int styleable_arr_13_index_17 = 17;
    public static final int styleable_arr_13_index_18 = 18;
    public static final int styleable_arr_13_index_19 = 19;
    public static final int styleable_arr_13_index_20 = 20;

    /**
     * This is the largest array, with 125 values: two small ones, then 123 from Drawable2's range.
     * Index 2 gives 2130837504, the smallest Drawable2 value, and index 124 gives 2130837809, the
     * largest. The last index constant is therefore the length minus 1.
     */
    public static final int[] styleable_arr_14 = {16842839, 16842926, 2130837504, 2130837505, 2130837506,
        2130837507, 2130837508, 2130837509, 2130837510, 2130837511, 2130837512, 2130837513, 2130837514,
        2130837515, 2130837516, 2130837518, 2130837519, 2130837520, 2130837521, 2130837522, 2130837523,
        2130837524, 2130837525, 2130837526, 2130837527, 2130837528, 2130837529, 2130837530, 2130837531,
        2130837532, 2130837533, 2130837534, 2130837538, 2130837540, 2130837541, 2130837542, 2130837543,
        2130837550, 2130837562, 2130837563, 2130837564, 2130837565, 2130837566, 2130837567, 2130837572,
        2130837573, 2130837576, 2130837577, 2130837584, 2130837585, 2130837586, 2130837587, 2130837588,
        2130837589, 2130837590, 2130837591, 2130837592, 2130837593, 2130837602, 2130837606, 2130837607,
        2130837608, 2130837611, 2130837613, 2130837624, 2130837625, 2130837626, 2130837627, 2130837628,
        2130837650, 2130837656, 2130837672, 2130837673, 2130837674, 2130837675, 2130837678, 2130837679,
        2130837680, 2130837681, 2130837682, 2130837683, 2130837684, 2130837685, 2130837686, 2130837703,
        2130837704, 2130837705, 2130837707, 2130837709, 2130837717, 2130837718, 2130837719, 2130837720,
        2130837723, 2130837726, 2130837727, 2130837728, 2130837736, 2130837737, 2130837755, 2130837758,
        2130837759, 2130837760, 2130837761, 2130837762, 2130837763, 2130837764, 2130837765, 2130837766,
        2130837767, 2130837789, 2130837790, 2130837791, 2130837792, 2130837798, 2130837800, 2130837801,
        2130837802, 2130837803, 2130837804, 2130837805, 2130837806, 2130837807, 2130837808, 2130837809};
    public static final int styleable_arr_14_index_0 = 0;
    public static final int styleable_arr_14_index_1 = 1;
    public static final int styleable_arr_14_index_2 = 2;
    public static final int styleable_arr_14_index_3 = 3;
    public static final int styleable_arr_14_index_4 = 4;
    public static final int styleable_arr_14_index_5 = 5;
    public static final int styleable_arr_14_index_6 = 6;
    public static final int styleable_arr_14_index_7 = 7;
    public static final int styleable_arr_14_index_8 = 8;
    public static final int styleable_arr_14_index_9 = 9;
    public static final int styleable_arr_14_index_10 = 10;
    public static final int styleable_arr_14_index_11 = 11;
    public static final int styleable_arr_14_index_12 = 12;
    public static final int styleable_arr_14_index_13 = 13;
    public static final int styleable_arr_14_index_14 = 14;
    public static final int styleable_arr_14_index_15 = 15;
    public static final int styleable_arr_14_index_16 = 16;
    public static final int styleable_arr_14_index_17 = 17;
    public static final int styleable_arr_14_index_18 = 18;
    public static final int styleable_arr_14_index_19 = 19;
    public static final int styleable_arr_14_index_20 = 20;
    public static final int styleable_arr_14_index_21 = 21;
    public static final int styleable_arr_14_index_22 = 22;
    public static final int styleable_arr_14_index_23 = 23;
    public static final int styleable_arr_14_index_24 = 24;
    public static final int styleable_arr_14_index_25 = 25;
    public static final int styleable_arr_14_index_26 = 26;
    public static final int styleable_arr_14_index_27 = 27;
    public static final int styleable_arr_14_index_28 = 28;
    public static final int styleable_arr_14_index_29 = 29;
    public static final int styleable_arr_14_index_30 = 30;
    public static final int styleable_arr_14_index_31 = 31;
    public static final int styleable_arr_14_index_32 = 32;
    public static final int styleable_arr_14_index_33 = 33;
    public static final int styleable_arr_14_index_34 = 34;
    public static final int styleable_arr_14_index_35 = 35;
    public static final int styleable_arr_14_index_36 = 36;
    public static final int styleable_arr_14_index_37 = 37;
    public static final int styleable_arr_14_index_38 = 38;
    public static final int styleable_arr_14_index_39 = 39;
    public static final int styleable_arr_14_index_40 = 40;
    public static final int styleable_arr_14_index_41 = 41;
    public static final int styleable_arr_14_index_42 = 42;
    public static final int styleable_arr_14_index_43 = 43;
    public static final int styleable_arr_14_index_44 = 44;
    public static final int styleable_arr_14_index_45 = 45;
    public static final int styleable_arr_14_index_46 = 46;
    public static final int styleable_arr_14_index_47 = 47;
    public static final int styleable_arr_14_index_48 = 48;
    public static final int styleable_arr_14_index_49 = 49;
    public static final int styleable_arr_14_index_50 = 50;
    public static final int styleable_arr_14_index_51 = 51;
    public static final int styleable_arr_14_index_52 = 52;
    public static final int styleable_arr_14_index_53 = 53;
    public static final int styleable_arr_14_index_54 = 54;
    public static final int styleable_arr_14_index_55 = 55;
    public static final int styleable_arr_14_index_56 = 56;
    public static final int styleable_arr_14_index_57 = 57;
    public static final int styleable_arr_14_index_58 = 58;
    public static final int styleable_arr_14_index_59 = 59;
    public static final int styleable_arr_14_index_60 = 60;
    public static final int styleable_arr_14_index_61 = 61;
    public static final int styleable_arr_14_index_62 = 62;
    public static final int styleable_arr_14_index_63 = 63;
    public static final int styleable_arr_14_index_64 = 64;
    public static final int styleable_arr_14_index_65 = 65;
    public static final int styleable_arr_14_index_66 = 66;
    public static final int styleable_arr_14_index_67 = 67;
    public static final int styleable_arr_14_index_68 = 68;
    public static final int styleable_arr_14_index_69 = 69;
    public static final int styleable_arr_14_index_70 = 70;
    public static final int styleable_arr_14_index_71 = 71;
    public static final int styleable_arr_14_index_72 = 72;
    public static final int styleable_arr_14_index_73 = 73;
    public static final int styleable_arr_14_index_74 = 74;
    public static final int styleable_arr_14_index_75 = 75;
    public static final int styleable_arr_14_index_76 = 76;
    public static final int styleable_arr_14_index_77 = 77;
    public static final int styleable_arr_14_index_78 = 78;
    public static final int styleable_arr_14_index_79 = 79;
    public static final int styleable_arr_14_index_80 = 80;
    public static final int styleable_arr_14_index_81 = 81;
    public static final int styleable_arr_14_index_82 = 82;
    public static final int styleable_arr_14_index_83 = 83;
    public static final int styleable_arr_14_index_84 = 84;
    public static final int styleable_arr_14_index_85 = 85;
    public static final int styleable_arr_14_index_86 = 86;
    public static final int styleable_arr_14_index_87 = 87;
    public static final int styleable_arr_14_index_88 = 88;
    public static final int styleable_arr_14_index_89 = 89;
    public static final int styleable_arr_14_index_90 = 90;
    public static final int styleable_arr_14_index_91 = 91;
    public static final int styleable_arr_14_index_92 = 92;
    public static final int styleable_arr_14_index_93 = 93;
    public static final int styleable_arr_14_index_94 = 94;
    public static final int styleable_arr_14_index_95 = 95;
    public static final int styleable_arr_14_index_96 = 96;
    public static final int styleable_arr_14_index_97 = 97;
    public static final int styleable_arr_14_index_98 = 98;
    public static final int styleable_arr_14_index_99 = 99;
    public static final int styleable_arr_14_index_100 = 100;
    public static final int styleable_arr_14_index_101 = 101;
    public static final int styleable_arr_14_index_102 = 102;
    public static final int styleable_arr_14_index_103 = 103;
    public static final int styleable_arr_14_index_104 = 104;
    public static final int styleable_arr_14_index_105 = 105;
    public static final int styleable_arr_14_index_106 = 106;
    public static final int styleable_arr_14_index_107 = 107;
    public static final int styleable_arr_14_index_108 = 108;
    public static final int styleable_arr_14_index_109 = 109;
    public static final int styleable_arr_14_index_110 = 110;
    public static final int styleable_arr_14_index_111 = 111;
    public static final int styleable_arr_14_index_112 = 112;
    public static final int styleable_arr_14_index_113 = 113;
    public static final int styleable_arr_14_index_114 = 114;
    public static final int styleable_arr_14_index_115 = 115;
    public static final int styleable_arr_14_index_116 = 116;
    public static final int styleable_arr_14_index_117 = 117;
    public static final int styleable_arr_14_index_118 = 118;
    public static final int styleable_arr_14_index_119 = 119;
    public static final int styleable_arr_14_index_120 = 120;
    public static final int styleable_arr_14_index_121 = 121;
    public static final int styleable_arr_14_index_122 = 122;
    public static final int styleable_arr_14_index_123 = 123;
    /**
     * This final index equals the length of styleable_arr_14 minus 1. Any value appended after
     * 2130837809 would need index 125.
     */
    public static final int styleable_arr_14_index_124 = 124;

    /**
     * This one-element array holds 2130837544. Its only valid index is 0.
     */
    public static final int[] styleable_arr_15 = {2130837544};
    public static final int styleable_arr_15_index_0 = 0;

    /**
     * Three small values come before 2130837545 and 2130837662. 16843173 at index 0 also opens
     * styleable_arr_22.
     */
    public static final int[] styleable_arr_16 = {16843173, 16843551, 16844359, 2130837545, 2130837662};
    public static final int styleable_arr_16_index_0 = 0;
    public static final int styleable_arr_16_index_1 = 1;
    public static final int styleable_arr_16_index_2 = 2;
    public static final int styleable_arr_16_index_3 = 3;
    public static final int styleable_arr_16_index_4 = 4;

    /**
     * This array holds four ascending values. Index 0 is the only one below the holder range.
     */
    public static final int[] styleable_arr_17 = {16843015, 2130837568, 2130837574, 2130837575};
    public static final int styleable_arr_17_index_0 = 0;
    public static final int styleable_arr_17_index_1 = 1;
    public static final int styleable_arr_17_index_2 = 2;
    public static final int styleable_arr_17_index_3 = 3;

    /**
     * All eight values are in Drawable2's range, with none below it. They run from 2130837548 at
     * index 0 to 2130837770 at index 7.
     */
    public static final int[] styleable_arr_18 = {2130837548, 2130837549, 2130837561, 2130837583, 2130837618,
        2130837646, 2130837735, 2130837770};
    public static final int styleable_arr_18_index_0 = 0;
    public static final int styleable_arr_18_index_1 = 1;
    public static final int styleable_arr_18_index_2 = 2;
    public static final int styleable_arr_18_index_3 = 3;
    public static final int styleable_arr_18_index_4 = 4;
    public static final int styleable_arr_18_index_5 = 5;
    public static final int styleable_arr_18_index_6 = 6;
    public static final int styleable_arr_18_index_7 = 7;

    /**
     * This array holds seven consecutive values, from 2130837636 to 2130837642, so index K gives
     * 2130837636 plus K. For example, index 4 gives 2130837640.
     */
    public static final int[] styleable_arr_19 = {2130837636, 2130837637, 2130837638, 2130837639, 2130837640,
        2130837641, 2130837642};
    public static final int styleable_arr_19_index_0 = 0;
    public static final int styleable_arr_19_index_1 = 1;
    public static final int styleable_arr_19_index_2 = 2;
    public static final int styleable_arr_19_index_3 = 3;
    public static final int styleable_arr_19_index_4 = 4;
    public static final int styleable_arr_19_index_5 = 5;
    public static final int styleable_arr_19_index_6 = 6;

    /**
     * Five small values come before five from Drawable2's range. Index 5 gives 2130837634, the
     * first large one.
     */
    public static final int[] styleable_arr_20 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837634,
        2130837643, 2130837644, 2130837645, 2130837797};
    public static final int styleable_arr_20_index_0 = 0;
    public static final int styleable_arr_20_index_1 = 1;
    public static final int styleable_arr_20_index_2 = 2;
    public static final int styleable_arr_20_index_3 = 3;
    public static final int styleable_arr_20_index_4 = 4;
    public static final int styleable_arr_20_index_5 = 5;
    public static final int styleable_arr_20_index_6 = 6;
    public static final int styleable_arr_20_index_7 = 7;
    public static final int styleable_arr_20_index_8 = 8;
    public static final int styleable_arr_20_index_9 = 9;

    /**
     * All twelve values lie below the holder range. They rise from 16843165 at index 0 to 16844051
     * at index 11.
     */
    public static final int[] styleable_arr_21 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int styleable_arr_21_index_0 = 0;
    public static final int styleable_arr_21_index_1 = 1;
    public static final int styleable_arr_21_index_2 = 2;
    public static final int styleable_arr_21_index_3 = 3;
    public static final int styleable_arr_21_index_4 = 4;
    public static final int styleable_arr_21_index_5 = 5;
    public static final int styleable_arr_21_index_6 = 6;
    public static final int styleable_arr_21_index_7 = 7;
    public static final int styleable_arr_21_index_8 = 8;
    public static final int styleable_arr_21_index_9 = 9;
    public static final int styleable_arr_21_index_10 = 10;
    public static final int styleable_arr_21_index_11 = 11;

    /**
     * This array holds two values. 16843173 is shared with styleable_arr_16, and at index 0 in
     * both.
     */
    public static final int[] styleable_arr_22 = {16843173, 16844052};
    public static final int styleable_arr_22_index_0 = 0;
    public static final int styleable_arr_22_index_1 = 1;

    /**
     * Five small values come before four large ones. Index 5 gives 2130837610, which is also index
     * 11 of styleable_arr_0.
     */
    public static final int[] styleable_arr_23 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130837610,
        2130837612, 2130837690, 2130837731};
    public static final int styleable_arr_23_index_0 = 0;
    public static final int styleable_arr_23_index_1 = 1;
    public static final int styleable_arr_23_index_2 = 2;
    public static final int styleable_arr_23_index_3 = 3;
    public static final int styleable_arr_23_index_4 = 4;
    public static final int styleable_arr_23_index_5 = 5;
    public static final int styleable_arr_23_index_6 = 6;
    public static final int styleable_arr_23_index_7 = 7;
    public static final int styleable_arr_23_index_8 = 8;

    /**
     * This array holds four values below the holder range. The first, 16842931, is also the only
     * element of styleable_arr_1.
     */
    public static final int[] styleable_arr_24 = {16842931, 16842996, 16842997, 16843137};
    public static final int styleable_arr_24_index_0 = 0;
    public static final int styleable_arr_24_index_1 = 1;
    public static final int styleable_arr_24_index_2 = 2;
    public static final int styleable_arr_24_index_3 = 3;

    /**
     * This array holds two adjacent small values, 16843436 and 16843437, at indices 0 and 1.
     */
    public static final int[] styleable_arr_25 = {16843436, 16843437};
    public static final int styleable_arr_25_index_0 = 0;
    public static final int styleable_arr_25_index_1 = 1;

    /**
     * This array holds six small values. Several of them also occur in styleable_arr_27, such as
     * 16842766, 16842960 and 16843156.
     */
    public static final int[] styleable_arr_26 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int styleable_arr_26_index_0 = 0;
    public static final int styleable_arr_26_index_1 = 1;
    public static final int styleable_arr_26_index_2 = 2;
    public static final int styleable_arr_26_index_3 = 3;
    public static final int styleable_arr_26_index_4 = 4;
    public static final int styleable_arr_26_index_5 = 5;

    /**
     * This array holds 23 values: thirteen below the holder range, at indices 0 to 12, then ten
     * from Drawable2's range, at indices 13 to 22. Index 13 gives 2130837517.
     */
    public static final int[] styleable_arr_27 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
        16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130837517, 2130837535,
        2130837536, 2130837546, 2130837595, 2130837653, 2130837654, 2130837697, 2130837730, 2130837793};
    public static final int styleable_arr_27_index_0 = 0;
    public static final int styleable_arr_27_index_1 = 1;
    public static final int styleable_arr_27_index_2 = 2;
    public static final int styleable_arr_27_index_3 = 3;
    public static final int styleable_arr_27_index_4 = 4;
    public static final int styleable_arr_27_index_5 = 5;
    public static final int styleable_arr_27_index_6 = 6;
    public static final int styleable_arr_27_index_7 = 7;
    public static final int styleable_arr_27_index_8 = 8;
    public static final int styleable_arr_27_index_9 = 9;
    public static final int styleable_arr_27_index_10 = 10;
    public static final int styleable_arr_27_index_11 = 11;
    public static final int styleable_arr_27_index_12 = 12;
    public static final int styleable_arr_27_index_13 = 13;
    public static final int styleable_arr_27_index_14 = 14;
    public static final int styleable_arr_27_index_15 = 15;
    public static final int styleable_arr_27_index_16 = 16;
    public static final int styleable_arr_27_index_17 = 17;
    public static final int styleable_arr_27_index_18 = 18;
    public static final int styleable_arr_27_index_19 = 19;
    public static final int styleable_arr_27_index_20 = 20;
    public static final int styleable_arr_27_index_21 = 21;
    public static final int styleable_arr_27_index_22 = 22;

    /**
     * This array holds nine values. Index 0, 16842926, also appears at index 1 of
     * styleable_arr_14. The last two, at indices 7 and 8, are from Drawable2's range.
     */
    public static final int[] styleable_arr_28 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
        16843057, 2130837710, 2130837746};
    public static final int styleable_arr_28_index_0 = 0;
    public static final int styleable_arr_28_index_1 = 1;
    public static final int styleable_arr_28_index_2 = 2;
    public static final int styleable_arr_28_index_3 = 3;
    public static final int styleable_arr_28_index_4 = 4;
    public static final int styleable_arr_28_index_5 = 5;
    public static final int styleable_arr_28_index_6 = 6;
    public static final int styleable_arr_28_index_7 = 7;
    public static final int styleable_arr_28_index_8 = 8;

    /**
     * This array holds three values. 16843126 at index 0 also appears at index 1 of
     * styleable_arr_33.
     */
    public static final int[] styleable_arr_29 = {16843126, 16843465, 2130837698};
    public static final int styleable_arr_29_index_0 = 0;
    public static final int styleable_arr_29_index_1 = 1;
    public static final int styleable_arr_29_index_2 = 2;

    /**
     * This one-element array holds 2130837744. Its only valid index is 0.
     */
    public static final int[] styleable_arr_30 = {2130837744};
    public static final int styleable_arr_30_index_0 = 0;

    /**
     * This array holds two values from Drawable2's range, 2130837699 and 2130837702, at indices 0
     * and 1.
     */
    public static final int[] styleable_arr_31 = {2130837699, 2130837702};
    public static final int styleable_arr_31_index_0 = 0;
    public static final int styleable_arr_31_index_1 = 1;

    /**
     * This array holds 17 values: four small ones, at indices 0 to 3, then thirteen large ones up
     * to 2130837799 at index 16.
     */
    public static final int[] styleable_arr_32 = {16842970, 16843039, 16843296, 16843364, 2130837579, 2130837594,
        2130837605, 2130837647, 2130837655, 2130837664, 2130837714, 2130837715, 2130837721, 2130837722,
        2130837747, 2130837752, 2130837799};
    public static final int styleable_arr_32_index_0 = 0;
    public static final int styleable_arr_32_index_1 = 1;
    public static final int styleable_arr_32_index_2 = 2;
    public static final int styleable_arr_32_index_3 = 3;
    public static final int styleable_arr_32_index_4 = 4;
    public static final int styleable_arr_32_index_5 = 5;
    public static final int styleable_arr_32_index_6 = 6;
    public static final int styleable_arr_32_index_7 = 7;
    public static final int styleable_arr_32_index_8 = 8;
    public static final int styleable_arr_32_index_9 = 9;
    public static final int styleable_arr_32_index_10 = 10;
    public static final int styleable_arr_32_index_11 = 11;
    public static final int styleable_arr_32_index_12 = 12;
    public static final int styleable_arr_32_index_13 = 13;
    public static final int styleable_arr_32_index_14 = 14;
    public static final int styleable_arr_32_index_15 = 15;
    public static final int styleable_arr_32_index_16 = 16;

    /**
     * This array holds five values. 2130837708 at index 4 is also index 22 of styleable_arr_0 and
     * index 17 of styleable_arr_38.
     */
    public static final int[] styleable_arr_33 = {16842930, 16843126, 16843131, 16843362, 2130837708};
    public static final int styleable_arr_33_index_0 = 0;
    public static final int styleable_arr_33_index_1 = 1;
    public static final int styleable_arr_33_index_2 = 2;
    public static final int styleable_arr_33_index_3 = 3;
    public static final int styleable_arr_33_index_4 = 4;

    /**
     * This has the same six values as styleable_arr_7, in a separate array object. The index
     * constants give the same positions in both arrays.
     */
    public static final int[] styleable_arr_34 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int styleable_arr_34_index_0 = 0;
    public static final int styleable_arr_34_index_1 = 1;
    public static final int styleable_arr_34_index_2 = 2;
    public static final int styleable_arr_34_index_3 = 3;
    public static final int styleable_arr_34_index_4 = 4;
    public static final int styleable_arr_34_index_5 = 5;

    /**
     * This one-element array holds 16843161, the value also found in styleable_arr_8 and
     * styleable_arr_9.
     */
    public static final int[] styleable_arr_35 = {16843161};
    public static final int styleable_arr_35_index_0 = 0;

    /**
     * This array holds fourteen values: three small ones first, then eleven from Drawable2's
     * range, ending with 2130837796 at index 13.
     */
    public static final int[] styleable_arr_36 = {16843044, 16843045, 16843074, 2130837732, 2130837742,
        2130837753, 2130837754, 2130837756, 2130837771, 2130837772, 2130837773, 2130837794, 2130837795,
        2130837796};
    public static final int styleable_arr_36_index_0 = 0;
    public static final int styleable_arr_36_index_1 = 1;
    public static final int styleable_arr_36_index_2 = 2;
    public static final int styleable_arr_36_index_3 = 3;
    public static final int styleable_arr_36_index_4 = 4;
    public static final int styleable_arr_36_index_5 = 5;
    public static final int styleable_arr_36_index_6 = 6;
    public static final int styleable_arr_36_index_7 = 7;
    public static final int styleable_arr_36_index_8 = 8;
    public static final int styleable_arr_36_index_9 = 9;
    public static final int styleable_arr_36_index_10 = 10;
    public static final int styleable_arr_36_index_11 = 11;
    public static final int styleable_arr_36_index_12 = 12;
    public static final int styleable_arr_36_index_13 = 13;

    /**
     * This array holds sixteen values: twelve small ones, then four large ones that repeat the
     * last four of styleable_arr_13. Index 12 here gives 2130837635, which is index 15 there.
     */
    public static final int[] styleable_arr_37 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
        16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130837635, 2130837644, 2130837757,
        2130837768};
    public static final int styleable_arr_37_index_0 = 0;
    public static final int styleable_arr_37_index_1 = 1;
    public static final int styleable_arr_37_index_2 = 2;
    public static final int styleable_arr_37_index_3 = 3;
    public static final int styleable_arr_37_index_4 = 4;
    public static final int styleable_arr_37_index_5 = 5;
    public static final int styleable_arr_37_index_6 = 6;
    public static final int styleable_arr_37_index_7 = 7;
    public static final int styleable_arr_37_index_8 = 8;
    public static final int styleable_arr_37_index_9 = 9;
    public static final int styleable_arr_37_index_10 = 10;
    public static final int styleable_arr_37_index_11 = 11;
    public static final int styleable_arr_37_index_12 = 12;
    public static final int styleable_arr_37_index_13 = 13;
    public static final int styleable_arr_37_index_14 = 14;
    public static final int styleable_arr_37_index_15 = 15;

    /**
     * This array holds thirty values, the second largest. Two small ones come first, then
     * Drawable2-range values. Index 29 gives 2130837787, the last element.
     */
    public static final int[] styleable_arr_38 = {16842927, 16843072, 2130837569, 2130837581, 2130837582,
        2130837596, 2130837597, 2130837598, 2130837599, 2130837600, 2130837601, 2130837687, 2130837688,
        2130837689, 2130837691, 2130837693, 2130837694, 2130837708, 2130837748, 2130837749, 2130837750,
        2130837779, 2130837780, 2130837781, 2130837782, 2130837783, 2130837784, 2130837785, 2130837786,
        2130837787};
    public static final int styleable_arr_38_index_0 = 0;
    public static final int styleable_arr_38_index_1 = 1;
    public static final int styleable_arr_38_index_2 = 2;
    public static final int styleable_arr_38_index_3 = 3;
    public static final int styleable_arr_38_index_4 = 4;
    public static final int styleable_arr_38_index_5 = 5;
    public static final int styleable_arr_38_index_6 = 6;
    public static final int styleable_arr_38_index_7 = 7;
    public static final int styleable_arr_38_index_8 = 8;
    public static final int styleable_arr_38_index_9 = 9;
    public static final int styleable_arr_38_index_10 = 10;
    public static final int styleable_arr_38_index_11 = 11;
    public static final int styleable_arr_38_index_12 = 12;
    public static final int styleable_arr_38_index_13 = 13;
    public static final int styleable_arr_38_index_14 = 14;
    public static final int styleable_arr_38_index_15 = 15;
    public static final int styleable_arr_38_index_16 = 16;
    public static final int styleable_arr_38_index_17 = 17;
    public static final int styleable_arr_38_index_18 = 18;
    public static final int styleable_arr_38_index_19 = 19;
    public static final int styleable_arr_38_index_20 = 20;
    public static final int styleable_arr_38_index_21 = 21;
    public static final int styleable_arr_38_index_22 = 22;
    public static final int styleable_arr_38_index_23 = 23;
    public static final int styleable_arr_38_index_24 = 24;
    public static final int styleable_arr_38_index_25 = 25;
    public static final int styleable_arr_38_index_26 = 26;
    public static final int styleable_arr_38_index_27 = 27;
    public static final int styleable_arr_38_index_28 = 28;
    public static final int styleable_arr_38_index_29 = 29;

    /**
     * This array holds five values. 16842752 at index 0 is the smallest value in any array here.
     */
    public static final int[] styleable_arr_39 = {16842752, 16842970, 2130837700, 2130837701, 2130837769};
    public static final int styleable_arr_39_index_0 = 0;
    public static final int styleable_arr_39_index_1 = 1;
    public static final int styleable_arr_39_index_2 = 2;
    public static final int styleable_arr_39_index_3 = 3;
    public static final int styleable_arr_39_index_4 = 4;

    /**
     * This array holds three values: one small value, then 2130837559 and 2130837560 at indices 1
     * and 2.
     */
    public static final int[] styleable_arr_40 = {16842964, 2130837559, 2130837560};
    public static final int styleable_arr_40_index_0 = 0;
    public static final int styleable_arr_40_index_1 = 1;
    public static final int styleable_arr_40_index_2 = 2;

    /**
     * This last array holds three small values. 16842994 at index 1 is also index 0 of
     * styleable_arr_6.
     */
    public static final int[] styleable_arr_41 = {16842960, 16842994, 16842995};
    public static final int styleable_arr_41_index_0 = 0;
    public static final int styleable_arr_41_index_1 = 1;
    public static final int styleable_arr_41_index_2 = 2;

    /**
     * Styleable is never instantiated; callers use its arrays and index constants only as static
     * members.
     */
    private Styleable() {}
  }

}
