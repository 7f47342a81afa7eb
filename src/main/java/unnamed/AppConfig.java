/*
 * Builds a table of 37 interned strings when the class loads by decoding byte arrays in place with
 * a key, and passes that table, the Android context and one more decoded string to the superclass
 * constructor. The decoding routine is one loop driven by a state integer. It first expands the
 * key into a short-array schedule. It then transforms the data four bytes at a time through
 * several rounds held in two 16-bit halves, and finally XORs any leftover tail bytes with the key.
 * Most derived values are mixed with the length of this class's fully qualified name.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.internal.m_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import arith.ShiftMath;
import bits.BitOps;
import branching.TriMath;
import mixing.Mixer;
import opaque.ClassMath;
import opaque.QuadMath;

/**
 * Holds the decoded strings as shared static state, and each instance only forwards them to
 * PrefsNameResolver. JVM class initialization runs the static initializer to completion before any
 * constructor can run, so every instance sees the full table.
 */
public final class AppConfig extends PrefsNameResolver {
    /**
     * Filled once by the static initializer with 37 entries, positions 0 through 36, in the order
     * they are decoded. Inserting an entry shifts the index of every later one.
     */
    public static final String[] strings;

    static {
        // Each entry follows the same three steps. A byte array is decoded in place by decode, the
        // bytes are read as UTF-8, and the string is interned so that equal entries share one
        // instance.
        byte[] firstUnused = {};
        decode(firstUnused, new byte[]{});
        // Sized to match the 37 slots assigned below. Adding an entry means changing this size as
        // well, or the store throws ArrayIndexOutOfBoundsException.
        String[] tmp = new String[37];
        // This String constructor replaces byte sequences that are not valid UTF-8 with the
        // replacement character instead of throwing, so bad input yields odd text rather than an
        // error.
        Charset charset = StandardCharsets.UTF_8;
        new String(firstUnused, charset).intern();
        byte[] secondUnused = {};
        decode(secondUnused, new byte[]{});
        new String(secondUnused, charset).intern();
        byte[] entry0 = {};
        decode(entry0, new byte[]{});
        tmp[0] = new String(entry0, charset).intern();
        byte[] entry1 = {};
        decode(entry1, new byte[]{});
        tmp[1] = new String(entry1, charset).intern();
        byte[] entry2 = {};
        decode(entry2, new byte[]{});
        tmp[2] = new String(entry2, charset).intern();
        byte[] entry3 = {};
        decode(entry3, new byte[]{});
        tmp[3] = new String(entry3, charset).intern();
        byte[] entry4 = {};
        decode(entry4, new byte[]{});
        tmp[4] = new String(entry4, charset).intern();
        byte[] entry5 = {};
        decode(entry5, new byte[]{});
        tmp[5] = new String(entry5, charset).intern();
        byte[] entry6 = {};
        decode(entry6, new byte[]{});
        tmp[6] = new String(entry6, charset).intern();
        byte[] entry7 = {};
        decode(entry7, new byte[]{});
        tmp[7] = new String(entry7, charset).intern();
        byte[] entry8 = {};
        decode(entry8, new byte[]{});
        tmp[8] = new String(entry8, charset).intern();
        byte[] entry9 = {};
        decode(entry9, new byte[]{});
        tmp[9] = new String(entry9, charset).intern();
        byte[] entry10 = {};
        decode(entry10, new byte[]{});
        tmp[10] = new String(entry10, charset).intern();
        byte[] entry11 = {};
        decode(entry11, new byte[]{});
        tmp[11] = new String(entry11, charset).intern();
        byte[] entry12 = {};
        decode(entry12, new byte[]{});
        tmp[12] = new String(entry12, charset).intern();
        byte[] entry13 = {};
        decode(entry13, new byte[]{});
        tmp[13] = new String(entry13, charset).intern();
        byte[] entry14 = {};
        decode(entry14, new byte[]{});
        tmp[14] = new String(entry14, charset).intern();
        byte[] entry15 = {};
        decode(entry15, new byte[]{});
        tmp[15] = new String(entry15, charset).intern();
        byte[] entry16 = {};
        decode(entry16, new byte[]{});
        tmp[16] = new String(entry16, charset).intern();
        byte[] entry17 = {};
        decode(entry17, new byte[]{});
        tmp[17] = new String(entry17, charset).intern();
        byte[] entry18 = {};
        decode(entry18, new byte[]{});
        tmp[18] = new String(entry18, charset).intern();
        byte[] entry19 = {};
        decode(entry19, new byte[]{});
        tmp[19] = new String(entry19, charset).intern();
        byte[] entry20 = {};
        decode(entry20, new byte[]{});
        tmp[20] = new String(entry20, charset).intern();
        byte[] entry21 = {};
        decode(entry21, new byte[]{});
        tmp[21] = new String(entry21, charset).intern();
        byte[] entry22 = {};
        decode(entry22, new byte[]{});
        tmp[22] = new String(entry22, charset).intern();
        byte[] entry23 = {};
        decode(entry23, new byte[]{});
        tmp[23] = new String(entry23, charset).intern();
        byte[] entry24 = {};
        decode(entry24, new byte[]{});
        tmp[24] = new String(entry24, charset).intern();
        byte[] entry25 = {};
        decode(entry25, new byte[]{});
        tmp[25] = new String(entry25, charset).intern();
        byte[] entry26 = {};
        decode(entry26, new byte[]{});
        tmp[26] = new String(entry26, charset).intern();
        byte[] entry27 = {};
        decode(entry27, new byte[]{});
        tmp[27] = new String(entry27, charset).intern();
        byte[] entry28 = {};
        decode(entry28, new byte[]{});
        tmp[28] = new String(entry28, charset).intern();
        byte[] entry29 = {};
        decode(entry29, new byte[]{});
        tmp[29] = new String(entry29, charset).intern();
        byte[] entry30 = {};
        decode(entry30, new byte[]{});
        tmp[30] = new String(entry30, charset).intern();
        byte[] entry31 = {};
        decode(entry31, new byte[]{});
        tmp[31] = new String(entry31, charset).intern();
        byte[] entry32 = {};
        decode(entry32, new byte[]{});
        tmp[32] = new String(entry32, charset).intern();
        byte[] entry33 = {};
        decode(entry33, new byte[]{});
        tmp[33] = new String(entry33, charset).intern();
        byte[] entry34 = {};
        decode(entry34, new byte[]{});
        tmp[34] = new String(entry34, charset).intern();
        byte[] entry35 = {};
        decode(entry35, new byte[]{});
        tmp[35] = new String(entry35, charset).intern();
        byte[] entry36 = {};
        decode(entry36, new byte[]{});
        tmp[36] = new String(entry36, charset).intern();
        // The static field is assigned only after every slot is set, so readers after class
        // initialization never see a partly filled table.
        strings = tmp;
    }

    /**
     * The extra string is decoded again on each construction, because decodeString runs while the
     * super argument list is evaluated, before the superclass constructor body.
     */
    public AppConfig(Context context) {
        super(strings, context, decodeString(new byte[]{}, new byte[]{}));
    }

    // Decodes the given bytes and returns them as an interned UTF-8 string.
    private static String decodeString(byte[] data, byte[] key) {
        // decode rewrites data in place, so the caller's array holds the decoded bytes afterwards,
        // and the returned string is built from that same array.
        decode(data, key);
        Charset charset = StandardCharsets.UTF_8;
        // Interning returns the pool's canonical instance, so repeated calls with equal content
        // give the same String object.
        return new String(data, charset).intern();
    }

    // Decodes data in place with the given key; control flow is flattened into a state machine.
    public static void decode(byte[] data, byte[] key) {
        // Every starting value here is combined with the length of this class's fully qualified
        // name. Renaming the class or moving it to another package therefore changes index, limit,
        // v0, v1, sum, round and the first state, and with them the whole path through the switch.
        // v0 and v1 hold the two 16-bit halves of the current block. sum is the per-round additive
        // value and round counts rounds in a block.
        int notNameLength = ~AppConfig.class.getName().length();
        int index = (~((AppConfig.class.getName().length() | 0x42fdd19 | notNameLength) - (notNameLength | AppConfig.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (AppConfig.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int negLen = -1 - AppConfig.class.getName().length();
        int limit = (negLen | 0x954fecc5) - ((0x14decc5 | negLen) ^ 0x9402a001)
                + ((AppConfig.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int v0 = ((~AppConfig.class.getName().length() | 0xdda24923) & 0x10824042)
                + (AppConfig.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int v1 = ((~AppConfig.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (AppConfig.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumMask = (~AppConfig.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int lenForSum = AppConfig.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & lenForSum ^ 0x80400590) + (lenForSum & 0x410) + sumMask;
        int round = (~AppConfig.class.getName().length() | 0xffefbfff) + 689325073
                + (AppConfig.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~AppConfig.class.getName().length() | 0x5776618) & 0xc02c8254;
        int lenForState = AppConfig.class.getName().length();
        int state = stateMask + (0x905020 | (lenForState | 0xc088c064) - (lenForState ^ 0xc088c064)) ^ 0x58fd1772;
        // schedule stays null until the allocating case runs. The key-expansion, round and block
        // cases index into it, so reaching any of them first would throw NullPointerException.
        short[] schedule = null;
        // The loop ends only through the case that returns. Every other case either assigns state
        // and continues, or sets next and salt and falls through to the XOR after the switch. A
        // new case that did neither would spin on the same state forever.
        while (true) {
            int next;
            int salt;
            int stepBase;
            int stepDiff;
            int stepBias;
            int target;
            int targetKey;
            switch (state) {
                case -2143294076:
                    {
                        int notLen = ~AppConfig.class.getName().length();
                        // index below limit means at least one whole block remains before the
                        // rounded-down end of data, and the two branches lead to different states.
                        if (index < limit) {
                            int low = AppConfig.class.getName().length() & 0x10001102 | 0x11001200;
                            int negMask = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            // (~n & low) * 2 - (n ^ low) equals low - n. For n = 3 and low = 5, ~3
                            // & 5 is 4, doubled to 8, and 3 ^ 5 is 6, which gives 2.
                            target = (~negMask & low) * 2 - (negMask ^ low);
                            targetKey = -1524017045;
                            // A direct transition: the target is XORed with a fixed key to form
                            // the next state, the same scheme used after the switch with next and
                            // salt.
                            state = targetKey ^ target;
                            continue;
                        }
                        next = ((notLen | 0xd3761f18) & 0x91010410)
                                + (AppConfig.class.getName().length() & 0x40010002 | 0x42900022);
                        salt = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int notLen = ~AppConfig.class.getName().length();
                        // This is the round body. It updates v1 from v0 and then v0 from the new
                        // v1, each through shifts, schedule entries and sum, with short casts
                        // cutting results to 16 bits. The order matters because the v0 update
                        // reads the freshly updated v1.
                        int shiftBase = (0x9a04001 & (AppConfig.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                                - ((AppConfig.class.getName().length() | notLen) & 0x2f85c3d8))
                                + (AppConfig.class.getName().length() & 0x80200029 | 0x800000ac);
                        // Precedence makes this the truncated value of shifted v0 plus a schedule
                        // entry, XORed with v0 + sum, because + binds tighter than ^.
                        int mixed = (short) ((v0 << ShiftMath.shiftAmount(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + schedule[((~AppConfig.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (AppConfig.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ v0 + sum;
                        int notLen2 = ~AppConfig.class.getName().length();
                        // v0 holds a sign-extended short, so bits moved into the low 16 by >>>
                        // come from the sign-extended upper half, and a negative v0 brings in ones
                        // there.
                        int shifted = v0 >>> ((~((AppConfig.class.getName().length() | 0x255d135a | notLen2)
                                - (AppConfig.class.getName().length() & 0xdaa2eca5 | notLen2)) & 0x3910d911)
                                + (AppConfig.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyPart = schedule[((~AppConfig.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (AppConfig.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shifted;
                        int orBits = negShifted | keyPart;
                        // sumBits equals keyPart + shifted. With o = n | k, the term n ^ k ^ o
                        // equals n & k, and o + (n & k) - 2n reduces to k - n. For shifted = 2 (n
                        // = -2) and keyPart = 5, o is -1 and the XOR term is 4, giving -1 + 4 + 4
                        // = 7.
                        int sumBits = orBits - negShifted * 2 + (negShifted ^ keyPart ^ orBits);
                        // This reduces to delta = -(sumBits ^ mixed), because -2 * (s | ~m) - 2
                        // equals 2 * (~s & m). For sumBits = 7 and mixed = 3, the inner value is 4
                        // + 2 - 2 = 4, so delta is -4.
                        int delta = -(sumBits - mixed - (sumBits | ~mixed) * 2 - 2);
                        // The short cast keeps v1 within 16 bits whatever the two helpers return.
                        v1 = (short) Mixer.combine(v1, 3, -(BitOps.mix(v1, delta) | delta & 2), 1);
                        int highMask = (~AppConfig.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int lowMask = AppConfig.class.getName().length() & 0x20c60649 | 0x401044a;
                        // v0 is reduced by a truncated term built from the updated v1. That term
                        // joins v1 shifted left plus one schedule entry, a value formed from sum
                        // and v1, and v1 shifted right plus another schedule entry, and the result
                        // is cast back to short.
                        v0 = (short) (v0 - ((short) ((v1 << (0x64cf374f ^ (lowMask & highMask) + (highMask | lowMask))) + schedule[((~AppConfig.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (AppConfig.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | v1)
                                - (AppConfig.class.getName().length() & ~v1 & sum)
                                + ((AppConfig.class.getName().length() | v1) & sum) ^ (v1 >>> (((~AppConfig.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (AppConfig.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + schedule[((~AppConfig.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (AppConfig.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int stepMaskA = (~AppConfig.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int stepMaskB = AppConfig.class.getName().length() & 0x1812164e | 0x10024046;
                        int negStepMask = -stepMaskA;
                        int sumStep = (~negStepMask & stepMaskB) * 2 - (negStepMask ^ stepMaskB);
                        // sumStep equals stepMaskA + stepMaskB by the same (~n & b) * 2 - (n ^ b)
                        // = b - n identity, with n = -stepMaskA. It depends only on the name
                        // length, so sum moves by the same amount each round and is cut to 16
                        // bits.
                        sum = (short) (sum - ((0x64cd3706 & sumStep) * 2 + (-1691170567 - sumStep)));
                        // round counts rounds within the current block. It is reset when a block
                        // is loaded and compared against a computed bound in the round test.
                        round++;
                        next = ((~AppConfig.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (AppConfig.class.getName().length() & 0x90000c9 | 0x8640001);
                        salt = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // This is the block load. It reads four data bytes at index plus computed
                        // offsets, packs two into v0 and two into v1 (one shifted left, the other
                        // as low bits), and then resets sum and round.
                        byte first = data[(((~AppConfig.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (AppConfig.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int byteMask = ((~AppConfig.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (AppConfig.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int adjusted = ClassMath.apply(first, AppConfig.class) + (AppConfig.class.getName().length() & byteMask);
                        // Bytes read from data are sign-extended to int, so the masks applied here
                        // and below decide which bits reach v0 and v1.
                        int lowBits = (AppConfig.class.getName().length() | byteMask) - (first | byteMask) + adjusted;
                        int secondOffset = ((~AppConfig.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (AppConfig.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (o & index) * 2 + (o ^ index) equals o + index, because the AND term
                        // carries what XOR drops. For o = 1 and index = 4, that is 0 + 5 = 5.
                        byte second = data[(secondOffset & index) * 2 + (secondOffset ^ index)];
                        int notLen = ~AppConfig.class.getName().length();
                        int adjusted2 = ClassMath.apply(0x21e66ae5 | notLen, AppConfig.class) + (AppConfig.class.getName().length() & 0x82840061);
                        v0 = (short) ((second & (0x8b85418e ^ (AppConfig.class.getName().length() | 0x82840061)
                                - (notLen | 0xa3e66ae5) + adjusted2 + (AppConfig.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~AppConfig.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (AppConfig.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowBits);
                        int notLen2 = ~AppConfig.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~notLen2 & 0xde072d27) + notLen2 | 0x797d4fbc) - 2038255548
                                + (AppConfig.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int orBits = negIndex | thirdOffset;
                        // The index expression reduces to thirdOffset + index, using (a | b) ^ (a
                        // ^ b) = a & b and (a | b) + (a & b) = a + b, with a = -index.
                        byte third = data[orBits - negIndex * 2 + (thirdOffset ^ negIndex ^ orBits)];
                        int notLen3 = ~AppConfig.class.getName().length();
                        int maskA = (0xf41909d4 | notLen3) - 1591672428 - (notLen3 | 0xf53909d4);
                        int maskB = AppConfig.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (maskB | maskA) - (AppConfig.class.getName().length() & ~maskA & maskB)
                                + (maskB & (maskA | AppConfig.class.getName().length())));
                        int maskC = (~AppConfig.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int maskD = AppConfig.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (maskD & maskC) + (maskC | maskD)) + index] & (((~AppConfig.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (AppConfig.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = AppConfig.class.getName().length();
                        v1 = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (AppConfig.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int notLen4 = ~AppConfig.class.getName().length();
                        // sum is reset here, and round just below, so every block starts its
                        // rounds from the same pair of values.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | notLen4) + 311432716 - (notLen4 | 0xbff617ec)
                                + (AppConfig.class.getName().length() & 0x10500249 | 0xc0400841);
                        int notLen5 = ~AppConfig.class.getName().length();
                        int roundMask = 0x540a0512 & (AppConfig.class.getName().length() & ~notLen5 & 0x56e9daf) + 91135407 + notLen5
                                - ((notLen5 | AppConfig.class.getName().length()) & 0x56e9daf);
                        int roundBits = AppConfig.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundMask = -roundMask;
                        round = 0xd73a05b2 ^ (~negRoundMask & roundBits) - (negRoundMask & ~roundBits);
                        stepBase = (~AppConfig.class.getName().length() | 0xdfefffff) - -806798471
                                + (AppConfig.class.getName().length() & 0x28382801 | 0x9282829);
                        stepDiff = 1174056570 - stepBase;
                        stepBias = -1174056571;
                        // Leaves the block load through stepBase, stepBias and stepDiff instead of
                        // the shared next and salt transition.
                        state = (stepBase & stepBias) * 2 + stepDiff;
                        continue;
                    }
                case -1740520186:
                    {
                        // This is the key setup. It allocates the schedule with a length derived
                        // from the name length and resets index to start filling it. It must run
                        // before any case that reads schedule.
                        schedule = new short[((~AppConfig.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (AppConfig.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~AppConfig.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (AppConfig.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int maskA = (~AppConfig.class.getName().length() | 0x649dba54) & 0x34011001;
                        int maskB = AppConfig.class.getName().length() & 0x10006009;
                        target = (AppConfig.class.getName().length() & ~maskB & 0x406008) + 4218888 + maskB
                                - ((maskB | AppConfig.class.getName().length()) & 0x406008) + maskA;
                        targetKey = 434661073;
                        state = targetKey ^ target;
                        continue;
                    }
                case -1489518479:
                    {
                        int nameLen = AppConfig.class.getName().length();
                        int lowOffset = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (AppConfig.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key position uses (~i & o) * (~o & i) + (o & i) * (o | i), which
                        // equals o * i. With o = 2 and i = 3, ~3 & 2 is 0 and 2 & 3 is 2, so 0 + 2
                        // * 3 = 6. The position grows with index and must stay below key.length.
                        int lowBits = key[(~index & lowOffset) * (~lowOffset & index) + (lowOffset & index) * (lowOffset | index)] & (((~AppConfig.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (AppConfig.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~AppConfig.class.getName().length();
                        int maskA = AppConfig.class.getName().length() & 0x2203110 | 0x200d300;
                        int negMask = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        // The high part comes from a second key position, which is a computed
                        // multiplier times index plus a computed offset.
                        byte highByte = key[(0x662f39a ^ (~negMask & maskA) * 2 - (negMask ^ maskA)) * index + ((ClassMath.apply(-1, AppConfig.class)
                                | 0xfff7dfff) - -67641369 + (AppConfig.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int notLen2 = ~AppConfig.class.getName().length();
                        int highBits = (highByte & ((0x279022c0 & notLen2 + 1314070430 - (notLen2 & 0x4e531f9e))
                                + (AppConfig.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassMath.apply(-1, AppConfig.class) | 0xfdfffffe) - -1107366402
                                + (AppConfig.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l because the XOR and AND parts share no
                        // bits, so h = 0x0300 and l = 0x0041 give 0x0341. The short cast keeps
                        // schedule entries 16-bit.
                        schedule[index] = (short) ((highBits ^ lowBits) + (lowBits & highBits));
                        // Advancing index here is what lets the key-setup loop test eventually
                        // fail and end the setup.
                        index++;
                        next = ((ClassMath.apply(-1, AppConfig.class) | 0xf60b90ce) & 0x4505ac40)
                                + (AppConfig.class.getName().length() & 0x9843d10 | 0x88801110);
                        salt = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int orBits = negLength | negIndex;
                        // This is a tail step. index counts the bytes left, so data.length - index
                        // moves forward from the first leftover byte to the last as index falls to
                        // 1. The write position below reduces to the same data.length - index by
                        // the OR/XOR identity.
                        byte current = data[data.length - index];
                        int nameLen = AppConfig.class.getName().length();
                        // The byte is XORed with a key byte at index modulo a computed length, so
                        // the key position wraps and stays below that modulus.
                        data[orBits - negLength * 2 + (negLength ^ negIndex ^ orBits)] = (byte) (current ^ key[index % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (AppConfig.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Decrementing index moves to the next tail byte and also drives the index
                        // > 0 test that ends the tail loop.
                        index--;
                        int maskA = (ClassMath.apply(-1, AppConfig.class) | 0x6d1bd13) & 0x468d5000;
                        int maskB = AppConfig.class.getName().length() & 0x400c4082;
                        next = QuadMath.combine(maskB, 0xeffdfb7c | -maskB - 1, 268567684, maskA);
                        salt = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int mask = (~AppConfig.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = AppConfig.class.getName().length();
                        int lenBits = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        // This is the key-setup loop test. While index is below a computed bound,
                        // control goes on to fill another schedule entry.
                        if (index < (0x6dcd8f6b ^ (~lenBits & 0x24440d24) + lenBits + mask)) {
                            int maskA = (~AppConfig.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int maskB = AppConfig.class.getName().length() & 0x10025821 | 0xa1888;
                            next = TriMath.combine(maskA | maskB, 2, ~maskA ^ maskB);
                            salt = -717449014;
                            break;
                        }
                        next = ((~AppConfig.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (AppConfig.class.getName().length() & 0x40094861 | 0x50084862);
                        salt = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int maskA = (~AppConfig.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int maskB = AppConfig.class.getName().length() & 0xf006550 | 0x65003700;
                        int negMask = -maskA;
                        // index becomes the count of bytes left after whole blocks, that is
                        // data.length modulo a computed divisor. A count of zero makes the index >
                        // 0 test take its other branch.
                        index = dataLength % (0x6f267ff2 ^ (~negMask & maskB) - (negMask & ~maskB));
                        next = ((~AppConfig.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (AppConfig.class.getName().length() & 0x900c5408 | 0x11004008);
                        salt = -195569723;
                        break;
                    }
                case 998066383:
                    // This is the data setup. It resets index and sets limit to data.length
                    // rounded down to a multiple of a computed divisor, so the block loop never
                    // reads a partial block. For example, a length of 10 and a divisor of 3 give
                    // 10 - 1 = 9.
                    index = ((ClassMath.apply(-1, AppConfig.class) | 0x12b95885) & 0x16208a48)
                            + ((AppConfig.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~AppConfig.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (AppConfig.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~AppConfig.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (AppConfig.class.getName().length() & 0x91180012 | 0xb9102a00);
                    salt = 1002689495;
                    break;
                case 1314339506:
                    // This is the only exit. data has been rewritten in place, and nothing is
                    // returned.
                    return;
                case 1734050766:
                    {
                        int notLen = ~AppConfig.class.getName().length();
                        // This is the tail loop test. A positive remaining count takes the first
                        // branch, and zero computes a direct transition instead.
                        if (index > 0) {
                            int nameLen = AppConfig.class.getName().length();
                            next = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            salt = -115901203;
                            break;
                        }
                        int low = AppConfig.class.getName().length() & 0x1120000 | 0x21004004;
                        int negMask = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        target = (~negMask & low) - (negMask & ~low);
                        targetKey = 2001041846;
                        state = targetKey ^ target;
                        continue;
                    }
                case 1771480224:
                    {
                        // This is the block store. It writes four bytes at index plus computed
                        // offsets, taken from v0 and then v1, each masked or shifted before the
                        // byte cast.
                        data[(((~AppConfig.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (AppConfig.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~AppConfig.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((AppConfig.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & v0);
                        int secondPos = (((~AppConfig.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (AppConfig.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftMask = (~AppConfig.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = AppConfig.class.getName().length();
                        // The >> keeps v0's sign, and the mask that follows selects the bits
                        // stored in this byte.
                        data[secondPos] = (byte) (v0
                                >> (shiftMask + (nameLen + 558960896 - (nameLen | 0x21511100) | 0x1428004) ^ 0x21f7b11c)
                                & (((~AppConfig.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (AppConfig.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int offsetBase = ((~AppConfig.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (AppConfig.class.getName().length() & 0x30024 | 0x801010e0);
                        int maskB = (~AppConfig.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLen2 = AppConfig.class.getName().length();
                        int notBits = ~((0x38b80309 & nameLen2) + 276825601 - (nameLen2 & 0x10800201));
                        int negMask = -maskB;
                        // The stored byte is v1 masked by a value that depends on what m_2.y
                        // returns, XORed with a constant.
                        data[-2009917962 - offsetBase - (~offsetBase | 0x883315f6) * 2 - 2 + index] = (byte) ((m_2.y(~negMask,
                                notBits, 2, notBits + negMask + 1) ^ 0x38f887e2) & v1);
                        int fourthPos = (((~AppConfig.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (AppConfig.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int notLen = ~AppConfig.class.getName().length();
                        int adjusted = ClassMath.apply(0x4763fdfc | notLen, AppConfig.class) + (AppConfig.class.getName().length() & 0x2831c0e0);
                        int shifted = v1 >> (0x7cbdc0fa ^ (AppConfig.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
                                + adjusted + (AppConfig.class.getName().length() & 0x68940010 | 0x548c0012));
                        int maskC = (~AppConfig.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int maskD = AppConfig.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negMaskC = -maskC;
                        data[fourthPos] = (byte) (shifted & (0xffcac419 ^ (~negMaskC & maskD) - (negMaskC & ~maskD)));
                        // Advancing by four keeps index on block boundaries, which the index <
                        // limit test relies on.
                        index += 4;
                        next = ((~AppConfig.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (AppConfig.class.getName().length() & 0x2002010 | 0x21402);
                        salt = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // This is the round test. While round is below a computed count, control
                        // goes back to the round body. The count depends only on the name length,
                        // so every block gets the same number of rounds.
                        if (round < (((~AppConfig.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (AppConfig.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            stepBase = ((~AppConfig.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (AppConfig.class.getName().length() & 0x34222601 | 0x14002004);
                            stepDiff = -1287294623 - stepBase;
                            stepBias = 1287294622;
                            state = (stepBase & stepBias) * 2 + stepDiff;
                            continue;
                        }
                        int notLen = ~AppConfig.class.getName().length();
                        next = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                                + (AppConfig.class.getName().length() & 0x4d110460 | 0x9000440);
                        salt = 612868558;
                        break;
                    }
                default:
                    {
                        // Any state without its own case lands here, and its successor comes from
                        // Mixer.combine and BitOps.mix.
                        int notLen = ~AppConfig.class.getName().length();
                        int lenBits = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        next = Mixer.combine(lenBits, 3, -BitOps.mix(lenBits, AppConfig.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        salt = -361272203;
                        break;
                    }
            }
            // This is the common transition. The case's next value XORed with its salt gives the
            // next state, so changing either number reroutes control.
            state = next ^ salt;
        }
    }
}
