/*
 * Holds a HashedPreferenceStore and offers a static transform that mixes a data array with a key
 * array in place. transformBytes is a loop over an int state: each pass, StateMixer turns the
 * state into a case label, and that case does one step and sets the next state. Data is handled
 * first as little-endian 32-bit words, up to length minus LengthMath.tail(length), then byte by
 * byte from the end for the leftover bytes. The key is read at the same offsets as the data, so it
 * must be at least as long, and one step also rewrites a key byte.
 */
package unnamed;

import android.content.Context;

import arith.MaskCombiner;
import arith.WordCombiner;
import mixing.StateMixer;
import sizes.LengthMath;

import java.nio.charset.StandardCharsets;

public final class ByteCipher {

    /**
     * Built from the constructor's Context; transformBytes does not use it.
     */
    public final HashedPreferenceStore store;

    // Decodes the class's string constant; the result is not kept.
    static {
        byte[] encoded = {};
        transformBytes(encoded, new byte[] {});
        new String(encoded, StandardCharsets.UTF_8).intern();
    }

    public ByteCipher(Context context) {
        this.store = new HashedPreferenceStore(context);
    }

    // Transforms data in place, word by word, with key; the control flow is flattened into a state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] dataBytes = null;
        int index = 0;
        int wordIndex = 0;
        int temp = 0;
        int state = -585497720;
        byte[] keyBytes = null;
        while (true) {
            // By the identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y) this is state * 0x1000000, i.e.
            // state << 24, which moves the low byte of state to the top.
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int mixed = ~((~high | 0xf1cb17fb | shifted) - (high & 0xf1cb17fb | shifted));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            // The case label comes from state through this chain. The state numbers set inside the
            // cases are not case labels, so follow a path by evaluating the chain, not by matching
            // numbers.
            int branch = StateMixer.mix(folded | 0xe67a7917, folded, -428181225);
            // Jump state for the early-continue branches of the two tail cases.
            int target = 2100390411;
            // Next state for a case that reaches default's continue without setting its own; cases
            // that break are overridden at the loop's end.
            state = -897645243;
            int flag = 1;
            switch (branch) {
                // Tail step: XORs one trailing data byte with the key byte at the same position.
                case -1819084085:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - index;
                        int readLength = dataBytes.length;
                        int restored = 0 - negIndex;
                        // (a & ~b) - (~a & b) is a - b, so this reads dataBytes[length - index];
                        // e.g. length 7 and index 3 read byte 4.
                        byte value = dataBytes[(readLength & ~restored) - (~readLength & restored)];
                        int keyLength = dataBytes.length;
                        // (a|b) - (C&~b&a) + ((b|C)&a) is a + b for any constant C, so the key is
                        // read at length - index too.
                        byte keyByte = keyBytes[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                        // (a|b)*2 - (a^b) is a + b, and 2*(k|v) - k - v is k ^ v, so value XOR
                        // keyByte is stored back at length - index.
                        dataBytes[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | value))
                                - (byte) keyByte) - (byte) value);
                        // For index 3, 2 and 1 this gives 2, 1 and 0, i.e. index - 1; e.g. index
                        // 3: 5-3=2, 3&2=2, 2|2=2, 4-2=2.
                        temp = 4 - (5 - index | index & 2);
                        long position = index;
                        long limit = 2;
                        // Gives 1 when index < 2 and 0 otherwise; every bound in this method uses
                        // this compare-and-shift test.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            target = -897645243;
                        }
                        // Below 2 the walk jumps to target; otherwise the closing assignment after
                        // the switch picks the next state.
                        if (below != 0) {
                            state = target;
                            continue;
                        }
                        break;
                    }
                // Entry step: binds the arrays, resets wordIndex and decides whether the word loop
                // runs.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // By the same a + b identity this tests length - length % 4 <= 0, i.e.
                        // fewer than four bytes; length 3 gives 0 and skips words, length 9 gives
                        // 8.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            // The word loop sets this same state to repeat itself, so the loop
                            // starts at wordIndex 0.
                            state = -1469476344;
                        }
                        keyBytes = key;
                        dataBytes = input;
                        wordIndex = 0;
                        continue;
                    }
                // Replaces the key byte at length - index with twice its value, truncated to a
                // byte, so the caller's key array changes.
                case -477594107:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - index;
                        int tailPosition = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte value = keyBytes[tailPosition];
                        int readLength = dataBytes.length;
                        byte other = keyBytes[(negIndex | readLength) * 2 - (readLength ^ negIndex)];
                        int negated = (byte) 0 - (byte) value;
                        int combined = negated | other;
                        // other equals value; with n = -value, v ^ n ^ (n|v) is v & n, so the sum
                        // is (n|v) + (n&v) - 2n = v - n = 2v.
                        keyBytes[tailPosition] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The method's only exit.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // wordIndex is a multiple of 4 here, so ~wordIndex | 0xfffffffc is -1 and
                        // position3 is wordIndex + 3; position2 and position1 likewise reduce to
                        // wordIndex + 2 and wordIndex + 1.
                        int position3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[position3];
                        // Same product identity as at the loop head, giving keyHigh << 24, which
                        // drops the byte's sign-extended upper bits.
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int bit2 = wordIndex & 2;
                        int position2 = wordIndex + 2 - bit2;
                        int keyByte2 = keyBytes[position2] & 0xff;
                        // keyByte2 is 0 to 255, so ~keyByte2 always has bit 16 set and this is
                        // keyByte2 << 16; the byte-1 form gives << 8 in the same way.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyByte3 | (~keyShifted2 | 0x1bdaa809)) - (keyShifted2 & 0x1bdaa809 | keyByte3));
                        int position1 = wordIndex + 1 - (wordIndex & 1);
                        int keyByte1 = keyBytes[position1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyShifted1 | 0x4f34c9ef)) - (keyShifted1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        // Key bytes sit at bit positions 24, 16, 8 and 0 before merging, matching
                        // the little-endian write-back below.
                        int keyWord = WordCombiner.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataHigh = (byte) dataBytes[position3];
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[position2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = MaskCombiner.combine(~dataByte3 & 0x622bed86 & dataShifted2, dataShifted2, dataByte3, (dataByte3 | 0x622bed86) & dataShifted2);
                        int dataByte1 = dataBytes[position1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataShifted1 | 0x853f6546)) - (dataShifted1 & 0x853f6546 | dataUpper));
                        int dataByte0 = dataBytes[wordIndex] & 0xff;
                        int dataWord = WordCombiner.combine(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double sample = keyWord;
                        // Any comparison with NaN is false, so the compare yields 1, 1 >>> 31 is
                        // 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b; e.g. 6 + 3 - 2*2 = 5 = 6 ^ 3.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Writes back little-endian: the low byte goes to wordIndex and the high
                        // byte to wordIndex + 3.
                        dataBytes[wordIndex] = (byte) result;
                        dataBytes[position1] = (byte) (result >>> 8);
                        dataBytes[position2] = (byte) (result >>> 16);
                        dataBytes[position3] = (byte) (result >>> 24);
                        // With bit2 0, -11 - (-15 - wordIndex) is wordIndex + 4.
                        wordIndex = -11 - (-15 - wordIndex | bit2);
                        int length = dataBytes.length;
                        int tail = LengthMath.tail(dataBytes.length);
                        long position = wordIndex;
                        // (a & ~b)*2 - (a ^ b) is a - b, so words continue while wordIndex <
                        // length - tail.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // At the limit, state 1251644638 stays and the case falls through into
                        // default's continue.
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
                // Tail step: reads the key byte at length - temp and passes temp on as index.
                case 1758587480:
                    {
                        int length = dataBytes.length;
                        int negTemp = 0 - temp;
                        double sample = (byte) keyBytes[(length | negTemp) - (0x310b7971 & ~negTemp & length)
                                + ((negTemp | 0x310b7971) & length)];
                        if ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // index is the value the tail XOR and key-rewrite steps read.
                        index = temp;
                        continue;
                    }
                // Tail setup: temp is the count of bytes left after whole words, 0 to 3.
                case 2013813686:
                    {
                        temp = dataBytes.length % 4;
                        long position = temp;
                        long limit = 1;
                        // This is 1 only when the length is a multiple of 4; then no bytes are
                        // left over and the loop jumps to target.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            target = -897645243;
                        }
                        if (below != 0) {
                            state = target;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only by cases that break, which share this next state.
            state = -2079636786;
        }
    }
}
