/*
 * Holds Android resource identifiers as int constants grouped into nested classes by resource
 * kind. It also holds styleable arrays of attribute identifiers, each followed by int constants
 * whose values fit as positions in that array. The outer class and every nested class have only a
 * private constructor, so none is instantiated and each serves as a namespace. The int fields are
 * compile-time constants, so code that uses them has the values inlined and must be recompiled
 * when one changes; the arrays are not inlined.
 */
package pay.resources;

public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Name numbers do not follow value order: id7 is below id6, and id1 is above id2 through id9.
     */
    public static final class Id {
        public static final int id1 = 0x7f050061;
        public static final int id2 = 0x7f050050;
        public static final int id3 = 0x7f050051;
        public static final int id4 = 0x7f050052;
        public static final int id5 = 0x7f050053;
        public static final int id6 = 0x7f050055;
        public static final int id7 = 0x7f050054;
        public static final int id8 = 0x7f050056;
        public static final int id9 = 0x7f050060;
        public static final int id10 = 0x7f050062;
        public static final int id11 = 0x7f050063;
        public static final int id12 = 0x7f050064;
        public static final int id13 = 0x7f050066;
        public static final int id14 = 0x7f050065;
        public static final int id15 = 0x7f050067;
        public static final int id16 = 0x7f050068;
        public static final int id17 = 0x7f05006a;
        public static final int id18 = 0x7f050069;
        public static final int id19 = 0x7f05006b;
        public static final int id20 = 0x7f05006d;
        public static final int id21 = 0x7f05006c;
        public static final int id22 = 0x7f05006e;

        private Id() {
        }
    }

    /**
     * This nested class is named String, so inside ResourceIds the simple name String means this
     * class, not java.lang.String. Code here that needs text must write java.lang.String, and code
     * outside reaches this class as ResourceIds.String.
     */
    public static final class String {
        public static final int string1 = 0x7f060072;
        public static final int string2 = 0x7f06006a;
        public static final int string3 = 0x7f06006b;
        public static final int string4 = 0x7f06006c;
        public static final int string5 = 0x7f06006d;
        public static final int string6 = 0x7f06006f;
        public static final int string7 = 0x7f06006e;
        public static final int string8 = 0x7f060070;
        public static final int string9 = 0x7f060071;
        public static final int string10 = 0x7f060073;
        public static final int string11 = 0x7f060074;
        public static final int string12 = 0x7f060075;

        private String() {
        }
    }

    public static final class Style {
        public static final int style1 = 0x7f080004;

        private Style() {
        }
    }

    /**
     * Values are not ascending by name here either: dimen1 is larger than dimen2 through dimen9,
     * and dimen20 is larger than dimen21 through dimen24.
     */
    public static final class Dimen {
        public static final int dimen1 = 0x7f070066;
        public static final int dimen2 = 0x7f07002f;
        public static final int dimen3 = 0x7f070031;
        public static final int dimen4 = 0x7f070032;
        public static final int dimen5 = 0x7f070038;
        public static final int dimen6 = 0x7f070040;
        public static final int dimen7 = 0x7f070039;
        public static final int dimen8 = 0x7f070042;
        public static final int dimen9 = 0x7f070052;
        public static final int dimen10 = 0x7f07006b;
        public static final int dimen11 = 0x7f07006c;
        public static final int dimen12 = 0x7f07006f;
        public static final int dimen13 = 0x7f070072;
        public static final int dimen14 = 0x7f070070;
        public static final int dimen15 = 0x7f070073;
        public static final int dimen16 = 0x7f07007e;
        public static final int dimen17 = 0x7f070080;
        public static final int dimen18 = 0x7f07007f;
        public static final int dimen19 = 0x7f070081;
        public static final int dimen20 = 0x7f0700b5;
        public static final int dimen21 = 0x7f07008a;
        public static final int dimen22 = 0x7f070089;
        public static final int dimen23 = 0x7f0700b3;
        public static final int dimen24 = 0x7f0700b4;
        public static final int dimen25 = 0x7f0700b8;
        public static final int dimen26 = 0x7f0700b7;
        public static final int dimen27 = 0x7f0700bb;
        public static final int dimen28 = 0x7f0700bc;

        private Dimen() {
        }
    }

    public static final class Bool {
        public static final int bool1 = 0x7f0d00f0;
        public static final int bool2 = 0x7f0d00f1;
        public static final int bool3 = 0x7f0d00f3;
        public static final int bool4 = 0x7f0d00f6;
        public static final int bool5 = 0x7f0d0164;
        public static final int bool6 = 0x7f0d00f8;
        public static final int bool7 = 0x7f0d0165;

        private Bool() {
        }
    }

    public static final class Layout {
        public static final int layout1 = 0x7f040045;
        public static final int layout2 = 0x7f040046;
        public static final int layout3 = 0x7f040051;
        public static final int layout4 = 0x7f040053;

        private Layout() {
        }
    }

    public static final class Menu {
        public static final int menu1 = 0x7f0a001f;
        public static final int menu2 = 0x7f0a0020;
        public static final int menu3 = 0x7f0a0027;
        public static final int menu4 = 0x7f0a0028;
        public static final int menu5 = 0x7f0a002d;
        public static final int menu6 = 0x7f0a002c;

        private Menu() {
        }
    }

    /**
     * Several values here recur in the styleable arrays. drawable2 is Gallery's fourth entry,
     * drawable4 to drawable9 all appear in GalleryItem, and drawable1, drawable3, drawable10,
     * drawable11 and drawable12 appear in IconsNearField, so renumbering one side means updating
     * the other to keep them equal.
     */
    public static final class Drawable2 {
        public static final int drawable1 = 0x7f02008b;
        public static final int drawable2 = 0x7f020029;
        public static final int drawable3 = 0x7f020082;
        public static final int drawable4 = 0x7f020084;
        public static final int drawable5 = 0x7f020085;
        public static final int drawable6 = 0x7f020087;
        public static final int drawable7 = 0x7f020086;
        public static final int drawable8 = 0x7f020088;
        public static final int drawable9 = 0x7f020089;
        public static final int drawable10 = 0x7f02008c;
        public static final int drawable11 = 0x7f02008d;
        public static final int drawable12 = 0x7f020125;

        private Drawable2() {
        }
    }

    /**
     * Each array lists identifiers in ascending order, and the int constants after it hold
     * positions in that order. Inserting or reordering an entry therefore shifts every later
     * position and invalidates those constants.
     */
    public static final class Styleable {

        /**
         * Five entries, positions 0 to 4; styleableValue1 and styleableValue2 pick positions 1 and
         * 0.
         */
        public static final int[] Gallery = {
            0x010101a5, 0x0101031f, 0x01010647, 0x7f020029, 0x7f02009e
        };
        public static final int styleableValue1 = 0x00000001;
        public static final int styleableValue2 = 0;

        /**
         * Seven entries, positions 0 to 6. The ten constants that follow reach 6 at most, and
         * positions 2, 3 and 4 are each named twice, for example styleableValue4 and
         * styleableValue8 both hold 2.
         */
        public static final int[] GalleryItem = {
            0x7f020084, 0x7f020085, 0x7f020086, 0x7f020087, 0x7f020088, 0x7f020089, 0x7f02008a
        };
        public static final int styleableValue3 = 0x00000001;
        public static final int styleableValue4 = 2;
        public static final int styleableValue5 = 4;
        public static final int styleableValue6 = 3;
        public static final int styleableValue7 = 0;
        public static final int styleableValue8 = 2;
        public static final int styleableValue9 = 3;
        public static final int styleableValue10 = 4;
        public static final int styleableValue11 = 6;
        public static final int styleableValue12 = 5;

        /**
         * Ten entries, positions 0 to 9. styleableValue22 holds the last position, 9, and
         * styleableValue23 to styleableValue26 repeat the 0, 2, 1, 3 of styleableValue13 to
         * styleableValue16.
         */
        public static final int[] IconsNearField = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f020082, 0x7f02008b,
            0x7f02008c, 0x7f02008d, 0x7f020125
        };
        public static final int styleableValue13 = 0;
        public static final int styleableValue14 = 2;
        public static final int styleableValue15 = 1;
        public static final int styleableValue16 = 3;
        public static final int styleableValue17 = 8;
        public static final int styleableValue18 = 5;
        public static final int styleableValue19 = 4;
        public static final int styleableValue20 = 6;
        public static final int styleableValue21 = 7;
        public static final int styleableValue22 = 9;
        public static final int styleableValue23 = 0;
        public static final int styleableValue24 = 2;
        public static final int styleableValue25 = 1;
        public static final int styleableValue26 = 3;
        public static final int styleableValue27 = 4;

        /**
         * Twelve entries; the seven constants after it cover positions 5 to 11 once each, and no
         * constant names positions 0 to 4.
         */
        public static final int[] NearFieldAttr = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 
            0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
        };
        public static final int styleableValue28 = 8;
        public static final int styleableValue29 = 5;
        public static final int styleableValue30 = 6;
        public static final int styleableValue31 = 7;
        public static final int styleableValue32 = 9;
        public static final int styleableValue33 = 10;
        public static final int styleableValue34 = 11;

        /**
         * Two entries, named by positions 0 and 1; its first identifier is the same as Gallery's
         * first.
         */
        public static final int[] Theme = {
            0x010101a5, 0x01010514
        };
        public static final int styleableValue35 = 0;
        public static final int styleableValue36 = 1;

        private Styleable() {
        }
    }

    public static final class Xml {
        public static final int xml1 = 0x7f0c002a;

        private Xml() {
        }
    }
}
