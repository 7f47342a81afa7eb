/*
 * Keeps string values in the inherited prefs store, writing each one under a Base64 digest of its
 * key when that digest can be computed. The static block builds a table of 36 strings, each
 * produced by decode and then interned. The context constructor passes that table and a decoded
 * name to the superclass, tries to delete one file under the app's data directory, and removes one
 * hashed entry. getValue looks for the hashed key first and falls back to the key as given, while
 * putValue writes only hashed keys. decode rewrites a byte array in place, stepping through a loop
 * in which a state value picks each next step.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import app.aboutapp.ScreenComposables;
import app.codec.LongMath;
import app.codec.SupportUtils;
import app.crypto2.FragmentUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import kotlin.text.Charsets;

public class HashedPreferenceStore extends PrefsNameResolver {
    /**
     * Filled once during class initialization, before any constructor runs, and handed to the
     * superclass by the context constructor.
     */
    public static final String[] strings;

    static {
        byte[] skipped0 = {};
        decode(skipped0, new byte[]{});
        // Each index from 0 to 35 is assigned exactly once below, and the array is published to
        // strings only after the last one is set.
        String[] values = new String[36];
        Charset charset = StandardCharsets.UTF_8;
        new String(skipped0, charset).intern();
        byte[] skipped1 = {};
        decode(skipped1, new byte[]{});
        new String(skipped1, charset).intern();
        byte[] entry0 = {};
        decode(entry0, new byte[]{});
        values[0] = new String(entry0, charset).intern();
        byte[] entry1 = {};
        decode(entry1, new byte[]{});
        values[1] = new String(entry1, charset).intern();
        byte[] entry2 = {};
        decode(entry2, new byte[]{});
        values[2] = new String(entry2, charset).intern();
        byte[] entry3 = {};
        decode(entry3, new byte[]{});
        values[3] = new String(entry3, charset).intern();
        byte[] entry4 = {};
        decode(entry4, new byte[]{});
        values[4] = new String(entry4, charset).intern();
        byte[] entry5 = {};
        decode(entry5, new byte[]{});
        values[5] = new String(entry5, charset).intern();
        byte[] entry6 = {};
        decode(entry6, new byte[]{});
        values[6] = new String(entry6, charset).intern();
        byte[] entry7 = {};
        decode(entry7, new byte[]{});
        values[7] = new String(entry7, charset).intern();
        byte[] entry8 = {};
        decode(entry8, new byte[]{});
        values[8] = new String(entry8, charset).intern();
        byte[] entry9 = {};
        decode(entry9, new byte[]{});
        values[9] = new String(entry9, charset).intern();
        byte[] entry10 = {};
        decode(entry10, new byte[]{});
        values[10] = new String(entry10, charset).intern();
        byte[] entry11 = {};
        decode(entry11, new byte[]{});
        values[11] = new String(entry11, charset).intern();
        byte[] entry12 = {};
        decode(entry12, new byte[]{});
        values[12] = new String(entry12, charset).intern();
        byte[] entry13 = {};
        decode(entry13, new byte[]{});
        values[13] = new String(entry13, charset).intern();
        byte[] entry14 = {};
        decode(entry14, new byte[]{});
        values[14] = new String(entry14, charset).intern();
        byte[] entry15 = {};
        decode(entry15, new byte[]{});
        values[15] = new String(entry15, charset).intern();
        byte[] entry16 = {};
        decode(entry16, new byte[]{});
        values[16] = new String(entry16, charset).intern();
        byte[] entry17 = {};
        decode(entry17, new byte[]{});
        values[17] = new String(entry17, charset).intern();
        byte[] entry18 = {};
        decode(entry18, new byte[]{});
        values[18] = new String(entry18, charset).intern();
        byte[] entry19 = {};
        decode(entry19, new byte[]{});
        values[19] = new String(entry19, charset).intern();
        byte[] entry20 = {};
        decode(entry20, new byte[]{});
        values[20] = new String(entry20, charset).intern();
        byte[] entry21 = {};
        decode(entry21, new byte[]{});
        values[21] = new String(entry21, charset).intern();
        byte[] entry22 = {};
        decode(entry22, new byte[]{});
        values[22] = new String(entry22, charset).intern();
        byte[] entry23 = {};
        decode(entry23, new byte[]{});
        values[23] = new String(entry23, charset).intern();
        byte[] entry24 = {};
        decode(entry24, new byte[]{});
        values[24] = new String(entry24, charset).intern();
        byte[] entry25 = {};
        decode(entry25, new byte[]{});
        values[25] = new String(entry25, charset).intern();
        byte[] entry26 = {};
        decode(entry26, new byte[]{});
        values[26] = new String(entry26, charset).intern();
        byte[] entry27 = {};
        decode(entry27, new byte[]{});
        values[27] = new String(entry27, charset).intern();
        byte[] entry28 = {};
        decode(entry28, new byte[]{});
        values[28] = new String(entry28, charset).intern();
        byte[] entry29 = {};
        decode(entry29, new byte[]{});
        values[29] = new String(entry29, charset).intern();
        byte[] entry30 = {};
        decode(entry30, new byte[]{});
        values[30] = new String(entry30, charset).intern();
        byte[] entry31 = {};
        decode(entry31, new byte[]{});
        values[31] = new String(entry31, charset).intern();
        byte[] entry32 = {};
        decode(entry32, new byte[]{});
        values[32] = new String(entry32, charset).intern();
        byte[] entry33 = {};
        decode(entry33, new byte[]{});
        values[33] = new String(entry33, charset).intern();
        byte[] entry34 = {};
        decode(entry34, new byte[]{});
        values[34] = new String(entry34, charset).intern();
        byte[] entry35 = {};
        decode(entry35, new byte[]{});
        values[35] = new String(entry35, charset).intern();
        strings = values;
    }

    /**
     * The file removal runs inside a try, so any failure there is caught and construction always
     * goes on to the key removal at the end.
     */
    public HashedPreferenceStore(Context context) {
        super(strings, context, emptyValue());
        Charset charset = StandardCharsets.UTF_8;
        try {
            // The path is the data directory, then the inherited dirSeparator, then two decoded
            // parts joined with no separator between them.
            String dataDir = context.getApplicationInfo().dataDir;
            String separator = dirSeparator;
            byte[] firstPart = {};
            decode(firstPart, new byte[]{});
            String first = new String(firstPart, charset).intern();
            byte[] secondPart = {};
            decode(secondPart, new byte[]{});
            String path = dataDir + separator + first + new String(secondPart, charset).intern();
            File file = new File(path);
            if (file.exists()) {
                // From API 26, Files.delete reports a failure by throwing, which lands in the
                // catch below. Earlier versions use File.delete, which returns false instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Files.delete(file.toPath());
                } else if (!file.delete()) {
                    byte[] message = {};
                    decode(message, new byte[]{});
                    new CodedException(-7774, new String(message, charset).intern());
                }
            }
        } catch (Exception e) {
            // Catches every exception from the directory lookup, the path building and the delete.
            byte[] message = {};
            decode(message, new byte[]{});
            new CodedException(-7774, e, new String(message, StandardCharsets.UTF_8).intern());
        }
        byte[] staleKey = {};
        decode(staleKey, new byte[]{});
        // The name is hashed first because putValue stores hashed keys. An entry stored under the
        // plain form of the same name is left in place.
        prefs.edit().remove(hashKey(new String(staleKey, charset).intern())).apply();
    }

    /**
     * Skips both cleanup steps: the caller supplies the string table and the store name directly.
     */
    public HashedPreferenceStore(String[] names, Context context, String name) {
        super(names, context, name);
    }

    /**
     * Static because it is evaluated in the super(...) argument list, before the instance exists.
     * It returns the store name given to the superclass.
     */
    private static String emptyValue() {
        byte[] value = {};
        decode(value, new byte[]{});
        return new String(value, StandardCharsets.UTF_8).intern();
    }

    /**
     * The algorithm name is decoded on every call. The digest of the key's UTF-8 bytes is
     * Base64-encoded with NO_WRAP, so the result has no line breaks. The same key always maps to
     * the same string, which is what lets getValue find entries that putValue wrote. On any
     * exception, such as an unknown algorithm name, the key comes back unchanged. A null key makes
     * getBytes throw, so the catch returns null.
     */
    public static String hashKey(String key) {
        try {
            byte[] algorithm = {};
            decode(algorithm, new byte[]{});
            MessageDigest digest = MessageDigest.getInstance(
                    new String(algorithm, StandardCharsets.UTF_8).intern());
            byte[] digestBytes = digest.digest(key.getBytes(Charsets.UTF_8));
            return Base64.encodeToString(digestBytes, Base64.NO_WRAP);
        } catch (Exception ex) {
            return key;
        }
    }

    // Decodes data in place with the given key.
    public static void decode(byte[] data, byte[] key) {
        // input and key are used by reference, so the caller's arrays are the ones changed. The
        // loop ends only at the step that returns.
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tail = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // Each pass runs state through these bit operations to get the label of the next case.
            // The values assigned to state below are inputs to this mapping, not case labels
            // themselves.
            int product = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xbeb383ec | product) - (shifted & 0xbeb383ec | product));
            int next = -1171264002 - (masked & 2 | -130029571 - masked);
            switch (0xbdd888e4 ^ ~next + (next | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negTail = 0 - remainder;
                        double value = (byte) keyBytes[SupportUtils.offsetIndex(length & 2 | ScreenComposables.mixIndex(negTail, length), negTail * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // Copies the byte count past the last full word into tail, the counter
                        // that the tail step works from.
                        tail = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~padding) - (~length & padding) equals length - padding, the
                        // number of bytes in whole 4-byte words. For a length of 10 that is 10 - 2
                        // = 8 > 0, so word processing runs first. For a length of 3 it is 0, so
                        // processing goes straight to the tail.
                        int length = data.length;
                        int padding = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // index works out to buffer.length - tail. The key byte there is replaced
                        // with its byte sum with another key byte, since (a ^ ~b) + 2*(a | b) + 1
                        // equals a + b. When this step runs it changes the caller's key array.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(negTail | bufferLength) - (0x45569591 & ~negTail & bufferLength) + ((negTail | 0x45569591) & bufferLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, index3, index2 and index1 work
                        // out to offset + 3, offset + 2 and offset + 1. key is read at the same
                        // indices as the data, so it must be at least as long as the data's
                        // whole-word part or the read throws ArrayIndexOutOfBoundsException.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        // This expression equals keyHigh << 24 for both negative and non-negative
                        // byte values. Likewise the byte multiplied by (~b & 0x10000) equals b <<
                        // 16, and the one multiplied by (~b & 0x100) equals b << 8, because a
                        // masked byte never has those bits set.
                        int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = LongMath.sum(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperThree = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                        byte dataHigh = (byte) buffer[index3];
                        // The same placement is applied to the data bytes: byte 3 goes into the
                        // highest 8 bits and byte 0 into the lowest.
                        int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataStep1 = -659933419 - (1983400305 - dataPart3 | dataPart3 & 2);
                        int dataStep2 = (dataStep1 ^ ~dataPart2) + (dataStep1 | dataPart2) * 2 + 1;
                        int dataStep3 = (dataStep2 ^ dataByte0) + (dataStep2 & dataByte0) * 2;
                        int dataWord = (dataStep3 | dataPart1) - (0x8249843b & ~dataPart1 & dataStep3) + ((dataPart1 | 0x8249843b) & dataStep3);
                        int mixed = FragmentUtils.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The combined word is stored back little-endian, with its lowest byte at
                        // offset and its highest at offset + 3.
                        buffer[offset] = (byte) mixed;
                        buffer[index1] = (byte) (mixed >>> 8);
                        buffer[index2] = (byte) (mixed >>> 16);
                        buffer[index3] = (byte) (mixed >>> 24);
                        // (a ^ 4) + 2*(a & 4) equals a + 4, which advances to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long offsetLong = offset;
                        // limit equals length - length % 4. For a length of 10 the words start at
                        // offsets 0 and 4, and the loop stops once offset reaches 8.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Holds the 0 to 3 bytes that lie past the last full word. Whether that
                        // count is below 1 picks the next state.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        long one = 1;
                        int below = 1 & (remainderLong < one ? -1 : remainderLong == one ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Every index here works out to buffer.length - tail. The written byte
                        // equals current ^ keyByte, since ~k + 2*(k | 1) equals k ^ 1 and the
                        // trailing ^ 1 cancels it. For a length of 10 and a tail of 2, byte 8 is
                        // XORed with key byte 8.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int combined = posTail | length;
                        int bufferLength = buffer.length;
                        byte current = buffer[(posTail ^ bufferLength) - (~bufferLength & posTail) * 2];
                        int keyIndexLength = buffer.length;
                        byte keyByte = keyBytes[(negTail | keyIndexLength) * 2 - (keyIndexLength ^ negTail)];
                        buffer[combined - posTail * 2 + (length ^ posTail ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~tail + 2*tail equals tail - 1. The check that follows compares tail
                        // from before this decrement against 2.
                        remainder = ~tail + tail * 2;
                        long tailLong = tail;
                        long two = 2;
                        int below = 1 & (tailLong < two ? -1 : tailLong == two ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // Unmatched states and the step that ends in break both fall through to the reset
                // of state below.
                default:
                    break;
            }
            state = 935800592;
        }
    }

    /**
     * True only when getValue finds a non-null string under the hashed key or the plain key.
     */
    public final boolean containsKey(String key) {
        return getValue(key) != null;
    }

    /**
     * The hashed entry wins when both forms exist. The plain key is read only when no hashed entry
     * is present. If hashKey returned the key unchanged, both lookups use the same key.
     */
    public final String getValue(String key) {
        String actualKey = key;
        String hashed = hashKey(key);
        if (prefs.contains(hashed)) actualKey = hashed;
        return prefs.getString(actualKey, null);
    }

    public final void putValue(String key, String value) {
        // Only the hashed key is written, so an existing plain-key entry stays stored. getValue
        // will return the new hashed value from then on.
        key = hashKey(key);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply updates the in-memory prefs at once and writes to disk in the background, so a
        // getValue call made right after sees the new value.
        editor.apply();
    }
}
