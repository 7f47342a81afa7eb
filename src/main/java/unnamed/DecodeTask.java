/*
 * Runs a byte-decoding state machine once at class load, and also provides a request-bound task
 * whose start does nothing. On each loop pass, the state integer is turned into a case label
 * through bit mixing and FragmentUtils.mixState, and the case that runs picks the next state. The
 * cases bind the data and key arrays, XOR the data with the key four bytes at a time, process the
 * leftover bytes one at a time, or turn the data into an interned UTF-8 string and leave the loop.
 * All working values are locals of the static block.
 */
package unnamed;

import android.content.Context;

import app.buffer.GeneralUtilsKt;
import app.codec.SupportUtils;
import app.codec.TransferUiKt;
import app.crypto2.FragmentUtils;
import request.Request;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DecodeTask extends DecodingBase {

    // flattened decoding routine that runs once when the class is loaded
    static {
        byte[] data = {};
        byte[] key = {};
        byte[] target = null;
        int position = 0;
        int offset = 0;
        int tailIndex = 0;
        // Initial state. It is not itself a case label; the mixing at the top of each pass turns
        // it into the label that selects the step.
        int state = -585497720;
        byte[] mask = null;
        decoding:
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int rotated = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int mixed = -1081514022 - (rotated & 2 | -10362931 - rotated);
            int next = FragmentUtils.mixState(mixed | 0xe67a7917, mixed, -428181225);
            // State is reset here, after next is computed. Any case that continues without
            // assigning state therefore feeds 2100390411 into the next pass.
            state = 2100390411;
            switch (next) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negPosition = 0 - position;
                        int length1 = target.length;
                        int back = 0 - negPosition;
                        // (x & ~y) - (~x & y) equals x - y, and back equals position, so this
                        // reads target[length - position]. For example, length 10 and position 2
                        // give index 8.
                        byte current = target[(length1 & ~back) - (~length1 & back)];
                        int length2 = target.length;
                        // This expression also reduces to length + negPosition, so the mask byte
                        // comes from the same index, length - position.
                        byte maskByte = mask[(length2 | negPosition) - (0x9bfb9859 & ~negPosition & length2)
                                + ((negPosition | 0x9bfb9859) & length2)];
                        // (a | b) * 2 - (a ^ b) equals a + b, so the store goes to length -
                        // position. The value 2*(m|c) - m - c equals m ^ c; for example, m 0x0F
                        // and c 0x3C give 0x7E - 0x0F - 0x3C = 0x33.
                        target[(length | negPosition) * 2 - (length ^ negPosition)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (maskByte | current)) - (byte) maskByte) - (byte) current);
                        tailIndex = 4 - (5 - position | position & 2);
                        long pos = position;
                        long limit = 2;
                        // below is 1 only when position < 2, because the compare then yields -1
                        // and its sign bit survives the >>> 31.
                        int below = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        // If position is below 2, the pass continues with state 2100390411.
                        // Otherwise the break runs, and the assignment after the switch replaces
                        // -897645243 with -2079636786.
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    // Binds the working arrays and starts the word offset at zero.
                    target = data;
                    mask = key;
                    offset = 0;
                    state = -1469476344;
                    continue;
                case -477594107:
                    {
                        int length = target.length;
                        int negPosition = 0 - position;
                        int maskIndex = (length | negPosition) - (0xe14783f0 & ~negPosition & length)
                                + ((negPosition | 0xe14783f0) & length);
                        byte maskByte = mask[maskIndex];
                        int length1 = target.length;
                        // This index also reduces to length - position, so otherByte reads the
                        // same element as maskByte.
                        byte otherByte = mask[(negPosition | length1) * 2 - (length1 ^ negPosition)];
                        int negMask = (byte) 0 - (byte) maskByte;
                        int combined = negMask | otherByte;
                        // Because (n|o) + (n&o) equals n + o, this reduces to otherByte - negMask.
                        // That is twice maskByte in byte arithmetic; for example, 0x21 becomes
                        // 0x42.
                        mask[maskIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negMask))
                                + (byte) (otherByte ^ negMask ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        // Decodes the processed data as UTF-8 and interns the result, which is not
                        // kept in any field. This is the only case that leaves the loop.
                        new String(data, charset).intern();
                        break decoding;
                    }
                case 783648904:
                    {
                        // When offset is a multiple of 4, index3, index2 and index1 come out as
                        // offset+3, offset+2 and offset+1. For example, offset 4 gives 7, 6 and 5.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte maskTop = (byte) mask[index3];
                        int maskTopShifted = (maskTop & 0x1000000) * (maskTop | 0x1000000)
                                + (maskTop & 0xfeffffff) * (~maskTop & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int index2 = offset + 2 - offsetBit2;
                        int maskByte2 = mask[index2] & 0xff;
                        int maskByte2Shifted = maskByte2 * (~maskByte2 & 0x10000);
                        int maskUpper = ~((0x1bdaa809 | ~maskByte2Shifted | maskTopShifted)
                                - (maskByte2Shifted & 0x1bdaa809 | maskTopShifted));
                        int index1 = offset + 1 - (offset & 1);
                        int maskByte1 = mask[index1] & 0xff;
                        int maskByte1Shifted = maskByte1 * (~maskByte1 & 0x100);
                        int maskHigh = ~((maskUpper | (~maskByte1Shifted | 0x4f34c9ef))
                                - (maskByte1Shifted & 0x4f34c9ef | maskUpper));
                        int maskByte0 = mask[offset] & 0xff;
                        int maskWord = SupportUtils.combine(maskHigh, maskByte0, 1, -1 - maskHigh | -1 - maskByte0);
                        byte targetTop = (byte) target[index3];
                        int targetTopShifted = (targetTop & 0x1000000) * (targetTop | 0x1000000)
                                + (targetTop & 0xfeffffff) * (~targetTop & 0x1000000);
                        int targetByte2 = target[index2] & 0xff;
                        int targetByte2Shifted = targetByte2 * (~targetByte2 & 0x10000);
                        int targetUpper = TransferUiKt.blend(~targetTopShifted & 0x622bed86 & targetByte2Shifted,
                                targetByte2Shifted, targetTopShifted, (targetTopShifted | 0x622bed86) & targetByte2Shifted);
                        int targetByte1 = target[index1] & 0xff;
                        int targetByte1Shifted = targetByte1 * (~targetByte1 & 0x100);
                        int targetHigh = ~((targetUpper | (~targetByte1Shifted | 0x853f6546))
                                - (targetByte1Shifted & 0x853f6546 | targetUpper));
                        int targetByte0 = target[offset] & 0xff;
                        int targetWord = SupportUtils.combine(targetHigh, targetByte0, 1, -1 - targetHigh | -1 - targetByte0);
                        double maskValue = maskWord;
                        // Every comparison with NaN is false, so the ternary yields 1. Then 1 >>>
                        // 31 is 0, and maskWord is shifted by nothing.
                        int shiftedMask = maskWord << ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so result is the data word XORed with the
                        // key word.
                        int result = shiftedMask + targetWord - (shiftedMask & targetWord) * 2;
                        // Writes the word back low byte first, across offset through offset+3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // With offsetBit2 zero, this adds 4: offset 0 gives -11 - (-15) = 4, and
                        // offset 4 gives -11 - (-19) = 8.
                        offset = -11 - (-15 - offset | offsetBit2);
                        int length = target.length;
                        int remainderPart = GeneralUtilsKt.lengthRemainder(target.length);
                        long pos = offset;
                        // (x & ~y) * 2 - (x ^ y) equals x - y, so limit is the length minus
                        // GeneralUtilsKt.lengthRemainder of that length.
                        long limit = (length & ~remainderPart) * 2 - (length ^ remainderPart);
                        int below = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        // The second test overrides the first. While offset is below limit, state
                        // ends as -1469476344; otherwise it is 1251644638.
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        double maskValue = (byte) mask[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        // Comparison with NaN is false, so the ternary gives 1 and this test never
                        // holds. State therefore always becomes -1057239115.
                        if ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        position = tailIndex;
                        continue;
                    }
                case 2013813686:
                    {
                        // tailIndex is the number of bytes past the last multiple of 4, from 0 to
                        // 3; for example, length 10 gives 2.
                        tailIndex = target.length % 4;
                        long pos = tailIndex;
                        long limit = 1;
                        int below = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
                        // With zero leftover bytes, the pass continues with state 2100390411.
                        // Otherwise the break runs, and the assignment after the switch sets
                        // -2079636786.
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any label not listed sends state to -897645243.
                    state = -897645243;
                    continue;
            }
            // Reached only when a case breaks out of the switch. It replaces any state that case
            // assigned.
            state = -2079636786;
        }
    }

    /**
     * Forwards the request to DecodingBase. The static block has already run before any instance
     * is built.
     */
    public DecodeTask(Request req) {
        super(req);
    }

    /**
     * Overrides start with an empty body and no super call, so starting this task does nothing.
     */
    @Override
    public void start(Context context) {}

}
