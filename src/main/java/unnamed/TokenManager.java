/*
 * Holds the current session token and moves signed session blobs between shared preferences and
 * memory. loadSession reads two preference entries, parses them through parseSession, and picks
 * which RemoteConfig to return. putValue parses an incoming blob, checks its key against an
 * expected value, then keeps it in the session field and writes it back. parseSession splits a
 * blob into text, a four-byte signature block and a four-byte trailing block, and returns a
 * RemoteConfig only after PrefsWriter.verifySignature returns. Preference names, the service name
 * and message strings are produced at run time by xorDecode, which rewrites its byte array in
 * place; exitApp ends the app's tasks and process.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import app.aboutapp.ScreenComposables;
import app.adapter3.ServiceAdapter;
import app.bits.IndexMath;
import app.codec.SupportUtils;
import app.codec.UiHelpersKt;
import app.compose5.AppUtils;
import app.crypto2.FragmentUtils;
import app.lifecycle5.ProgramDelegate;
import app.observer.SettingsFetcher;

import java.util.Arrays;

/**
 * Implements SessionMarker through putValue and getToken; the session field is the only
 * per-instance state those two methods share, and neither method synchronizes on it.
 */
public final class TokenManager implements SessionMarker {
    /**
     * Static shared slot, declared volatile so a reference written by one thread is visible to
     * reads on other threads without further locking.
     */
    public static volatile TokenManager instance;
    /**
     * Current parsed session; putValue replaces it only after the key check passes, and getToken
     * reads its key. It may be null, in which case getToken returns null.
     */
    public RemoteConfig session;

    /**
     * Stores the given session as passed, null included. Field initializers for observer,
     * scheduler, lifecycleCallbacks and monitor run before this assignment, so any of them that
     * reads session while being built sees null.
     */
    public TokenManager(RemoteConfig session) {
        this.session = session;
    }

    static {
        // Runs once when the class is initialized, decoding four byte arrays through xorDecode and
        // interning the resulting UTF-8 strings. The masks are passed as xorDecode's key argument
        // and the bytes array is rewritten before being turned into text.
        byte[] firstBytes = {};
        byte[] firstMask = {};
        xorDecode(firstBytes, firstMask);
        String firstText = new String(firstBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] secondBytes = {};
        byte[] secondMask = {};
        xorDecode(secondBytes, secondMask);
        String secondText = new String(secondBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] thirdBytes = {};
        byte[] thirdMask = {};
        xorDecode(thirdBytes, thirdMask);
        String thirdText = new String(thirdBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] fourthBytes = {};
        byte[] fourthMask = {};
        xorDecode(fourthBytes, fourthMask);
        String fourthText = new String(fourthBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
    }

    /**
     * These four helpers each receive this while the object is still being constructed. They are
     * created in declaration order, after the static block has run, and before the constructor
     * body assigns session.
     */
    public final SettingsFetcher observer = new SettingsFetcher(this);
    public final MultiRoleWrapper scheduler = new MultiRoleWrapper(0, this);
    public final ProgramDelegate lifecycleCallbacks = new ProgramDelegate(this);
    public final ServiceAdapter monitor = new ServiceAdapter(27, this);

    /**
     * Ends the app from any Context. An Activity closes its whole task affinity. Any other Context
     * goes through ActivityManager to finish each app task and then kills the current process.
     * System.exit(0) follows on both paths.
     */
    public static void exitApp(Context context) {
        // Both decoded strings are kept only as locals; decoding them has no effect on which
        // branch runs below.
        byte[] firstBytes = {};
        byte[] firstMask = {};
        xorDecode(firstBytes, firstMask);
        String firstText = new String(firstBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] secondBytes = {};
        byte[] secondMask = {};
        xorDecode(secondBytes, secondMask);
        String secondText = new String(secondBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        // Only an Activity can call finishAffinity, so other Context types such as a Service or
        // the application context take the ActivityManager path instead.
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finishAffinity();
        } else {
            byte[] serviceBytes = {};
            byte[] serviceMask = {};
            xorDecode(serviceBytes, serviceMask);
            // The system service name comes from xorDecode. getSystemService returns null for a
            // name it does not know, which is why the result is null-checked before use.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(new String(serviceBytes, java.nio.charset.StandardCharsets.UTF_8).intern());
            if (activityManager != null) {
                // getAppTasks lists only the calling app's own tasks; finishAndRemoveTask also
                // drops each one from the recents list.
                for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
                    appTask.finishAndRemoveTask();
                }
            }
            // Sends a kill signal to this process by its own pid, so the System.exit call after it
            // may not get to run on this path.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        System.exit(0);
    }

    /**
     * Returns the session from preferences, choosing between a stored entry and a current entry.
     * Example: stored is empty or null, so current is parsed and returned with no write. Stored
     * equals current, so the result is the same. Stored and current differ and PrefsWriter.matches
     * reports their keys as not matching, so the stored session is returned. Stored and current
     * differ and the keys match, or the stored entry fails to parse, so current is written back
     * and its session returned.
     */
    public static RemoteConfig loadSession(Context context) throws WrappedException {
        byte[] storedKeyBytes = {};
        byte[] storedKeyMask = {};
        xorDecode(storedKeyBytes, storedKeyMask);
        // stored may be null or empty; both cases are handled by the check further down.
        String stored = PrefsWriter.read(context, new String(storedKeyBytes, java.nio.charset.StandardCharsets.UTF_8).intern());
        byte[] currentKeyBytes = {};
        byte[] currentKeyMask = {};
        xorDecode(currentKeyBytes, currentKeyMask);
        String currentKey = new String(currentKeyBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] defaultBytes = {};
        byte[] defaultMask = {};
        xorDecode(defaultBytes, defaultMask);
        // current is decoded and parsed before any comparison with stored. A WrappedException from
        // parseSession here is not caught, so loadSession fails whenever the current entry cannot
        // be parsed, regardless of what stored holds.
        String current = PrefsWriter.readOrDefault(context, currentKey, new String(defaultBytes, java.nio.charset.StandardCharsets.UTF_8).intern());
        byte[] decodedCur = PrefsWriter.decode(current);
        RemoteConfig payload = parseSession(decodedCur);
        // A missing or empty stored value skips reconciliation entirely and falls through to
        // returning payload.
        if (!(stored == null || stored.isEmpty())) {
            // Compares the encoded strings, not the parsed keys; identical text needs no parse of
            // stored and no write.
            if (!stored.equals(current)) {
                try {
                    byte[] checkBytes = {};
                    byte[] checkMask = {};
                    xorDecode(checkBytes, checkMask);
                    String checkText = new String(checkBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
                    byte[] detailBytes = {};
                    byte[] detailMask = {};
                    xorDecode(detailBytes, detailMask);
                    String detailText = new String(detailBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
                    // Only this stored-entry parse sits inside the try, so a bad stored blob is
                    // tolerated while a bad current blob is not.
                    byte[] decodedStored = PrefsWriter.decode(stored);
                    RemoteConfig p = parseSession(decodedStored);
                    // When the two keys do not match, the older stored session wins and the method
                    // returns before anything is written.
                    if (!PrefsWriter.matches(payload.key, p.key)) {
                        return p;
                    }
                    byte[] sameBytes = {};
                    byte[] sameMask = {};
                    xorDecode(sameBytes, sameMask);
                    String sameText = new String(sameBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
                    byte[] sameDetailBytes = {};
                    byte[] sameDetailMask = {};
                    xorDecode(sameDetailBytes, sameDetailMask);
                    String sameDetailText = new String(sameDetailBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
                } catch (WrappedException r) {
                    byte[] failBytes = {};
                    byte[] failMask = {};
                    xorDecode(failBytes, failMask);
                    String failText = new String(failBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
                    byte[] failDetailBytes = {};
                    byte[] failDetailMask = {};
                    xorDecode(failDetailBytes, failDetailMask);
                    String failDetailText = new String(failDetailBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
                }
                // Reached when the keys matched or stored failed to parse; current is passed to
                // PrefsWriter.write together with a decoded name, so the next call can find stored
                // equal to current.
                byte[] writeKeyBytes = {};
                byte[] writeKeyMask = {};
                xorDecode(writeKeyBytes, writeKeyMask);
                PrefsWriter.write(context, current, new String(writeKeyBytes, java.nio.charset.StandardCharsets.UTF_8).intern());
            }
        }
        byte[] doneBytes = {};
        byte[] doneMask = {};
        xorDecode(doneBytes, doneMask);
        String doneText = new String(doneBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] doneDetailBytes = {};
        byte[] doneDetailMask = {};
        xorDecode(doneDetailBytes, doneDetailMask);
        String doneDetailText = new String(doneDetailBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        // payload always comes from the current entry, so every path except the early return above
        // yields the current session.
        return payload;
    }

    /**
     * Expects raw laid out as text bytes, then a four-byte signature block, then a four-byte
     * trailing block passed to verifySignature as k. Fewer than eight bytes makes copyOfRange
     * throw IllegalArgumentException, and a null raw throws NullPointerException; neither is
     * caught here.
     */
    public static RemoteConfig parseSession(byte[] raw) throws WrappedException {
        try {
            // Example: a 20-byte raw gives text bytes 0 to 11, sigArr bytes 12 to 15 and k bytes
            // 16 to 19.
            byte[] pay = Arrays.copyOfRange(raw, 0, raw.length - 8);
            // Uses the platform default charset, unlike the UTF-8 used for decoded constants, so
            // non-ASCII text decodes according to the device setting.
            String db = new String(pay);
            byte[] prefixBytes = {};
            byte[] prefixMask = {};
            xorDecode(prefixBytes, prefixMask);
            // Text starting with the decoded prefix is always rejected: both the branch with the
            // marker and the branch without it end in WrappedException.
            if (db.startsWith(new String(prefixBytes, java.nio.charset.StandardCharsets.UTF_8).intern())) {
                byte[] markerBytes = {};
                byte[] markerMask = {};
                xorDecode(markerBytes, markerMask);
                if (db.contains(new String(markerBytes, java.nio.charset.StandardCharsets.UTF_8).intern())) {
                    byte[] markedBytes = {};
                    byte[] markedMask = {};
                    xorDecode(markedBytes, markedMask);
                    String markedText = new String(markedBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
                    throw new WrappedException();
                }
                byte[] rejectBytes = {};
                byte[] rejectMask = {};
                xorDecode(rejectBytes, rejectMask);
                String rejectText = new String(rejectBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
                throw new WrappedException();
            }
            // The signature block sits between the text and the last four bytes; its offsets
            // depend only on raw.length.
            byte[] sigArr = Arrays.copyOfRange(raw, raw.length - 8, raw.length - 4);
            byte[] k = Arrays.copyOfRange(raw, raw.length - 4, raw.length);
            // The parsed form comes from the text part alone; the two trailing blocks are only
            // used in the verifySignature call.
            parser.Writer user = new parser.Writer(db);
            byte[] parsedBytes = {};
            byte[] parsedMask = {};
            xorDecode(parsedBytes, parsedMask);
            String parsedText = new String(parsedBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
            byte[] parsedDetailBytes = {};
            byte[] parsedDetailMask = {};
            xorDecode(parsedDetailBytes, parsedDetailMask);
            String parsedDetailText = new String(parsedDetailBytes, java.nio.charset.StandardCharsets.UTF_8).intern();

            user.toString();
            // The session is built before verification but returned only if verifySignature
            // returns normally, so a failed check leaves no partial result for the caller.
            RemoteConfig session = new RemoteConfig(user);
            PrefsWriter.verifySignature(sigArr, db, k);
            return session;
        } catch (parser.CipherException e) {
            byte[] errorBytes = {};
            byte[] errorMask = {};
            xorDecode(errorBytes, errorMask);
            String errorText = new String(errorBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
            throw new WrappedException();
        }
    }

    @Override
    public final void putValue(Context context, String raw, String expected) throws WrappedException {
        byte[] pkRaw = PrefsWriter.decode(raw);
        RemoteConfig user = parseSession(pkRaw);
        String userKey = user.key;

        // Parse or signature failures have already thrown from parseSession, so reaching this
        // check means raw is well formed and only the key is being compared.
        if (!userKey.equals(expected)) {
            byte[] mismatchBytes = {};
            byte[] mismatchMask = {};
            xorDecode(mismatchBytes, mismatchMask);
            String mismatchText = new String(mismatchBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
            throw new WrappedException();
        }
        // The field is updated before the write, so if PrefsWriter.write throws, getToken already
        // returns the new key while the stored preference still holds the old value.
        this.session = user;
        byte[] acceptedBytes = {};
        byte[] acceptedMask = {};
        xorDecode(acceptedBytes, acceptedMask);
        String acceptedText = new String(acceptedBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] acceptedDetailBytes = {};
        byte[] acceptedDetailMask = {};
        xorDecode(acceptedDetailBytes, acceptedDetailMask);
        String acceptedDetailText = new String(acceptedDetailBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] rPrefName = {};
        byte[] prefNameKey = {};
        xorDecode(rPrefName, prefNameKey);
        // Persists the original encoded raw string, not a re-encoded form of the parsed session,
        // so a later loadSession decodes exactly what was accepted here.
        PrefsWriter.write(context, raw, new String(rPrefName, java.nio.charset.StandardCharsets.UTF_8).intern());
        byte[] savedBytes = {};
        byte[] savedMask = {};
        xorDecode(savedBytes, savedMask);
        String savedText = new String(savedBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
        byte[] savedDetailBytes = {};
        byte[] savedDetailMask = {};
        xorDecode(savedDetailBytes, savedDetailMask);
        String savedDetailText = new String(savedDetailBytes, java.nio.charset.StandardCharsets.UTF_8).intern();
    }

    @Override
    public final String getToken() {
        RemoteConfig s = session;
        if (s != null) {
            String token = s.key;
            if (token != null) {
                return token;
            }
        }
        return null;
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    public static void xorDecode(byte[] data, byte[] key) {
        // Every starting value here, including index, limit, left, right, sum, round and state, is
        // computed from the length of this class's fully qualified name. Renaming the class or
        // moving its package can therefore change these values and the path taken through the
        // switch.
        int notLen = ~TokenManager.class.getName().length();
        int index = (~((TokenManager.class.getName().length() | 0x42fdd19 | notLen) - (notLen | TokenManager.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (TokenManager.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int complement = -1 - TokenManager.class.getName().length();
        int limit = (complement | 0x954fecc5) - ((0x14decc5 | complement) ^ 0x9402a001)
                + ((TokenManager.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~TokenManager.class.getName().length() | 0xdda24923) & 0x10824042)
                + (TokenManager.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~TokenManager.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (TokenManager.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumPart = (~TokenManager.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int sumLength = TokenManager.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & sumLength ^ 0x80400590) + (sumLength & 0x410) + sumPart;
        int round = (~TokenManager.class.getName().length() | 0xffefbfff) + 689325073
                + (TokenManager.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int statePart = (~TokenManager.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = TokenManager.class.getName().length();
        int state = statePart + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Allocated by one state and filled from key by another; states that read keyWords depend
        // on those states having run first.
        short[] keyWords = null;
        // Each pass runs one case. Most cases set next and salt and break, leaving the state
        // update at the loop bottom; a few assign state directly and continue, skipping that
        // update. Only the case that returns ends the method.
        while (true) {
            int next;
            int salt;
            int term;
            int rest;
            int bias;
            int flipValue;
            int flipKey;
            switch (state) {
                case -2143294076:
                    {
                        int inverted = ~TokenManager.class.getName().length();
                        // Picks between the block-processing path while index is below limit, and
                        // the states that follow once every full block has been handled.
                        if (index < limit) {
                            int masked = TokenManager.class.getName().length() & 0x10001102 | 0x11001200;
                            int negated = -((inverted | 0xa365f19a) - ((0xa365f098 | inverted) ^ 0x20004192));
                            flipValue = (~negated & masked) * 2 - (negated ^ masked);
                            flipKey = -1524017045;
                            state = flipKey ^ flipValue;
                            continue;
                        }
                        next = ((inverted | 0xd3761f18) & 0x91010410)
                                + (TokenManager.class.getName().length() & 0x40010002 | 0x42900022);
                        salt = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int inverted = ~TokenManager.class.getName().length();
                        // One round over the current block: it updates right from left, the
                        // keyWords entries and sum, then updates left from the new right. It then
                        // steps sum and increments round. Writing right before left matters,
                        // because the new left reads the updated right.
                        int shiftSource = (0x9a04001 & (TokenManager.class.getName().length() & ~inverted & 0x2f85c3d8) + 797295576 + inverted
                                - ((TokenManager.class.getName().length() | inverted) & 0x2f85c3d8))
                                + (TokenManager.class.getName().length() & 0x80200029 | 0x800000ac);
                        int mixedLeft = (short) ((left << ScreenComposables.shiftAmount(shiftSource | 0x89a040a9, -1985986391, shiftSource)) + keyWords[((~TokenManager.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (TokenManager.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int complementAgain = ~TokenManager.class.getName().length();
                        int shiftedLeft = left >>> ((~((TokenManager.class.getName().length() | 0x255d135a | complementAgain)
                                - (TokenManager.class.getName().length() & 0xdaa2eca5 | complementAgain)) & 0x3910d911)
                                + (TokenManager.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = keyWords[((~TokenManager.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (TokenManager.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shiftedLeft;
                        int orPart = negShifted | keyWord;
                        int added = orPart - negShifted * 2 + (negShifted ^ keyWord ^ orPart);
                        int delta = -(added - mixedLeft - (added | ~mixedLeft) * 2 - 2);
                        right = (short) IndexMath.fold(right, 3, -(AppUtils.mixPair(right, delta) | delta & 2), 1);
                        int shiftA = (~TokenManager.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftB = TokenManager.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftB & shiftA) + (shiftA | shiftB))) + keyWords[((~TokenManager.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (TokenManager.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (TokenManager.class.getName().length() & ~right & sum)
                                + ((TokenManager.class.getName().length() | right) & sum) ^ (right >>> (((~TokenManager.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (TokenManager.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + keyWords[((~TokenManager.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (TokenManager.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int deltaMaskA = (~TokenManager.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int deltaMaskB = TokenManager.class.getName().length() & 0x1812164e | 0x10024046;
                        int negDeltaMask = -deltaMaskA;
                        int step = (~negDeltaMask & deltaMaskB) * 2 - (negDeltaMask ^ deltaMaskB);
                        sum = (short) (sum - ((0x64cd3706 & step) * 2 + (-1691170567 - step)));
                        // The round counter is compared against a fixed bound in the round-check
                        // state, which decides whether another round runs.
                        round++;
                        next = ((~TokenManager.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (TokenManager.class.getName().length() & 0x90000c9 | 0x8640001);
                        salt = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Reads four consecutive bytes starting near index. The first two are
                        // packed into left and the last two into right, each truncated to a 16-bit
                        // short.
                        byte lowByte = data[(((~TokenManager.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (TokenManager.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int lowMask = ((~TokenManager.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (TokenManager.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int lowMix = SupportUtils.mixWithClass(lowByte, TokenManager.class) + (TokenManager.class.getName().length() & lowMask);
                        int lowPart = (TokenManager.class.getName().length() | lowMask) - (lowByte | lowMask) + lowMix;
                        int offsetMask = ((~TokenManager.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (TokenManager.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // The index expression equals offsetMask + index, because a sum can be
                        // written as twice the shared bits plus the xor of the two values.
                        byte highByte = data[(offsetMask & index) * 2 + (offsetMask ^ index)];
                        int notLenForHigh = ~TokenManager.class.getName().length();
                        int highMix = SupportUtils.mixWithClass(0x21e66ae5 | notLenForHigh, TokenManager.class) + (TokenManager.class.getName().length() & 0x82840061);
                        left = (short) ((highByte & (0x8b85418e ^ (TokenManager.class.getName().length() | 0x82840061)
                                - (notLenForHigh | 0xa3e66ae5) + highMix + (TokenManager.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~TokenManager.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (TokenManager.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
                        int notLenForThird = ~TokenManager.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~notLenForThird & 0xde072d27) + notLenForThird | 0x797d4fbc) - 2038255548
                                + (TokenManager.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int indexOr = negIndex | thirdOffset;
                        // The index here simplifies to thirdOffset + index: with a as -index and b
                        // as thirdOffset, (a|b) - 2a + (a^b^(a|b)) = (a|b) + (a&b) - 2a = b - a.
                        byte thirdByte = data[indexOr - negIndex * 2 + (thirdOffset ^ negIndex ^ indexOr)];
                        int notLenForMask = ~TokenManager.class.getName().length();
                        int thirdMaskA = (0xf41909d4 | notLenForMask) - 1591672428 - (notLenForMask | 0xf53909d4);
                        int thirdMaskB = TokenManager.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdPart = thirdByte & (0xb1611903 ^ (thirdMaskB | thirdMaskA) - (TokenManager.class.getName().length() & ~thirdMaskA & thirdMaskB)
                                + (thirdMaskB & (thirdMaskA | TokenManager.class.getName().length())));
                        int fourthMaskA = (~TokenManager.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthMaskB = TokenManager.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthPart = data[(0x20846942 ^ (fourthMaskB & fourthMaskA) + (fourthMaskA | fourthMaskB)) + index] & (((~TokenManager.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (TokenManager.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLength = TokenManager.class.getName().length();
                        right = (short) (thirdPart | fourthPart << (((0x6a0f8294 | ~nameLength - nameLength + nameLength) & 0x1ab35a6e)
                                + (TokenManager.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int notLenForSum = ~TokenManager.class.getName().length();
                        // sum and round are reset for every block, so each block starts its rounds
                        // from the same values regardless of earlier blocks.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | notLenForSum) + 311432716 - (notLenForSum | 0xbff617ec)
                                + (TokenManager.class.getName().length() & 0x10500249 | 0xc0400841);
                        int notLenForRound = ~TokenManager.class.getName().length();
                        int roundMaskA = 0x540a0512 & (TokenManager.class.getName().length() & ~notLenForRound & 0x56e9daf) + 91135407 + notLenForRound
                                - ((notLenForRound | TokenManager.class.getName().length()) & 0x56e9daf);
                        int roundMaskB = TokenManager.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundMask = -roundMaskA;
                        round = 0xd73a05b2 ^ (~negRoundMask & roundMaskB) - (negRoundMask & ~roundMaskB);
                        term = (~TokenManager.class.getName().length() | 0xdfefffff) - -806798471
                                + (TokenManager.class.getName().length() & 0x28382801 | 0x9282829);
                        rest = 1174056570 - term;
                        bias = -1174056571;
                        state = (term & bias) * 2 + rest;
                        continue;
                    }
                case -1740520186:
                    {
                        // keyWords is sized from a name-length expression; the filling loop writes
                        // entries at successive index values starting from the value set just
                        // below.
                        keyWords = new short[((~TokenManager.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (TokenManager.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~TokenManager.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (TokenManager.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int indexMask = (~TokenManager.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lowBits = TokenManager.class.getName().length() & 0x10006009;
                        flipValue = (TokenManager.class.getName().length() & ~lowBits & 0x406008) + 4218888 + lowBits
                                - ((lowBits | TokenManager.class.getName().length()) & 0x406008) + indexMask;
                        flipKey = 434661073;
                        state = flipKey ^ flipValue;
                        continue;
                    }
                case -1489518479:
                    {
                        int nameLength = TokenManager.class.getName().length();
                        int lowOffset = (0x85a08468 & 516782023 - nameLength + (-(-1 - nameLength) - 1 | 0xe1328838))
                                + (TokenManager.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key index expression equals lowOffset * index, by the identity x*y =
                        // (x&y)*(x|y) + (x&~y)*(~x&y).
                        int lowPart = key[(~index & lowOffset) * (~lowOffset & index) + (lowOffset & index) * (lowOffset | index)] & (((~TokenManager.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (TokenManager.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLenForMask = ~TokenManager.class.getName().length();
                        int strideMask = TokenManager.class.getName().length() & 0x2203110 | 0x200d300;
                        int negStride = -(0x4622098 & (~notLenForMask & 0x965780aa) + notLenForMask);
                        byte highByte = key[(0x662f39a ^ (~negStride & strideMask) * 2 - (negStride ^ strideMask)) * index + ((SupportUtils.mixWithClass(-1, TokenManager.class)
                                | 0xfff7dfff) - -67641369 + (TokenManager.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int notLenForHigh = ~TokenManager.class.getName().length();
                        int highPart = (highByte & ((0x279022c0 & notLenForHigh + 1314070430 - (notLenForHigh & 0x4e531f9e))
                                + (TokenManager.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((SupportUtils.mixWithClass(-1, TokenManager.class) | 0xfdfffffe) - -1107366402
                                + (TokenManager.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (highPart ^ lowPart) + (lowPart & highPart) equals highPart | lowPart,
                        // since xor and and never share a set bit. Example: 0x1200 with 0x0034
                        // gives 0x1234 + 0 = 0x1234.
                        keyWords[index] = (short) ((highPart ^ lowPart) + (lowPart & highPart));
                        index++;
                        next = ((SupportUtils.mixWithClass(-1, TokenManager.class) | 0xf60b90ce) & 0x4505ac40)
                                + (TokenManager.class.getName().length() & 0x9843d10 | 0x88801110);
                        salt = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int combined = negLength | negIndex;
                        // Handles the bytes past the last full block. The write target simplifies
                        // to data.length - index, the same position as source, so each such byte
                        // is xored with a key byte in place. Example: a length of 10 and index 3
                        // updates data[7] using key[3 % n].
                        byte source = data[data.length - index];
                        int nameLength = TokenManager.class.getName().length();
                        data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (source ^ key[index % (((0xcb9e47bd
                                | nameLength - 1 - nameLength * 2) & 0x58d38068)
                                + (TokenManager.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Counting index down moves the write position toward the end of the
                        // array, and the index > 0 check elsewhere stops it after the last
                        // trailing byte.
                        index--;
                        int stateMaskA = (SupportUtils.mixWithClass(-1, TokenManager.class) | 0x6d1bd13) & 0x468d5000;
                        int stateMaskB = TokenManager.class.getName().length() & 0x400c4082;
                        next = UiHelpersKt.blend(stateMaskB, 0xeffdfb7c | -stateMaskB - 1, 268567684, stateMaskA);
                        salt = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int boundMask = (~TokenManager.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLength = TokenManager.class.getName().length();
                        int boundPart = nameLength + 84675108 - (nameLength | 0x50c0a24);
                        // Bounds the loop that fills keyWords from key; once index reaches the
                        // bound, control moves on to set up the block pass.
                        if (index < (0x6dcd8f6b ^ (~boundPart & 0x24440d24) + boundPart + boundMask)) {
                            int loopMaskA = (~TokenManager.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int loopMaskB = TokenManager.class.getName().length() & 0x10025821 | 0xa1888;
                            next = FragmentUtils.merge(loopMaskA | loopMaskB, 2, ~loopMaskA ^ loopMaskB);
                            salt = -717449014;
                            break;
                        }
                        next = ((~TokenManager.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (TokenManager.class.getName().length() & 0x40094861 | 0x50084862);
                        salt = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int modMaskA = (~TokenManager.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int modMaskB = TokenManager.class.getName().length() & 0xf006550 | 0x65003700;
                        int negModMask = -modMaskA;
                        // index becomes data.length modulo a fixed divisor, which is the count of
                        // trailing bytes left outside the full blocks.
                        index = dataLength % (0x6f267ff2 ^ (~negModMask & modMaskB) - (negModMask & ~modMaskB));
                        next = ((~TokenManager.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (TokenManager.class.getName().length() & 0x900c5408 | 0x11004008);
                        salt = -195569723;
                        break;
                    }
                case 998066383:
                    index = ((SupportUtils.mixWithClass(-1, TokenManager.class) | 0x12b95885) & 0x16208a48)
                            + ((TokenManager.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // limit is data.length rounded down to a multiple of the same kind of divisor,
                    // so the block loop never reads past the last complete block.
                    limit = data.length - data.length % (((~TokenManager.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (TokenManager.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~TokenManager.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (TokenManager.class.getName().length() & 0x91180012 | 0xb9102a00);
                    salt = 1002689495;
                    break;
                // The only exit from the loop; data has been fully rewritten in place by the time
                // control reaches this case.
                case 1314339506:
                    return;
                case 1734050766:
                    {
                        int inverted = ~TokenManager.class.getName().length();
                        // While trailing bytes remain, control goes back to the per-byte xor
                        // state; at zero it jumps straight to another state through flipKey ^
                        // flipValue.
                        if (index > 0) {
                            int nameLength = TokenManager.class.getName().length();
                            next = ((inverted | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLength + 402735200 - (nameLength | 0x18014060));
                            salt = -115901203;
                            break;
                        }
                        int masked = TokenManager.class.getName().length() & 0x1120000 | 0x21004004;
                        int negated = -((inverted | 0x5a0ddfdd) & 0x18120300);
                        flipValue = (~negated & masked) - (negated & ~masked);
                        flipKey = 2001041846;
                        state = flipKey ^ flipValue;
                        continue;
                    }
                case 1771480224:
                    {
                        // Writes the processed left and right back as four bytes at the same
                        // offsets they were read from, each masked and shifted down to one byte,
                        // then advances index by four to the next block.
                        data[(((~TokenManager.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (TokenManager.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~TokenManager.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((TokenManager.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~TokenManager.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (TokenManager.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftMask = (~TokenManager.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLength = TokenManager.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (shiftMask + (nameLength + 558960896 - (nameLength | 0x21511100) | 0x1428004) ^ 0x21f7b11c)
                                & (((~TokenManager.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (TokenManager.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int thirdIndexMask = ((~TokenManager.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (TokenManager.class.getName().length() & 0x30024 | 0x801010e0);
                        int byteMask = (~TokenManager.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int lengthForMask = TokenManager.class.getName().length();
                        int invertedMask = ~((0x38b80309 & lengthForMask) + 276825601 - (lengthForMask & 0x10800201));
                        int negByteMask = -byteMask;
                        data[-2009917962 - thirdIndexMask - (~thirdIndexMask | 0x883315f6) * 2 - 2 + index] = (byte) ((com.appsflyer.internal.m_2.y(~negByteMask,
                                invertedMask, 2, invertedMask + negByteMask + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~TokenManager.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (TokenManager.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int inverted = ~TokenManager.class.getName().length();
                        int shiftMix = SupportUtils.mixWithClass(0x4763fdfc | inverted, TokenManager.class) + (TokenManager.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (TokenManager.class.getName().length() | 0x2831c0e0) - (inverted | 0x6f73fdfc)
                                + shiftMix + (TokenManager.class.getName().length() & 0x68940010 | 0x548c0012));
                        int lastMaskA = (~TokenManager.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int lastMaskB = TokenManager.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negLastMask = -lastMaskA;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negLastMask & lastMaskB) - (negLastMask & ~lastMaskB)));
                        index += 4;
                        next = ((~TokenManager.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (TokenManager.class.getName().length() & 0x2002010 | 0x21402);
                        salt = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Below the round bound, another round is scheduled; otherwise control
                        // goes to the state that stores the block.
                        if (round < (((~TokenManager.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (TokenManager.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            term = ((~TokenManager.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (TokenManager.class.getName().length() & 0x34222601 | 0x14002004);
                            rest = -1287294623 - term;
                            bias = 1287294622;
                            state = (term & bias) * 2 + rest;
                            continue;
                        }
                        int inverted = ~TokenManager.class.getName().length();
                        next = (0x4411012e & -1207265904 + inverted + (-inverted - 1 | 0x47f56a70))
                                + (TokenManager.class.getName().length() & 0x4d110460 | 0x9000440);
                        salt = 612868558;
                        break;
                    }
                // Any state value not listed falls here, and a new next and salt are derived
                // through helper calls.
                default:
                    {
                        int inverted = ~TokenManager.class.getName().length();
                        int base = (0xed53ecfc | inverted) + 45165696 - (inverted | 0xeff3ecfc);
                        next = IndexMath.fold(base, 3, -AppUtils.mixPair(base, TokenManager.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        salt = -361272203;
                        break;
                    }
            }
            // The next state is always next xor salt, so a case's target is spread across those
            // two values and both must change together.
            state = next ^ salt;
        }
    }

}
