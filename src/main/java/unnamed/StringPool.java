/*
 * Builds six static string arrays when the class loads. Each pair of byte arrays goes through
 * scrambleBytes, which rewrites the data array in place, and the result is then read as interned
 * UTF-8 text. scrambleBytes is a loop over an integer state: each pass derives a switch key from
 * the state, runs one step, and sets the next state. One step sets up the working locals. Another
 * combines four data bytes with four key bytes as a little-endian word. Others handle the bytes
 * past the last multiple of four and rewrite key bytes. Between steps, all state lives in locals
 * and in the two arrays passed in.
 */
package unnamed;

import arith.Combiner;
import arith.Indexer;
import arith.Stepper;
import bitops.Blender;
import indexing.Offsets;
import java.nio.charset.StandardCharsets;
import lengths.Remainders;

/**
 * Has only static members. Every array below is filled in the static initializer, so reading any
 * field triggers class initialization and sees the finished strings.
 */
public abstract class StringPool {
    /**
     * Each array keeps its strings in the order their decodeString calls appear in the static
     * block. Entries are interned, so equal strings across arrays share one instance.
     */
    public static final String[] sixteenStrings;
    public static final String[] sixStrings;
    public static final String[] tripleB;
    public static final String[] twelveStrings;
    public static final String[] tripleA;
    public static final String[] fiftyTwoStrings;

    // Decodes the data bytes in place; the key bytes are modified as well.
    public static void scrambleBytes(byte[] data, byte[] key) {
        // source only aliases data. keyBytes and target stay null until the setup step assigns
        // them from key and data.
        byte[] source = data;
        byte[] keyBytes = null;
        // tail counts the bytes left after the last full word; tailCopy freezes that count for the
        // steps that index length - tailCopy.
        int tail = 0;
        int offset = 0;
        int tailCopy = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // Whatever bit 24 holds, exactly one product is non-zero and equals state times 2^24,
            // so masked is state << 24. Combiner and further arithmetic then turn this into the
            // switch key, so case labels are not state values.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = Combiner.combine(shifted, masked, 1, -1 - shifted | -1 - masked);
            int mixed = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Reset before every step, so a step that leaves state alone, and the default branch,
            // move on to 1621215041.
            state = 1621215041;
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int negTail = 0 - (0 - tail);
                        // The index is length - tail, by the identity (a & ~b)*2 - (a ^ b) = a -
                        // b.
                        double value = (byte) keyBytes[(length & ~negTail) * 2 - (length ^ negTail)];
                        int flag;
                        // Any <, > or == comparison with NaN is false, so the ternary yields 1.
                        // flag is therefore 1 and state takes nextState, 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            nextState = 1621215041;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailCopy = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of four, index3 is offset + 3 and
                        // index2 is offset + 2. For example, offset 8 gives 11 and 10. index1
                        // comes from Stepper.advance.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // keyHigh is keyByte3 << 24 by the same identity as masked. keyMid is
                        // keyByte2 << 16, since a masked byte never has bit 16 and the factor is
                        // 0x10000. keyLow is likewise keyByte1 << 8.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        // keyHigh and keyMid use disjoint bits, and the subtracted value is a bit
                        // subset of the other, so there is no borrow. The expression works out to
                        // keyHigh | keyMid, and the constant drops out.
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = Stepper.advance(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // (~k & X) + k equals X | k, so keyWord is the little-endian int of the
                        // four key bytes, with keyBytes[offset] lowest.
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        // dataPartial joins dataLow and dataUpper through Combiner. The next line
                        // ORs in target[offset], since x - 1 - (~y | x) equals x | y.
                        int dataPartial = Combiner.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (s ^ c) + 2*(s & c) is s + c, and the next line's a + b - 2*(a & b) is a
                        // ^ b. So result = (keyWord + 0xe715d017) ^ dataWord, in wrapping 32-bit
                        // arithmetic.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        // Written back little-endian to the same four positions it was read from,
                        // which is how data changes in place.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // Advances offset by 4, via (a ^ 4) + 2*(a & 4).
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int remainder = Remainders.of(target.length);
                        long position = offset;
                        // limit is length minus Remainders.of(length), by the a - b identity.
                        // While offset is below it, state becomes 1910359311, the same state the
                        // setup step picks for data of at least four bytes.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // tail is 0 to 3. With none left, state becomes 986083301. Otherwise the
                        // break is reached and state is set to -1138188205 after the switch.
                        tail = target.length % 4;
                        long tailLong = tail;
                        long one = 1;
                        int below = (tailLong < one ? -1 : tailLong == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tailCopy;
                        // left and right come from Indexer.resolve and Offsets.resolve over length
                        // and tailCopy. The store is leftByte + rightByte truncated to a byte,
                        // since (a ^ b) + 2*(a & b) equals a + b.
                        int left = Indexer.resolve(length & 2 | Blender.blend(negTail, length), negTail * 3);
                        byte leftByte = keyBytes[left];
                        int lengthForRight = target.length;
                        int tailPos = 0 - negTail;
                        int merged = tailPos | lengthForRight;
                        byte rightByte = keyBytes[Offsets.resolve(tailPos, 2, merged, lengthForRight ^ tailPos ^ merged)];
                        keyBytes[left] = (byte) ((byte) (rightByte ^ leftByte) + (byte) ((byte) 2 * (byte) (rightByte & leftByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only return statement; by then data holds the rewritten bytes.
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailCopy;
                        int lengthForData = target.length;
                        int notNegTail = ~negTail;
                        // Each of the three index expressions in this step reduces to length -
                        // tailCopy. One tail byte is read from target and keyBytes at that
                        // position and written back there.
                        byte dataByte = target[(lengthForData | negTail) - (0xd8e528c6 & notNegTail & lengthForData) + ((negTail | 0xd8e528c6) & lengthForData)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey ^ notNegTail) + (lengthForKey | negTail) * 2 + 1];
                        // k - d + 2*(~k & d) equals k ^ d, so the byte becomes data ^ key. For
                        // example, data 0x0F with key 0xF0 gives 0xFF.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // tail becomes tailCopy - 1, via ~t + 2t. With tailCopy 1, state becomes
                        // 986083301. With tailCopy 3, the break sets state -1138188205.
                        tail = ~tailCopy + tailCopy * 2;
                        long tailLong = tailCopy;
                        long two = 2;
                        int below = (tailLong < two ? -1 : tailLong == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tailValue = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) is a - b, so this tests whether data.length minus
                        // data.length % 4 is at most zero. Length 6 gives 4 and picks 1910359311;
                        // length 3 gives 0 and picks 1621215041.
                        if ((length & ~tailValue) - (~length & tailValue) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Installs the working references that every other step reads, and starts
                        // the word position at zero.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    // Keeps the 1621215041 set before the switch.
                    continue;
            }
            // Reached only from the two steps that break out of the switch instead of continuing.
            state = -1138188205;
        }
    }

    /**
     * Runs the in-place step on data, then reads the whole array as UTF-8. Malformed sequences
     * become replacement characters, as String's charset constructor does. The result is interned
     * so equal texts share one instance.
     */
    private static String decodeString(byte[] data, byte[] key) {
        scrambleBytes(data, key);
        return new String(data, StandardCharsets.UTF_8).intern();
    }

    static {
        // The strings these six calls return are not stored.
        decodeString(new byte[]{}, new byte[]{});
        decodeString(new byte[]{}, new byte[]{});
        decodeString(new byte[]{}, new byte[]{});
        decodeString(new byte[]{}, new byte[]{});
        decodeString(new byte[]{}, new byte[]{});
        decodeString(new byte[]{}, new byte[]{});
        // Array initializer elements are evaluated left to right, so the calls run in source
        // order, each with its own fresh byte arrays.
        tripleA = new String[]{
                decodeString(new byte[]{68, -118}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{})};
        tripleB = new String[]{
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{})};
        sixStrings = new String[]{
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{})};
        sixteenStrings = new String[]{
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{})};
        twelveStrings = new String[]{
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{-44}, new byte[]{})};
        // The largest table, filled the same way. After this assignment every field is set and
        // class initialization completes.
        fiftyTwoStrings = new String[]{
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{})};
    }
}
