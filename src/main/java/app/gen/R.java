package app.gen;

public final class R {
    private R() {
    }

    public static final class Id {
        public static final int id1 = 0x7f0a0026;
        public static final int id2 = 0x7f0a001e;
        public static final int id3 = 0x7f0a001f;
        public static final int id4 = 0x7f0a0020;
        public static final int id5 = 0x7f0a0021;
        public static final int id6 = 0x7f0a0023;
        public static final int id7 = 0x7f0a0022;
        public static final int id8 = 0x7f0a0024;
        public static final int id9 = 0x7f0a0025;
        public static final int id10 = 0x7f0a0027;
        public static final int id11 = 0x7f0a0028;
        public static final int id12 = 0x7f0a0029;
        public static final int id13 = 0x7f0a002b;
        public static final int id14 = 0x7f0a002a;
        public static final int id15 = 0x7f0a002c;
        public static final int id16 = 0x7f0a002d;

        private Id() {
        }
    }

    public static final class Menu {
        public static final int menu1 = 0x7f0c002a;

        private Menu() {
        }
    }

    public static final class Bool {
        public static final int bool1 = 0x7f080002;
        public static final int bool2 = 0x7f080004;

        private Bool() {
        }
    }

    public static final class Color2 {
        public static final int color1 = 0x7f060072;
        public static final int color2 = 0x7f06006a;
        public static final int color3 = 0x7f06006b;
        public static final int color4 = 0x7f06006c;
        public static final int color5 = 0x7f06006d;
        public static final int color6 = 0x7f06006f;
        public static final int color7 = 0x7f06006e;
        public static final int color8 = 0x7f060070;
        public static final int color9 = 0x7f060071;
        public static final int color10 = 0x7f060073;
        public static final int color11 = 0x7f060074;
        public static final int color12 = 0x7f060075;

        private Color2() {
        }
    }

    public static final class Drawable2 {
        public static final int drawable1 = 0x7f020082;
        public static final int drawable2 = 0x7f020021;
        public static final int drawable3 = 0x7f020023;
        public static final int drawable4 = 0x7f020029;
        public static final int drawable5 = 0x7f02002b;
        public static final int drawable6 = 0x7f020063;
        public static final int drawable7 = 0x7f02004a;
        public static final int drawable8 = 0x7f02007f;
        public static final int drawable9 = 0x7f020080;
        public static final int drawable10 = 0x7f020084;
        public static final int drawable11 = 0x7f020085;
        public static final int drawable12 = 0x7f020086;
        public static final int drawable13 = 0x7f020088;
        public static final int drawable14 = 0x7f020087;
        public static final int drawable15 = 0x7f020089;
        public static final int drawable16 = 0x7f02008a;
        public static final int drawable17 = 0x7f02008c;
        public static final int drawable18 = 0x7f02008b;
        public static final int drawable19 = 0x7f02008d;
        public static final int drawable20 = 0x7f0200a4;
        public static final int drawable21 = 0x7f0200a1;
        public static final int drawable22 = 0x7f02009d;
        public static final int drawable23 = 0x7f0200a2;
        public static final int drawable24 = 0x7f0200a3;
        public static final int drawable25 = 0x7f0200a6;
        public static final int drawable26 = 0x7f0200a5;
        public static final int drawable27 = 0x7f0200c0;
        public static final int drawable28 = 0x7f0200cf;
        public static final int drawable29 = 0x7f0200ca;
        public static final int drawable30 = 0x7f0200d4;
        public static final int drawable31 = 0x7f0200dc;
        public static final int drawable32 = 0x7f0200eb;
        public static final int drawable33 = 0x7f0200dd;
        public static final int drawable34 = 0x7f0200e1;
        public static final int drawable35 = 0x7f0200ea;
        public static final int drawable36 = 0x7f0200ec;
        public static final int drawable37 = 0x7f0200ed;
        public static final int drawable38 = 0x7f020125;
        public static final int drawable39 = 0x7f0200f1;

        private Drawable2() {
        }
    }

    public static final class Layout {
        public static final int layout1 = 0x7f040053;
        public static final int layout2 = 0x7f04001a;
        public static final int layout3 = 0x7f04001b;
        public static final int layout4 = 0x7f040045;
        public static final int layout5 = 0x7f040046;
        public static final int layout6 = 0x7f04004c;
        public static final int layout7 = 0x7f040047;
        public static final int layout8 = 0x7f040051;
        public static final int layout9 = 0x7f040052;

        private Layout() {
        }
    }

    public static final class String {
        public static final int string1 = 0x7f050061;
        public static final int string2 = 0x7f050050;
        public static final int string3 = 0x7f050051;
        public static final int string4 = 0x7f050052;
        public static final int string5 = 0x7f050053;
        public static final int string6 = 0x7f050055;
        public static final int string7 = 0x7f050054;
        public static final int string8 = 0x7f050056;
        public static final int string9 = 0x7f050060;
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
        public static final int string22 = 0x7f05006d;
        public static final int string21 = 0x7f05006c;
        public static final int string23 = 0x7f05006e;
        public static final int string24 = 0x7f05006f;
        public static final int string25 = 0x7f050072;
        public static final int string26 = 0x7f050071;

        private String() {
        }
    }

    public static final class Style {
        public static final int style1 = 0x7f0d00f8;
        public static final int style2 = 0x7f0d00f0;
        public static final int style3 = 0x7f0d00f1;
        public static final int style4 = 0x7f0d00f2;
        public static final int style5 = 0x7f0d00f3;
        public static final int style6 = 0x7f0d00f5;
        public static final int style7 = 0x7f0d00f4;
        public static final int style8 = 0x7f0d00f6;
        public static final int style9 = 0x7f0d00f7;
        public static final int style10 = 0x7f0d00f9;
        public static final int style11 = 0x7f0d0164;
        public static final int style12 = 0x7f0d0165;
        public static final int style13 = 0x7f0d0166;

        private Style() {
        }
    }

    public static final class Styleable {
        public static final int[] array1 = {0x7f020021, 0x7f020023};
        public static final int value1 = 0;
        public static final int value2 = 1;
        public static final int[] array2 = {0x7f02002b};
        public static final int value3 = 0;
        public static final int[] array3 = {0x7f0200d4, 0x7f0200e1};
        public static final int value4 = 0;
        public static final int value5 = 1;
        public static final int[] array4 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f020029, 0x7f02009e};
        public static final int value6 = 0;
        public static final int value7 = 1;
        public static final int value8 = 2;
        public static final int value9 = 4;
        public static final int value10 = 3;
        public static final int[] array5 = {0x7f02009d, 0x7f0200f1};
        public static final int value11 = 0;
        public static final int value12 = 1;
        public static final int[] array6 = {0x010100b3, 0x7f0200a1, 0x7f0200a2, 0x7f0200a3, 0x7f0200a4, 0x7f0200a5, 0x7f0200a6};
        public static final int value13 = 0;
        public static final int value14 = 5;
        public static final int value15 = 2;
        public static final int value16 = 1;
        public static final int value17 = 3;
        public static final int value18 = 4;
        public static final int value19 = 6;
        public static final int[] array7 = {0x7f020084, 0x7f020085, 0x7f020086, 0x7f020087, 0x7f020088, 0x7f020089, 0x7f02008a};
        public static final int value20 = 0;
        public static final int value21 = 2;
        public static final int value22 = 1;
        public static final int value23 = 3;
        public static final int value24 = 4;
        public static final int value25 = 7;
        public static final int[] array8 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f020082, 0x7f02008b, 0x7f02008c, 0x7f02008d, 0x7f020125};
        public static final int value26 = 0;
        public static final int value27 = 5;
        public static final int value28 = 6;
        public static final int[] array9 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        public static final int value29 = 1;
        public static final int value30 = 2;
        public static final int value31 = 4;
        public static final int value32 = 3;
        public static final int value33 = 5;
        public static final int value34 = 6;
        public static final int[] array10 = {0x010101a5, 0x01010514};
        public static final int value35 = 0;
        public static final int value36 = 9;
        public static final int value37 = 8;
        public static final int value38 = 1;
        public static final int value39 = 3;
        public static final int value40 = 4;
        public static final int value41 = 5;
        public static final int value42 = 6;
        public static final int value43 = 7;
        public static final int value44 = 8;
        public static final int value45 = 9;
        public static final int value46 = 10;
        public static final int value47 = 11;
        public static final int[] array11 = {0x7f0200cf, 0x7f0200dc, 0x7f0200dd};
        public static final int[] array12 = {0x7f02004a, 0x7f02007f, 0x7f020080, 0x7f0200ea, 0x7f0200eb, 0x7f0200ec, 0x7f0200ed};
        public static final int[] array13 = {0x7f0200ca, 0x7f0200ea, 0x7f0200eb, 0x7f0200ec, 0x7f0200ed};
        public static final int value48 = 1;
        public static final int value49 = 0;
        public static final int value50 = 0;
        public static final int value51 = 2;
        public static final int value52 = 0;
        public static final int value53 = 1;
        public static final int value54 = 2;
        public static final int value55 = 6;
        public static final int value56 = 5;
        public static final int value57 = 3;
        public static final int value58 = 4;
        public static final int value59 = 2;
        public static final int value60 = 3;
        public static final int value61 = 1;
        public static final int value62 = 0;
        public static final int value63 = 1;
        public static final int value64 = 4;
        public static final int value65 = 2;

        private Styleable() {
        }
    }

    public static final class Dimen {
        public static final int dimen1 = 0x7f07000e;
        public static final int dimen2 = 0x7f070006;
        public static final int dimen3 = 0x7f070007;
        public static final int dimen4 = 0x7f070008;
        public static final int dimen5 = 0x7f070009;
        public static final int dimen6 = 0x7f07000b;
        public static final int dimen7 = 0x7f07000a;
        public static final int dimen8 = 0x7f07000c;
        public static final int dimen9 = 0x7f07000d;
        public static final int dimen10 = 0x7f07000f;
        public static final int dimen11 = 0x7f070010;
        public static final int dimen12 = 0x7f070011;
        public static final int dimen13 = 0x7f070013;
        public static final int dimen14 = 0x7f070012;
        public static final int dimen15 = 0x7f070014;
        public static final int dimen16 = 0x7f070015;
        public static final int dimen17 = 0x7f070017;
        public static final int dimen18 = 0x7f070016;
        public static final int dimen19 = 0x7f070018;
        public static final int dimen20 = 0x7f07001d;
        public static final int dimen21 = 0x7f07001a;
        public static final int dimen22 = 0x7f070019;
        public static final int dimen23 = 0x7f07001b;
        public static final int dimen24 = 0x7f07001c;
        public static final int dimen25 = 0x7f07001f;
        public static final int dimen26 = 0x7f07001e;
        public static final int dimen27 = 0x7f070020;
        public static final int dimen28 = 0x7f070022;
        public static final int dimen29 = 0x7f070021;
        public static final int dimen30 = 0x7f070023;
        public static final int dimen31 = 0x7f070024;
        public static final int dimen32 = 0x7f070042;
        public static final int dimen33 = 0x7f07002f;
        public static final int dimen34 = 0x7f070025;
        public static final int dimen35 = 0x7f070026;
        public static final int dimen36 = 0x7f070027;
        public static final int dimen37 = 0x7f070031;
        public static final int dimen38 = 0x7f070032;
        public static final int dimen39 = 0x7f070039;
        public static final int dimen40 = 0x7f070038;
        public static final int dimen41 = 0x7f07003f;
        public static final int dimen42 = 0x7f070040;
        public static final int dimen43 = 0x7f07005c;
        public static final int dimen44 = 0x7f07004c;
        public static final int dimen45 = 0x7f070043;
        public static final int dimen46 = 0x7f070052;
        public static final int dimen47 = 0x7f07005f;
        public static final int dimen48 = 0x7f070066;
        public static final int dimen49 = 0x7f07006b;
        public static final int dimen50 = 0x7f07006c;
        public static final int dimen51 = 0x7f07006f;
        public static final int dimen52 = 0x7f070070;
        public static final int dimen53 = 0x7f070071;
        public static final int dimen54 = 0x7f070072;
        public static final int dimen55 = 0x7f070073;
        public static final int dimen56 = 0x7f070076;
        public static final int dimen57 = 0x7f070077;
        public static final int dimen58 = 0x7f07007d;
        public static final int dimen59 = 0x7f070078;
        public static final int dimen60 = 0x7f07007e;
        public static final int dimen61 = 0x7f07007f;
        public static final int dimen62 = 0x7f0700b8;
        public static final int dimen63 = 0x7f0700b5;
        public static final int dimen64 = 0x7f0700b6;
        public static final int dimen65 = 0x7f0700b7;
        public static final int dimen66 = 0x7f0700bc;
        public static final int dimen67 = 0x7f0700bb;
        public static final int dimen68 = 0x7f0700c0;
        public static final int dimen69 = 0x7f0700b4;
        public static final int dimen70 = 0x7f070060;
        public static final int dimen71 = 0x7f070088;
        public static final int dimen72 = 0x7f070089;
        public static final int dimen73 = 0x7f07008a;
        public static final int dimen74 = 0x7f07008c;
        public static final int dimen75 = 0x7f0700ab;
        public static final int dimen76 = 0x7f0700aa;
        public static final int dimen77 = 0x7f0700a5;
        public static final int dimen78 = 0x7f0700b3;
        public static final int dimen79 = 0x7f0700b1;
        public static final int dimen80 = 0x7f0700af;
        public static final int dimen81 = 0x7f0700b0;
        public static final int dimen82 = 0x7f070080;
        public static final int dimen83 = 0x7f0700ac;
        public static final int dimen84 = 0x7f0700ad;
        public static final int dimen85 = 0x7f0700ae;
        public static final int dimen86 = 0x7f0700a6;
        public static final int dimen87 = 0x7f0700b2;
        public static final int dimen88 = 0x7f070081;

        private Dimen() {
        }
    }

    public static final class Xml {
        public static final int xml1 = 0x7f0f0001;

        private Xml() {
        }
    }
}
