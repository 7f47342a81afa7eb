/*
 * Builds a KeyStoreKeyManager over a newly loaded KeyStore and picks the subtype by Android API
 * level. createKeyStore first gets and loads the store, turning any failure into a CodedException
 * with code -7772. It then gets a DeviceFingerprintProbe from createConfig and passes the probe
 * and the store to the chosen class. Every string here is made the same way: an array is run
 * through decode with a key, read as UTF-8 and interned.
 */
package unnamed;

import android.os.Build;

import app.aboutapp.ScreenComposables;
import app.codec.LongMath;
import app.codec.TransferUiKt;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public abstract class KeyStoreProvider {

    static {
        // Runs when the class is initialized: it decodes two arrays and interns the resulting
        // strings. No field keeps them, so the only effects are the decode calls and the entries
        // in the intern pool.
        byte[] first = {};
        decode(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decode(second, new byte[]{});
        new String(second, charset).intern();
    }

    /**
     * Callers get either a ready manager or a CodedException. Nothing is returned for a store that
     * failed to load.
     */
    public static KeyStoreKeyManager createKeyStore() throws CodedException {
        Charset charset;
        KeyStore keyStore;
        try {
            byte[] encoded = {};
            decode(encoded, new byte[]{});
            charset = StandardCharsets.UTF_8;
            keyStore = KeyStore.getInstance(new String(encoded, charset).intern());
            // The store must be loaded before use, and a null parameter loads it without a stream
            // or a password. Without this step, later KeyStore calls throw KeyStoreException.
            keyStore.load(null);
        } catch (KeyStoreException | IOException | CertificateException |
                 NoSuchAlgorithmException e) {
            // Every checked failure from getInstance or load ends here. It is rethrown as code
            // -7772, together with the caught exception and a decoded message.
            byte[] encoded = {};
            decode(encoded, new byte[]{});
            Charset messageCharset = StandardCharsets.UTF_8;
            String message = new String(encoded, messageCharset).intern();
            throw new CodedException(-7772, e, message);
        }

        // The checks run from the highest API level down. A device on S or later gets
        // KeystoreSecurityCheck, one on P up to S gets SecretKeyChecker, and older devices get the
        // base KeyStoreKeyManager. Each branch decodes its own first argument for createConfig.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            byte[] encoded = {};
            decode(encoded, new byte[]{});
            // charset is definitely assigned here because the catch block always throws.
            DeviceFingerprintProbe config = createConfig(new String(encoded, charset).intern());
            return new KeystoreSecurityCheck(config, keyStore);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            byte[] encoded = {};
            decode(encoded, new byte[]{});
            DeviceFingerprintProbe config = createConfig(new String(encoded, charset).intern());
            return new SecretKeyChecker(config, keyStore);
        } else {
            byte[] encoded = {};
            decode(encoded, new byte[]{});
            DeviceFingerprintProbe config = createConfig(new String(encoded, charset).intern());
            return new KeyStoreKeyManager(config, keyStore);
        }
    }

    /**
     * The caller's string becomes the first probe argument. Three more decoded strings follow in a
     * fixed order.
     */
    public static DeviceFingerprintProbe createConfig(String first) {
        byte[] encodedSecond = {};
        decode(encodedSecond, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String second = new String(encodedSecond, charset).intern();
        byte[] encodedThird = {};
        decode(encodedThird, new byte[]{});
        String third = new String(encodedThird, charset).intern();
        byte[] encodedFourth = {};
        decode(encodedFourth, new byte[]{});
        String fourth = new String(encodedFourth, charset).intern();
        return new DeviceFingerprintProbe(first, second, third, fourth);
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int index = 0;
        int offset = 0;
        int tail = 0;
        // Each pass of the loop turns state into a selector, and the switch on that selector picks
        // the next step. This value therefore fixes the first step taken.
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            // Only the final switch value matters. Changing any constant in these mixing lines
            // changes which case runs.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = shifted + mixed - (shifted & mixed);
            int selector = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // These are the defaults for each pass. A case that continues without assigning state
            // moves to 1298988808, and nextState is the fallback that some cases copy into state.
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Rewrites one byte of the key at a position built from buffer.length and
                        // index, using the key byte next to it. The caller's key array is changed
                        // in place, so a key reused across calls is not the same on the next call.
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int notNegIndex = ~negIndex;
                        int position = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int otherLength = buffer.length;
                        byte next = keyBytes[(otherLength ^ notNegIndex) + (negIndex | otherLength) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[position] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // When offset is a multiple of 4, index3 is offset + 3 and index2 is
                        // offset + 2 (for offset 4 they are 7 and 6). The four bytes are read as
                        // one word with the byte at offset lowest, and the result is written back
                        // in the same byte order.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0x45bca602)) - (keyPart2 & 0x45bca602 | keyPart3));
                        int index1 = LongMath.sum(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyUpperThree = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyUpperThree - 1 - (~(keyBytes[offset] & 0xff) | keyUpperThree);
                        byte dataHigh = (byte) buffer[index3];
                        int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = (dataPart1 + dataUpper - (dataPart1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // This equals offset + 4, because x ^ 4 plus twice x & 4 is their sum.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        // The limit is length minus length % 4, so only whole words are processed
                        // here. For a 10-byte buffer the limit is 8: words start at 0 and 4, and
                        // the loop stops once offset reaches 8.
                        int negRemainder = 0 - buffer.length % 4;
                        long current = offset;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                // This is the only return. Every other case loops again.
                case -625567707:
                    return;
                case 172635213:
                    {
                        // Sets index to tail, the count of bytes left after the whole words, for
                        // the byte-wise step that follows.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double value = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        index = tail;
                        continue;
                    }
                case 614184219:
                    {
                        // Both the data byte and the key byte come from position buffer.length -
                        // index. For the key, the index expression reduces to that same
                        // difference. The stored byte is keyByte ^ dataByte, written as a + b -
                        // 2(a & b).
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int sum = ScreenComposables.add(negIndex, length);
                        int bufferLength = buffer.length;
                        byte dataByte = buffer[(bufferLength ^ negIndex) + (bufferLength & negIndex) * 2];
                        int keyLength = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & keyLength) * 2 - (keyLength ^ posIndex)];
                        buffer[TransferUiKt.combine(length & 2 | sum, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants OR to all ones, so this sum is index - 1. The leftover
                        // count thus goes down by one on each visit.
                        tail = (0xebda5001 | index) + (0x1425affe | index);
                        long current = index;
                        long limit = 2;
                        // Once index is below 2, the case breaks out of the switch, so state takes
                        // the value assigned after the switch instead of the one set here.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // The expression is length minus length % 4, the number of bytes in whole
                        // words. flag stays 1 only when that is positive. A 3-byte array clears
                        // it, and an 8-byte array keeps it.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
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
                        // buffer and keyBytes alias the caller's arrays, so every write in the
                        // other cases lands in data and key themselves. offset restarts at the
                        // first word.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // For a length that is a multiple of 4, such as 8, tail is 0. The case
                        // then breaks out of the switch because tail is below 1.
                        tail = buffer.length % 4;
                        long current = tail;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // A selector that matches no case resets state and loops again.
                    state = 196573321;
                    continue;
            }
            // Only cases that break reach this line, because continue skips it.
            state = -518432968;
        }
    }
}
