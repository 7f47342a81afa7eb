/*
 * Copies one bundled asset into the app's files directory and returns its absolute path only when
 * the copied bytes' digest, Base64-encoded without line wraps, equals an expected string. Private
 * helpers supply the asset name, target file name, digest algorithm and expected digest. Each
 * helper runs decodeBytes over its own byte and key arrays and interns the result. The constructor
 * calls extract and keeps the path, or null on any failure, in extractedPath. decodeBytes has one
 * step for whole 4-byte words and others for the bytes left over by length % 4.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import arith.BitBlend;
import arith.BitMerge;
import arith.BoundMath;
import bitwise.MaskMath;
import indexing.IndexMix;
import offsets.TailMath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class AssetExtractor {

    /**
     * Absolute path of the matching copy, or null when extraction threw, could not delete a stale
     * file, or found a digest mismatch.
     */
    public final String extractedPath;

    // Decodes the class's strings once when the class is loaded.
    static {
        // Each string is decoded into its own array and interned, but the String objects are not
        // stored in any field.
        byte[] first = {};
        decodeBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decodeBytes(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        decodeBytes(third, new byte[]{});
        new String(third, charset).intern();
    }

    /**
     * The file lookup and delete in extract run outside its try block, so their exceptions escape
     * extract; this catch turns them into a null extractedPath as well.
     */
    public AssetExtractor(Context context) {
        String path = null;
        try {
            path = extract(context);
        } catch (Exception ignored) {
        }
        this.extractedPath = path;
    }

    /**
     * Copies a bundled asset into the files directory and returns its path
     * if its digest matches the expected value, otherwise {@code null}.
     */
    public static String extract(Context context) {
        File dest = new File(context.getFilesDir(), targetFileName());
        // If an existing copy cannot be deleted, extract returns null without opening the asset.
        if (dest.exists() && !dest.delete()) return null;

        try (InputStream in = context.getAssets().open(assetName())) {
            try (FileOutputStream out = new FileOutputStream(dest)) {
                // The digest is updated with exactly the bytes written, chunk by chunk, so the
                // check covers the file content without holding the whole asset in memory.
                MessageDigest md = MessageDigest.getInstance(digestAlgorithm());
                byte[] buffer = new byte[8192];
                int len;
                // With a non-empty buffer, InputStream.read blocks rather than return 0, so the >
                // 0 test ends the loop only at end of stream (-1).
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                    md.update(buffer, 0, len);
                }
                // NO_WRAP keeps the Base64 text on one line with no trailing newline, so equals
                // can compare it directly with the expected string.
                String base64 = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                // On a mismatch the streams close, the written file stays on disk and the method
                // falls through to null; a later call deletes that file before writing.
                if (expectedDigest().equals(base64)) {
                    out.flush();
                    return dest.getAbsolutePath();
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Builds fresh encoded and key arrays on each call, so decodeBytes, which may change both,
     * always starts from the same bytes; interning lets equal results share one String.
     */
    private static String assetName() {
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        decodeBytes(encoded, key);
        return new String(encoded, StandardCharsets.UTF_8).intern();
    }

    /**
     * Compared with equals against the Base64 text of the computed digest.
     */
    private static String expectedDigest() {
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        decodeBytes(encoded, key);
        return new String(encoded, StandardCharsets.UTF_8).intern();
    }

    /**
     * Name of the copy inside the app's files directory.
     */
    private static String targetFileName() {
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        decodeBytes(encoded, key);
        return new String(encoded, StandardCharsets.UTF_8).intern();
    }

    /**
     * Name passed to MessageDigest.getInstance; an unknown name makes extract return null through
     * its catch.
     */
    private static String digestAlgorithm() {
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
        // source holds the caller's array; the entry step points dataBuf at it, so every write
        // lands in the caller's data array.
        byte[] source = data;
        byte[] keyBuf = null;
        // state picks the step: each pass turns it into a selector, runs one case, and that case
        // sets the state for the next pass.
        int state = 1516727821;
        int tailIndex = 0;
        int wordIndex = 0;
        int tailCount = 0;
        byte[] dataBuf = null;
        while (true) {
            // high equals state << 24 either way: with bit 24 set the first product is 2^24 *
            // state and the second is 0; with it clear, the first is 0 and the second is state *
            // 2^24.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = BitBlend.blend(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            // (a ^ b) + 2 * (a & b) equals a + b, so mixed is blended + 0x264c5215 with int
            // wraparound.
            int mixed = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            // Default next state; a step that ends with break instead of continue also gets this
            // value after the switch.
            state = -365117735;
            int flag = 1;
            // ~m + 2 * (m | 1) is m - 1 for odd m and m + 1 for even m, which is m ^ 1, so the
            // case label is mixed ^ 1 ^ 0x3962f1ef.
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                // Key step at index length - tailIndex, since (a ^ b) + 2 * (a & b) is a + b; 2 *
                // (o | c) - (o ^ c) is o + c, so the key byte becomes current + other truncated to
                // a byte.
                case -1896910703:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int target = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBuf[target];
                        int secondLength = dataBuf.length;
                        int tail = 0 - negTail;
                        int union = tail | secondLength;
                        byte other = keyBuf[IndexMix.mix(tail, 2, union, secondLength ^ tail ^ union)];
                        keyBuf[target] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                // tailCount counts bytes past the last whole word: length 7 gives 3, length 8
                // gives 0. The comparison yields -1 only when tailCount < 1, and >>> 31 & 1 turns
                // that into 1, so an empty tail goes straight to state -458924450.
                case -1725904394:
                    {
                        tailCount = dataBuf.length % 4;
                        long count = tailCount;
                        long one = 1;
                        if (((count < one ? -1 : count == one ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Word step on wordIndex..wordIndex + 3. For wordIndex a multiple of 4, wordIndex
                // - 1 - (wordIndex | -3) is wordIndex + 2 and wordIndex - 1 - (wordIndex | -2) is
                // wordIndex + 1. Each byte b sits at shift 8 or 16 because ~b has those bits set
                // for b in 0..255, making b * (~b & 0x10000) equal b << 16.
                case -1399959314:
                    {
                        int index3 = BitBlend.blend(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                        byte keyTop = (byte) keyBuf[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previous = wordIndex - 1;
                        int index2 = previous - (wordIndex | 0xfffffffd);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyAcc2 = BitMerge.merge(keyPart2, keyTopShifted, 1, -1 - keyPart2 | -1 - keyTopShifted);
                        int index1 = previous - (wordIndex | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyAcc1 = keyPart1 - 1 - (~keyAcc2 | keyPart1);
                        int keyByte0 = keyBuf[wordIndex] & 0xff;
                        int keyWord = BitMerge.merge(keyAcc1, keyByte0, 1, -1 - keyAcc1 | -1 - keyByte0);
                        byte dataTop = (byte) dataBuf[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataAcc2 = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataAcc1 = ~((~dataPart1 | 0x3652d953 | dataAcc2) - (dataPart1 & 0x3652d953 | dataAcc2));
                        int dataByte0 = dataBuf[wordIndex] & 0xff;
                        int dataWord = ~((~dataAcc1 | 0x557285b4 | dataByte0) - (dataAcc1 & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0,
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) equals a ^ b, so result is adjustedKey XOR dataWord,
                        // written back low byte first.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        dataBuf[wordIndex] = (byte) result;
                        dataBuf[index1] = (byte) (result >>> 8);
                        dataBuf[index2] = (byte) (result >>> 16);
                        dataBuf[index3] = (byte) (result >>> 24);
                        // (w ^ 4) + 2 * (w & 4) is w + 4, the start of the next word.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long position = wordIndex;
                        long limit = BoundMath.bound(length & 2 | MaskMath.mask(negRemainder, length), negRemainder * 3);
                        // below is 1 only when wordIndex < limit; then the word step repeats
                        // through state -1605440657, otherwise the tail phase starts at
                        // -169475207.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit from the loop.
                    return;
                // Entry step: (a ^ ~b) + 2 * (a | b) + 1 is a + b, so the test is length - length
                // % 4 <= 0. Length 3 gives 0 and goes to the tail phase at -169475207; length 6
                // gives 4 and starts the word step at -1605440657.
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // keyBuf and dataBuf are the caller's arrays, so every change made to them
                        // is visible after the call.
                        keyBuf = key;
                        dataBuf = source;
                        wordIndex = 0;
                        continue;
                    }
                // Tail step: data, key and target all use index length - tailIndex, and (k - d) +
                // 2 * (~k & d) is k ^ d, so each data byte is XORed with the key byte at the same
                // position.
                case 511524454:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int secondLength = dataBuf.length;
                        byte dataByte = dataBuf[(secondLength | negTail) * 2 - (secondLength ^ negTail)];
                        int thirdLength = dataBuf.length;
                        byte keyByte = keyBuf[(negTail ^ thirdLength) + (thirdLength & negTail) * 2];
                        dataBuf[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        tailCount = TailMath.tail(tailIndex, 3, ~tailIndex * 2);
                        long position = tailIndex;
                        long two = 2;
                        // The pass with tailIndex 1 handled the last byte, length - 1; after it,
                        // tailIndex < 2 sends the loop to state -458924450.
                        if (((position < two ? -1 : position == two ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Reads the key byte at length - tailCount, the first tail position. A comparison
                // with NaN is false, giving 1, never <= -1, so flag stays 1, the next state is
                // always -746753280, and tailIndex starts at tailCount.
                case 961838909:
                    {
                        int length = dataBuf.length;
                        int negCount = 0 - tailCount;
                        double keyValue = (byte) keyBuf[(length | negCount) - (0x9dab291 & ~negCount & length) + ((negCount | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                default:
                    // Unknown selectors leave the switch and get the default state.
                    break;
            }
            state = -365117735;
        }
    }
}
