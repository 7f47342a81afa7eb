/*
 * Base for handlers that react to a ConfigFlags result by notifying the AppExiter, storing the
 * match outcome in the TaggedHolder and recording the result through EventTracker. onResult runs a
 * fixed order: signal, status change, bit flag, record, then an optional flush and an optional
 * action. The status, flush and action calls each take the exiter's config id. Private helpers
 * supply the labels by decoding their own arrays with decodeBytes. decodeBytes XORs the data with
 * key words in 4-byte steps, then XORs the trailing bytes one at a time.
 */
package unnamed;

import app.auth3.TaggedHolder;
import arith.BitBlend;
import arith.BitMerge;
import core.Host;
import mixing.StateMix;
import remainder.RemainderMath;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class BaseHandler2 extends EventTracker {

    /**
     * Its config id goes to the status, flush and action calls in onResult.
     */
    public final AppExiter exiter;
    /**
     * Receives the MATCHED bit for each result.
     */
    public final TaggedHolder holder;

    // Decodes the class's strings once when the class is loaded.
    static {
        // The two decoded strings are interned but not kept in fields.
        byte[] first = {};
        decodeBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decodeBytes(second, new byte[]{});
        new String(second, charset).intern();
    }

    /**
     * host goes to EventTracker; holder and exiter are kept for onResult.
     */
    public BaseHandler2(Host host, TaggedHolder holder, AppExiter exiter) {
        super(host);
        this.holder = holder;
        this.exiter = exiter;
    }

    /**
     * The listener is optional, so signal(1) is skipped when none is set. The MATCHED flag is
     * written before recordResult runs. matchesDecoded is called twice: once for the flag and once
     * to decide on the action.
     */
    public final void onResult(ConfigFlags flags) {
        if (exiter.listener != null) exiter.listener.signal(1);
        exiter.onStatusChanged(exiter.config.getId());
        boolean result = flags.matchesDecoded();
        holder.setBitFlag(Keys.MATCHED, result);
        recordResult(resultLabel(), flags);
        // Incomplete results also flush everything under the config id with the decoded flush
        // label.
        if (flags.isIncomplete()) {
            flushAll(exiter.config.getId(), flushLabel());
        }
        if (flags.matchesDecoded()) {
            exiter.handleAction(exiter.config.getId(), actionLabel());
        }
    }

    /**
     * Decoded on each call from fresh arrays, so changes decodeBytes makes to its key never carry
     * over between calls.
     */
    private static String resultLabel() {
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        decodeBytes(encoded, key);
        return new String(encoded, StandardCharsets.UTF_8).intern();
    }

    private static String flushLabel() {
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        decodeBytes(encoded, key);
        return new String(encoded, StandardCharsets.UTF_8).intern();
    }

    /**
     * Label passed to handleAction when the flags match.
     */
    private static String actionLabel() {
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        decodeBytes(encoded, key);
        return new String(encoded, StandardCharsets.UTF_8).intern();
    }

    /**
     * Transforms {@code data} in place with {@code key}, driven by a state machine;
     * the tail bytes of {@code key} may be modified as well.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        // source holds the caller's array; the entry step points dataBuf at it, so writes land in
        // the caller's data.
        byte[] source = data;
        byte[] dataBuf = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int tailCount = 0;
        // state selects the step; each pass derives a selector from it, and most steps set the
        // next state before continue.
        int state = -585497720;
        byte[] keyBuf = null;
        while (true) {
            // high equals state << 24: with bit 24 set the first product is 2^24 * state and the
            // second 0, with it clear the reverse.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int adjusted = -1081514022 - (masked & 2 | -10362931 - masked);
            int selector = StateMix.mix(adjusted | 0xe67a7917, adjusted, -428181225);
            // nextState is read only by the steps that can end the tail phase.
            int nextState = 2100390411;
            // Default state; unknown selectors continue through default and keep it.
            state = -897645243;
            int flag = 1;
            switch (selector) {
                // Tail step: data, key and target all use index length - tailIndex, and 2 * (k |
                // d) - k - d is k ^ d. tailCount = 4 - ((5 - t) | (t & 2)) is t - 1 for t in 1..3:
                // t = 3 gives 2, t = 2 gives 1, t = 1 gives 0.
                case -1819084085:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int secondLength = dataBuf.length;
                        int tail = 0 - negTail;
                        byte dataByte = dataBuf[(secondLength & ~tail) - (~secondLength & tail)];
                        int thirdLength = dataBuf.length;
                        byte keyByte = keyBuf[(thirdLength | negTail) - (0x9bfb9859 & ~negTail & thirdLength) + ((negTail | 0x9bfb9859) & thirdLength)];
                        dataBuf[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        tailCount = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        long two = 2;
                        // tailIndex < 2 means the last byte, length - 1, was just done, so the
                        // loop moves to 2100390411; otherwise break leads to -2079636786.
                        int below = (position < two ? -1 : position == two ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
                // Entry step: (a | b) - (C & ~b & a) + ((b | C) & a) is a + b, so the test is
                // length - length % 4 <= 0. Length 5 gives 4 and starts words at -1469476344;
                // length 2 gives 0 and goes to the tail phase at 1251644638.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBuf = key;
                        dataBuf = source;
                        wordIndex = 0;
                        continue;
                    }
                // Both reads use index length - tailIndex, and union - 2 * negated + (other ^
                // negated ^ union) reduces to other - negated. The key byte therefore becomes
                // current + other, twice its old value mod 256.
                case -477594107:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int target = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBuf[target];
                        int secondLength = dataBuf.length;
                        byte other = keyBuf[(negTail | secondLength) * 2 - (secondLength ^ negTail)];
                        int negated = (byte) 0 - (byte) current;
                        int union = negated | other;
                        keyBuf[target] = (byte) ((byte) ((byte) union - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ union));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only exit from the loop.
                    return;
                // Word step. For wordIndex a multiple of 4, index3 is wordIndex + 4 + (~wordIndex
                // | -4) = wordIndex + 3, index2 is wordIndex + 2, and index1 is wordIndex + 1.
                // Each byte b is placed at shift 8, 16 or 24, since ~b has those bits set for b in
                // 0..255.
                case 783648904:
                    {
                        int index3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int lowBits = wordIndex & 2;
                        int index2 = wordIndex + 2 - lowBits;
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyAcc2 = ~((keyTopShifted | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyTopShifted));
                        int index1 = wordIndex + 1 - (wordIndex & 1);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyAcc1 = ~((keyAcc2 | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyAcc2));
                        int keyByte0 = keyBuf[wordIndex] & 0xff;
                        int keyWord = BitMerge.merge(keyAcc1, keyByte0, 1, -1 - keyAcc1 | -1 - keyByte0);
                        byte dataTop = (byte) dataBuf[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataAcc2 = BitBlend.blend(~dataTopShifted & 0x622bed86 & dataPart2, dataPart2, dataTopShifted, (dataTopShifted | 0x622bed86) & dataPart2);
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataAcc1 = ~((dataAcc2 | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataAcc2));
                        int dataByte0 = dataBuf[wordIndex] & 0xff;
                        int dataWord = BitMerge.merge(dataAcc1, dataByte0, 1, -1 - dataAcc1 | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the shift amount is 1 >>> 31 = 0
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) is a ^ b, so result is keyWord XOR dataWord, written
                        // back low byte first.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        dataBuf[wordIndex] = (byte) result;
                        dataBuf[index1] = (byte) (result >>> 8);
                        dataBuf[index2] = (byte) (result >>> 16);
                        dataBuf[index3] = (byte) (result >>> 24);
                        // lowBits is 0 for a multiple of 4, so -11 - (-15 - wordIndex) is
                        // wordIndex + 4.
                        wordIndex = -11 - (-15 - wordIndex | lowBits);
                        int length = dataBuf.length;
                        int adjustedLength = RemainderMath.adjust(dataBuf.length);
                        long position = wordIndex;
                        long limit = (length & ~adjustedLength) * 2 - (length ^ adjustedLength);
                        // While wordIndex is below limit the word step repeats; otherwise state
                        // 1251644638 is set and the case falls into default, which continues with
                        // it.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        int length = dataBuf.length;
                        int negCount = 0 - tailCount;
                        double keyValue = (byte) keyBuf[(length | negCount) - (0x310b7971 & ~negCount & length)
                                + ((negCount | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 2013813686:
                    {
                        tailCount = dataBuf.length % 4;
                        long count = tailCount;
                        long one = 1;
                        int below = (count < one ? -1 : count == one ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
            }
            // State given to a step that ends with break.
            state = -2079636786;
        }
    }
}
