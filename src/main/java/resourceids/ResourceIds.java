/*
 * Holds integer resource ids grouped by resource kind in nested holders, plus attribute tables
 * whose positions are named by the StyleableIds index constants. Every member is a compile-time
 * constant, so javac copies the values into the classes that read them, and those classes must be
 * recompiled after any value here changes. None of the holders can be instantiated.
 */
package resourceids;

/**
 * Resource ids and the attribute tables of styleables, with the index of each attribute in its table.
 */
public final class ResourceIds {
    /**
     * Private so the class serves only as a namespace; each nested holder has a matching private
     * constructor.
     */
    private ResourceIds() {
    }

    /**
     * Several of these values also appear in the attribute tables below. drawableB is the fourth
     * entry of attrsFirst, the values of drawableD through drawableI fill the first six entries of
     * attrsSecond, and drawableC, drawableA, drawableJ, drawableK and drawableL are the last five
     * entries of attrsThird. Changing one without its table entry makes the two disagree.
     */
    public static final class DrawableIds {
        /**
         * The letter suffixes do not follow value order: drawableA is larger than drawableB and
         * drawableC, and drawableF and drawableG are swapped relative to their values.
         */
        public static final int drawableA = 2130837643;
        public static final int drawableB = 2130837545;
        public static final int drawableC = 2130837634;
        public static final int drawableD = 2130837636;
        public static final int drawableE = 2130837637;
        public static final int drawableF = 2130837639;
        public static final int drawableG = 2130837638;
        public static final int drawableH = 2130837640;
        public static final int drawableI = 2130837641;
        public static final int drawableJ = 2130837644;
        public static final int drawableK = 2130837645;
        public static final int drawableL = 2130837797;

        private DrawableIds() {
        }
    }

    public static final class LayoutIds {
        public static final int layoutA = 2130968645;
        public static final int layoutB = 2130968646;
        public static final int layoutC = 2130968657;
        public static final int layoutD = 2130968659;

        private LayoutIds() {
        }
    }

    /**
     * Declaration order does not match value order. stringA is the largest of stringA through
     * stringI, and stringF lies above stringG, so nothing should rely on field position.
     */
    public static final class StringIds {
        public static final int stringA = 2131034209;
        public static final int stringB = 2131034192;
        public static final int stringC = 2131034193;
        public static final int stringD = 2131034194;
        public static final int stringE = 2131034195;
        public static final int stringF = 2131034197;
        public static final int stringG = 2131034196;
        public static final int stringH = 2131034198;
        public static final int stringI = 2131034208;
        public static final int stringJ = 2131034210;
        public static final int stringK = 2131034211;
        public static final int stringL = 2131034212;
        public static final int stringM = 2131034214;
        public static final int stringN = 2131034213;
        public static final int stringO = 2131034215;
        public static final int stringP = 2131034216;
        public static final int stringQ = 2131034218;
        public static final int stringR = 2131034217;
        public static final int stringS = 2131034219;
        public static final int stringT = 2131034221;
        public static final int stringU = 2131034220;
        public static final int stringV = 2131034222;

        private StringIds() {
        }
    }

    /**
     * Same pattern as the strings: colorA is the largest of colorA through colorI, and colorF lies
     * above colorG in value.
     */
    public static final class ColorIds {
        public static final int colorA = 2131099762;
        public static final int colorB = 2131099754;
        public static final int colorC = 2131099755;
        public static final int colorD = 2131099756;
        public static final int colorE = 2131099757;
        public static final int colorF = 2131099759;
        public static final int colorG = 2131099758;
        public static final int colorH = 2131099760;
        public static final int colorI = 2131099761;
        public static final int colorJ = 2131099763;
        public static final int colorK = 2131099764;
        public static final int colorL = 2131099765;

        private ColorIds() {
        }
    }

    /**
     * Twenty-eight view ids with gaps between values. viewT is declared before viewU through viewX
     * although it is larger than all of them.
     */
    public static final class ViewIds {
        public static final int viewA = 2131165286;
        public static final int viewB = 2131165231;
        public static final int viewC = 2131165233;
        public static final int viewD = 2131165234;
        public static final int viewE = 2131165240;
        public static final int viewF = 2131165248;
        public static final int viewG = 2131165241;
        public static final int viewH = 2131165250;
        public static final int viewI = 2131165266;
        public static final int viewJ = 2131165291;
        public static final int viewK = 2131165292;
        public static final int viewL = 2131165295;
        public static final int viewM = 2131165298;
        public static final int viewN = 2131165296;
        public static final int viewO = 2131165299;
        public static final int viewP = 2131165310;
        public static final int viewQ = 2131165312;
        public static final int viewR = 2131165311;
        public static final int viewS = 2131165313;
        public static final int viewT = 2131165365;
        public static final int viewU = 2131165322;
        public static final int viewV = 2131165321;
        public static final int viewW = 2131165363;
        public static final int viewX = 2131165364;
        public static final int viewY = 2131165368;
        public static final int viewZ = 2131165367;
        public static final int viewAa = 2131165371;
        public static final int viewAb = 2131165372;

        private ViewIds() {
        }
    }

    public static final class IntegerIds {
        public static final int integerA = 2131230724;

        private IntegerIds() {
        }
    }

    /**
     * itemE and itemF are declared in the reverse of their value order.
     */
    public static final class ItemIds {
        public static final int itemA = 2131361823;
        public static final int itemB = 2131361824;
        public static final int itemC = 2131361831;
        public static final int itemD = 2131361832;
        public static final int itemE = 2131361837;
        public static final int itemF = 2131361836;

        private ItemIds() {
        }
    }

    public static final class MiscIds {
        public static final int miscA = 2131492906;

        private MiscIds() {
        }
    }

    /**
     * rawE and rawG lie well above the other raw ids, so the values do not form one contiguous
     * run.
     */
    public static final class RawIds {
        public static final int rawA = 2131558640;
        public static final int rawB = 2131558641;
        public static final int rawC = 2131558643;
        public static final int rawD = 2131558646;
        public static final int rawE = 2131558756;
        public static final int rawF = 2131558648;
        public static final int rawG = 2131558757;

        private RawIds() {
        }
    }

    /**
     * Each index is a position inside one attribute table and must stay below that table's length.
     * That allows 0–1 for attrsFifth, 0–4 for attrsFirst, 0–6 for attrsSecond, 0–9 for attrsThird
     * and 0–11 for attrsFourth. intAg (10) and intAh (11) fit only attrsFourth, so they can refer
     * to no other table.
     */
    public static final class StyleableIds {
        public static final int intA = 1;
        public static final int intB = 0;
        public static final int intC = 1;
        public static final int intD = 2;
        public static final int intE = 4;
        public static final int intF = 3;
        public static final int intG = 0;
        public static final int intH = 2;
        public static final int intI = 3;
        public static final int intJ = 4;
        public static final int intK = 6;
        public static final int intL = 5;
        public static final int intM = 0;
        public static final int intN = 2;
        public static final int intO = 1;
        public static final int intP = 3;
        public static final int intQ = 8;
        public static final int intR = 5;
        public static final int intS = 4;
        public static final int intT = 6;
        public static final int intU = 7;
        public static final int intV = 9;
        public static final int intW = 0;
        public static final int intX = 2;
        public static final int intY = 1;
        public static final int intZ = 3;
        public static final int intAa = 4;
        public static final int intAb = 8;
        public static final int intAc = 5;
        public static final int intAd = 6;
        public static final int intAe = 7;
        public static final int intAf = 9;
        public static final int intAg = 10;
        public static final int intAh = 11;
        public static final int intAi = 0;
        public static final int intAj = 1;
        /**
         * Every table is in ascending numeric order, and an index constant names an entry by
         * position, so inserting or removing an entry shifts every index after it.
         */
        public static final int[] attrsFirst = {
                16843173,
                16843551,
                16844359,
                2130837545,
                2130837662
        };
        /**
         * Its last entry is the only one that matches no DrawableIds value.
         */
        public static final int[] attrsSecond = {
                2130837636,
                2130837637,
                2130837638,
                2130837639,
                2130837640,
                2130837641,
                2130837642
        };
        public static final int[] attrsThird = {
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
        public static final int[] attrsFourth = {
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
         * Its first entry is the same id as the first entry of attrsFirst.
         */
        public static final int[] attrsFifth = {
                16843173,
                16844052
        };

        private StyleableIds() {
        }
    }
}
