/*
 * Follows events for a request and forwards outcomes to an AppExiter. onEvent records each
 * ConfigFlags under a decoded label through the inherited recordResult. If the flags report
 * incompleteness, it flushes with the listener's integer option and a decoded message. If they
 * match, it sends that option to the listener as an action, and one event can trigger both. start
 * does nothing, and both lifecycle flags report false.
 */
package unnamed;

import android.content.Context;

import app.buffer.GeneralUtilsKt;
import app.codec.SupportUtils;
import app.codec.TransferUiKt;
import app.crypto2.FragmentUtils;
import core.Request;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TimeoutWatchdog extends EventTracker {
    /**
     * Wall-clock milliseconds taken when the watchdog is constructed.
     */
    public long startTime = System.currentTimeMillis();
    public ScheduledFuture timeoutFuture;
    public ScheduledExecutorService executor;
    public final AppExiter listener;

    // Decodes an encoded string buffer in place.
    public static void unscramble(byte[] data, byte[] key) {
        // An in-place state machine like the decoder in the lock-screen module. Before each
        // switch, branch, state and flag are reset, so a case that sets no state keeps state at
        // -897645243. Cases that break get the one state assigned after the switch. data and key
        // are both rewritten through aliases.
        byte[] source = data;
        byte[] target = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        int state = -585497720;
        byte[] keyBytes = null;
        while (true) {
            // Equals state << 24: whichever way bit 24 is set, one product term is zero and the
            // other shifts the low byte up 24 bits.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int next = FragmentUtils.calculateRemaining(folded | 0xe67a7917, folded, -428181225);
            int branch = 2100390411;
            state = -897645243;
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int readLength = target.length;
                        int tail = 0 - negTail;
                        // (a & ~b) - (~a & b) is a - b, so current is the byte at length -
                        // tailIndex. The key index below reduces to the same position by the
                        // identity (a | b) - (C & ~b & a) + ((b | C) & a) = a + b.
                        byte current = target[(readLength & ~tail) - (~readLength & tail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength) + ((negTail | 0x9bfb9859) & keyLength)];
                        // 2(k | c) - k - c equals k ^ c, so the tail byte is XORed with its key
                        // byte. For example, k 0x0F and c 0x3C give 0x7E - 0x4B = 0x33.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | current))
                                - (byte) keyByte) - (byte) current);
                        // For tailIndex 1 to 3 this gives tailIndex - 1. For example, 3 gives 5 -
                        // 3 = 2, 3 & 2 = 2, and 4 - (2 | 2) = 2.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long lhs = tailIndex;
                        long rhs = 2;
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            branch = -897645243;
                        }
                        if (below != 0) {
                            state = branch;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        // By the same identity this tests length - length % 4. A buffer shorter
                        // than 4 bytes clears flag.
                        if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // Both key indices reduce to length - tailIndex, so mirror is the same
                        // byte k as keyByte.
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte keyByte = keyBytes[keyIndex];
                        int readLength = target.length;
                        byte mirror = keyBytes[(negTail | readLength) * 2 - (readLength ^ negTail)];
                        int negated = (byte) 0 - (byte) keyByte;
                        int combined = negated | mirror;
                        // With negated = -k, a ^ b ^ (a | b) is a & b, so combined plus that term
                        // is k + (-k) = 0. What remains is 2k, so the key byte is doubled modulo
                        // 256.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (mirror ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For word offsets this gives lastIndex offset + 3, thirdIndex offset + 2
                        // and secondIndex offset + 1. The byte shifts below build little-endian
                        // words from key and data.
                        int lastIndex = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[lastIndex];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int evenBit = offset & 2;
                        int thirdIndex = offset + 2 - evenBit;
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyPartial = ~((keyHigh | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keyHigh));
                        int secondIndex = offset + 1 - (offset & 1);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyUpper = ~((keyPartial | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyPartial));
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = SupportUtils.combine(keyUpper, keyFirst, 1, -1 - keyUpper | -1 - keyFirst);
                        byte dataTop = (byte) target[lastIndex];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataPartial = TransferUiKt.merge(~dataHigh & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataHigh, (dataHigh | 0x622bed86) & dataThirdShifted);
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataUpper = ~((dataPartial | (~dataSecondShifted | 0x853f6546)) - (dataSecondShifted & 0x853f6546 | dataPartial));
                        int dataFirst = target[offset] & 0xff;
                        int dataWord = SupportUtils.combine(dataUpper, dataFirst, 1, -1 - dataUpper | -1 - dataFirst);
                        double keyValue = keyWord;
                        // Comparisons with NaN are false, so the shift count is 1 >>> 31 = 0 and
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so each data word is XORed with the key
                        // word.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[secondIndex] = (byte) (word >>> 8);
                        target[thirdIndex] = (byte) (word >>> 16);
                        target[lastIndex] = (byte) (word >>> 24);
                        // evenBit is 0 at word offsets, so this is -11 - (-15 - offset), which is
                        // offset + 4.
                        offset = -11 - (-15 - offset | evenBit);
                        int length = target.length;
                        int tail = GeneralUtilsKt.tailLength(target.length);
                        long lhs = offset;
                        // The word pass continues while offset is below this bound, which is
                        // derived from tailLength of the buffer length.
                        long rhs = (length & ~tail) * 2 - (length ^ tail);
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // Also reached by falling through from the word case when no word remains. That
                // path keeps state 1251644638 set there, and other unmatched selectors keep the
                // reset default.
                default:
                    continue;
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The index reduces to length - remainder by the identity used above.
                        double value = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // remainder counts trailing bytes past the last whole word; below is set
                        // only when it is zero.
                        remainder = target.length % 4;
                        long lhs = remainder;
                        long rhs = 1;
                        int below = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            branch = -897645243;
                        }
                        if (below != 0) {
                            state = branch;
                            continue;
                        }
                        break;
                    }
            }
            // Cases that break all continue from this single state.
            state = -2079636786;
        }
    }

    public TimeoutWatchdog(final Request request, final AppExiter listener) {
        super(request);
        // listener is the AppExiter that supplies the integer option and receives actions from
        // onEvent.
        this.listener = listener;
    }

    @Override
    public final void start(final Context context) {
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }

    /**
     * recordResult runs for every event before either check. The incomplete check and the match
     * check are independent, so both the flush and the action can run.
     */
    public final void onEvent(final ConfigFlags configFlags) {
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        this.recordResult(new String(encoded, charset).intern(), configFlags);
        boolean incomplete = configFlags.isIncomplete();
        AppExiter listener = this.listener;
        if (incomplete) {
            byte[] encodedMessage = {};
            unscramble(encodedMessage, new byte[]{});
            String message = new String(encodedMessage, charset).intern();
            this.flushAll(listener.config.getIntOption(), message);
        }
        if (configFlags.matchesDecoded()) {
            // The option is read again from the listener's config, so it may differ from the value
            // used for the flush.
            Integer option = listener.config.getIntOption();
            byte[] encodedAction = {};
            unscramble(encodedAction, new byte[]{});
            listener.handleAction(option, new String(encodedAction, charset).intern());
        }
    }

    static {
        // Two decoded strings are interned at class load and their results are discarded.
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encodedNext = {-95, 21};
        unscramble(encodedNext, new byte[]{});
        new String(encodedNext, charset).intern();
    }
}
