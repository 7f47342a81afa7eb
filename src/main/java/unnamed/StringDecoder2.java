/*
 * Holds a message type whose static initializer runs applyKey over an embedded byte array and a
 * key array, then interns the resulting string. applyKey loops over a switch on an int state. Each
 * case does one step and then picks the next state, either directly or as the XOR of two computed
 * values. Its cases build a table of 16-bit words from key bytes, transform data block by block by
 * packing bytes into two 16-bit halves and mixing them over rounds with the table and a running
 * sum, and XOR trailing bytes with key bytes. Most offsets, masks and states are computed from the
 * length of this class's qualified name.
 */
package unnamed;

import arith.ArithMath;
import app.bridge3.MultiRoleDelegate;
import codec.NameMath;
import codec.ValueMath;
import java.nio.charset.StandardCharsets;
import logic.LogicMath;
import mixing.StateMath;
import app.di8.InAppMessagingAdapter;
import shifts.ShiftMath;

/**
 * Adds no instance state of its own: the constructor hands every argument to MessageBase, and the
 * static members only produce an interned string when the class initializes.
 */
public final class StringDecoder2 extends MessageBase {
  static {
    // Both arrays are locals, so applyKey's in-place rewrite of data touches nothing outside this
    // initializer; key is only read.
    byte[] data = new byte[]{ 20, 90, 74, 32, 57, 65, -39, 68, 123, 27, 109, 114, 58, -8, -86, -37, 119 };
    byte[] key = new byte[]{ 126, 4, 29, -121, 108, 50, -25, -5, 67, 11, 115, 100, -71, 30, 117, -46, -1 };
    // Must run before the String is built, because the conversion reads the bytes that applyKey
    // has just overwritten.
    applyKey(data, key);
    // The reference is dropped, so the only lasting effect is the interned entry in the JVM string
    // pool; the bytes are read as UTF-8.
    new String(data, StandardCharsets.UTF_8).intern();
  }

  // Decodes data in place with key; the control flow is a flattened state machine.
  public static void applyKey(byte[] data, byte[] key) {
    // Every starting value below mixes fixed masks with the length of this class's qualified name.
    // Renaming or repackaging the class therefore changes each initial index, bound, half, sum,
    // round and state, and with them the whole path through the switch.
    int negLen = ~StringDecoder2.class.getName().length();
    int index = (~((StringDecoder2.class.getName().length() | 0x42fdd19 | negLen) - (negLen | StringDecoder2.class.getName().length() & 0xfbd022e6))
        & 0x8a042208) + (StringDecoder2.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
    int negLen2 = -1 - StringDecoder2.class.getName().length();
    // blockEnd is reassigned later by the case that rounds data.length down to a multiple of a
    // derived modulus; the block test compares index against it.
    int blockEnd = (negLen2 | 0x954fecc5) - ((0x14decc5 | negLen2) ^ 0x9402a001)
        + ((StringDecoder2.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
    // left and right hold the two 16-bit halves of the current block. They are typed int but pass
    // through a short cast on each update, which keeps them to 16 signed bits.
    int left = ((~StringDecoder2.class.getName().length() | 0xdda24923) & 0x10824042)
        + (StringDecoder2.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
    int right = ((~StringDecoder2.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
        + (StringDecoder2.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
    int sumMask = (~StringDecoder2.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
    int nameLength = StringDecoder2.class.getName().length();
    // sum is reset when a block is loaded, and each round lowers it by a delta derived from the
    // name length.
    int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumMask;
    // round counts the rounds spent on the current block; it is reset on load and compared against
    // a derived limit.
    int round = (~StringDecoder2.class.getName().length() | 0xffefbfff) + 689325073
        + (StringDecoder2.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
    int statePart = (~StringDecoder2.class.getName().length() | 0x5776618) & 0xc02c8254;
    int nameLength1 = StringDecoder2.class.getName().length();
    int state = statePart + (0x905020 | (nameLength1 | 0xc088c064) - (nameLength1 ^ 0xc088c064)) ^ 0x58fd1772;
    // Stays null until the allocation case runs. Any case that indexes schedule before that would
    // throw NullPointerException.
    short[] schedule = null;
    // Ends only through the return case. Cases that continue set state themselves; the rest leave
    // nextA and nextB for the XOR at the bottom.
    while (true) {
      int nextA;
      int nextB;
      int stepBase;
      int stepOffset;
      int stepMask;
      int branchValue;
      int branchKey;
      switch (state) {
        // Block-loop test. While index is below blockEnd, the next state is branchKey XOR
        // branchValue; otherwise nextA and nextB choose the path past the blocks.
        case -2143294076: {
          int notLen = ~StringDecoder2.class.getName().length();
          if (index < blockEnd) {
            int maskA = StringDecoder2.class.getName().length() & 0x10001102 | 0x11001200;
            int maskB = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
            // (~b & a) * 2 - (b ^ a) equals a - b, so branchValue is simply maskA minus maskB.
            branchValue = (~maskB & maskA) * 2 - (maskB ^ maskA);
            branchKey = -1524017045;
            state = branchKey ^ branchValue;
            continue;
          }
          nextA = ((notLen | 0xd3761f18) & 0x91010410)
              + (StringDecoder2.class.getName().length() & 0x40010002 | 0x42900022);
          nextB = -375509041;
          break;
        }
        // One round on the current block. right is updated first from left, table words and sum;
        // left is then updated from the new right. Swapping the two updates changes the result.
        // sum and round advance at the end.
        case -2038999444: {
          int notLen = ~StringDecoder2.class.getName().length();
          int shiftBase = (0x9a04001 & (StringDecoder2.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
              - ((StringDecoder2.class.getName().length() | notLen) & 0x2f85c3d8))
              + (StringDecoder2.class.getName().length() & 0x80200029 | 0x800000ac);
          // By precedence the short-cast shifted term is XORed with (left + sum), not with left
          // alone; the shift amount comes from ShiftMath.shiftAmount.
          int leftMix = (short) ((left << ShiftMath.shiftAmount(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + schedule[((~StringDecoder2.class
              .getName().length() | 0xbf452a29) & 0x4045f890)
              + (StringDecoder2.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
          int notLen2 = ~StringDecoder2.class.getName().length();
          int leftShifted = left >>> ((~((StringDecoder2.class.getName().length() | 0x255d135a | notLen2)
              - (StringDecoder2.class.getName().length() & 0xdaa2eca5 | notLen2)) & 0x3910d911)
              + (StringDecoder2.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
          short keyWord = schedule[((~StringDecoder2.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
              + (StringDecoder2.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
          // These three lines compute keyWord + leftShifted: with a = -leftShifted and b =
          // keyWord, (a | b) + (a & b) is a + b, so the expression is b - a.
          int negShifted = -leftShifted;
          int orPart = negShifted | keyWord;
          int added = orPart - negShifted * 2 + (negShifted ^ keyWord ^ orPart);
          // x | ~y equals -(~x & y) - 1, so the bracket reduces to (added ^ leftMix) and mixed is
          // -(added ^ leftMix).
          int mixed = -(added - leftMix - (added | ~leftMix) * 2 - 2);
          // right takes whatever ArithMath.combine returns for these inputs, cut to 16 bits by the
          // short cast.
          right = (short) ArithMath.combine(right, 3, -(LogicMath.merge(right, mixed) | mixed & 2), 1);
          int maskA = (~StringDecoder2.class.getName().length() | 0xdf39fdfe) + 1624126210;
          int maskB = StringDecoder2.class.getName().length() & 0x20c60649 | 0x401044a;
          // Subtracts from left a term built from the freshly updated right, three schedule words
          // and sum, again truncated to 16 bits.
          left = (short) (left - ((short) ((right << (0x64cf374f ^ (maskB & maskA) + (maskA | maskB))) + schedule[((~StringDecoder2.class
              .getName().length() | 0xc40a2f76) & 0x9220045)
              + (StringDecoder2.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
              - (StringDecoder2.class.getName().length() & ~right & sum)
              + ((StringDecoder2.class.getName().length() | right) & sum) ^ (right >>> (((~StringDecoder2.class.getName()
              .length() | 0xfe323fd5) & 0xa4910442)
              + (StringDecoder2.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
              + schedule[((~StringDecoder2.class.getName().length() | 0xfe9977dc) & 0x314c5004)
              + (StringDecoder2.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
          int negBase = (~StringDecoder2.class.getName().length() | 0xe76c8087) & 0x8b301688;
          int deltaMask = StringDecoder2.class.getName().length() & 0x1812164e | 0x10024046;
          int negDelta = -negBase;
          // (~a & b) * 2 - (a ^ b) equals b - a, so delta is deltaMask plus negBase.
          int delta = (~negDelta & deltaMask) * 2 - (negDelta ^ deltaMask);
          // -1691170567 is ~0x64cd3706, and 2(c & d) - c - d equals -(c ^ d), so this subtracts
          // ~(0x64cd3706 ^ delta) from sum.
          sum = (short) (sum - ((0x64cd3706 & delta) * 2 + (-1691170567 - delta)));
          round++;
          nextA = ((~StringDecoder2.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
              + (StringDecoder2.class.getName().length() & 0x90000c9 | 0x8640001);
          nextB = 1965034008;
          break;
        }
        // Loads one block. Four bytes at derived offsets from index are packed into left and
        // right, then sum and round are reset for the rounds that follow.
        case -1809249287: {
          byte first = data[(((~StringDecoder2.class.getName().length() | 0x49851a55) & 0x7816f4a)
              + (StringDecoder2.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
          int byteMask = ((~StringDecoder2.class.getName().length() | 0xff938bda) & 0x18044242)
              + (StringDecoder2.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
          // Part of the low byte of left comes from NameMath.offset applied to the first byte.
          int offsetFirst = NameMath.offset(first, StringDecoder2.class) + (StringDecoder2.class.getName().length() & byteMask);
          int lowPart = (StringDecoder2.class.getName().length() | byteMask) - (first | byteMask) + offsetFirst;
          int secondOffset = ((~StringDecoder2.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
              + (StringDecoder2.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
          // (o & i) * 2 + (o ^ i) equals o + i, so this reads data[secondOffset + index].
          byte second = data[(secondOffset & index) * 2 + (secondOffset ^ index)];
          int notLen = ~StringDecoder2.class.getName().length();
          int secondMaskPart = NameMath.offset(0x21e66ae5 | notLen, StringDecoder2.class) + (StringDecoder2.class.getName().length() & 0x82840061);
          // left is the masked second byte shifted up, ORed with lowPart, then cut to 16 bits.
          left = (short) ((second & (0x8b85418e ^ (StringDecoder2.class.getName().length() | 0x82840061)
              - (notLen | 0xa3e66ae5) + secondMaskPart + (StringDecoder2.class.getName().length() & 0x83004100 | 0x9014110)))
              << (((~StringDecoder2.class.getName().length() | 0xa11abde7) & 0x8626115)
              + (StringDecoder2.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
          int notLen2 = ~StringDecoder2.class.getName().length();
          int thirdOffset = 0x8ea7bb41 ^ ((~notLen2 & 0xde072d27) + notLen2 | 0x797d4fbc) - 2038255548
              + (StringDecoder2.class.getName().length() & 0x8a19240 | 0x8250b00);
          int negIndex = -index;
          int orIndex = negIndex | thirdOffset;
          // As with the block test, (a | b) + (a & b) - 2a is b - a, so the index is thirdOffset +
          // index.
          byte third = data[orIndex - negIndex * 2 + (thirdOffset ^ negIndex ^ orIndex)];
          int notLen3 = ~StringDecoder2.class.getName().length();
          int maskA = (0xf41909d4 | notLen3) - 1591672428 - (notLen3 | 0xf53909d4);
          int maskB = StringDecoder2.class.getName().length() & 0x1601008 | 0x10401868;
          int lowByte = third & (0xb1611903 ^ (maskB | maskA) - (StringDecoder2.class.getName().length() & ~maskA & maskB)
              + (maskB & (maskA | StringDecoder2.class.getName().length())));
          int fourthA = (~StringDecoder2.class.getName().length() | 0xc3db662f) & 0x20844001;
          int fourthB = StringDecoder2.class.getName().length() & 0x20042840 | 0x2940;
          int highByte = data[(0x20846942 ^ (fourthB & fourthA) + (fourthA | fourthB)) + index] & (((~StringDecoder2.class.getName().length()
              | 0x47df7d9) & 0x4a0c04a9) + (StringDecoder2.class.getName().length() & 0x4a801160 | 0xa0801940)
              ^ 0xea8c1d16);
          int nameLength2 = StringDecoder2.class.getName().length();
          // right joins the masked third byte as its low part with the fourth byte shifted up.
          right = (short) (lowByte | highByte << (((0x6a0f8294 | ~nameLength2 - nameLength2 + nameLength2) & 0x1ab35a6e)
              + (StringDecoder2.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
          int notLen4 = ~StringDecoder2.class.getName().length();
          sum = 0x2d2fd8ad ^ (0xafe615e4 | notLen4) + 311432716 - (notLen4 | 0xbff617ec)
              + (StringDecoder2.class.getName().length() & 0x10500249 | 0xc0400841);
          int notLen5 = ~StringDecoder2.class.getName().length();
          int roundA = 0x540a0512 & (StringDecoder2.class.getName().length() & ~notLen5 & 0x56e9daf) + 91135407 + notLen5
              - ((notLen5 | StringDecoder2.class.getName().length()) & 0x56e9daf);
          int roundB = StringDecoder2.class.getName().length() & 0xd0100010 | 0x833000a0;
          int negRoundA = -roundA;
          round = 0xd73a05b2 ^ (~negRoundA & roundB) - (negRoundA & ~roundB);
          stepBase = (~StringDecoder2.class.getName().length() | 0xdfefffff) - -806798471
              + (StringDecoder2.class.getName().length() & 0x28382801 | 0x9282829);
          stepOffset = 1174056570 - stepBase;
          stepMask = -1174056571;
          // With C = 1174056570, stepOffset is C - stepBase and stepMask is ~C, so 2(stepBase &
          // ~C) + C - stepBase reduces to C ^ stepBase.
          state = (stepBase & stepMask) * 2 + stepOffset;
          continue;
        }
        case -1740520186: {
          // Allocates the key table at a derived length and resets index to count the table
          // entries filled so far.
          schedule = new short[((~StringDecoder2.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
              + (StringDecoder2.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
          index = ((~StringDecoder2.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
              + (StringDecoder2.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
          int maskA = (~StringDecoder2.class.getName().length() | 0x649dba54) & 0x34011001;
          int maskB = StringDecoder2.class.getName().length() & 0x10006009;
          branchValue = (StringDecoder2.class.getName().length() & ~maskB & 0x406008) + 4218888 + maskB
              - ((maskB | StringDecoder2.class.getName().length()) & 0x406008) + maskA;
          branchKey = 434661073;
          state = branchKey ^ branchValue;
          continue;
        }
        // Fills one table entry from two key bytes, then advances index. The bound test in another
        // case decides when filling stops.
        case -1489518479: {
          int nameLength2 = StringDecoder2.class.getName().length();
          int lowOffset = (0x85a08468 & 516782023 - nameLength2 + (-(-1 - nameLength2) - 1 | 0xe1328838))
              + (StringDecoder2.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
          // (~i & o)(~o & i) + (o & i)(o | i) equals o * i, so the low byte comes from
          // key[lowOffset * index].
          int lowKey = key[(~index & lowOffset) * (~lowOffset & index) + (lowOffset & index) * (lowOffset | index)] & (((~StringDecoder2.class.getName()
              .length() | 0x8fb561ca) & 0xd4011a85)
              + (StringDecoder2.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
          int notLen = ~StringDecoder2.class.getName().length();
          int maskA = StringDecoder2.class.getName().length() & 0x2203110 | 0x200d300;
          int maskB = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
          // The high byte comes from a key position that is a derived multiple of index plus a
          // derived offset. key must be long enough for both reads, or
          // ArrayIndexOutOfBoundsException follows.
          byte highKeyByte = key[(0x662f39a ^ (~maskB & maskA) * 2 - (maskB ^ maskA)) * index + ((NameMath.offset(-1, StringDecoder2.class)
              | 0xfff7dfff) - -67641369 + (StringDecoder2.class.getName().length() & 0x82042 | 0x642)
              ^ 0x408265b)];
          int notLen2 = ~StringDecoder2.class.getName().length();
          int highKey = (highKeyByte & ((0x279022c0 & notLen2 + 1314070430 - (notLen2 & 0x4e531f9e))
              + (StringDecoder2.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
              << ((NameMath.offset(-1, StringDecoder2.class) | 0xfdfffffe) - -1107366402
              + (StringDecoder2.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
          // Because h ^ l and h & l share no bits, their sum is h | l; the word joins the shifted
          // high byte with the masked low byte.
          schedule[index] = (short) ((highKey ^ lowKey) + (lowKey & highKey));
          index++;
          nextA = ((NameMath.offset(-1, StringDecoder2.class) | 0xf60b90ce) & 0x4505ac40)
              + (StringDecoder2.class.getName().length() & 0x9843d10 | 0x88801110);
          nextB = -533943416;
          break;
        }
        // XORs one trailing byte with the key, counting index down.
        case -473033593: {
          int dataLength = data.length;
          int negIndex = -index;
          int negLength = -dataLength;
          int orPart = negLength | negIndex;
          byte value = data[data.length - index];
          int nameLength3 = StringDecoder2.class.getName().length();
          // The write index reduces to data.length - index, the same byte read above. The key
          // index wraps with index % K, so for index 3 and K 2 the key byte is key[1].
          data[orPart - negLength * 2 + (negLength ^ negIndex ^ orPart)] = (byte) (value ^ key[index % (((0xcb9e47bd
              | nameLength3 - 1 - nameLength3 * 2) & 0x58d38068)
              + (StringDecoder2.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
          // As index falls, the position data.length - index moves toward the end of the array.
          // Index 0 would address data[data.length] and throw; the case testing index > 0 guards
          // against this.
          index--;
          int maskA = (NameMath.offset(-1, StringDecoder2.class) | 0x6d1bd13) & 0x468d5000;
          int maskB = StringDecoder2.class.getName().length() & 0x400c4082;
          nextA = ValueMath.blend(maskB, 0xeffdfb7c | -maskB - 1, 268567684, maskA);
          nextB = 836032333;
          break;
        }
        // Table-fill bound test: while index is below the derived limit, the next state comes from
        // StateMath.select; otherwise it leaves the fill loop.
        case 766056152: {
          int maskA = (~StringDecoder2.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
          int nameLength2 = StringDecoder2.class.getName().length();
          int maskB = nameLength2 + 84675108 - (nameLength2 | 0x50c0a24);
          if (index < (0x6dcd8f6b ^ (~maskB & 0x24440d24) + maskB + maskA)) {
            int selectA = (~StringDecoder2.class.getName().length() | 0x6ffb14d6) & 0x72014033;
            int selectB = StringDecoder2.class.getName().length() & 0x10025821 | 0xa1888;
            nextA = StateMath.select(selectA | selectB, 2, ~selectA ^ selectB);
            nextB = -717449014;
            break;
          }
          nextA = ((~StringDecoder2.class.getName().length() | 0xa7e82fde) & 0xa0612419)
              + (StringDecoder2.class.getName().length() & 0x40094861 | 0x50084862);
          nextB = -887872332;
          break;
        }
        case 974072829: {
          int dataLength = data.length;
          int maskA = (~StringDecoder2.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
          int maskB = StringDecoder2.class.getName().length() & 0xf006550 | 0x65003700;
          int negMaskA = -maskA;
          // index becomes data.length modulo a derived value. For example, a 10-byte array with a
          // modulus of 3 gives index 1, the count of bytes the tail case would handle.
          index = dataLength % (0x6f267ff2 ^ (~negMaskA & maskB) - (negMaskA & ~maskB));
          nextA = ((~StringDecoder2.class.getName().length() | 0x3b134ac3) & 0x820c1403)
              + (StringDecoder2.class.getName().length() & 0x900c5408 | 0x11004008);
          nextB = -195569723;
          break;
        }
        case 998066383:
          index = ((NameMath.offset(-1, StringDecoder2.class) | 0x12b95885) & 0x16208a48)
              + ((StringDecoder2.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
          // Rounds data.length down to a multiple of the derived modulus; 10 bytes with a modulus
          // of 3 give blockEnd 9, so bytes beyond it are left to the tail XOR.
          blockEnd = data.length - data.length % (((~StringDecoder2.class.getName().length() | 0x15dacef5) & 0x501e1a02)
              + (StringDecoder2.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
          nextA = ((~StringDecoder2.class.getName().length() | 0xaef59c61) & 0x2ec1453)
              + (StringDecoder2.class.getName().length() & 0x91180012 | 0xb9102a00);
          nextB = 1002689495;
          break;
        // The only exit from the loop; data has already been rewritten in place.
        case 1314339506:
          return;
        case 1734050766: {
          int notLen = ~StringDecoder2.class.getName().length();
          // Tail test: while index is positive, another tail byte remains to XOR.
          if (index > 0) {
            int nameLength2 = StringDecoder2.class.getName().length();
            nextA = ((notLen | 0xeffadc8e) & 0x10d1006a)
                + (0xa086800 | nameLength2 + 402735200 - (nameLength2 | 0x18014060));
            nextB = -115901203;
            break;
          }
          int maskA = StringDecoder2.class.getName().length() & 0x1120000 | 0x21004004;
          int maskB = -((notLen | 0x5a0ddfdd) & 0x18120300);
          // (~b & a) - (b & ~a) equals a - b, so branchValue is maskA minus maskB.
          branchValue = (~maskB & maskA) - (maskB & ~maskA);
          branchKey = 2001041846;
          state = branchKey ^ branchValue;
          continue;
        }
        // Stores the current block back. Two bytes are taken from left and two from right by
        // masking and shifting, at derived offsets from index.
        case 1771480224: {
          data[(((~StringDecoder2.class.getName().length() | 0x422fd499) & 0x4a01800a)
              + (StringDecoder2.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~StringDecoder2.class
              .getName().length() | 0x5f9a85fe) & 0x1808350)
              + ((StringDecoder2.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
              & left);
          int secondIndex = (((~StringDecoder2.class.getName().length() | 0xad39fb88) & 0x2a212880)
              + (StringDecoder2.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
          int shiftMask = (~StringDecoder2.class.getName().length() | 0x15e46274) & 0x20b53110;
          int nameLength2 = StringDecoder2.class.getName().length();
          data[secondIndex] = (byte) (left
              >> (shiftMask + (nameLength2 + 558960896 - (nameLength2 | 0x21511100) | 0x1428004) ^ 0x21f7b11c)
              & (((~StringDecoder2.class.getName().length() | 0x7df43de4) & 0x3d300832)
              + (StringDecoder2.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
          int thirdBase = ((~StringDecoder2.class.getName().length() | 0x2aa0b538) & 0x8230514)
              + (StringDecoder2.class.getName().length() & 0x30024 | 0x801010e0);
          int maskA = (~StringDecoder2.class.getName().length() | 0xc3c2f477) & 0x2878811c;
          int nameLength3 = StringDecoder2.class.getName().length();
          int maskB = ~((0x38b80309 & nameLength3) + 276825601 - (nameLength3 & 0x10800201));
          int negMaskA = -maskA;
          // The third byte comes from right under a mask built from a helper result XORed with
          // 0x38f887e2.
          data[-2009917962 - thirdBase - (~thirdBase | 0x883315f6) * 2 - 2 + index] = (byte) ((com.appsflyer.internal.m_2.y(~negMaskA,
              maskB, 2, maskB + negMaskA + 1) ^ 0x38f887e2) & right);
          int fourthIndex = (((~StringDecoder2.class.getName().length() | 0xbf552bf4) & 0x1a230910)
              + (StringDecoder2.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
          int notLen = ~StringDecoder2.class.getName().length();
          int shiftPart = NameMath.offset(0x4763fdfc | notLen, StringDecoder2.class) + (StringDecoder2.class.getName().length() & 0x2831c0e0);
          // right is shifted arithmetically with >>, so its sign bits fill the top before the mask
          // keeps one byte.
          int rightShifted = right >> (0x7cbdc0fa ^ (StringDecoder2.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
              + shiftPart + (StringDecoder2.class.getName().length() & 0x68940010 | 0x548c0012));
          int byteMaskA = (~StringDecoder2.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
          int byteMaskB = StringDecoder2.class.getName().length() & 0x20884062 | 0xaa028042;
          int negByteMaskA = -byteMaskA;
          data[fourthIndex] = (byte) (rightShifted & (0xffcac419 ^ (~negByteMaskA & byteMaskB) - (negByteMaskA & ~byteMaskB)));
          // Steps index past the four bytes just written, which keeps it aligned with the
          // rounded-down blockEnd checked by the block test.
          index += 4;
          nextA = ((~StringDecoder2.class.getName().length() | 0xf5bfd72f) & 0x13002210)
              + (StringDecoder2.class.getName().length() & 0x2002010 | 0x21402);
          nextB = -1824662634;
          break;
        }
        case 2093236949: {
          // Round-limit test: while round is below the derived limit, another round runs.
          if (round < (((~StringDecoder2.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
              + (StringDecoder2.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
            stepBase = ((~StringDecoder2.class.getName().length() | 0x4d5991b8) & 0x21320709)
                + (StringDecoder2.class.getName().length() & 0x34222601 | 0x14002004);
            stepOffset = -1287294623 - stepBase;
            stepMask = 1287294622;
            // Same reduction as in the load case, with C = -1287294623: stepMask is ~C, so the
            // state is C ^ stepBase.
            state = (stepBase & stepMask) * 2 + stepOffset;
            continue;
          }
          int notLen = ~StringDecoder2.class.getName().length();
          nextA = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
              + (StringDecoder2.class.getName().length() & 0x4d110460 | 0x9000440);
          nextB = 612868558;
          break;
        }
        // Any state value without its own case lands here; its next state is computed through
        // ArithMath.combine and LogicMath.merge.
        default: {
          int notLen = ~StringDecoder2.class.getName().length();
          int seed = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
          nextA = ArithMath.combine(seed, 3, -LogicMath.merge(seed, StringDecoder2.class.getName().length() & 0x2a00020 | 0x94020220),
              1);
          nextB = -361272203;
          break;
        }
      }
      // Shared successor step: every case that breaks instead of continuing gets its next state as
      // the XOR of its two values.
      state = nextA ^ nextB;
    }
  }

  /**
   * Passes all five arguments unchanged to MessageBase and adds no state of its own.
   */
  public StringDecoder2(ContextState contextState, InAppMessagingAdapter inAppMessagingAdapter, MultiRoleDelegate multiRoleDelegate, String topic, boolean isEnabled) {
    super(contextState, inAppMessagingAdapter, multiRoleDelegate, topic, isEnabled);
  }
}
