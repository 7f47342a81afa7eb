/*
 * Declares three public String arrays, each set to an empty array in the static initializer, plus
 * a byte transform that matches PublicKeyStore.transformBytes. Loading the class runs the
 * transform six times on empty arrays and interns each result before the arrays are assigned.
 * transformBytes XORs each data byte with the key byte at the same index, walking indexes 0 to
 * length - 1 in a state-driven loop, and does no byte work for empty data.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class StringConstants {

    /**
     * Assigned once, in the static block, to empty arrays.
     */
    public static final String[] stringsFirst;
    public static final String[] stringsSecond;
    public static final String[] stringsThird;

    // Decodes the class's string constants; the results are not kept.
    static {
        byte[] encoded1 = {};
        transformBytes(encoded1, new byte[] {});
        new String(encoded1, StandardCharsets.UTF_8).intern();
        byte[] encoded2 = {};
        transformBytes(encoded2, new byte[] {});
        new String(encoded2, StandardCharsets.UTF_8).intern();
        byte[] encoded3 = {};
        transformBytes(encoded3, new byte[] {});
        new String(encoded3, StandardCharsets.UTF_8).intern();
        byte[] encoded4 = {};
        transformBytes(encoded4, new byte[] {});
        new String(encoded4, StandardCharsets.UTF_8).intern();
        byte[] encoded5 = {};
        transformBytes(encoded5, new byte[] {});
        new String(encoded5, StandardCharsets.UTF_8).intern();
        byte[] encoded6 = {};
        transformBytes(encoded6, new byte[] {});
        new String(encoded6, StandardCharsets.UTF_8).intern();
        // Assigned after the decoding calls, so this runs only if every transform call returns
        // normally.
        stringsFirst = new String[]{};
        stringsSecond = new String[]{};
        stringsThird = new String[]{};
    }

    // Transforms data in place with key; the control flow is flattened into a state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // high - 1 - (~x | high) is high | x with x = state << 24, i.e. state rotated right by
            // 8 bits.
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = (byte) 0 - (byte) value;
                        // With n = -value this is v - n, i.e. twice the key byte, truncated to a
                        // byte; the caller's key is changed.
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double sample = (byte) keyBytes[next];
                        if ((sample < Double.NaN ? -1 : sample == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data skips the byte loop and takes its finishing state.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // k + v - 2(k & v) is k ^ v; the key must cover every data index.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) 2 * (byte) (keyByte & value)));
                        // Advances by one: (i ^ 1) + 2(i & 1) is i + 1, e.g. 5 ^ 1 = 4, plus 2,
                        // gives 6.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = dataBytes.length;
                        // Repeats while next < length and otherwise breaks to the finishing state.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
