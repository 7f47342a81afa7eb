/*
 * Rewrites a byte array in place using a key byte array, and provides an abstract base, derived
 * from EventTracker, that keeps an AppExiter. The static routine runs as one loop with a switch on
 * an int state that picks each step. Most steps end with break and then take the shared transition
 * state = nextState ^ stateKey; a few set state themselves and continue. The steps fill a short
 * table from key bytes, pack groups of four data bytes into two 16-bit halves, mix those halves
 * over rounds with the table and a running sum, write them back, and XOR the leftover tail bytes
 * with key bytes. The static initializer passes a constant byte array through this routine and
 * interns the resulting UTF-8 string.
 */
package unnamed;

import arith.IntMath;
import bits.BitOps;
import core.Request;
import ints.IntFold;
import ints.TypeHash;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import masks.MaskMath;
import shifts.ShiftMath;

public abstract class ShuffledCipherBase extends EventTracker {

    /**
     * Set once by the constructor and public; no code shown here reads it.
     */
    public final AppExiter keys;

    /**
     * Hands the request to EventTracker first, because the super call must come before keys is
     * stored.
     */
    public ShuffledCipherBase(Request request, AppExiter keys) {
        super(request);
        this.keys = keys;
    }

    static {
        // transformBytes rewrites this array in place, with the second array as the key, so
        // afterwards the same array holds the bytes used for the string.
        byte[] encoded = {-66, -19, -32, -71, 76, 102, -125, 38, -42, -42, 64, -87, 117};
        transformBytes(encoded, new byte[]{127, 18, 63, 89, -4, 58, 74, 105, 91, -33, -99, 46, -1});
        Charset charset = StandardCharsets.UTF_8;
        // The interned string is not kept in a field. Interning puts it in the JVM string pool, so
        // a later equal literal or intern call resolves to this instance.
        new String(encoded, charset).intern();
    }

    // Transforms data in place with key; the control flow is flattened into a state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        // Every constant in this method is computed from the length of this class's fully
        // qualified name. Renaming the class or moving its package therefore changes the starting
        // state, the indexes, the masks and the shift counts all together, while the case labels
        // below stay as fixed literals and may no longer match.
        int notLength = ~ShuffledCipherBase.class.getName().length();
        // pos is reused as the index for the table fill, the block walk and the tail. Each of
        // those phases assigns pos before reading it.
        int pos = (~((ShuffledCipherBase.class.getName().length() | 0x42fdd19 | notLength) - (notLength | ShuffledCipherBase.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (ShuffledCipherBase.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int complement = -1 - ShuffledCipherBase.class.getName().length();
        // The case that sets up the block walk replaces this starting value with data.length minus
        // its remainder.
        int limit = (complement | 0x954fecc5) - ((0x14decc5 | complement) ^ 0x9402a001)
                + ((ShuffledCipherBase.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        // left and right hold the two halves of the current group of four bytes. Each update
        // narrows them with a (short) cast, so they stay within signed 16-bit range.
        int left = ((~ShuffledCipherBase.class.getName().length() | 0xdda24923) & 0x10824042)
                + (ShuffledCipherBase.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~ShuffledCipherBase.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (ShuffledCipherBase.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumMask = (~ShuffledCipherBase.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = ShuffledCipherBase.class.getName().length();
        // The block-read case resets sum for each group, and each round body lowers it by a
        // step-derived amount.
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumMask;
        // round counts the rounds done on the current group. The block-read case resets it, the
        // round body increments it, and case 2093236949 compares it against a bound.
        int round = (~ShuffledCipherBase.class.getName().length() | 0xffefbfff) + 689325073
                + (ShuffledCipherBase.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~ShuffledCipherBase.class.getName().length() | 0x5776618) & 0xc02c8254;
        int lengthForState = ShuffledCipherBase.class.getName().length();
        // A state value that matches no label goes to default, which computes a new nextState.
        int state = stateMask + (0x905020 | (lengthForState | 0xc088c064) - (lengthForState ^ 0xc088c064)) ^ 0x58fd1772;
        // schedule stays null until case -1740520186 allocates it. The fill case and the round
        // body index it, so running either one before the allocation throws a
        // NullPointerException.
        short[] schedule = null;
        // The only return is in case 1314339506. Otherwise the loop can end only by an exception,
        // such as an index outside data or key.
        while (true) {
            int nextState;
            int stateKey;
            int part;
            int offset;
            int bias;
            int jump;
            int jumpKey;
            // A case that ends with break falls through to the shared XOR transition at the bottom
            // of the loop. A case that ends with continue has already set state.
            switch (state) {
                case -2143294076:
                    {
                        int inverted = ~ShuffledCipherBase.class.getName().length();
                        // Loop test of the block walk. While pos is below limit, state is set
                        // directly and the loop continues; otherwise the case breaks and uses
                        // nextState ^ stateKey.
                        if (pos < limit) {
                            int low = ShuffledCipherBase.class.getName().length() & 0x10001102 | 0x11001200;
                            int neg = -((inverted | 0xa365f19a) - ((0xa365f098 | inverted) ^ 0x20004192));
                            // (~x & y)*2 - (x ^ y) equals y - x, so jump is low - neg. For
                            // example, x = 1 and y = 3: (~1 & 3) = 2, 2*2 = 4, 1 ^ 3 = 2, 4 - 2 =
                            // 2, which is 3 - 1.
                            jump = (~neg & low) * 2 - (neg ^ low);
                            jumpKey = -1524017045;
                            state = jumpKey ^ jump;
                            continue;
                        }
                        nextState = ((inverted | 0xd3761f18) & 0x91010410)
                                + (ShuffledCipherBase.class.getName().length() & 0x40010002 | 0x42900022);
                        stateKey = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int inverted = ~ShuffledCipherBase.class.getName().length();
                        // Round body. It updates right from left, then updates left from the new
                        // right. Each update mixes shifted copies with schedule entries and sum,
                        // so swapping the two updates would change the output.
                        int shiftSource = (0x9a04001 & (ShuffledCipherBase.class.getName().length() & ~inverted & 0x2f85c3d8) + 797295576 + inverted
                                - ((ShuffledCipherBase.class.getName().length() | inverted) & 0x2f85c3d8))
                                + (ShuffledCipherBase.class.getName().length() & 0x80200029 | 0x800000ac);
                        int leftMix = (short) ((left << ShiftMath.compute(shiftSource | 0x89a040a9, -1985986391, shiftSource)) + schedule[((~ShuffledCipherBase.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (ShuffledCipherBase.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int negLength = ~ShuffledCipherBase.class.getName().length();
                        int shifted = left >>> ((~((ShuffledCipherBase.class.getName().length() | 0x255d135a | negLength)
                                - (ShuffledCipherBase.class.getName().length() & 0xdaa2eca5 | negLength)) & 0x3910d911)
                                + (ShuffledCipherBase.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short subKey = schedule[((~ShuffledCipherBase.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (ShuffledCipherBase.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shifted;
                        int orred = negShifted | subKey;
                        // Because x ^ y ^ (x | y) equals x & y, and (x | y) + (x & y) equals x +
                        // y, this expression reduces to y - x. So combined is subKey + shifted.
                        int combined = orred - negShifted * 2 + (negShifted ^ subKey ^ orred);
                        // c | ~m equals -(~c & m) - 1, so the expression reduces to -(combined ^
                        // leftMix). For example, c = 2 and m = 1: c | ~m = -2, and -(2 - 1 + 4 -
                        // 2) = -3, which is -(2 ^ 1).
                        int delta = -(combined - leftMix - (combined | ~leftMix) * 2 - 2);
                        // Whatever the blend call returns, the (short) cast keeps right within 16
                        // bits before left reads it.
                        right = (short) IntMath.blend(right, 3, -(BitOps.merge(right, delta) | delta & 2), 1);
                        int shiftBase = (~ShuffledCipherBase.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftMask = ShuffledCipherBase.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is lowered by a term built from right shifted left plus a schedule
                        // entry, XORed with a mix of sum and right, and with right shifted right
                        // plus another entry. The result is narrowed to short. This uses right as
                        // updated just above.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftMask & shiftBase) + (shiftBase | shiftMask))) + schedule[((~ShuffledCipherBase.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (ShuffledCipherBase.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (ShuffledCipherBase.class.getName().length() & ~right & sum)
                                + ((ShuffledCipherBase.class.getName().length() | right) & sum) ^ (right >>> (((~ShuffledCipherBase.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (ShuffledCipherBase.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + schedule[((~ShuffledCipherBase.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (ShuffledCipherBase.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int stepLow = (~ShuffledCipherBase.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int stepHigh = ShuffledCipherBase.class.getName().length() & 0x1812164e | 0x10024046;
                        int negStep = -stepLow;
                        // By the same (~x & y)*2 - (x ^ y) identity, step is stepHigh - negStep,
                        // which is stepHigh + stepLow.
                        int step = (~negStep & stepHigh) * 2 - (negStep ^ stepHigh);
                        // sum changes by a step-derived amount each round and is narrowed to
                        // short, so it wraps within 16 bits instead of growing.
                        sum = (short) (sum - ((0x64cd3706 & step) * 2 + (-1691170567 - step)));
                        // Counts this round toward the bound checked in case 2093236949.
                        round++;
                        nextState = ((~ShuffledCipherBase.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (ShuffledCipherBase.class.getName().length() & 0x90000c9 | 0x8640001);
                        stateKey = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Block read. Four bytes at pos plus fixed offsets are packed, two into
                        // left and two into right, and then sum and round are reset for this
                        // group.
                        byte first = data[(((~ShuffledCipherBase.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (ShuffledCipherBase.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
                        int byteMask = ((~ShuffledCipherBase.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (ShuffledCipherBase.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int masked = TypeHash.mixWith(first, ShuffledCipherBase.class) + (ShuffledCipherBase.class.getName().length() & byteMask);
                        int lowBits = (ShuffledCipherBase.class.getName().length() | byteMask) - (first | byteMask) + masked;
                        int secondOffset = ((~ShuffledCipherBase.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (ShuffledCipherBase.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (a & b)*2 + (a ^ b) equals a + b, so this reads data[secondOffset +
                        // pos]. For example, a = 5 and b = 3: (5 & 3)*2 = 2, 5 ^ 3 = 6, 2 + 6 = 8.
                        byte second = data[(secondOffset & pos) * 2 + (secondOffset ^ pos)];
                        int notLen = ~ShuffledCipherBase.class.getName().length();
                        int folded = TypeHash.mixWith(0x21e66ae5 | notLen, ShuffledCipherBase.class) + (ShuffledCipherBase.class.getName().length() & 0x82840061);
                        // left is the second byte masked and shifted up, ORed with lowBits derived
                        // from the first byte, then narrowed to short.
                        left = (short) ((second & (0x8b85418e ^ (ShuffledCipherBase.class.getName().length() | 0x82840061)
                                - (notLen | 0xa3e66ae5) + folded + (ShuffledCipherBase.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~ShuffledCipherBase.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (ShuffledCipherBase.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowBits);
                        int flipped = ~ShuffledCipherBase.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~flipped & 0xde072d27) + flipped | 0x797d4fbc) - 2038255548
                                + (ShuffledCipherBase.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negPos = -pos;
                        int orred = negPos | thirdOffset;
                        // The same reduction to y - x applies with x = -pos, so the index is
                        // thirdOffset + pos.
                        byte third = data[orred - negPos * 2 + (thirdOffset ^ negPos ^ orred)];
                        int complementLen = ~ShuffledCipherBase.class.getName().length();
                        int maskBase = (0xf41909d4 | complementLen) - 1591672428 - (complementLen | 0xf53909d4);
                        int maskBits = ShuffledCipherBase.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (maskBits | maskBase) - (ShuffledCipherBase.class.getName().length() & ~maskBase & maskBits)
                                + (maskBits & (maskBase | ShuffledCipherBase.class.getName().length())));
                        int offsetLow = (~ShuffledCipherBase.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int offsetHigh = ShuffledCipherBase.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (offsetHigh & offsetLow) + (offsetLow | offsetHigh)) + pos] & (((~ShuffledCipherBase.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (ShuffledCipherBase.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = ShuffledCipherBase.class.getName().length();
                        // right joins the masked third byte with the fourth byte shifted up,
                        // narrowed to short.
                        right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (ShuffledCipherBase.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int invertedLen = ~ShuffledCipherBase.class.getName().length();
                        // sum and round restart here for each group, and left and right were just
                        // reassigned. Only schedule carries over from earlier groups.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | invertedLen) + 311432716 - (invertedLen | 0xbff617ec)
                                + (ShuffledCipherBase.class.getName().length() & 0x10500249 | 0xc0400841);
                        int negatedLen = ~ShuffledCipherBase.class.getName().length();
                        int roundLow = 0x540a0512 & (ShuffledCipherBase.class.getName().length() & ~negatedLen & 0x56e9daf) + 91135407 + negatedLen
                                - ((negatedLen | ShuffledCipherBase.class.getName().length()) & 0x56e9daf);
                        int roundHigh = ShuffledCipherBase.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundLow;
                        round = 0xd73a05b2 ^ (~negRound & roundHigh) - (negRound & ~roundHigh);
                        // part, offset and bias combine straight into state. The case then
                        // continues, skipping the shared XOR at the bottom of the loop.
                        part = (~ShuffledCipherBase.class.getName().length() | 0xdfefffff) - -806798471
                                + (ShuffledCipherBase.class.getName().length() & 0x28382801 | 0x9282829);
                        offset = 1174056570 - part;
                        bias = -1174056571;
                        state = (part & bias) * 2 + offset;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates the table that the fill case writes and the round body reads.
                        // The bound checked in case 766056152 must not exceed this length, or
                        // schedule[pos] throws.
                        schedule = new short[((~ShuffledCipherBase.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (ShuffledCipherBase.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        pos = ((~ShuffledCipherBase.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (ShuffledCipherBase.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int jumpLow = (~ShuffledCipherBase.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lengthBits = ShuffledCipherBase.class.getName().length() & 0x10006009;
                        jump = (ShuffledCipherBase.class.getName().length() & ~lengthBits & 0x406008) + 4218888 + lengthBits
                                - ((lengthBits | ShuffledCipherBase.class.getName().length()) & 0x406008) + jumpLow;
                        jumpKey = 434661073;
                        state = jumpKey ^ jump;
                        continue;
                    }
                case -1489518479:
                    {
                        // Table fill. Builds one schedule entry from a low key byte and a high key
                        // byte, then advances pos.
                        int nameLen = ShuffledCipherBase.class.getName().length();
                        int lowOffset = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (ShuffledCipherBase.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // (~p & o)*(~o & p) + (o & p)*(o | p) equals o * p, so this reads
                        // key[lowOffset * pos]. For example, o = 2 and p = 3: (~3 & 2) = 0 makes
                        // the first product 0, and (2 & 3)*(2 | 3) = 2*3 = 6. key must be long
                        // enough for the largest index reached.
                        int lowByte = key[(~pos & lowOffset) * (~lowOffset & pos) + (lowOffset & pos) * (lowOffset | pos)] & (((~ShuffledCipherBase.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (ShuffledCipherBase.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~ShuffledCipherBase.class.getName().length();
                        int scaleBits = ShuffledCipherBase.class.getName().length() & 0x2203110 | 0x200d300;
                        int negScale = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        // The high byte's index is also a multiple of pos plus a fixed offset.
                        // Both indexes grow as the fill advances, so key must cover the last one
                        // or the read throws.
                        byte high = key[(0x662f39a ^ (~negScale & scaleBits) * 2 - (negScale ^ scaleBits)) * pos + ((TypeHash.mixWith(-1, ShuffledCipherBase.class)
                                | 0xfff7dfff) - -67641369 + (ShuffledCipherBase.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int flipped = ~ShuffledCipherBase.class.getName().length();
                        int highBits = (high & ((0x279022c0 & flipped + 1314070430 - (flipped & 0x4e531f9e))
                                + (ShuffledCipherBase.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((TypeHash.mixWith(-1, ShuffledCipherBase.class) | 0xfdfffffe) - -1107366402
                                + (ShuffledCipherBase.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l, because the XOR bits and the AND bits
                        // never overlap. For example, h = 0x1200 and l = 0x34: the XOR is 0x1234,
                        // the AND is 0, and the entry is 0x1234.
                        schedule[pos] = (short) ((highBits ^ lowByte) + (lowByte & highBits));
                        pos++;
                        nextState = ((TypeHash.mixWith(-1, ShuffledCipherBase.class) | 0xf60b90ce) & 0x4505ac40)
                                + (ShuffledCipherBase.class.getName().length() & 0x9843d10 | 0x88801110);
                        stateKey = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        // Tail step. XORs data[data.length - pos] with a key byte chosen by pos
                        // modulo a fixed value, writes the result back to the same slot, then
                        // counts pos down.
                        int dataLength = data.length;
                        int negPos = -pos;
                        int negLength = -dataLength;
                        int orred = negLength | negPos;
                        byte current = data[data.length - pos];
                        int nameLen = ShuffledCipherBase.class.getName().length();
                        // With x = -data.length and y = -pos, the index reduces to y - x, which is
                        // data.length - pos, the slot read above. For example, length 10 and pos
                        // 3: orred = -1, x ^ y ^ orred = -12, and -1 + 20 - 12 = 7.
                        data[orred - negLength * 2 + (negLength ^ negPos ^ orred)] = (byte) (current ^ key[pos % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (ShuffledCipherBase.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Counting down from a positive pos, with case 1734050766 stopping once
                        // pos is no longer above zero, keeps data.length - pos between data.length
                        // - pos and data.length - 1.
                        pos--;
                        int foldLow = (TypeHash.mixWith(-1, ShuffledCipherBase.class) | 0x6d1bd13) & 0x468d5000;
                        int lengthBits = ShuffledCipherBase.class.getName().length() & 0x400c4082;
                        nextState = IntFold.reduce(lengthBits, 0xeffdfb7c | -lengthBits - 1, 268567684, foldLow);
                        stateKey = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int checkLow = (~ShuffledCipherBase.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = ShuffledCipherBase.class.getName().length();
                        // nameLen + 84675108 - (nameLen | 0x50c0a24) equals nameLen & 0x50c0a24,
                        // because 84675108 is 0x50c0a24 and a + b - (a | b) equals a & b.
                        int checkBits = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        // Loop test of the table fill. While pos is below this bound, the state
                        // for another fill step is chosen.
                        if (pos < (0x6dcd8f6b ^ (~checkBits & 0x24440d24) + checkBits + checkLow)) {
                            int branchLow = (~ShuffledCipherBase.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int branchHigh = ShuffledCipherBase.class.getName().length() & 0x10025821 | 0xa1888;
                            nextState = MaskMath.apply(branchLow | branchHigh, 2, ~branchLow ^ branchHigh);
                            stateKey = -717449014;
                            break;
                        }
                        nextState = ((~ShuffledCipherBase.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (ShuffledCipherBase.class.getName().length() & 0x40094861 | 0x50084862);
                        stateKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int modLow = (~ShuffledCipherBase.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int modHigh = ShuffledCipherBase.class.getName().length() & 0xf006550 | 0x65003700;
                        int negMod = -modLow;
                        // (~x & y) - (x & ~y) equals y - x, so the divisor is a constant XOR
                        // (modHigh + modLow). pos becomes data.length modulo that divisor; for a
                        // positive divisor and a non-negative length this is never negative.
                        pos = dataLength % (0x6f267ff2 ^ (~negMod & modHigh) - (negMod & ~modHigh));
                        nextState = ((~ShuffledCipherBase.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (ShuffledCipherBase.class.getName().length() & 0x900c5408 | 0x11004008);
                        stateKey = -195569723;
                        break;
                    }
                case 998066383:
                    // Sets up the block walk. pos restarts, and limit drops the remainder of
                    // data.length, so only whole groups fall below it. For example, length 10 with
                    // divisor 3 gives limit 9.
                    pos = ((TypeHash.mixWith(-1, ShuffledCipherBase.class) | 0x12b95885) & 0x16208a48)
                            + ((ShuffledCipherBase.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~ShuffledCipherBase.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (ShuffledCipherBase.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextState = ((~ShuffledCipherBase.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (ShuffledCipherBase.class.getName().length() & 0x91180012 | 0xb9102a00);
                    stateKey = 1002689495;
                    break;
                case 1314339506:
                    // The one exit from the loop that does not throw; data has been rewritten in
                    // place and nothing is returned.
                    return;
                case 1734050766:
                    {
                        int inverted = ~ShuffledCipherBase.class.getName().length();
                        // Loop test of the tail. While pos is positive it breaks into the next
                        // tail step; otherwise it sets state directly and continues.
                        if (pos > 0) {
                            int nameLen = ShuffledCipherBase.class.getName().length();
                            nextState = ((inverted | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            stateKey = -115901203;
                            break;
                        }
                        // Here pos is zero or negative, so no tail byte is touched past this
                        // point.
                        int jumpHigh = ShuffledCipherBase.class.getName().length() & 0x1120000 | 0x21004004;
                        int negJump = -((inverted | 0x5a0ddfdd) & 0x18120300);
                        jump = (~negJump & jumpHigh) - (negJump & ~jumpHigh);
                        jumpKey = 2001041846;
                        state = jumpKey ^ jump;
                        continue;
                    }
                case 1771480224:
                    {
                        // Write-back. Stores left and right as four bytes at pos plus fixed
                        // offsets: the low parts are masked, and the high parts come from right
                        // shifts.
                        data[(((~ShuffledCipherBase.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (ShuffledCipherBase.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~ShuffledCipherBase.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((ShuffledCipherBase.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~ShuffledCipherBase.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (ShuffledCipherBase.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
                        int shiftLow = (~ShuffledCipherBase.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = ShuffledCipherBase.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (shiftLow + (nameLen + 558960896 - (nameLen | 0x21511100) | 0x1428004) ^ 0x21f7b11c)
                                & (((~ShuffledCipherBase.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (ShuffledCipherBase.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int thirdBase = ((~ShuffledCipherBase.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (ShuffledCipherBase.class.getName().length() & 0x30024 | 0x801010e0);
                        int maskLow = (~ShuffledCipherBase.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int lengthCopy = ShuffledCipherBase.class.getName().length();
                        int notMask = ~((0x38b80309 & lengthCopy) + 276825601 - (lengthCopy & 0x10800201));
                        int negMaskLow = -maskLow;
                        // The index is pos plus a fixed offset derived from the name length, like
                        // the other three writes in this case.
                        data[-2009917962 - thirdBase - (~thirdBase | 0x883315f6) * 2 - 2 + pos] = (byte) ((com.appsflyer.internal.m_2.y(~negMaskLow,
                                notMask, 2, notMask + negMaskLow + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~ShuffledCipherBase.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (ShuffledCipherBase.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
                        int flipped = ~ShuffledCipherBase.class.getName().length();
                        int folded = TypeHash.mixWith(0x4763fdfc | flipped, ShuffledCipherBase.class) + (ShuffledCipherBase.class.getName().length() & 0x2831c0e0);
                        int rightHigh = right >> (0x7cbdc0fa ^ (ShuffledCipherBase.class.getName().length() | 0x2831c0e0) - (flipped | 0x6f73fdfc)
                                + folded + (ShuffledCipherBase.class.getName().length() & 0x68940010 | 0x548c0012));
                        int byteLow = (~ShuffledCipherBase.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int byteHigh = ShuffledCipherBase.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negByteLow = -byteLow;
                        data[fourthIndex] = (byte) (rightHigh & (0xffcac419 ^ (~negByteLow & byteHigh) - (negByteLow & ~byteHigh)));
                        // Advances pos by one group of four. The test in case -2143294076 compares
                        // it against limit again.
                        pos += 4;
                        nextState = ((~ShuffledCipherBase.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (ShuffledCipherBase.class.getName().length() & 0x2002010 | 0x21402);
                        stateKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Round test. Below the bound it sets state directly and continues to
                        // another round; at the bound it breaks with nextState ^ stateKey.
                        if (round < (((~ShuffledCipherBase.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (ShuffledCipherBase.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            part = ((~ShuffledCipherBase.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (ShuffledCipherBase.class.getName().length() & 0x34222601 | 0x14002004);
                            offset = -1287294623 - part;
                            bias = 1287294622;
                            state = (part & bias) * 2 + offset;
                            continue;
                        }
                        int inverted = ~ShuffledCipherBase.class.getName().length();
                        nextState = (0x4411012e & -1207265904 + inverted + (-inverted - 1 | 0x47f56a70))
                                + (ShuffledCipherBase.class.getName().length() & 0x4d110460 | 0x9000440);
                        stateKey = 612868558;
                        break;
                    }
                default:
                    {
                        // Reached for any state that matches no label. Its nextState comes from
                        // IntMath.blend and BitOps.merge over values derived from the name length.
                        int inverted = ~ShuffledCipherBase.class.getName().length();
                        int blended = (0xed53ecfc | inverted) + 45165696 - (inverted | 0xeff3ecfc);
                        nextState = IntMath.blend(blended, 3, -BitOps.merge(blended, ShuffledCipherBase.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        stateKey = -361272203;
                        break;
                    }
            }
            // Shared transition for every case that ends with break: the next state is the XOR of
            // the two values that case set.
            state = nextState ^ stateKey;
        }
    }
}
