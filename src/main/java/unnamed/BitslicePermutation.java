/*
 * Applies a fixed straight-line network of AND, OR, XOR and AND-NOT operations to the numbered
 * words of a shared CipherState, as the permute step of BlockTransform. The constructor keeps a
 * reference to one CipherState. Each permute call reads the words that earlier code left there and
 * writes its results back into that same object, so the caller must fill the state before the call
 * and read it afterwards. Every operation is bitwise, so each bit position of the words is an
 * independent lane that runs through the same circuit. Many words serve as both inputs and
 * scratch, so the exact order of the statements is part of the result.
 */
package unnamed;

/**
 * Holds no data of its own beyond the CipherState reference. Two instances built on the same state
 * object therefore act on exactly the same words, and the output of one call becomes the input of
 * the next.
 */
final class BitslicePermutation
    implements BlockTransform
{
    /**
     * permute changes this object directly and returns nothing, so its results can only be seen by
     * reading this object's words after the call.
     */
    private final CipherState state;

    /**
     * Stores the given reference without checking it; a null state is accepted here and fails with
     * a NullPointerException at the first word access in permute.
     */
    BitslicePermutation(final CipherState state)
    {
        this.state = state;
    }

    /**
     * Runs one fixed bitsliced boolean circuit over the shared state words, updating them in place.
     * The block arrays are not touched by this step.
     */
    @Override
    public final void permute(final byte[] inBlock, final byte[] outBlock)
    {
        // The first three steps leave word140 ^ (word164 & ~(word81 ^ word83)) in word83. With
        // four lanes word81 = 1100, word83 = 1010, word164 = 1111 and word140 = 0000, the XOR
        // gives 0110, the AND-NOT gives 1001, and the final XOR leaves 1001.
        state.word83 = state.word81 ^ state.word83;
        state.word83 = state.word164 & ~state.word83;
        state.word83 = state.word140 ^ state.word83;
        // This is the only write to word31 in the method. Its new value is the base for the block
        // that follows, together with word63, word39 and word15, which this method only ever
        // reads.
        state.word31 = state.word83 ^ state.word31;
        // From here on, word83 and word140 are reused as scratch. Their entry values were consumed
        // just above, so these assignments must not move any earlier.
        state.word83 = state.word15 | state.word31;
        state.word140 = state.word63 | state.word31;
        // word81 holds word31 & word63 only until it is reassigned to word31 & word15 a few steps
        // below. The word18 product and the XOR into word140 both read it in between, so these
        // three statements must keep their order.
        state.word81 = state.word31 & state.word63;
        state.word18 = state.word39 & state.word81;
        // Here word155 is word63 ^ word31, and word153, word48, word160 and word95 are built from
        // it by masking with word39. With word63 = 1100, word31 = 1010 and word39 = 0110, word155
        // = 0110, word160 = word39 & ~word155 = 0000, and word95 = word155 ^ word39 = 0000.
        state.word155 = state.word63 ^ state.word31;
        state.word153 = state.word39 & ~state.word155;
        state.word153 = state.word140 ^ state.word153;
        state.word48 = state.word39 & state.word155;
        state.word48 = state.word155 ^ state.word48;
        state.word160 = state.word39 & ~state.word155;
        state.word95 = state.word155 ^ state.word39;
        state.word58 = state.word39 & ~state.word31;
        state.word178 = state.word39 & state.word31;
        state.word178 = state.word140 ^ state.word178;
        state.word140 = state.word39 & state.word31;
        state.word140 = state.word81 ^ state.word140;
        state.word81 = state.word31 & state.word15;
        // word179 through word187 are each written before they are first read, so nothing they
        // hold on entry ever reaches a result. They act as scratch registers that carry values
        // down to the word55 stage.
        state.word179 = state.word63 & ~state.word31;
        state.word180 = state.word39 & ~state.word179;
        state.word181 = state.word179 | state.word31;
        state.word182 = state.word39 & state.word181;
        state.word182 = state.word179 ^ state.word182;
        // Unlike the scratch words, word147 and word85 are updated by XOR into the values they had
        // on entry, so their incoming contents do affect the outcome.
        state.word147 = state.word181 ^ state.word147;
        state.word181 = state.word39 & state.word181;
        state.word181 = state.word155 ^ state.word181;
        state.word179 = state.word39 & ~state.word179;
        state.word155 = state.word39 & state.word31;
        state.word155 = state.word63 ^ state.word155;
        state.word183 = state.word39 & ~state.word31;
        // word184 = word31 & ~word63, and word185 then becomes word31 & ~word184, which equals
        // word31 & word63. With word31 = 1010 and word63 = 1100 this gives word184 = 0010 and
        // word185 = 1000.
        state.word184 = state.word31 & ~state.word63;
        state.word185 = state.word31 & ~state.word184;
        state.word180 = state.word185 ^ state.word180;
        state.word85 = state.word185 ^ state.word85;
        state.word185 = state.word39 & ~state.word184;
        state.word185 = state.word184 ^ state.word185;
        state.word183 = state.word184 ^ state.word183;
        state.word186 = state.word39 & ~state.word184;
        state.word186 = state.word31 ^ state.word186;
        state.word187 = state.word184 ^ state.word39;
        // The entry value of word24 is mixed in here. word24 itself is replaced much later by an
        // XOR with word119, so this read must stay ahead of that update. The resulting word145
        // drives both the word188 chain, which ends in word107 and word37, and the word120 chain,
        // which ends in word89.
        state.word145 = state.word24 ^ state.word145;
        state.word188 = state.word145 & state.word149;
        state.word188 = state.word62 ^ state.word188;
        state.word188 = state.word40 & ~state.word188;
        state.word188 = state.word170 ^ state.word188;
        state.word107 = state.word188 ^ state.word107;
        state.word37 = state.word107 ^ state.word37;
        // word120 becomes ((word77 ^ (word40 & ~(word145 ^ word120))) & ~word32) ^ word103, where
        // word103 is the value updated just before. The word40 and word32 read here are entry
        // values, because both are replaced only much later.
        state.word120 = state.word145 ^ state.word120;
        state.word120 = state.word40 & ~state.word120;
        state.word120 = state.word77 ^ state.word120;
        state.word120 = state.word120 & ~state.word32;
        state.word25 = state.word145 ^ state.word25;
        state.word103 = state.word25 ^ state.word103;
        state.word120 = state.word103 ^ state.word120;
        // This is the only write to word89. It later serves as a lane mask in the word19, word86,
        // word187, word10, word124 and word30 stages, so it must be final before any of them.
        state.word89 = state.word120 ^ state.word89;
        // Clears word0 in every lane where the entry value of word129 is 1. word129 is updated
        // only much later, so moving that update earlier would change this step. For example,
        // word0 = 1110 and word129 = 0110 give 1000.
        state.word0 = state.word0 & ~state.word129;
        state.word169 = state.word0 ^ state.word169;
        state.word109 = state.word169 ^ state.word109;
        state.word109 = state.word75 & ~state.word109;
        state.word109 = state.word16 ^ state.word109;
        // word42 is updated here and again near the end; this first value selects inputs for the
        // next several dozen steps. Most terms follow one pattern: mask a word with word42 or its
        // complement, XOR in a second word, gate the result with word26, then OR in word124. All
        // of these use the entry values of word26 and word124.
        state.word42 = state.word109 ^ state.word42;
        state.word109 = state.word152 ^ state.word42;
        state.word80 = state.word42 & ~state.word80;
        state.word141 = state.word42 & state.word141;
        state.word141 = state.word151 ^ state.word141;
        state.word141 = state.word26 & ~state.word141;
        state.word151 = state.word42 & ~state.word34;
        state.word151 = state.word13 ^ state.word151;
        state.word151 = state.word26 & state.word151;
        state.word13 = state.word42 & state.word50;
        state.word13 = state.word59 ^ state.word13;
        state.word144 = state.word42 & state.word144;
        state.word144 = state.word26 & state.word144;
        state.word144 = state.word80 ^ state.word144;
        // ORing with word124 forces every lane where word124 is 1 to 1, so only lanes where
        // word124 is 0 carry the computed term forward. With word124 = 0011 and a term of 0101,
        // the result is 0111.
        state.word144 = state.word124 | state.word144;
        state.word78 = state.word42 & state.word78;
        state.word78 = state.word138 ^ state.word78;
        state.word27 = state.word42 & state.word27;
        state.word27 = state.word26 & ~state.word27;
        state.word165 = state.word42 & ~state.word165;
        state.word165 = state.word152 ^ state.word165;
        state.word165 = state.word26 & ~state.word165;
        state.word165 = state.word78 ^ state.word165;
        state.word165 = state.word124 | state.word165;
        state.word52 = state.word42 & ~state.word52;
        state.word52 = state.word137 ^ state.word52;
        state.word141 = state.word52 ^ state.word141;
        state.word165 = state.word141 ^ state.word165;
        // This is the only write to word7. The lines after it form the combinations of word7 and
        // word37 used throughout the middle of the method: word165 = word7 & ~word37, word141 =
        // word7 | word37, word137 = word7 & word37, and word78 = word37 & ~word7. For word7 = 1100
        // and word37 = 1010 these are 0100, 1110, 1000 and 0010.
        state.word7 = state.word165 ^ state.word7;
        // word81 still holds word31 & word15 at this point, so this yields word7 & ~(word31 &
        // word15).
        state.word81 = state.word7 & ~state.word81;
        state.word165 = state.word7 & ~state.word37;
        state.word141 = state.word37 | state.word7;
        state.word52 = state.word141 & ~state.word37;
        state.word137 = state.word7 & state.word37;
        state.word78 = state.word37 & ~state.word7;
        state.word79 = state.word42 & state.word79;
        state.word79 = state.word106 ^ state.word79;
        state.word151 = state.word79 ^ state.word151;
        state.word151 = state.word124 | state.word151;
        state.word110 = state.word42 & ~state.word110;
        state.word110 = state.word116 ^ state.word110;
        state.word110 = state.word26 & state.word110;
        state.word110 = state.word13 ^ state.word110;
        state.word151 = state.word110 ^ state.word151;
        // This is the only write to word47. The next step keeps word47 only in lanes where the
        // XOR-updated word85 is 0.
        state.word47 = state.word151 ^ state.word47;
        state.word85 = state.word47 & ~state.word85;
        state.word166 = state.word42 & state.word166;
        state.word166 = state.word35 ^ state.word166;
        state.word166 = state.word26 & state.word166;
        state.word166 = state.word109 ^ state.word166;
        state.word142 = state.word42 & ~state.word142;
        state.word142 = state.word118 ^ state.word142;
        state.word73 = state.word42 & ~state.word73;
        state.word73 = state.word69 ^ state.word73;
        state.word73 = state.word26 & ~state.word73;
        state.word73 = state.word142 ^ state.word73;
        state.word73 = state.word73 & ~state.word124;
        state.word73 = state.word166 ^ state.word73;
        state.word161 = state.word73 ^ state.word161;
        // word73 is reused as scratch to hold word161 | word134. Its previous value was fully
        // consumed by the word161 update just above.
        state.word73 = state.word161 | state.word134;
        state.word3 = state.word3 & ~state.word42;
        state.word3 = state.word138 ^ state.word3;
        state.word27 = state.word3 ^ state.word27;
        state.word144 = state.word27 ^ state.word144;
        // This is the only write to word21. It is read once more, in the word165 term of the
        // word29 stage.
        state.word21 = state.word144 ^ state.word21;
        // This chain reads word0 as left by the clearing step above, not its entry value. It then
        // builds word128 and folds it into word38.
        state.word19 = state.word19 & ~state.word0;
        state.word19 = state.word117 & ~state.word19;
        state.word19 = state.word131 ^ state.word19;
        state.word128 = state.word19 ^ state.word128;
        // word38 changes here and once more much later. This value selects terms in nearly every
        // statement up to the word9 update, together with word54, word76, word132, word56 and
        // word46 as they stood on entry.
        state.word38 = state.word128 ^ state.word38;
        state.word128 = state.word38 & ~state.word66;
        state.word128 = state.word43 ^ state.word128;
        // word19 and word128 split one value along word54. word19 keeps it only where word54 is 0,
        // while word128 forces the lanes where word54 is 1 to 1. With the value 0110 and word54 =
        // 0011, they become 0100 and 0111.
        state.word19 = state.word128 & ~state.word54;
        state.word128 = state.word54 | state.word128;
        state.word131 = state.word157 ^ state.word38;
        state.word144 = state.word131 & ~state.word54;
        state.word111 = state.word131 ^ state.word111;
        // word27 is scratch here; it holds (word125 ^ word38) & ~word54 until it is XORed with the
        // word88 term.
        state.word27 = state.word125 ^ state.word38;
        state.word27 = state.word27 & ~state.word54;
        state.word3 = state.word38 & state.word164;
        state.word3 = state.word43 ^ state.word3;
        // word88, word143, word90, word150 and word57 are each ORed with word38 in place. Lanes
        // where word38 is 1 therefore become 1 before the XOR with the next word.
        state.word88 = state.word88 | state.word38;
        state.word88 = state.word17 ^ state.word88;
        state.word143 = state.word38 | state.word143;
        state.word143 = state.word104 ^ state.word143;
        state.word143 = state.word132 | state.word143;
        state.word104 = state.word57 ^ state.word38;
        state.word100 = state.word104 ^ state.word100;
        state.word104 = state.word38 & ~state.word164;
        state.word104 = state.word157 ^ state.word104;
        state.word90 = state.word90 | state.word38;
        state.word90 = state.word96 ^ state.word90;
        state.word17 = state.word68 | state.word38;
        state.word17 = state.word132 | state.word17;
        state.word138 = state.word38 & state.word43;
        state.word166 = state.word138 & ~state.word54;
        state.word142 = state.word38 & state.word30;
        state.word142 = state.word30 ^ state.word142;
        state.word144 = state.word142 ^ state.word144;
        state.word142 = state.word38 & ~state.word91;
        state.word142 = state.word43 ^ state.word142;
        state.word19 = state.word142 ^ state.word19;
        // word76 still holds its entry value here and in every gate on it until its own update
        // much further down.
        state.word19 = state.word76 | state.word19;
        state.word146 = state.word38 & state.word146;
        state.word146 = state.word126 ^ state.word146;
        state.word142 = state.word133 & ~state.word38;
        state.word142 = state.word92 ^ state.word142;
        state.word142 = state.word142 & ~state.word132;
        state.word142 = state.word113 ^ state.word142;
        state.word142 = state.word56 & ~state.word142;
        state.word142 = state.word100 ^ state.word142;
        // This is the only write to word112. It later gates the word73, word56, word182, word173,
        // word142, word95 and word148 terms.
        state.word112 = state.word142 ^ state.word112;
        state.word142 = state.word38 & state.word30;
        state.word142 = state.word142 & ~state.word54;
        state.word100 = state.word38 & ~state.word30;
        state.word100 = state.word43 ^ state.word100;
        state.word100 = state.word100 & ~state.word54;
        state.word100 = state.word104 ^ state.word100;
        state.word100 = state.word100 & ~state.word76;
        state.word100 = state.word3 ^ state.word100;
        state.word100 = state.word46 | state.word100;
        state.word3 = state.word38 & state.word126;
        state.word17 = state.word3 ^ state.word17;
        state.word17 = state.word56 & state.word17;
        state.word3 = state.word38 & ~state.word164;
        state.word3 = state.word139 ^ state.word3;
        state.word104 = state.word54 | state.word3;
        state.word142 = state.word3 ^ state.word142;
        state.word150 = state.word150 | state.word38;
        state.word150 = state.word87 ^ state.word150;
        state.word150 = state.word150 & ~state.word132;
        state.word150 = state.word88 ^ state.word150;
        state.word88 = state.word38 & state.word164;
        state.word88 = state.word139 ^ state.word88;
        state.word27 = state.word88 ^ state.word27;
        state.word27 = state.word76 | state.word27;
        state.word27 = state.word144 ^ state.word27;
        state.word27 = state.word27 | state.word46;
        state.word144 = state.word38 & state.word157;
        state.word144 = state.word139 ^ state.word144;
        state.word65 = state.word38 & state.word65;
        state.word65 = state.word70 ^ state.word65;
        state.word143 = state.word65 ^ state.word143;
        state.word65 = state.word38 & ~state.word139;
        state.word65 = state.word157 ^ state.word65;
        state.word148 = state.word65 ^ state.word148;
        state.word166 = state.word65 ^ state.word166;
        state.word166 = state.word166 & ~state.word76;
        state.word57 = state.word57 | state.word38;
        state.word57 = state.word70 ^ state.word57;
        state.word57 = state.word132 | state.word57;
        state.word57 = state.word90 ^ state.word57;
        state.word57 = state.word56 & state.word57;
        state.word57 = state.word143 ^ state.word57;
        // word51 receives the word57 chain, which combines the word70, word90 and word143 terms
        // under word132 and word56.
        state.word51 = state.word57 ^ state.word51;
        state.word57 = state.word38 & state.word30;
        state.word57 = state.word91 ^ state.word57;
        state.word91 = state.word54 & ~state.word57;
        state.word91 = state.word65 ^ state.word91;
        state.word91 = state.word91 & ~state.word76;
        state.word91 = state.word142 ^ state.word91;
        state.word91 = state.word46 | state.word91;
        state.word57 = state.word54 | state.word57;
        state.word57 = state.word138 ^ state.word57;
        state.word57 = state.word76 | state.word57;
        state.word57 = state.word148 ^ state.word57;
        state.word57 = state.word57 & ~state.word46;
        state.word148 = state.word38 & ~state.word66;
        state.word148 = state.word54 | state.word148;
        state.word148 = state.word144 ^ state.word148;
        state.word19 = state.word148 ^ state.word19;
        state.word100 = state.word19 ^ state.word100;
        // This is the only write to word9. The lines after it derive word100 = word9 ^ word134 and
        // several masked forms. word148 and word138 both receive word134 & ~word9 but then follow
        // different paths.
        state.word9 = state.word100 ^ state.word9;
        state.word100 = state.word9 ^ state.word134;
        state.word19 = state.word100 & ~state.word63;
        state.word148 = state.word134 & ~state.word9;
        state.word144 = state.word148 & state.word63;
        state.word138 = state.word134 & ~state.word9;
        state.word142 = state.word134 & state.word9;
        state.word142 = state.word9 ^ state.word142;
        state.word19 = state.word142 ^ state.word19;
        // word19 keeps only the lanes where word89 is 1 and the combined term is 0. For example,
        // word89 = 1100 and a term of 1010 give 0100.
        state.word19 = state.word89 & ~state.word19;
        state.word133 = state.word38 & ~state.word133;
        state.word133 = state.word126 ^ state.word133;
        state.word133 = state.word132 | state.word133;
        state.word133 = state.word146 ^ state.word133;
        state.word133 = state.word56 & ~state.word133;
        state.word133 = state.word150 ^ state.word133;
        // This is the only write to word55. The next block mixes it with the word31-stage scratch
        // words (word153, word179 to word187, word147, word85) under the masks word47 and word89.
        state.word55 = state.word133 ^ state.word55;
        state.word140 = state.word140 & state.word55;
        state.word140 = state.word153 ^ state.word140;
        state.word140 = state.word47 & ~state.word140;
        state.word179 = state.word55 | state.word179;
        state.word179 = state.word153 ^ state.word179;
        state.word85 = state.word179 ^ state.word85;
        state.word58 = state.word58 & ~state.word55;
        state.word58 = state.word147 ^ state.word58;
        state.word58 = state.word47 & state.word58;
        state.word179 = state.word180 & state.word55;
        state.word179 = state.word160 ^ state.word179;
        state.word140 = state.word179 ^ state.word140;
        state.word140 = state.word89 & ~state.word140;
        state.word140 = state.word85 ^ state.word140;
        // This is the only write to word86. Later it gates many of the word24-stage terms, masking
        // them with word86 or its complement.
        state.word86 = state.word140 ^ state.word86;
        state.word140 = state.word55 & state.word147;
        state.word140 = state.word63 ^ state.word140;
        // word187 is rebuilt from its word31-stage value. It becomes word8 ^ (word55 & ~word187),
        // which is then kept only where word47 is 1 and the term is 0, before the word180 and
        // word89 terms are combined in.
        state.word187 = state.word55 & ~state.word187;
        state.word187 = state.word8 ^ state.word187;
        state.word187 = state.word47 & ~state.word187;
        state.word184 = state.word184 & state.word55;
        state.word184 = state.word182 ^ state.word184;
        state.word184 = state.word47 & ~state.word184;
        state.word184 = state.word140 ^ state.word184;
        state.word140 = state.word183 & state.word55;
        state.word140 = state.word185 ^ state.word140;
        state.word140 = state.word47 & state.word140;
        state.word185 = state.word55 | state.word63;
        state.word185 = state.word95 ^ state.word185;
        state.word182 = state.word55 & ~state.word95;
        state.word182 = state.word155 ^ state.word182;
        state.word182 = state.word47 & state.word182;
        state.word182 = state.word185 ^ state.word182;
        state.word186 = state.word186 & ~state.word55;
        state.word186 = state.word147 ^ state.word186;
        state.word180 = state.word55 & ~state.word180;
        state.word180 = state.word63 ^ state.word180;
        state.word187 = state.word180 ^ state.word187;
        state.word187 = state.word89 & ~state.word187;
        state.word187 = state.word182 ^ state.word187;
        // word187 is finished here by an XOR with the entry value of word56. No later statement
        // writes it, and from now on it is read together with word22 and word14.
        state.word187 = state.word187 ^ state.word56;
        state.word178 = state.word55 & ~state.word178;
        state.word178 = state.word95 ^ state.word178;
        state.word58 = state.word178 ^ state.word58;
        state.word18 = state.word18 & state.word55;
        state.word18 = state.word48 ^ state.word18;
        state.word140 = state.word18 ^ state.word140;
        state.word140 = state.word89 & ~state.word140;
        state.word140 = state.word184 ^ state.word140;
        // word10 receives the word140 chain, built from word184, word18 and word89. Here word18
        // holds its word31-stage value, word48 ^ (word18 & word55).
        state.word10 = state.word140 ^ state.word10;
        state.word183 = state.word183 & state.word55;
        state.word183 = state.word181 ^ state.word183;
        state.word183 = state.word47 & ~state.word183;
        state.word183 = state.word186 ^ state.word183;
        state.word183 = state.word89 & state.word183;
        state.word183 = state.word58 ^ state.word183;
        // word124 changes only here. Gates earlier in the method used its entry value, while later
        // ones, such as the word74, word148, word64, word68 and word174 terms, use this new value,
        // so this statement divides the two groups.
        state.word124 = state.word183 ^ state.word124;
        state.word96 = state.word38 & ~state.word96;
        state.word96 = state.word68 ^ state.word96;
        state.word96 = state.word96 & ~state.word132;
        state.word68 = state.word38 & ~state.word30;
        state.word68 = state.word139 ^ state.word68;
        state.word68 = state.word68 & state.word54;
        state.word68 = state.word131 ^ state.word68;
        state.word131 = state.word38 & ~state.word164;
        state.word131 = state.word125 ^ state.word131;
        state.word104 = state.word131 ^ state.word104;
        state.word166 = state.word104 ^ state.word166;
        state.word57 = state.word166 ^ state.word57;
        // This is the only write to word129. The earlier clearing of word0 saw its entry value,
        // while the word1, word72, word168, word74, word93, word119, word173 and word171 terms
        // below see this one.
        state.word129 = state.word57 ^ state.word129;
        state.word125 = state.word38 & state.word125;
        state.word125 = state.word30 ^ state.word125;
        state.word125 = state.word54 | state.word125;
        state.word125 = state.word3 ^ state.word125;
        state.word125 = state.word125 & ~state.word76;
        state.word125 = state.word68 ^ state.word125;
        state.word91 = state.word125 ^ state.word91;
        // This is the only write to word121, and word91 and word125 are derived from it at once.
        // The previous value of word125 was last read when word91 was built just above.
        state.word121 = state.word91 ^ state.word121;
        state.word91 = state.word121 | state.word33;
        state.word125 = state.word154 & ~state.word121;
        state.word66 = state.word38 & ~state.word66;
        state.word66 = state.word127 ^ state.word66;
        state.word128 = state.word66 ^ state.word128;
        state.word128 = state.word76 | state.word128;
        state.word128 = state.word111 ^ state.word128;
        state.word27 = state.word128 ^ state.word27;
        // This is the only write to word61. The statements that follow expand it into many
        // combinations with word7, word37, word31 and word15, which the word29 and word23 stages
        // depend on.
        state.word61 = state.word27 ^ state.word61;
        state.word27 = state.word61 & ~state.word7;
        state.word128 = state.word61 & state.word7;
        state.word128 = state.word37 ^ state.word128;
        state.word111 = state.word61 & state.word137;
        state.word66 = state.word61 & state.word7;
        state.word66 = state.word141 ^ state.word66;
        // word127 = word31 & ~word61 is kept for the word23 stage, where it is XORed into two
        // terms.
        state.word127 = state.word31 & ~state.word61;
        state.word68 = state.word61 & ~state.word15;
        state.word3 = state.word61 & state.word78;
        state.word3 = state.word137 ^ state.word3;
        state.word57 = state.word61 & ~state.word7;
        state.word57 = state.word137 ^ state.word57;
        state.word166 = state.word61 & ~state.word37;
        state.word166 = state.word141 ^ state.word166;
        state.word104 = state.word52 ^ state.word61;
        state.word131 = state.word61 | state.word31;
        state.word139 = state.word131 & ~state.word31;
        state.word183 = state.word15 | state.word131;
        state.word58 = state.word131 & ~state.word15;
        // word186 = word61 & word31, and word181 = word31 & ~word186, which reduces to word31 &
        // ~word61. With word61 = 1100 and word31 = 1010, these give 1000 and 0010.
        state.word186 = state.word61 & state.word31;
        state.word181 = state.word31 & ~state.word186;
        state.word140 = state.word181 & ~state.word15;
        state.word184 = state.word15 | state.word181;
        state.word18 = state.word141 ^ state.word61;
        state.word48 = state.word61 & state.word7;
        state.word178 = state.word61 ^ state.word31;
        state.word95 = state.word61 & ~state.word137;
        state.word95 = state.word7 ^ state.word95;
        state.word52 = state.word61 & ~state.word52;
        state.word52 = state.word37 ^ state.word52;
        state.word182 = state.word61 & state.word78;
        state.word182 = state.word7 ^ state.word182;
        state.word180 = state.word61 & ~state.word31;
        state.word180 = state.word180 & ~state.word15;
        state.word147 = state.word61 & state.word165;
        state.word147 = state.word137 ^ state.word147;
        state.word185 = state.word61 & state.word7;
        state.word185 = state.word137 ^ state.word185;
        // word137 is overwritten here. Its previous value, word7 & word37, was last read in the
        // word185 step just above.
        state.word137 = state.word38 & ~state.word30;
        state.word137 = state.word113 ^ state.word137;
        state.word96 = state.word137 ^ state.word96;
        state.word17 = state.word96 ^ state.word17;
        // This is the only write to word29. The terms below gate with word29, word53 and word45;
        // word53 and word45 are only read in this method, never written.
        state.word29 = state.word17 ^ state.word29;
        state.word17 = state.word29 & ~state.word7;
        state.word17 = state.word128 ^ state.word17;
        state.word182 = state.word182 & ~state.word29;
        state.word182 = state.word18 ^ state.word182;
        state.word18 = state.word111 & ~state.word29;
        state.word18 = state.word37 ^ state.word18;
        // An AND-NOT with word53 keeps a term only where word53 is 0. The OR with word53 used in
        // other terms instead forces those lanes to 1.
        state.word18 = state.word18 & ~state.word53;
        state.word147 = state.word147 & ~state.word29;
        state.word147 = state.word48 ^ state.word147;
        state.word141 = state.word141 | state.word29;
        state.word141 = state.word66 ^ state.word141;
        state.word141 = state.word141 & ~state.word53;
        state.word66 = state.word185 & ~state.word29;
        state.word66 = state.word78 ^ state.word66;
        state.word66 = state.word66 & ~state.word53;
        state.word78 = state.word165 & ~state.word29;
        state.word78 = state.word185 ^ state.word78;
        state.word78 = state.word78 & ~state.word53;
        state.word78 = state.word147 ^ state.word78;
        state.word78 = state.word45 & ~state.word78;
        state.word147 = state.word29 & ~state.word7;
        state.word147 = state.word165 ^ state.word147;
        state.word165 = state.word3 & ~state.word29;
        state.word165 = state.word52 ^ state.word165;
        state.word66 = state.word165 ^ state.word66;
        state.word66 = state.word45 & ~state.word66;
        state.word165 = state.word21 & ~state.word29;
        state.word52 = state.word29 | state.word104;
        state.word52 = state.word52 & ~state.word53;
        state.word166 = state.word166 | state.word29;
        state.word166 = state.word57 ^ state.word166;
        state.word166 = state.word53 | state.word166;
        state.word166 = state.word17 ^ state.word166;
        state.word78 = state.word166 ^ state.word78;
        // This is the only write to word2. It comes from word166 XORed with the word78 term, which
        // is kept only where word45 is 1.
        state.word2 = state.word78 ^ state.word2;
        state.word78 = state.word29 & state.word27;
        state.word78 = state.word78 & ~state.word53;
        state.word78 = state.word147 ^ state.word78;
        state.word78 = state.word45 & ~state.word78;
        state.word147 = state.word95 & ~state.word29;
        state.word147 = state.word128 ^ state.word147;
        state.word52 = state.word147 ^ state.word52;
        state.word66 = state.word52 ^ state.word66;
        // This is the only write to word159. It is read afterwards with word32 and word76.
        state.word159 = state.word66 ^ state.word159;
        state.word111 = state.word29 & ~state.word111;
        state.word111 = state.word95 ^ state.word111;
        state.word18 = state.word111 ^ state.word18;
        state.word104 = state.word29 & ~state.word104;
        state.word104 = state.word128 ^ state.word104;
        state.word141 = state.word104 ^ state.word141;
        state.word141 = state.word45 & ~state.word141;
        state.word141 = state.word18 ^ state.word141;
        // This is the only write to word4. It pairs with word50 and word26 in the final stage.
        state.word4 = state.word141 ^ state.word4;
        state.word27 = state.word29 & state.word27;
        state.word27 = state.word3 ^ state.word27;
        state.word27 = state.word53 | state.word27;
        state.word27 = state.word182 ^ state.word27;
        state.word78 = state.word27 ^ state.word78;
        // This is the only write to word22. The next lines form combinations with word187: word78
        // is their OR, word27 their XOR, and word182 = word187 & ~word22. Then word3 = word182 |
        // word22, which equals word187 | word22, and word141 = word22 & ~word187. word18 and
        // word104 both end up as word22 & word187.
        state.word22 = state.word78 ^ state.word22;
        state.word78 = state.word187 | state.word22;
        state.word27 = state.word187 ^ state.word22;
        state.word182 = state.word187 & ~state.word22;
        state.word3 = state.word182 | state.word22;
        state.word141 = state.word22 & ~state.word187;
        state.word18 = state.word22 & ~state.word141;
        state.word104 = state.word22 & state.word187;
        // word71 reads word0 as it stood after the earlier clearing step. word0 is overwritten
        // again a little later, so this read must come first.
        state.word71 = state.word0 ^ state.word71;
        state.word114 = state.word71 ^ state.word114;
        state.word114 = state.word117 & ~state.word114;
        state.word114 = state.word94 ^ state.word114;
        state.word102 = state.word114 ^ state.word102;
        // word44 is set here. Its value feeds the block up to the word23 update and is read again
        // when word93 and word122 are finished, before word44 is reused as scratch.
        state.word44 = state.word102 ^ state.word44;
        state.word102 = state.word44 & ~state.word132;
        // word114 and word102 receive the same value, word44 & ~word132 & ~word122, and are then
        // changed along separate paths.
        state.word114 = state.word102 & ~state.word122;
        state.word102 = state.word102 & ~state.word122;
        state.word94 = state.word132 | state.word44;
        state.word71 = state.word122 | state.word94;
        state.word71 = state.word94 ^ state.word71;
        state.word82 = state.word71 ^ state.word82;
        state.word82 = state.word36 | state.word82;
        state.word71 = state.word94 & ~state.word132;
        state.word71 = state.word122 | state.word71;
        state.word102 = state.word94 ^ state.word102;
        state.word102 = state.word56 & ~state.word102;
        state.word102 = state.word132 ^ state.word102;
        state.word162 = state.word102 ^ state.word162;
        state.word162 = state.word108 | state.word162;
        state.word102 = state.word132 & ~state.word44;
        state.word99 = state.word102 ^ state.word99;
        state.word99 = state.word56 & state.word99;
        state.word82 = state.word99 ^ state.word82;
        state.word82 = state.word82 & ~state.word108;
        state.word99 = state.word102 & ~state.word122;
        state.word99 = state.word99 & ~state.word56;
        state.word99 = state.word36 | state.word99;
        state.word102 = state.word102 & ~state.word122;
        state.word102 = state.word94 ^ state.word102;
        state.word101 = state.word102 ^ state.word101;
        state.word101 = state.word36 | state.word101;
        // word102 is set to word44 ^ word132. It keeps that value until word122 is updated much
        // later, and that update reads it.
        state.word102 = state.word44 ^ state.word132;
        // word0 is reused as scratch here, holding word94 ^ (word122 | word102).
        state.word0 = state.word122 | state.word102;
        state.word0 = state.word94 ^ state.word0;
        state.word128 = state.word56 & ~state.word0;
        state.word114 = state.word102 ^ state.word114;
        state.word114 = state.word56 | state.word114;
        state.word111 = state.word44 & state.word132;
        state.word72 = state.word111 ^ state.word72;
        state.word72 = state.word36 | state.word72;
        state.word95 = state.word111 & ~state.word122;
        state.word95 = state.word94 ^ state.word95;
        state.word95 = state.word36 | state.word95;
        state.word66 = state.word122 | state.word111;
        state.word66 = state.word111 ^ state.word66;
        state.word163 = state.word66 ^ state.word163;
        state.word163 = state.word36 | state.word163;
        state.word66 = state.word111 & state.word56;
        state.word52 = state.word122 | state.word111;
        state.word52 = state.word102 ^ state.word52;
        state.word66 = state.word52 ^ state.word66;
        state.word99 = state.word66 ^ state.word99;
        state.word66 = state.word132 & ~state.word111;
        state.word52 = state.word122 | state.word66;
        state.word52 = state.word56 & ~state.word52;
        state.word147 = state.word122 | state.word66;
        state.word147 = state.word94 ^ state.word147;
        state.word52 = state.word147 ^ state.word52;
        state.word95 = state.word52 ^ state.word95;
        state.word95 = state.word95 & ~state.word108;
        state.word71 = state.word66 ^ state.word71;
        state.word156 = state.word71 ^ state.word156;
        state.word72 = state.word156 ^ state.word72;
        state.word162 = state.word72 ^ state.word162;
        // This is the only write to word23. The block that follows builds word32, word50 and
        // word54 from it and from the word61 combinations.
        state.word23 = state.word162 ^ state.word23;
        state.word162 = state.word139 ^ state.word23;
        state.word72 = state.word15 | state.word162;
        state.word156 = state.word162 & state.word15;
        state.word156 = state.word162 ^ state.word156;
        state.word156 = state.word7 & ~state.word156;
        state.word162 = state.word23 & ~state.word186;
        state.word162 = state.word131 ^ state.word162;
        state.word68 = state.word162 ^ state.word68;
        state.word68 = state.word7 & ~state.word68;
        state.word66 = state.word23 & state.word178;
        state.word66 = state.word131 ^ state.word66;
        state.word66 = state.word15 | state.word66;
        state.word52 = state.word23 & ~state.word131;
        state.word52 = state.word127 ^ state.word52;
        state.word72 = state.word52 ^ state.word72;
        state.word72 = state.word7 & ~state.word72;
        state.word52 = state.word23 & state.word61;
        state.word66 = state.word52 ^ state.word66;
        state.word72 = state.word66 ^ state.word72;
        state.word72 = state.word39 & state.word72;
        state.word66 = state.word23 & ~state.word186;
        state.word66 = state.word127 ^ state.word66;
        state.word180 = state.word66 ^ state.word180;
        state.word68 = state.word180 ^ state.word68;
        state.word68 = state.word39 & state.word68;
        state.word180 = state.word23 & state.word61;
        state.word180 = state.word31 ^ state.word180;
        state.word140 = state.word180 ^ state.word140;
        state.word140 = state.word7 & state.word140;
        state.word180 = state.word23 & ~state.word131;
        state.word180 = state.word139 ^ state.word180;
        state.word140 = state.word180 ^ state.word140;
        state.word140 = state.word39 & ~state.word140;
        state.word178 = state.word23 & ~state.word178;
        state.word178 = state.word186 ^ state.word178;
        state.word58 = state.word178 ^ state.word58;
        state.word178 = state.word23 & state.word131;
        state.word178 = state.word181 ^ state.word178;
        state.word184 = state.word178 ^ state.word184;
        state.word184 = state.word7 & state.word184;
        state.word83 = state.word178 ^ state.word83;
        state.word81 = state.word83 ^ state.word81;
        state.word140 = state.word81 ^ state.word140;
        // word122 still holds its entry value here. It is updated only later, from word44 and
        // word102.
        state.word140 = state.word140 ^ state.word122;
        state.word81 = state.word23 & state.word61;
        state.word81 = state.word61 ^ state.word81;
        state.word81 = state.word81 & state.word15;
        state.word81 = state.word7 & ~state.word81;
        state.word81 = state.word58 ^ state.word81;
        state.word58 = state.word23 & ~state.word131;
        state.word58 = state.word131 ^ state.word58;
        state.word183 = state.word58 ^ state.word183;
        state.word183 = state.word7 & state.word183;
        state.word183 = state.word39 & ~state.word183;
        state.word183 = state.word81 ^ state.word183;
        // This is the only write to word32. Right after it, word183, word81 and word58 all receive
        // word32 & ~word159. word131 = (word159 | word32) ^ word32, which equals word159 &
        // ~word32, and word83 = word159 | word32. With word32 = 1100 and word159 = 1010, word131 =
        // 0010.
        state.word32 = state.word183 ^ state.word32;
        state.word183 = state.word32 & ~state.word159;
        state.word81 = state.word32 & ~state.word159;
        state.word58 = state.word32 & ~state.word159;
        state.word131 = state.word159 | state.word32;
        state.word131 = state.word32 ^ state.word131;
        state.word83 = state.word159 | state.word32;
        state.word178 = state.word23 & ~state.word61;
        state.word178 = state.word139 ^ state.word178;
        state.word139 = state.word178 ^ state.word15;
        state.word184 = state.word139 ^ state.word184;
        state.word68 = state.word184 ^ state.word68;
        // This is the only write to word50. The lines after it store the OR, AND, XOR and the two
        // AND-NOT forms of word50 and word4. word186 = word4 & ~(word4 & ~word50) reduces to word4
        // & word50. word139, word180, word181 and word186 keep these values untouched until the
        // final stage.
        state.word50 = state.word68 ^ state.word50;
        state.word68 = state.word4 | state.word50;
        state.word184 = state.word50 & state.word4;
        state.word139 = state.word50 ^ state.word4;
        state.word181 = state.word4 & ~state.word50;
        state.word186 = state.word4 & ~state.word181;
        state.word180 = state.word50 & ~state.word4;
        state.word66 = state.word4 | state.word180;
        state.word178 = state.word15 | state.word178;
        state.word178 = state.word162 ^ state.word178;
        state.word156 = state.word178 ^ state.word156;
        state.word72 = state.word156 ^ state.word72;
        // This is the only write to word54. Every earlier gate on word54 used its entry value.
        state.word54 = state.word72 ^ state.word54;
        state.word71 = state.word56 | state.word71;
        state.word71 = state.word0 ^ state.word71;
        state.word71 = state.word71 & ~state.word36;
        state.word111 = state.word56 | state.word111;
        state.word163 = state.word111 ^ state.word163;
        state.word163 = state.word108 | state.word163;
        state.word163 = state.word99 ^ state.word163;
        // This is the only write to word117. Earlier reads in the word19 and word114 chains used
        // its entry value. The block that follows uses this new value with word134, word11,
        // word161, word41 and word129.
        state.word117 = state.word163 ^ state.word117;
        state.word163 = state.word117 & ~state.word134;
        state.word99 = state.word163 & ~state.word11;
        state.word99 = state.word117 ^ state.word99;
        state.word111 = state.word161 | state.word99;
        state.word111 = state.word117 ^ state.word111;
        state.word111 = state.word41 | state.word111;
        state.word56 = state.word163 & ~state.word161;
        // word56 and word0 both receive word163 & ~word161. The entry value of word56 was last
        // read just before this step.
        state.word0 = state.word163 & ~state.word161;
        state.word158 = state.word117 & ~state.word158;
        state.word158 = state.word1 ^ state.word158;
        state.word1 = state.word129 & state.word158;
        state.word72 = state.word117 | state.word67;
        state.word72 = state.word72 & ~state.word129;
        state.word72 = state.word158 ^ state.word72;
        state.word158 = state.word134 & ~state.word117;
        state.word156 = state.word158 & ~state.word11;
        state.word178 = state.word156 & ~state.word161;
        state.word156 = state.word161 | state.word156;
        state.word130 = state.word117 | state.word130;
        state.word130 = state.word64 ^ state.word130;
        // word1 becomes word130 ^ (word129 & word158), with word130 = word64 ^ (word117 |
        // word130). It is read again when word74 is built.
        state.word1 = state.word130 ^ state.word1;
        state.word130 = state.word134 | state.word117;
        state.word162 = state.word11 | state.word130;
        state.word127 = state.word161 | state.word130;
        state.word127 = state.word130 ^ state.word127;
        state.word52 = state.word130 & ~state.word11;
        state.word52 = state.word134 ^ state.word52;
        state.word0 = state.word52 ^ state.word0;
        state.word0 = state.word41 | state.word0;
        state.word52 = state.word130 & ~state.word11;
        state.word147 = state.word130 & ~state.word11;
        state.word94 = state.word130 & ~state.word117;
        state.word166 = state.word11 | state.word94;
        state.word166 = state.word163 ^ state.word166;
        state.word17 = state.word130 & ~state.word11;
        state.word17 = state.word161 | state.word17;
        state.word168 = state.word117 & state.word168;
        state.word168 = state.word129 & ~state.word168;
        state.word57 = state.word134 & state.word117;
        state.word185 = state.word57 & ~state.word11;
        state.word185 = state.word117 ^ state.word185;
        state.word48 = state.word161 | state.word185;
        state.word185 = state.word185 & state.word161;
        state.word185 = state.word117 ^ state.word185;
        state.word185 = state.word41 | state.word185;
        state.word96 = state.word117 & ~state.word57;
        state.word137 = state.word11 | state.word96;
        state.word137 = state.word130 ^ state.word137;
        state.word156 = state.word137 ^ state.word156;
        state.word111 = state.word156 ^ state.word111;
        state.word147 = state.word96 ^ state.word147;
        state.word73 = state.word147 ^ state.word73;
        state.word73 = state.word73 & ~state.word41;
        state.word73 = state.word127 ^ state.word73;
        // word73 keeps only the lanes where word112 is 1 and the combined term is 0.
        state.word73 = state.word112 & ~state.word73;
        state.word178 = state.word57 ^ state.word178;
        state.word127 = state.word57 & ~state.word11;
        state.word127 = state.word158 ^ state.word127;
        state.word158 = state.word11 | state.word117;
        state.word158 = state.word130 ^ state.word158;
        state.word158 = state.word161 & ~state.word158;
        state.word158 = state.word117 ^ state.word158;
        state.word158 = state.word158 & ~state.word41;
        // word6 is cleared where word117 is 1. This value is later XORed into the word119 chain.
        state.word6 = state.word6 & ~state.word117;
        state.word74 = state.word117 & state.word74;
        state.word74 = state.word98 ^ state.word74;
        state.word74 = state.word129 & state.word74;
        state.word74 = state.word176 ^ state.word74;
        state.word74 = state.word161 | state.word74;
        state.word74 = state.word1 ^ state.word74;
        // word42 changes a second time here. The next steps and the final stage read this new
        // value, while the many word42 masks earlier used the first one.
        state.word42 = state.word74 ^ state.word42;
        state.word74 = state.word42 & ~state.word186;
        state.word74 = state.word50 ^ state.word74;
        state.word74 = state.word124 | state.word74;
        // word1 is overwritten here with word42 & ~word180, where word180 = word50 & ~word4. It
        // keeps this value until the last two statements.
        state.word1 = state.word42 & ~state.word180;
        // word176 = word134 ^ word117 is the base of the word14, word105 and word36 terms.
        state.word176 = state.word134 ^ state.word117;
        state.word98 = state.word176 & ~state.word11;
        state.word98 = state.word57 ^ state.word98;
        state.word48 = state.word98 ^ state.word48;
        state.word185 = state.word48 ^ state.word185;
        state.word162 = state.word176 ^ state.word162;
        state.word17 = state.word162 ^ state.word17;
        state.word0 = state.word17 ^ state.word0;
        state.word73 = state.word0 ^ state.word73;
        // This is the only write to word14. The statements that follow mask it against word187,
        // word22 and the combinations of the two formed after the word22 update.
        state.word14 = state.word73 ^ state.word14;
        state.word73 = state.word14 & state.word187;
        state.word73 = state.word187 ^ state.word73;
        state.word0 = state.word78 ^ state.word14;
        state.word17 = state.word14 & state.word187;
        state.word17 = state.word22 ^ state.word17;
        state.word162 = state.word14 & state.word141;
        state.word48 = state.word14 & ~state.word187;
        state.word48 = state.word187 ^ state.word48;
        state.word98 = state.word14 & state.word22;
        state.word98 = state.word141 ^ state.word98;
        state.word57 = state.word14 & state.word182;
        state.word57 = state.word3 ^ state.word57;
        state.word3 = state.word14 & state.word3;
        state.word3 = state.word104 ^ state.word3;
        state.word130 = state.word14 & ~state.word27;
        state.word130 = state.word141 ^ state.word130;
        state.word147 = state.word14 & ~state.word187;
        state.word147 = state.word22 ^ state.word147;
        state.word96 = state.word14 & ~state.word187;
        state.word96 = state.word182 ^ state.word96;
        state.word156 = state.word14 & state.word27;
        state.word156 = state.word27 ^ state.word156;
        state.word137 = state.word14 & ~state.word78;
        state.word137 = state.word104 ^ state.word137;
        state.word104 = state.word14 & state.word187;
        state.word104 = state.word182 ^ state.word104;
        state.word182 = state.word176 & ~state.word11;
        state.word182 = state.word163 ^ state.word182;
        state.word56 = state.word182 ^ state.word56;
        state.word56 = state.word56 & ~state.word41;
        state.word56 = state.word112 & ~state.word56;
        state.word182 = state.word161 | state.word176;
        state.word182 = state.word99 ^ state.word182;
        state.word182 = state.word182 & ~state.word41;
        state.word182 = state.word178 ^ state.word182;
        state.word182 = state.word112 & state.word182;
        state.word182 = state.word111 ^ state.word182;
        // word105 takes the word182 chain, which mixes word99, word178 and word111 under word41
        // and word112.
        state.word105 = state.word182 ^ state.word105;
        state.word52 = state.word176 ^ state.word52;
        state.word52 = state.word161 | state.word52;
        state.word52 = state.word166 ^ state.word52;
        state.word158 = state.word52 ^ state.word158;
        state.word56 = state.word158 ^ state.word56;
        // word36 is updated here; every earlier OR or mask with word36 used its entry value.
        state.word36 = state.word56 ^ state.word36;
        state.word172 = state.word172 & ~state.word117;
        state.word93 = state.word117 & state.word93;
        state.word93 = state.word129 & state.word93;
        state.word119 = state.word117 & ~state.word119;
        state.word119 = state.word177 ^ state.word119;
        state.word119 = state.word129 & state.word119;
        state.word119 = state.word6 ^ state.word119;
        state.word119 = state.word161 | state.word119;
        state.word173 = state.word117 & state.word173;
        state.word173 = state.word97 ^ state.word173;
        state.word173 = state.word129 & state.word173;
        state.word173 = state.word172 ^ state.word173;
        state.word173 = state.word161 | state.word173;
        state.word173 = state.word72 ^ state.word173;
        // word38 is updated a second time here, from the word173 chain built with word72 and
        // word129.
        state.word38 = state.word173 ^ state.word38;
        state.word173 = state.word161 | state.word117;
        state.word173 = state.word127 ^ state.word173;
        state.word173 = state.word41 | state.word173;
        state.word174 = state.word117 & ~state.word174;
        state.word174 = state.word60 ^ state.word174;
        state.word60 = state.word11 | state.word117;
        state.word60 = state.word161 | state.word60;
        state.word60 = state.word94 ^ state.word60;
        state.word173 = state.word60 ^ state.word173;
        state.word173 = state.word112 & ~state.word173;
        state.word173 = state.word185 ^ state.word173;
        // This is the only write to word76. The lines after it build the pairwise combinations of
        // word76, word32 and word159 that the word24 stage consumes.
        state.word76 = state.word173 ^ state.word76;
        state.word173 = state.word32 | state.word76;
        // word185 and the next word173 both start from word159 | word32 | word76. word173 then
        // XORs word76 back in, leaving (word159 | word32) & ~word76. With word76 = 1100, word32 =
        // 1010 and word159 = 0001, this is 0011.
        state.word185 = state.word159 | state.word173;
        state.word173 = state.word159 | state.word173;
        state.word173 = state.word76 ^ state.word173;
        state.word60 = state.word76 ^ state.word32;
        state.word94 = state.word159 | state.word60;
        state.word127 = state.word60 & ~state.word159;
        state.word72 = state.word60 ^ state.word159;
        state.word172 = state.word32 & ~state.word76;
        state.word97 = state.word32 & ~state.word172;
        state.word97 = state.word159 | state.word97;
        state.word97 = state.word172 ^ state.word97;
        state.word183 = state.word172 ^ state.word183;
        state.word127 = state.word172 ^ state.word127;
        state.word6 = state.word76 & state.word32;
        state.word6 = state.word6 ^ state.word159;
        state.word177 = state.word76 & ~state.word32;
        state.word56 = state.word32 | state.word177;
        state.word94 = state.word56 ^ state.word94;
        state.word56 = state.word56 & ~state.word159;
        state.word56 = state.word76 ^ state.word56;
        state.word158 = state.word159 | state.word177;
        state.word158 = state.word60 ^ state.word158;
        state.word60 = state.word177 & ~state.word159;
        state.word58 = state.word177 ^ state.word58;
        // The word171 chain combines word154 and word174 under word129. It completes the word119
        // value that feeds the word24 update.
        state.word171 = state.word117 & ~state.word171;
        state.word171 = state.word154 ^ state.word171;
        state.word171 = state.word129 & ~state.word171;
        state.word171 = state.word174 ^ state.word171;
        state.word119 = state.word171 ^ state.word119;
        // word24 is updated here. Its entry value was consumed at the very start, and the terms
        // below use this new value, mostly masked by word86.
        state.word24 = state.word119 ^ state.word24;
        state.word173 = state.word173 & ~state.word24;
        state.word173 = state.word72 ^ state.word173;
        state.word119 = state.word131 & state.word24;
        state.word119 = state.word83 ^ state.word119;
        state.word119 = state.word86 & ~state.word119;
        state.word56 = state.word24 | state.word56;
        state.word81 = state.word24 & ~state.word81;
        state.word81 = state.word94 ^ state.word81;
        state.word131 = state.word131 & state.word24;
        state.word131 = state.word185 ^ state.word131;
        state.word119 = state.word131 ^ state.word119;
        state.word131 = state.word172 & ~state.word24;
        state.word131 = state.word172 ^ state.word131;
        state.word131 = state.word86 & ~state.word131;
        state.word131 = state.word81 ^ state.word131;
        state.word158 = state.word24 & ~state.word158;
        state.word158 = state.word72 ^ state.word158;
        state.word83 = state.word24 & ~state.word83;
        state.word83 = state.word127 ^ state.word83;
        state.word83 = state.word86 & ~state.word83;
        state.word83 = state.word56 ^ state.word83;
        state.word172 = state.word24 & ~state.word172;
        state.word172 = state.word76 ^ state.word172;
        state.word172 = state.word86 & ~state.word172;
        state.word172 = state.word173 ^ state.word172;
        state.word97 = state.word97 ^ state.word24;
        state.word173 = state.word24 & ~state.word6;
        state.word173 = state.word76 ^ state.word173;
        state.word173 = state.word173 & state.word86;
        state.word173 = state.word97 ^ state.word173;
        state.word6 = state.word24 | state.word6;
        state.word6 = state.word72 ^ state.word6;
        state.word6 = state.word86 & ~state.word6;
        state.word72 = state.word32 | state.word24;
        state.word58 = state.word58 & state.word24;
        state.word58 = state.word183 ^ state.word58;
        state.word58 = state.word86 & ~state.word58;
        state.word58 = state.word158 ^ state.word58;
        state.word158 = state.word24 & ~state.word32;
        state.word60 = state.word60 & state.word24;
        state.word60 = state.word32 ^ state.word60;
        state.word6 = state.word60 ^ state.word6;
        state.word60 = state.word24 & ~state.word32;
        // The word175 and word64 chains combine with the word93 and word168 terms, which are
        // masked by word129, before the XOR with word44.
        state.word175 = state.word117 & state.word175;
        state.word175 = state.word136 ^ state.word175;
        state.word93 = state.word175 ^ state.word93;
        state.word93 = state.word93 & ~state.word161;
        state.word64 = state.word117 & ~state.word64;
        state.word64 = state.word167 ^ state.word64;
        state.word168 = state.word64 ^ state.word168;
        state.word93 = state.word168 ^ state.word93;
        // word93 ends with an XOR of word44 as set at the word44 update, because word44 is reused
        // as scratch only after this point.
        state.word93 = state.word93 ^ state.word44;
        // word122 becomes (word44 & ~word122) ^ word102. Here word102 is still word44 ^ word132,
        // and word122 is its entry value.
        state.word122 = state.word44 & ~state.word122;
        state.word122 = state.word102 ^ state.word122;
        state.word114 = state.word122 ^ state.word114;
        state.word71 = state.word114 ^ state.word71;
        state.word95 = state.word71 ^ state.word95;
        // This is the only write to word115. The block after it combines word115, word9, word134
        // and word63 under the masks word89 and word112 to build the word30, word40, word12 and
        // word26 updates.
        state.word115 = state.word95 ^ state.word115;
        state.word95 = state.word9 & ~state.word115;
        state.word71 = state.word134 & state.word95;
        state.word114 = state.word115 & state.word9;
        state.word102 = state.word134 & state.word114;
        state.word102 = state.word95 ^ state.word102;
        state.word102 = state.word63 | state.word102;
        state.word95 = state.word9 | state.word115;
        state.word95 = state.word134 & ~state.word95;
        state.word95 = state.word95 & state.word63;
        state.word95 = state.word100 ^ state.word95;
        state.word100 = state.word115 & ~state.word9;
        state.word44 = state.word134 & state.word100;
        state.word44 = state.word100 ^ state.word44;
        state.word44 = state.word44 & state.word63;
        state.word71 = state.word100 ^ state.word71;
        state.word168 = state.word63 | state.word71;
        state.word71 = state.word71 & state.word63;
        state.word100 = state.word9 | state.word100;
        state.word64 = state.word134 & state.word100;
        state.word64 = state.word114 ^ state.word64;
        state.word71 = state.word64 ^ state.word71;
        state.word100 = state.word100 ^ state.word134;
        state.word100 = state.word63 & state.word100;
        state.word100 = state.word142 ^ state.word100;
        state.word100 = state.word89 & ~state.word100;
        state.word142 = state.word115 & ~state.word63;
        state.word142 = state.word148 ^ state.word142;
        state.word142 = state.word89 & ~state.word142;
        state.word142 = state.word71 ^ state.word142;
        state.word142 = state.word142 & ~state.word112;
        state.word71 = state.word115 ^ state.word9;
        state.word144 = state.word71 ^ state.word144;
        state.word144 = state.word89 & state.word144;
        state.word144 = state.word95 ^ state.word144;
        state.word95 = state.word134 & ~state.word71;
        state.word95 = state.word9 ^ state.word95;
        state.word148 = state.word63 | state.word95;
        state.word95 = state.word63 | state.word95;
        state.word64 = state.word134 & ~state.word71;
        state.word64 = state.word115 ^ state.word64;
        state.word95 = state.word64 ^ state.word95;
        state.word95 = state.word89 & ~state.word95;
        state.word95 = state.word168 ^ state.word95;
        state.word95 = state.word95 & ~state.word112;
        state.word168 = state.word134 & ~state.word71;
        state.word168 = state.word63 | state.word168;
        state.word114 = state.word134 & ~state.word115;
        state.word114 = state.word71 ^ state.word114;
        state.word114 = state.word114 ^ state.word63;
        state.word138 = state.word115 ^ state.word138;
        state.word102 = state.word138 ^ state.word102;
        state.word19 = state.word102 ^ state.word19;
        state.word95 = state.word19 ^ state.word95;
        // This is the only write to word30, and word17 is cleared right away in every lane where
        // it is 1.
        state.word30 = state.word95 ^ state.word30;
        state.word17 = state.word17 & ~state.word30;
        state.word95 = state.word89 & state.word138;
        state.word95 = state.word114 ^ state.word95;
        state.word142 = state.word95 ^ state.word142;
        // This is the only write to word40. The next lines combine it with word24 and word32: for
        // instance word114 = word40 & ~word24 and word56 = word24 & ~word40. With word40 = 1100
        // and word24 = 1010, these are 0100 and 0010.
        state.word40 = state.word142 ^ state.word40;
        state.word142 = state.word40 ^ state.word24;
        state.word95 = state.word32 | state.word40;
        state.word95 = state.word142 ^ state.word95;
        state.word114 = state.word40 & ~state.word24;
        state.word19 = state.word114 & ~state.word32;
        state.word102 = state.word114 & ~state.word32;
        state.word167 = state.word24 | state.word114;
        state.word175 = state.word167 & ~state.word32;
        state.word136 = state.word167 & ~state.word32;
        state.word136 = state.word24 ^ state.word136;
        state.word60 = state.word114 ^ state.word60;
        state.word183 = state.word114 & ~state.word32;
        state.word183 = state.word24 ^ state.word183;
        state.word97 = state.word40 | state.word24;
        state.word72 = state.word97 ^ state.word72;
        state.word97 = state.word40 & ~state.word32;
        state.word56 = state.word24 & ~state.word40;
        state.word102 = state.word56 ^ state.word102;
        state.word127 = state.word24 & ~state.word56;
        state.word175 = state.word127 ^ state.word175;
        state.word81 = state.word32 | state.word127;
        state.word81 = state.word56 ^ state.word81;
        state.word185 = state.word56 & ~state.word32;
        state.word185 = state.word167 ^ state.word185;
        state.word167 = state.word56 ^ state.word32;
        state.word94 = state.word40 & ~state.word32;
        state.word94 = state.word40 ^ state.word94;
        state.word171 = state.word40 & state.word24;
        state.word171 = state.word171 & ~state.word32;
        state.word171 = state.word127 ^ state.word171;
        state.word148 = state.word138 ^ state.word148;
        state.word148 = state.word89 & state.word148;
        state.word168 = state.word138 ^ state.word168;
        state.word148 = state.word168 ^ state.word148;
        state.word148 = state.word148 | state.word112;
        state.word148 = state.word144 ^ state.word148;
        // word12 receives word148, which ORs word112 into a term masked by word89 before the XOR
        // with word144.
        state.word12 = state.word148 ^ state.word12;
        state.word148 = state.word134 & state.word115;
        state.word148 = state.word71 ^ state.word148;
        state.word71 = state.word63 & state.word148;
        state.word71 = state.word138 ^ state.word71;
        state.word100 = state.word71 ^ state.word100;
        state.word148 = state.word63 & ~state.word148;
        state.word148 = state.word64 ^ state.word148;
        state.word148 = state.word89 & state.word148;
        state.word148 = state.word44 ^ state.word148;
        state.word148 = state.word112 | state.word148;
        state.word148 = state.word100 ^ state.word148;
        // word26 changes only here; the first word42 stage gated with its entry value. The final
        // stage pairs this new value with word4, word42, word50 and the word50/word4 combinations,
        // gated by the new word124.
        state.word26 = state.word148 ^ state.word26;
        state.word148 = state.word26 & state.word4;
        state.word148 = state.word4 ^ state.word148;
        state.word148 = state.word42 & ~state.word148;
        state.word100 = state.word26 & state.word180;
        state.word100 = state.word4 ^ state.word100;
        state.word44 = state.word42 & ~state.word100;
        state.word100 = state.word42 & ~state.word100;
        state.word64 = state.word4 ^ state.word26;
        state.word64 = state.word42 & ~state.word64;
        state.word71 = state.word26 & state.word139;
        state.word71 = state.word139 ^ state.word71;
        // word138 is reused as scratch for word42 & ~word26. It is then XORed with the word168
        // term to form the word68 result.
        state.word138 = state.word42 & ~state.word26;
        state.word144 = state.word26 & state.word4;
        state.word144 = state.word186 ^ state.word144;
        state.word144 = state.word42 & ~state.word144;
        state.word168 = state.word26 & ~state.word180;
        state.word168 = state.word181 ^ state.word168;
        state.word138 = state.word168 ^ state.word138;
        state.word148 = state.word168 ^ state.word148;
        state.word148 = state.word148 & ~state.word124;
        state.word168 = state.word26 & ~state.word4;
        state.word168 = state.word181 ^ state.word168;
        state.word168 = state.word42 & state.word168;
        state.word127 = state.word26 & state.word181;
        state.word127 = state.word181 ^ state.word127;
        state.word174 = state.word26 & ~state.word181;
        state.word174 = state.word50 ^ state.word174;
        state.word64 = state.word174 ^ state.word64;
        state.word64 = state.word64 & ~state.word124;
        state.word68 = state.word26 & ~state.word68;
        state.word68 = state.word68 & ~state.word42;
        state.word68 = state.word124 | state.word68;
        state.word68 = state.word138 ^ state.word68;
        state.word138 = state.word26 & state.word50;
        state.word138 = state.word186 ^ state.word138;
        state.word138 = state.word42 & ~state.word138;
        state.word174 = state.word26 & state.word4;
        state.word174 = state.word42 & ~state.word174;
        state.word174 = state.word71 ^ state.word174;
        state.word174 = state.word174 & ~state.word124;
        state.word177 = state.word26 & ~state.word181;
        state.word177 = state.word4 ^ state.word177;
        // word1 still holds word42 & ~word180 here. This step therefore leaves word177 ^ (word42 &
        // ~word180), with word177 = word4 ^ (word26 & ~word181).
        state.word1 = state.word177 ^ state.word1;
        // word74 still holds word124 | (word50 ^ (word42 & ~word186)) from just after the second
        // word42 update. It ends as that value XORed with the word1 result above.
        state.word74 = state.word1 ^ state.word74;
    }
}
