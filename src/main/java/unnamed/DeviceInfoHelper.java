/*
 * Builds a Writer report of a device's lock-screen and biometric state plus several values carried
 * by a DeviceSecurityInfo, and provides the in-place byte transform that produces the label
 * strings used in that report. collectDeviceInfo turns each embedded byte array into a string by
 * running transformBytes, or DeviceSecurityInfo's own transformBytes for status values, reading
 * the result as UTF-8 and storing it in the report. transformBytes is a state machine: each pass
 * derives a selector from one int state, and the selected case sets up the arrays, processes a
 * four-byte word, processes a trailing byte, adjusts a key byte, or returns. Both arrays passed to
 * it are modified, so a caller that needs the original bytes must keep a copy.
 */
package unnamed;

import android.app.KeyguardManager;

import bitwise.WordCombiner;
import bitwise.WordMerger;
import mixing.StateMixer;
import report.Writer;
import sizing.LengthAdjuster;

import java.nio.charset.StandardCharsets;

/**
 * Has no instance state; all work goes through its static methods.
 */
public final class DeviceInfoHelper {

    // Decodes and interns the strings once; the results are not kept.
    static {
        byte[] bArr = {};
        transformBytes(bArr, new byte[0]);
        // intern() adds each string to the JVM string pool, so any equal string interned later
        // resolves to the pooled instance.
        new String(bArr, StandardCharsets.UTF_8).intern();
        byte[] bArr2 = {};
        transformBytes(bArr2, new byte[0]);
        new String(bArr2, StandardCharsets.UTF_8).intern();
        byte[] bArr3 = {};
        transformBytes(bArr3, new byte[0]);
        new String(bArr3, StandardCharsets.UTF_8).intern();
        byte[] bArr4 = {};
        transformBytes(bArr4, new byte[0]);
        new String(bArr4, StandardCharsets.UTF_8).intern();
        byte[] bArr5 = {};
        transformBytes(bArr5, new byte[0]);
        new String(bArr5, StandardCharsets.UTF_8).intern();
        byte[] bArr6 = {};
        transformBytes(bArr6, new byte[0]);
        new String(bArr6, StandardCharsets.UTF_8).intern();
        byte[] bArr7 = {};
        transformBytes(bArr7, new byte[0]);
        new String(bArr7, StandardCharsets.UTF_8).intern();
        byte[] bArr8 = {};
        transformBytes(bArr8, new byte[0]);
        new String(bArr8, StandardCharsets.UTF_8).intern();
        byte[] bArr9 = {};
        transformBytes(bArr9, new byte[0]);
        new String(bArr9, StandardCharsets.UTF_8).intern();
        byte[] bArr10 = {};
        transformBytes(bArr10, new byte[0]);
        new String(bArr10, StandardCharsets.UTF_8).intern();
        byte[] bArr11 = {};
        transformBytes(bArr11, new byte[0]);
        new String(bArr11, StandardCharsets.UTF_8).intern();
        byte[] bArr12 = {};
        transformBytes(bArr12, new byte[0]);
        new String(bArr12, StandardCharsets.UTF_8).intern();
        byte[] bArr13 = {};
        transformBytes(bArr13, new byte[0]);
        new String(bArr13, StandardCharsets.UTF_8).intern();
        byte[] bArr14 = {};
        transformBytes(bArr14, new byte[0]);
        new String(bArr14, StandardCharsets.UTF_8).intern();
    }

    /**
     * Returns a new Writer holding the keyguard status, the biometric status when it can be
     * obtained, the source reading, the number, two options, a nested Writer of six detail values,
     * and extra when present. deviceSecurityInfo and its source must be non-null; keyguard,
     * biometrics and extra may be null.
     */
    public static Writer collectDeviceInfo(DeviceSecurityInfo deviceSecurityInfo) {
        Writer info = new Writer();
        byte[] keyguardKeyBytes = {};
        transformBytes(keyguardKeyBytes, new byte[0]);
        String keyguardKey = new String(keyguardKeyBytes, StandardCharsets.UTF_8).intern();
        String keyguardStatus;
        // Three outcomes, no keyguard service, isDeviceSecure() true, or false, each pick their
        // own status string, so the keyguard entry is written on every call.
        if (deviceSecurityInfo.keyguard == null) {
            byte[] statusBytes = {};
            DeviceSecurityInfo.transformBytes(statusBytes, new byte[0]);
            keyguardStatus = new String(statusBytes, StandardCharsets.UTF_8);
        } else if (((KeyguardManager) deviceSecurityInfo.keyguard.service).isDeviceSecure()) {
            byte[] statusBytes = {};
            DeviceSecurityInfo.transformBytes(statusBytes, new byte[0]);
            keyguardStatus = new String(statusBytes, StandardCharsets.UTF_8);
        } else {
            byte[] statusBytes = {};
            DeviceSecurityInfo.transformBytes(statusBytes, new byte[0]);
            keyguardStatus = new String(statusBytes, StandardCharsets.UTF_8);
        }
        // Interned here because none of the branches above calls intern() on the status.
        info.put(keyguardStatus.intern(), keyguardKey);
        // Stays null when biometrics is absent or the query throws SecurityException, and a null
        // status leaves the biometric entry out.
        String biometricStatus = null;
        if (deviceSecurityInfo.biometrics != null) {
            try {
                // Codes 1 and 12 share one status string, and any code other than 0, 1, 11 and 12
                // falls to the default status.
                switch (deviceSecurityInfo.biometrics.canAuthenticate2(255)) {
                    case 0: {
                        byte[] statusBytes = {};
                        DeviceSecurityInfo.transformBytes(statusBytes, new byte[0]);
                        biometricStatus = new String(statusBytes, StandardCharsets.UTF_8).intern();
                        break;
                    }
                    case 1:
                    case 12: {
                        byte[] statusBytes = {};
                        DeviceSecurityInfo.transformBytes(statusBytes, new byte[0]);
                        biometricStatus = new String(statusBytes, StandardCharsets.UTF_8).intern();
                        break;
                    }
                    case 11: {
                        byte[] statusBytes = {};
                        DeviceSecurityInfo.transformBytes(statusBytes, new byte[0]);
                        biometricStatus = new String(statusBytes, StandardCharsets.UTF_8).intern();
                        break;
                    }
                    default: {
                        byte[] statusBytes = {};
                        DeviceSecurityInfo.transformBytes(statusBytes, new byte[0]);
                        biometricStatus = new String(statusBytes, StandardCharsets.UTF_8).intern();
                        break;
                    }
                }
            } catch (SecurityException ignored) {
            }
        }
        if (biometricStatus != null) {
            byte[] biometricKeyBytes = {};
            transformBytes(biometricKeyBytes, new byte[0]);
            info.put(biometricStatus, new String(biometricKeyBytes, StandardCharsets.UTF_8).intern());
        }
        byte[] sourceKeyBytes = {};
        transformBytes(sourceKeyBytes, new byte[0]);
        String sourceKey = new String(sourceKeyBytes, StandardCharsets.UTF_8).intern();
        // read() must return non-null, since toString() is called on its result directly.
        info.put(deviceSecurityInfo.source.read().toString(), sourceKey);
        byte[] numberKeyBytes = {};
        transformBytes(numberKeyBytes, new byte[0]);
        String numberKey = new String(numberKeyBytes, StandardCharsets.UTF_8).intern();
        info.put(String.valueOf(deviceSecurityInfo.number), numberKey);
        byte[] firstOptionKeyBytes = {};
        transformBytes(firstOptionKeyBytes, new byte[0]);
        // The two options go through set() instead of put() and are passed without first being
        // turned into a string.
        info.set(new String(firstOptionKeyBytes, StandardCharsets.UTF_8).intern(), deviceSecurityInfo.firstOption);
        byte[] secondOptionKeyBytes = {};
        transformBytes(secondOptionKeyBytes, new byte[0]);
        info.set(new String(secondOptionKeyBytes, StandardCharsets.UTF_8).intern(), deviceSecurityInfo.secondOption);
        // Detail values are gathered in their own Writer, which is then stored in info as one
        // nested entry.
        Writer details = new Writer();
        byte[] firstDetailKeyBytes = {};
        transformBytes(firstDetailKeyBytes, new byte[0]);
        details.put(deviceSecurityInfo.firstDetail, new String(firstDetailKeyBytes, StandardCharsets.UTF_8).intern());
        byte[] secondDetailKeyBytes = {};
        transformBytes(secondDetailKeyBytes, new byte[0]);
        details.put(deviceSecurityInfo.secondDetail, new String(secondDetailKeyBytes, StandardCharsets.UTF_8).intern());
        byte[] thirdDetailKeyBytes = {};
        transformBytes(thirdDetailKeyBytes, new byte[0]);
        details.put(deviceSecurityInfo.thirdDetail, new String(thirdDetailKeyBytes, StandardCharsets.UTF_8).intern());
        byte[] fourthDetailKeyBytes = {};
        transformBytes(fourthDetailKeyBytes, new byte[0]);
        details.put(deviceSecurityInfo.fourthDetail, new String(fourthDetailKeyBytes, StandardCharsets.UTF_8).intern());
        byte[] fifthDetailKeyBytes = {};
        transformBytes(fifthDetailKeyBytes, new byte[0]);
        details.put(deviceSecurityInfo.fifthDetail, new String(fifthDetailKeyBytes, StandardCharsets.UTF_8).intern());
        byte[] sixthDetailKeyBytes = {};
        transformBytes(sixthDetailKeyBytes, new byte[0]);
        details.put(deviceSecurityInfo.sixthDetail, new String(sixthDetailKeyBytes, StandardCharsets.UTF_8).intern());
        byte[] detailsKeyBytes = {};
        transformBytes(detailsKeyBytes, new byte[0]);
        info.put(details, new String(detailsKeyBytes, StandardCharsets.UTF_8).intern());
        String extra = deviceSecurityInfo.extra;
        // A null extra adds no entry at all rather than a null one.
        if (extra != null) {
            byte[] extraKeyBytes = {};
            transformBytes(extraKeyBytes, new byte[0]);
            info.put(extra, new String(extraKeyBytes, StandardCharsets.UTF_8).intern());
        }
        return info;
    }

    // Transforms data in place with the key, in 4-byte words and then the trailing bytes;
    // the key array is modified as well.
    public static void transformBytes(byte[] data, byte[] key) {
        // key must be at least as long as data, because each key read uses the same index as the
        // data byte it pairs with; a shorter key throws ArrayIndexOutOfBoundsException.
        byte[] input = data;
        byte[] buffer = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int remaining = 0;
        int state = -585497720;
        byte[] keyBuffer = null;
        while (true) {
            // This sum of products equals state times 2^24; it is folded with state >>> 8 and
            // constants, and StateMixer.mix turns the result into the selector the switch matches.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int adjusted = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = StateMixer.mix(adjusted | 0xe67a7917, adjusted, -428181225);
            // Each pass resets these, so a case that assigns nothing leaves state at -897645243,
            // and unmatched selectors reach default and loop again with it.
            int nextState = 2100390411;
            state = -897645243;
            int hasWords = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // Every index here reduces to buffer.length - tailIndex, and 2*(k|d) - k -
                        // d equals k ^ d, so the data byte there is XORed with the key byte at the
                        // same index; for length 7 and tailIndex 3, index 4 is processed.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int length1 = buffer.length;
                        int tail = 0 - negTail;
                        byte dataByte = buffer[(length1 & ~tail) - (~length1 & tail)];
                        int length2 = buffer.length;
                        byte keyByte = keyBuffer[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2)
                                + ((negTail | 0x9bfb9859) & length2)];
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (keyByte | dataByte)) - (byte) keyByte) - (byte) dataByte);
                        // Since & binds tighter than |, this gives tailIndex - 1: tailIndex 3
                        // gives 4 - (2 | 2) = 2, tailIndex 1 gives 4 - (4 | 0) = 0.
                        remaining = 4 - (5 - tailIndex | tailIndex & 2);
                        long current = tailIndex;
                        long limit = 2;
                        // below is 1 only when tailIndex < 2, i.e. the byte just handled was the
                        // last; then state becomes 2100390411, otherwise the switch is left and
                        // state becomes -2079636786.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // buffer and keyBuffer start as null, so this setup must run before any
                        // case reading them. The condition's expression equals length - length %
                        // 4, the bytes covered by whole words: length 6 gives 4 and selects word
                        // processing (state -1469476344), length 3 gives 0 and state 1251644638
                        // skips the words.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        }
                        state = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        buffer = input;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both key reads use index buffer.length - tailIndex, so first and second
                        // are the same byte, and the expression reduces to 2 * first, doubling
                        // that key byte in place with 8-bit truncation, so 0x90 becomes 0x20.
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int keyPos = (length | negTail) - (0xe14783f0 & ~negTail & length)
                                + ((negTail | 0xe14783f0) & length);
                        byte first = keyBuffer[keyPos];
                        int length1 = buffer.length;
                        byte second = keyBuffer[(negTail | length1) * 2 - (length1 ^ negTail)];
                        int negFirst = (byte) 0 - (byte) first;
                        int combined = negFirst | second;
                        keyBuffer[keyPos] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negFirst))
                                + (byte) (second ^ negFirst ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only way out of the loop apart from an exception; both arrays stay
                    // modified.
                    return;
                case 783648904:
                    {
                        // For wordIndex a multiple of four, pos3, pos2 and pos1 come out as
                        // wordIndex + 3, + 2 and + 1; wordIndex 8 gives 12 + (-9 | -4) = 11.
                        int pos3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[pos3];
                        // keyTop times 2^24 as a sum of products puts the top byte in bits 24-31;
                        // keyMid and keyLow are likewise moved to bits 16 and 8, since that
                        // complement bit is set for any value 0-255.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int bit2 = wordIndex & 2;
                        int pos2 = wordIndex + 2 - bit2;
                        int keyMid = keyBuffer[pos2] & 0xff;
                        int keyMidShifted = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMidShifted | 0x1bdaa809)) - (keyMidShifted & 0x1bdaa809 | keyHigh));
                        int pos1 = wordIndex + 1 - (wordIndex & 1);
                        int keyLow = keyBuffer[pos1] & 0xff;
                        int keyLowShifted = keyLow * (~keyLow & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLowShifted | 0x4f34c9ef)) - (keyLowShifted & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBuffer[wordIndex] & 0xff;
                        // Key bytes are read little-endian, wordIndex lowest, and the data bytes
                        // below go through the same steps, partly via WordMerger.merge.
                        int keyWord = WordCombiner.combine(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                        byte dataTop = (byte) buffer[pos3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataMid = buffer[pos2] & 0xff;
                        int dataMidShifted = dataMid * (~dataMid & 0x10000);
                        int dataUpper = WordMerger.merge(~dataHigh & 0x622bed86 & dataMidShifted, dataMidShifted, dataHigh,
                                (dataHigh | 0x622bed86) & dataMidShifted);
                        int dataLow = buffer[pos1] & 0xff;
                        int dataLowShifted = dataLow * (~dataLow & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLowShifted | 0x853f6546)) - (dataLowShifted & 0x853f6546 | dataUpper));
                        int dataFirst = buffer[wordIndex] & 0xff;
                        int dataWord = WordCombiner.combine(dataPartial, dataFirst, 1, -1 - dataPartial | -1 - dataFirst);
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1 and 1 >>> 31 is
                        // 0: the shift is zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so result is the data word XORed with the
                        // key word, written back low byte first over the same four positions.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[wordIndex] = (byte) result;
                        buffer[pos1] = (byte) (result >>> 8);
                        buffer[pos2] = (byte) (result >>> 16);
                        buffer[pos3] = (byte) (result >>> 24);
                        // With bit2 zero for an aligned index this is wordIndex + 4; 8 becomes -11
                        // - (-23) = 12.
                        wordIndex = -11 - (-15 - wordIndex | bit2);
                        int length = buffer.length;
                        int adjustment = LengthAdjuster.adjust(buffer.length);
                        long current = wordIndex;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the bound is length minus
                        // LengthAdjuster.adjust(length); below it words continue with state
                        // -1469476344, otherwise state 1251644638 and the fall-through into
                        // default continues the loop.
                        long limit = (length & ~adjustment) * 2 - (length ^ adjustment);
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                case 1758587480:
                    {
                        // The key byte at length - remaining is only compared with NaN, which
                        // never yields -1, so state is -1057239115 every time; the step's lasting
                        // effect is copying remaining into tailIndex.
                        int length = buffer.length;
                        int negRemaining = 0 - remaining;
                        double keyValue = (byte) keyBuffer[(length | negRemaining) - (0x310b7971 & ~negRemaining & length)
                                + ((negRemaining | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // remaining counts bytes after the last whole word: 0 sends state to
                        // 2100390411, while 1 to 3 leaves the switch so state becomes -2079636786.
                        remaining = buffer.length % 4;
                        long current = remaining;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only after a case breaks out of the switch, overriding the state set at the
            // top of the pass.
            state = -2079636786;
        }
    }
}
