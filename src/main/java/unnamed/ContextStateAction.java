/*
 * Defines a startup step that, when started, launches a callback step, reports an integer option
 * from the hub's config, and records the step under a label string. It then, if the launch step
 * allows it, processes a timer and hands an action to the hub. Each label is built the same way: a
 * byte array is rewritten in place by cipherBytes against a table array, decoded as UTF-8 and
 * interned. The two static helpers, mixBytes and cipherBytes, run a loop whose state value picks
 * the next switch case. Their cases are setup, a whole-word step, tail-byte steps and an exit.
 */
package unnamed;

import android.content.Context;

import app.arith.OffsetMath;
import app.bits.IndexMath;
import app.codec.IndexArith;
import app.codec.MixArith;
import app.codec.TransferUiKt;
import app.core.Request;
import app.sizes.LengthMath;
import app.steps.Callback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ContextStateAction extends EventTracker {
    /**
     * Hub used by start. Its config supplies the integer option, and it receives the status change
     * and, when allowed, the action.
     */
    public final BroadcastHub store3;

    static {
        byte[] bArr = {};
        cipherBytes(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
    }

    /**
     * The request goes to the superclass. The hub is kept for start, which dereferences it and its
     * config, so a null hub fails only when start runs.
     */
    public ContextStateAction(Request request, BroadcastHub broadcastHub) {
        super(request);
        this.store3 = broadcastHub;
    }

    // Rewrites the given arrays in place through a state-machine loop, four bytes at a time, then the tail.
    public static void mixBytes(byte[] data, byte[] table) {
        // input aliases data, so every write through deobfData lands in the caller's array.
        // deobfTable and deobfData stay null until the setup case assigns them, so setup must run
        // before any case that indexes them.
        byte[] input = data;
        byte[] deobfTable = null;
        int tailIndex = 0;
        int deobfIndex = 0;
        int tailCount = 0;
        // Starting state. Each pass turns state into a switch key through fixed arithmetic, so the
        // key, not the raw state, names a case.
        int state = -894652659;
        byte[] deobfData = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateSum = stateShifted + stateHigh - (stateShifted & stateHigh);
            int stateKey = (stateSum ^ 0x56e7650f) + (stateSum & 0x56e7650f) * 2;
            // These are reset before every switch. A case that continues without assigning state
            // resumes with 1298988808, and a case that breaks is overridden by the assignment
            // after the switch.
            int nextState = 145880015;
            state = 1298988808;
            // Starts at 1 on each pass. Only the setup case clears it, and only when there are
            // fewer than four bytes.
            int hasWords = 1;
            switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Adds a table byte into the table byte at target. The source index (L ^
                        // ~n) + 2(L | n) + 1 reduces to L + n with n = -tailIndex, which is length
                        // - tailIndex. 2(s & ~(-c)) - (s ^ -c) reduces to s + c, a sum that wraps
                        // to a byte.
                        int length = deobfData.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int target = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = deobfTable[target];
                        int sourceLength = deobfData.length;
                        byte source = deobfTable[(sourceLength ^ notNegTail) + (negTail | sourceLength) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        deobfTable[target] = (byte) ((byte) ((byte) 2 * (byte) (source & ~negCurrent)) - (byte) (source ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a word start x that is a multiple of 4, x - 1 - (x | ~3) is x + 3 -
                        // (x & 3), so byte3Index is x + 3. byte2Index likewise reduces to x + 2.
                        // Example: x = 8 gives 11 and 10.
                        int byte3Index = deobfIndex - 1 - (deobfIndex | 0xfffffffc);
                        byte tableTop = (byte) deobfTable[byte3Index];
                        int tableHigh = (tableTop & 0x1000000) * (tableTop | 0x1000000) + (tableTop & 0xfeffffff) * (~tableTop & 0x1000000);
                        int byte2Index = deobfIndex + 3 + (-1 - deobfIndex | 0xfffffffd);
                        int tableByte2 = deobfTable[byte2Index] & 0xff;
                        int tableByte2Shifted = tableByte2 * (~tableByte2 & 0x10000);
                        int tableUpper = ~((tableHigh | (~tableByte2Shifted | 0x45bca602)) - (tableByte2Shifted & 0x45bca602 | tableHigh));
                        // byte1Index comes from TransferUiKt.sumOffsets. The write-back stores
                        // result >>> 8 there.
                        int byte1Index = TransferUiKt.sumOffsets(0x29123d34 & deobfIndex, deobfIndex, 1, 0x29123d35 & deobfIndex);
                        int tableByte1 = deobfTable[byte1Index] & 0xff;
                        int tableMid = (~tableUpper & tableByte1 * (~tableByte1 & 0x100)) + tableUpper;
                        int tableWord = tableMid - 1 - (~(deobfTable[deobfIndex] & 0xff) | tableMid);
                        byte dataTop = (byte) deobfData[byte3Index];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = deobfData[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataHigh));
                        int dataByte1 = deobfData[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = deobfData[deobfIndex] & 0xff;
                        int dataWord = (dataByte1Shifted + dataUpper - (dataByte1Shifted & dataUpper) & ~dataByte0) + dataByte0;
                        // Any comparison with NaN is false, so the ternary yields 1. Then 1 >>> 31
                        // is 0, the shift count is zero, and shiftedWord equals tableWord.
                        double tableValue = tableWord;
                        int shiftedWord = tableWord << ((tableValue < Double.NaN ? -1 : tableValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so mixedWord is tableWord XOR dataWord.
                        // result then combines it with two constants.
                        int mixedWord = shiftedWord + dataWord - (shiftedWord & dataWord) * 2;
                        int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        // The four bytes are written back low byte first, at deobfIndex,
                        // byte1Index, byte2Index and byte3Index. This overwrites the data bytes
                        // that were just read, and the table is left unchanged.
                        deobfData[deobfIndex] = (byte) result;
                        deobfData[byte1Index] = (byte) (result >>> 8);
                        deobfData[byte2Index] = (byte) (result >>> 16);
                        deobfData[byte3Index] = (byte) (result >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4, moving to the next word.
                        deobfIndex = (deobfIndex ^ 4) + (deobfIndex & 4) * 2;
                        int length = deobfData.length;
                        // limit is length + (-(length % 4)), the length rounded down to a multiple
                        // of 4. For length 10 it is 8, so words start at 0 and 4, and bytes 8 and
                        // 9 are left for the tail steps.
                        int negRemainder = 0 - deobfData.length % 4;
                        long position = deobfIndex;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // more is 1 exactly when deobfIndex < limit, because the comparison gives
                        // -1 and -1 >>> 31 & 1 is 1.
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
                        // Reads the table byte at length - tailCount, since (L ^ n) + 2(L & n) is
                        // L + n. The NaN comparison yields 1, so the <= -1 test is false for every
                        // byte value and state becomes -34715366.
                        int length = deobfData.length;
                        int negTail = 0 - tailCount;
                        double value = (byte) deobfTable[(length ^ negTail) + (length & negTail) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // Carries the current tail count into tailIndex for the step that updates
                        // a data byte.
                        tailIndex = tailCount;
                        continue;
                    }
                case 614184219:
                    {
                        // The data byte read is at length - tailIndex and the table byte at L - p,
                        // the same position, since 2(~p & L) - (L ^ p) is L - p. s + c - 2(s & c)
                        // is s ^ c. The write index comes from IndexArith.resolve applied to
                        // OffsetMath.adjust.
                        int length = deobfData.length;
                        int negTail = 0 - tailIndex;
                        int adjusted = OffsetMath.adjust(negTail, length);
                        int currentLength = deobfData.length;
                        byte current = deobfData[(currentLength ^ negTail) + (currentLength & negTail) * 2];
                        int sourceLength = deobfData.length;
                        int posTail = 0 - negTail;
                        byte source = deobfTable[(~posTail & sourceLength) * 2 - (sourceLength ^ posTail)];
                        deobfData[IndexArith.resolve(length & 2 | adjusted, negTail * 3)] = (byte) ((byte) ((byte) source + (byte) current)
                                - (byte) ((byte) 2 * (byte) (source & current)));
                        // The two masks are bitwise complements, so (A | t) + (~A | t) equals t -
                        // 1 and tailCount steps down by one. With length 7 the tail counts 3, 2
                        // and 1 address bytes 4, 5 and 6.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        long limit = 2;
                        // below is 1 when tailIndex is under 2, meaning the byte at length - 1 has
                        // been handled. The break then leaves the switch.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        // Setup. remainder is length % 4, and (L ^ r) - 2(~L & r) is L - r, the
                        // number of whole-word bytes. Length 3 gives 0, so hasWords is cleared;
                        // length 9 gives 8, so hasWords stays 1 and state becomes -826922365.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            nextState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // Binds the working arrays and starts deobfIndex at 0. From here on every
                        // case may index them.
                        deobfTable = table;
                        deobfData = input;
                        deobfIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tailCount is length % 4, from 0 to 3. below is 1 only when it is 0,
                        // meaning there are no tail bytes, and the break then leaves the switch.
                        tailCount = deobfData.length % 4;
                        long position = tailCount;
                        long limit = 1;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                // Any unmatched key moves to 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through a break; every case that continues skips this assignment.
            state = -518432968;
        }
    }

    // Rewrites the given arrays in place through a state-machine loop, four bytes at a time, then the tail.
    public static void cipherBytes(byte[] data, byte[] table) {
        // Aliasing makes the rewrite in place. The two working arrays are null until the setup
        // case runs.
        byte[] input = data;
        byte[] deobfTable = null;
        int tailCount = 0;
        int deobfIndex = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] deobfData = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateSum = MixArith.combine(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
            int stateKey = (stateSum ^ 0xf3f8baed) + (stateSum & 0xf3f8baed) * 2;
            // Defaults for each pass. A case that continues without assigning state resumes with
            // 1621215041, and a break is followed by -1138188205.
            int nextState = 1565752577;
            state = 1621215041;
            // The key depends on state alone, so the order of steps is fixed by the starting state
            // and by the branches inside each case.
            switch (stateKey - 814310662 - (stateKey & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // Reads the table byte at length - tailCount, since 2(L & ~n) - (L ^ n) is
                        // L - n. The NaN comparison yields 1, so positive is 1 for every byte and
                        // state takes nextState, 1565752577.
                        int length = deobfData.length;
                        int negTail = 0 - (0 - tailCount);
                        double value = (byte) deobfTable[(length & ~negTail) * 2 - (length ^ negTail)];
                        int positive;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case -870579640:
                    {
                        // Word step. byte3Index and byte2Index reduce to deobfIndex + 3 and
                        // deobfIndex + 2 when deobfIndex is a multiple of 4, and byte1Index comes
                        // from TransferUiKt.sumOffsets. Both words are read from the same four
                        // positions.
                        int byte3Index = deobfIndex - 1 - (deobfIndex | 0xfffffffc);
                        byte tableTop = (byte) deobfTable[byte3Index];
                        int tableHigh = (tableTop & 0x1000000) * (tableTop | 0x1000000) + (tableTop & 0xfeffffff) * (~tableTop & 0x1000000);
                        int byte2Index = deobfIndex + 3 + (-1 - deobfIndex | 0xfffffffd);
                        int tableByte2 = deobfTable[byte2Index] & 0xff;
                        int tableByte2Shifted = tableByte2 * (~tableByte2 & 0x10000);
                        int tableUpper = ~((0xb46b5cf6 | ~tableByte2Shifted | tableHigh) - (tableByte2Shifted & 0xb46b5cf6 | tableHigh));
                        int byte1Index = TransferUiKt.sumOffsets(0xf821c5cc & deobfIndex, deobfIndex, 1, 0xf821c5cd & deobfIndex);
                        int tableByte1 = deobfTable[byte1Index] & 0xff;
                        int tableByte1Shifted = tableByte1 * (~tableByte1 & 0x100);
                        int tableByte0 = deobfTable[deobfIndex] & 0xff;
                        int tableWord = (~tableByte0 & tableByte1Shifted + tableUpper - (tableByte1Shifted & tableUpper)) + tableByte0;
                        byte dataTop = (byte) deobfData[byte3Index];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = deobfData[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataByte2Shifted | 0xaf2f3113)) - (dataByte2Shifted & 0xaf2f3113 | dataHigh));
                        int dataByte1 = deobfData[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataMid = MixArith.combine(dataByte1Shifted, dataUpper, 1, -1 - dataByte1Shifted | -1 - dataUpper);
                        int dataWord = dataMid - 1 - (~(deobfData[deobfIndex] & 0xff) | dataMid);
                        double tableValue = tableWord;
                        // The NaN comparison yields 1, so the shift count 1 >>> 31 is 0 and
                        // shiftedWord equals tableWord.
                        int shiftedWord = tableWord << ((tableValue < Double.NaN ? -1 : tableValue == Double.NaN ? 0 : 1) >>> 31);
                        // (s ^ C) + 2(s & C) is s + C, so offsetWord is tableWord plus 0xe715d017
                        // modulo 2^32, and result is offsetWord XOR dataWord. Example: tableWord 0
                        // and dataWord 0 give 0xe715d017, stored low-first as 0x17, 0xd0, 0x15,
                        // 0xe7.
                        int offsetWord = (shiftedWord ^ 0xe715d017) + (shiftedWord & 0xe715d017) * 2;
                        int result = offsetWord + dataWord - (offsetWord & dataWord) * 2;
                        deobfData[deobfIndex] = (byte) result;
                        deobfData[byte1Index] = (byte) (result >>> 8);
                        deobfData[byte2Index] = (byte) (result >>> 16);
                        deobfData[byte3Index] = (byte) (result >>> 24);
                        // deobfIndex advances by 4. limit is length minus
                        // LengthMath.tailOffset(length), since 2(L & ~t) - (L ^ t) is L - t. While
                        // deobfIndex is below it, state is set to 1910359311, the value setup
                        // picks when whole words exist.
                        deobfIndex = (deobfIndex ^ 4) + (deobfIndex & 4) * 2;
                        int length = deobfData.length;
                        int tailOffset = LengthMath.tailOffset(deobfData.length);
                        long position = deobfIndex;
                        long limit = (length & ~tailOffset) * 2 - (length ^ tailOffset);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // tailCount is length % 4. When it is 0 there is no tail and state becomes
                        // 986083301; otherwise the break leads to -1138188205.
                        tailCount = deobfData.length % 4;
                        long position = tailCount;
                        long limit = 1;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // Adds into the table byte at the IndexArith.resolve target a second table
                        // byte, chosen by IndexMath.combine. (s ^ c) + 2(s & c) is s + c, and the
                        // sum wraps to a byte.
                        int length = deobfData.length;
                        int negTail = 0 - tailIndex;
                        int target = IndexArith.resolve(length & 2 | OffsetMath.adjust(negTail, length), negTail * 3);
                        byte current = deobfTable[target];
                        int sourceLength = deobfData.length;
                        int posTail = 0 - negTail;
                        int merged = posTail | sourceLength;
                        byte source = deobfTable[IndexMath.combine(posTail, 2, merged, sourceLength ^ posTail ^ merged)];
                        deobfTable[target] = (byte) ((byte) (source ^ current) + (byte) ((byte) 2 * (byte) (source & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Tail step. The source table index (L ^ ~n) + 2(L | n) + 1 and the write
                        // index 2(L | n) - (L ^ n) both reduce to length - tailIndex. (s - c) +
                        // 2(~s & c) is s ^ c, so that data byte becomes source XOR current.
                        int length = deobfData.length;
                        int negTail = 0 - tailIndex;
                        int currentLength = deobfData.length;
                        int notNegTail = ~negTail;
                        byte current = deobfData[(currentLength | negTail) - (0xd8e528c6 & notNegTail & currentLength) + ((negTail | 0xd8e528c6) & currentLength)];
                        int sourceLength = deobfData.length;
                        byte source = deobfTable[(sourceLength ^ notNegTail) + (sourceLength | negTail) * 2 + 1];
                        deobfData[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) source - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~source & current)));
                        // ~t + 2t is t - 1, so tailCount counts down. Once tailIndex is under 2,
                        // state becomes 986083301, the state used when there is no tail. Example:
                        // length 6 gives tail counts 2 then 1, addressing bytes 4 and 5.
                        tailCount = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long limit = 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // Setup. (L & ~r) - (~L & r) is L - r with r = length % 4. Length 3 gives
                        // 0 and state 1621215041; length 8 gives 8 and state 1910359311.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        deobfTable = table;
                        deobfData = input;
                        deobfIndex = 0;
                        continue;
                    }
                // An unmatched key resumes with the preset 1621215041.
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Fixed answer: this step is never deferred.
     */
    @Override
    public final boolean isDeferred() {
        return false;
    }

    /**
     * Fixed answer: this step is never required.
     */
    @Override
    public final boolean isRequired() {
        return false;
    }

    @Override
    public final void start(Context context) {
        // Creates the launch step around a Callback holding this step and the context. It then
        // reports the config's integer option through onStatusChanged before any label is
        // recorded.
        ConfigFlags launchStep = launchStep(new Callback(24, this, context));
        BroadcastHub broadcastHub = this.store3;
        MultiRoleWrapper multirolewrapper = broadcastHub.config;
        broadcastHub.onStatusChanged(multirolewrapper.getIntOptionJ());
        // Each label is built freshly: the array is rewritten by cipherBytes, decoded as UTF-8 and
        // interned. recordStep then files the launch step under it.
        byte[] bArr = {};
        cipherBytes(bArr, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        recordStep(new String(bArr, charset).intern(), launchStep);
        // The timer and the action are checked separately on the launch step, so either, both or
        // neither may run. getIntOptionJ is read again for each use rather than cached.
        if (launchStep.shouldProcessTimer()) {
            byte[] bArr2 = {};
            cipherBytes(bArr2, new byte[]{});
            String message = new String(bArr2, charset).intern();
            processTimer(multirolewrapper.getIntOptionJ(), message);
        }
        if (launchStep.shouldHandleAction()) {
            Integer option = multirolewrapper.getIntOptionJ();
            byte[] bArr2 = {};
            cipherBytes(bArr2, new byte[]{});
            broadcastHub.handleAction(option, new String(bArr2, charset).intern());
        }
    }
}
