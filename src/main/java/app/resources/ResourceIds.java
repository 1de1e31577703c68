/*
 * Pairs fixed int arrays with named positions into them, so code can pick one entry from an array
 * by a constant instead of a bare number. Each constant whose name has an Attrs prefix and an
 * IndexN suffix holds N and belongs by name to the array with the same prefix. For example,
 * menuAttrs[menuAttrsIndex28] is 2130970091, the 29th and last entry. The class has only static
 * members, keeps no state beyond the arrays, and needs no call order. Checked against each array's
 * length, every position constant falls inside its array.
 */
package app.resources;

/** Styleable attribute arrays and the positions of single attributes within them. */
public abstract class ResourceIds {

    /**
     * The declaration order of these constants has no effect; only each value matters, so search
     * by prefix rather than reading down the list. Each one is a static final int with a constant
     * initializer, so Java inlines its value into every class that reads it at compile time. A
     * changed number here takes effect in those classes only after they are recompiled.
     */
    public static final int toolbarAttrsIndex2 = 2;
    public static final int inputAttrsIndex19 = 19;
    public static final int pickerAttrsIndex11 = 11;
    public static final int headerAttrsIndex2 = 2;
    public static final int toolbarAttrsIndex3 = 3;
    public static final int inputAttrsIndex20 = 20;
    public static final int pickerAttrsIndex12 = 12;
    public static final int inputAttrsIndex21 = 21;
    public static final int pickerAttrsIndex13 = 13;
    public static final int footerAttrsIndex0 = 0;
    public static final int cardAttrsIndex0 = 0;
    public static final int inputAttrsIndex22 = 22;
    public static final int footerAttrsIndex1 = 1;
    public static final int cardAttrsIndex1 = 1;
    /**
     * expandAttrs has 16 entries, and constants exist only for positions 0 through 5 and 10
     * through 15. Positions 6 to 9 have no name in this class.
     */
    public static final int expandAttrsIndex0 = 0;
    public static final int footerAttrsIndex2 = 2;
    public static final int cardAttrsIndex2 = 2;
    /**
     * Of chipAttrs' 9 values, only positions 1, 5, 7 and 8 are named here;
     * chipAttrs[chipAttrsIndex8] is 2130969821, its last entry.
     */
    public static final int chipAttrsIndex1 = 1;
    public static final int expandAttrsIndex1 = 1;
    public static final int cardAttrsIndex3 = 3;
    public static final int chipAttrsIndex5 = 5;
    public static final int expandAttrsIndex2 = 2;
    public static final int cardAttrsIndex4 = 4;
    public static final int chipAttrsIndex7 = 7;
    public static final int expandAttrsIndex3 = 3;
    public static final int cardAttrsIndex5 = 5;
    public static final int chipAttrsIndex8 = 8;
    public static final int expandAttrsIndex4 = 4;
    public static final int cardAttrsIndex6 = 6;
    public static final int expandAttrsIndex5 = 5;
    public static final int cardAttrsIndex7 = 7;
    /**
     * spinnerAttrs has 3 entries, and only 0 and 2 are named, so its middle value, 16843465, has
     * no constant.
     */
    public static final int spinnerAttrsIndex0 = 0;
    public static final int expandAttrsIndex10 = 10;
    public static final int spinnerAttrsIndex2 = 2;
    public static final int expandAttrsIndex11 = 11;
    public static final int gridAttrsIndex0 = 0;
    public static final int expandAttrsIndex12 = 12;
    public static final int gridAttrsIndex1 = 1;
    public static final int expandAttrsIndex13 = 13;
    public static final int gridAttrsIndex2 = 2;
    public static final int sizeAttrsIndex0 = 0;
    public static final int expandAttrsIndex14 = 14;
    public static final int gridAttrsIndex3 = 3;
    public static final int sizeAttrsIndex1 = 1;
    public static final int expandAttrsIndex15 = 15;
    public static final int gridAttrsIndex4 = 4;
    public static final int gridAttrsIndex5 = 5;
    /**
     * menuAttrs has 29 entries, but positions 0, 3, 4, 7 to 11, 16, 17, 24 and 27 have no
     * constant.
     */
    public static final int menuAttrsIndex1 = 1;
    /**
     * Every position of sheetAttrs from 0 to 29 is named except 1, whose value is 16843072.
     */
    public static final int sheetAttrsIndex0 = 0;
    public static final int gridAttrsIndex6 = 6;
    public static final int menuAttrsIndex2 = 2;
    public static final int sheetAttrsIndex2 = 2;
    public static final int gridAttrsIndex7 = 7;
    public static final int menuAttrsIndex5 = 5;
    public static final int sheetAttrsIndex3 = 3;
    public static final int gridAttrsIndex8 = 8;
    public static final int menuAttrsIndex6 = 6;
    public static final int sheetAttrsIndex4 = 4;
    public static final int menuAttrsIndex12 = 12;
    public static final int sheetAttrsIndex5 = 5;
    public static final int menuAttrsIndex13 = 13;
    public static final int sheetAttrsIndex6 = 6;
    public static final int switchAttrsIndex0 = 0;
    public static final int menuAttrsIndex14 = 14;
    public static final int sheetAttrsIndex7 = 7;
    public static final int switchAttrsIndex1 = 1;
    public static final int menuAttrsIndex15 = 15;
    public static final int sheetAttrsIndex8 = 8;
    public static final int menuAttrsIndex18 = 18;
    public static final int sheetAttrsIndex9 = 9;
    public static final int sliderAttrsIndex0 = 0;
    public static final int menuAttrsIndex19 = 19;
    public static final int sheetAttrsIndex10 = 10;
    /**
     * dialogAttrsIndex0 appears further down with the header constants; position 1 of dialogAttrs
     * is the only one left unnamed.
     */
    public static final int dialogAttrsIndex2 = 2;
    public static final int dialogAttrsIndex3 = 3;
    public static final int dialogAttrsIndex4 = 4;
    public static final int dialogAttrsIndex5 = 5;
    public static final int listAttrsIndex0 = 0;
    public static final int listAttrsIndex1 = 1;
    public static final int viewAttrsIndex0 = 0;
    public static final int viewAttrsIndex1 = 1;
    public static final int viewAttrsIndex2 = 2;
    public static final int viewAttrsIndex3 = 3;
    public static final int viewAttrsIndex4 = 4;
    public static final int viewAttrsIndex5 = 5;
    public static final int viewAttrsIndex6 = 6;
    public static final int viewAttrsIndex7 = 7;
    /**
     * textAttrs has 4 entries, and position 0, value 16843033, has no constant.
     */
    public static final int textAttrsIndex1 = 1;
    public static final int textAttrsIndex2 = 2;
    public static final int textAttrsIndex3 = 3;
    public static final int scrollAttrsIndex0 = 0;
    public static final int scrollAttrsIndex1 = 1;
    public static final int scrollAttrsIndex2 = 2;
    public static final int scrollAttrsIndex3 = 3;
    /**
     * themeAttrs positions 0, 1, 2, 3, 7, 9, 10, 12 to 15, 17, 20, 22 and 25 to 28 are named,
     * spread across this list rather than grouped.
     */
    public static final int themeAttrsIndex0 = 0;
    public static final int sliderAttrsIndex1 = 1;
    public static final int menuAttrsIndex20 = 20;
    public static final int sheetAttrsIndex11 = 11;
    public static final int imageAttrsIndex0 = 0;
    public static final int imageAttrsIndex1 = 1;
    public static final int imageAttrsIndex2 = 2;
    public static final int imageAttrsIndex3 = 3;
    public static final int imageAttrsIndex4 = 4;
    public static final int imageAttrsIndex5 = 5;
    public static final int imageAttrsIndex6 = 6;
    /**
     * buttonAttrs has 22 entries. Positions 0, 16, 17, 20 and 21 have no constant, so
     * buttonAttrsIndex19, value 2130969364, is the highest named one.
     */
    public static final int buttonAttrsIndex1 = 1;
    public static final int buttonAttrsIndex2 = 2;
    public static final int buttonAttrsIndex3 = 3;
    public static final int buttonAttrsIndex4 = 4;
    public static final int buttonAttrsIndex5 = 5;
    public static final int buttonAttrsIndex6 = 6;
    public static final int buttonAttrsIndex7 = 7;
    public static final int buttonAttrsIndex8 = 8;
    public static final int buttonAttrsIndex9 = 9;
    public static final int buttonAttrsIndex10 = 10;
    public static final int buttonAttrsIndex11 = 11;
    public static final int buttonAttrsIndex12 = 12;
    public static final int buttonAttrsIndex13 = 13;
    public static final int buttonAttrsIndex14 = 14;
    public static final int buttonAttrsIndex15 = 15;
    public static final int buttonAttrsIndex18 = 18;
    public static final int themeAttrsIndex1 = 1;
    public static final int sliderAttrsIndex2 = 2;
    public static final int menuAttrsIndex21 = 21;
    public static final int sheetAttrsIndex12 = 12;
    public static final int buttonAttrsIndex19 = 19;
    /**
     * layoutAttrs holds 127 entries, but only 0, 1, 86 and 116 through 126 are named. To check a
     * position, count seven values per row in the initializer: row 13 starts at 84, so index 86 is
     * its third value, 2130969565. Row 17 starts at 112, so index 116 is 2130970085.
     */
    public static final int layoutAttrsIndex0 = 0;
    public static final int layoutAttrsIndex1 = 1;
    public static final int layoutAttrsIndex86 = 86;
    public static final int layoutAttrsIndex116 = 116;
    public static final int layoutAttrsIndex117 = 117;
    public static final int layoutAttrsIndex118 = 118;
    public static final int layoutAttrsIndex119 = 119;
    public static final int layoutAttrsIndex120 = 120;
    public static final int layoutAttrsIndex121 = 121;
    public static final int layoutAttrsIndex122 = 122;
    public static final int layoutAttrsIndex123 = 123;
    public static final int layoutAttrsIndex124 = 124;
    public static final int layoutAttrsIndex125 = 125;
    public static final int layoutAttrsIndex126 = 126;
    public static final int badgeAttrsIndex0 = 0;
    public static final int tabAttrsIndex0 = 0;
    public static final int tabAttrsIndex1 = 1;
    public static final int tabAttrsIndex2 = 2;
    public static final int tabAttrsIndex3 = 3;
    public static final int toolbarAttrsIndex0 = 0;
    public static final int toolbarAttrsIndex1 = 1;
    public static final int themeAttrsIndex2 = 2;
    public static final int sliderAttrsIndex3 = 3;
    public static final int menuAttrsIndex22 = 22;
    public static final int sheetAttrsIndex13 = 13;
    public static final int themeAttrsIndex3 = 3;
    public static final int sliderAttrsIndex4 = 4;
    public static final int menuAttrsIndex23 = 23;
    public static final int sheetAttrsIndex14 = 14;
    public static final int themeAttrsIndex7 = 7;
    public static final int sliderAttrsIndex5 = 5;
    public static final int menuAttrsIndex25 = 25;
    public static final int sheetAttrsIndex15 = 15;
    public static final int themeAttrsIndex9 = 9;
    public static final int menuAttrsIndex26 = 26;
    public static final int sheetAttrsIndex16 = 16;
    public static final int themeAttrsIndex10 = 10;
    /**
     * inputAttrs positions 0 through 22 are all named, covering all 23 entries, though the
     * constants are scattered through the list.
     */
    public static final int inputAttrsIndex0 = 0;
    public static final int menuAttrsIndex28 = 28;
    public static final int sheetAttrsIndex17 = 17;
    public static final int themeAttrsIndex12 = 12;
    public static final int inputAttrsIndex1 = 1;
    public static final int sheetAttrsIndex18 = 18;
    public static final int themeAttrsIndex13 = 13;
    public static final int inputAttrsIndex2 = 2;
    public static final int tooltipAttrsIndex0 = 0;
    public static final int sheetAttrsIndex19 = 19;
    public static final int themeAttrsIndex14 = 14;
    public static final int inputAttrsIndex3 = 3;
    public static final int tooltipAttrsIndex1 = 1;
    public static final int sheetAttrsIndex20 = 20;
    public static final int themeAttrsIndex15 = 15;
    public static final int inputAttrsIndex4 = 4;
    public static final int tooltipAttrsIndex2 = 2;
    public static final int sheetAttrsIndex21 = 21;
    public static final int themeAttrsIndex17 = 17;
    public static final int inputAttrsIndex5 = 5;
    public static final int tooltipAttrsIndex3 = 3;
    public static final int sheetAttrsIndex22 = 22;
    public static final int themeAttrsIndex20 = 20;
    public static final int inputAttrsIndex6 = 6;
    public static final int tooltipAttrsIndex4 = 4;
    public static final int sheetAttrsIndex23 = 23;
    public static final int themeAttrsIndex22 = 22;
    public static final int inputAttrsIndex7 = 7;
    public static final int sheetAttrsIndex24 = 24;
    public static final int themeAttrsIndex25 = 25;
    public static final int inputAttrsIndex8 = 8;
    /**
     * Together with the constants above, pickerAttrsIndex0 to pickerAttrsIndex13 name all 14
     * entries of pickerAttrs.
     */
    public static final int pickerAttrsIndex0 = 0;
    public static final int sheetAttrsIndex25 = 25;
    public static final int themeAttrsIndex26 = 26;
    public static final int inputAttrsIndex9 = 9;
    public static final int pickerAttrsIndex1 = 1;
    public static final int sheetAttrsIndex26 = 26;
    public static final int themeAttrsIndex27 = 27;
    public static final int inputAttrsIndex10 = 10;
    public static final int pickerAttrsIndex2 = 2;
    public static final int sheetAttrsIndex27 = 27;
    public static final int themeAttrsIndex28 = 28;
    public static final int inputAttrsIndex11 = 11;
    public static final int pickerAttrsIndex3 = 3;
    public static final int sheetAttrsIndex28 = 28;
    public static final int inputAttrsIndex12 = 12;
    public static final int pickerAttrsIndex4 = 4;
    public static final int sheetAttrsIndex29 = 29;
    /**
     * windowAttrs and windowFlagAttrs each hold a single value, so 0 is the only valid position
     * for either.
     */
    public static final int windowAttrsIndex0 = 0;
    public static final int inputAttrsIndex13 = 13;
    public static final int pickerAttrsIndex5 = 5;
    public static final int inputAttrsIndex14 = 14;
    public static final int pickerAttrsIndex6 = 6;
    /**
     * dividerAttrs has 5 entries, and only its first and last positions are named; dividerAttrs[4]
     * is 2130969942.
     */
    public static final int dividerAttrsIndex0 = 0;
    public static final int windowFlagAttrsIndex0 = 0;
    public static final int inputAttrsIndex15 = 15;
    public static final int pickerAttrsIndex7 = 7;
    public static final int dividerAttrsIndex4 = 4;
    public static final int inputAttrsIndex16 = 16;
    public static final int pickerAttrsIndex8 = 8;
    public static final int inputAttrsIndex17 = 17;
    public static final int pickerAttrsIndex9 = 9;
    public static final int headerAttrsIndex0 = 0;
    public static final int dialogAttrsIndex0 = 0;
    public static final int inputAttrsIndex18 = 18;
    public static final int pickerAttrsIndex10 = 10;
    public static final int headerAttrsIndex1 = 1;

    /**
     * Within each array the values appear in ascending order, and the position constants depend on
     * that exact order. Inserting or removing a value shifts every later position, so each
     * constant naming one of those positions would then select a different value. The same value
     * can sit at different positions in different arrays: 2130968901 is themeAttrs[3] but
     * sheetAttrs[5]. An index constant is therefore only meaningful with the array its prefix
     * names.
     */
    public static final int[] themeAttrs = {
            2130968650, 2130968657, 2130968658, 2130968901, 2130968902, 2130968903, 2130968904,
            2130968905, 2130968906, 2130968951, 2130968973, 2130968974, 2130969018, 2130969157,
            2130969165, 2130969204, 2130969205, 2130969209, 2130969230, 2130969254, 2130969382,
            2130969534, 2130969588, 2130969600, 2130969601, 2130969827, 2130969831, 2130969970,
            2130969984
    };
    /**
     * windowAttrs holds the same single value that opens progressAttrs, 16842931, but each array
     * keeps its own positions.
     */
    public static final int[] windowAttrs = { 16842931 };
    public static final int[] windowFlagAttrs = { 16843071 };
    /**
     * emptyAttrs and noAttrs both have length zero, so any index into them throws
     * ArrayIndexOutOfBoundsException. No position constant targets either one. Their two separate
     * initializers create distinct array objects.
     */
    public static final int[] emptyAttrs = {};
    /**
     * dialogAttrs has 6 entries and shares its first two values, 2130968650 and 2130968657, with
     * the start of themeAttrs.
     */
    public static final int[] dialogAttrs = {
            2130968650, 2130968657, 2130968817, 2130969157, 2130969831, 2130969984
    };
    /**
     * listAttrs has two values, and both positions are named.
     */
    public static final int[] listAttrs = { 2130969065, 2130969236 };
    /**
     * viewAttrs has 8 entries, all named from 0 to 7.
     */
    public static final int[] viewAttrs = {
            16842994, 2130968726, 2130968729, 2130969371, 2130969372, 2130969523, 2130969699,
            2130969707
    };
    public static final int[] noAttrs = {};
    public static final int[] textAttrs = {
            16843033, 2130969736, 2130969967, 2130969968
    };
    /**
     * scrollAttrs has 4 entries, all named. Its first value, 16843074, is also pickerAttrs[2].
     */
    public static final int[] scrollAttrs = {
            16843074, 2130969959, 2130969960, 2130969961
    };
    /**
     * imageAttrs has 7 entries, all named. Its first value, 16842804, is also position 0 of
     * buttonAttrs and menuAttrs.
     */
    public static final int[] imageAttrs = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * buttonAttrs' last four values, 2130969134, 2130969143, 2130969877 and 2130969932, are also
     * expandAttrs[12] to expandAttrs[15]. Positions 16, 17, 20 and 21 are unnamed here, while
     * those four expandAttrs positions are named.
     */
    public static final int[] buttonAttrs = {
            16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968986,
            2130968989, 2130968990, 2130968993, 2130968997, 2130968998, 2130968999, 2130969000,
            2130969022, 2130969098, 2130969134, 2130969143, 2130969282, 2130969364, 2130969877,
            2130969932
    };
    /**
     * layoutAttrs has 18 rows of seven values plus one final value, which gives indices 0 to 126.
     */
    public static final int[] layoutAttrs = {
            16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
            2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
            2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615,
            2130968617, 2130968618, 2130968619, 2130968620, 2130968639, 2130968699, 2130968718,
            2130968719, 2130968720, 2130968721, 2130968722, 2130968730, 2130968731, 2130968764,
            2130968775, 2130968830, 2130968831, 2130968832, 2130968834, 2130968835, 2130968836,
            2130968837, 2130968862, 2130968864, 2130968885, 2130968916, 2130968969, 2130968970,
            2130968971, 2130968976, 2130968981, 2130969007, 2130969008, 2130969012, 2130969013,
            2130969014, 2130969204, 2130969224, 2130969367, 2130969368, 2130969369, 2130969370,
            2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
            2130969380, 2130969381, 2130969565, 2130969566, 2130969567, 2130969587, 2130969589,
            2130969625, 2130969627, 2130969628, 2130969629, 2130969661, 2130969662, 2130969664,
            2130969665, 2130969717, 2130969718, 2130969839, 2130969900, 2130969902, 2130969903,
            2130969904, 2130969906, 2130969907, 2130969908, 2130969909, 2130969920, 2130969921,
            2130970028, 2130970029, 2130970031, 2130970032, 2130970085, 2130970116, 2130970117,
            2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124,
            2130970125
    };
    /**
     * badgeAttrs has one value, reached by badgeAttrsIndex0.
     */
    public static final int[] badgeAttrs = { 2130968621 };
    /**
     * tabAttrs has 4 entries, all named.
     */
    public static final int[] tabAttrs = {
            16843016, 2130968761, 2130968762, 2130968763
    };
    /**
     * toolbarAttrs has 4 entries, all named; the constants for 0 and 1 sit apart from those for 2
     * and 3.
     */
    public static final int[] toolbarAttrs = {
            16843015, 2130968723, 2130968732, 2130968733
    };
    /**
     * cardAttrs has 8 entries, all named from 0 to 7.
     */
    public static final int[] cardAttrs = {
            2130968633, 2130968634, 2130968678, 2130968829, 2130968996, 2130969149, 2130969716,
            2130969943
    };
    /**
     * gridAttrs has 9 entries, all named. Its first value, 16842927, is also sheetAttrs[0].
     */
    public static final int[] gridAttrs = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968974, 2130968979, 2130969453,
            2130969695
    };
    /**
     * progressAttrs has 4 values, and none of its positions has a constant.
     */
    public static final int[] progressAttrs = {
            16842931, 16842996, 16842997, 16843137
    };
    /**
     * switchAttrs has two values, both named.
     */
    public static final int[] switchAttrs = {
            16843436, 16843437
    };
    /**
     * sliderAttrs has 6 entries, all named. Five of its values, 16842766, 16842960, 16843156,
     * 16843230 and 16843231, also appear in inputAttrs, at positions 1, 2, 4, 5 and 6.
     */
    public static final int[] sliderAttrs = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * inputAttrs has 23 values, in rows of eight, eight and seven, so inputAttrsIndex22 selects
     * 2130970034, the last one.
     */
    public static final int[] inputAttrs = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613,
            2130968623, 2130968900, 2130969219, 2130969220, 2130969541, 2130969693, 2130970034
    };
    /**
     * chipAttrs starts with 16842926, which is also layoutAttrs[1].
     */
    public static final int[] chipAttrs = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969593,
            2130969821
    };
    /**
     * spinnerAttrs' first value, 16843126, is also tooltipAttrs[1].
     */
    public static final int[] spinnerAttrs = {
            16843126, 16843465, 2130969552
    };
    /**
     * rangeAttrs has one value, and no position constant names it.
     */
    public static final int[] rangeAttrs = {
            2130969805
    };
    /**
     * sizeAttrs has two values, both named.
     */
    public static final int[] sizeAttrs = {
            2130969555, 2130969562
    };
    /**
     * menuAttrs' first row has eight values and the next three rows have seven each, which gives
     * 29 in all.
     */
    public static final int[] menuAttrs = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968626,
            2130968627, 2130968640, 2130968648, 2130968659, 2130968810, 2130968890, 2130968962,
            2130969152, 2130969156, 2130969164, 2130969221, 2130969284, 2130969621, 2130969622,
            2130969658, 2130969659, 2130969660, 2130969826, 2130969835, 2130970080, 2130970091
    };
    /**
     * tooltipAttrs has 5 entries, all named; its last value, 2130969588, is also themeAttrs[22]
     * and sheetAttrs[17].
     */
    public static final int[] tooltipAttrs = {
            16842930, 16843126, 16843131, 16843362, 2130969588
    };
    /**
     * pickerAttrs has two rows of seven values, so it covers indices 0 to 13.
     */
    public static final int[] pickerAttrs = {
            16843044, 16843045, 16843074, 2130969698, 2130969719, 2130969837, 2130969838,
            2130969840, 2130969953, 2130969954, 2130969955, 2130970039, 2130970049, 2130970050
    };
    /**
     * expandAttrs has two rows of eight values, so it covers indices 0 to 15.
     */
    public static final int[] expandAttrs = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130969134, 2130969143, 2130969877, 2130969932
    };
    /**
     * sheetAttrs has four rows of seven values plus two final values, which gives 30 entries.
     * sheetAttrsIndex29 selects the last one, 2130969982.
     */
    public static final int[] sheetAttrs = {
            16842927, 16843072, 2130968724, 2130968818, 2130968819, 2130968901, 2130968902,
            2130968903, 2130968904, 2130968905, 2130968906, 2130969382, 2130969384, 2130969440,
            2130969454, 2130969531, 2130969532, 2130969588, 2130969827, 2130969829, 2130969830,
            2130969970, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979,
            2130969981, 2130969982
    };
    /**
     * dividerAttrs' second value, 16842970, is also menuAttrs[1].
     */
    public static final int[] dividerAttrs = {
            16842752, 16842970, 2130969557, 2130969560, 2130969942
    };
    /**
     * headerAttrs has 3 entries, all named; its second value, 2130968659, is also menuAttrs[11].
     */
    public static final int[] headerAttrs = {
            16842964, 2130968659, 2130968660
    };
    /**
     * footerAttrs has 3 entries, all named; footerAttrs[1], 16842994, is also viewAttrs[0].
     */
    public static final int[] footerAttrs = {
            16842960, 16842994, 16842995
    };
}
