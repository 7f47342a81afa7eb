/*
 * Tracks whether the device lock screen is secure and manages a keystore key, as a startup
 * component whose two ordering flags are both false. start reads the system KeyguardManager from
 * the injected holder and passes isDeviceSecure to updateSecureState. updateSecureState refreshes
 * the shared AppExiter's config, reports status 1, stores the DEVICE_SECURE bit in the
 * TaggedHolder and, when the device is not secure, sends action 1. updateEnrolled stores the
 * ENROLLED bit and sends action 0 only for true. Message and action text is built where it is
 * used, by running a byte buffer through an in-place decoder and reading the result as UTF-8.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import app.aboutapp.ScreenComposables;
import app.auth3.TaggedHolder;
import app.codec.SupportUtils;
import app.crypto2.FragmentUtils;
import app.device.util.WrappedDelegate;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStoreException;

public final class SecureLockScreenModule implements Startable {
    public static final int OPTION_ID;
    /**
     * Holds the DEVICE_SECURE and ENROLLED bit flags written by the update methods.
     */
    public final TaggedHolder config;
    /**
     * Receives config refreshes, status changes and numbered actions from the update methods.
     */
    public final AppExiter store;
    /**
     * Its delegate is cast to KeyguardManager in start, so it must hold one, or start throws
     * ClassCastException.
     */
    public final WrappedDelegate contextHolder;

    // Decodes an encoded string buffer in place.
    public static void unscramble(byte[] data, byte[] key) {
        // Works as a state machine. Each pass turns state into a switch selector through fixed
        // arithmetic, and the chosen case does one step and sets the next state. The cases cover
        // setup, a pass over whole four-byte words, one to three trailing bytes, and return. data
        // is rewritten in place, and key bytes may be rewritten too.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // highBit equals state << 24. Whether or not bit 24 is set, one product is zero and
            // the other moves the low byte up by 24 bits.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[s12.b_2.J0(length & 2 | ScreenComposables.mask(negRemainder, length), negRemainder * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // The double negation leaves tail equal to data.length % 4.
                        int tail = 0 - (0 - data.length % 4);
                        int flag;
                        // (a & ~b) - (~a & b) equals a - b, so this tests length - tail, the span
                        // of whole words. A buffer of 3 bytes gives 0 and flag 0.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // keyBytes and target alias the caller's arrays, so every write lands in
                        // the caller's key and data.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // (a | b) * 2 - (a ^ b) equals a + b, so keyIndex is length - tailIndex.
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[keyIndex];
                        int readLength = target.length;
                        // The identity (a | b) - (C & ~b & a) + ((b | C) & a) = a + b reduces this
                        // index to length - tailIndex too, so mirror is the same byte as current.
                        byte mirror = keyBytes[(negTail | readLength) - (0x45569591 & ~negTail & readLength) + ((negTail | 0x45569591) & readLength)];
                        // With mirror equal to current k, k ^ ~k is -1, so the sum is -1 + 2k + 1.
                        // The key byte is doubled modulo 256, for example 0x41 becomes 0x82.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (mirror ^ ~current) + (byte) ((byte) 2 * (byte) (mirror | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, this gives lastIndex offset + 3,
                        // and the lines below give thirdIndex offset + 2 and secondIndex offset +
                        // 1. For example, offset 8 gives 8 | 0xfffffffc = -4, so lastIndex = 8 - 1
                        // + 4 = 11.
                        int lastIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[lastIndex];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int shiftedOffset = offset + 2;
                        int thirdIndex = shiftedOffset - (offset & 2);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        // keyThird is below 256, so bit 16 of ~keyThird is set and the product is
                        // keyThird << 16. The same reasoning gives << 8 for the second byte below.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyPartial = SupportUtils.combine(keyThirdShifted, keyHigh, 1, -1 - keyThirdShifted | -1 - keyHigh);
                        int secondIndex = shiftedOffset + (-1 - offset | 0xfffffffe);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        // -1 - (~p | x) is p & ~x, so keyUpper is keySecondShifted | keyPartial.
                        // The key bytes are assembled little-endian.
                        int keyUpper = keySecondShifted - 1 - (~keyPartial | keySecondShifted);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyFirst | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyFirst));
                        byte dataTop = (byte) target[lastIndex];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = target[offset] & 0xff;
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1. Then 1 >>> 31
                        // is 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataUpper = (dataPartial ^ ~dataThirdShifted) + (dataPartial | dataThirdShifted) * 2 + 1;
                        int dataLow = (dataUpper ^ dataFirst) + (dataUpper & dataFirst) * 2;
                        int dataWord = (dataLow | dataSecondShifted) - (0x8249843b & ~dataSecondShifted & dataLow) + ((dataSecondShifted | 0x8249843b) & dataLow);
                        int word = FragmentUtils.calculateRemaining(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The combined word is written back little-endian over the same four bytes
                        // it was read from.
                        target[offset] = (byte) word;
                        target[secondIndex] = (byte) (word >>> 8);
                        target[thirdIndex] = (byte) (word >>> 16);
                        target[lastIndex] = (byte) (word >>> 24);
                        // a ^ b + 2 * (a & b) equals a + b, so offset moves on by 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long lhs = offset;
                        // rhs is length - length % 4, the end of the last whole word. With length
                        // 10, words start at 0 and 4, and bytes 8 and 9 are left for the tail
                        // steps.
                        long rhs = (length | negTail) * 2 - (length ^ negTail);
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder counts trailing bytes; below is set only when there are none.
                        remainder = target.length % 4;
                        long lhs = remainder;
                        long rhs = 1;
                        int below = 1 & (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31;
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
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int readLength = target.length;
                        // (a ^ b) - 2 * (~b & a) equals b - a, so the data index is length -
                        // tailIndex. The key index on the next lines is the same position.
                        byte current = target[(tail ^ readLength) - (~readLength & tail) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        target[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + 2t is t - 1. The loop stops once tailIndex is below 2, meaning byte
                        // length - 1 was just handled. With length 10, tailIndex 2 handles index
                        // 8, then 1 handles index 9.
                        remainder = ~tailIndex + tailIndex * 2;
                        long lhs = tailIndex;
                        long rhs = 2;
                        int below = 1 & (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31;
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
                default:
                    break;
            }
            // Cases that break, and unmatched selectors, all continue from this one fixed state.
            state = 935800592;
        }
    }

    /**
     * When isActive reports true, deletes the entry under keySpec.id and rethrows a
     * KeyStoreException as CodedException code -7772 with a decoded message. Afterwards, if
     * isActive reports false, it asks for a new key and ignores a CodedException from that
     * attempt, so a failed creation does not reach the caller.
     */
    public static void deleteKey(final KeyStoreKeyManager keyStoreKeyManager) throws CodedException {
        if (keyStoreKeyManager.isActive()) {
            try {
                keyStoreKeyManager.keyStore.deleteEntry(keyStoreKeyManager.keySpec.id);
            }
            catch (KeyStoreException ex) {
                byte[] encoded = {};
                KeyStoreKeyManager.unscramble(encoded, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String message = new String(encoded, charset).intern();
                throw new CodedException(-7772, ex, message);
            }
        }
        try {
            if (!keyStoreKeyManager.isActive()) {
                keyStoreKeyManager.createKey();
            }
        }
        catch (CodedException ex2) {}
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final void start(final Context context) {
        this.updateSecureState(((KeyguardManager)this.contextHolder.delegate).isDeviceSecure());
    }

    /**
     * The config is refreshed and status 1 reported before the flag is stored. On an insecure
     * device the config is refreshed again before action 1 is sent.
     */
    public final void updateSecureState(final boolean b) {
        this.store.config.applyConfig();
        this.store.onStatusChanged(1);
        this.config.setBitFlag(Keys.DEVICE_SECURE, b);
        if (!b) {
            this.store.config.applyConfig();
            byte[] encoded = {};
            unscramble(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            this.store.handleAction(1, new String(encoded, charset).intern());
        }
    }

    /**
     * The flag is stored for both values. Only true goes on to send action 0 to the store.
     */
    public final void updateEnrolled(final boolean b) {
        this.config.setBitFlag(Keys.ENROLLED, b);
        if (!b) {
            return;
        }
        AppExiter store = this.store;
        String[] values = LabelTable.values;
        byte[] encodedFirst = {};
        // The two strings decoded through AppConfig are interned but not kept; only the third
        // reaches handleAction.
        AppConfig.unscramble(encodedFirst, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedFirst, charset).intern();
        byte[] encodedSecond = {};
        AppConfig.unscramble(encodedSecond, new byte[]{});
        new String(encodedSecond, charset).intern();
        byte[] encodedAction = {};
        unscramble(encodedAction, new byte[]{});
        store.handleAction(0, new String(encodedAction, charset).intern());
    }

    public SecureLockScreenModule(final WrappedDelegate contextHolder, final TaggedHolder config, final AppExiter store) {
        this.config = config;
        this.store = store;
        this.contextHolder = contextHolder;
    }

    static {
        // OPTION_ID is fixed at 0. Two decoded strings are interned at class load and their
        // results are discarded.
        OPTION_ID = 0;
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encodedNext = {};
        unscramble(encodedNext, new byte[]{});
        new String(encodedNext, charset).intern();
    }
}
