/*
 * Subclasses EventTracker with a start that ignores its context and two flags that both report
 * false. It also carries a static routine that combines a key array into a data array in place.
 * The class initializer runs that routine twice on fresh empty arrays and interns the UTF-8
 * decoding of each result without keeping it. mixBytes is a single loop whose switch selector is
 * recomputed from an int state on every pass, and each case picks what state the next pass sees.
 */
package unnamed;

import android.content.Context;

import app.aboutapp.ScreenComposables;
import codec.IndexMath;
import codec.IndexOps;
import core.Request;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NoOpFeature extends EventTracker {
    static {
        byte[] first = {};
        mixBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The interned string is not assigned anywhere.
        new String(first, charset).intern();
        byte[] second = {};
        mixBytes(second, new byte[]{});
        new String(second, charset).intern();
    }

    // Mixes the key into the data in place: four bytes at a time, then byte by byte
    // for the remaining tail. Driven by an encoded state value.
    public static void mixBytes(byte[] buff, byte[] buff2) {
        // buff4 aliases buff, so writes through output later land in the caller's array.
        byte[] buff4 = buff;
        byte[] key = null;
        int tailPos = 0;
        int index = 0;
        int remaining = 0;
        // Starting state; the loop has no exit other than the return case.
        int state = -894652659;
        byte[] output = null;
        while (true) {
            // Reduces the current state to the switch selector, so the case taken depends only on
            // state.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int merged = low + high - (low & high);
            int keyed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Per-pass defaults: nextState and flag reset every iteration, and a case that
            // continues without assigning state carries this fallback state into the next pass.
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (keyed - 1434379843 + (~keyed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Rewrites one key byte from its own value and another key byte, so buff2
                        // is modified as well as buff.
                        int length = output.length;
                        int negPos = 0 - tailPos;
                        int notNegPos = ~negPos;
                        int target = (length | negPos) - (0x23ed3929 & notNegPos & length) + ((negPos | 0x23ed3929) & length);
                        byte current = key[target];
                        int nextLength = output.length;
                        byte next = key[(nextLength ^ notNegPos) + (negPos | nextLength) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        key[target] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For an index that is a multiple of four, pos3 works out to index + 3 and
                        // pos2 below to index + 2; e.g. index 8 gives 11 and 10.
                        int pos3 = index - 1 - (index | 0xfffffffc);
                        // The byte at pos3 ends up in the top eight bits (the sign-extended byte
                        // is multiplied by 0x1000000 in either branch), the byte at pos2 is
                        // multiplied by 0x10000 and the one at pos1 by 0x100.
                        byte keyTop = (byte) key[pos3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int pos2 = index + 3 + (-1 - index | 0xfffffffd);
                        int keyThird = key[pos2] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyTopShifted | (~keyThirdShifted | 0x45bca602)) - (keyThirdShifted & 0x45bca602 | keyTopShifted));
                        int pos1 = IndexMath.sumIndex(0x29123d34 & index, index, 1, 0x29123d35 & index);
                        int keySecond = key[pos1] & 0xff;
                        int keyPartial = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(key[index] & 0xff) | keyPartial);
                        // The data word is assembled from output the same way, at the same four
                        // positions.
                        byte dataTop = (byte) output[pos3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = output[pos2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTopShifted | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataTopShifted));
                        int dataSecond = output[pos1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = output[index] & 0xff;
                        int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataFirst) + dataFirst;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and shiftedKey always equals keyWord.
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so xored is the key word XOR the data
                        // word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result is stored back lowest byte first at index, pos1, pos2 and
                        // pos3.
                        output[index] = (byte) word;
                        output[pos1] = (byte) (word >>> 8);
                        output[pos2] = (byte) (word >>> 16);
                        output[pos3] = (byte) (word >>> 24);
                        // (index ^ 4) + (index & 4) * 2 equals index + 4.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = output.length;
                        // limit is length minus length % 4, the end of the whole words; e.g.
                        // length 10 gives 8, so words start only at 0 and 4.
                        int negRemainder = 0 - output.length % 4;
                        long indexValue = index;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (indexValue < limit ? -1 : indexValue == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            nextState = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = output.length;
                        int negRemaining = 0 - remaining;
                        // Reads key at length - remaining; a comparison with NaN is never true, so
                        // the else branch is always taken.
                        double keyByteValue = (byte) key[(length ^ negRemaining) + (length & negRemaining) * 2];
                        if ((keyByteValue < Double.NaN ? -1 : keyByteValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailPos = remaining;
                        continue;
                    }
                case 614184219:
                    {
                        int length = output.length;
                        int negPos = 0 - tailPos;
                        int combined = ScreenComposables.combine(negPos, length);
                        int dataLength = output.length;
                        // dataByte and keyByte are both read at length - tailPos, and the sum
                        // minus twice the AND combines them as XOR.
                        byte dataByte = output[(dataLength ^ negPos) + (dataLength & negPos) * 2];
                        int keyLength = output.length;
                        int pos = 0 - negPos;
                        byte keyByte = key[(~pos & keyLength) * 2 - (keyLength ^ pos)];
                        output[IndexOps.resolveIndex(length & 2 | combined, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants are bitwise complements, so this sum equals tailPos -
                        // 1; done is set once tailPos drops below 2, e.g. tailPos 1 leaves
                        // remaining 0.
                        remaining = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                        long tailValue = tailPos;
                        long two = 2;
                        int done = (tailValue < two ? -1 : tailValue == two ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // (length ^ r) - (~length & r) * 2 equals length - r, so flag drops to 0
                        // when there is no whole four-byte word; e.g. length 3 gives 0, length 6
                        // gives 4.
                        int length = buff.length;
                        int remainder = 0 - (0 - buff.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            nextState = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        key = buff2;
                        output = buff4;
                        index = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // The tail length is length % 4, and a tail of zero sets none.
                        remaining = output.length % 4;
                        long remainingValue = remaining;
                        long one = 1;
                        int none = (remainingValue < one ? -1 : remainingValue == one ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 196573321;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Hands the request to EventTracker unchanged.
     */
    public NoOpFeature(Request request) {
        super(request);
    }

    @Override
    public final void start(Context context) {
    }

    /**
     * Both flags are constant false.
     */
    @Override
    public final boolean isDeferred() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }
}
