/*
 * Holds fixed int constants, sorted by kind into nested classes that cannot be instantiated and
 * have no methods, so callers only read them as static fields. Outside Styleable, all values in
 * one class share a four-hex-digit upper half that differs from class to class, so constants from
 * different classes never hold the same number. Styleable pairs small position numbers with int
 * arrays, and several array entries equal Drawable2 values, so changing one side alone breaks that
 * equality.
 */
package app.res;

public final class ResIds {

    private ResIds() {
        //no instance
    }

    /**
     * Every value starts with 0x7f02 and no two are equal; name order does not follow numeric
     * order, for example drawable02 is 0x7f020029 while drawable01 is 0x7f020089.
     */
    public static final class Drawable2 {
        private Drawable2() {
            //no instance
        }

        public static final int drawable01 = 0x7f020089;
        public static final int drawable02 = 0x7f020029;
        public static final int drawable03 = 0x7f020063;
        public static final int drawable04 = 0x7f020082;
        public static final int drawable05 = 0x7f020084;
        public static final int drawable06 = 0x7f020086;
        public static final int drawable07 = 0x7f020085;
        public static final int drawable08 = 0x7f020087;
        public static final int drawable09 = 0x7f020088;
        public static final int drawable10 = 0x7f02008b;
        public static final int drawable11 = 0x7f02008c;
        public static final int drawable12 = 0x7f02008d;
        /**
         * drawable13, drawable15, drawable16, drawable18, drawable17 and drawable19, in that
         * order, are the six entries after the first in styleableValues03.
         */
        public static final int drawable13 = 0x7f0200a1;
        public static final int drawable14 = 0x7f02009d;
        public static final int drawable15 = 0x7f0200a2;
        public static final int drawable16 = 0x7f0200a3;
        public static final int drawable17 = 0x7f0200a5;
        public static final int drawable18 = 0x7f0200a4;
        public static final int drawable19 = 0x7f0200a6;
        /**
         * drawable20 (0x7f020125) is the highest value here and the last entry of
         * styleableValues05; drawable21 (0x7f0200f1) is the second entry of styleableValues02.
         */
        public static final int drawable20 = 0x7f020125;
        public static final int drawable21 = 0x7f0200f1;
    }

    /**
     * Values run from 0x7f040045 to 0x7f040053 with gaps, such as nothing between 0x7f040047 and
     * 0x7f04004c; layout05 and layout06 hold 0x52 and 0x51, the reverse of their name order.
     */
    public static final class Layout {
        private Layout() {
            //no instance
        }

        public static final int layout01 = 0x7f040045;
        public static final int layout02 = 0x7f040046;
        public static final int layout03 = 0x7f040047;
        public static final int layout04 = 0x7f04004c;
        public static final int layout05 = 0x7f040052;
        public static final int layout06 = 0x7f040051;
        public static final int layout07 = 0x7f040053;
    }

    /**
     * All values start with 0x7f05; string01 (0x7f050061) sits numerically between string09 (0x60)
     * and string10 (0x62), and string06 and string07 hold their low bytes swapped (0x55, 0x54).
     */
    public static final class StringRes {
        private StringRes() {
            //no instance
        }

        public static final int string01 = 0x7f050061;
        public static final int string02 = 0x7f050050;
        public static final int string03 = 0x7f050051;
        public static final int string04 = 0x7f050052;
        public static final int string05 = 0x7f050053;
        public static final int string06 = 0x7f050055;
        public static final int string07 = 0x7f050054;
        public static final int string08 = 0x7f050056;
        public static final int string09 = 0x7f050060;
        public static final int string10 = 0x7f050062;
        public static final int string11 = 0x7f050063;
        public static final int string12 = 0x7f050064;
        public static final int string13 = 0x7f050066;
        public static final int string14 = 0x7f050065;
        public static final int string15 = 0x7f050067;
        public static final int string16 = 0x7f050068;
        public static final int string17 = 0x7f05006a;
        public static final int string18 = 0x7f050069;
        public static final int string19 = 0x7f05006b;
        public static final int string20 = 0x7f050070;
        public static final int string21 = 0x7f05006d;
        public static final int string22 = 0x7f05006c;
        public static final int string23 = 0x7f05006e;
        public static final int string24 = 0x7f05006f;
        public static final int string25 = 0x7f050072;
        public static final int string26 = 0x7f050071;
    }

    /**
     * All values start with 0x7f06; color01 holds 0x72 in the low byte, between color09 (0x71) and
     * color10 (0x73), and color06 and color07 are swapped (0x6f, 0x6e).
     */
    public static final class ColorRes {
        private ColorRes() {
            //no instance
        }

        public static final int color01 = 0x7f060072;
        public static final int color02 = 0x7f06006a;
        public static final int color03 = 0x7f06006b;
        public static final int color04 = 0x7f06006c;
        public static final int color05 = 0x7f06006d;
        public static final int color06 = 0x7f06006f;
        public static final int color07 = 0x7f06006e;
        public static final int color08 = 0x7f060070;
        public static final int color09 = 0x7f060071;
        public static final int color10 = 0x7f060073;
        public static final int color11 = 0x7f060074;
        public static final int color12 = 0x7f060075;
    }

    /**
     * All values start with 0x7f0a and fill 0x1f through 0x2d in the low byte with no gaps,
     * fifteen values for fifteen names, though id01 holds 0x27 from the middle of that run.
     */
    public static final class IdRes {
        private IdRes() {
            //no instance
        }

        public static final int id01 = 0x7f0a0027;
        public static final int id02 = 0x7f0a001f;
        public static final int id03 = 0x7f0a0020;
        public static final int id04 = 0x7f0a0021;
        public static final int id05 = 0x7f0a0022;
        public static final int id06 = 0x7f0a0024;
        public static final int id07 = 0x7f0a0023;
        public static final int id08 = 0x7f0a0025;
        public static final int id09 = 0x7f0a0026;
        public static final int id10 = 0x7f0a0028;
        public static final int id11 = 0x7f0a0029;
        public static final int id12 = 0x7f0a002a;
        public static final int id13 = 0x7f0a002c;
        public static final int id14 = 0x7f0a002b;
        public static final int id15 = 0x7f0a002d;
    }

    /**
     * Two values, 0x7f080002 and 0x7f080004; 0x7f080003 is not named here.
     */
    public static final class BoolRes {
        private BoolRes() {
            //no instance
        }

        public static final int bool01 = 0x7f080002;
        public static final int bool02 = 0x7f080004;
    }

    /**
     * A single value under its own 0x7f0c upper half.
     */
    public static final class IntegerRes {
        private IntegerRes() {
            //no instance
        }

        public static final int integer01 = 0x7f0c002a;
    }

    /**
     * All values start with 0x7f0d; menu01 to menu10 together fill 0xf0 through 0xf9 without gaps,
     * and menu11 to menu13 jump to 0x164 through 0x166.
     */
    public static final class MenuRes {
        private MenuRes() {
            //no instance
        }

        public static final int menu01 = 0x7f0d00f8;
        public static final int menu02 = 0x7f0d00f0;
        public static final int menu03 = 0x7f0d00f1;
        public static final int menu04 = 0x7f0d00f2;
        public static final int menu05 = 0x7f0d00f3;
        public static final int menu06 = 0x7f0d00f5;
        public static final int menu07 = 0x7f0d00f4;
        public static final int menu08 = 0x7f0d00f6;
        public static final int menu09 = 0x7f0d00f7;
        public static final int menu10 = 0x7f0d00f9;
        public static final int menu11 = 0x7f0d0164;
        public static final int menu12 = 0x7f0d0165;
        public static final int menu13 = 0x7f0d0166;
    }

    /**
     * Forty distinct values, all starting with 0x7f07, listed out of numeric order (dimen01 is
     * 0x7f070043, dimen02 is 0x7f070027); dimen40, 0x7f0700c0, is the highest.
     */
    public static final class DimenRes {
        private DimenRes() {
            //no instance
        }

        public static final int dimen01 = 0x7f070043;
        public static final int dimen02 = 0x7f070027;
        public static final int dimen03 = 0x7f07002f;
        public static final int dimen04 = 0x7f070031;
        public static final int dimen05 = 0x7f070032;
        public static final int dimen06 = 0x7f070039;
        public static final int dimen07 = 0x7f070038;
        public static final int dimen08 = 0x7f070040;
        public static final int dimen09 = 0x7f070042;
        public static final int dimen10 = 0x7f07004c;
        public static final int dimen11 = 0x7f070052;
        public static final int dimen12 = 0x7f07005f;
        public static final int dimen13 = 0x7f070066;
        public static final int dimen14 = 0x7f070060;
        public static final int dimen15 = 0x7f07006b;
        public static final int dimen16 = 0x7f07006c;
        public static final int dimen17 = 0x7f070070;
        public static final int dimen18 = 0x7f07006f;
        public static final int dimen19 = 0x7f070071;
        public static final int dimen20 = 0x7f07007e;
        public static final int dimen21 = 0x7f070073;
        public static final int dimen22 = 0x7f070072;
        public static final int dimen23 = 0x7f070078;
        public static final int dimen24 = 0x7f07007d;
        public static final int dimen25 = 0x7f070080;
        public static final int dimen26 = 0x7f07007f;
        public static final int dimen27 = 0x7f070081;
        public static final int dimen28 = 0x7f070089;
        public static final int dimen29 = 0x7f070088;
        public static final int dimen30 = 0x7f07008a;
        public static final int dimen31 = 0x7f0700a5;
        public static final int dimen32 = 0x7f0700b5;
        public static final int dimen33 = 0x7f0700a6;
        public static final int dimen34 = 0x7f0700b3;
        public static final int dimen35 = 0x7f0700b4;
        public static final int dimen36 = 0x7f0700b7;
        public static final int dimen37 = 0x7f0700b8;
        public static final int dimen38 = 0x7f0700bc;
        public static final int dimen39 = 0x7f0700bb;
        public static final int dimen40 = 0x7f0700c0;
    }

    /**
     * Unlike the other classes, the attrIndex constants are small numbers from 0 to 11; read as
     * positions in an array, each must stay below that array's length. Values repeat freely: 1 is
     * held by attrIndex09, attrIndex18, attrIndex24, attrIndex33, attrIndex44, attrIndex01 and
     * attrIndex03, so a constant cannot be identified by its value alone.
     */
    public static final class Styleable {
        private Styleable() {
            //no instance
        }

        /**
         * This block covers 0 through 6 once each, seven values, the same count as the entries of
         * styleableValues03 and styleableValues04.
         */
        public static final int attrIndex08 = 0;
        public static final int attrIndex09 = 1;
        public static final int attrIndex11 = 2;
        public static final int attrIndex10 = 3;
        public static final int attrIndex12 = 4;
        public static final int attrIndex13 = 5;
        public static final int attrIndex14 = 6;

        public static final int attrIndex17 = 2;
        public static final int attrIndex18 = 1;
        public static final int attrIndex19 = 3;
        public static final int attrIndex20 = 4;
        public static final int attrIndex16 = 5;
        public static final int attrIndex21 = 6;

        public static final int attrIndex23 = 2;
        public static final int attrIndex24 = 1;
        public static final int attrIndex25 = 3;
        public static final int attrIndex26 = 4;
        public static final int attrIndex15 = 0;
        public static final int attrIndex27 = 4;

        /**
         * This block uses 0, 1 and 5 through 9; a position of 9 needs at least ten entries, which
         * only styleableValues05 and styleableValues06 have.
         */
        public static final int attrIndex28 = 8;
        public static final int attrIndex29 = 5;
        public static final int attrIndex30 = 6;
        public static final int attrIndex31 = 7;
        public static final int attrIndex32 = 9;
        public static final int attrIndex33 = 1;
        public static final int attrIndex22 = 0;

        /**
         * 11, held by attrIndex42, is the largest number in the class; styleableValues06, with
         * twelve entries, is the only array that reaches that position.
         */
        public static final int attrIndex35 = 2;
        public static final int attrIndex36 = 3;
        public static final int attrIndex37 = 8;
        public static final int attrIndex38 = 6;
        public static final int attrIndex34 = 0;
        public static final int attrIndex39 = 5;
        public static final int attrIndex40 = 7;
        public static final int attrIndex41 = 9;
        public static final int attrIndex42 = 11;
        public static final int attrIndex44 = 1;
        public static final int attrIndex43 = 0;
        public static final int attrIndex45 = 10;
        public static final int attrIndex01 = 1;
        public static final int attrIndex02 = 0;
        public static final int attrIndex03 = 1;

        public static final int attrIndex07 = 0;

        public static final int attrIndex04 = 2;

        public static final int attrIndex05 = 4;
        public static final int attrIndex06 = 3;

        /**
         * Every array lists its values in ascending numeric order, with 0x0101 values ahead of any
         * 0x7f02 ones; inserting an entry shifts every later entry up one position, which changes
         * what any fixed position refers to.
         */
        public static final int[] styleableValues01 = {
                0x10101a5, 0x101031f, 0x1010647, 0x7f020029, 0x7f02009e,};

        /**
         * Both entries equal Drawable2 values: drawable14 (0x7f02009d), then drawable21
         * (0x7f0200f1).
         */
        public static final int[] styleableValues02 = {
                0x7f02009d, 0x7f0200f1,};

        public static final int[] styleableValues03 = {
                0x10100b3, 0x7f0200a1, 0x7f0200a2, 0x7f0200a3, 0x7f0200a4, 0x7f0200a5, 0x7f0200a6,};

        /**
         * The first six entries equal drawable05, drawable07, drawable06, drawable08, drawable09
         * and drawable01; the last, 0x7f02008a, equals no Drawable2 constant.
         */
        public static final int[] styleableValues04 = {
                0x7f020084, 0x7f020085, 0x7f020086, 0x7f020087, 0x7f020088, 0x7f020089, 0x7f02008a,};

        /**
         * Five 0x0101 values lead, then drawable04, drawable10, drawable11, drawable12 and
         * drawable20, ten entries in all.
         */
        public static final int[] styleableValues05 = {
                0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f020082, 0x7f02008b, 0x7f02008c, 0x7f02008d,
                0x7f020125,};

        /**
         * Twelve entries, all below 0x7f000000, none equal to a Drawable2 value.
         */
        public static final int[] styleableValues06 = {
                0x101019d, 0x101019e, 0x10101a0, 0x10101a1, 0x10101a2, 0x10101a3, 0x1010201, 0x101020b, 0x1010510,
                0x1010511, 0x1010512, 0x1010513,};

        public static final int[] styleableValues07 = {
                0x10101a5, 0x1010514,};
    }
}
