/*
 * Holds Android resource ids as int constants grouped into one nested class per resource kind,
 * plus styleable int arrays and index constants giving positions inside them. The plain int fields
 * are compile-time constants, so javac copies their values into every class that reads them, and a
 * changed value takes effect there only after recompiling; the arrays are ordinary objects read at
 * run time. The app ids inside the styleable arrays are the same numbers as Drawables constants,
 * so changing a Drawables value leaves the matching array element on the old number.
 */
package resources;

/**
 * Resource identifiers. Each constant is named after its id in hex.
 * Styleable arrays are named after their first app-defined attribute,
 * or after their first attribute if they hold none; their index
 * constants are named after the array and the position.
 */
public final class ResourceIds
{
    /**
     * The private constructor stops instantiation from outside; every nested class below repeats
     * the pattern.
     */
    private ResourceIds() { }

    /**
     * All values here share one upper 16 bits and differ in the low 16, the entry part of the
     * platform's package-type-entry id layout; all but one of them also appear inside a Styleables
     * array.
     */
    public static final class Drawables
    {
        /**
         * Checked against its name: 2130706432 (0x7F000000) plus 131072 (0x20000) plus 132 (0x84)
         * gives 2130837636, that is 0x7F020084.
         */
        public static final int RES_7F020084 = 2130837636;
        public static final int RES_7F020021 = 2130837537;
        public static final int RES_7F020023 = 2130837539;
        public static final int RES_7F020029 = 2130837545;
        public static final int RES_7F02002B = 2130837547;
        public static final int RES_7F02007F = 2130837631;
        public static final int RES_7F02004A = 2130837578;
        public static final int RES_7F020080 = 2130837632;
        public static final int RES_7F020082 = 2130837634;
        public static final int RES_7F020085 = 2130837637;
        public static final int RES_7F020086 = 2130837638;
        public static final int RES_7F020087 = 2130837639;
        public static final int RES_7F020089 = 2130837641;
        /**
         * Fields are not in numeric order, RES_7F020089 precedes RES_7F020088, so nothing should
         * rely on declaration order.
         */
        public static final int RES_7F020088 = 2130837640;
        public static final int RES_7F02008A = 2130837642;
        public static final int RES_7F02008B = 2130837643;
        public static final int RES_7F02008D = 2130837645;
        public static final int RES_7F02008C = 2130837644;
        public static final int RES_7F02009E = 2130837662;
        public static final int RES_7F0200DC = 2130837724;
        public static final int RES_7F0200CA = 2130837706;
        /**
         * The only value in this class that no Styleables array contains.
         */
        public static final int RES_7F0200C0 = 2130837696;
        public static final int RES_7F0200CF = 2130837711;
        public static final int RES_7F0200D4 = 2130837716;
        public static final int RES_7F0200E1 = 2130837729;
        public static final int RES_7F0200DD = 2130837725;
        public static final int RES_7F0200EA = 2130837738;
        public static final int RES_7F0200EC = 2130837740;
        public static final int RES_7F0200EB = 2130837739;
        public static final int RES_7F0200ED = 2130837741;
        /**
         * The largest value in this class, and the last element of STYLEABLE_7F020082.
         */
        public static final int RES_7F020125 = 2130837797;

        private Drawables() { }
    }

    /**
     * Each nested resource class uses its own upper 16 bits, different from every other class
     * here, so no value occurs in two of them; these six run from 2130968602 to 2130968659.
     */
    public static final class Animators
    {
        public static final int RES_7F03001A = 2130968602;
        public static final int RES_7F03001B = 2130968603;
        public static final int RES_7F030045 = 2130968645;
        public static final int RES_7F030046 = 2130968646;
        public static final int RES_7F030053 = 2130968659;
        public static final int RES_7F030051 = 2130968657;

        private Animators() { }
    }

    /**
     * Twenty-two colour ids spanning 2131034192 to 2131034222, declared out of numeric order like
     * the rest.
     */
    public static final class Colors
    {
        public static final int RES_7F040061 = 2131034209;
        public static final int RES_7F040050 = 2131034192;
        public static final int RES_7F040051 = 2131034193;
        public static final int RES_7F040052 = 2131034194;
        public static final int RES_7F040053 = 2131034195;
        public static final int RES_7F040055 = 2131034197;
        public static final int RES_7F040054 = 2131034196;
        public static final int RES_7F040056 = 2131034198;
        public static final int RES_7F040060 = 2131034208;
        public static final int RES_7F040062 = 2131034210;
        public static final int RES_7F040063 = 2131034211;
        public static final int RES_7F040064 = 2131034212;
        public static final int RES_7F040066 = 2131034214;
        public static final int RES_7F040065 = 2131034213;
        public static final int RES_7F040067 = 2131034215;
        public static final int RES_7F040068 = 2131034216;
        public static final int RES_7F04006A = 2131034218;
        public static final int RES_7F040069 = 2131034217;
        public static final int RES_7F04006B = 2131034219;
        public static final int RES_7F04006D = 2131034221;
        public static final int RES_7F04006C = 2131034220;
        public static final int RES_7F04006E = 2131034222;

        private Colors() { }
    }

    /**
     * Twelve ids from 2131099754 to 2131099765, with every number in that range present once.
     */
    public static final class Dimens
    {
        public static final int RES_7F050072 = 2131099762;
        public static final int RES_7F05006A = 2131099754;
        public static final int RES_7F05006B = 2131099755;
        public static final int RES_7F05006C = 2131099756;
        public static final int RES_7F05006D = 2131099757;
        public static final int RES_7F05006F = 2131099759;
        public static final int RES_7F05006E = 2131099758;
        public static final int RES_7F050070 = 2131099760;
        public static final int RES_7F050071 = 2131099761;
        public static final int RES_7F050073 = 2131099763;
        public static final int RES_7F050074 = 2131099764;
        public static final int RES_7F050075 = 2131099765;

        private Dimens() { }
    }

    /**
     * The largest group, with gaps between runs; RES_7F060052 sits between RES_7F060024 and
     * RES_7F060031, so look ids up by name rather than by position.
     */
    public static final class Ids
    {
        public static final int RES_7F06000E = 2131165198;
        public static final int RES_7F060006 = 2131165190;
        public static final int RES_7F060007 = 2131165191;
        public static final int RES_7F060008 = 2131165192;
        public static final int RES_7F060009 = 2131165193;
        public static final int RES_7F06000B = 2131165195;
        public static final int RES_7F06000A = 2131165194;
        public static final int RES_7F06000C = 2131165196;
        public static final int RES_7F06000D = 2131165197;
        public static final int RES_7F06000F = 2131165199;
        public static final int RES_7F060010 = 2131165200;
        public static final int RES_7F060011 = 2131165201;
        public static final int RES_7F060013 = 2131165203;
        public static final int RES_7F060012 = 2131165202;
        public static final int RES_7F060014 = 2131165204;
        public static final int RES_7F060015 = 2131165205;
        public static final int RES_7F060017 = 2131165207;
        public static final int RES_7F060016 = 2131165206;
        public static final int RES_7F060018 = 2131165208;
        public static final int RES_7F06001D = 2131165213;
        public static final int RES_7F06001A = 2131165210;
        public static final int RES_7F060019 = 2131165209;
        public static final int RES_7F06001B = 2131165211;
        public static final int RES_7F06001C = 2131165212;
        public static final int RES_7F06001F = 2131165215;
        public static final int RES_7F06001E = 2131165214;
        public static final int RES_7F060020 = 2131165216;
        public static final int RES_7F060022 = 2131165218;
        public static final int RES_7F060021 = 2131165217;
        public static final int RES_7F060023 = 2131165219;
        public static final int RES_7F060024 = 2131165220;
        public static final int RES_7F060052 = 2131165266;
        public static final int RES_7F060031 = 2131165233;
        public static final int RES_7F060025 = 2131165221;
        public static final int RES_7F060026 = 2131165222;
        public static final int RES_7F06002F = 2131165231;
        public static final int RES_7F060032 = 2131165234;
        public static final int RES_7F060038 = 2131165240;
        public static final int RES_7F06003F = 2131165247;
        public static final int RES_7F060039 = 2131165241;
        public static final int RES_7F060040 = 2131165248;
        public static final int RES_7F060042 = 2131165250;
        public static final int RES_7F06006C = 2131165292;
        public static final int RES_7F060066 = 2131165286;
        public static final int RES_7F06005C = 2131165276;
        public static final int RES_7F06006B = 2131165291;
        public static final int RES_7F06006F = 2131165295;
        public static final int RES_7F060072 = 2131165298;
        public static final int RES_7F060073 = 2131165299;
        public static final int RES_7F060076 = 2131165302;
        public static final int RES_7F060077 = 2131165303;
        public static final int RES_7F06007E = 2131165310;
        public static final int RES_7F06007F = 2131165311;
        public static final int RES_7F060080 = 2131165312;
        public static final int RES_7F060081 = 2131165313;
        public static final int RES_7F060089 = 2131165321;
        public static final int RES_7F06008A = 2131165322;
        public static final int RES_7F0600AA = 2131165354;
        public static final int RES_7F06008C = 2131165324;
        public static final int RES_7F0600AB = 2131165355;
        public static final int RES_7F0600AC = 2131165356;
        public static final int RES_7F060070 = 2131165296;
        public static final int RES_7F0600AF = 2131165359;
        public static final int RES_7F0600B0 = 2131165360;
        public static final int RES_7F0600B1 = 2131165361;
        public static final int RES_7F0600B2 = 2131165362;
        public static final int RES_7F0600B6 = 2131165366;
        public static final int RES_7F0600B5 = 2131165365;
        public static final int RES_7F0600B3 = 2131165363;
        public static final int RES_7F0600BC = 2131165372;
        public static final int RES_7F0600C7 = 2131165383;
        public static final int RES_7F0600AD = 2131165357;
        public static final int RES_7F0600B7 = 2131165367;
        public static final int RES_7F0600B8 = 2131165368;
        public static final int RES_7F0600BB = 2131165371;
        public static final int RES_7F0600B4 = 2131165364;
        public static final int RES_7F0600AE = 2131165358;

        private Ids() { }
    }

    /**
     * A single string id, 2131230724.
     */
    public static final class Strings
    {
        public static final int RES_7F070004 = 2131230724;

        private Strings() { }
    }

    /**
     * Seven bool ids; gaps such as 2131361824 to 2131361831 mean the numbers do not form a dense
     * range.
     */
    public static final class Bools
    {
        public static final int RES_7F09001E = 2131361822;
        public static final int RES_7F09001F = 2131361823;
        public static final int RES_7F090020 = 2131361824;
        public static final int RES_7F090027 = 2131361831;
        public static final int RES_7F09002C = 2131361836;
        public static final int RES_7F090028 = 2131361832;
        public static final int RES_7F09002D = 2131361837;

        private Bools() { }
    }

    /**
     * Ten layout ids: 2131492893 to 2131492901 is a full run of nine, plus 2131492906 apart from
     * it.
     */
    public static final class Layouts
    {
        public static final int RES_7F0B0025 = 2131492901;
        public static final int RES_7F0B001D = 2131492893;
        public static final int RES_7F0B001E = 2131492894;
        public static final int RES_7F0B001F = 2131492895;
        public static final int RES_7F0B0020 = 2131492896;
        public static final int RES_7F0B0022 = 2131492898;
        public static final int RES_7F0B0021 = 2131492897;
        public static final int RES_7F0B0023 = 2131492899;
        public static final int RES_7F0B0024 = 2131492900;
        public static final int RES_7F0B002A = 2131492906;

        private Layouts() { }
    }

    /**
     * Seven menu ids in two clusters: five between 2131558640 and 2131558648, then 2131558756 and
     * 2131558757, 108 above the first cluster's top.
     */
    public static final class Menus
    {
        public static final int RES_7F0C00F0 = 2131558640;
        public static final int RES_7F0C00F1 = 2131558641;
        public static final int RES_7F0C00F3 = 2131558643;
        public static final int RES_7F0C00F6 = 2131558646;
        public static final int RES_7F0C0164 = 2131558756;
        public static final int RES_7F0C00F8 = 2131558648;
        public static final int RES_7F0C0165 = 2131558757;

        private Menus() { }
    }

    /**
     * Each int[] lists ids in ascending order, framework ids (around 16.8 million, upper byte
     * 0x01) before app ids (upper byte 0x7F). Each NAME_n constant equals n, a position in array
     * NAME, and for every array the index constants cover exactly 0 to length minus 1. When an
     * array is passed to obtainStyledAttributes, the returned TypedArray is read with these
     * positions, so reordering an array without renumbering its index constants reads the wrong
     * attribute.
     */
    public static final class Styleables
    {
        /**
         * For STYLEABLE_7F020021, _0 reads 2130837537 (RES_7F020021) and _1 reads 2130837539
         * (RES_7F020023).
         */
        public static final int STYLEABLE_7F020021_0 = 0;
        public static final int STYLEABLE_7F020021_1 = 1;
        public static final int STYLEABLE_7F02002B_0 = 0;
        public static final int STYLEABLE_7F0200D4_0 = 0;
        public static final int STYLEABLE_7F0200D4_1 = 1;
        public static final int STYLEABLE_7F020029_0 = 0;
        public static final int STYLEABLE_7F020029_1 = 1;
        public static final int STYLEABLE_7F020029_2 = 2;
        /**
         * Declared before _3 but still equal to its position: STYLEABLE_7F020029[4] is 2130837662,
         * the value of RES_7F02009E.
         */
        public static final int STYLEABLE_7F020029_4 = 4;
        public static final int STYLEABLE_7F020029_3 = 3;
        /**
         * Index and name suffix drift apart: STYLEABLE_7F020084_4 reads 2130837640, which is
         * RES_7F020088, since the array holds 2130837636 through 2130837642 in order.
         */
        public static final int STYLEABLE_7F020084_0 = 0;
        public static final int STYLEABLE_7F020084_2 = 2;
        public static final int STYLEABLE_7F020084_1 = 1;
        public static final int STYLEABLE_7F020084_3 = 3;
        /**
         * Positions 0 to 4 of STYLEABLE_7F020082 are framework ids and 5 to 9 app ids, so _5 reads
         * 2130837634, equal to RES_7F020082.
         */
        public static final int STYLEABLE_7F020082_0 = 0;
        public static final int STYLEABLE_7F020084_5 = 5;
        public static final int STYLEABLE_7F020084_4 = 4;
        public static final int STYLEABLE_7F020084_6 = 6;
        public static final int STYLEABLE_7F020082_2 = 2;
        public static final int STYLEABLE_7F020082_1 = 1;
        public static final int STYLEABLE_7F020082_3 = 3;
        public static final int STYLEABLE_7F020082_5 = 5;
        public static final int STYLEABLE_7F020082_4 = 4;
        public static final int STYLEABLE_7F020082_6 = 6;
        public static final int STYLEABLE_7F020082_7 = 7;
        /**
         * All twelve positions of STYLEABLE_0101019D hold framework ids; _7, for example, reads
         * 16843275.
         */
        public static final int STYLEABLE_0101019D_7 = 7;
        public static final int STYLEABLE_0101019D_0 = 0;
        public static final int STYLEABLE_7F020082_8 = 8;
        public static final int STYLEABLE_7F020082_9 = 9;
        public static final int STYLEABLE_0101019D_1 = 1;
        public static final int STYLEABLE_0101019D_2 = 2;
        public static final int STYLEABLE_0101019D_4 = 4;
        public static final int STYLEABLE_0101019D_3 = 3;
        public static final int STYLEABLE_0101019D_5 = 5;
        public static final int STYLEABLE_0101019D_6 = 6;
        public static final int STYLEABLE_0101019D_11 = 11;
        public static final int STYLEABLE_0101019D_9 = 9;
        public static final int STYLEABLE_0101019D_8 = 8;
        public static final int STYLEABLE_0101019D_10 = 10;
        /**
         * For STYLEABLE_010101A5, _1 reads 16844052 and _0, declared further down, reads 16843173,
         * the same id found at position 0 of STYLEABLE_7F020029.
         */
        public static final int STYLEABLE_010101A5_1 = 1;
        public static final int STYLEABLE_7F0200CF_0 = 0;
        public static final int STYLEABLE_7F0200CF_1 = 1;
        public static final int STYLEABLE_7F0200CF_2 = 2;
        /**
         * Positions 3 to 6 of STYLEABLE_7F02004A hold the same four ids as positions 1 to 4 of
         * STYLEABLE_7F0200CA, so one attribute has index 3 here and 1 there; use the index
         * constants of the array actually passed.
         */
        public static final int STYLEABLE_7F02004A_0 = 0;
        public static final int STYLEABLE_7F02004A_1 = 1;
        public static final int STYLEABLE_7F02004A_2 = 2;
        public static final int STYLEABLE_7F02004A_3 = 3;
        public static final int STYLEABLE_7F02004A_5 = 5;
        public static final int STYLEABLE_7F02004A_4 = 4;
        public static final int STYLEABLE_7F02004A_6 = 6;
        public static final int STYLEABLE_010101A5_0 = 0;
        /**
         * Values still match positions in STYLEABLE_7F0200CA: _2 reads 2130837739, the value of
         * RES_7F0200EB.
         */
        public static final int STYLEABLE_7F0200CA_2 = 2;
        public static final int STYLEABLE_7F0200CA_3 = 3;
        public static final int STYLEABLE_7F0200CA_4 = 4;
        public static final int STYLEABLE_7F0200CA_0 = 0;
        public static final int STYLEABLE_7F0200CA_1 = 1;
        /**
         * Both elements are Drawables values, RES_7F020021 and RES_7F020023, kept ascending.
         */
        public static final int[] STYLEABLE_7F020021 = {2130837537, 2130837539};
        /**
         * One element, so only index 0 is valid; it equals RES_7F02002B.
         */
        public static final int[] STYLEABLE_7F02002B = {2130837547};
        /**
         * Elements equal RES_7F0200D4 and RES_7F0200E1.
         */
        public static final int[] STYLEABLE_7F0200D4 = {2130837716, 2130837729};
        /**
         * Three framework ids then two app ids; framework ids sort first because an upper byte of
         * 0x01 is below 0x7F.
         */
        public static final int[] STYLEABLE_7F020029 = {16843173, 16843551, 16844359, 2130837545, 2130837662};
        /**
         * Seven consecutive ids with no gaps, the values of RES_7F020084 through RES_7F02008A.
         */
        public static final int[] STYLEABLE_7F020084 = {2130837636, 2130837637, 2130837638, 2130837639, 2130837640, 2130837641,
                2130837642};
        /**
         * Ten ids, five framework then five app; the last, 2130837797, is the highest Drawables
         * value.
         */
        public static final int[] STYLEABLE_7F020082 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837634, 2130837643,
                2130837644, 2130837645, 2130837797};
        /**
         * Ascending but not consecutive: position 6 jumps from 16843172 to 16843265.
         */
        public static final int[] STYLEABLE_0101019D = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Its first id, 16843173, also opens STYLEABLE_7F020029.
         */
        public static final int[] STYLEABLE_010101A5 = {16843173, 16844052};
        /**
         * Elements equal RES_7F0200CF, RES_7F0200DC and RES_7F0200DD.
         */
        public static final int[] STYLEABLE_7F0200CF = {2130837711, 2130837724, 2130837725};
        /**
         * Seven ids: RES_7F02004A, RES_7F02007F, RES_7F020080 and the four from RES_7F0200EA to
         * RES_7F0200ED.
         */
        public static final int[] STYLEABLE_7F02004A = {2130837578, 2130837631, 2130837632, 2130837738, 2130837739, 2130837740,
                2130837741};
        /**
         * Its last four ids repeat the last four of STYLEABLE_7F02004A, after 2130837706, the
         * value of RES_7F0200CA.
         */
        public static final int[] STYLEABLE_7F0200CA = {2130837706, 2130837738, 2130837739, 2130837740, 2130837741};

        private Styleables() { }
    }
}
