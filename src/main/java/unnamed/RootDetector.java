/*
 * Runs a set of independent environment probes and reports the first hit of each probe as an event
 * through methods inherited from BaseHandler2. The probes run shell commands, launch processes,
 * test file paths, compare property values, query native routines, scan usage statistics and
 * running process names, and inspect an installed package's components, permissions and APK size.
 * Every label, separator, command prefix and service name is built at run time by passing a byte
 * array and a key through mixBytes and interning the UTF-8 text. The substring lists the probes
 * compare against come from StringPool. start is the entry point: it hands this object and a
 * Context to a ThreatChecker, times the run through EventTracker, keeps the outcome in handler and
 * passes it to onResult.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.zallador.talsec_security.security.Natives;

import app.auth3.TaggedHolder;
import account.benefit.state.BenefitUtilsKt;
import arith.BitMath;
import arith.IndexMath;
import core.Request;
import numeric.IntMath;
import random.ByteSourceHolder;
import sys.SystemUtils;
import text.PathStrings;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Handler whose check methods each return true on their first match and record exactly one event
 * for it; a false return records nothing.
 */
public final class RootDetector extends BaseHandler2 {
    /**
     * Cipher passed in by the caller and kept as given; no method shown here reads it.
     */
    public final ByteCipher config3;
    /**
     * Level read from the hub settings once, at construction time; isEnabled reads the level again
     * instead of using this copy.
     */
    public final Integer level;
    /**
     * Outcome of the timed ThreatChecker run; it stays null until start has completed.
     */
    public ConfigFlags handler;

    /**
     * The session cast below throws ClassCastException when request.session is not a
     * SessionMarker, so construction fails early for any other session type.
     */
    public RootDetector(Request request, TaggedHolder holder, BroadcastHub hub, ByteCipher config) {
        super(request, holder, hub);
        level = hub.settings.getLevel();
        config3 = config;
        ((SessionMarker) request.session).getClass();
    }

    /**
     * Looks up a package's ApplicationInfo with no extra flags and returns null when the package
     * is not installed, so callers must handle null instead of catching NameNotFoundException.
     */
    public static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // API 33 (TIRAMISU) and later use the ApplicationInfoFlags overload; older releases
            // fall back to the int-flags overload, which later releases deprecate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0L));
            }
            return packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Transforms data in place with key; the key array is changed as well.
    public static void mixBytes(byte[] data, byte[] key) {
        // input aliases the caller's data array, so every write through target below changes the
        // caller's bytes in place; nothing is returned.
        byte[] input = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int position = 0;
        int remainder = 0;
        // Drives a switch-based state machine: each pass derives a case label from state, the
        // chosen case does one step and sets state for the next pass, and only the return case
        // leaves the loop.
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // high, merged and scrambled fold state into the switch key with fixed masks, so the
            // key for each state depends only on state itself.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            int scrambled = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Each pass first resets state to 1298988808 and nextState to 145880015, so a case
            // that continues without assigning state goes to the state that follows 1298988808.
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                // Key-update step of the tail loop: the key byte at keyIndex is replaced by its
                // byte-truncated sum with the key byte at target.length - tailIndex.
                case -1970406716:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int keyIndex = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[keyIndex];
                        int lengthAgain = target.length;
                        // (length ^ ~x) equals -(length ^ x) - 1, and adding 2 * (x | length) + 1
                        // gives length + x; with x = -tailIndex this is length - tailIndex, e.g.
                        // length 10 and tailIndex 2 give index 8.
                        byte other = keyBytes[(lengthAgain ^ notNegTail) + (negTail | lengthAgain) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, and with b = -current this is other
                        // + current, cast back to a byte so the sum wraps modulo 256.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                // Word step: combines the four data bytes at position..position+3 with the four
                // key bytes at the same indices, so the key must hold at least as many bytes as
                // the part of data the word loop covers.
                case -1882653318:
                    {
                        // position - 1 - (position | ~3) equals position + (~position & 3);
                        // because position stays a multiple of 4, this is position + 3, e.g. 8
                        // gives 11.
                        int index3 = position - 1 - (position | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // With position a multiple of 4, ~position ends in binary 11, so OR-ing
                        // with 0xfffffffd gives -1 and index2 is position + 2.
                        int index2 = position + 3 + (-1 - position | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0x45bca602)) - (keyPart2 & 0x45bca602 | keyPart3));
                        int index1 = IndexMath.offset(0x29123d34 & position, position, 1, 0x29123d35 & position);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyUpperMid = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // keyWord packs the four key bytes with keyBytes[position] as the lowest
                        // byte and keyBytes[index3] toward the top.
                        int keyWord = keyUpperMid - 1 - (~(keyBytes[position] & 0xff) | keyUpperMid);
                        byte dataByte3 = (byte) target[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[position] & 0xff;
                        // dataWord packs the four data bytes the same way, with target[position]
                        // as the lowest byte.
                        int dataWord = (dataPart1 + dataUpper - (dataPart1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary always yields 1, and 1
                        // >>> 31 is 0; the key word is therefore used unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // s + d - 2 * (s & d) equals s ^ d, so xored is the data word XOR the key
                        // word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // A fixed bitwise step with two constants maps the XORed word to the value
                        // stored back into data.
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result is written back little-endian: the lowest byte goes to
                        // position and the highest (word >>> 24) to index3, matching how dataWord
                        // was read.
                        target[position] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (p ^ 4) + 2 * (p & 4) equals p + 4, so the loop advances one whole word
                        // per pass.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = position;
                        // limit is length - length % 4; for a 10-byte array it is 8, so words
                        // start at 0 and 4 and bytes 8 and 9 are left to the tail loop.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // below is 1 only while position < limit; then the word step repeats
                        // through state -826922365, and otherwise control moves on to the tail
                        // handling.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            nextState = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                // The only exit from the state machine.
                case -625567707:
                    return;
                // The NaN comparison is never <= -1, so this step always goes to state -34715366;
                // it also seeds tailIndex with the count of bytes left over after the last whole
                // word.
                case 172635213:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Tail step: handles one of the trailing length % 4 bytes per pass, counting
                // tailIndex down from the leftover count.
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int blended = IntMath.blend(negTail, length);
                        int lengthAgain = target.length;
                        // (len ^ x) + 2 * (len & x) equals len + x, so the data byte read is
                        // target[length - tailIndex]; with length 10 and tailIndex 2 that is index
                        // 8, then index 9 on the next pass.
                        byte dataByte = target[(lengthAgain ^ negTail) + (lengthAgain & negTail) * 2];
                        int lengthThird = target.length;
                        int tail = 0 - negTail;
                        // 2 * (len & ~t) - (len ^ t) equals len - t, so the key byte comes from
                        // the same index as the data byte.
                        byte keyByte = keyBytes[(~tail & lengthThird) * 2 - (lengthThird ^ tail)];
                        // k + d - 2 * (k & d) equals k ^ d, so the stored byte is the data byte
                        // XOR the key byte.
                        target[BitMath.combine(length & 2 | blended, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants are bitwise complements whose sum is 0xFFFFFFFF, and
                        // (a | t) + (b | t) then equals t - 1, so remainder becomes tailIndex - 1.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long index = tailIndex;
                        long bound = 2;
                        // When tailIndex is below 2 the last tail byte has just been handled;
                        // break skips the continue, and the state set after the switch takes over.
                        int below = (index < bound ? -1 : index == bound ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                // Entry step: binds target to the caller's data and keyBytes to the key, resets
                // position to 0 and chooses whether the word loop runs.
                case 835516413:
                    {
                        int length = data.length;
                        int remainderBack = 0 - (0 - data.length % 4);
                        // (len ^ r) - 2 * (~len & r) equals len - r, i.e. the length rounded down
                        // to whole words; it is <= 0 only for arrays shorter than four bytes,
                        // which skip the word loop entirely.
                        if ((length ^ remainderBack) - (~length & remainderBack) * 2 <= 0) {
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
                        keyBytes = key;
                        target = input;
                        position = 0;
                        continue;
                    }
                // remainder is the number of trailing bytes; when it is 0 (length a multiple of 4)
                // the break path skips the tail loop, otherwise the next state begins the tail
                // handling.
                case 1888416065:
                    {
                        remainder = target.length % 4;
                        long value = remainder;
                        long bound = 1;
                        int below = (value < bound ? -1 : value == bound ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                // Any unrecognised key sends the machine to state 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only by a break out of the switch; it overrides any state a case set just
            // before breaking.
            state = -518432968;
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final void start(Context context) {
        context.getPackageManager();

        // The ThreatChecker receives this handler, so its probe calls land on the check methods
        // below, and their events are recorded before onResult runs.
        this.handler = EventTracker.timeRun(new ThreatChecker(this, context, 0));

        onResult(handler);
    }

    @Override
    public final boolean isEnabled() {
        return EventTracker.isLevelEnabled(hub.settings.getLevel());
    }

    /**
     * Tries a shell command for each path prefix in StringPool.tripleB, joined to argument by a
     * generated separator, and stops at the first prefix whose command yields any non-null output.
     */
    public final boolean checkPackageFiles(String argument) {
        String[] packages = StringPool.tripleB;
        for (String path : packages) {
            final StringBuilder builder = BenefitUtilsKt.builderWithText(path);
            byte[] bytes_4 = new byte[]{(byte) 34};
            byte[] nacl_key_18 = new byte[]{};
            // The separator text is rebuilt on every loop pass; the prefix, the separator and
            // argument are concatenated in that order.
            mixBytes(bytes_4, nacl_key_18);
            final String string_4 = new String(bytes_4, UTF_8).intern();

            final String command = builder.append(string_4).append(argument).toString();
            String result = null;
            try {
                // Any exception from the shell call is swallowed and leaves result null, so a
                // failing command counts as no match instead of aborting the loop.
                result = SystemUtils.runShellCommand(command);
            } catch (Exception runtimeException) {
            }

            // Any non-null output counts as a hit, including empty output; the reported message
            // uses a different separator from the command itself.
            if (result != null) {
                byte[] bytes_5 = new byte[]{};
                byte[] nacl_key_19 = new byte[]{};
                mixBytes(bytes_5, nacl_key_19);
                final String string_5 = new String(bytes_5, UTF_8).intern();

                final StringBuilder builder2 = BenefitUtilsKt.builderWithText(path);
                byte[] bytes_6 = new byte[]{(byte) 140};
                byte[] nacl_key_20 = new byte[]{};
                mixBytes(bytes_6, nacl_key_20);
                final String string_6 = new String(bytes_6, UTF_8).intern();

                final String message2 = builder2.append(string_6).append(argument).toString();
                addKeyValueEvent(string_5, message2);
                return true;
            }
        }
        return false;
    }

    /**
     * Reports whether the given command could be launched at all, not what it printed; any
     * exception, such as IOException for a missing binary, yields false.
     */
    public final boolean runCommand(String command) {
        boolean whether = false;

        try {
            java.lang.Process process = Runtime.getRuntime().exec(command);
            InputStream inputStream = (process == null) ? null : process.getInputStream();

            if (inputStream != null) {
                // A launched process with an available input stream counts as success; the stream
                // is never read.
                whether = true;
            }
        } catch (Exception runtimeException) {
        }

        if (whether) {
            byte[] bytes_1 = new byte[]{};
            byte[] nacl_key_16 = new byte[]{};
            mixBytes(bytes_1, nacl_key_16);
            final String string_1 = new String(bytes_1, UTF_8).intern();

            addKeyValueEvent(string_1, command);
        }
        return whether;
    }

    /**
     * Checks each directory prefix from StringPool.sixteenStrings joined with filename and reports
     * the first existing path; File.exists returns false for unreadable or missing paths rather
     * than throwing.
     */
    public final boolean checkFileExists(String filename) {
        String[] pathList = StringPool.sixteenStrings;
        for (String resource : pathList) {
            final String xyz = PathStrings.concat(resource, filename);

            if ((new File(xyz)).exists()) {
                byte[] bytes_2 = new byte[]{};
                byte[] nacl_key_17 = new byte[]{};
                mixBytes(bytes_2, nacl_key_17);
                final String string_2 = new String(bytes_2, UTF_8).intern();
                // The reported text is plain prefix + filename concatenation, built separately
                // from the PathStrings.concat path that was actually tested.
                final String command = resource + filename;

                addKeyValueEvent(string_2, command);
                return true;
            }
        }

        return false;
    }

    /**
     * Runs a generated command prefix followed by property and compares the output with expected,
     * returning true only on an exact match.
     */
    public final boolean checkPropertyEquals(String property, String expected) {
        byte[] bytes_17 = new byte[]{};
        byte[] nacl_key_32 = new byte[]{};
        mixBytes(bytes_17, nacl_key_32);
        final String string_17 = new String(bytes_17, UTF_8).intern();

        final String command = string_17 + property;

        String value = null;
        try {
            value = SystemUtils.runShellCommand(command);
        } catch (Exception runtimeException) {
        }

        // equals is case-sensitive and this code does not trim, so any difference in case or
        // whitespace between the output and expected gives false; a failing or null-returning
        // command gives false.
        boolean result = (value != null && value.equals(expected)) ? true : false;

        if (result) {
            byte[] bytes_18 = new byte[]{};
            byte[] nacl_key_33 = new byte[]{};
            mixBytes(bytes_18, nacl_key_33);
            final String string_18 = new String(bytes_18, UTF_8).intern();

            byte[] bytes_19 = new byte[]{};
            byte[] nacl_key_34 = new byte[]{};
            mixBytes(bytes_19, nacl_key_34);
            final String string_19 = new String(bytes_19, UTF_8).intern();

            final String message = BenefitUtilsKt.builderWithText(property).append(string_19).append(expected).toString();

            addKeyValueEvent(string_18, message);
        }
        return result;
    }

    /**
     * Tests four property/value pairs in order and returns true at the first match; later pairs
     * run only when every earlier one failed, so at most one event is recorded.
     */
    public final boolean checkPropertiesAll() {

        byte[] bytes_26 = new byte[]{};
        byte[] nacl_key_43 = new byte[]{};
        mixBytes(bytes_26, nacl_key_43);
        final String string_26 = new String(bytes_26, UTF_8).intern();

        byte[] bytes_27 = new byte[]{};
        byte[] nacl_key_44 = new byte[]{};
        mixBytes(bytes_27, nacl_key_44);
        final String string_27 = new String(bytes_27, UTF_8).intern();

        if (!checkPropertyEquals(string_26, string_27)) {

            byte[] bytes_30 = new byte[]{};
            byte[] nacl_key_47 = new byte[]{};
            mixBytes(bytes_30, nacl_key_47);
            final String string_30 = new String(bytes_30, UTF_8).intern();

            byte[] bytes_31 = new byte[]{};
            byte[] nacl_key_48 = new byte[]{};
            mixBytes(bytes_31, nacl_key_48);
            final String string_31 = new String(bytes_31, UTF_8).intern();

            if (!checkPropertyEquals(string_30, string_31)) {

                byte[] bytes_32 = new byte[]{};
                byte[] nacl_key_49 = new byte[]{};
                mixBytes(bytes_32, nacl_key_49);
                final String string_32 = new String(bytes_32, UTF_8).intern();

                byte[] bytes_33 = new byte[]{};
                byte[] nacl_key_50 = new byte[]{};
                mixBytes(bytes_33, nacl_key_50);
                final String string_33 = new String(bytes_33, UTF_8).intern();

                if (!checkPropertyEquals(string_32, string_33)) {

                    byte[] bytes_34 = new byte[]{};
                    byte[] nacl_key_51 = new byte[]{};
                    mixBytes(bytes_34, nacl_key_51);
                    final String string_34 = new String(bytes_34, UTF_8).intern();

                    byte[] bytes_35 = new byte[]{(byte) 224};
                    byte[] nacl_key_52 = new byte[]{};
                    mixBytes(bytes_35, nacl_key_52);
                    final String string_35 = new String(bytes_35, UTF_8).intern();

                    // Reached only after the first three comparisons failed; this last pair
                    // decides the result.
                    if (!checkPropertyEquals(string_34, string_35)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Reads an integer through SystemUtils.callStaticIntMethod with a generated name and reports a
     * hit when it equals 1.
     */
    public final boolean checkSetting1() {

        byte[] bytes_24 = new byte[]{};
        byte[] nacl_key_41 = new byte[]{};
        mixBytes(bytes_24, nacl_key_41);
        final String string_24 = new String(bytes_24, UTF_8).intern();
        Integer result = SystemUtils.callStaticIntMethod(string_24);

        // Integer.equals with the boxed literal 1 matches only the value 1, so 0, 2 and negative
        // values all give false; a null result would throw NullPointerException here.
        if (result.equals(1)) {
            byte[] bytes_25 = new byte[]{};
            byte[] nacl_key_42 = new byte[]{};
            mixBytes(bytes_25, nacl_key_42);
            final String string_25 = new String(bytes_25, UTF_8).intern();

            byte[] bytes_110 = new byte[]{};
            byte[] nacl_key_127 = new byte[]{};
            mixBytes(bytes_110, nacl_key_127);
            final String string_110 = new String(bytes_110, UTF_8).intern();

            addKeyValueEvent(string_25, string_110);
            return true;
        }
        return false;
    }

    /**
     * Runs three generated commands and reports the first whose output contains any entry of
     * StringPool.fiftyTwoStrings or a further generated marker.
     */
    public final boolean checkSystemProperties() {
        byte[] bytes_11 = new byte[]{};
        byte[] nacl_key_28 = new byte[]{};
        mixBytes(bytes_11, nacl_key_28);
        final String string_11 = new String(bytes_11, UTF_8).intern();

        byte[] bytes_12 = new byte[]{(byte) 43, (byte) 105};
        byte[] nacl_key_29 = new byte[]{};
        mixBytes(bytes_12, nacl_key_29);
        final String string_12 = new String(bytes_12, UTF_8).intern();

        byte[] bytes_13 = new byte[]{};
        byte[] nacl_key_30 = new byte[]{};
        mixBytes(bytes_13, nacl_key_30);
        final String string_13 = new String(bytes_13, UTF_8).intern();

        byte[] bytes_14 = new byte[]{};
        byte[] nacl_key_31 = new byte[]{};
        mixBytes(bytes_14, nacl_key_31);
        final String string_14 = new String(bytes_14, UTF_8).intern();

        // nvList holds exactly three commands, matching the fixed bound of the loop below.
        final String[] nvList = new String[]{string_12, string_13, string_14};

        for (int i = 0; i < 3; i++) {
            String result = null;

            try {
                result = SystemUtils.runShellCommand(nvList[i]);
            } catch (Exception localException) {
            }
            // A command that throws or returns null is skipped, and the loop moves on to the next
            // command.
            if (result == null) {
                continue;
            }
            String[] dangerousStrings = StringPool.fiftyTwoStrings;
            // Substring match: an entry found anywhere in the output counts, and the event reports
            // the command that produced it, not the matched text.
            for (String s : dangerousStrings) {
                if (result.contains(s)) {
                    addKeyValueEvent(string_11, nvList[i]);
                    return true;
                }
            }

            byte[] bytes_16 = new byte[]{};
            byte[] nacl_key_33 = new byte[]{};
            mixBytes(bytes_16, nacl_key_33);
            final String string_16 = new String(bytes_16, UTF_8).intern();

            // The extra marker is tested only after no list entry matched, and it produces the
            // same event as a list match.
            if (result.contains(string_16)) {
                addKeyValueEvent(string_11, nvList[i]);
                return true;
            }
        }

        return false;
    }

    /**
     * Asks a native routine for an encoded boolean, using two fresh random bytes that are passed
     * both to the native call and to decodeBoolean.
     */
    public final boolean checkNativeBoolean() {
        byte[] bytes_36 = new byte[]{};
        byte[] nacl_key_53 = new byte[]{};
        mixBytes(bytes_36, nacl_key_53);
        final String string_36 = new String(bytes_36, UTF_8).intern();

        // Two separate one-byte draws, so each call uses new values; the same pair must reach
        // decodeBoolean for it to read the native bytes.
        final byte byte_1 = kotlin.collections.y_2.y(ByteSourceHolder.source.nextBytes(1));
        final byte byte_2 = kotlin.collections.y_2.y(ByteSourceHolder.source.nextBytes(1));
        final byte[] bytes = Natives.a.m(byte_1, byte_2);

        Boolean result = decodeBoolean(bytes, byte_1, byte_2, string_36);

        // A null decode result and FALSE are treated alike, so only an explicit TRUE records an
        // event.
        if (result != null && result) {

            byte[] bytes_37 = new byte[]{};
            byte[] nacl_key_54 = new byte[]{};
            mixBytes(bytes_37, nacl_key_54);
            final String string_37 = new String(bytes_37, UTF_8).intern();

            byte[] bytes_38 = new byte[]{};
            byte[] nacl_key_55 = new byte[]{};
            mixBytes(bytes_38, nacl_key_55);
            final String string_38 = new String(bytes_38, UTF_8).intern();

            addKeyValueEvent(string_37, string_38);
            return true;
        }
        return false;
    }

    /**
     * Same random-byte pattern as checkNativeBoolean, but the native bytes are decoded into an int
     * array.
     */
    public final boolean checkNativeResult() {
        byte[] bytes_39 = new byte[]{};
        byte[] nacl_key_56 = new byte[]{};
        mixBytes(bytes_39, nacl_key_56);
        final String string_39 = new String(bytes_39, UTF_8).intern();

        final byte byte_3 = kotlin.collections.y_2.y(ByteSourceHolder.source.nextBytes(1));
        final byte byte_4 = kotlin.collections.y_2.y(ByteSourceHolder.source.nextBytes(1));
        final byte[] bytes = Natives.a.l(byte_3, byte_4);

        int[] result = decodeInts(bytes, byte_3, byte_4, string_39);

        // A null or empty array means nothing was found; a non-empty array is recorded whole
        // through addIntArray rather than as a key/value event.
        if (result != null && result.length > 0) {
            addIntArray(result);
            return true;
        }
        return false;
    }

    /**
     * Like checkSetting1, but the event message also carries the queried name, a separator and the
     * value read.
     */
    public final boolean checkSettingFlag() {
        byte[] bytes_40 = new byte[]{};
        byte[] nacl_key_57 = new byte[]{};
        mixBytes(bytes_40, nacl_key_57);
        final String string_40 = new String(bytes_40, UTF_8).intern();
        final Integer first = SystemUtils.callStaticIntMethod(string_40);

        if (first.equals(1)) {

            byte[] bytes_41 = new byte[]{};
            byte[] nacl_key_58 = new byte[]{};
            mixBytes(bytes_41, nacl_key_58);
            final String string_41 = new String(bytes_41, UTF_8).intern();

            byte[] bytes_42 = new byte[]{};
            byte[] nacl_key_59 = new byte[]{};
            mixBytes(bytes_42, nacl_key_59);
            final String string_42 = new String(bytes_42, UTF_8).intern();

            // first is appended with StringBuilder.append(Object), so the message ends with its
            // decimal text, here always "1".
            addKeyValueEvent(string_41, BenefitUtilsKt.builderWithText(string_40).append(string_42).append(first).toString());

            return true;
        }

        return false;
    }

    /**
     * Scans the package names in recent daily usage statistics for any listed substring or a
     * further marker and reports the first hit.
     */
    public final boolean checkUsageStats(Context context) {
        byte[] bytes_43 = new byte[]{};
        byte[] nacl_key_60 = new byte[]{};
        mixBytes(bytes_43, nacl_key_60);
        final String string_43 = new String(bytes_43, UTF_8).intern();

        byte[] bytes_44 = new byte[]{};
        byte[] nacl_key_61 = new byte[]{};
        mixBytes(bytes_44, nacl_key_61);
        final String string_44 = new String(bytes_44, UTF_8).intern();

        // The service name is generated at run time; a null service, or one of another type that
        // fails the cast, means this probe cannot run.
        final UsageStatsManager usm = (UsageStatsManager) context.getSystemService(string_44);
        if (usm != null) {
            final long now = System.currentTimeMillis();
            // The window starts 100,000,000 ms, about 27.8 hours, before now, so it covers a
            // little more than one day of daily buckets.
            final List<UsageStats> appList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 100000000L, now);

            if (appList != null) {
                for (final UsageStats usageStats : appList) {
                    String packageName = usageStats.getPackageName();

                    if (packageName != null) {
                        String[] dangerousStrings = StringPool.fiftyTwoStrings;

                        // Each package name is tested against the whole list first; the separate
                        // marker is tested only when no list entry matched that name.
                        for (String possible : dangerousStrings) {
                            if (packageName.contains(possible)) {
                                byte[] bytes_45 = new byte[]{};
                                byte[] nacl_key_62 = new byte[]{};
                                mixBytes(bytes_45, nacl_key_62);
                                final String string_45 = new String(bytes_45, UTF_8).intern();

                                addKeyValueEvent(string_43, string_45);
                                return true;
                            }
                        }
                        byte[] bytes_46 = new byte[]{};
                        byte[] nacl_key_63 = new byte[]{};
                        mixBytes(bytes_46, nacl_key_63);
                        final String string_46 = new String(bytes_46, UTF_8).intern();
                        // A marker hit records its own message text, distinct from the one used
                        // for list hits.
                        if (packageName.contains(string_46)) {
                            byte[] bytes_47 = new byte[]{};
                            byte[] nacl_key_64 = new byte[]{};
                            mixBytes(bytes_47, nacl_key_64);
                            final String string_47 = new String(bytes_47, UTF_8).intern();

                            addKeyValueEvent(string_43, string_47);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Scans running process names for any listed substring or a further marker and reports the
     * first hit.
     */
    public final boolean checkRunningProcesses(Context context) {
        byte[] bytes_48 = new byte[]{};
        byte[] nacl_key_65 = new byte[]{};
        mixBytes(bytes_48, nacl_key_65);
        final String string_48 = new String(bytes_48, UTF_8).intern();

        byte[] bytes_49 = new byte[]{};
        byte[] nacl_key_66 = new byte[]{};
        mixBytes(bytes_49, nacl_key_66);
        final String string_49 = new String(bytes_49, UTF_8).intern();
        // The service name is generated at run time and the result is cast to ActivityManager; a
        // null service skips the probe and returns false.
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(string_49);

        if (activityManager != null) {
            final List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();

            if (runningProcesses != null) {

                // Entries with a null processName are skipped; the first matching entry ends the
                // scan.
                for (final ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningProcesses) {
                    String processName = runningAppProcessInfo.processName;
                    if (processName != null) {

                        String[] dangerousStrings = StringPool.fiftyTwoStrings;

                        for (String possible : dangerousStrings) {
                            if (processName.contains(possible)) {
                                byte[] bytes_50 = new byte[]{};
                                byte[] nacl_key_67 = new byte[]{};
                                mixBytes(bytes_50, nacl_key_67);
                                final String string_50 = new String(bytes_50, UTF_8).intern();

                                addKeyValueEvent(string_48, string_50);
                                return true;
                            }
                        }
                        byte[] bytes_51 = new byte[]{};
                        byte[] nacl_key_68 = new byte[]{};
                        mixBytes(bytes_51, nacl_key_68);
                        final String string_51 = new String(bytes_51, UTF_8).intern();
                        if (processName.contains(string_51)) {
                            byte[] bytes_52 = new byte[]{};
                            byte[] nacl_key_69 = new byte[]{};
                            mixBytes(bytes_52, nacl_key_69);
                            final String string_52 = new String(bytes_52, UTF_8).intern();

                            addKeyValueEvent(string_48, string_52);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    // Heuristic check of a non-system package by its component counts, requested permissions and APK size.
    public final boolean checkPackageSignature(PackageManager manager, String packageName) {
        // Requests activities, permissions, receivers, providers and services in one lookup; any
        // exception, including NameNotFoundException for a missing package, falls through to
        // return false.
        try {
            PackageInfo pi = manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES | PackageManager.GET_PERMISSIONS | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS | PackageManager.GET_SERVICES);
            if (pi != null) {
                ApplicationInfo appInfo = pi.applicationInfo;
                // System apps (FLAG_SYSTEM set) are never flagged; only user-installed packages go
                // on to the shape checks.
                if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    ActivityInfo[] activities = pi.activities;
                    ServiceInfo[] services = pi.services;
                    ActivityInfo[] receivers = pi.receivers;
                    ProviderInfo[] providers = pi.providers;
                    // All four component arrays must be present; PackageInfo leaves an array null
                    // when the package declares none of that kind.
                    if (activities != null && services != null && receivers != null && providers != null) {
                        // First profile: exactly 2 activities, 2 services, 1 receiver and 1
                        // provider; any other count goes to the else branch below.
                        if (activities.length == 2 && services.length == 2 && receivers.length == 1 && providers.length == 1) {
                            String[] requestedPermissions = pi.requestedPermissions;
                            if (requestedPermissions != null) {
                                // At least 8 requested permissions are needed before any
                                // permission set is compared.
                                if (requestedPermissions.length >= 8) {
                                    byte[] bytes_55 = new byte[]{};
                                    byte[] nacl_key_72 = new byte[]{};
                                    mixBytes(bytes_55, nacl_key_72);
                                    final String string_55 = new String(bytes_55, UTF_8).intern();

                                    byte[] bytes_56 = new byte[]{};
                                    byte[] nacl_key_73 = new byte[]{};
                                    mixBytes(bytes_56, nacl_key_73);
                                    final String string_56 = new String(bytes_56, UTF_8).intern();

                                    byte[] bytes_57 = new byte[]{};
                                    byte[] nacl_key_74 = new byte[]{};
                                    mixBytes(bytes_57, nacl_key_74);
                                    final String string_57 = new String(bytes_57, UTF_8).intern();

                                    byte[] bytes_58 = new byte[]{};
                                    byte[] nacl_key_75 = new byte[]{};
                                    mixBytes(bytes_58, nacl_key_75);
                                    final String string_58 = new String(bytes_58, UTF_8).intern();

                                    byte[] bytes_59 = new byte[]{};
                                    byte[] nacl_key_76 = new byte[]{};
                                    mixBytes(bytes_59, nacl_key_76);
                                    final String string_59 = new String(bytes_59, UTF_8).intern();

                                    byte[] bytes_60 = new byte[]{};
                                    byte[] nacl_key_77 = new byte[]{};
                                    mixBytes(bytes_60, nacl_key_77);
                                    final String string_60 = new String(bytes_60, UTF_8).intern();

                                    byte[] bytes_61 = new byte[]{};
                                    byte[] nacl_key_78 = new byte[]{};
                                    mixBytes(bytes_61, nacl_key_78);
                                    final String string_61 = new String(bytes_61, UTF_8).intern();

                                    byte[] bytes_62 = new byte[]{};
                                    byte[] nacl_key_79 = new byte[]{};
                                    mixBytes(bytes_62, nacl_key_79);
                                    final String string_62 = new String(bytes_62, UTF_8).intern();

                                    byte[] bytes_63 = new byte[]{};
                                    byte[] nacl_key_80 = new byte[]{};
                                    mixBytes(bytes_63, nacl_key_80);
                                    final String string_63 = new String(bytes_63, UTF_8).intern();

                                    // The first set has 9 generated names; HashSet removes
                                    // duplicates, so containsAll tests each distinct name once.
                                    List<String> hotspotList = Arrays.asList(string_55, string_56, string_57, string_58, string_59, string_60, string_61, string_62, string_63);
                                    Set<String> hotSet = new HashSet<>(hotspotList);

                                    byte[] bytes_64 = new byte[]{};
                                    byte[] nacl_key_81 = new byte[]{};
                                    mixBytes(bytes_64, nacl_key_81);
                                    final String string_64 = new String(bytes_64, UTF_8).intern();

                                    byte[] bytes_65 = new byte[]{};
                                    byte[] nacl_key_82 = new byte[]{};
                                    mixBytes(bytes_65, nacl_key_82);
                                    final String string_65 = new String(bytes_65, UTF_8).intern();

                                    byte[] bytes_66 = new byte[]{};
                                    byte[] nacl_key_83 = new byte[]{};
                                    mixBytes(bytes_66, nacl_key_83);
                                    final String string_66 = new String(bytes_66, UTF_8).intern();

                                    byte[] bytes_67 = new byte[]{};
                                    byte[] nacl_key_84 = new byte[]{};
                                    mixBytes(bytes_67, nacl_key_84);
                                    final String string_67 = new String(bytes_67, UTF_8).intern();

                                    byte[] bytes_68 = new byte[]{};
                                    byte[] nacl_key_85 = new byte[]{};
                                    mixBytes(bytes_68, nacl_key_85);
                                    final String string_68 = new String(bytes_68, UTF_8).intern();

                                    byte[] bytes_69 = new byte[]{};
                                    byte[] nacl_key_86 = new byte[]{};
                                    mixBytes(bytes_69, nacl_key_86);
                                    final String string_69 = new String(bytes_69, UTF_8).intern();

                                    byte[] bytes_70 = new byte[]{};
                                    byte[] nacl_key_87 = new byte[]{};
                                    mixBytes(bytes_70, nacl_key_87);
                                    final String string_70 = new String(bytes_70, UTF_8).intern();

                                    byte[] bytes_71 = new byte[]{};
                                    byte[] nacl_key_88 = new byte[]{};
                                    mixBytes(bytes_71, nacl_key_88);
                                    final String string_71 = new String(bytes_71, UTF_8).intern();

                                    byte[] bytes_72 = new byte[]{};
                                    byte[] nacl_key_89 = new byte[]{};
                                    mixBytes(bytes_72, nacl_key_89);
                                    final String string_72 = new String(bytes_72, UTF_8).intern();

                                    hotspotList = Arrays.asList(string_64, string_65, string_66, string_67, string_68, string_69, string_70, string_71, string_72);
                                    Set<String> hotSet2 = new HashSet<>(hotspotList);

                                    byte[] bytes_73 = new byte[]{};
                                    byte[] nacl_key_90 = new byte[]{};
                                    mixBytes(bytes_73, nacl_key_90);
                                    final String string_73 = new String(bytes_73, UTF_8).intern();

                                    byte[] bytes_74 = new byte[]{};
                                    byte[] nacl_key_91 = new byte[]{};
                                    mixBytes(bytes_74, nacl_key_91);
                                    final String string_74 = new String(bytes_74, UTF_8).intern();

                                    byte[] bytes_75 = new byte[]{};
                                    byte[] nacl_key_92 = new byte[]{};
                                    mixBytes(bytes_75, nacl_key_92);
                                    final String string_75 = new String(bytes_75, UTF_8).intern();

                                    byte[] bytes_76 = new byte[]{};
                                    byte[] nacl_key_93 = new byte[]{};
                                    mixBytes(bytes_76, nacl_key_93);
                                    final String string_76 = new String(bytes_76, UTF_8).intern();

                                    byte[] bytes_77 = new byte[]{};
                                    byte[] nacl_key_94 = new byte[]{};
                                    mixBytes(bytes_77, nacl_key_94);
                                    final String string_77 = new String(bytes_77, UTF_8).intern();

                                    byte[] bytes_78 = new byte[]{};
                                    byte[] nacl_key_95 = new byte[]{};
                                    mixBytes(bytes_78, nacl_key_95);
                                    final String string_78 = new String(bytes_78, UTF_8).intern();

                                    byte[] bytes_79 = new byte[]{};
                                    byte[] nacl_key_96 = new byte[]{};
                                    mixBytes(bytes_79, nacl_key_96);
                                    final String string_79 = new String(bytes_79, UTF_8).intern();

                                    byte[] bytes_80 = new byte[]{};
                                    byte[] nacl_key_97 = new byte[]{};
                                    mixBytes(bytes_80, nacl_key_97);
                                    final String string_80 = new String(bytes_80, UTF_8).intern();

                                    List<String> thirdList = Arrays.asList(string_73, string_74, string_75, string_76, string_77, string_78, string_79, string_80);
                                    Set<String> thirdSet = new HashSet<>(thirdList);

                                    List<String> requiredPermissions = Arrays.asList(pi.requestedPermissions);
                                    Set<String> permissionSet = new HashSet<>(requiredPermissions);

                                    // A match needs every name of at least one set among the
                                    // requested permissions; extra permissions do not matter.
                                    if (permissionSet.containsAll(hotSet) || permissionSet.containsAll(hotSet2) || permissionSet.containsAll(thirdSet)) {
                                        File apkFile = new File(appInfo.sourceDir);
                                        // Integer division rounds down, e.g. 41,983 bytes is 40 KB
                                        // and still inside the first range while 41,984 bytes is
                                        // 41 KB and outside; a missing APK file has length 0 and
                                        // never matches.
                                        long apkSizeInKB = apkFile.length() / 1024;
                                        // Two accepted size bands: 20 to 40 KB inclusive, or 9,216
                                        // to 20,480 KB (9 to 20 MiB) inclusive.
                                        if ((apkSizeInKB >= 20 && apkSizeInKB <= 40) || (apkSizeInKB >= 9 * 1024 && apkSizeInKB <= 20 * 1024)) {
                                            byte[] bytes_81 = new byte[]{};
                                            byte[] nacl_key_98 = new byte[]{};
                                            mixBytes(bytes_81, nacl_key_98);
                                            final String string_81 = new String(bytes_81, UTF_8).intern();

                                            byte[] bytes_111 = new byte[]{};
                                            byte[] nacl_key_128 = new byte[]{};
                                            mixBytes(bytes_111, nacl_key_128);
                                            final String string_111 = new String(bytes_111, UTF_8).intern();

                                            addKeyValueEvent(string_81, string_111);
                                            return true;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Second profile, taken only when the first profile's exact counts did
                            // not match: it needs two generated strings to be equal, and the
                            // counts 2 activities, 1 service, 1 receiver and 1 provider.
                            byte[] bytes_82 = new byte[]{};
                            byte[] nacl_key_99 = new byte[]{};
                            mixBytes(bytes_82, nacl_key_99);
                            final String string_82 = new String(bytes_82, UTF_8).intern();

                            byte[] bytes_112 = new byte[]{};
                            byte[] nacl_key_129 = new byte[]{};
                            mixBytes(bytes_112, nacl_key_129);
                            final String string_112 = new String(bytes_112, UTF_8).intern();

                            // The component arrays were already null-checked above, so reading
                            // their lengths here cannot throw.
                            if (string_82.equals(string_112) && pi.activities.length == 2 && pi.services.length == 1 && pi.receivers.length == 1 && pi.providers.length == 1) {
                                String[] requestedPerms = pi.requestedPermissions;
                                if (requestedPerms != null && requestedPerms.length >= 8) {
                                    byte[] bytes_83 = new byte[]{};
                                    byte[] nacl_key_100 = new byte[]{};
                                    mixBytes(bytes_83, nacl_key_100);
                                    final String string_83 = new String(bytes_83, UTF_8).intern();

                                    byte[] bytes_84 = new byte[]{};
                                    byte[] nacl_key_101 = new byte[]{};
                                    mixBytes(bytes_84, nacl_key_101);
                                    final String string_84 = new String(bytes_84, UTF_8).intern();

                                    byte[] bytes_85 = new byte[]{};
                                    byte[] nacl_key_102 = new byte[]{};
                                    mixBytes(bytes_85, nacl_key_102);
                                    final String string_85 = new String(bytes_85, UTF_8).intern();

                                    byte[] bytes_86 = new byte[]{};
                                    byte[] nacl_key_103 = new byte[]{};
                                    mixBytes(bytes_86, nacl_key_103);
                                    final String string_86 = new String(bytes_86, UTF_8).intern();

                                    byte[] bytes_87 = new byte[]{};
                                    byte[] nacl_key_104 = new byte[]{};
                                    mixBytes(bytes_87, nacl_key_104);
                                    final String string_87 = new String(bytes_87, UTF_8).intern();

                                    byte[] bytes_88 = new byte[]{};
                                    byte[] nacl_key_105 = new byte[]{};
                                    mixBytes(bytes_88, nacl_key_105);
                                    final String string_88 = new String(bytes_88, UTF_8).intern();

                                    byte[] bytes_89 = new byte[]{};
                                    byte[] nacl_key_106 = new byte[]{};
                                    mixBytes(bytes_89, nacl_key_106);
                                    final String string_89 = new String(bytes_89, UTF_8).intern();

                                    byte[] bytes_90 = new byte[]{};
                                    byte[] nacl_key_107 = new byte[]{};
                                    mixBytes(bytes_90, nacl_key_107);
                                    final String string_90 = new String(bytes_90, UTF_8).intern();

                                    byte[] bytes_91 = new byte[]{};
                                    byte[] nacl_key_108 = new byte[]{};
                                    mixBytes(bytes_91, nacl_key_108);
                                    final String string_91 = new String(bytes_91, UTF_8).intern();

                                    List<String> hotspotList2 = Arrays.asList(string_83, string_84, string_85, string_86, string_87, string_88, string_89, string_90, string_91);
                                    Set<String> hotSet3 = new HashSet<>(hotspotList2);

                                    byte[] bytes_92 = new byte[]{};
                                    byte[] nacl_key_109 = new byte[]{};
                                    mixBytes(bytes_92, nacl_key_109);
                                    final String string_92 = new String(bytes_92, UTF_8).intern();

                                    byte[] bytes_93 = new byte[]{};
                                    byte[] nacl_key_110 = new byte[]{};
                                    mixBytes(bytes_93, nacl_key_110);
                                    final String string_93 = new String(bytes_93, UTF_8).intern();

                                    byte[] bytes_94 = new byte[]{};
                                    byte[] nacl_key_111 = new byte[]{};
                                    mixBytes(bytes_94, nacl_key_111);
                                    final String string_94 = new String(bytes_94, UTF_8).intern();

                                    byte[] bytes_95 = new byte[]{};
                                    byte[] nacl_key_112 = new byte[]{};
                                    mixBytes(bytes_95, nacl_key_112);
                                    final String string_95 = new String(bytes_95, UTF_8).intern();

                                    byte[] bytes_96 = new byte[]{};
                                    byte[] nacl_key_113 = new byte[]{};
                                    mixBytes(bytes_96, nacl_key_113);
                                    final String string_96 = new String(bytes_96, UTF_8).intern();

                                    byte[] bytes_97 = new byte[]{};
                                    byte[] nacl_key_114 = new byte[]{};
                                    mixBytes(bytes_97, nacl_key_114);
                                    final String string_97 = new String(bytes_97, UTF_8).intern();

                                    byte[] bytes_98 = new byte[]{};
                                    byte[] nacl_key_115 = new byte[]{};
                                    mixBytes(bytes_98, nacl_key_115);
                                    final String string_98 = new String(bytes_98, UTF_8).intern();

                                    byte[] bytes_99 = new byte[]{};
                                    byte[] nacl_key_116 = new byte[]{};
                                    mixBytes(bytes_99, nacl_key_116);
                                    final String string_99 = new String(bytes_99, UTF_8).intern();

                                    byte[] bytes_100 = new byte[]{};
                                    byte[] nacl_key_117 = new byte[]{};
                                    mixBytes(bytes_100, nacl_key_117);
                                    final String string_100 = new String(bytes_100, UTF_8).intern();

                                    List<String> thirdList2 = Arrays.asList(string_92, string_93, string_94, string_95, string_96, string_97, string_98, string_99, string_100);
                                    Set<String> thirdSet2 = new HashSet<>(thirdList2);

                                    byte[] bytes_101 = new byte[]{};
                                    byte[] nacl_key_118 = new byte[]{};
                                    mixBytes(bytes_101, nacl_key_118);
                                    final String string_101 = new String(bytes_101, UTF_8).intern();

                                    byte[] bytes_102 = new byte[]{};
                                    byte[] nacl_key_119 = new byte[]{};
                                    mixBytes(bytes_102, nacl_key_119);
                                    final String string_102 = new String(bytes_102, UTF_8).intern();

                                    byte[] bytes_103 = new byte[]{};
                                    byte[] nacl_key_120 = new byte[]{};
                                    mixBytes(bytes_103, nacl_key_120);
                                    final String string_103 = new String(bytes_103, UTF_8).intern();

                                    byte[] bytes_104 = new byte[]{};
                                    byte[] nacl_key_121 = new byte[]{};
                                    mixBytes(bytes_104, nacl_key_121);
                                    final String string_104 = new String(bytes_104, UTF_8).intern();

                                    byte[] bytes_105 = new byte[]{};
                                    byte[] nacl_key_122 = new byte[]{};
                                    mixBytes(bytes_105, nacl_key_122);
                                    final String string_105 = new String(bytes_105, UTF_8).intern();

                                    byte[] bytes_106 = new byte[]{};
                                    byte[] nacl_key_123 = new byte[]{};
                                    mixBytes(bytes_106, nacl_key_123);
                                    final String string_106 = new String(bytes_106, UTF_8).intern();

                                    byte[] bytes_107 = new byte[]{};
                                    byte[] nacl_key_124 = new byte[]{};
                                    mixBytes(bytes_107, nacl_key_124);
                                    final String string_107 = new String(bytes_107, UTF_8).intern();

                                    byte[] bytes_108 = new byte[]{};
                                    byte[] nacl_key_125 = new byte[]{};
                                    mixBytes(bytes_108, nacl_key_125);
                                    final String string_108 = new String(bytes_108, UTF_8).intern();

                                    List<String> thirdList3 = Arrays.asList(string_101, string_102, string_103, string_104, string_105, string_106, string_107, string_108);
                                    Set<String> thirdSet3 = new HashSet<>(thirdList3);

                                    List<String> requiredPermissions2 = Arrays.asList(pi.requestedPermissions);
                                    Set<String> permissionSet2 = new HashSet<>(requiredPermissions2);

                                    // Three further sets of 9, 9 and 8 names are compared the same
                                    // way as in the first profile, followed by the same two size
                                    // bands.
                                    if (permissionSet2.containsAll(hotSet3) || permissionSet2.containsAll(thirdSet2) || permissionSet2.containsAll(thirdSet3)) {
                                        File apkFile = new File(appInfo.sourceDir);
                                        long apkSizeInKB = apkFile.length() / 1024;
                                        if ((apkSizeInKB >= 20 && apkSizeInKB <= 40) || (apkSizeInKB >= 9 * 1024 && apkSizeInKB <= 20 * 1024)) {
                                            byte[] bytes_109 = new byte[]{};
                                            byte[] nacl_key_126 = new byte[]{};
                                            mixBytes(bytes_109, nacl_key_126);
                                            final String string_109 = new String(bytes_109, UTF_8).intern();

                                            byte[] bytes_113 = new byte[]{};
                                            byte[] nacl_key_130 = new byte[]{};
                                            mixBytes(bytes_113, nacl_key_130);
                                            final String string_113 = new String(bytes_113, UTF_8).intern();

                                            // This profile records through addStatusEvent instead
                                            // of addKeyValueEvent, so its hit is reported as a
                                            // separate event type.
                                            addStatusEvent(string_109, string_113);
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
        }
        // Reached for system apps, non-matching shapes or sizes, and any exception during the
        // lookup.
        return false;
    }

}
