/*
 * Stores one public key as a Base64 string in a HashedPreferenceStore and reads it back as a
 * PublicKey. Entry names and the KeyFactory algorithm are built at run time by passing byte arrays
 * through transformBytes, which XORs each data byte with a key byte in a state-driven loop.
 * savePublicKey writes the key's encoded bytes. getPublicKey checks for the entry, decodes it and
 * rebuilds the key from an X.509 spec; it returns null when the entry is absent or the rebuild
 * fails.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public final class PublicKeyStore {

    public final HashedPreferenceStore store;

    // Decodes the class's string constants; the results are not kept.
    static {
        byte[] encoded1 = {};
        transformBytes(encoded1, new byte[] {});
        new String(encoded1, StandardCharsets.UTF_8).intern();
        byte[] encoded2 = {};
        transformBytes(encoded2, new byte[] {});
        new String(encoded2, StandardCharsets.UTF_8).intern();
    }

    public PublicKeyStore(Context context) {
        this.store = new HashedPreferenceStore(context);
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
            // high - 1 - (~x | high) equals high | x, and x is state << 24, so mixed is state
            // rotated right by 8 bits.
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = (byte) 0 - (byte) value;
                        // With n = -value, (v & ~n) - (~v & n) is v - n, so the key byte becomes
                        // twice its value, truncated to a byte, and the caller's key changes.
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
                // Entry: empty data takes the state the byte loop sets when it finishes; otherwise
                // the byte loop starts at index 0.
                case 585276366:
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
                        // k + v - 2(k & v) is k ^ v, so each data byte is XORed with the key byte
                        // at the same index, and the key must be at least as long as the data.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) 2 * (byte) (keyByte & value)));
                        // (i ^ 1) + 2(i & 1) is i + 1; e.g. i = 4 gives 5 + 0, and i = 5 gives 4 +
                        // 2.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = dataBytes.length;
                        // While next < length the byte loop repeats; at the end it breaks and
                        // takes the finishing state below.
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

    public final PublicKey getPublicKey() {
        byte[] keyNameBytes = {};
        transformBytes(keyNameBytes, new byte[] {});
        String keyName = new String(keyNameBytes, StandardCharsets.UTF_8).intern();
        // With no entry, nothing is decoded and null is returned.
        if (!this.store.containsKey(keyName)) return null;

        byte[] valueNameBytes = {};
        transformBytes(valueNameBytes, new byte[] {});
        String stringContent = this.store.getValue(new String(valueNameBytes, StandardCharsets.UTF_8).intern());
        // Base64.decode sits outside the try, so malformed stored text raises
        // IllegalArgumentException to the caller.
        byte[] byteContent = Base64.decode(stringContent, Base64.NO_WRAP);
        try {
            byte[] algorithmBytes = {};
            transformBytes(algorithmBytes, new byte[] {});
            KeyFactory keyFactory = KeyFactory.getInstance(new String(algorithmBytes, StandardCharsets.UTF_8).intern());
            return keyFactory.generatePublic(new X509EncodedKeySpec(byteContent));
        }
        catch (Exception exception) {
            return null;
        }
    }

    public final void savePublicKey(PublicKey key) {
        // getEncoded gives the X.509 form that getPublicKey feeds to X509EncodedKeySpec; NO_WRAP
        // keeps the stored string on one line.
        String encodedKey = Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);
        byte[] keyNameBytes = {};
        transformBytes(keyNameBytes, new byte[] {});
        String keyName = new String(keyNameBytes, StandardCharsets.UTF_8).intern();
        this.store.putValue(keyName, encodedKey);
    }
}
