package unnamed;

import android.util.Base64;

import app.aboutapp.ScreenComposables;
import app.codec.LongMath;
import app.codec.TransferUiKt;
import crypto.CipherException;
import app.packageinfo.DecodedLabel;
import app.packageinfo.DecodedText;
import app.pricealert.ui3.DialogInsetsListener;
import lookup.LookupResult;
import app.tasks2.DispatchTask;

import com.zallador.talsec_security.security.Natives;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TamperReporter {
    public final String packageName;
    /**
     * Must be a SessionMarkerImpl, because sendReport casts it to reach remoteConfig.
     */
    public final SessionMarker context;
    /**
     * resolveDigest passes the Base64 digest to it, and only a DecodedLabel answer yields a value.
     */
    public final DeviceFingerprintProbe resolver;
    public final LinkedList pendingQueue = new LinkedList<>();
    static {
        // Decodes the native library name and loads it during class initialization; if loading
        // fails, the error propagates out of the initializer and the class cannot be used.
        byte[] data1 = {};
        byte[] key1 = {};
        decodeBytes(data1, key1);
        String libraryName = new String(data1, StandardCharsets.UTF_8).intern();
        System.loadLibrary(libraryName);
    }

    public TamperReporter(SessionMarker context, String packageName, DeviceFingerprintProbe resolver) {
        this.packageName = packageName;
        this.resolver = resolver;
        this.context = context;
        // The task first runs after 1 second and then every 5 seconds on the scheduler's one
        // thread; scheduleAtFixedRate never overlaps runs of the same task, and an exception
        // thrown by the task stops later runs.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.scheduleAtFixedRate(new DispatchTask(6, this), 1, 5, TimeUnit.SECONDS);
    }

    // Decodes data in place with the given key; control flow runs through a state machine.
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Same dispatch as in StringDecoder: the switch key is (state rotated right by 8 bits +
        // 0x56e7650f) ^ 0x557ee643, so this entry state lands in case 835516413.
        int state = -894652659;
        byte[] target = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = stateShifted + stateHigh - (stateShifted & stateHigh);
            int selector = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int hasBlocks = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int keyPos = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[keyPos];
                        int length1 = target.length;
                        byte next = keyBytes[(length1 ^ notNegIndex) + (negIndex | length1) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[keyPos] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // Block state: for each offset below length - length % 4, stepping by 4,
                        // it XORs the little-endian data word with the key word at the same
                        // offset, applies the fixed arithmetic step, and stores the bytes back in
                        // place.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[pos3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                        int pos1 = TransferUiKt.sumOffsets(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataByte3 = (byte) target[pos3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // shiftedKey equals keyWord, because the NaN comparisons are false and 1
                        // >>> 31 is 0.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (combined & 2 | -1983400303 - combined);
                        target[offset] = (byte) word;
                        target[pos1] = (byte) (word >>> 8);
                        target[pos2] = (byte) (word >>> 16);
                        target[pos3] = (byte) (word >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // The loop repeats while offset < length - length % 4; a 7-byte array gets
                        // one block at 0, then the tail check.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negRemaining = 0 - remainder;
                        // Moves to the tail-byte case with tailIndex set to the number of leftover
                        // bytes; the key byte read here must exist, so the key needs at least
                        // length bytes.
                        double keyValue = (byte) keyBytes[(length ^ negRemaining) + (length & negRemaining) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int merged = ScreenComposables.mergeBits(negIndex, length);
                        int length1 = target.length;
                        byte dataByte = target[(length1 ^ negIndex) + (length1 & negIndex) * 2];
                        int length2 = target.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & length2) * 2 - (length2 ^ posIndex)];
                        // Each tail byte becomes keyByte ^ dataByte, with both read at length -
                        // tailIndex.
                        target[LongMath.resolveIndex(length & 2 | merged, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // This is tailIndex - 1, so tail bytes are handled from length - remainder
                        // up to length - 1, ending when tailIndex reaches 1.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        long limit = 2;
                        int done = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // Data shorter than 4 bytes skips the block state and goes to the
                        // remainder check.
                        if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                            hasBlocks = 0;
                        }
                        if (hasBlocks != 0) {
                            nextState = 196573321;
                        }
                        if (hasBlocks != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // A remainder of 0 ends the decode at once through break and the return
                        // case.
                        remainder = target.length % 4;
                        long position = remainder;
                        long limit = 1;
                        int noTail = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 196573321;
                        }
                        if (noTail != 0) {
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
     * Builds and sends one report for the hook in layerProperties. It goes ahead only when two
     * decoded strings differ and the configuration wrapper reports itself valid. It gathers six
     * string fields, masks them with a shared random pair, and passes them to native code. A
     * CipherException from any step ends the call without sending anything.
     */
    public final void sendReport(LayerProperties layerProperties) {
        try {
            // A context that is not a SessionMarkerImpl throws ClassCastException, which is not
            // caught here because only CipherException is.
            RemoteConfig remoteConfig = ((SessionMarkerImpl) context).remoteConfig;

            var everything = new DialogInsetsListener(remoteConfig);
            // hookPath serves as both a report field and the digest input; a null getHook() throws
            // NullPointerException.
            String hookPath = layerProperties.getHook().toString();
            byte[] data1 = {};
            decodeBytes(data1, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String first = new String(data1, charset).intern();
            byte[] data2 = {};
            decodeBytes(data2, new byte[]{});
            // If the two decoded strings match, nothing is sent: the else branch only builds and
            // drops a third decoded string.
            if (!first.equals(new String(data2, charset).intern())) {
                if (everything.isValid()) {
                    String digestEntry;
                    if (everything.isActive()) {
                        byte[] data3 = {};
                        decodeBytes(data3, new byte[]{});
                        digestEntry = new String(data3, charset).intern() + resolveDigest(hookPath);
                    } else {
                        digestEntry = null;
                    }
                    String title = everything.getTitle();
                    String message = everything.getMessage();
                    String pkgName = packageName;
                    // reserved is never assigned, so the sixth field is the five-zero-byte
                    // placeholder in every report.
                    String reserved = null;
                    // One random pair per report: rand1 seeds the check byte of each field and
                    // rand2 masks every byte; both values also go to native code with the fields.
                    Random random = new Random();
                    byte rand1 = (byte) random.nextInt(256);
                    byte rand2 = (byte) random.nextInt(256);

                    byte[] xor1 = obfuscateField(title, rand1, rand2);
                    byte[] xor2 = obfuscateField(message, rand1, rand2);
                    byte[] xor3 = obfuscateField(digestEntry, rand1, rand2);
                    byte[] xor4 = obfuscateField(hookPath, rand1, rand2);
                    byte[] xor5 = obfuscateField(pkgName, rand1, rand2);
                    byte[] xor6 = obfuscateField(reserved, rand1, rand2);

                    // Arguments run title, message, digest entry, hook path, package name and
                    // reserved, then rand1 and rand2.
                    Natives.a.d(xor1, xor2, xor3, xor4, xor5, xor6, rand1, rand2);
                    return;
                }
            } else {
                byte[] data3 = {};
                decodeBytes(data3, new byte[]{});
                new String(data3, charset).intern();
            }
        } catch (CipherException ignored) {
        }
    }

    /**
     * XORs each UTF-8 byte of str with rand2 and appends one check byte, rand1 XOR every input
     * byte, also XORed with rand2, so the output is always one byte longer than the input. A null
     * str becomes five zero bytes, which gives rand2 five times followed by rand1 ^ rand2.
     * Example: "A" (0x41) with rand1 0x10 and rand2 0x05 gives 0x44, then (0x10 ^ 0x41) ^ 0x05 =
     * 0x54.
     */
    public static byte[] obfuscateField(String str, byte rand1, byte rand2) {
        byte[] input = str == null ? new byte[]{0, 0, 0, 0, 0} : str.getBytes(StandardCharsets.UTF_8);
        int len = input.length;
        byte[] out = new byte[len + 1];
        byte hash = rand1;
        for (int i = 0; i < len; i++) {
            byte b = input[i];
            hash ^= b;
            out[i] = (byte) (b ^ rand2);
        }
        // trailing checksum byte
        out[len] = (byte) (hash ^ rand2);
        return out;
    }

    /**
     * Hashes the UTF-8 bytes of hookPath with a MessageDigest whose algorithm name is decoded at
     * call time, Base64-encodes the hash, and asks resolver.verifyInput about it. Returns the
     * DecodedLabel value, or null if hashing fails or the lookup gives any other result; a null
     * hookPath throws NullPointerException.
     */
    public final String resolveDigest(String hookPath) {
        String encodedDigest = null;
        byte[] inputBytes = hookPath.getBytes(StandardCharsets.UTF_8);
        if (inputBytes != null) {
            try {
                byte[] data1 = {};
                decodeBytes(data1, new byte[]{});
                MessageDigest digest = MessageDigest.getInstance(new String(data1, StandardCharsets.UTF_8).intern());
                byte[] digestValue = digest.digest(inputBytes);
                // NO_WRAP keeps the Base64 text on one line, without the line feeds that
                // Base64.DEFAULT inserts.
                encodedDigest = Base64.encodeToString(digestValue, Base64.NO_WRAP);
            } catch (Exception e) {
                // Any failure here, such as an unknown algorithm name, is absorbed: two decoded
                // strings are built and dropped, and the method returns null without calling the
                // resolver.
                byte[] data1 = {};
                decodeBytes(data1, new byte[]{});
                new String(data1, StandardCharsets.UTF_8).intern();
                byte[] data2 = {};
                decodeBytes(data2, new byte[]{});
                new String(data2, StandardCharsets.UTF_8).intern();
                encodedDigest = null;
            }
        }
        if (encodedDigest == null) {
            return null;
        }
        String resolved = null;
        // verifyInput is reached only with a non-null Base64 digest.
        LookupResult resolverResult = resolver.verifyInput(encodedDigest);
        if (resolverResult instanceof DecodedLabel) {
            resolved = ((DecodedLabel) resolverResult).value;
        } else if (resolverResult instanceof DecodedText) {
            byte[] data1 = {};
            DeviceFingerprintProbe.decodeBytes(data1, new byte[]{});
            new String(data1, StandardCharsets.UTF_8).intern();
            byte[] data2 = {};
            DeviceFingerprintProbe.decodeBytes(data2, new byte[]{});
            new String(data2, StandardCharsets.UTF_8).intern();
        } else {
            byte[] data1 = {};
            DeviceFingerprintProbe.decodeBytes(data1, new byte[]{});
            new String(data1, StandardCharsets.UTF_8).intern();
            byte[] data2 = {};
            DeviceFingerprintProbe.decodeBytes(data2, new byte[]{});
            new String(data2, StandardCharsets.UTF_8).intern();
        }
        return resolved;
    }
}
