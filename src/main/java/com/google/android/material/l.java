/*
 * Holds a fixed table of numbers and no behaviour: a block of int arrays followed by a block of
 * small int constants, all public, static and final. No member reads or changes another. Other
 * code reads these fields through the class name. The arrays are built once, in declaration order,
 * when the class is first initialized, and every reader shares the same instances. The int fields
 * are compile-time constants with values from 0 to 73, which the Java compiler copies into each
 * class that uses them.
 */
package com.google.android.material;

/**
 * Declared final with no constructor, so the compiler supplies a public no-argument one; an
 * instance carries no state, and every member is reached statically, for example l.a or l.M8. A
 * field further down is also named l, which Java allows; l.l reads that field's value 0.
 */
public final class l {

  /**
   * Holds 29 entries at positions 0 to 28. Each non-empty array in this block lists its values in
   * strictly ascending order with no repeats. The values fall into two bands: 16842752 to
   * 16844359, and 2130968579 to 2130970373. Any lower-band value comes before the upper-band ones.
   * Keeping this order meets the precondition of Arrays.binarySearch. Inserting or removing an
   * entry shifts the position of every later entry. The largest value, 2130970373 in c4, is below
   * Integer.MAX_VALUE 2147483647, so no value wraps negative and signed order matches numeric
   * order.
   */
  public static final int[] a = new int[]{2130968667, 2130968674, 2130968675, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968986, 2130969026, 2130969028, 2130969071, 2130969220, 2130969228, 2130969238, 2130969239, 2130969243, 2130969269, 2130969297, 2130969439, 2130969720, 2130969826, 2130969847, 2130969848, 2130970065, 2130970069, 2130970219, 2130970233};
  /**
   * One entry, 16842931, which is also the first entry of v2, p3 and t5. The final modifier fixes
   * only the reference. Elements stay writable, and because every reader shares this one instance,
   * a write to an element would be seen by all of them.
   */
  public static final int[] b = new int[]{16842931};
  /**
   * One entry, 16843071, which also opens K0 and appears in q2, r2, t2, s7 and S8.
   */
  public static final int[] c = new int[]{16843071};
  /**
   * Empty array of length 0, so reading any index throws ArrayIndexOutOfBoundsException and a loop
   * over it runs zero times. It and z are separate instances with equal contents: d == z is false,
   * while Arrays.equals(d, z) is true.
   */
  public static final int[] d = new int[]{};
  /**
   * Six entries. Five of them, 2130968667, 2130968674, 2130969220, 2130970069 and 2130970233, also
   * appear in a; only 2130968848 does not.
   */
  public static final int[] e = new int[]{2130968667, 2130968674, 2130968848, 2130969220, 2130970069, 2130970233};
  public static final int[] f = new int[]{2130969105, 2130969275};
  /**
   * Eight entries: one lower-band value, 16842994, followed by seven upper-band values.
   */
  public static final int[] g = new int[]{16842994, 2130968751, 2130968754, 2130969428, 2130969429, 2130969715, 2130969969, 2130970000};
  /**
   * Six lower-band entries. r6 holds the same six values in the same order but is a separate
   * instance, so a write to an element of one leaves the other unchanged.
   */
  public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  /**
   * Its second entry, 16843161, is the only entry of s6 and the first entry of j.
   */
  public static final int[] i = new int[]{16842960, 16843161};
  public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
  /**
   * Nine entries: three lower-band values, then six upper-band values. It includes 2130969071, the
   * only entry of y2.
   */
  public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130969071, 2130969106, 2130969417, 2130969418, 2130969419, 2130970055};
  public static final int[] u = new int[]{2130970046, 2130970047, 2130970051, 2130970052};
  /**
   * Three consecutive values, 2130969409 to 2130969411, each one above the last.
   */
  public static final int[] v = new int[]{2130969409, 2130969410, 2130969411};
  /**
   * Empty array like d; see the note there on identity versus equal contents.
   */
  public static final int[] z = new int[]{};
  public static final int[] A = new int[]{16843033, 2130970027, 2130970216, 2130970217};
  /**
   * Its first entry, 16843074, also appears in u6.
   */
  public static final int[] B = new int[]{16843074, 2130970209, 2130970210, 2130970211};
  /**
   * Seven entries, all in the lower band. Its first value, 16842804, also opens D, O0, I5, J5, S8,
   * N8 and W4.
   */
  public static final int[] C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  /**
   * 22 entries at positions 0 to 21. Its only lower-band value comes first; the last two,
   * 2130970123 and 2130970181, also close c7.
   */
  public static final int[] D = new int[]{16842804, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130969048, 2130969049, 2130969050, 2130969051, 2130969053, 2130969054, 2130969055, 2130969056, 2130969075, 2130969144, 2130969183, 2130969192, 2130969328, 2130969421, 2130970123, 2130970181};
  /**
   * Only two lower-band values, 16842839 and 16842926, open this array; everything after them is
   * in the upper band, starting at 2130968579, the smallest upper-band value in this block.
   */
  public static final int[] E = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968626, 2130968627, 2130968628, 2130968629, 2130968656, 2130968717, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968756, 2130968757, 2130968790, 2130968801, 2130968861, 2130968862, 2130968863, 2130968865, 2130968866, 2130968867, 2130968868, 2130968894, 2130968896, 2130968918, 2130968953, 2130969017, 2130969022, 2130969023, 2130969033, 2130969038, 2130969062, 2130969063, 2130969067, 2130969068, 2130969070, 2130969238, 2130969263, 2130969424, 2130969425, 2130969426, 2130969427, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969760, 2130969761, 2130969762, 2130969825, 2130969827, 2130969858, 2130969860, 2130969861, 2130969862, 2130969930, 2130969935, 2130969937, 2130969938, 2130970014, 2130970015, 2130970082, 2130970146, 2130970148, 2130970149, 2130970150, 2130970152, 2130970153, 2130970154, 2130970155, 2130970169, 2130970170, 2130970236, 2130970237, 2130970239, 2130970240, 2130970293, 2130970313, 2130970314, 2130970315, 2130970316, 2130970317, 2130970318, 2130970319, 2130970320, 2130970321, 2130970322};
  /**
   * Every entry is in the upper band, so, unlike most arrays here, it has no leading lower-band
   * run.
   */
  public static final int[] F = new int[]{2130968654, 2130968668, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130969240, 2130969241, 2130969327, 2130969634, 2130969640, 2130969728, 2130969734, 2130970291, 2130970292};
  public static final int[] h0 = new int[]{16843065, 2130969225, 2130969270, 2130969652, 2130969957, 2130969959, 2130970255, 2130970258, 2130970263};
  /**
   * 17 entries at positions 0 to 16, all in the upper band; 2130969124 to 2130969130 form a run of
   * seven consecutive values.
   */
  public static final int[] i0 = new int[]{2130968624, 2130968676, 2130969071, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969229, 2130969646, 2130969719, 2130969752, 2130969754, 2130969755, 2130969878};
  /**
   * Ends with 2130969943 and 2130969951, the two values that make up all of O4. That same pair
   * also appears in k0, O0, D2, C3, s5, t5, V5, W5, e6, s7 and x4.
   */
  public static final int[] j0 = new int[]{16843072, 2130968924, 2130969291, 2130969943, 2130969951};
  /**
   * Seven of h3's eight values appear here: 2130969581, 2130969582, 2130969583, 2130969752,
   * 2130969754, 2130969755 and 2130969759. Only 2130969757 is absent.
   */
  public static final int[] k0 = new int[]{16843039, 16843040, 16843840, 2130968676, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968709, 2130968710, 2130968711, 2130968712, 2130969210, 2130969581, 2130969582, 2130969583, 2130969752, 2130969754, 2130969755, 2130969759, 2130969943, 2130969951, 2130969956};
  public static final int[] I0 = new int[]{2130968635};
  public static final int[] J0 = new int[]{2130969857, 2130969954};
  /**
   * 13 entries. Five of them, 2130968942, 2130968943, 2130968945, 2130968946 and 2130968948, also
   * appear in V5, which additionally holds 2130968944 and 2130968947.
   */
  public static final int[] K0 = new int[]{16843071, 16843072, 2130968761, 2130968762, 2130968763, 2130968769, 2130968770, 2130968771, 2130968942, 2130968943, 2130968945, 2130968946, 2130968948};
  /**
   * Eleven consecutive values, 2130968773 to 2130968783, each one above the last.
   */
  public static final int[] L0 = new int[]{2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783};
  public static final int[] N0 = new int[]{16843016, 2130968787, 2130968788, 2130968789};
  public static final int[] O0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968793, 2130968794, 2130968798, 2130968799, 2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968817, 2130968818, 2130968819, 2130968821, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130969090, 2130969226, 2130969244, 2130969249, 2130969909, 2130969943, 2130969951, 2130969965, 2130970171, 2130970187};
  /**
   * Shares 2130969939 and 2130970003 with X3. The two arrays differ in their first entries and in
   * D1's extra run 2130968813 to 2130968815.
   */
  public static final int[] D1 = new int[]{2130968792, 2130968813, 2130968814, 2130968815, 2130969939, 2130970001, 2130970003};
  public static final int[] E1 = new int[]{2130969271, 2130969273, 2130969274};
  public static final int[] F1 = new int[]{2130968837, 2130968840};
  /**
   * Its middle entry, 2130969612, is the only entry of z5.
   */
  public static final int[] I1 = new int[]{2130968838, 2130969612, 2130969940};
  /**
   * 24 entries, all in the upper band, at positions 0 to 23.
   */
  public static final int[] M1 = new int[]{2130968852, 2130968853, 2130968854, 2130968949, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969123, 2130969194, 2130969639, 2130969919, 2130969921, 2130970056, 2130970219, 2130970221, 2130970222, 2130970229, 2130970232, 2130970235};
  public static final int[] l2 = new int[]{2130969339, 2130969340};
  public static final int[] o2 = new int[]{16843173, 16843551, 16844359, 2130968636, 2130969323};
  /**
   * Its first three values, 16843015, 2130968748 and 2130968758, also appear in y4. Its last
   * value, 2130968759, does not.
   */
  public static final int[] p2 = new int[]{16843015, 2130968748, 2130968758, 2130968759};
  /**
   * Opens with 27 lower-band values, from 16842948 to 16843840, then a long upper-band run. In
   * that run, 2130969341 to 2130969386 are consecutive.
   */
  public static final int[] q2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968640, 2130968643, 2130968698, 2130968699, 2130968700, 2130968785, 2130968931, 2130968932, 2130969047, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969216, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969402, 2130969413, 2130969709, 2130969710, 2130969768, 2130969810, 2130969819, 2130969852, 2130969853, 2130969854, 2130970266, 2130970268, 2130970270, 2130970302};
  /**
   * Shares its first value, 16842948, with q2, t2, n3 and D5. Its lower band continues up to
   * 16844092, the highest among these long arrays.
   */
  public static final int[] r2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968698, 2130968699, 2130968700, 2130968785, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968928, 2130968931, 2130968932, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969216, 2130969332, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969402, 2130969407, 2130969413};
  public static final int[] s2 = new int[]{2130968934, 2130969815};
  /**
   * Its lower-band run equals q2's 27 values plus two extra entries, 16843189 and 16843190,
   * inserted after 16843072. From that point on, every matching value sits two positions later
   * than in q2.
   */
  public static final int[] t2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968640, 2130968643, 2130968698, 2130968699, 2130968700, 2130968785, 2130968927, 2130968931, 2130968932, 2130969011, 2130969047, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969216, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969402, 2130969413, 2130969709, 2130969710, 2130969768, 2130969810, 2130969819, 2130969854, 2130970268, 2130970270};
  public static final int[] u2 = new int[]{2130969322, 2130970054};
  public static final int[] v2 = new int[]{16842931, 2130969336, 2130969337, 2130969338, 2130969387, 2130969400, 2130969401};
  public static final int[] w2 = new int[]{2130968653, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968989, 2130969648};
  public static final int[] x2 = new int[]{2130968651, 2130968652, 2130968695, 2130968860, 2130969052, 2130969199, 2130970013, 2130970193};
  /**
   * One entry, 2130969071, which also appears in a, k, i0, z2, D2, C3, r5, t5, I5 and e6.
   */
  public static final int[] y2 = new int[]{2130969071};
  public static final int[] z2 = new int[]{2130968851, 2130969071, 2130969116, 2130969117, 2130969226, 2130969965, 2130969979};
  public static final int[] A2 = new int[]{2130968701, 2130968702};
  public static final int[] D2 = new int[]{16842766, 2130968676, 2130968677, 2130968716, 2130969071, 2130969090, 2130969131, 2130969132, 2130969226, 2130969242, 2130969637, 2130969844, 2130969909, 2130969943, 2130969951, 2130969965, 2130970284};
  /**
   * One entry, 2130968701, the same value as the first entry of A2, whose second entry is the next
   * integer, 2130968702.
   */
  public static final int[] T2 = new int[]{2130968701};
  public static final int[] V2 = new int[]{2130969308, 2130969422};
  public static final int[] W2 = new int[]{2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190};
  /**
   * Five lower-band values, then five upper-band values; 2130969191 to 2130969193 are consecutive.
   */
  public static final int[] X2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969182, 2130969191, 2130969192, 2130969193, 2130970276};
  public static final int[] Y2 = new int[]{16843017, 16843264, 2130969196};
  /**
   * c3 and d3 differ only by c3's middle value, 16842960; both begin with 16842755 and end with
   * 16842961.
   */
  public static final int[] c3 = new int[]{16842755, 16842960, 16842961};
  public static final int[] d3 = new int[]{16842755, 16842961};
  /**
   * Twelve entries, all in the lower band, ending with the consecutive run 16844048 to 16844051.
   */
  public static final int[] e3 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static final int[] f3 = new int[]{16843173, 16844052};
  public static final int[] g3 = new int[]{2130968638, 2130968713, 2130968741, 2130968952, 2130968975, 2130969264, 2130969265, 2130969266, 2130969267, 2130969749, 2130969912, 2130969913, 2130969914, 2130970305};
  public static final int[] h3 = new int[]{2130969581, 2130969582, 2130969583, 2130969752, 2130969754, 2130969755, 2130969757, 2130969759};
  /**
   * i3, j3 and l3 share the opening 16843551, then the values 16843554 to 16843560, 16843770 and
   * 16843840. i3 alone also has 16843552 and 16843553.
   */
  public static final int[] i3 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969198, 2130969709, 2130969711, 2130970266, 2130970268, 2130970270};
  /**
   * Has 21 entries at positions 0 to 20. Its first 16 entries match l3's. It ends with 2130970307
   * to 2130970311, while l3 ends with 2130970306 to 2130970310, so 4 of the 5 tail values are
   * shared.
   */
  public static final int[] j3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969198, 2130969709, 2130969711, 2130970268, 2130970270, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311};
  /**
   * Twelve entries, all in the upper band; 2130969772 to 2130969775 form a run of four consecutive
   * values.
   */
  public static final int[] k3 = new int[]{2130968979, 2130969047, 2130969198, 2130969320, 2130969711, 2130969768, 2130969772, 2130969773, 2130969774, 2130969775, 2130970004, 2130970268};
  /**
   * Same length as j3, 21 entries. The one difference in content is l3's 2130970306 in place of
   * j3's 2130970311, which shifts l3's last five values one lower.
   */
  public static final int[] l3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968979, 2130969198, 2130969709, 2130969711, 2130970268, 2130970270, 2130970306, 2130970307, 2130970308, 2130970309, 2130970310};
  public static final int[] m3 = new int[]{2130969198, 2130969711, 2130969712, 2130969713, 2130969735, 2130969737, 2130969738, 2130970273, 2130970274, 2130970275, 2130970295, 2130970296, 2130970297};
  /**
   * Opens with nine lower-band values, then a long upper-band run of the same kind as q2's. It
   * ends with four values, 2130969635 to 2130969656, that none of the q2, r2 or t2 arrays end
   * with.
   */
  public static final int[] n3 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968698, 2130968699, 2130968700, 2130968785, 2130968931, 2130968932, 2130969216, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969402, 2130969413, 2130969635, 2130969642, 2130969651, 2130969656};
  public static final int[] o3 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969028, 2130969036, 2130969644, 2130969963};
  public static final int[] p3 = new int[]{16842931, 16842996, 16842997, 16843137};
  public static final int[] q3 = new int[]{2130969268, 2130969272};
  /**
   * Two consecutive lower-band values, 16843436 and 16843437.
   */
  public static final int[] r3 = new int[]{16843436, 16843437};
  public static final int[] s3 = new int[]{2130968669, 2130968670, 2130968671, 2130968672, 2130968676};
  public static final int[] t3 = new int[]{2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589};
  public static final int[] u3 = new int[]{16843296, 16843916, 2130969061, 2130969996, 2130969997, 2130969998, 2130969999};
  /**
   * 22 entries; four consecutive lower-band values, 16843191 to 16843194, are also the first four
   * entries of m4.
   */
  public static final int[] C3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968676, 2130968677, 2130968963, 2130969071, 2130969243, 2130969245, 2130969246, 2130969247, 2130969250, 2130969251, 2130969909, 2130969943, 2130969951, 2130970057, 2130970058, 2130970234};
  /**
   * Four entries: one lower-band value, 16842766, then three upper-band values shared in part with
   * D1.
   */
  public static final int[] X3 = new int[]{16842766, 2130968791, 2130969939, 2130970003};
  public static final int[] c4 = new int[]{16843277, 2130968676, 2130968993, 2130968994, 2130968995, 2130968996, 2130969726, 2130969859, 2130970371, 2130970372, 2130970373};
  public static final int[] m4 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969289, 2130969301, 2130969302, 2130969309, 2130969310, 2130969315};
  public static final int[] x4 = new int[]{16843237, 2130968766, 2130968793, 2130968795, 2130968796, 2130968797, 2130968798, 2130969909, 2130969943, 2130969951, 2130970048, 2130970057, 2130970058};
  /**
   * Contains 2130968758 and ends with 2130970286, the two values that make up all of L4;
   * 2130970286 alone is also the only entry of v6.
   */
  public static final int[] y4 = new int[]{16843015, 2130968748, 2130968750, 2130968752, 2130968753, 2130968758, 2130968784, 2130968800, 2130969094, 2130969101, 2130970286};
  public static final int[] J4 = new int[]{2130970049, 2130970050};
  public static final int[] K4 = new int[]{2130969029, 2130969034, 2130969035, 2130969037, 2130969329};
  public static final int[] L4 = new int[]{2130968758, 2130970286};
  /**
   * The pair 2130969943 and 2130969951; see j0 for the arrays that contain both values.
   */
  public static final int[] O4 = new int[]{2130969943, 2130969951};
  public static final int[] R4 = new int[]{2130970196, 2130970197, 2130970198, 2130970199, 2130970259, 2130970260, 2130970261};
  /**
   * S4 and W4 share their last two values, 16844159 and 2130969421, and differ only in their
   * first: 16843958 here, 16842804 in W4.
   */
  public static final int[] S4 = new int[]{16843958, 16844159, 2130969421};
  public static final int[] W4 = new int[]{16842804, 16844159, 2130969421};
  public static final int[] a5 = new int[]{2130968676, 2130968839, 2130969321};
  public static final int[] b5 = new int[]{2130969440, 2130969442, 2130969719, 2130970066, 2130970220};
  /**
   * Five of its six values, 16842766, 16842960, 16843156, 16843230 and 16843231, also appear in
   * i5. The sixth, 16843232, does not.
   */
  public static final int[] h5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  /**
   * 23 entries: thirteen lower-band values, starting at 16842754, then ten upper-band values.
   */
  public static final int[] i5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968637, 2130968935, 2130969250, 2130969251, 2130969729, 2130969958, 2130970242};
  public static final int[] j5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969843, 2130970059};
  public static final int[] k5 = new int[]{2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662};
  public static final int[] l5 = new int[]{2130968640, 2130968643, 2130969047, 2130969708, 2130969710, 2130969768, 2130969852, 2130969853, 2130969854, 2130970268};
  public static final int[] m5 = new int[]{2130969736, 2130969739};
  public static final int[] n5 = new int[]{2130968648, 2130968976, 2130969332, 2130969669, 2130969709, 2130969966};
  public static final int[] o5 = new int[]{2130968998, 2130969333};
  public static final int[] p5 = new int[]{2130970117, 2130970118, 2130970119};
  public static final int[] q5 = new int[]{16843093, 16843097, 16843173, 2130969580, 2130969943};
  public static final int[] r5 = new int[]{2130968615, 2130968676, 2130969071, 2130969287, 2130969288, 2130969293, 2130969294, 2130969298, 2130969299, 2130969300, 2130969312, 2130969313, 2130969314, 2130969315, 2130969326, 2130969645};
  public static final int[] s5 = new int[]{2130969219, 2130969296, 2130969647, 2130969752, 2130969757, 2130969759, 2130969943, 2130969951};
  /**
   * 36 entries. Four lower-band values open it, and 16842931 is also b's only entry; 2130970060 to
   * 2130970063 form a consecutive run near the end.
   */
  public static final int[] t5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968719, 2130969034, 2130969035, 2130969058, 2130969071, 2130969219, 2130969288, 2130969290, 2130969292, 2130969293, 2130969294, 2130969295, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969311, 2130969313, 2130969315, 2130969316, 2130969645, 2130969943, 2130969951, 2130970060, 2130970061, 2130970062, 2130970063, 2130970248};
  public static final int[] u5 = new int[]{2130968832, 2130970115};
  public static final int[] v5 = new int[]{2130968655, 2130969042, 2130969044, 2130969045, 2130969420, 2130969631, 2130969641, 2130969714, 2130969724, 2130969741, 2130969910, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970249, 2130970250, 2130970252};
  public static final int[] w5 = new int[]{16843126, 16843465, 2130969748};
  /**
   * One entry, 2130970045.
   */
  public static final int[] x5 = new int[]{2130970045};
  public static final int[] y5 = new int[]{16842972, 16843551, 2130969375, 2130969709, 2130970302};
  /**
   * One entry, 2130969612, which is also the middle entry of I1.
   */
  public static final int[] z5 = new int[]{2130969612};
  public static final int[] B5 = new int[]{2130969654, 2130970290};
  public static final int[] C5 = new int[]{2130969751, 2130969758};
  public static final int[] D5 = new int[]{16842948, 16842987, 16842993, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969334, 2130969895, 2130970011, 2130970028};
  public static final int[] F5 = new int[]{2130969281};
  public static final int[] G5 = new int[]{2130968708};
  public static final int[] I5 = new int[]{16842804, 16843087, 16843088, 2130968676, 2130969000, 2130969004, 2130969071, 2130969195, 2130969227, 2130969719, 2130970057, 2130970058, 2130970218};
  /**
   * 29 entries at positions 0 to 28, the same count as a, though with different values: seven in
   * the lower band, then twenty-two in the upper band.
   */
  public static final int[] J5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968641, 2130968642, 2130968658, 2130968666, 2130968676, 2130968841, 2130968923, 2130969003, 2130969212, 2130969219, 2130969227, 2130969258, 2130969331, 2130969855, 2130969856, 2130969927, 2130969928, 2130969929, 2130970064, 2130970073, 2130970285, 2130970303};
  public static final int[] K5 = new int[]{2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968};
  public static final int[] V5 = new int[]{2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130969943, 2130969951, 2130970057, 2130970058};
  public static final int[] W5 = new int[]{16843039, 16843040, 16843840, 2130968676, 2130968703, 2130968957, 2130969943, 2130969951};
  /**
   * 25 entries at positions 0 to 24: five lower-band values, then twenty upper-band values.
   */
  public static final int[] c6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969217, 2130969218, 2130969324, 2130969325, 2130969655, 2130970194, 2130970195, 2130970200, 2130970201, 2130970202, 2130970206, 2130970207, 2130970208, 2130970212, 2130970213, 2130970214, 2130970255, 2130970256, 2130970257, 2130970262};
  public static final int[] d6 = new int[]{2130970007, 2130970008, 2130970009};
  public static final int[] e6 = new int[]{16843039, 2130968613, 2130968644, 2130968673, 2130968676, 2130968677, 2130969071, 2130969632, 2130969943, 2130969951};
  public static final int[] p6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969826};
  public static final int[] q6 = new int[]{16842960, 2130968933};
  /**
   * Same six values as h, in the same order, held in a separate array instance.
   */
  public static final int[] r6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  /**
   * One entry, 16843161, which is also the second entry of i and the first entry of j.
   */
  public static final int[] s6 = new int[]{16843161};
  public static final int[] t6 = new int[]{2130969005};
  public static final int[] u6 = new int[]{16843044, 16843045, 16843074, 2130969968, 2130970021, 2130970078, 2130970079, 2130970083, 2130970203, 2130970204, 2130970205, 2130970254, 2130970264, 2130970265};
  /**
   * One entry, 2130970286, which is also the last value of both L4 and y4.
   */
  public static final int[] v6 = new int[]{2130970286};
  public static final int[] w6 = new int[]{16842754, 16842994, 16843087};
  /**
   * 27 upper-band entries. They run consecutively from 2130970086 to 2130970107, then skip to
   * 2130970109, 2130970110 and 2130970112 to 2130970114.
   */
  public static final int[] A6 = new int[]{2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970109, 2130970110, 2130970112, 2130970113, 2130970114};
  public static final int[] c7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969183, 2130969192, 2130970123, 2130970181};
  public static final int[] q7 = new int[]{2130970176};
  /**
   * Opens with seven lower-band values. Its upper band contains several consecutive runs, such as
   * 2130968730 to 2130968740 (eleven values) and 2130970038 to 2130970044 (seven values).
   */
  public static final int[] s7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968977, 2130968978, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969102, 2130969103, 2130969107, 2130969221, 2130969222, 2130969223, 2130969224, 2130969233, 2130969234, 2130969235, 2130969236, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969812, 2130969813, 2130969814, 2130969840, 2130969841, 2130969842, 2130969943, 2130969951, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970070, 2130970071, 2130970072};
  public static final int[] N8 = new int[]{16842804, 2130969088, 2130969089};
  public static final int[] R8 = new int[]{16842927, 16843072, 2130968749, 2130968849, 2130968850, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130969439, 2130969441, 2130969633, 2130969645, 2130969717, 2130969718, 2130969826, 2130970065, 2130970067, 2130970068, 2130970219, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970230, 2130970231};
  public static final int[] S8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968676};
  public static final int[] T8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970266};
  public static final int[] U8 = new int[]{16842960, 2130968664, 2130968929, 2130968930, 2130969065, 2130969333, 2130969706, 2130969768, 2130970029, 2130970267, 2130970269};
  public static final int[] V8 = new int[]{2130968933, 2130969874, 2130969875, 2130969876, 2130969877};
  public static final int[] W8 = new int[]{16842752, 16842970, 2130969753, 2130969756, 2130970192};
  public static final int[] X8 = new int[]{16842964, 2130968676, 2130968677};
  /**
   * One entry, 16842948, which is also the first entry of q2, r2, t2, n3 and D5, and the second
   * entry of o3.
   */
  public static final int[] Y8 = new int[]{16842948};
  public static final int[] Z8 = new int[]{16842960, 16842994, 16842995};
  /**
   * From here to the end, every field is an int constant with a literal initializer, declared in
   * name order with uppercase before lowercase. The compiler writes each value directly into any
   * class that uses it, so changing a value here reaches that class only after it is recompiled.
   * Reading one of these constants does not initialize l or build the arrays above.
   */
  public static final int A0 = 15;
  /**
   * A1 is 39 while z1 is 37, so 38 has no field in this run of names. The run rises by one per
   * letter from a1 = 12 up to z1 = 37.
   */
  public static final int A1 = 39;
  public static final int A3 = 5;
  public static final int A4 = 1;
  public static final int A5 = 0;
  /**
   * t7 to z7 hold 0 to 6, and A7 to Z7 continue from 7 to 32, one step per letter. For example, T7
   * = 26, which equals b7.
   */
  public static final int A7 = 7;
  /**
   * a8 to z8 hold 33 to 58, and A8 to C8 continue with 59, 60 and 61. For example, d8 = 33 + 3 =
   * 36.
   */
  public static final int A8 = 59;
  public static final int B0 = 16;
  public static final int B1 = 40;
  public static final int B2 = 0;
  public static final int B3 = 6;
  public static final int B4 = 2;
  public static final int B6 = 0;
  public static final int B7 = 8;
  public static final int B8 = 60;
  public static final int C0 = 17;
  public static final int C1 = 41;
  public static final int C2 = 1;
  public static final int C4 = 3;
  public static final int C6 = 1;
  public static final int C7 = 9;
  public static final int C8 = 61;
  public static final int D0 = 18;
  public static final int D3 = 0;
  public static final int D4 = 4;
  public static final int D6 = 2;
  public static final int D7 = 10;
  /**
   * D8 is 64 while C8 is 61, so 62 and 63 have no field with these names. From D8 the run again
   * rises by one, reaching M8 = 73.
   */
  public static final int D8 = 64;
  public static final int E0 = 19;
  public static final int E2 = 0;
  public static final int E3 = 1;
  public static final int E4 = 6;
  public static final int E5 = 0;
  public static final int E6 = 3;
  public static final int E7 = 11;
  public static final int E8 = 65;
  public static final int F0 = 20;
  public static final int F2 = 1;
  public static final int F3 = 2;
  public static final int F4 = 7;
  public static final int F6 = 4;
  public static final int F7 = 12;
  public static final int F8 = 66;
  /**
   * The single-letter names G to Z hold 0 to 19, one step per letter. For example, M = 6, because
   * M comes six letters after G.
   */
  public static final int G = 0;
  public static final int G0 = 21;
  public static final int G1 = 0;
  public static final int G2 = 2;
  public static final int G3 = 3;
  public static final int G4 = 8;
  public static final int G6 = 5;
  public static final int G7 = 13;
  public static final int G8 = 67;
  public static final int H = 1;
  /**
   * H0 is 23 while G0 is 21, skipping 22. The run l0 to z0 holds 0 to 14 and A0 to G0 continues
   * from 15 to 21. The lowercase c0 holds 22, and d0 repeats H0's 23.
   */
  public static final int H0 = 23;
  public static final int H1 = 1;
  public static final int H2 = 3;
  public static final int H3 = 4;
  public static final int H4 = 9;
  public static final int H5 = 0;
  public static final int H6 = 6;
  public static final int H7 = 14;
  public static final int H8 = 68;
  public static final int I = 2;
  public static final int I2 = 4;
  public static final int I3 = 5;
  public static final int I4 = 10;
  public static final int I6 = 7;
  public static final int I7 = 15;
  public static final int I8 = 69;
  public static final int J = 3;
  public static final int J1 = 0;
  public static final int J2 = 5;
  public static final int J3 = 6;
  public static final int J6 = 8;
  public static final int J7 = 16;
  public static final int J8 = 70;
  public static final int K = 4;
  public static final int K1 = 1;
  public static final int K2 = 6;
  public static final int K3 = 7;
  public static final int K6 = 9;
  public static final int K7 = 17;
  public static final int K8 = 71;
  public static final int L = 5;
  public static final int L1 = 2;
  public static final int L2 = 7;
  public static final int L3 = 8;
  public static final int L5 = 0;
  public static final int L6 = 10;
  public static final int L7 = 18;
  public static final int L8 = 72;
  public static final int M = 6;
  public static final int M0 = 0;
  public static final int M2 = 8;
  public static final int M3 = 9;
  public static final int M4 = 0;
  public static final int M5 = 1;
  public static final int M6 = 11;
  public static final int M7 = 19;
  /**
   * The largest value among the int constants, 73; the smallest, 0, is shared by many fields, such
   * as A5, B2, D3 and G.
   */
  public static final int M8 = 73;
  public static final int N = 7;
  public static final int N1 = 0;
  public static final int N2 = 9;
  public static final int N3 = 10;
  public static final int N4 = 1;
  public static final int N5 = 2;
  public static final int N6 = 12;
  public static final int N7 = 20;
  public static final int O = 8;
  public static final int O1 = 1;
  public static final int O2 = 10;
  public static final int O3 = 11;
  public static final int O5 = 3;
  public static final int O6 = 13;
  public static final int O7 = 21;
  public static final int O8 = 0;
  public static final int P = 9;
  public static final int P0 = 0;
  public static final int P1 = 2;
  public static final int P2 = 11;
  public static final int P3 = 12;
  public static final int P4 = 0;
  public static final int P5 = 4;
  public static final int P6 = 14;
  public static final int P7 = 22;
  public static final int P8 = 1;
  public static final int Q = 10;
  public static final int Q0 = 1;
  public static final int Q1 = 3;
  public static final int Q2 = 12;
  public static final int Q3 = 13;
  public static final int Q4 = 1;
  public static final int Q5 = 5;
  public static final int Q6 = 15;
  public static final int Q7 = 23;
  public static final int Q8 = 2;
  public static final int R = 11;
  public static final int R0 = 3;
  public static final int R1 = 4;
  /**
   * R2 is 15 after Q2 = 12, so 13 and 14 are skipped in this run. a2 and b2 hold those two values,
   * and c2 repeats R2's 15.
   */
  public static final int R2 = 15;
  public static final int R3 = 14;
  public static final int R5 = 6;
  public static final int R6 = 16;
  public static final int R7 = 24;
  public static final int S = 12;
  public static final int S0 = 4;
  public static final int S1 = 5;
  public static final int S2 = 16;
  public static final int S3 = 15;
  public static final int S5 = 7;
  public static final int S6 = 17;
  public static final int S7 = 25;
  public static final int T = 13;
  public static final int T0 = 5;
  public static final int T1 = 6;
  public static final int T3 = 16;
  public static final int T4 = 0;
  public static final int T5 = 8;
  public static final int T6 = 18;
  public static final int T7 = 26;
  public static final int U = 14;
  public static final int U0 = 6;
  public static final int U1 = 7;
  public static final int U2 = 0;
  /**
   * U3 is 19 after T3 = 16, skipping 17 and 18. The run D3 to T3 holds 0 to 16, one step per
   * letter.
   */
  public static final int U3 = 19;
  public static final int U4 = 1;
  public static final int U5 = 9;
  public static final int U6 = 19;
  public static final int U7 = 27;
  public static final int V = 15;
  public static final int V0 = 7;
  public static final int V1 = 8;
  public static final int V3 = 20;
  public static final int V4 = 2;
  public static final int V6 = 20;
  public static final int V7 = 28;
  public static final int W = 16;
  public static final int W0 = 8;
  public static final int W1 = 9;
  public static final int W3 = 21;
  public static final int W6 = 21;
  public static final int W7 = 29;
  public static final int X = 17;
  public static final int X0 = 9;
  public static final int X1 = 10;
  public static final int X4 = 0;
  public static final int X5 = 2;
  public static final int X6 = 22;
  public static final int X7 = 30;
  public static final int Y = 18;
  public static final int Y0 = 10;
  public static final int Y1 = 11;
  public static final int Y3 = 0;
  public static final int Y4 = 1;
  public static final int Y5 = 3;
  public static final int Y6 = 23;
  public static final int Y7 = 31;
  public static final int Z = 19;
  public static final int Z0 = 11;
  /**
   * Z1 and a1 both hold 12. Two names with the same value are interchangeable wherever only the
   * number matters.
   */
  public static final int Z1 = 12;
  public static final int Z2 = 0;
  public static final int Z3 = 1;
  public static final int Z4 = 2;
  public static final int Z5 = 4;
  public static final int Z6 = 24;
  public static final int Z7 = 32;
  public static final int a0 = 20;
  public static final int a1 = 12;
  public static final int a2 = 13;
  public static final int a3 = 1;
  public static final int a4 = 2;
  public static final int a6 = 5;
  public static final int a7 = 25;
  public static final int a8 = 33;
  public static final int b0 = 21;
  public static final int b1 = 13;
  public static final int b2 = 14;
  public static final int b3 = 2;
  public static final int b4 = 3;
  public static final int b6 = 6;
  public static final int b7 = 26;
  public static final int b8 = 34;
  public static final int c0 = 22;
  public static final int c1 = 14;
  public static final int c2 = 15;
  public static final int c5 = 0;
  public static final int c8 = 35;
  public static final int d0 = 23;
  public static final int d1 = 15;
  public static final int d2 = 16;
  public static final int d4 = 1;
  public static final int d5 = 1;
  public static final int d7 = 0;
  public static final int d8 = 36;
  public static final int e0 = 24;
  public static final int e1 = 16;
  public static final int e2 = 17;
  public static final int e4 = 2;
  public static final int e5 = 2;
  public static final int e7 = 1;
  public static final int e8 = 37;
  public static final int f0 = 25;
  public static final int f1 = 17;
  public static final int f2 = 18;
  public static final int f4 = 3;
  public static final int f5 = 3;
  public static final int f6 = 0;
  public static final int f7 = 2;
  public static final int f8 = 38;
  public static final int g0 = 26;
  public static final int g1 = 18;
  public static final int g2 = 19;
  public static final int g4 = 4;
  public static final int g5 = 4;
  public static final int g6 = 1;
  public static final int g7 = 3;
  public static final int g8 = 39;
  public static final int h1 = 19;
  public static final int h2 = 20;
  public static final int h4 = 5;
  public static final int h6 = 2;
  public static final int h7 = 4;
  public static final int h8 = 40;
  public static final int i1 = 20;
  public static final int i2 = 21;
  public static final int i4 = 7;
  public static final int i6 = 3;
  public static final int i7 = 5;
  public static final int i8 = 41;
  public static final int j1 = 21;
  public static final int j2 = 22;
  public static final int j4 = 8;
  public static final int j6 = 4;
  public static final int j7 = 6;
  public static final int j8 = 42;
  public static final int k1 = 22;
  public static final int k2 = 23;
  public static final int k4 = 9;
  public static final int k6 = 5;
  public static final int k7 = 7;
  public static final int k8 = 43;
  /**
   * Shares its simple name with the class. Together with m to t it holds 0 to 8, one step per
   * letter, while w, x and y restart at 0.
   */
  public static final int l = 0;
  public static final int l0 = 0;
  public static final int l1 = 23;
  public static final int l4 = 10;
  public static final int l6 = 6;
  public static final int l7 = 8;
  public static final int l8 = 44;
  public static final int m = 1;
  public static final int m0 = 1;
  public static final int m1 = 24;
  public static final int m2 = 0;
  public static final int m6 = 7;
  public static final int m7 = 9;
  public static final int m8 = 45;
  public static final int n = 2;
  public static final int n0 = 2;
  public static final int n1 = 25;
  public static final int n2 = 1;
  public static final int n4 = 0;
  public static final int n6 = 8;
  public static final int n7 = 10;
  public static final int n8 = 46;
  public static final int o = 3;
  public static final int o0 = 3;
  public static final int o1 = 26;
  public static final int o4 = 1;
  public static final int o6 = 9;
  /**
   * o7 is 12 after n7 = 10, skipping 11, and p7 is 14, skipping 13; d7 to n7 hold 0 to 10.
   */
  public static final int o7 = 12;
  public static final int o8 = 47;
  public static final int p = 4;
  public static final int p0 = 4;
  public static final int p1 = 27;
  public static final int p4 = 2;
  public static final int p7 = 14;
  public static final int p8 = 48;
  public static final int q = 5;
  public static final int q0 = 5;
  public static final int q1 = 28;
  public static final int q4 = 3;
  public static final int q8 = 49;
  public static final int r = 6;
  public static final int r0 = 6;
  public static final int r1 = 29;
  public static final int r4 = 4;
  public static final int r7 = 0;
  public static final int r8 = 50;
  public static final int s = 7;
  public static final int s0 = 7;
  public static final int s1 = 30;
  public static final int s4 = 5;
  public static final int s8 = 51;
  public static final int t = 8;
  public static final int t0 = 8;
  public static final int t1 = 31;
  public static final int t4 = 6;
  public static final int t7 = 0;
  public static final int t8 = 52;
  public static final int u0 = 9;
  public static final int u1 = 32;
  public static final int u4 = 7;
  public static final int u7 = 1;
  public static final int u8 = 53;
  public static final int v0 = 10;
  public static final int v1 = 33;
  public static final int v3 = 0;
  public static final int v4 = 8;
  public static final int v7 = 2;
  public static final int v8 = 54;
  public static final int w = 0;
  public static final int w0 = 11;
  public static final int w1 = 34;
  public static final int w3 = 1;
  public static final int w4 = 9;
  public static final int w7 = 3;
  public static final int w8 = 55;
  public static final int x = 1;
  public static final int x0 = 12;
  public static final int x1 = 35;
  public static final int x3 = 2;
  public static final int x6 = 0;
  public static final int x7 = 4;
  public static final int x8 = 56;
  public static final int y = 2;
  public static final int y0 = 13;
  public static final int y1 = 36;
  public static final int y3 = 3;
  public static final int y6 = 1;
  public static final int y7 = 5;
  public static final int y8 = 57;
  public static final int z0 = 14;
  public static final int z1 = 37;
  public static final int z3 = 4;
  public static final int z4 = 0;
  public static final int z6 = 2;
  public static final int z7 = 6;
  /**
   * Last field declared. Its value, 58, ends the a8 to z8 run, which then continues at A8 = 59.
   */
  public static final int z8 = 58;
}
