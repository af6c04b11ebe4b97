/*
 * Defines static lookup tables of attribute resource ids, with int constants that are positions
 * into those tables. A caller takes one array and reads an element with a matching constant, or
 * with a literal index where no constant exists. The class has no methods and no per-instance
 * state; every member is static and set once when the class initializes. The arrays are the only
 * shared state: every reader gets the same array object, and `final` fixes only the reference, not
 * the elements. Each array lists its ids in ascending order, so inserting an id in place shifts
 * every later position and every constant that names one.
 */
package app.resources;

/**
 * Styleable attribute tables: each int[] lists attribute resource ids, and the int constants that follow it
 * are positions into that array. Arrays without a widget name are numbered in declaration order; their index
 * constants are named after the array and the position they hold.
 */
public final class AttributeIds {

  /**
   * 29 ids, so the valid indices are 0 through 28. No constant names a position in this array, so
   * callers index it with literals, and those literals must change if entries are added or removed
   * ahead of them.
   */
  public static final int[] ActionBar = {
      2130968650, 2130968657, 2130968658, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867,
      2130968868, 2130968906, 2130968927, 2130968928, 2130968962, 2130969084, 2130969091, 2130969097,
      2130969098, 2130969102, 2130969121, 2130969143, 2130969277, 2130969406, 2130969461, 2130969469,
      2130969470, 2130969596, 2130969600, 2130969729, 2130969743};

  /**
   * A single id, so index 0 is the only valid position. The same id, 16842931, is also at index 0
   * of CoordinatorLayout_Layout, LinearLayoutCompat_Layout and AttrSet101.
   */
  public static final int[] ActionBarLayout = {
      16842931
  };

  /**
   * A single id. 16843071 also occurs in AttrSet27, AttrSet38, AttrSet41, AttrSet130 and
   * AttrSet133, but at different positions, so its index here says nothing about its index there.
   */
  public static final int[] ActionMenuItemView = {
      16843071
  };

  /**
   * Zero-length array: `length` is 0, a loop over it runs no times, and any index throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] ActionMenuView = {};

  /**
   * Six ids. An id can sit at different positions in different tables: 2130969600 is index 4 here
   * but index 26 in ActionBar. A position learned from one array therefore cannot be reused on
   * another.
   */
  public static final int[] ActionMode = {
      2130968650, 2130968657, 2130968799, 2130969084, 2130969600, 2130969743};

  /**
   * Two ids, so the valid indices are 0 and 1.
   */
  public static final int[] ActivityChooserView = {
      2130968988, 2130969127
  };

  /**
   * Eight ids, indices 0 to 7. The first entry is 16842994; the other seven come from the higher
   * numeric range.
   */
  public static final int[] AlertDialog = {
      16842994, 2130968713, 2130968716, 2130969266, 2130969267, 2130969401, 2130969539, 2130969545
  };

  /**
   * Holds the same six ids in the same order as StateListDrawable, but as a separate array object.
   * `==` between the two is false, while `Arrays.equals` is true, and writing to one leaves the
   * other unchanged.
   */
  public static final int[] AnimatedStateListDrawableCompat = {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  /**
   * Two ids, with 16843161 at index 1. The same id is index 0 in StateListDrawableItem and in
   * AnimatedStateListDrawableTransition.
   */
  public static final int[] AnimatedStateListDrawableItem = {
      16842960, 16843161
  };

  /**
   * Four ids. Index 0 holds 16843161, the id that AnimatedStateListDrawableItem keeps at index 1.
   */
  public static final int[] AnimatedStateListDrawableTransition = {
      16843161, 16843849, 16843850, 16843851};

  /**
   * Eight ids, indices 0 to 7, with no named positions. The first three come from the lower
   * numeric range.
   */
  public static final int[] AttrSet11 = {
      16842964, 16843919, 16844096, 2130968962, 2130968989, 2130969256, 2130969257, 2130969586};

  /**
   * Four ids, indices 0 to 3. No constant names any of them.
   */
  public static final int[] AttrSet12 = {
      2130969577, 2130969578, 2130969582, 2130969583};

  /**
   * Three ids. The three constants that follow name each position in turn, so
   * AttrSet13[AttrSet13_attr2] reads 2130969253.
   */
  public static final int[] AttrSet13 = {
      2130969251, 2130969252, 2130969253};

  /**
   * These are compile-time constant ints, so `javac` copies their values into any class that uses
   * them. Changing a value here takes effect in a caller only after that caller is recompiled. The
   * array itself is looked up at run time.
   */
  public static final int AttrSet13_attr0 = 0;
  public static final int AttrSet13_attr1 = 1;
  public static final int AttrSet13_attr2 = 2;
  /**
   * Zero-length array. It has no valid index, and iterating over it does nothing.
   */
  public static final int[] AttrSet14 = {};

  /**
   * Four ids, indices 0 to 3. Only index 0 comes from the lower range.
   */
  public static final int[] AppCompatImageView = {
      16843033, 2130969567, 2130969727, 2130969728
  };

  /**
   * Four ids. The first, 16843074, is also index 2 of SwitchCompat.
   */
  public static final int[] AppCompatSeekBar = {
      16843074, 2130969723, 2130969724, 2130969725
  };

  /**
   * Seven ids. 16842804 at index 0 also leads AppCompatTextView, AttrSet29, AttrSet86, AttrSet131
   * and AttrSet133.
   */
  public static final int[] AppCompatTextHelper = {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

  /**
   * 22 ids, indices 0 to 21. The last four ids of TextAppearance (2130969060, 2130969069,
   * 2130969642, 2130969697) occur here at indices 16, 17, 20 and 21, not at TextAppearance's
   * positions 12 to 15.
   */
  public static final int[] AppCompatTextView = {
      16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968943, 2130968944,
      2130968945, 2130968946, 2130968948, 2130968949, 2130968950, 2130968951, 2130968966, 2130969022,
      2130969060, 2130969069, 2130969170, 2130969259, 2130969642, 2130969697};

  /**
   * 127 ids, so the highest valid index is 126. No constants name these positions. Any insertion
   * must keep the ascending order, and it moves every entry after the insertion point up by one.
   */
  public static final int[] AppCompatTheme = {
      16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
      2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
      2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
      2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
      2130968610, 2130968611, 2130968616, 2130968621, 2130968622, 2130968623, 2130968624, 2130968643,
      2130968686, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968718, 2130968719,
      2130968745, 2130968756, 2130968812, 2130968813, 2130968814, 2130968816, 2130968817, 2130968818,
      2130968819, 2130968837, 2130968839, 2130968850, 2130968878, 2130968924, 2130968925, 2130968926,
      2130968933, 2130968938, 2130968955, 2130968956, 2130968959, 2130968960, 2130968961, 2130969097,
      2130969115, 2130969262, 2130969263, 2130969264, 2130969265, 2130969268, 2130969269, 2130969270,
      2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969432, 2130969433,
      2130969434, 2130969460, 2130969462, 2130969478, 2130969480, 2130969481, 2130969482, 2130969508,
      2130969511, 2130969512, 2130969513, 2130969555, 2130969556, 2130969607, 2130969665, 2130969667,
      2130969668, 2130969669, 2130969671, 2130969672, 2130969673, 2130969674, 2130969685, 2130969686,
      2130969746, 2130969747, 2130969749, 2130969750, 2130969802, 2130969816, 2130969817, 2130969818,
      2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825};

  /**
   * Twelve ids, indices 0 to 11, all from the higher numeric range.
   */
  public static final int[] AttrSet20 = {
      2130968651, 2130968661, 2130968662, 2130968664, 2130968665, 2130968666, 2130969099, 2130969100,
      2130969330, 2130969413, 2130969800, 2130969801};

  /**
   * Nine ids. The constants below cover positions 1 to 8 only. Position 0, holding 16843065, has
   * no constant, so reading it takes a literal 0.
   */
  public static final int[] AttrSet21 = {
      16843065, 2130969089, 2130969122, 2130969344, 2130969529, 2130969531, 2130969758, 2130969761,
      2130969766};

  /**
   * For example, AttrSet21[AttrSet21_attr1] reads 2130969089, and AttrSet21[AttrSet21_attr8] reads
   * the last entry, 2130969766.
   */
  public static final int AttrSet21_attr1 = 1;
  public static final int AttrSet21_attr2 = 2;
  public static final int AttrSet21_attr3 = 3;
  public static final int AttrSet21_attr4 = 4;
  public static final int AttrSet21_attr5 = 5;
  public static final int AttrSet21_attr6 = 6;
  public static final int AttrSet21_attr7 = 7;
  public static final int AttrSet21_attr8 = 8;
  /**
   * Sixteen ids, indices 0 to 15, with no named positions.
   */
  public static final int[] AttrSet22 = {
      2130968659, 2130968962, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011,
      2130969012, 2130969092, 2130969339, 2130969405, 2130969425, 2130969427, 2130969428, 2130969492};

  /**
   * Two ids: one from the lower range at index 0 and one from the higher range at index 1.
   */
  public static final int[] AttrSet23 = {
      16843072, 2130969137};

  /**
   * 22 ids. The constants below name positions 0 to 20. Position 21, holding 2130969525, has no
   * constant. Indices 13 to 19 hold the same seven ids, in the same order, as AttrSet60.
   */
  public static final int[] AttrSet24 = {
      16843039, 16843040, 16843840, 2130968659, 2130968673, 2130968674, 2130968675, 2130968676,
      2130968677, 2130968679, 2130968680, 2130968681, 2130969075, 2130969282, 2130969283, 2130969284,
      2130969425, 2130969427, 2130969428, 2130969431, 2130969517, 2130969525};

  /**
   * Each constant's value equals its position. For example, AttrSet24[AttrSet24_attr12] reads
   * 2130969075, and AttrSet24[AttrSet24_attr3] reads 2130968659.
   */
  public static final int AttrSet24_attr0 = 0;
  public static final int AttrSet24_attr1 = 1;
  public static final int AttrSet24_attr2 = 2;
  public static final int AttrSet24_attr3 = 3;
  public static final int AttrSet24_attr4 = 4;
  public static final int AttrSet24_attr5 = 5;
  public static final int AttrSet24_attr6 = 6;
  public static final int AttrSet24_attr7 = 7;
  public static final int AttrSet24_attr8 = 8;
  public static final int AttrSet24_attr9 = 9;
  public static final int AttrSet24_attr10 = 10;
  public static final int AttrSet24_attr11 = 11;
  public static final int AttrSet24_attr12 = 12;
  public static final int AttrSet24_attr13 = 13;
  public static final int AttrSet24_attr14 = 14;
  public static final int AttrSet24_attr15 = 15;
  public static final int AttrSet24_attr16 = 16;
  public static final int AttrSet24_attr17 = 17;
  public static final int AttrSet24_attr18 = 18;
  public static final int AttrSet24_attr19 = 19;
  /**
   * The highest named position. It reads 2130969517; the id after it, at index 21, can only be
   * reached with a literal.
   */
  public static final int AttrSet24_attr20 = 20;
  /**
   * A single id at index 0.
   */
  public static final int[] ButtonBarLayout = {
      2130968627
  };

  /**
   * Two ids, indices 0 and 1, with no constants.
   */
  public static final int[] AttrSet26 = {
      2130969477, 2130969528};

  /**
   * Thirteen ids. Only position 3 is named below, so AttrSet27[AttrSet27_attr3] reads 2130968723.
   * Every other position needs a literal index.
   */
  public static final int[] AttrSet27 = {
      16843071, 16843072, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728,
      2130968869, 2130968870, 2130968872, 2130968873, 2130968875};

  public static final int AttrSet27_attr3 = 3;
  /**
   * Four ids. Index 0 is 16843016 and the rest come from the higher range.
   */
  public static final int[] CheckedTextView = {
      16843016, 2130968742, 2130968743, 2130968744
  };

  /**
   * 42 ids, so indices run from 0 to 41. Positions 38 and 39 hold 2130969517 and 2130969525.
   */
  public static final int[] AttrSet29 = {
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968748, 2130968749,
      2130968753, 2130968754, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763,
      2130968764, 2130968765, 2130968766, 2130968767, 2130968772, 2130968773, 2130968774, 2130968776,
      2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968976,
      2130969090, 2130969103, 2130969107, 2130969495, 2130969517, 2130969525, 2130969536, 2130969687,
      2130969702};

  /**
   * The constants from here name positions 0 to 37, then 39 to 41. Position 38 has no constant.
   */
  public static final int AttrSet29_attr0 = 0;
  public static final int AttrSet29_attr1 = 1;
  public static final int AttrSet29_attr2 = 2;
  public static final int AttrSet29_attr3 = 3;
  public static final int AttrSet29_attr4 = 4;
  public static final int AttrSet29_attr5 = 5;
  public static final int AttrSet29_attr6 = 6;
  public static final int AttrSet29_attr7 = 7;
  public static final int AttrSet29_attr8 = 8;
  public static final int AttrSet29_attr9 = 9;
  public static final int AttrSet29_attr10 = 10;
  public static final int AttrSet29_attr11 = 11;
  public static final int AttrSet29_attr12 = 12;
  public static final int AttrSet29_attr13 = 13;
  public static final int AttrSet29_attr14 = 14;
  public static final int AttrSet29_attr15 = 15;
  public static final int AttrSet29_attr16 = 16;
  public static final int AttrSet29_attr17 = 17;
  public static final int AttrSet29_attr18 = 18;
  public static final int AttrSet29_attr19 = 19;
  public static final int AttrSet29_attr20 = 20;
  public static final int AttrSet29_attr21 = 21;
  public static final int AttrSet29_attr22 = 22;
  public static final int AttrSet29_attr23 = 23;
  public static final int AttrSet29_attr24 = 24;
  public static final int AttrSet29_attr25 = 25;
  public static final int AttrSet29_attr26 = 26;
  public static final int AttrSet29_attr27 = 27;
  public static final int AttrSet29_attr28 = 28;
  public static final int AttrSet29_attr29 = 29;
  public static final int AttrSet29_attr30 = 30;
  public static final int AttrSet29_attr31 = 31;
  public static final int AttrSet29_attr32 = 32;
  public static final int AttrSet29_attr33 = 33;
  public static final int AttrSet29_attr34 = 34;
  public static final int AttrSet29_attr35 = 35;
  public static final int AttrSet29_attr36 = 36;
  public static final int AttrSet29_attr37 = 37;
  /**
   * Follows AttrSet29_attr37 with no constant for 38 between them. Index 39 reads 2130969525.
   */
  public static final int AttrSet29_attr39 = 39;
  public static final int AttrSet29_attr40 = 40;
  /**
   * The highest valid position, because the array has 42 entries. It reads 2130969702.
   */
  public static final int AttrSet29_attr41 = 41;
  /**
   * Seven ids. Indices 4 and 6 hold 2130969514 and 2130969547, which AttrSet75 holds at indices 1
   * and 2.
   */
  public static final int[] AttrSet30 = {
      2130968747, 2130968768, 2130968769, 2130968770, 2130969514, 2130969546, 2130969547};

  /**
   * Three ids, indices 0 to 2, with no constants.
   */
  public static final int[] AttrSet31 = {
      2130969123, 2130969125, 2130969126};

  /**
   * Two ids, both named by the two constants below.
   */
  public static final int[] AttrSet32 = {
      2130968788, 2130968791};

  public static final int AttrSet32_attr0 = 0;
  public static final int AttrSet32_attr1 = 1;
  /**
   * Three ids, each named below. AttrSet33[AttrSet33_attr1] reads 2130969313, the only id that
   * AttrSet107 holds.
   */
  public static final int[] AttrSet33 = {
      2130968789, 2130969313, 2130969515};

  public static final int AttrSet33_attr0 = 0;
  public static final int AttrSet33_attr1 = 1;
  public static final int AttrSet33_attr2 = 2;
  /**
   * 24 ids, indices 0 to 23, with no named positions.
   */
  public static final int[] AttrSet34 = {
      2130968803, 2130968804, 2130968805, 2130968876, 2130968991, 2130968992, 2130968993, 2130968994,
      2130968995, 2130968996, 2130968997, 2130968998, 2130969005, 2130969071, 2130969334, 2130969503,
      2130969505, 2130969587, 2130969729, 2130969731, 2130969732, 2130969739, 2130969742, 2130969745};

  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet35 = {
      2130969181, 2130969182};

  /**
   * Five ids. Index 0, 16843173, is also index 0 of GradientColorItem and index 2 of AttrSet98.
   */
  public static final int[] ColorStateListItem = {
      16843173, 16843551, 16844359, 2130968628, 2130969166
  };

  /**
   * Four ids. 2130968720 is index 2 here but index 5 in AttrSet79 and index 0 in AttrSet82.
   */
  public static final int[] CompoundButton = {
      16843015, 2130968710, 2130968720, 2130968721
  };

  /**
   * 124 ids, with no named positions. It shares long runs with AttrSet41, but not every position
   * matches; see the comment there.
   */
  public static final int[] AttrSet38 = {
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968633,
      2130968668, 2130968669, 2130968670, 2130968741, 2130968858, 2130968859, 2130968942, 2130969040,
      2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048,
      2130969049, 2130969050, 2130969051, 2130969052, 2130969054, 2130969055, 2130969056, 2130969057,
      2130969058, 2130969080, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
      2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
      2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
      2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
      2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
      2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
      2130969230, 2130969231, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
      2130969241, 2130969244, 2130969255, 2130969395, 2130969396, 2130969440, 2130969447, 2130969453,
      2130969472, 2130969473, 2130969474, 2130969769, 2130969771, 2130969773, 2130969807};

  /**
   * A long table, all in ascending order and with no constants. The ids 16843699 and 16843700 near
   * its start put the shared ids at positions different from those in AttrSet38.
   */
  public static final int[] AttrSet39 = {
      16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
      16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
      16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968668, 2130968669, 2130968670,
      2130968741, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968855, 2130968858,
      2130968859, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
      2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969054, 2130969055,
      2130969056, 2130969057, 2130969058, 2130969080, 2130969174, 2130969183, 2130969184, 2130969185,
      2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
      2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
      2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
      2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
      2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
      2130969226, 2130969227, 2130969228, 2130969230, 2130969231, 2130969235, 2130969236, 2130969237,
      2130969238, 2130969239, 2130969240, 2130969241, 2130969244, 2130969249, 2130969255};

  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet40 = {
      2130968861, 2130969452};

  /**
   * Matches AttrSet38 for indices 0 to 12, then holds 16843189 and 16843190, which shifts what
   * follows. For example, 16843551 is index 13 in AttrSet38 but index 15 here.
   */
  public static final int[] AttrSet41 = {
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
      16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
      2130968632, 2130968633, 2130968668, 2130968669, 2130968670, 2130968741, 2130968854, 2130968858,
      2130968859, 2130968922, 2130968942, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
      2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
      2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969080, 2130969183, 2130969184,
      2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
      2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
      2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
      2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
      2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969225, 2130969226,
      2130969227, 2130969228, 2130969230, 2130969231, 2130969235, 2130969236, 2130969237, 2130969238,
      2130969239, 2130969240, 2130969241, 2130969244, 2130969255, 2130969395, 2130969396, 2130969440,
      2130969447, 2130969453, 2130969474, 2130969771, 2130969773};

  /**
   * Two ids, both from the higher range.
   */
  public static final int[] CoordinatorLayout = {
      2130969165, 2130969585
  };

  /**
   * Seven ids. Index 0 is 16842931, the same first entry as ActionBarLayout and
   * LinearLayoutCompat_Layout.
   */
  public static final int[] CoordinatorLayout_Layout = {
      16842931, 2130969178, 2130969179, 2130969180, 2130969229, 2130969242, 2130969243
  };

  /**
   * Eleven ids, indices 0 to 10.
   */
  public static final int[] AttrSet44 = {
      2130968641, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968907,
      2130968908, 2130968909, 2130969341};

  /**
   * Eight ids, indices 0 to 7, with no constants.
   */
  public static final int[] DrawerArrowToggle = {
      2130968639, 2130968640, 2130968667, 2130968811, 2130968947, 2130969074, 2130969554, 2130969708
  };

  /**
   * A single id, 2130968962, which also occurs in ActionBar (index 12), AttrSet11 and several
   * other tables.
   */
  public static final int[] AttrSet46 = {
      2130968962};

  /**
   * Six ids, indices 0 to 5.
   */
  public static final int[] AttrSet47 = {
      2130968802, 2130968962, 2130968999, 2130969090, 2130969536, 2130969540};

  /**
   * Two ids, both named below. AttrSet48[AttrSet48_attr0] reads 2130968671, the only entry of
   * AttrSet50.
   */
  public static final int[] AttrSet48 = {
      2130968671, 2130968672};

  public static final int AttrSet48_attr0 = 0;
  public static final int AttrSet48_attr1 = 1;
  /**
   * Seventeen ids, indices 0 to 16. Indices 13 and 14 hold the adjacent pair 2130969517,
   * 2130969525.
   */
  public static final int[] AttrSet49 = {
      16842766, 2130968659, 2130968660, 2130968685, 2130968962, 2130968976, 2130969013, 2130969014,
      2130969090, 2130969101, 2130969332, 2130969467, 2130969495, 2130969517, 2130969525, 2130969536,
      2130969797};

  /**
   * A single id, named by the constant below with value 0.
   */
  public static final int[] AttrSet50 = {
      2130968671};

  public static final int AttrSet50_attr0 = 0;
  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet51 = {
      2130969154, 2130969260};

  /**
   * Seven consecutive ids, 2130969061 to 2130969067, at indices 0 to 6.
   */
  public static final int[] FontFamily = {
      2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067
  };

  /**
   * Ten ids. The five from the lower range come first, at indices 0 to 4.
   */
  public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969059, 2130969068, 2130969069, 2130969070,
      2130969778
  };

  /**
   * Three ids, each named below, so AttrSet54[AttrSet54_attr2] reads 2130969072.
   */
  public static final int[] AttrSet54 = {
      16843017, 16843264, 2130969072};

  public static final int AttrSet54_attr0 = 0;
  public static final int AttrSet54_attr1 = 1;
  public static final int AttrSet54_attr2 = 2;
  /**
   * Three ids. AttrSet56 holds the same ids without 16842960, so 16842961 is index 2 here and
   * index 1 there.
   */
  public static final int[] AttrSet55 = {
      16842755, 16842960, 16842961};

  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet56 = {
      16842755, 16842961};

  /**
   * Twelve ids, all from the lower range, at indices 0 to 11.
   */
  public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051
  };

  /**
   * Two ids. Index 0, 16843173, is shared with ColorStateListItem.
   */
  public static final int[] GradientColorItem = {
      16843173, 16844052
  };

  /**
   * Fourteen ids, indices 0 to 13.
   */
  public static final int[] AttrSet59 = {
      2130968630, 2130968682, 2130968704, 2130968877, 2130968897, 2130969116, 2130969117, 2130969118,
      2130969119, 2130969423, 2130969497, 2130969498, 2130969500, 2130969809};

  /**
   * Seven ids. For each k from 0 to 6, AttrSet60[k] equals AttrSet24[k + 13]. For example, index 0
   * here and index 13 there both hold 2130969282.
   */
  public static final int[] AttrSet60 = {
      2130969282, 2130969283, 2130969284, 2130969425, 2130969427, 2130969428, 2130969431};

  /**
   * Nineteen ids. The ten lower-range ids 16843551 to 16843560 fill indices 0 to 9.
   */
  public static final int[] AttrSet61 = {
      16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
      16843560, 16843770, 16843840, 2130968899, 2130969073, 2130969395, 2130969397, 2130969769, 2130969771,
      2130969773};

  /**
   * 21 ids. The first sixteen match AttrSet64 position by position. The last five are 2130969811
   * to 2130969815, so 2130969811 is index 16 here and index 17 in AttrSet64.
   */
  public static final int[] AttrSet62 = {
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
      16843840, 2130968899, 2130969073, 2130969395, 2130969397, 2130969771, 2130969773, 2130969811,
      2130969812, 2130969813, 2130969814, 2130969815};

  /**
   * Twelve ids, indices 0 to 11.
   */
  public static final int[] AttrSet63 = {
      2130968899, 2130968942, 2130969073, 2130969163, 2130969397, 2130969440, 2130969442, 2130969443,
      2130969444, 2130969445, 2130969548, 2130969771};

  /**
   * 21 ids. Indices 0 to 15 equal AttrSet62's, and indices 16 to 20 hold 2130969810 to 2130969814.
   */
  public static final int[] AttrSet64 = {
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
      16843840, 2130968899, 2130969073, 2130969395, 2130969397, 2130969771, 2130969773, 2130969810,
      2130969811, 2130969812, 2130969813, 2130969814};

  /**
   * Thirteen ids, indices 0 to 12.
   */
  public static final int[] AttrSet65 = {
      2130969073, 2130969397, 2130969398, 2130969399, 2130969415, 2130969417, 2130969418, 2130969775,
      2130969776, 2130969777, 2130969804, 2130969805, 2130969806};

  /**
   * A long table with no constants. Its lower-range ids fill indices 0 to 8.
   */
  public static final int[] AttrSet66 = {
      16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
      2130968668, 2130968669, 2130968670, 2130968741, 2130968858, 2130968859, 2130969080, 2130969183,
      2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
      2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
      2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
      2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
      2130969216, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
      2130969225, 2130969226, 2130969227, 2130969228, 2130969230, 2130969231, 2130969235, 2130969236,
      2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969244, 2130969255, 2130969331,
      2130969336, 2130969343, 2130969347};

  /**
   * Nine ids. The five lower-range ids come first, at indices 0 to 4.
   */
  public static final int[] LinearLayoutCompat = {
      16842927, 16842948, 16843046, 16843047, 16843048, 2130968928, 2130968936, 2130969337, 2130969535
  };

  /**
   * Four ids, all from the lower range. Index 0 is 16842931.
   */
  public static final int[] LinearLayoutCompat_Layout = {
      16842931, 16842996, 16842997, 16843137};

  /**
   * Two ids, both named below.
   */
  public static final int[] AttrSet69 = {
      2130969120, 2130969124};

  public static final int AttrSet69_attr0 = 0;
  public static final int AttrSet69_attr1 = 1;
  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] ListPopupWindow = {
      16843436, 16843437
  };

  /**
   * Four ids, indices 0 to 3.
   */
  public static final int[] AttrSet71 = {
      2130968652, 2130968653, 2130968654, 2130968655};

  /**
   * Six consecutive ids, 2130969285 to 2130969290.
   */
  public static final int[] AttrSet72 = {
      2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290};

  /**
   * Six ids, each named by a constant below with the same value as its position.
   */
  public static final int[] AttrSet73 = {
      16843296, 16843916, 2130969541, 2130969542, 2130969543, 2130969544};

  public static final int AttrSet73_attr0 = 0;
  public static final int AttrSet73_attr1 = 1;
  public static final int AttrSet73_attr2 = 2;
  public static final int AttrSet73_attr3 = 3;
  public static final int AttrSet73_attr4 = 4;
  public static final int AttrSet73_attr5 = 5;
  /**
   * 22 ids. The constants below name positions 0 to 16 and 19 to 21. Positions 17 and 18, holding
   * 2130969517 and 2130969525, have none.
   */
  public static final int[] AttrSet74 = {
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968885,
      2130968962, 2130969102, 2130969104, 2130969105, 2130969106, 2130969108, 2130969109, 2130969495,
      2130969517, 2130969525, 2130969588, 2130969589, 2130969744};

  public static final int AttrSet74_attr0 = 0;
  public static final int AttrSet74_attr1 = 1;
  public static final int AttrSet74_attr2 = 2;
  public static final int AttrSet74_attr3 = 3;
  public static final int AttrSet74_attr4 = 4;
  public static final int AttrSet74_attr5 = 5;
  public static final int AttrSet74_attr6 = 6;
  public static final int AttrSet74_attr7 = 7;
  public static final int AttrSet74_attr8 = 8;
  public static final int AttrSet74_attr9 = 9;
  public static final int AttrSet74_attr10 = 10;
  public static final int AttrSet74_attr11 = 11;
  public static final int AttrSet74_attr12 = 12;
  public static final int AttrSet74_attr13 = 13;
  public static final int AttrSet74_attr14 = 14;
  public static final int AttrSet74_attr15 = 15;
  public static final int AttrSet74_attr16 = 16;
  /**
   * Follows AttrSet74_attr16 directly, with no constants for 17 or 18. Index 19 reads 2130969588.
   */
  public static final int AttrSet74_attr19 = 19;
  public static final int AttrSet74_attr20 = 20;
  public static final int AttrSet74_attr21 = 21;
  /**
   * Three ids, each named below. AttrSet75[AttrSet75_attr0] reads 2130968746.
   */
  public static final int[] AttrSet75 = {
      2130968746, 2130969514, 2130969547};

  public static final int AttrSet75_attr0 = 0;
  public static final int AttrSet75_attr1 = 1;
  public static final int AttrSet75_attr2 = 2;
  /**
   * Ten ids. The constants below name positions 1 to 4 and 6 to 9. Positions 0 (16843277) and 5
   * (2130969411) have none.
   */
  public static final int[] AttrSet76 = {
      16843277, 2130968912, 2130968913, 2130968914, 2130968915, 2130969411, 2130969479, 2130969826,
      2130969827, 2130969828};

  public static final int AttrSet76_attr1 = 1;
  public static final int AttrSet76_attr2 = 2;
  public static final int AttrSet76_attr3 = 3;
  public static final int AttrSet76_attr4 = 4;
  /**
   * Follows AttrSet76_attr4 with nothing for 5 between them. Index 6 reads 2130969479.
   */
  public static final int AttrSet76_attr6 = 6;
  public static final int AttrSet76_attr7 = 7;
  public static final int AttrSet76_attr8 = 8;
  public static final int AttrSet76_attr9 = 9;
  /**
   * Ten ids, and the constants below name every position from 0 to 9.
   */
  public static final int[] AttrSet77 = {
      16843191, 16843192, 16843193, 16843194, 2130969135, 2130969147, 2130969148, 2130969155,
      2130969156, 2130969160};

  public static final int AttrSet77_attr0 = 0;
  public static final int AttrSet77_attr1 = 1;
  public static final int AttrSet77_attr2 = 2;
  public static final int AttrSet77_attr3 = 3;
  public static final int AttrSet77_attr4 = 4;
  public static final int AttrSet77_attr5 = 5;
  public static final int AttrSet77_attr6 = 6;
  public static final int AttrSet77_attr7 = 7;
  public static final int AttrSet77_attr8 = 8;
  public static final int AttrSet77_attr9 = 9;
  /**
   * Thirteen ids. The constants below name positions 0 to 7, 11 and 12. Positions 8 to 10
   * (2130969517, 2130969525, 2130969579) have none.
   */
  public static final int[] AttrSet78 = {
      16843237, 2130968725, 2130968748, 2130968750, 2130968751, 2130968752, 2130968753, 2130969495,
      2130969517, 2130969525, 2130969579, 2130969588, 2130969589};

  public static final int AttrSet78_attr0 = 0;
  public static final int AttrSet78_attr1 = 1;
  public static final int AttrSet78_attr2 = 2;
  public static final int AttrSet78_attr3 = 3;
  public static final int AttrSet78_attr4 = 4;
  public static final int AttrSet78_attr5 = 5;
  public static final int AttrSet78_attr6 = 6;
  public static final int AttrSet78_attr7 = 7;
  /**
   * The first named position after 7. AttrSet78[AttrSet78_attr11] reads 2130969588.
   */
  public static final int AttrSet78_attr11 = 11;
  public static final int AttrSet78_attr12 = 12;
  /**
   * Eleven ids. The constants below name every position except 5, which holds 2130968720.
   */
  public static final int[] AttrSet79 = {
      16843015, 2130968710, 2130968712, 2130968714, 2130968715, 2130968720, 2130968740, 2130968755,
      2130968978, 2130968984, 2130969798};

  public static final int AttrSet79_attr0 = 0;
  public static final int AttrSet79_attr1 = 1;
  public static final int AttrSet79_attr2 = 2;
  public static final int AttrSet79_attr3 = 3;
  public static final int AttrSet79_attr4 = 4;
  /**
   * Follows AttrSet79_attr4 directly. Index 6 reads 2130968740.
   */
  public static final int AttrSet79_attr6 = 6;
  public static final int AttrSet79_attr7 = 7;
  public static final int AttrSet79_attr8 = 8;
  public static final int AttrSet79_attr9 = 9;
  public static final int AttrSet79_attr10 = 10;
  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet80 = {
      2130969580, 2130969581};

  /**
   * Five ids, indices 0 to 4.
   */
  public static final int[] AttrSet81 = {
      2130968929, 2130968934, 2130968935, 2130968937, 2130969171};

  /**
   * Two ids, both named. Index 1, 2130969798, is also the only entry of AttrSet125 and the last
   * entry of AttrSet79.
   */
  public static final int[] AttrSet82 = {
      2130968720, 2130969798};

  public static final int AttrSet82_attr0 = 0;
  public static final int AttrSet82_attr1 = 1;
  /**
   * Two ids, both named. The same adjacent pair recurs inside other tables: at indices 20 and 21
   * of AttrSet24, 7 and 8 of AttrSet115, and 8 and 9 of AttrSet118.
   */
  public static final int[] AttrSet83 = {
      2130969517, 2130969525};

  public static final int AttrSet83_attr0 = 0;
  public static final int AttrSet83_attr1 = 1;
  /**
   * Six ids, indices 0 to 5.
   */
  public static final int[] AttrSet84 = {
      2130969711, 2130969712, 2130969713, 2130969762, 2130969763, 2130969764};

  /**
   * Three ids, each named below. AttrSet86 differs only at index 0, where it has 16842804 instead
   * of 16843958.
   */
  public static final int[] AttrSet85 = {
      16843958, 16844159, 2130969259};

  public static final int AttrSet85_attr0 = 0;
  public static final int AttrSet85_attr1 = 1;
  public static final int AttrSet85_attr2 = 2;
  /**
   * Three ids. Indices 1 and 2 hold the same ids as in AttrSet85.
   */
  public static final int[] AttrSet86 = {
      16842804, 16844159, 2130969259};

  public static final int AttrSet86_attr0 = 0;
  public static final int AttrSet86_attr1 = 1;
  public static final int AttrSet86_attr2 = 2;
  /**
   * Two ids, both named below.
   */
  public static final int[] AttrSet87 = {
      2130968790, 2130969164};

  public static final int AttrSet87_attr0 = 0;
  public static final int AttrSet87_attr1 = 1;
  /**
   * Five ids, indices 0 to 4.
   */
  public static final int[] AttrSet88 = {
      2130969278, 2130969280, 2130969405, 2130969597, 2130969730};

  /**
   * Six ids, all from the lower range. Five of them also appear in MenuItem, at indices 1, 2, 4, 5
   * and 6.
   */
  public static final int[] MenuGroup = {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  /**
   * 23 ids, indices 0 to 22. Index 0 is 16842754, which is also index 0 of AttrSet126.
   */
  public static final int[] MenuItem = {
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629, 2130968862,
      2130969108, 2130969109, 2130969414, 2130969530, 2130969752
  };

  /**
   * Nine ids. The seven lower-range ids come first, at indices 0 to 6.
   */
  public static final int[] MenuView = {
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969466, 2130969590
  };

  /**
   * Six consecutive ids, 2130969348 to 2130969353.
   */
  public static final int[] AttrSet92 = {
      2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353};

  /**
   * Ten ids, indices 0 to 9, with no constants.
   */
  public static final int[] AttrSet93 = {
      2130968632, 2130968633, 2130968942, 2130969394, 2130969396, 2130969440, 2130969472, 2130969473,
      2130969474, 2130969771};

  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet94 = {
      2130969416, 2130969419};

  /**
   * Six ids, indices 0 to 5.
   */
  public static final int[] AttrSet95 = {
      2130968636, 2130968898, 2130969174, 2130969355, 2130969395, 2130969537};

  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet96 = {
      2130968916, 2130969175};

  /**
   * Three consecutive ids, 2130969639 to 2130969641.
   */
  public static final int[] AttrSet97 = {
      2130969639, 2130969640, 2130969641};

  /**
   * Five ids. Index 2, 16843173, is the first entry of ColorStateListItem.
   */
  public static final int[] AttrSet98 = {
      16843093, 16843097, 16843173, 2130969281, 2130969517};

  /**
   * Fourteen ids, indices 0 to 13.
   */
  public static final int[] AttrSet99 = {
      2130968659, 2130968962, 2130969133, 2130969134, 2130969139, 2130969140, 2130969144, 2130969145,
      2130969146, 2130969158, 2130969159, 2130969160, 2130969169, 2130969338};

  /**
   * Five ids, indices 0 to 4.
   */
  public static final int[] AttrSet100 = {
      2130969083, 2130969142, 2130969340, 2130969425, 2130969431};

  /**
   * 35 ids, indices 0 to 34. Index 0 is 16842931, and indices 28 and 29 hold 2130969517 and
   * 2130969525.
   */
  public static final int[] AttrSet101 = {
      16842931, 16842964, 16842973, 16843039, 2130968688, 2130968934, 2130968935, 2130968953,
      2130968962, 2130969083, 2130969134, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141,
      2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
      2130969157, 2130969160, 2130969161, 2130969338, 2130969517, 2130969525, 2130969591, 2130969592,
      2130969593, 2130969594, 2130969753};

  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet102 = {
      2130968787, 2130969637};

  /**
   * Nineteen ids, indices 0 to 18.
   */
  public static final int[] AttrSet103 = {
      2130968642, 2130968939, 2130968940, 2130968941, 2130969258, 2130969327, 2130969335, 2130969400,
      2130969409, 2130969421, 2130969496, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566,
      2130969754, 2130969755, 2130969756};

  /**
   * Three ids. Index 1, 16843126, is also index 1 of Spinner.
   */
  public static final int[] PopupWindow = {
      16843126, 16843465, 2130969422
  };

  /**
   * A single id at index 0.
   */
  public static final int[] PopupWindowBackgroundState = {
    2130969576
  };

  /**
   * Five ids, indices 0 to 4.
   */
  public static final int[] AttrSet106 = {
      16842972, 16843551, 2130969217, 2130969395, 2130969807};

  /**
   * A single id, named by the constant below.
   */
  public static final int[] AttrSet107 = {
      2130969313};

  public static final int AttrSet107_attr0 = 0;
  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet108 = {
      2130969345, 2130969799};

  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] RecycleListView = {
      2130969424, 2130969430
  };

  /**
   * Twelve ids. Index 0, 16842948, is the only entry of AttrSet139.
   */
  public static final int[] RecyclerView = {
      16842948, 16842987, 16842993, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019,
      2130969176, 2130969494, 2130969553, 2130969568
  };

  /**
   * A single id at index 0.
   */
  public static final int[] ScrimInsetsFrameLayout = {
      2130969128
  };

  /**
   * A single id, named by the constant below.
   */
  public static final int[] AttrSet112 = {
      2130968678};

  public static final int AttrSet112_attr0 = 0;
  /**
   * Seventeen ids, indices 0 to 16. The four lower-range ids come first.
   */
  public static final int[] SearchView = {
      16842970, 16843039, 16843296, 16843364, 2130968792, 2130968853, 2130968918, 2130969076,
      2130969110, 2130969173, 2130969475, 2130969476, 2130969506, 2130969507, 2130969595, 2130969604,
      2130969808
  };

  /**
   * Ten ids, and the constants below name every position from 0 to 9.
   */
  public static final int[] AttrSet114 = {
      2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968886, 2130968887, 2130968888,
      2130968889, 2130968890};

  public static final int AttrSet114_attr0 = 0;
  public static final int AttrSet114_attr1 = 1;
  public static final int AttrSet114_attr2 = 2;
  public static final int AttrSet114_attr3 = 3;
  public static final int AttrSet114_attr4 = 4;
  public static final int AttrSet114_attr5 = 5;
  public static final int AttrSet114_attr6 = 6;
  public static final int AttrSet114_attr7 = 7;
  public static final int AttrSet114_attr8 = 8;
  public static final int AttrSet114_attr9 = 9;
  /**
   * Eleven ids. The constants below name positions 0 to 6, 9 and 10. Positions 7 and 8 hold
   * 2130969517 and 2130969525.
   */
  public static final int[] AttrSet115 = {
      2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130969517,
      2130969525, 2130969588, 2130969589};

  public static final int AttrSet115_attr0 = 0;
  public static final int AttrSet115_attr1 = 1;
  public static final int AttrSet115_attr2 = 2;
  public static final int AttrSet115_attr3 = 3;
  public static final int AttrSet115_attr4 = 4;
  public static final int AttrSet115_attr5 = 5;
  public static final int AttrSet115_attr6 = 6;
  /**
   * Follows AttrSet115_attr6 directly. Index 9 reads 2130969588.
   */
  public static final int AttrSet115_attr9 = 9;
  public static final int AttrSet115_attr10 = 10;
  /**
   * 22 ids, indices 0 to 21.
   */
  public static final int[] AttrSet116 = {
      16842766, 16842788, 16843078, 16843486, 16843487, 2130969081, 2130969082, 2130969167, 2130969168,
      2130969709, 2130969710, 2130969714, 2130969715, 2130969716, 2130969720, 2130969721, 2130969722,
      2130969726, 2130969758, 2130969759, 2130969760, 2130969765};

  /**
   * Three consecutive ids, 2130969550 to 2130969552.
   */
  public static final int[] Snackbar = {
      2130969550, 2130969551, 2130969552
  };

  /**
   * Ten ids, every position named below. Indices 4 and 5 hold 2130968659 and 2130968660, the same
   * pair as ViewBackgroundHelper's indices 1 and 2.
   */
  public static final int[] AttrSet118 = {
      16843039, 2130968613, 2130968634, 2130968656, 2130968659, 2130968660, 2130968962, 2130969328,
      2130969517, 2130969525};

  public static final int AttrSet118_attr0 = 0;
  public static final int AttrSet118_attr1 = 1;
  public static final int AttrSet118_attr2 = 2;
  public static final int AttrSet118_attr3 = 3;
  public static final int AttrSet118_attr4 = 4;
  public static final int AttrSet118_attr5 = 5;
  public static final int AttrSet118_attr6 = 6;
  public static final int AttrSet118_attr7 = 7;
  public static final int AttrSet118_attr8 = 8;
  public static final int AttrSet118_attr9 = 9;
  /**
   * Five ids. The last one, 2130969461, also occurs in ActionBar and Toolbar.
   */
  public static final int[] Spinner = {
      16842930, 16843126, 16843131, 16843362, 2130969461
  };

  /**
   * Two ids, indices 0 and 1.
   */
  public static final int[] AttrSet120 = {
      16842960, 2130968860};

  /**
   * The same six ids in the same order as AnimatedStateListDrawableCompat, held in a separate
   * array object.
   */
  public static final int[] StateListDrawable = {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

  /**
   * A single id, 16843161, at index 0.
   */
  public static final int[] StateListDrawableItem = {
      16843161};

  /**
   * A single id at index 0.
   */
  public static final int[] SwipeRefreshLayout = {
      2130968919
  };

  /**
   * Fourteen ids, indices 0 to 13.
   */
  public static final int[] SwitchCompat = {
      16843044, 16843045, 16843074, 2130969538, 2130969561, 2130969605, 2130969606, 2130969608,
      2130969717, 2130969718, 2130969719, 2130969757, 2130969767, 2130969768
  };

  /**
   * A single id, 2130969798.
   */
  public static final int[] AttrSet125 = {
      2130969798};

  /**
   * Three ids, all from the lower range.
   */
  public static final int[] AttrSet126 = {
      16842754, 16842994, 16843087};

  /**
   * 26 ids, indices 0 to 25.
   */
  public static final int[] AttrSet127 = {
      2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616,
      2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969624,
      2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969632, 2130969634,
      2130969635, 2130969636};

  /**
   * Sixteen ids. The constants below use attribute-style names for positions 0 to 9 and positional
   * names for 10, 12 and 14. Positions 11, 13 and 15 (16844165, 2130969069, 2130969697) have none.
   */
  public static final int[] TextAppearance = {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 16844165, 2130969060, 2130969069, 2130969642, 2130969697
  };

  /**
   * These constants are used like the positional ones. For example,
   * TextAppearance[TextAppearance_android_textColor] is index 3, which reads 16842904.
   */
  public static final int TextAppearance_android_textSize = 0;
  public static final int TextAppearance_android_typeface = 1;
  public static final int TextAppearance_android_textStyle = 2;
  public static final int TextAppearance_android_textColor = 3;
  public static final int TextAppearance_android_textColorHint = 4;
  public static final int TextAppearance_android_textColorLink = 5;
  public static final int TextAppearance_android_textAllCaps = 6;
  public static final int TextAppearance_textAllCaps = 7;
  public static final int TextAppearance_fontFamily = 8;
  public static final int TextAppearance_textLocale = 9;
  /**
   * The positional constants start here. Index 10 reads 16843692, index 12 reads 2130969060, and
   * index 14 reads 2130969642.
   */
  public static final int TextAppearance_attr10 = 10;
  public static final int TextAppearance_attr12 = 12;
  public static final int TextAppearance_attr14 = 14;
  /**
   * A single id, named by the constant below.
   */
  public static final int[] AttrSet129 = {
      2130969692};

  public static final int AttrSet129_attr0 = 0;
  /**
   * 67 ids, so indices run from 0 to 66. Positions 57 and 58 hold 2130969517 and 2130969525.
   */
  public static final int[] AttrSet130 = {
      16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968693, 2130968694,
      2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
      2130968703, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968968,
      2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968979, 2130968980, 2130968981,
      2130968982, 2130968983, 2130968985, 2130968986, 2130968990, 2130969085, 2130969086, 2130969087,
      2130969088, 2130969093, 2130969094, 2130969095, 2130969096, 2130969435, 2130969436, 2130969437,
      2130969438, 2130969439, 2130969449, 2130969450, 2130969451, 2130969463, 2130969464, 2130969465,
      2130969517, 2130969525, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969601,
      2130969602, 2130969603};

  /**
   * The constants from here name positions 0 to 56 and 59 to 66, so positions 57 and 58 have none.
   */
  public static final int AttrSet130_attr0 = 0;
  public static final int AttrSet130_attr1 = 1;
  public static final int AttrSet130_attr2 = 2;
  public static final int AttrSet130_attr3 = 3;
  public static final int AttrSet130_attr4 = 4;
  public static final int AttrSet130_attr5 = 5;
  public static final int AttrSet130_attr6 = 6;
  public static final int AttrSet130_attr7 = 7;
  public static final int AttrSet130_attr8 = 8;
  public static final int AttrSet130_attr9 = 9;
  public static final int AttrSet130_attr10 = 10;
  public static final int AttrSet130_attr11 = 11;
  public static final int AttrSet130_attr12 = 12;
  public static final int AttrSet130_attr13 = 13;
  public static final int AttrSet130_attr14 = 14;
  public static final int AttrSet130_attr15 = 15;
  public static final int AttrSet130_attr16 = 16;
  public static final int AttrSet130_attr17 = 17;
  public static final int AttrSet130_attr18 = 18;
  public static final int AttrSet130_attr19 = 19;
  public static final int AttrSet130_attr20 = 20;
  public static final int AttrSet130_attr21 = 21;
  public static final int AttrSet130_attr22 = 22;
  public static final int AttrSet130_attr23 = 23;
  public static final int AttrSet130_attr24 = 24;
  public static final int AttrSet130_attr25 = 25;
  public static final int AttrSet130_attr26 = 26;
  public static final int AttrSet130_attr27 = 27;
  public static final int AttrSet130_attr28 = 28;
  public static final int AttrSet130_attr29 = 29;
  public static final int AttrSet130_attr30 = 30;
  public static final int AttrSet130_attr31 = 31;
  public static final int AttrSet130_attr32 = 32;
  public static final int AttrSet130_attr33 = 33;
  public static final int AttrSet130_attr34 = 34;
  public static final int AttrSet130_attr35 = 35;
  public static final int AttrSet130_attr36 = 36;
  public static final int AttrSet130_attr37 = 37;
  public static final int AttrSet130_attr38 = 38;
  public static final int AttrSet130_attr39 = 39;
  public static final int AttrSet130_attr40 = 40;
  public static final int AttrSet130_attr41 = 41;
  public static final int AttrSet130_attr42 = 42;
  public static final int AttrSet130_attr43 = 43;
  public static final int AttrSet130_attr44 = 44;
  public static final int AttrSet130_attr45 = 45;
  public static final int AttrSet130_attr46 = 46;
  public static final int AttrSet130_attr47 = 47;
  public static final int AttrSet130_attr48 = 48;
  public static final int AttrSet130_attr49 = 49;
  public static final int AttrSet130_attr50 = 50;
  public static final int AttrSet130_attr51 = 51;
  public static final int AttrSet130_attr52 = 52;
  public static final int AttrSet130_attr53 = 53;
  public static final int AttrSet130_attr54 = 54;
  public static final int AttrSet130_attr55 = 55;
  public static final int AttrSet130_attr56 = 56;
  /**
   * Follows AttrSet130_attr56 with no constants for 57 or 58. AttrSet130[AttrSet130_attr59] reads
   * 2130969571.
   */
  public static final int AttrSet130_attr59 = 59;
  public static final int AttrSet130_attr60 = 60;
  public static final int AttrSet130_attr61 = 61;
  public static final int AttrSet130_attr62 = 62;
  public static final int AttrSet130_attr63 = 63;
  public static final int AttrSet130_attr64 = 64;
  public static final int AttrSet130_attr65 = 65;
  public static final int AttrSet130_attr66 = 66;
  /**
   * Three ids, each named below. AttrSet131[AttrSet131_attr0] reads 16842804.
   */
  public static final int[] AttrSet131 = {
      16842804, 2130968974, 2130968975};

  public static final int AttrSet131_attr0 = 0;
  public static final int AttrSet131_attr1 = 1;
  public static final int AttrSet131_attr2 = 2;
  /**
   * 30 ids, indices 0 to 29. It holds 2130968863 to 2130968868 at indices 5 to 10, while ActionBar
   * holds the same six at indices 3 to 8.
   */
  public static final int[] Toolbar = {
      16842927, 16843072, 2130968711, 2130968800, 2130968801, 2130968863, 2130968864, 2130968865,
      2130968866, 2130968867, 2130968868, 2130969277, 2130969279, 2130969329, 2130969338, 2130969403,
      2130969404, 2130969461, 2130969596, 2130969598, 2130969599, 2130969729, 2130969733, 2130969734,
      2130969735, 2130969736, 2130969737, 2130969738, 2130969740, 2130969741
  };

  /**
   * Eight ids. The seven lower-range ids come first, and 2130968659 is last, at index 7.
   */
  public static final int[] AttrSet133 = {
      16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};

  /**
   * Twelve ids. Indices 0 to 10 are all from the lower range.
   */
  public static final int[] AttrSet134 = {
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
      16843770, 16843840, 2130969769};

  /**
   * Eleven ids, indices 0 to 10.
   */
  public static final int[] AttrSet135 = {
      16842960, 2130968649, 2130968856, 2130968857, 2130968957, 2130969175, 2130969392, 2130969440,
      2130969569, 2130969770, 2130969772};

  /**
   * Five ids. Index 0, 2130968860, is also index 1 of AttrSet120.
   */
  public static final int[] AttrSet136 = {
      2130968860, 2130969488, 2130969489, 2130969490, 2130969491};

  /**
   * Five ids, indices 0 to 4.
   */
  public static final int[] View = {
      16842752, 16842970, 2130969426, 2130969429, 2130969707};

  /**
   * Three ids. The pair at indices 1 and 2 also sits adjacent in AttrSet49 (1 and 2), AttrSet74 (6
   * and 7) and AttrSet118 (4 and 5).
   */
  public static final int[] ViewBackgroundHelper = {
      16842964, 2130968659, 2130968660};

  /**
   * A single id, 16842948, which is also index 0 of RecyclerView, LinearLayoutCompat's index 1,
   * and the start of several long tables.
   */
  public static final int[] AttrSet139 = {
      16842948};

  /**
   * Three ids, all from the lower range, at indices 0 to 2.
   */
  public static final int[] ViewStubCompat = {
      16842960, 16842994, 16842995};
}
