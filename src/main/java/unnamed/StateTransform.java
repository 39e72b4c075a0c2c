/*
 * Applies one fixed pass of a bitwise boolean circuit to the integer words held in a CipherState,
 * exposed through the BlockTransform interface. The class keeps the CipherState reference given to
 * its constructor. Each transform call rewrites that object's wire fields in place through a long
 * straight-line run of AND, OR, XOR and AND-NOT steps. Because the operators work bit by bit, each
 * bit position of the words runs its own independent copy of the circuit. Many fields serve in
 * turn as input, scratch value and folded output, so the statement order is the program: moving a
 * line changes which value a later read sees.
 */
package unnamed;

/**
 * Holds no state of its own besides the CipherState reference, so every effect of transform lands
 * on that object, and two instances built over the same CipherState update the same words.
 */
final class StateTransform implements BlockTransform {
  /**
   * Final, so an instance always rewrites the same CipherState. Each call reads and overwrites its
   * words, and nothing is saved to restore them.
   */
  private final CipherState state;

  /**
   * Stores the reference without copying the object, so changes made by transform are visible to
   * every other holder of that CipherState. A null argument is accepted here and only surfaces as
   * a NullPointerException at the first field access inside transform.
   */
  StateTransform(CipherState state) {
    this.state = state;
  }

  // Bitsliced boolean circuit that updates the shared state words in place; the arrays are not read.
  @Override
  public final void transform(byte[] keySchedule, byte[] block) {
    // The opening group builds helper terms from wire29, wire45, wire53 and wire103. wire118 is
    // scratch: it holds wire29 AND NOT wire45 just long enough to fold it into wire149, then is
    // reused. Per bit, wire29 = 1100 and wire45 = 1010 give 0100, so wire149 flips only in that
    // bit.
    state.wire118 = state.wire29 & ~state.wire45;
    state.wire149 = state.wire118 ^ state.wire149;
    state.wire118 = state.wire53 | state.wire45;
    state.wire118 = state.wire103 ^ state.wire118;
    // wire88, wire141 and wire77 are XOR and AND-NOT mixes of the same inputs. Each one waits
    // until it is combined with wire37 much later, so none of them may be reused as scratch in
    // between.
    state.wire88 = state.wire45 ^ state.wire29;
    state.wire141 = state.wire88 ^ state.wire53;
    state.wire77 = state.wire88 & ~state.wire53;
    // wire139 is the AND of wire45 and wire29. The next two lines give wire140 = wire139 XOR
    // (wire139 AND NOT wire53), which equals wire139 AND wire53. With wire139 = 1000 and wire53 =
    // 1001, the masked term is 0000 and the XOR leaves 1000.
    state.wire139 = state.wire45 & state.wire29;
    state.wire140 = state.wire139 & ~state.wire53;
    state.wire140 = state.wire139 ^ state.wire140;
    state.wire159 = state.wire53 | state.wire139;
    state.wire159 = state.wire103 ^ state.wire159;
    state.wire112 = state.wire53 | state.wire139;
    // wire104 = wire29 AND NOT wire139 reduces to wire29 AND NOT wire45, because wire139 already
    // contains wire29. For wire29 = 1100 and wire45 = 1010 that is 0100. The value is kept for the
    // wire98 chain and is read there before wire104 is reused.
    state.wire104 = state.wire29 & ~state.wire139;
    state.wire67 = state.wire53 | state.wire104;
    state.wire67 = state.wire103 ^ state.wire67;
    state.wire164 = state.wire139 & ~state.wire53;
    state.wire164 = state.wire45 ^ state.wire164;
    state.wire129 = state.wire139 & ~state.wire53;
    state.wire129 = state.wire29 ^ state.wire129;

    // Starts a group driven by wire34. The value read here is the one from before wire34's own
    // fold further down, and every read of wire34 until then sees this older value. wire82 becomes
    // wire99 XOR (wire82 AND NOT wire34), mixing the incoming wire82 into itself.
    state.wire82 = state.wire82 & ~state.wire34;
    state.wire82 = state.wire99 ^ state.wire82;
    state.wire72 = state.wire34 | state.wire72;
    state.wire72 = state.wire100 ^ state.wire72;
    state.wire72 = state.wire50 & ~state.wire72;
    state.wire72 = state.wire82 ^ state.wire72;
    // Folds the computed term into wire7 by XOR, so wire7 flips only in the bits where wire72 is
    // 1. After that, wire72 is free again and is immediately reused for an unrelated term.
    state.wire7 = state.wire72 ^ state.wire7;
    state.wire72 = state.wire26 & state.wire34;
    state.wire72 = state.wire2 ^ state.wire72;
    // A fold chain: wire133, wire73, wire85 and finally wire25 each absorb the previous result.
    // wire25 therefore ends up XORed with the new term together with the old wire133, wire73 and
    // wire85. The next lines overwrite wire85, wire73 and wire133 as scratch, which leaves wire25
    // as the only word that keeps this chain.
    state.wire133 = state.wire72 ^ state.wire133;
    state.wire73 = state.wire133 ^ state.wire73;
    state.wire85 = state.wire73 ^ state.wire85;
    state.wire25 = state.wire85 ^ state.wire25;
    state.wire85 = state.wire17 & ~state.wire25;
    // wire73 and wire133 both start as wire25 OR wire17. XORing wire17 back out turns wire133 into
    // wire25 AND NOT wire17: for wire25 = 1010 and wire17 = 0110, the OR is 1110 and the XOR
    // leaves 1000. wire73 keeps the plain OR until it is combined with wire86 far below.
    state.wire73 = state.wire25 | state.wire17;
    state.wire133 = state.wire25 | state.wire17;
    state.wire133 = state.wire17 ^ state.wire133;
    state.wire133 = state.wire33 & ~state.wire133;
    state.wire133 = state.wire133 & ~state.wire9;
    // wire106 takes wire25 OR its own previous value. It needs the new wire25 from the chain
    // above, so this line must stay after that fold.
    state.wire106 = state.wire25 | state.wire106;
    state.wire117 = state.wire117 & ~state.wire34;
    // wire117 folds through wire132 into wire57, the same pattern as the wire25 chain. wire132 is
    // then reused as wire57 AND wire41, so its first value survives only inside wire57.
    state.wire117 = state.wire155 ^ state.wire117;
    state.wire132 = state.wire117 ^ state.wire132;
    state.wire57 = state.wire132 ^ state.wire57;
    state.wire132 = state.wire57 & state.wire41;
    state.wire147 = state.wire132 ^ state.wire147;
    // wire147 = wire57 XOR ((wire132 XOR wire147) OR wire3), using the wire132 just reset to
    // wire57 AND wire41. wire3 still holds its incoming value here, because its own fold comes
    // only after all of these reads.
    state.wire147 = state.wire147 | state.wire3;
    state.wire147 = state.wire57 ^ state.wire147;
    // wire132 XOR (wire33 AND wire132) is wire132 AND NOT wire33, since the bits where wire33 is 1
    // cancel. The result lasts only until wire117 is reassigned two lines later.
    state.wire117 = state.wire33 & state.wire132;
    state.wire117 = state.wire132 ^ state.wire117;
    state.wire102 = state.wire117 ^ state.wire102;
    state.wire102 = state.wire25 | state.wire102;
    // wire117 is now wire41 AND NOT wire132. Because wire132 = wire57 AND wire41, this equals
    // wire41 AND NOT wire57. wire155 and wire72 both then take wire33 AND NOT wire117, and wire72
    // is narrowed further by wire3.
    state.wire117 = state.wire41 & ~state.wire132;
    state.wire155 = state.wire33 & ~state.wire117;
    state.wire72 = state.wire33 & ~state.wire117;
    state.wire72 = state.wire3 & ~state.wire72;
    state.wire82 = state.wire117 ^ state.wire33;
    // wire100 = wire33 AND wire41 AND NOT wire57, the same bits as wire33 AND wire117. wire99 is
    // then rebuilt from wire3 AND NOT wire100, which replaces the incoming wire99 that the wire82
    // step consumed earlier.
    state.wire100 = state.wire41 & ~state.wire57;
    state.wire100 = state.wire33 & state.wire100;
    state.wire99 = state.wire3 & ~state.wire100;
    state.wire119 = state.wire57 ^ state.wire119;
    state.wire74 = state.wire119 | state.wire3;
    state.wire74 = state.wire25 | state.wire74;
    state.wire74 = state.wire119 ^ state.wire74;
    state.wire74 = state.wire49 | state.wire74;
    state.wire119 = state.wire33 & state.wire57;
    state.wire56 = state.wire119 & ~state.wire3;
    state.wire124 = state.wire57 & ~state.wire41;
    state.wire154 = state.wire124 ^ state.wire154;
    state.wire124 = state.wire3 & state.wire154;
    state.wire124 = state.wire25 | state.wire124;
    // wire138 = wire57 OR wire41 feeds three folds, into wire66, wire99 and wire124. wire66 is
    // folded with wire138 and then recomputed from scratch as wire57 XOR wire41 a few lines on.
    // The folded value is therefore used only by the wire72 and wire102 steps in between.
    state.wire138 = state.wire57 | state.wire41;
    state.wire66 = state.wire138 ^ state.wire66;
    state.wire72 = state.wire66 ^ state.wire72;
    state.wire102 = state.wire72 ^ state.wire102;
    state.wire99 = state.wire138 ^ state.wire99;
    state.wire99 = state.wire99 & ~state.wire25;
    state.wire72 = state.wire3 & ~state.wire57;
    state.wire66 = state.wire57 ^ state.wire41;
    // The wire81 chain alternates AND, AND-NOT and OR with wire33, wire3, wire25 and wire49. It
    // ends in wire102 XOR the result, which is folded into wire105. Afterwards wire105 is only
    // read, as a mask for several terms driven by wire26.
    state.wire81 = state.wire33 & state.wire66;
    state.wire81 = state.wire117 ^ state.wire81;
    state.wire81 = state.wire3 & ~state.wire81;
    state.wire81 = state.wire119 ^ state.wire81;
    state.wire81 = state.wire81 & ~state.wire25;
    state.wire81 = state.wire56 ^ state.wire81;
    state.wire81 = state.wire49 | state.wire81;
    state.wire81 = state.wire102 ^ state.wire81;
    state.wire105 = state.wire81 ^ state.wire105;
    // wire143 gets wire66 and then wire3 XORed in. It waits until the end of the wire124 chain,
    // where it is the final XOR before the result folds into wire74 and from there into wire14.
    state.wire143 = state.wire66 ^ state.wire143;
    state.wire143 = state.wire143 ^ state.wire3;
    state.wire155 = state.wire66 ^ state.wire155;
    state.wire155 = state.wire155 & ~state.wire3;
    state.wire155 = state.wire82 ^ state.wire155;
    state.wire106 = state.wire155 ^ state.wire106;
    // wire155 is rebuilt three times in a row, each time from fresh inputs, and each value is
    // consumed right away: first by wire106, then by wire99, then through wire124 into wire0.
    state.wire155 = state.wire3 & state.wire66;
    state.wire155 = state.wire82 ^ state.wire155;
    state.wire99 = state.wire155 ^ state.wire99;
    state.wire155 = state.wire33 & state.wire66;
    state.wire155 = state.wire132 ^ state.wire155;
    state.wire155 = state.wire155 | state.wire3;
    state.wire155 = state.wire154 ^ state.wire155;
    state.wire124 = state.wire155 ^ state.wire124;
    state.wire124 = state.wire124 & ~state.wire49;
    state.wire124 = state.wire106 ^ state.wire124;
    // Folds the result into wire0. From here on, wire0 is read as a mask in several places, and
    // wire124 is dropped at once by its reuse on the next line.
    state.wire0 = state.wire124 ^ state.wire0;
    state.wire124 = state.wire33 & ~state.wire66;
    state.wire124 = state.wire138 ^ state.wire124;
    state.wire124 = state.wire124 | state.wire3;
    state.wire124 = state.wire100 ^ state.wire124;
    state.wire124 = state.wire124 & ~state.wire25;
    state.wire124 = state.wire143 ^ state.wire124;
    state.wire74 = state.wire124 ^ state.wire74;
    state.wire14 = state.wire74 ^ state.wire14;
    // wire144 gets wire66 XORed in and then drives the last chain of this group, which ends by
    // flipping wire36. wire72 is then recomputed as wire6 OR the new wire36.
    state.wire144 = state.wire66 ^ state.wire144;
    state.wire72 = state.wire144 ^ state.wire72;
    state.wire72 = state.wire25 | state.wire72;
    state.wire72 = state.wire147 ^ state.wire72;
    state.wire72 = state.wire72 | state.wire49;
    state.wire72 = state.wire99 ^ state.wire72;
    state.wire36 = state.wire72 ^ state.wire36;
    state.wire72 = state.wire6 | state.wire36;

    // Starts a group driven by wire48. wire59 combines wire130 and wire18, and the result is
    // folded into wire48. The new wire48 then masks wire70, wire150, wire131, wire93 and, later,
    // wire107, wire111 and wire115. All of these steps must come after this fold and before wire48
    // is overwritten further down.
    state.wire59 = state.wire130 | state.wire59;
    state.wire59 = state.wire18 ^ state.wire59;
    state.wire48 = state.wire59 ^ state.wire48;
    state.wire70 = state.wire70 & state.wire48;
    state.wire70 = state.wire123 ^ state.wire70;
    state.wire150 = state.wire48 & ~state.wire150;
    state.wire150 = state.wire122 ^ state.wire150;
    state.wire150 = state.wire150 & ~state.wire86;
    state.wire131 = state.wire48 & ~state.wire131;
    state.wire131 = state.wire153 ^ state.wire131;
    state.wire93 = state.wire48 & ~state.wire93;
    state.wire93 = state.wire114 ^ state.wire93;
    state.wire93 = state.wire86 | state.wire93;
    state.wire93 = state.wire70 ^ state.wire93;
    // wire37 absorbs wire93 and is then read by the long run of steps that follows. wire37 is
    // folded a second time much later, and reads placed after that second fold see a different
    // value.
    state.wire37 = state.wire93 ^ state.wire37;
    // wire103 still holds its incoming value here. It is reassigned a little further down from
    // wire37 OR wire103, so this read and the other early reads of wire103 must come before that
    // line.
    state.wire93 = state.wire37 | state.wire103;
    state.wire93 = state.wire157 ^ state.wire93;
    state.wire93 = state.wire7 & ~state.wire93;
    // wire141, set at the start from wire88 and wire53, now picks up wire37. Together with wire7
    // and wire61, this forms the wire140 and wire93 chain that is folded into wire2.
    state.wire141 = state.wire141 ^ state.wire37;
    state.wire157 = state.wire37 & ~state.wire146;
    state.wire157 = state.wire140 ^ state.wire157;
    state.wire70 = state.wire157 & state.wire7;
    state.wire70 = state.wire157 ^ state.wire70;
    state.wire70 = state.wire61 & ~state.wire70;
    state.wire112 = state.wire37 | state.wire112;
    state.wire112 = state.wire77 ^ state.wire112;
    state.wire112 = state.wire7 & state.wire112;
    state.wire159 = state.wire159 & ~state.wire37;
    state.wire159 = state.wire89 ^ state.wire159;
    state.wire159 = state.wire7 & ~state.wire159;
    state.wire118 = state.wire37 & ~state.wire118;
    state.wire118 = state.wire146 ^ state.wire118;
    state.wire159 = state.wire118 ^ state.wire159;
    state.wire158 = state.wire158 & ~state.wire37;
    state.wire158 = state.wire53 ^ state.wire158;
    state.wire93 = state.wire158 ^ state.wire93;
    state.wire93 = state.wire61 & state.wire93;
    state.wire140 = state.wire140 & ~state.wire37;
    state.wire140 = state.wire139 ^ state.wire140;
    state.wire140 = state.wire7 & ~state.wire140;
    state.wire140 = state.wire141 ^ state.wire140;
    state.wire93 = state.wire140 ^ state.wire93;
    // Folds into wire2. The next five lines compute wire135 OR wire2 four times (operand order
    // does not matter for OR) and wire141 = wire135 AND NOT wire2. XORing wire135 back into
    // wire118 leaves wire2 AND NOT wire135: for wire2 = 0110 and wire135 = 0011, 0111 XOR 0011 =
    // 0100.
    state.wire2 = state.wire93 ^ state.wire2;
    state.wire93 = state.wire135 | state.wire2;
    state.wire140 = state.wire135 | state.wire2;
    state.wire141 = state.wire135 & ~state.wire2;
    state.wire158 = state.wire135 | state.wire2;
    state.wire118 = state.wire2 | state.wire135;
    state.wire118 = state.wire135 ^ state.wire118;
    // wire103 becomes wire149 XOR (wire37 OR old wire103). The wire149 used here is the one from
    // the very first fold of the method; wire149 is overwritten only afterwards, so this line must
    // stay before that reuse.
    state.wire103 = state.wire37 | state.wire103;
    state.wire103 = state.wire149 ^ state.wire103;
    state.wire67 = state.wire37 | state.wire67;
    state.wire67 = state.wire146 ^ state.wire67;
    state.wire112 = state.wire67 ^ state.wire112;
    state.wire67 = state.wire21 & ~state.wire37;
    state.wire146 = state.wire146 & ~state.wire37;
    state.wire146 = state.wire164 ^ state.wire146;
    // wire164 starts as wire37 OR wire5. wire149 and wire89 both take wire21 AND that value, and
    // wire164 then becomes wire37 AND NOT wire5. wire149 ends as wire29 AND NOT (wire164 XOR
    // wire149).
    state.wire164 = state.wire37 | state.wire5;
    state.wire149 = state.wire21 & state.wire164;
    state.wire89 = state.wire21 & state.wire164;
    state.wire164 = state.wire164 & ~state.wire5;
    state.wire149 = state.wire164 ^ state.wire149;
    state.wire149 = state.wire29 & ~state.wire149;
    state.wire164 = state.wire21 & ~state.wire37;
    state.wire157 = state.wire21 & state.wire37;
    state.wire114 = state.wire5 & ~state.wire37;
    state.wire89 = state.wire114 ^ state.wire89;
    state.wire101 = state.wire89 ^ state.wire101;
    state.wire101 = state.wire84 & state.wire101;
    state.wire114 = state.wire21 & state.wire114;
    state.wire114 = state.wire5 ^ state.wire114;
    state.wire89 = state.wire37 & state.wire5;
    state.wire157 = state.wire89 ^ state.wire157;
    state.wire157 = state.wire29 & ~state.wire157;
    state.wire157 = state.wire114 ^ state.wire157;
    state.wire153 = state.wire21 & state.wire89;
    state.wire153 = state.wire29 & ~state.wire153;
    state.wire153 = state.wire120 ^ state.wire153;
    state.wire101 = state.wire153 ^ state.wire101;
    // wire101 is split two ways before it is overwritten: wire153 takes wire101 OR wire121, and
    // wire101 itself becomes wire121 AND wire101. The OR must be read first, because the next line
    // destroys the value it needs.
    state.wire153 = state.wire101 | state.wire121;
    state.wire101 = state.wire121 & state.wire101;
    state.wire120 = state.wire21 & ~state.wire89;
    state.wire120 = state.wire29 & ~state.wire120;
    state.wire122 = state.wire21 & ~state.wire89;
    state.wire122 = state.wire37 ^ state.wire122;
    state.wire96 = state.wire122 ^ state.wire96;
    state.wire96 = state.wire84 & ~state.wire96;
    state.wire164 = state.wire89 ^ state.wire164;
    state.wire122 = state.wire29 & state.wire164;
    state.wire122 = state.wire114 ^ state.wire122;
    state.wire122 = state.wire84 & ~state.wire122;
    state.wire164 = state.wire29 & state.wire164;
    state.wire89 = state.wire5 & ~state.wire89;
    state.wire67 = state.wire89 ^ state.wire67;
    state.wire164 = state.wire67 ^ state.wire164;
    state.wire164 = state.wire84 & ~state.wire164;
    state.wire164 = state.wire157 ^ state.wire164;
    state.wire89 = state.wire21 & ~state.wire89;
    state.wire89 = state.wire37 ^ state.wire89;
    state.wire149 = state.wire89 ^ state.wire149;
    state.wire96 = state.wire149 ^ state.wire96;
    state.wire149 = state.wire96 | state.wire121;
    state.wire149 = state.wire164 ^ state.wire149;
    state.wire149 = state.wire149 ^ state.wire48;
    state.wire158 = state.wire149 & ~state.wire158;
    state.wire96 = state.wire121 & state.wire96;
    state.wire96 = state.wire164 ^ state.wire96;
    // Folds into wire34. Reads of wire34 before this line, such as the wire82 and wire117 steps
    // near the start, saw the older value. Every read from here on, including the wire26-driven
    // terms far below, sees the new one.
    state.wire34 = state.wire96 ^ state.wire34;
    state.wire96 = state.wire118 & ~state.wire34;
    state.wire120 = state.wire89 ^ state.wire120;
    state.wire122 = state.wire120 ^ state.wire122;
    state.wire101 = state.wire122 ^ state.wire101;
    // wire52 and wire62 both take folds that share wire122 as a common term. wire62 is then
    // combined with wire0: wire0 XOR (wire62 AND NOT wire0) equals wire0 OR wire62, so for wire0 =
    // 1010 and wire62 = 0110 the result is 1110.
    state.wire52 = state.wire101 ^ state.wire52;
    state.wire153 = state.wire122 ^ state.wire153;
    state.wire62 = state.wire153 ^ state.wire62;
    state.wire153 = state.wire62 & ~state.wire0;
    state.wire153 = state.wire0 ^ state.wire153;
    state.wire122 = state.wire62 & state.wire0;
    state.wire88 = state.wire37 | state.wire88;
    state.wire88 = state.wire129 ^ state.wire88;
    state.wire88 = state.wire7 & ~state.wire88;
    state.wire88 = state.wire146 ^ state.wire88;
    state.wire70 = state.wire88 ^ state.wire70;
    state.wire22 = state.wire70 ^ state.wire22;
    state.wire98 = state.wire37 | state.wire98;
    state.wire98 = state.wire77 ^ state.wire98;
    state.wire98 = state.wire7 & ~state.wire98;
    state.wire98 = state.wire104 ^ state.wire98;
    state.wire98 = state.wire61 & ~state.wire98;
    state.wire98 = state.wire112 ^ state.wire98;
    // Folds into wire4, then forms the AND, both AND-NOT halves, the XOR and the OR of wire4 and
    // wire20. wire112 = wire20 AND NOT (wire4 AND wire20) equals wire20 AND NOT wire4, the same as
    // wire70. wire101 = (wire20 OR wire4) AND NOT wire20 equals wire4 AND NOT wire20, the same as
    // wire104.
    state.wire4 = state.wire98 ^ state.wire4;
    state.wire98 = state.wire4 & state.wire20;
    state.wire112 = state.wire20 & ~state.wire98;
    state.wire104 = state.wire4 & ~state.wire20;
    state.wire77 = state.wire104 & ~state.wire36;
    state.wire70 = state.wire20 & ~state.wire4;
    state.wire88 = state.wire36 & state.wire70;
    state.wire146 = state.wire4 ^ state.wire20;
    state.wire129 = state.wire20 | state.wire4;
    state.wire101 = state.wire129 & ~state.wire20;

    // This chain reuses wire139 as scratch. The AND of wire45 and wire29 that it held since the
    // start is gone after this line, and the chain ends by folding into wire16.
    state.wire139 = state.wire37 | state.wire139;
    state.wire139 = state.wire113 ^ state.wire139;
    state.wire139 = state.wire139 & state.wire7;
    state.wire139 = state.wire103 ^ state.wire139;
    state.wire139 = state.wire139 & state.wire61;
    state.wire139 = state.wire159 ^ state.wire139;
    state.wire16 = state.wire139 ^ state.wire16;
    state.wire107 = state.wire48 & ~state.wire107;
    state.wire107 = state.wire13 ^ state.wire107;
    state.wire107 = state.wire86 | state.wire107;
    state.wire111 = state.wire48 & state.wire111;
    state.wire111 = state.wire110 ^ state.wire111;
    state.wire150 = state.wire111 ^ state.wire150;
    // Folds into wire15 and at once builds wire150 = wire15 XOR wire39. Together with wire31 and
    // wire151, this feeds the fold into wire71.
    state.wire15 = state.wire150 ^ state.wire15;
    state.wire150 = state.wire15 ^ state.wire39;
    state.wire111 = state.wire150 & state.wire31;
    state.wire111 = state.wire151 ^ state.wire111;
    state.wire71 = state.wire111 ^ state.wire71;
    // wire111 = wire15 AND NOT wire61. wire110 = wire111 XOR (wire111 AND NOT wire39) equals
    // wire111 AND wire39 and is then masked by wire31. wire13 is also derived from this wire111
    // before wire111 itself is widened by OR with wire39.
    state.wire111 = state.wire15 & ~state.wire61;
    state.wire151 = state.wire61 | state.wire111;
    state.wire151 = state.wire151 & ~state.wire39;
    state.wire110 = state.wire111 & ~state.wire39;
    state.wire110 = state.wire111 ^ state.wire110;
    state.wire110 = state.wire110 & state.wire31;
    state.wire13 = state.wire111 ^ state.wire39;
    state.wire13 = state.wire31 & state.wire13;
    state.wire111 = state.wire39 | state.wire111;
    // wire139 becomes wire15 XOR wire61 and is folded into wire136 at once. It stays available as
    // an XOR term for wire159 and wire150 below.
    state.wire139 = state.wire15 ^ state.wire61;
    state.wire136 = state.wire139 ^ state.wire136;
    state.wire159 = state.wire15 & ~state.wire39;
    state.wire68 = state.wire159 ^ state.wire68;
    state.wire68 = state.wire68 & ~state.wire23;
    state.wire159 = state.wire15 & ~state.wire39;
    state.wire159 = state.wire139 ^ state.wire159;
    state.wire159 = state.wire159 & state.wire31;
    state.wire159 = state.wire151 ^ state.wire159;
    state.wire159 = state.wire23 | state.wire159;
    state.wire151 = state.wire15 | state.wire61;
    state.wire103 = state.wire31 & ~state.wire151;
    state.wire103 = state.wire150 ^ state.wire103;
    state.wire79 = state.wire103 ^ state.wire79;
    state.wire151 = state.wire39 | state.wire151;
    state.wire151 = state.wire15 ^ state.wire151;
    // wire103 = wire61 AND NOT wire15, so wire61 AND NOT wire103 equals wire61 AND wire15 before
    // the OR with wire39. The chain folds into wire160. wire103 stays live to feed wire76 and,
    // after an OR with wire39, wire13.
    state.wire103 = state.wire61 & ~state.wire15;
    state.wire150 = state.wire61 & ~state.wire103;
    state.wire150 = state.wire39 | state.wire150;
    state.wire150 = state.wire103 ^ state.wire150;
    state.wire150 = state.wire31 & state.wire150;
    state.wire150 = state.wire139 ^ state.wire150;
    state.wire160 = state.wire150 ^ state.wire160;
    state.wire76 = state.wire103 ^ state.wire76;
    state.wire76 = state.wire76 & ~state.wire23;
    state.wire76 = state.wire110 ^ state.wire76;
    state.wire76 = state.wire7 & ~state.wire76;
    state.wire76 = state.wire79 ^ state.wire76;

    // Folds into wire32, then forms its products with wire16 and wire0. wire79 = wire32 AND NOT
    // (wire32 AND NOT wire16) equals wire32 AND wire16, the same bits as wire150. wire89 equals
    // wire16 OR wire32. For wire32 = 1100 and wire16 = 1010: wire76 = 0100, wire79 = 1000, wire89
    // = 1110.
    state.wire32 = state.wire76 ^ state.wire32;
    state.wire76 = state.wire32 & ~state.wire16;
    state.wire79 = state.wire32 & ~state.wire76;
    state.wire110 = state.wire0 | state.wire32;
    state.wire150 = state.wire32 & state.wire16;
    state.wire139 = state.wire150 & state.wire0;
    state.wire113 = state.wire16 | state.wire32;
    state.wire120 = state.wire16 & ~state.wire32;
    state.wire89 = state.wire120 | state.wire32;
    state.wire164 = state.wire16 ^ state.wire32;
    state.wire157 = state.wire0 | state.wire164;
    state.wire103 = state.wire39 | state.wire103;
    state.wire13 = state.wire103 ^ state.wire13;
    state.wire142 = state.wire13 ^ state.wire142;
    state.wire142 = state.wire7 & state.wire142;
    state.wire142 = state.wire160 ^ state.wire142;
    // Folds into wire50. The read of wire50 in the early wire7 step saw the older value; the
    // wire26 terms below read this one.
    state.wire50 = state.wire142 ^ state.wire50;
    state.wire142 = state.wire15 & state.wire61;
    state.wire111 = state.wire142 ^ state.wire111;
    state.wire111 = state.wire31 | state.wire111;
    state.wire111 = state.wire128 ^ state.wire111;
    state.wire94 = state.wire111 ^ state.wire94;
    state.wire94 = state.wire94 & state.wire7;
    state.wire94 = state.wire71 ^ state.wire94;
    // Folds into wire28 and pairs the new value with wire6 and wire36. wire160 and wire128 receive
    // the same value, wire6 AND NOT wire28 AND NOT wire36, and are extended separately afterwards.
    state.wire28 = state.wire94 ^ state.wire28;
    state.wire94 = state.wire28 | state.wire6;
    state.wire94 = state.wire36 & ~state.wire94;
    state.wire71 = state.wire28 | state.wire36;
    state.wire111 = state.wire28 | state.wire6;
    state.wire128 = state.wire6 & ~state.wire28;
    state.wire160 = state.wire128 & ~state.wire36;
    state.wire128 = state.wire128 & ~state.wire36;
    state.wire13 = state.wire6 & ~state.wire28;
    state.wire142 = state.wire142 & ~state.wire39;
    state.wire103 = state.wire142 & state.wire31;
    state.wire103 = state.wire136 ^ state.wire103;
    state.wire68 = state.wire103 ^ state.wire68;
    state.wire68 = state.wire7 & ~state.wire68;
    state.wire142 = state.wire31 & ~state.wire142;
    state.wire142 = state.wire151 ^ state.wire142;
    state.wire159 = state.wire142 ^ state.wire159;
    state.wire68 = state.wire159 ^ state.wire68;
    state.wire54 = state.wire68 ^ state.wire54;
    state.wire68 = state.wire54 & ~state.wire0;
    state.wire115 = state.wire48 & ~state.wire115;
    state.wire115 = state.wire95 ^ state.wire115;
    state.wire107 = state.wire115 ^ state.wire107;
    // Folds into wire19. The new wire19 then masks a long run of terms built from wire3, wire35,
    // wire91, wire92, wire116, wire125 and wire134, with wire11 and wire57 as further masks and
    // wire27 near the end of several chains.
    state.wire19 = state.wire107 ^ state.wire19;
    state.wire107 = state.wire3 & ~state.wire19;
    state.wire107 = state.wire134 ^ state.wire107;
    state.wire107 = state.wire107 & ~state.wire11;
    state.wire162 = state.wire19 | state.wire162;
    state.wire162 = state.wire91 ^ state.wire162;
    state.wire162 = state.wire162 ^ state.wire11;
    state.wire115 = state.wire92 & ~state.wire19;
    state.wire115 = state.wire116 ^ state.wire115;
    state.wire95 = state.wire19 | state.wire91;
    state.wire95 = state.wire3 ^ state.wire95;
    state.wire108 = state.wire95 ^ state.wire108;
    state.wire95 = state.wire35 & ~state.wire19;
    state.wire95 = state.wire92 ^ state.wire95;
    state.wire95 = state.wire95 & state.wire11;
    state.wire159 = state.wire19 | state.wire35;
    state.wire159 = state.wire91 ^ state.wire159;
    state.wire159 = state.wire11 | state.wire159;
    state.wire142 = state.wire19 | state.wire35;
    state.wire151 = state.wire116 ^ state.wire19;
    state.wire151 = state.wire11 & ~state.wire151;
    state.wire151 = state.wire142 ^ state.wire151;
    state.wire151 = state.wire57 | state.wire151;
    state.wire142 = state.wire3 & ~state.wire19;
    state.wire142 = state.wire11 | state.wire142;
    // wire134 XOR (wire134 AND NOT wire19) equals wire134 AND wire19. This one value of wire103
    // feeds three separate chains, through wire126, wire107 and wire95, and is XORed into wire161
    // before wire103 is reused.
    state.wire103 = state.wire134 & ~state.wire19;
    state.wire103 = state.wire134 ^ state.wire103;
    state.wire126 = state.wire103 ^ state.wire126;
    state.wire126 = state.wire57 | state.wire126;
    state.wire107 = state.wire103 ^ state.wire107;
    state.wire107 = state.wire57 | state.wire107;
    state.wire95 = state.wire103 ^ state.wire95;
    state.wire95 = state.wire95 & ~state.wire57;
    state.wire95 = state.wire19 ^ state.wire95;
    state.wire95 = state.wire27 & ~state.wire95;
    state.wire161 = state.wire103 ^ state.wire161;
    state.wire103 = state.wire11 | state.wire19;
    state.wire151 = state.wire103 ^ state.wire151;
    state.wire151 = state.wire27 & ~state.wire151;
    state.wire103 = state.wire116 & ~state.wire19;
    state.wire103 = state.wire35 ^ state.wire103;
    state.wire103 = state.wire103 & state.wire11;
    state.wire103 = state.wire35 ^ state.wire103;
    state.wire103 = state.wire57 | state.wire103;
    state.wire136 = state.wire19 | state.wire91;
    state.wire134 = state.wire134 & ~state.wire19;
    state.wire134 = state.wire92 ^ state.wire134;
    state.wire75 = state.wire134 ^ state.wire75;
    state.wire75 = state.wire75 & ~state.wire57;
    state.wire75 = state.wire162 ^ state.wire75;
    state.wire162 = state.wire125 & ~state.wire19;
    state.wire162 = state.wire3 ^ state.wire162;
    state.wire162 = state.wire162 & state.wire11;
    state.wire162 = state.wire136 ^ state.wire162;
    state.wire126 = state.wire162 ^ state.wire126;
    state.wire116 = state.wire116 & ~state.wire19;
    state.wire116 = state.wire91 ^ state.wire116;
    state.wire91 = state.wire11 & ~state.wire116;
    state.wire91 = state.wire115 ^ state.wire91;
    state.wire103 = state.wire91 ^ state.wire103;
    state.wire151 = state.wire103 ^ state.wire151;
    // wire42 and wire38 each absorb the end of one of the wire19-driven chains. Both act as masks
    // in the wire60 and wire26 terms further down.
    state.wire42 = state.wire151 ^ state.wire42;
    state.wire142 = state.wire116 ^ state.wire142;
    state.wire107 = state.wire142 ^ state.wire107;
    state.wire95 = state.wire107 ^ state.wire95;
    state.wire38 = state.wire95 ^ state.wire38;
    state.wire163 = state.wire19 | state.wire163;
    state.wire163 = state.wire125 ^ state.wire163;
    state.wire159 = state.wire163 ^ state.wire159;
    state.wire159 = state.wire159 & ~state.wire57;
    state.wire159 = state.wire161 ^ state.wire159;
    state.wire159 = state.wire27 & ~state.wire159;
    state.wire159 = state.wire126 ^ state.wire159;
    // Folds into wire24. The lines that follow form the needed combinations of wire24 with wire2,
    // wire135, wire149, wire32 and wire0. Most of these are scratch consumed within a few steps,
    // while results such as wire140, wire89, wire95 and wire93 wait to be combined with wire40
    // further down.
    state.wire24 = state.wire159 ^ state.wire24;
    state.wire159 = state.wire2 | state.wire24;
    state.wire93 = state.wire159 ^ state.wire93;
    state.wire158 = state.wire93 ^ state.wire158;
    state.wire158 = state.wire32 & ~state.wire158;
    state.wire159 = state.wire135 | state.wire159;
    state.wire159 = state.wire149 | state.wire159;
    state.wire89 = state.wire24 & state.wire89;
    state.wire89 = state.wire32 ^ state.wire89;
    state.wire126 = state.wire135 | state.wire24;
    state.wire161 = state.wire24 & state.wire120;
    // wire125 = wire2 XOR wire24 is reused in several forms. It is ORed with wire149 into wire95,
    // masked by wire135 into wire107 and wire116, and XORed with wire135 into wire142.
    state.wire125 = state.wire2 ^ state.wire24;
    state.wire95 = state.wire149 | state.wire125;
    state.wire107 = state.wire125 & ~state.wire135;
    state.wire107 = state.wire2 ^ state.wire107;
    state.wire142 = state.wire125 ^ state.wire135;
    state.wire116 = state.wire125 & ~state.wire135;
    state.wire151 = state.wire24 & state.wire32;
    state.wire151 = state.wire0 | state.wire151;
    state.wire151 = state.wire89 ^ state.wire151;
    state.wire89 = state.wire2 & ~state.wire24;
    state.wire103 = state.wire89 & ~state.wire135;
    state.wire103 = state.wire103 & ~state.wire149;
    state.wire159 = state.wire89 ^ state.wire159;
    state.wire159 = state.wire32 & ~state.wire159;
    state.wire91 = state.wire89 | state.wire24;
    state.wire115 = state.wire91 ^ state.wire135;
    state.wire103 = state.wire115 ^ state.wire103;
    state.wire89 = state.wire89 & ~state.wire149;
    state.wire89 = state.wire93 ^ state.wire89;
    state.wire89 = state.wire32 & state.wire89;
    state.wire89 = state.wire103 ^ state.wire89;
    state.wire103 = state.wire24 & state.wire2;
    state.wire93 = state.wire103 & ~state.wire149;
    state.wire93 = state.wire107 ^ state.wire93;
    state.wire93 = state.wire32 & ~state.wire93;
    state.wire115 = state.wire103 & ~state.wire135;
    state.wire115 = state.wire103 ^ state.wire115;
    state.wire95 = state.wire115 ^ state.wire95;
    state.wire95 = state.wire32 & ~state.wire95;
    state.wire115 = state.wire115 & ~state.wire149;
    state.wire115 = state.wire126 ^ state.wire115;
    state.wire93 = state.wire115 ^ state.wire93;
    state.wire103 = state.wire149 | state.wire103;
    state.wire103 = state.wire142 ^ state.wire103;
    state.wire159 = state.wire103 ^ state.wire159;
    state.wire103 = state.wire164 ^ state.wire24;
    state.wire142 = state.wire24 & ~state.wire120;
    state.wire142 = state.wire150 ^ state.wire142;
    state.wire115 = state.wire24 & state.wire150;
    state.wire157 = state.wire115 ^ state.wire157;
    state.wire115 = state.wire24 & ~state.wire135;
    state.wire140 = state.wire24 ^ state.wire140;
    state.wire126 = state.wire149 & ~state.wire140;
    state.wire126 = state.wire107 ^ state.wire126;
    state.wire95 = state.wire126 ^ state.wire95;
    state.wire126 = state.wire24 & ~state.wire164;
    state.wire126 = state.wire164 ^ state.wire126;
    state.wire113 = state.wire24 & ~state.wire113;
    state.wire113 = state.wire120 ^ state.wire113;
    // wire107 = wire24 AND NOT wire2, so wire162 = wire24 AND NOT wire107 equals wire24 AND wire2.
    // For wire24 = 1100 and wire2 = 0101: wire107 = 1000 and wire162 = 0100.
    state.wire107 = state.wire24 & ~state.wire2;
    state.wire162 = state.wire24 & ~state.wire107;
    state.wire136 = state.wire135 | state.wire162;
    state.wire136 = state.wire125 ^ state.wire136;
    state.wire136 = state.wire136 & ~state.wire149;
    state.wire136 = state.wire140 ^ state.wire136;
    state.wire158 = state.wire136 ^ state.wire158;
    state.wire116 = state.wire162 ^ state.wire116;
    state.wire115 = state.wire162 ^ state.wire115;
    // wire107 XOR (wire107 AND NOT wire135) leaves wire107 AND wire135, that is, the bits of
    // wire24 AND NOT wire2 where wire135 is also set.
    state.wire162 = state.wire107 & ~state.wire135;
    state.wire162 = state.wire107 ^ state.wire162;
    state.wire136 = state.wire32 & ~state.wire162;
    state.wire140 = state.wire135 | state.wire107;
    state.wire140 = state.wire107 ^ state.wire140;
    state.wire140 = state.wire149 & ~state.wire140;
    state.wire140 = state.wire125 ^ state.wire140;
    state.wire136 = state.wire140 ^ state.wire136;
    state.wire140 = state.wire149 | state.wire107;
    state.wire140 = state.wire115 ^ state.wire140;
    state.wire140 = state.wire32 & state.wire140;
    state.wire140 = state.wire162 ^ state.wire140;
    state.wire107 = state.wire135 | state.wire107;
    state.wire107 = state.wire91 ^ state.wire107;
    state.wire107 = state.wire149 | state.wire107;
    state.wire107 = state.wire116 ^ state.wire107;
    // wire32 is XORed into the result but is not itself updated, so wire107 carries it into the
    // wire40 step below.
    state.wire107 = state.wire107 ^ state.wire32;
    // wire116, wire91, wire113, wire79, wire164, wire161, wire142, wire120 and wire150 are each
    // built from wire24, wire32 or wire16, with wire0 as an OR, AND or AND-NOT mask. These are the
    // terms later gated by wire8 and folded into wire41, wire27, wire31 and wire84.
    state.wire116 = state.wire24 & ~state.wire76;
    state.wire116 = state.wire79 ^ state.wire116;
    state.wire91 = state.wire0 | state.wire116;
    state.wire91 = state.wire113 ^ state.wire91;
    state.wire116 = state.wire0 | state.wire116;
    state.wire116 = state.wire76 ^ state.wire116;
    state.wire113 = state.wire24 & ~state.wire32;
    state.wire113 = state.wire120 ^ state.wire113;
    state.wire113 = state.wire0 | state.wire113;
    state.wire113 = state.wire142 ^ state.wire113;
    state.wire79 = state.wire24 & ~state.wire79;
    state.wire79 = state.wire164 ^ state.wire79;
    state.wire79 = state.wire0 | state.wire79;
    state.wire79 = state.wire161 ^ state.wire79;
    state.wire161 = state.wire24 & ~state.wire32;
    state.wire161 = state.wire32 ^ state.wire161;
    state.wire164 = state.wire161 & ~state.wire0;
    state.wire164 = state.wire24 ^ state.wire164;
    state.wire161 = state.wire0 | state.wire161;
    // wire76 still holds wire32 AND NOT wire16 from the wire32 products. ANDing it with wire24 and
    // XORing in wire32 gives a value that the next lines use for wire161 and wire142.
    state.wire76 = state.wire24 & state.wire76;
    state.wire76 = state.wire32 ^ state.wire76;
    state.wire161 = state.wire76 ^ state.wire161;
    state.wire142 = state.wire0 | state.wire76;
    state.wire142 = state.wire103 ^ state.wire142;
    state.wire120 = state.wire24 & ~state.wire32;
    state.wire120 = state.wire0 | state.wire120;
    state.wire120 = state.wire126 ^ state.wire120;
    state.wire150 = state.wire24 & state.wire150;
    state.wire150 = state.wire16 ^ state.wire150;
    state.wire150 = state.wire0 & state.wire150;
    state.wire150 = state.wire103 ^ state.wire150;
    state.wire87 = state.wire163 ^ state.wire87;
    state.wire87 = state.wire57 | state.wire87;
    state.wire87 = state.wire108 ^ state.wire87;
    state.wire87 = state.wire87 & state.wire27;
    state.wire87 = state.wire75 ^ state.wire87;
    // Folds into wire44, then builds the terms from wire44, wire6, wire28 and wire36 that the
    // wire60 group consumes.
    state.wire44 = state.wire87 ^ state.wire44;
    state.wire87 = state.wire44 & ~state.wire6;
    state.wire75 = state.wire6 & ~state.wire44;
    state.wire108 = state.wire75 & ~state.wire28;
    state.wire108 = state.wire75 ^ state.wire108;
    state.wire108 = state.wire108 & ~state.wire36;
    state.wire75 = state.wire75 & ~state.wire28;
    state.wire75 = state.wire87 ^ state.wire75;
    state.wire163 = state.wire75 & ~state.wire36;
    state.wire75 = state.wire75 & ~state.wire36;
    state.wire103 = state.wire44 ^ state.wire6;
    state.wire126 = state.wire103 & ~state.wire28;
    // wire162 = wire44 AND wire6, so wire115 = wire6 AND NOT wire162 equals wire6 AND NOT wire44.
    // wire115 is folded into wire71 and wire111 and ORed with wire28 for wire125, and only then is
    // it recomputed as wire28 OR wire162.
    state.wire162 = state.wire44 & state.wire6;
    state.wire115 = state.wire6 & ~state.wire162;
    state.wire71 = state.wire115 ^ state.wire71;
    state.wire125 = state.wire28 | state.wire115;
    state.wire125 = state.wire87 ^ state.wire125;
    state.wire125 = state.wire125 ^ state.wire36;
    state.wire111 = state.wire115 ^ state.wire111;
    state.wire134 = state.wire111 & ~state.wire36;
    state.wire75 = state.wire111 ^ state.wire75;
    state.wire13 = state.wire162 ^ state.wire13;
    state.wire160 = state.wire13 ^ state.wire160;
    state.wire92 = state.wire162 & ~state.wire28;
    state.wire92 = state.wire92 & ~state.wire36;
    state.wire92 = state.wire115 ^ state.wire92;
    state.wire115 = state.wire28 | state.wire162;
    state.wire67 = state.wire6 | state.wire44;
    state.wire114 = state.wire67 & ~state.wire28;
    // (wire28 OR wire67) XOR wire67 equals wire28 AND NOT wire67, where wire67 is wire6 OR wire44.
    // The XOR with wire36 changes wire123 only; wire36 itself is not updated.
    state.wire123 = state.wire28 | state.wire67;
    state.wire123 = state.wire67 ^ state.wire123;
    state.wire123 = state.wire123 ^ state.wire36;
    state.wire59 = state.wire28 | state.wire67;
    state.wire59 = state.wire87 ^ state.wire59;
    state.wire72 = state.wire59 ^ state.wire72;
    state.wire59 = state.wire67 & ~state.wire28;
    state.wire59 = state.wire162 ^ state.wire59;
    state.wire59 = state.wire59 & ~state.wire36;
    state.wire87 = state.wire67 & ~state.wire6;
    state.wire163 = state.wire87 ^ state.wire163;
    state.wire126 = state.wire87 ^ state.wire126;
    state.wire128 = state.wire126 ^ state.wire128;
    state.wire126 = state.wire36 & ~state.wire126;
    state.wire126 = state.wire111 ^ state.wire126;
    state.wire111 = state.wire28 | state.wire87;
    state.wire111 = state.wire162 ^ state.wire111;
    state.wire134 = state.wire111 ^ state.wire134;
    state.wire114 = state.wire87 ^ state.wire114;
    state.wire114 = state.wire36 | state.wire114;
    state.wire114 = state.wire13 ^ state.wire114;
    state.wire67 = state.wire28 | state.wire67;
    state.wire67 = state.wire103 ^ state.wire67;
    state.wire59 = state.wire67 ^ state.wire59;

    // Overwrites wire48 for the first time since its fold above. wire78 and wire69 are read here
    // before they are overwritten a few lines below, and wire131 still holds the value derived
    // from wire153 in the wire48 group. The result passes through wire86 into wire1.
    state.wire48 = state.wire78 & state.wire48;
    state.wire48 = state.wire69 ^ state.wire48;
    state.wire86 = state.wire48 | state.wire86;
    state.wire86 = state.wire131 ^ state.wire86;

    // Folds into wire1, which masks much of what follows. wire86 and wire131 are free after this
    // and are reused immediately.
    state.wire1 = state.wire86 ^ state.wire1;

    // wire86 = wire17 AND wire1, and wire131 = wire17 AND NOT wire86, which equals wire17 AND NOT
    // wire1. wire131 is then widened by wire25 and masked by wire33. For wire17 = 1100 and wire1 =
    // 1010: wire86 = 1000, and wire131 starts as 0100.
    state.wire86 = state.wire17 & state.wire1;
    state.wire131 = state.wire17 & ~state.wire86;
    state.wire131 = state.wire25 | state.wire131;
    state.wire131 = state.wire33 & state.wire131;

    // wire73, still wire25 OR wire17 from near the start, picks up wire86. Its AND-NOT with wire33
    // is folded into wire133, which wire63 then widens.
    state.wire73 = state.wire86 ^ state.wire73;
    state.wire73 = state.wire33 & ~state.wire73;
    state.wire133 = state.wire73 ^ state.wire133;

    state.wire133 = state.wire63 | state.wire133;
    // wire86 XOR (wire86 AND NOT wire25) leaves wire86 AND wire25. wire86 and wire73 then take its
    // AND and its AND-NOT with wire33. The AND is computed first because the following line
    // overwrites wire73.
    state.wire73 = state.wire86 & ~state.wire25;
    state.wire73 = state.wire86 ^ state.wire73;
    state.wire86 = state.wire33 & state.wire73;
    state.wire73 = state.wire33 & ~state.wire73;

    // wire48 becomes wire1 XOR wire17, and wire69 is wire25 OR that value. wire78 = wire48 XOR
    // (wire25 OR wire48) equals wire25 AND NOT wire48: with wire25 = 0110 and wire48 = 0011, the
    // OR is 0111 and the XOR leaves 0100.
    state.wire48 = state.wire1 ^ state.wire17;
    state.wire69 = state.wire25 | state.wire48;
    state.wire78 = state.wire25 | state.wire48;
    state.wire78 = state.wire48 ^ state.wire78;
    state.wire78 = state.wire33 & ~state.wire78;
    // wire48 XOR (wire48 AND NOT wire25) is wire48 AND wire25. This shared term is XORed into both
    // wire86 and wire131 before either is masked further.
    state.wire67 = state.wire48 & ~state.wire25;
    state.wire67 = state.wire48 ^ state.wire67;
    state.wire86 = state.wire67 ^ state.wire86;
    state.wire131 = state.wire67 ^ state.wire131;
    // wire85 here is the scratch value wire17 AND NOT wire25 set near the start. XORing in wire48
    // starts the chain that ends, through wire9 and wire63, in wire78.
    state.wire85 = state.wire48 ^ state.wire85;
    state.wire78 = state.wire85 ^ state.wire78;
    state.wire78 = state.wire9 | state.wire78;
    state.wire78 = state.wire131 ^ state.wire78;
    state.wire78 = state.wire63 | state.wire78;

    // wire131 and wire85 take the AND and the AND-NOT of wire85 with wire33. The AND must come
    // first because the following line overwrites wire85.
    state.wire131 = state.wire33 & state.wire85;
    state.wire85 = state.wire85 & ~state.wire33;
    state.wire48 = state.wire25 | state.wire48;
    state.wire48 = state.wire1 ^ state.wire48;
    state.wire67 = state.wire1 & ~state.wire17;
    state.wire67 = state.wire67 ^ state.wire25;
    state.wire85 = state.wire67 ^ state.wire85;
    state.wire103 = state.wire25 | state.wire1;
    state.wire103 = state.wire33 & ~state.wire103;
    state.wire103 = state.wire48 ^ state.wire103;
    state.wire103 = state.wire103 & ~state.wire9;
    state.wire48 = state.wire1 | state.wire17;
    state.wire13 = state.wire33 & state.wire48;
    state.wire13 = state.wire67 ^ state.wire13;
    state.wire103 = state.wire13 ^ state.wire103;
    state.wire48 = state.wire48 & ~state.wire17;
    state.wire131 = state.wire48 ^ state.wire131;
    state.wire131 = state.wire9 | state.wire131;
    state.wire131 = state.wire86 ^ state.wire131;
    state.wire131 = state.wire63 & state.wire131;
    // wire65 combines wire1 with its own old value and with wire97, and is folded into wire60.
    // wire65 is then reused as wire38 OR the new wire60.
    state.wire65 = state.wire1 | state.wire65;
    state.wire65 = state.wire97 ^ state.wire65;
    state.wire60 = state.wire65 ^ state.wire60;
    state.wire65 = state.wire38 | state.wire60;
    state.wire128 = state.wire60 & ~state.wire128;
    state.wire128 = state.wire75 ^ state.wire128;
    state.wire71 = state.wire60 & state.wire71;
    state.wire71 = state.wire108 ^ state.wire71;
    state.wire71 = state.wire71 | state.wire52;
    // The new wire60 is paired with wire22 and with the wire44, wire28 and wire36 terms from
    // above. Each chain ends masked by wire52 and is folded into wire3, wire23 or wire5.
    state.wire108 = state.wire60 & ~state.wire22;
    state.wire75 = state.wire22 | state.wire108;
    state.wire94 = state.wire60 & ~state.wire94;
    state.wire94 = state.wire134 ^ state.wire94;
    state.wire115 = state.wire60 & ~state.wire115;
    state.wire115 = state.wire163 ^ state.wire115;
    state.wire115 = state.wire52 | state.wire115;
    state.wire163 = state.wire22 | state.wire60;
    state.wire92 = state.wire60 & state.wire92;
    state.wire92 = state.wire125 ^ state.wire92;

    state.wire71 = state.wire92 ^ state.wire71;

    // Folds into wire3. All earlier reads of wire3 used its older value; the new value is first
    // read by wire13 and wire127 in the wire57 terms further down.
    state.wire3 = state.wire71 ^ state.wire3;

    state.wire59 = state.wire60 & ~state.wire59;
    state.wire59 = state.wire126 ^ state.wire59;
    state.wire115 = state.wire59 ^ state.wire115;
    // wire17 is XORed into wire115 without being changed itself. wire115 is next read together
    // with wire89 and, later, wire134.
    state.wire115 = state.wire115 ^ state.wire17;

    // wire59, wire126, wire71 and wire92 are rebuilt from wire60 and wire22 after their older
    // values were consumed by the folds above. wire126 = wire22 AND NOT wire60, and wire92 =
    // wire22 AND NOT wire126, which equals wire22 AND wire60.
    state.wire59 = state.wire60 & state.wire22;
    state.wire126 = state.wire22 & ~state.wire60;
    state.wire71 = state.wire38 & ~state.wire126;
    state.wire92 = state.wire22 & ~state.wire126;
    state.wire72 = state.wire60 & state.wire72;
    state.wire72 = state.wire123 ^ state.wire72;
    state.wire72 = state.wire52 | state.wire72;
    state.wire72 = state.wire94 ^ state.wire72;
    state.wire23 = state.wire72 ^ state.wire23;

    state.wire160 = state.wire60 & state.wire160;
    state.wire160 = state.wire114 ^ state.wire160;
    state.wire160 = state.wire160 & ~state.wire52;
    state.wire160 = state.wire128 ^ state.wire160;
    state.wire5 = state.wire160 ^ state.wire5;

    state.wire160 = state.wire60 ^ state.wire22;

    // wire127 is folded into wire10 through wire1 and wire80, then rebuilt as wire17 XOR (wire1
    // AND NOT wire25) and folded into wire73. After that it is rebuilt again as (wire25 OR wire1)
    // XOR wire1, which is wire25 AND NOT wire1.
    state.wire127 = state.wire1 | state.wire127;
    state.wire127 = state.wire80 ^ state.wire127;
    state.wire10 = state.wire127 ^ state.wire10;
    state.wire127 = state.wire1 & ~state.wire25;
    state.wire127 = state.wire17 ^ state.wire127;
    state.wire73 = state.wire127 ^ state.wire73;
    state.wire127 = state.wire25 | state.wire1;
    state.wire127 = state.wire1 ^ state.wire127;
    // wire80 reuses wire69, the wire25 OR (wire1 XOR wire17) term set above, and ends ORed with
    // wire9.
    state.wire80 = state.wire33 & ~state.wire127;
    state.wire80 = state.wire69 ^ state.wire80;
    state.wire80 = state.wire9 | state.wire80;

    // wire137 folds through wire152 into wire8. The new wire8 then gates several terms prepared
    // earlier from wire24, wire32 and wire0.
    state.wire137 = state.wire1 | state.wire137;
    state.wire137 = state.wire152 ^ state.wire137;
    state.wire8 = state.wire137 ^ state.wire8;

    state.wire151 = state.wire8 & state.wire151;
    state.wire151 = state.wire116 ^ state.wire151;
    // wire62 masks each gated term, by AND, OR or AND-NOT depending on the term, before the pairs
    // are XORed and folded into wire41 and wire27.
    state.wire151 = state.wire62 & state.wire151;
    state.wire157 = state.wire8 & state.wire157;
    state.wire157 = state.wire79 ^ state.wire157;
    state.wire157 = state.wire157 | state.wire62;
    state.wire76 = state.wire8 & state.wire76;
    state.wire76 = state.wire139 ^ state.wire76;
    state.wire76 = state.wire62 | state.wire76;
    state.wire120 = state.wire8 & state.wire120;
    state.wire120 = state.wire91 ^ state.wire120;
    state.wire120 = state.wire120 & ~state.wire62;
    state.wire161 = state.wire8 & state.wire161;
    state.wire161 = state.wire113 ^ state.wire161;
    state.wire76 = state.wire161 ^ state.wire76;
    state.wire41 = state.wire76 ^ state.wire41;
    state.wire164 = state.wire8 & ~state.wire164;
    state.wire164 = state.wire142 ^ state.wire164;
    state.wire157 = state.wire164 ^ state.wire157;
    state.wire27 = state.wire157 ^ state.wire27;

    // wire5 XOR (wire5 AND NOT wire27) equals wire5 AND wire27. For wire5 = 1100 and wire27 = 1010
    // that gives 1000, while wire142 = 1110, wire76 = 0110 and wire161 = 0100.
    state.wire157 = state.wire5 & ~state.wire27;
    state.wire157 = state.wire5 ^ state.wire157;
    state.wire142 = state.wire27 | state.wire5;
    state.wire76 = state.wire5 ^ state.wire27;
    state.wire161 = state.wire5 & ~state.wire27;
    // wire151 was gated by wire8 and wire62 above. Adding wire164 and folding into wire31 must
    // happen before wire164 is reused below.
    state.wire151 = state.wire164 ^ state.wire151;
    state.wire31 = state.wire151 ^ state.wire31;

    // wire110 and wire120 combine into the fold on wire84. They are then reused as wire5 OR wire84
    // and wire5 AND NOT wire84.
    state.wire110 = state.wire8 & state.wire110;
    state.wire110 = state.wire150 ^ state.wire110;
    state.wire120 = state.wire110 ^ state.wire120;
    state.wire84 = state.wire120 ^ state.wire84;

    state.wire120 = state.wire5 | state.wire84;
    state.wire110 = state.wire5 & ~state.wire84;
    // wire64 folds through wire145 into wire58, and then the products of wire58 with wire34 and
    // wire42 are formed. wire139 = wire58 AND NOT (wire58 AND NOT wire34) equals wire58 AND
    // wire34.
    state.wire64 = state.wire64 & ~state.wire1;
    state.wire64 = state.wire145 ^ state.wire64;
    state.wire58 = state.wire64 ^ state.wire58;

    state.wire64 = state.wire42 & state.wire58;
    state.wire145 = state.wire34 ^ state.wire58;
    state.wire150 = state.wire42 & state.wire145;
    state.wire151 = state.wire34 & ~state.wire58;
    state.wire164 = state.wire58 | state.wire151;
    state.wire113 = state.wire34 | state.wire58;
    state.wire91 = state.wire58 & ~state.wire34;
    state.wire139 = state.wire58 & ~state.wire91;
    state.wire79 = state.wire50 & ~state.wire91;

    // wire116 = wire1 AND NOT wire25 is used twice. It goes now, through wire137, into the fold on
    // wire40, and later, with wire33 and wire127, into the fold on wire26.
    state.wire116 = state.wire1 & ~state.wire25;
    state.wire137 = state.wire116 & ~state.wire33;
    state.wire137 = state.wire9 | state.wire137;
    state.wire137 = state.wire85 ^ state.wire137;
    state.wire133 = state.wire137 ^ state.wire133;

    // Folds into wire40, which then gates four wire24-based results prepared earlier: wire140 into
    // wire15, wire89 into wire89 XOR wire1, wire95 into wire37 and wire93 into wire19.
    state.wire40 = state.wire133 ^ state.wire40;

    state.wire140 = state.wire40 & ~state.wire140;
    state.wire140 = state.wire136 ^ state.wire140;
    state.wire15 = state.wire140 ^ state.wire15;

    state.wire140 = state.wire15 & ~state.wire23;
    state.wire136 = state.wire31 | state.wire15;
    state.wire133 = state.wire15 & state.wire23;

    state.wire89 = state.wire40 & ~state.wire89;
    state.wire89 = state.wire158 ^ state.wire89;
    state.wire89 = state.wire89 ^ state.wire1;

    state.wire158 = state.wire89 & state.wire115;

    state.wire95 = state.wire40 & ~state.wire95;
    state.wire95 = state.wire107 ^ state.wire95;
    // The second fold into wire37. Every earlier read of wire37 saw the value from the first fold,
    // while the wire21 terms below read this new one.
    state.wire37 = state.wire95 ^ state.wire37;

    state.wire95 = state.wire37 & ~state.wire5;
    state.wire107 = state.wire5 | state.wire37;

    state.wire93 = state.wire40 & state.wire93;
    state.wire93 = state.wire159 ^ state.wire93;
    state.wire19 = state.wire93 ^ state.wire19;

    state.wire93 = state.wire19 & ~state.wire27;
    state.wire159 = state.wire27 | state.wire19;

    state.wire116 = state.wire33 & state.wire116;
    state.wire116 = state.wire127 ^ state.wire116;
    state.wire116 = state.wire9 | state.wire116;
    state.wire116 = state.wire73 ^ state.wire116;

    state.wire131 = state.wire116 ^ state.wire131;

    // Folds into wire26, the last large fan-out of the method. The new wire26 is combined with
    // wire34, wire58, wire42, wire50, wire135 and wire2, and the results are folded into wire7,
    // wire21, wire57, wire47 and wire39.
    state.wire26 = state.wire131 ^ state.wire26;

    state.wire131 = state.wire26 & ~state.wire113;
    state.wire131 = state.wire42 & state.wire131;
    state.wire73 = state.wire26 & ~state.wire58;
    state.wire73 = state.wire42 | state.wire73;
    // wire113 here is wire34 OR wire58 from the wire58 products. wire131 must read that older
    // value on the line before, since this XOR with wire26 replaces it.
    state.wire113 = state.wire113 ^ state.wire26;
    state.wire131 = state.wire113 ^ state.wire131;
    state.wire127 = state.wire26 & state.wire34;
    state.wire127 = state.wire58 ^ state.wire127;
    state.wire127 = state.wire42 & state.wire127;
    state.wire137 = state.wire26 & ~state.wire91;
    state.wire137 = state.wire151 ^ state.wire137;
    state.wire85 = state.wire42 & state.wire137;
    state.wire85 = state.wire139 ^ state.wire85;
    state.wire152 = state.wire26 & state.wire164;
    state.wire152 = state.wire34 ^ state.wire152;
    state.wire64 = state.wire152 ^ state.wire64;
    state.wire64 = state.wire50 & state.wire64;
    // wire152 = wire135 OR wire26 is ORed with wire2 into both wire69 and wire152. XORing wire26
    // back into wire152 gives (wire135 OR wire2) AND NOT wire26.
    state.wire152 = state.wire135 | state.wire26;
    state.wire69 = state.wire2 | state.wire152;
    state.wire152 = state.wire2 | state.wire152;
    state.wire152 = state.wire26 ^ state.wire152;
    state.wire128 = state.wire26 & ~state.wire34;
    state.wire128 = state.wire145 ^ state.wire128;
    state.wire114 = state.wire42 & state.wire128;
    state.wire128 = state.wire128 & ~state.wire42;
    state.wire72 = state.wire26 & ~state.wire139;
    state.wire72 = state.wire58 ^ state.wire72;
    // wire94 = wire26 AND wire135 is the base of wire123, wire125 and wire134. wire123 and wire134
    // end masked by wire105, while wire125 is kept as wire94 AND NOT wire2 for the wire64 chain
    // below.
    state.wire94 = state.wire26 & state.wire135;
    state.wire123 = state.wire94 & ~state.wire34;
    state.wire123 = state.wire118 ^ state.wire123;
    state.wire123 = state.wire123 & ~state.wire105;
    state.wire125 = state.wire94 & ~state.wire2;
    state.wire134 = state.wire94 ^ state.wire2;
    state.wire134 = state.wire134 | state.wire34;
    state.wire134 = state.wire94 ^ state.wire134;
    state.wire134 = state.wire105 | state.wire134;
    state.wire97 = state.wire26 & ~state.wire91;
    state.wire97 = state.wire91 ^ state.wire97;
    state.wire97 = state.wire97 & ~state.wire42;
    state.wire97 = state.wire137 ^ state.wire97;
    state.wire79 = state.wire97 ^ state.wire79;
    // wire97 = wire135 XOR wire26 is folded into wire69 and then split by wire34. The AND feeds
    // wire137 and the AND-NOT overwrites wire69, so the AND must be read first.
    state.wire97 = state.wire135 ^ state.wire26;
    state.wire69 = state.wire97 ^ state.wire69;
    state.wire137 = state.wire34 & state.wire69;
    state.wire137 = state.wire105 | state.wire137;
    state.wire69 = state.wire34 & ~state.wire69;
    state.wire86 = state.wire2 | state.wire97;
    state.wire48 = state.wire86 | state.wire34;
    state.wire48 = state.wire152 ^ state.wire48;
    state.wire134 = state.wire48 ^ state.wire134;
    state.wire134 = state.wire10 & state.wire134;
    state.wire86 = state.wire86 & ~state.wire34;
    // wire48 = wire26 AND NOT wire135 is folded into wire96, which has held wire118 AND NOT wire34
    // since long before, and the result is then masked by wire105.
    state.wire48 = state.wire26 & ~state.wire135;

    state.wire96 = state.wire48 ^ state.wire96;

    state.wire96 = state.wire96 & ~state.wire105;
    state.wire152 = state.wire48 ^ state.wire2;
    // wire26 AND NOT wire48 equals wire26 AND wire135, the same bits as wire94. The OR with wire2
    // and the XOR with wire94 reshape it before the final mask by wire34.
    state.wire48 = state.wire26 & ~state.wire48;
    state.wire48 = state.wire2 | state.wire48;
    state.wire48 = state.wire94 ^ state.wire48;
    state.wire48 = state.wire34 & ~state.wire48;
    state.wire48 = state.wire97 ^ state.wire48;
    state.wire13 = state.wire26 & state.wire91;
    state.wire13 = state.wire91 ^ state.wire13;
    state.wire13 = state.wire42 & ~state.wire13;
    state.wire13 = state.wire113 ^ state.wire13;
    state.wire64 = state.wire13 ^ state.wire64;
    state.wire13 = state.wire26 & ~state.wire34;
    state.wire13 = state.wire58 ^ state.wire13;
    state.wire128 = state.wire13 ^ state.wire128;
    state.wire128 = state.wire50 & ~state.wire128;
    state.wire113 = state.wire42 & ~state.wire13;
    state.wire113 = state.wire72 ^ state.wire113;
    state.wire113 = state.wire50 & state.wire113;
    // wire26 AND NOT wire145, XORed with wire145, equals wire26 OR wire145, where wire145 is
    // wire34 XOR wire58. For wire26 = 1100 and wire145 = 1010, the masked term is 0100 and the XOR
    // gives 1110.
    state.wire72 = state.wire26 & ~state.wire145;
    state.wire72 = state.wire145 ^ state.wire72;
    state.wire150 = state.wire72 ^ state.wire150;
    state.wire150 = state.wire50 & ~state.wire150;
    state.wire150 = state.wire85 ^ state.wire150;
    state.wire150 = state.wire4 | state.wire150;
    state.wire72 = state.wire42 & ~state.wire72;
    state.wire85 = state.wire26 & ~state.wire151;
    state.wire85 = state.wire145 ^ state.wire85;
    state.wire85 = state.wire42 | state.wire85;
    state.wire85 = state.wire13 ^ state.wire85;
    state.wire113 = state.wire85 ^ state.wire113;
    state.wire150 = state.wire113 ^ state.wire150;

    // The second fold into wire7; the wire7 reads in the wire37 group saw the first one. wire136,
    // still wire31 OR wire15, is masked by the new value at once.
    state.wire7 = state.wire150 ^ state.wire7;

    state.wire136 = state.wire7 & state.wire136;
    // wire150 and wire139 are rebuilt here. wire139 = wire150 XOR (wire42 AND NOT wire150) equals
    // wire150 OR wire42 and is consumed in the wire114 chain.
    state.wire150 = state.wire26 & ~state.wire34;
    state.wire150 = state.wire139 ^ state.wire150;
    state.wire139 = state.wire42 & ~state.wire150;
    state.wire139 = state.wire150 ^ state.wire139;
    state.wire150 = state.wire26 & state.wire58;
    state.wire150 = state.wire145 ^ state.wire150;
    // wire145 passes through wire34, wire50, wire127 and wire4 before collecting wire128 and
    // folding into wire21. The wire4 used here is the value folded just before the wire98
    // products.
    state.wire145 = state.wire42 & state.wire150;
    state.wire145 = state.wire34 ^ state.wire145;
    state.wire145 = state.wire50 & state.wire145;
    state.wire145 = state.wire127 ^ state.wire145;
    state.wire145 = state.wire4 | state.wire145;
    state.wire73 = state.wire150 ^ state.wire73;
    state.wire128 = state.wire73 ^ state.wire128;
    state.wire145 = state.wire128 ^ state.wire145;

    state.wire21 = state.wire145 ^ state.wire21;

    // wire145 = wire37 AND NOT wire21, and wire128 = wire37 AND NOT wire145, which equals wire37
    // AND wire21. For wire37 = 1100 and wire21 = 0110: wire145 = 1000 and wire128 = 0100.
    state.wire145 = state.wire37 & ~state.wire21;
    state.wire128 = state.wire37 & ~state.wire145;
    state.wire107 = state.wire145 ^ state.wire107;
    state.wire107 = state.wire107 & ~state.wire84;
    state.wire107 = state.wire21 ^ state.wire107;
    // wire73, wire150 and wire127 combine wire145 with wire5, and wire73 is then masked by wire84.
    // wire107 started from wire5 OR wire37 and ended as wire21 XOR ((wire145 XOR that) AND NOT
    // wire84).
    state.wire73 = state.wire5 | state.wire145;
    state.wire73 = state.wire37 ^ state.wire73;
    state.wire73 = state.wire84 | state.wire73;
    state.wire150 = state.wire5 | state.wire145;
    state.wire127 = state.wire145 & ~state.wire5;

    // wire113 = wire21 AND NOT wire37 drives wire85, wire13 and wire128. wire85 and wire13 start
    // equal, as wire5 OR wire113, and wire128 is overwritten with wire37 OR wire113 only after
    // wire13 has read its old value.
    state.wire113 = state.wire21 & ~state.wire37;
    state.wire85 = state.wire5 | state.wire113;
    state.wire13 = state.wire5 | state.wire113;
    state.wire13 = state.wire128 ^ state.wire13;
    state.wire128 = state.wire37 | state.wire113;
    state.wire85 = state.wire128 ^ state.wire85;
    state.wire85 = state.wire84 | state.wire85;
    state.wire128 = state.wire128 & ~state.wire5;
    state.wire128 = state.wire21 ^ state.wire128;
    state.wire85 = state.wire128 ^ state.wire85;

    state.wire113 = state.wire113 & ~state.wire5;
    state.wire113 = state.wire145 ^ state.wire113;
    state.wire110 = state.wire113 ^ state.wire110;
    state.wire113 = state.wire37 | state.wire21;
    state.wire95 = state.wire113 ^ state.wire95;
    state.wire113 = state.wire84 & ~state.wire95;
    state.wire113 = state.wire21 ^ state.wire113;
    state.wire73 = state.wire95 ^ state.wire73;
    // wire95 is reused as wire21 XOR wire5 and split by wire84 into two ORs. One feeds wire145
    // with wire127 and the other feeds wire95 with wire13, and the first is read before wire95 is
    // overwritten.
    state.wire95 = state.wire21 ^ state.wire5;
    state.wire145 = state.wire95 | state.wire84;
    state.wire145 = state.wire127 ^ state.wire145;
    state.wire95 = state.wire95 | state.wire84;
    state.wire95 = state.wire13 ^ state.wire95;
    state.wire13 = state.wire21 ^ state.wire37;
    state.wire150 = state.wire13 ^ state.wire150;
    state.wire120 = state.wire150 ^ state.wire120;

    // wire164 still holds wire58 OR wire151, so wire150 = wire26 AND that. The following steps
    // mask through wire50, wire131 and wire4 and end in the second fold into wire57.
    state.wire150 = state.wire26 & state.wire164;
    state.wire72 = state.wire150 ^ state.wire72;

    state.wire72 = state.wire50 & state.wire72;

    state.wire72 = state.wire131 ^ state.wire72;

    state.wire72 = state.wire72 & ~state.wire4;
    state.wire72 = state.wire79 ^ state.wire72;

    // The second fold into wire57. The next lines form wire57 AND NOT wire41 twice and wire57 AND
    // wire41 three times, plus two wire3 terms. The wire41 read here is the value folded from the
    // wire8-gated terms.
    state.wire57 = state.wire72 ^ state.wire57;
    state.wire72 = state.wire57 & ~state.wire41;
    state.wire79 = state.wire57 & ~state.wire41;
    state.wire131 = state.wire57 & state.wire41;
    state.wire150 = state.wire57 & state.wire41;
    state.wire13 = state.wire57 & state.wire3;
    state.wire127 = state.wire41 ^ state.wire57;
    state.wire127 = state.wire3 & state.wire127;
    state.wire128 = state.wire57 & state.wire41;
    // wire164 is read one last time as wire58 OR wire151 and becomes wire151 XOR (wire26 AND
    // that). Its chain ends in the fold into wire47.
    state.wire164 = state.wire26 & state.wire164;
    state.wire164 = state.wire151 ^ state.wire164;
    state.wire114 = state.wire164 ^ state.wire114;
    state.wire114 = state.wire50 & ~state.wire114;
    state.wire114 = state.wire139 ^ state.wire114;
    state.wire114 = state.wire114 & ~state.wire4;
    state.wire114 = state.wire64 ^ state.wire114;
    state.wire47 = state.wire114 ^ state.wire47;

    // wire114 = wire135 AND NOT wire26, so wire64 = wire114 OR wire26 equals wire135 OR wire26.
    // wire139 is then wire135 XOR (wire64 AND NOT wire2) and is consumed by both wire86 and
    // wire69.
    state.wire114 = state.wire135 & ~state.wire26;
    state.wire64 = state.wire114 | state.wire26;
    state.wire139 = state.wire64 & ~state.wire2;
    state.wire139 = state.wire135 ^ state.wire139;
    state.wire86 = state.wire139 ^ state.wire86;
    state.wire137 = state.wire86 ^ state.wire137;
    state.wire134 = state.wire137 ^ state.wire134;
    // wire25 is XORed into wire134 without itself changing. The next four lines take the OR and
    // the AND-NOT of wire134 with wire115 as two identical pairs.
    state.wire134 = state.wire134 ^ state.wire25;
    state.wire137 = state.wire115 | state.wire134;
    state.wire86 = state.wire134 & ~state.wire115;
    state.wire164 = state.wire115 | state.wire134;
    state.wire151 = state.wire134 & ~state.wire115;
    state.wire69 = state.wire139 ^ state.wire69;
    state.wire64 = state.wire64 & ~state.wire2;
    state.wire64 = state.wire64 & ~state.wire34;
    state.wire64 = state.wire125 ^ state.wire64;
    state.wire64 = state.wire10 & ~state.wire64;
    // wire141, unchanged since it was set to wire135 AND NOT wire2 after the fold into wire2, now
    // picks up wire114 and is masked by wire34 and wire105.
    state.wire141 = state.wire114 ^ state.wire141;
    state.wire141 = state.wire141 | state.wire34;
    state.wire141 = state.wire2 ^ state.wire141;
    state.wire141 = state.wire105 | state.wire141;
    state.wire125 = state.wire2 | state.wire114;
    state.wire125 = state.wire135 ^ state.wire125;
    state.wire91 = state.wire34 & state.wire125;
    state.wire91 = state.wire152 ^ state.wire91;
    state.wire91 = state.wire91 & ~state.wire105;
    state.wire91 = state.wire48 ^ state.wire91;
    state.wire125 = state.wire125 & ~state.wire34;
    state.wire125 = state.wire97 ^ state.wire125;
    state.wire141 = state.wire125 ^ state.wire141;

    // wire114 XOR (wire114 AND NOT wire2) equals wire114 AND wire2. The chain then passes through
    // wire118, still wire2 AND NOT wire135, and through wire10 before folding into wire39.
    state.wire125 = state.wire114 & ~state.wire2;
    state.wire125 = state.wire114 ^ state.wire125;
    state.wire125 = state.wire34 & state.wire125;
    state.wire125 = state.wire118 ^ state.wire125;
    state.wire123 = state.wire125 ^ state.wire123;
    state.wire123 = state.wire10 & ~state.wire123;
    state.wire123 = state.wire91 ^ state.wire123;
    state.wire39 = state.wire123 ^ state.wire39;

    // These are the products of the new wire39 with wire31. wire123 and wire125 both hold wire39
    // AND NOT wire31, wire118 and wire48 both hold wire39 AND wire31, and wire91 holds the XOR.
    // wire118 is overwritten only now, after its last read above.
    state.wire123 = state.wire39 & ~state.wire31;
    state.wire91 = state.wire31 ^ state.wire39;
    state.wire125 = state.wire39 & ~state.wire31;
    state.wire118 = state.wire39 & state.wire31;
    state.wire48 = state.wire39 & state.wire31;
    // The method ends with wire67 = wire97 XOR (wire2 OR wire114). The next call reads every word
    // from the values this call leaves behind.
    state.wire67 = state.wire2 | state.wire114;
    state.wire67 = state.wire97 ^ state.wire67;
  }
}
