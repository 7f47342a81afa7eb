/*
 * Scrambles seed in place, using input as the key. A loop turns a state value into a case number.
 * The cases set up the arrays, combine each full four-byte group of seed with a value built from
 * the key bytes at the same offsets, then XOR the bytes past the last full group one at a time
 * with key bytes at matching indexes. Reads of input use seed's offsets, so a shorter input throws
 * ArrayIndexOutOfBoundsException once they pass its end, and one case also writes into input.
 */
package unnamed;

import arith.Bounds;
import arith.Combiner;
import arith.Merger;
import counting.Steps;
import indexing.IndexOps;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import numeric.Offsets;

public final class ByteMixer {
    static {
        byte[] encodeCache = {};
        byte[] zero = {};
        mix(encodeCache, zero);
        Charset charset = StandardCharsets.UTF_8;
        new String(encodeCache, charset).intern();
        byte[] zero2 = {};
        mix(zero2, new byte[]{});
        new String(zero2, charset).intern();
    }

    /**
     * Mixes {@code seed} in place with the bytes of {@code input}, four bytes at a time and then the
     * trailing bytes; the control flow is flattened into a state machine.
     */
    public static void mix(byte[] seed, byte[] input) {
        byte[] source = seed;
        byte[] keyBytes = null;
        // Starting state; each pass derives the case to run from state, and a case picks the next
        // state by assigning it before continue.
        int state = 1516727821;
        int remaining = 0;
        int offset = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            // For any int state this equals state << 24: if bit 24 is set the first product gives
            // state * 0x1000000 and the second is zero, otherwise the reverse.
            int scrambled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = Combiner.combine(0x26cc2060 & ~scrambled & shifted, shifted, scrambled,
                    (scrambled | 0x26cc2060) & shifted);
            int selector = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            // Fallback next state for any case that neither assigns its own nor returns.
            state = -365117735;
            int flag = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                // Writes into keyBytes, that is into input. The index is length - remaining, since
                // (a ^ b) + (a & b) * 2 equals a + b. Also, 2 * (other | current) - (other ^
                // current) equals other + current, so the key byte there gains other, wrapping
                // modulo 256.
                case -1896910703:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        int index = (length ^ negRemaining) + (length & negRemaining) * 2;
                        byte current = keyBytes[index];
                        int readLength = target.length;
                        int count = 0 - negRemaining;
                        int either = count | readLength;
                        byte other = keyBytes[IndexOps.index(count, 2, either, readLength ^ count ^ either)];
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // tail counts the bytes past the last full group, for example 3 for a
                        // 15-byte seed. The test below holds only when tail is 0, because only a
                        // -1 result shifted right by 31 leaves 1.
                        tail = target.length % 4;
                        long lhs = tail;
                        long rhs = 1;
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // With offset a multiple of four, offset | 0xfffffffd is -3 and offset |
                        // 0xfffffffe is -2, so third is offset + 2 and second is offset + 1. Each
                        // array's bytes are shifted into a little-endian word: top by 24, third by
                        // 16 and second by 8.
                        int top = Combiner.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = keyBytes[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previous = offset - 1;
                        int third = previous - (offset | 0xfffffffd);
                        int keyThirdByte = keyBytes[third] & 0xff;
                        int keyThird = keyThirdByte * (~keyThirdByte & 0x10000);
                        int keyUpper = Merger.merge(keyThird, keyHigh, 1, -1 - keyThird | -1 - keyHigh);
                        int second = previous - (offset | 0xfffffffe);
                        int keySecondByte = keyBytes[second] & 0xff;
                        int keySecond = keySecondByte * (~keySecondByte & 0x100);
                        int keyUpperThree = keySecond - 1 - (~keyUpper | keySecond);
                        int keyLowByte = keyBytes[offset] & 0xff;
                        int keyWord = Merger.merge(keyUpperThree, keyLowByte, 1, -1 - keyUpperThree | -1 - keyLowByte);
                        byte dataTop = target[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThirdByte = target[third] & 0xff;
                        int dataUpper = (dataThirdByte * (~dataThirdByte & 0x10000) & ~dataHigh) + dataHigh;
                        int dataSecondByte = target[second] & 0xff;
                        int dataSecond = dataSecondByte * (~dataSecondByte & 0x100);
                        int dataUpperThree = ~((~dataSecond | 0x3652d953 | dataUpper) - (dataSecond & 0x3652d953 | dataUpper));
                        int dataLowByte = target[offset] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLowByte) - (dataUpperThree & 0x557285b4 | dataLowByte));
                        double keyValue = keyWord;
                        // Both comparisons with NaN are false, so the ternary yields 1, which
                        // shifted right by 31 is 0, leaving keyShifted equal to keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyMasked = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - (a & b) * 2 equals a ^ b, so word is the key-derived value XORed
                        // with the data word, written back low byte first.
                        int word = keyMasked + dataWord - (keyMasked & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[second] = (byte) (word >>> 8);
                        target[third] = (byte) (word >>> 16);
                        target[top] = (byte) (word >>> 24);
                        // Advances offset by 4, since (o ^ 4) + (o & 4) * 2 equals o + 4; for
                        // example, 8 becomes 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long lhs = offset;
                        // Group processing repeats while offset is below the bound from
                        // Bounds.limit, which is computed from the length and its negated
                        // remainder modulo 4.
                        long rhs = Bounds.limit(length & 2 | Offsets.adjust(negTail, length), negTail * 3);
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit from the loop; mix returns nothing and works solely by writing
                    // into the arrays.
                    return;
                case 180635757:
                    {
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so the test is length - length
                        // % 4 <= 0, true only when seed has fewer than four bytes. A 10-byte seed
                        // gives 8 and keeps flag at 1, while a 3-byte seed gives 0.
                        int length = seed.length;
                        int negTail = 0 - seed.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = input;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Handles one trailing byte: both arrays are indexed at length -
                        // remaining, for example 14 for a 15-byte seed with remaining 1. Since k -
                        // c + 2 * (~k & c) equals k ^ c, the seed byte there is XORed with the key
                        // byte.
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        int count = 0 - negRemaining;
                        int readLength = target.length;
                        byte current = target[(readLength | negRemaining) * 2 - (readLength ^ negRemaining)];
                        int indexLength = target.length;
                        byte keyByte = keyBytes[(negRemaining ^ indexLength) + (indexLength & negRemaining) * 2];
                        target[(length ^ count) - (~length & count) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        // tail is recomputed by Steps.step from remaining; the branch below is
                        // taken while remaining is below 2.
                        tail = Steps.step(remaining, 3, ~remaining * 2);
                        long lhs = remaining;
                        long rhs = 2;
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double probe = keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // remaining takes tail here, and the per-byte cases index from the array
                        // end by it.
                        remaining = tail;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after any break, including the default for an unmatched value, so such
            // passes continue from this fixed state instead of exiting.
            state = -365117735;
        }
    }
}
