/*
 * Gathers integer resource identifiers into nested holder classes, one per group, plus styleable
 * arrays and the index constants that point into them. Every member is a public static final
 * compile-time constant, so the compiler copies each value into the code that reads it, and a
 * changed value only reaches callers once they are recompiled. Each holder's values lie in their
 * own numeric band, and the bands do not overlap, so no value appears in two holders. The
 * styleable arrays repeat many drawable values as literals rather than referring to the
 * DrawableIds constants.
 */
package app.resources3;

public final class ResourceIds {
    /**
     * Only the static members are meant for use. The private constructor stops instances from
     * being created, and each nested holder below follows the same pattern.
     */
    private ResourceIds() {}

    /**
     * Thirty constants with values between 2130837537 and 2130837797, none repeated.
     */
    public static final class DrawableIds {
        private DrawableIds() {}

        /**
         * Numeric order does not follow the names: drawable01 is 2130837636 while drawable02 is
         * 2130837537. Code must not assume that values rise with the suffix or form a contiguous
         * run.
         */
        public static final int drawable01 = 2130837636;
        public static final int drawable02 = 2130837537;
        public static final int drawable03 = 2130837539;
        public static final int drawable04 = 2130837545;
        public static final int drawable05 = 2130837547;
        public static final int drawable06 = 2130837631;
        public static final int drawable07 = 2130837578;
        public static final int drawable08 = 2130837632;
        public static final int drawable09 = 2130837634;
        public static final int drawable10 = 2130837637;
        public static final int drawable11 = 2130837638;
        public static final int drawable12 = 2130837639;
        /**
         * drawable13 and drawable14 are swapped in value (2130837641 before 2130837640). The same
         * happens with drawable17/18 and view13/14, so look up each name rather than computing it
         * from a neighbour.
         */
        public static final int drawable13 = 2130837641;
        public static final int drawable14 = 2130837640;
        public static final int drawable15 = 2130837642;
        public static final int drawable16 = 2130837643;
        public static final int drawable17 = 2130837645;
        public static final int drawable18 = 2130837644;
        /**
         * Values jump from 2130837645 to 2130837696, so neighbouring names are not consecutive
         * numbers.
         */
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
    }

    /**
     * Six values between 2130968602 and 2130968659; misc05 and misc06 are out of numeric order
     * (2130968659 before 2130968657).
     */
    public static final class MiscIds {
        private MiscIds() {}

        public static final int misc01 = 2130968602;
        public static final int misc02 = 2130968603;
        public static final int misc03 = 2130968645;
        public static final int misc04 = 2130968646;
        public static final int misc05 = 2130968659;
        public static final int misc06 = 2130968657;
    }

    /**
     * Twenty-two values from 2131034192 to 2131034222; view01 (2131034209) sits in the middle of
     * that range, not at its start.
     */
    public static final class ViewIds {
        private ViewIds() {}

        public static final int view01 = 2131034209;
        public static final int view02 = 2131034192;
        public static final int view03 = 2131034193;
        public static final int view04 = 2131034194;
        public static final int view05 = 2131034195;
        public static final int view06 = 2131034197;
        public static final int view07 = 2131034196;
        public static final int view08 = 2131034198;
        public static final int view09 = 2131034208;
        public static final int view10 = 2131034210;
        public static final int view11 = 2131034211;
        public static final int view12 = 2131034212;
        public static final int view13 = 2131034214;
        public static final int view14 = 2131034213;
        public static final int view15 = 2131034215;
        public static final int view16 = 2131034216;
        public static final int view17 = 2131034218;
        public static final int view18 = 2131034217;
        public static final int view19 = 2131034219;
        public static final int view20 = 2131034221;
        public static final int view21 = 2131034220;
        public static final int view22 = 2131034222;
    }

    /**
     * Twelve distinct values from 2131099754 to 2131099765; as with views, the first name holds a
     * mid-range value (2131099762).
     */
    public static final class DimenIds {
        private DimenIds() {}

        public static final int dimen01 = 2131099762;
        public static final int dimen02 = 2131099754;
        public static final int dimen03 = 2131099755;
        public static final int dimen04 = 2131099756;
        public static final int dimen05 = 2131099757;
        public static final int dimen06 = 2131099759;
        public static final int dimen07 = 2131099758;
        public static final int dimen08 = 2131099760;
        public static final int dimen09 = 2131099761;
        public static final int dimen10 = 2131099763;
        public static final int dimen11 = 2131099764;
        public static final int dimen12 = 2131099765;
    }

    /**
     * Seven values. The jump after interpolator03 (2131361824 to 2131361831) and the swap of
     * interpolator05 and interpolator06 mean the names are not consecutive numbers.
     */
    public static final class InterpolatorIds {
        private InterpolatorIds() {}

        public static final int interpolator01 = 2131361822;
        public static final int interpolator02 = 2131361823;
        public static final int interpolator03 = 2131361824;
        public static final int interpolator04 = 2131361831;
        public static final int interpolator05 = 2131361836;
        public static final int interpolator06 = 2131361832;
        public static final int interpolator07 = 2131361837;
    }

    public static final class IntegerIds {
        private IntegerIds() {}

        /**
         * The only value in this group; 2131230724 falls between the string band and the
         * interpolator band.
         */
        public static final int integer01 = 2131230724;
    }

    public static final class MenuIds {
        private MenuIds() {}

        /**
         * The only value in this group; 2131492906 falls between the interpolator band and the raw
         * band.
         */
        public static final int menu01 = 2131492906;
    }

    /**
     * Seven values in two clusters: raw01 to raw04 plus raw06 lie between 2131558640 and
     * 2131558648, and raw05 and raw07 are 2131558756 and 2131558757.
     */
    public static final class RawIds {
        private RawIds() {}

        public static final int raw01 = 2131558640;
        public static final int raw02 = 2131558641;
        public static final int raw03 = 2131558643;
        public static final int raw04 = 2131558646;
        public static final int raw05 = 2131558756;
        public static final int raw06 = 2131558648;
        public static final int raw07 = 2131558757;
    }

    /**
     * Seventy-six values between 2131165190 and 2131165372, none repeated. Suffix order and
     * numeric order often differ: string01 is 2131165198 while string02 is 2131165190.
     */
    public static final class StringIds {
        private StringIds() {}

        public static final int string01 = 2131165198;
        public static final int string02 = 2131165190;
        public static final int string03 = 2131165191;
        public static final int string04 = 2131165192;
        public static final int string05 = 2131165193;
        public static final int string06 = 2131165195;
        public static final int string07 = 2131165194;
        public static final int string08 = 2131165196;
        public static final int string09 = 2131165197;
        public static final int string10 = 2131165199;
        public static final int string11 = 2131165200;
        public static final int string12 = 2131165201;
        public static final int string13 = 2131165203;
        public static final int string14 = 2131165202;
        public static final int string15 = 2131165204;
        public static final int string16 = 2131165205;
        public static final int string17 = 2131165207;
        public static final int string18 = 2131165206;
        public static final int string19 = 2131165208;
        public static final int string20 = 2131165213;
        public static final int string21 = 2131165210;
        public static final int string22 = 2131165209;
        public static final int string23 = 2131165211;
        public static final int string24 = 2131165212;
        public static final int string25 = 2131165215;
        public static final int string26 = 2131165214;
        public static final int string27 = 2131165216;
        public static final int string28 = 2131165218;
        public static final int string29 = 2131165217;
        public static final int string30 = 2131165219;
        public static final int string31 = 2131165220;
        /**
         * string32 (2131165266) breaks the run of 2131165220 to 2131165222 around it.
         */
        public static final int string32 = 2131165266;
        public static final int string33 = 2131165233;
        public static final int string34 = 2131165221;
        public static final int string35 = 2131165222;
        public static final int string36 = 2131165231;
        public static final int string37 = 2131165234;
        public static final int string38 = 2131165240;
        public static final int string39 = 2131165247;
        public static final int string40 = 2131165241;
        public static final int string41 = 2131165248;
        public static final int string42 = 2131165250;
        public static final int string43 = 2131165292;
        public static final int string44 = 2131165286;
        public static final int string45 = 2131165276;
        public static final int string46 = 2131165291;
        public static final int string47 = 2131165295;
        public static final int string48 = 2131165298;
        public static final int string49 = 2131165299;
        public static final int string50 = 2131165302;
        public static final int string51 = 2131165303;
        public static final int string52 = 2131165310;
        public static final int string53 = 2131165311;
        public static final int string54 = 2131165312;
        public static final int string55 = 2131165313;
        public static final int string56 = 2131165321;
        public static final int string57 = 2131165322;
        public static final int string58 = 2131165354;
        public static final int string59 = 2131165324;
        public static final int string60 = 2131165355;
        public static final int string61 = 2131165356;
        /**
         * string62 is 2131165296, well below its neighbours at 2131165356 and 2131165359.
         */
        public static final int string62 = 2131165296;
        public static final int string63 = 2131165359;
        public static final int string64 = 2131165360;
        public static final int string65 = 2131165361;
        public static final int string66 = 2131165362;
        public static final int string67 = 2131165366;
        public static final int string68 = 2131165365;
        public static final int string69 = 2131165363;
        public static final int string70 = 2131165372;
        public static final int string71 = 2131165357;
        public static final int string72 = 2131165367;
        public static final int string73 = 2131165368;
        public static final int string74 = 2131165371;
        public static final int string75 = 2131165364;
        public static final int string76 = 2131165358;
    }

    /**
     * Each array's entries are in ascending numeric order. The styleableNN constants hold
     * zero-based positions into such arrays, so array[index] with an index at or past the array's
     * length throws ArrayIndexOutOfBoundsException.
     */
    public static final class StyleableIds {
        private StyleableIds() {}

        /**
         * Both entries equal drawable02 and drawable03 but are copied as literals, so changing
         * those constants does not update this array; the two must be edited together.
         */
        public static final int styleableArray01[] = { 2130837537, 2130837539 };
        public static final int styleableArray02[] = { 2130837547 };
        public static final int styleableArray03[] = { 2130837716, 2130837729 };
        /**
         * The values below 2130000000 come first because the array is sorted. 2130837545 equals
         * drawable04, while 2130837662 matches no DrawableIds constant.
         */
        public static final int styleableArray04[] = { 16843173, 16843551, 16844359, 2130837545, 2130837662 };
        /**
         * Worked lookup: styleableArray05[3] is 2130837639, the value of drawable12.
         * styleableArray05[4] is 2130837640, the value of drawable14, even though drawable13 is
         * declared first.
         */
        public static final int styleableArray05[] = { 2130837636, 2130837637, 2130837638, 2130837639, 2130837640, 2130837641, 2130837642 };
        /**
         * Ten entries; the last five match drawable09, drawable16, drawable18, drawable17 and
         * drawable30, in value order rather than name order.
         */
        public static final int styleableArray06[] = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130837634, 2130837643, 2130837644, 2130837645, 2130837797 };
        /**
         * The longest array, with twelve entries, so valid indexes run from 0 to 11. styleable36 =
         * 11 is the only index constant that needs an array this long.
         */
        public static final int styleableArray07[] = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int styleableArray08[] = { 16843173, 16844052 };
        public static final int styleableArray09[] = { 2130837711, 2130837724, 2130837725 };
        /**
         * styleableArray10 and styleableArray11 share their last four entries: 2130837738 to
         * 2130837741, the values of drawable25, drawable27, drawable29 and drawable28. An edit to
         * any of those drawables must reach both arrays.
         */
        public static final int styleableArray10[] = { 2130837578, 2130837631, 2130837632, 2130837738, 2130837739, 2130837740, 2130837741 };
        public static final int styleableArray11[] = { 2130837706, 2130837738, 2130837739, 2130837740, 2130837741 };

        /**
         * Plain positions, with nothing in the code tying a constant to a particular array. Values
         * range from 0 to 11 and repeat freely; 0 alone appears many times.
         */
        public static final int styleable01 = 0;
        public static final int styleable02 = 1;
        public static final int styleable03 = 0;
        public static final int styleable04 = 0;
        public static final int styleable05 = 1;
        public static final int styleable06 = 0;
        public static final int styleable07 = 1;
        public static final int styleable08 = 2;
        public static final int styleable09 = 4;
        public static final int styleable10 = 3;
        public static final int styleable11 = 0;
        public static final int styleable12 = 2;
        public static final int styleable13 = 1;
        public static final int styleable14 = 3;
        public static final int styleable15 = 0;
        public static final int styleable16 = 5;
        public static final int styleable17 = 4;
        public static final int styleable18 = 6;
        public static final int styleable19 = 2;
        public static final int styleable20 = 1;
        public static final int styleable21 = 3;
        public static final int styleable22 = 5;
        public static final int styleable23 = 4;
        public static final int styleable24 = 6;
        /**
         * styleable25 and styleable26 are both 7, which is in range only for styleableArray06 (ten
         * entries) and styleableArray07 (twelve).
         */
        public static final int styleable25 = 7;
        public static final int styleable26 = 7;
        public static final int styleable27 = 0;
        public static final int styleable28 = 8;
        public static final int styleable29 = 9;
        public static final int styleable30 = 1;
        public static final int styleable31 = 2;
        public static final int styleable32 = 4;
        public static final int styleable33 = 3;
        public static final int styleable34 = 5;
        public static final int styleable35 = 6;
        public static final int styleable36 = 11;
        public static final int styleable37 = 9;
        public static final int styleable38 = 8;
        public static final int styleable39 = 10;
        public static final int styleable40 = 1;
        public static final int styleable41 = 0;
        public static final int styleable42 = 1;
        public static final int styleable43 = 2;
        public static final int styleable44 = 0;
        public static final int styleable45 = 1;
        public static final int styleable46 = 2;
        public static final int styleable47 = 3;
        public static final int styleable48 = 5;
        public static final int styleable49 = 4;
        public static final int styleable50 = 6;
        public static final int styleable51 = 0;
        public static final int styleable52 = 2;
        public static final int styleable53 = 3;
        public static final int styleable54 = 4;
        public static final int styleable55 = 0;
        /**
         * The final indexes 0 and 1 fit every array except styleableArray02, whose single entry
         * makes index 1 throw.
         */
        public static final int styleable56 = 1;
    }
}
