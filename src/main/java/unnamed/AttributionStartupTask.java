/*
 * Runs a deferred startup step for a handler whose config reports a known state, and holds a
 * static in-place byte transform. start() first runs a Callback through EventTracker.timeRun and
 * keeps the returned ConfigFlags. It then sets flag 32 on the broadcaster's listener and announces
 * the current option value. Next it passes a decoded tag string and the flags to handleResult.
 * Last, the flags decide whether a state report and an action dispatch follow. Each string is
 * built from a byte array that is decoded in place first. unscramble is a single switch loop: the
 * state value it computes after each case picks the next case, and the cases share index, limit,
 * left, right, sum, round and schedule.
 */
package unnamed;

import android.content.Context;

import callbacks.Callback;
import checks.CheckConfig;
import errors.Request;
import folding.Folder;
import hashing.ClassHasher;
import hashing.Combiner;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import masking.Masker;
import mixing.Mixer;
import scaling.Scaler;
import app.auth3.TaggedHolder;

public final class AttributionStartupTask extends AbstractHandler {
    /**
     * Assigned once in the constructor and final afterwards; the constructor takes it as given and
     * does not check it for null.
     */
    public final CheckConfig configStore;

    static {
        byte[] first = {};
        unscramble(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        unscramble(second, new byte[]{});
        new String(second, charset).intern();
    }

    /**
     * The first three collaborators go to AbstractHandler, which owns them; later calls reach them
     * as broadcaster and its fields.
     */
    public AttributionStartupTask(Request fatalErrorManager, TaggedHolder eventTracker, AppExiter broadcaster, CheckConfig configStore) {
        super(fatalErrorManager, eventTracker, broadcaster);
        this.configStore = configStore;
    }

    @Override
    public final boolean isRequired() {
        // Required exactly when EventTracker recognises the config's current int option, so the
        // answer follows that option whenever it changes.
        return EventTracker.isKnownState(this.broadcaster.config.getIntOptionC());
    }

    @Override
    public final boolean isDeferred() {
        // Deferred no matter what the config holds, unlike isRequired, which reads state.
        return true;
    }

    @Override
    public final void start(Context context) {
        // The flags returned here are the only input to the two conditional steps at the end of
        // this method, so timeRun must finish before they are checked.
        final ConfigFlags flags = EventTracker.timeRun(new Callback(26, this, context));
        final Tracker listener = this.broadcaster.listener;
        final MultiRoleWrapper config = this.broadcaster.config;
        // The listener field may be null, and the flag is set only when a listener is present; the
        // status change below is sent either way.
        if (listener != null) {
            listener.addFlag(32);
        }
        // The option is read afresh at each use instead of once, so this call and the report and
        // action below each get whatever getIntOptionC returns at that moment.
        this.broadcaster.onStatusChanged(config.getIntOptionC());
        byte[] tagBytes = {};
        // decodeInPlace rewrites tagBytes itself, so it must run before the String is built;
        // building first would wrap the undecoded bytes.
        AbstractHandler.decodeInPlace(tagBytes, new byte[]{});
        final Charset charset = StandardCharsets.UTF_8;
        // handleResult runs on every start, before either flag check, so it sees the flags
        // whatever they say.
        handleResult(new String(tagBytes, charset).intern(), flags);
        // The report and the action are independent checks: both, either or neither may run for
        // one set of flags.
        if (flags.shouldReport()) {
            byte[] messageBytes = {};
            // Each message has its own byte array, decoded just before use, so a branch that is
            // not taken never decodes its string.
            AbstractHandler.decodeInPlace(messageBytes, new byte[]{});
            final String message = new String(messageBytes, charset).intern();
            reportState(config.getIntOptionC(), message);
        }
        if (flags.shouldHandle()) {
            // Boxed to Integer here because handleAction takes the option as an object together
            // with the decoded action name.
            final Integer value = config.getIntOptionC();
            byte[] actionBytes = {};
            AbstractHandler.decodeInPlace(actionBytes, new byte[]{});
            this.broadcaster.handleAction(value, new String(actionBytes, charset).intern());
        }
    }

    // Transforms data in place with the given key; written as a flattened state machine.
    public static void unscramble(byte[] data, byte[] key) {
        // Every seed and constant below comes from the length of this class's fully qualified
        // name, so renaming the class or its package changes the starting state, every case target
        // and every offset.
        int inverted = ~AttributionStartupTask.class.getName().length();
        int index = (~((AttributionStartupTask.class.getName().length() | 0x42fdd19 | inverted) - (inverted | AttributionStartupTask.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (AttributionStartupTask.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int negated = -1 - AttributionStartupTask.class.getName().length();
        // This first limit is a seed; the branch that sets up the block pass later assigns limit
        // from data.length.
        int limit = (negated | 0x954fecc5) - ((0x14decc5 | negated) ^ 0x9402a001)
                + ((AttributionStartupTask.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~AttributionStartupTask.class.getName().length() | 0xdda24923) & 0x10824042)
                + (AttributionStartupTask.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~AttributionStartupTask.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (AttributionStartupTask.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumSeed = (~AttributionStartupTask.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = AttributionStartupTask.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumSeed;
        int round = (~AttributionStartupTask.class.getName().length() | 0xffefbfff) + 689325073
                + (AttributionStartupTask.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateSeed = (~AttributionStartupTask.class.getName().length() | 0x5776618) & 0xc02c8254;
        int classNameLength = AttributionStartupTask.class.getName().length();
        int state = stateSeed + (0x905020 | (classNameLength | 0xc088c064) - (classNameLength ^ 0xc088c064)) ^ 0x58fd1772;
        // The schedule stays null until the allocating case runs. Cases that read or write
        // schedule rely on the state order putting that case first, or they would throw a
        // NullPointerException.
        short[] schedule = null;
        // No case leaves the loop except the one that returns, so each path must end at that state
        // or the method never ends.
        while (true) {
            int nextMask;
            int nextKey;
            int jumpBase;
            int jumpDiff;
            int jumpMask;
            int target;
            int targetKey;
            // Each case either sets state itself and continues, skipping the shared step at the
            // bottom, or sets nextMask and nextKey and breaks so the bottom XOR picks the next
            // state.
            switch (state) {
                case -2143294076:
                    {
                        int inv = ~AttributionStartupTask.class.getName().length();
                        // Loop guard for the block pass: work goes on while index is below limit,
                        // else control takes the exit branch.
                        if (index < limit) {
                            int mask = AttributionStartupTask.class.getName().length() & 0x10001102 | 0x11001200;
                            int neg = -((inv | 0xa365f19a) - ((0xa365f098 | inv) ^ 0x20004192));
                            // (~n & m) * 2 - (n ^ m) equals m - n, so target is mask minus neg;
                            // that value XOR targetKey gives the next state.
                            target = (~neg & mask) * 2 - (neg ^ mask);
                            targetKey = -1524017045;
                            state = targetKey ^ target;
                            continue;
                        }
                        nextMask = ((inv | 0xd3761f18) & 0x91010410)
                                + (AttributionStartupTask.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int inv = ~AttributionStartupTask.class.getName().length();
                        int shiftBase = (0x9a04001 & (AttributionStartupTask.class.getName().length() & ~inv & 0x2f85c3d8) + 797295576 + inv
                                - ((AttributionStartupTask.class.getName().length() | inv) & 0x2f85c3d8))
                                + (AttributionStartupTask.class.getName().length() & 0x80200029 | 0x800000ac);
                        // Casting to short keeps each mixed value within 16 bits, so the halves
                        // wrap like 16-bit words rather than growing as ints.
                        int mixed = (short) ((left << Mixer.mix(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + schedule[((~AttributionStartupTask.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (AttributionStartupTask.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int invShift = ~AttributionStartupTask.class.getName().length();
                        int shifted = left >>> ((~((AttributionStartupTask.class.getName().length() | 0x255d135a | invShift)
                                - (AttributionStartupTask.class.getName().length() & 0xdaa2eca5 | invShift)) & 0x3910d911)
                                + (AttributionStartupTask.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short s = schedule[((~AttributionStartupTask.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (AttributionStartupTask.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shifted;
                        int joined = negShifted | s;
                        // Since (a | s) - 2a + (a ^ s ^ (a | s)) equals s - a, and a is -shifted,
                        // added is simply shifted + s.
                        int added = joined - negShifted * 2 + (negShifted ^ s ^ joined);
                        int delta = -(added - mixed - (added | ~mixed) * 2 - 2);
                        // right is rebuilt from its old value and delta, then cut to 16 bits; the
                        // next line uses this new right when updating left.
                        right = (short) Folder.fold(right, 3, -(Masker.mask(right, delta) | delta & 2), 1);
                        int shiftLo = (~AttributionStartupTask.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHi = AttributionStartupTask.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is updated from the new right and three schedule entries, again
                        // truncated to a short, so the order right-then-left within a round
                        // matters.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftHi & shiftLo) + (shiftLo | shiftHi))) + schedule[((~AttributionStartupTask.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (AttributionStartupTask.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (AttributionStartupTask.class.getName().length() & ~right & sum)
                                + ((AttributionStartupTask.class.getName().length() | right) & sum) ^ (right >>> (((~AttributionStartupTask.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (AttributionStartupTask.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + schedule[((~AttributionStartupTask.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (AttributionStartupTask.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int stepLo = (~AttributionStartupTask.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int stepHi = AttributionStartupTask.class.getName().length() & 0x1812164e | 0x10024046;
                        int negStep = -stepLo;
                        // (~a & b) * 2 - (a ^ b) equals b - a, so step is stepHi + stepLo; sum
                        // then moves by a fixed amount per round.
                        int step = (~negStep & stepHi) * 2 - (negStep ^ stepHi);
                        sum = (short) (sum - ((0x64cd3706 & step) * 2 + (-1691170567 - step)));
                        // round counts finished rounds and is compared against a bound in the
                        // dispatch case below to decide between another round and the store.
                        round++;
                        nextMask = ((~AttributionStartupTask.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (AttributionStartupTask.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Reads a block of data bytes at index plus fixed offsets and packs them
                        // into left and right as two 16-bit halves.
                        byte b = data[(((~AttributionStartupTask.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (AttributionStartupTask.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int lowMask = ((~AttributionStartupTask.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (AttributionStartupTask.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int hashed = ClassHasher.hash(b, AttributionStartupTask.class) + (AttributionStartupTask.class.getName().length() & lowMask);
                        int lowPart = (AttributionStartupTask.class.getName().length() | lowMask) - (b | lowMask) + hashed;
                        int nextOffset = ((~AttributionStartupTask.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (AttributionStartupTask.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (o & i) * 2 + (o ^ i) equals o + i, so this index is nextOffset + index,
                        // the next byte of the same block.
                        byte b1 = data[(nextOffset & index) * 2 + (nextOffset ^ index)];
                        int invName = ~AttributionStartupTask.class.getName().length();
                        int hashedName = ClassHasher.hash(0x21e66ae5 | invName, AttributionStartupTask.class) + (AttributionStartupTask.class.getName().length() & 0x82840061);
                        left = (short) ((b1 & (0x8b85418e ^ (AttributionStartupTask.class.getName().length() | 0x82840061)
                                - (invName | 0xa3e66ae5) + hashedName + (AttributionStartupTask.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~AttributionStartupTask.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (AttributionStartupTask.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
                        int invLength = ~AttributionStartupTask.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~invLength & 0xde072d27) + invLength | 0x797d4fbc) - 2038255548
                                + (AttributionStartupTask.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int joined = negIndex | thirdOffset;
                        // The same identity as in the round step gives thirdOffset - (-index),
                        // that is index + thirdOffset.
                        byte b2 = data[joined - negIndex * 2 + (thirdOffset ^ negIndex ^ joined)];
                        int invHigh = ~AttributionStartupTask.class.getName().length();
                        int maskLo = (0xf41909d4 | invHigh) - 1591672428 - (invHigh | 0xf53909d4);
                        int maskHi = AttributionStartupTask.class.getName().length() & 0x1601008 | 0x10401868;
                        int rightLow = b2 & (0xb1611903 ^ (maskHi | maskLo) - (AttributionStartupTask.class.getName().length() & ~maskLo & maskHi)
                                + (maskHi & (maskLo | AttributionStartupTask.class.getName().length())));
                        int offsetLo = (~AttributionStartupTask.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int offsetHi = AttributionStartupTask.class.getName().length() & 0x20042840 | 0x2940;
                        int rightHigh = data[(0x20846942 ^ (offsetHi & offsetLo) + (offsetLo | offsetHi)) + index] & (((~AttributionStartupTask.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (AttributionStartupTask.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int len = AttributionStartupTask.class.getName().length();
                        right = (short) (rightLow | rightHigh << (((0x6a0f8294 | ~len - len + len) & 0x1ab35a6e)
                                + (AttributionStartupTask.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int invSum = ~AttributionStartupTask.class.getName().length();
                        // sum and round are reset for every block before its rounds start, so
                        // blocks don't carry state between them.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | invSum) + 311432716 - (invSum | 0xbff617ec)
                                + (AttributionStartupTask.class.getName().length() & 0x10500249 | 0xc0400841);
                        int invRound = ~AttributionStartupTask.class.getName().length();
                        int roundLo = 0x540a0512 & (AttributionStartupTask.class.getName().length() & ~invRound & 0x56e9daf) + 91135407 + invRound
                                - ((invRound | AttributionStartupTask.class.getName().length()) & 0x56e9daf);
                        int roundHi = AttributionStartupTask.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundLo;
                        round = 0xd73a05b2 ^ (~negRound & roundHi) - (negRound & ~roundHi);
                        jumpBase = (~AttributionStartupTask.class.getName().length() | 0xdfefffff) - -806798471
                                + (AttributionStartupTask.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpDiff = 1174056570 - jumpBase;
                        jumpMask = -1174056571;
                        // Once a block is loaded, the jump goes straight to the next case without
                        // the shared XOR at the bottom.
                        state = (jumpBase & jumpMask) * 2 + jumpDiff;
                        continue;
                    }
                case -1740520186:
                    {
                        // The schedule is allocated fresh on each call and index reset to its
                        // start, so the key-loading loop below fills it from the first slot.
                        schedule = new short[((~AttributionStartupTask.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (AttributionStartupTask.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~AttributionStartupTask.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (AttributionStartupTask.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lo = (~AttributionStartupTask.class.getName().length() | 0x649dba54) & 0x34011001;
                        int hi = AttributionStartupTask.class.getName().length() & 0x10006009;
                        target = (AttributionStartupTask.class.getName().length() & ~hi & 0x406008) + 4218888 + hi
                                - ((hi | AttributionStartupTask.class.getName().length()) & 0x406008) + lo;
                        targetKey = 434661073;
                        state = targetKey ^ target;
                        continue;
                    }
                case -1489518479:
                    {
                        int len = AttributionStartupTask.class.getName().length();
                        int offset = (0x85a08468 & 516782023 - len + (-(-1 - len) - 1 | 0xe1328838))
                                + (AttributionStartupTask.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // (~i & o) * (~o & i) + (o & i) * (o | i) equals o * i, so this reads key
                        // at offset * index.
                        int low = key[(~index & offset) * (~offset & index) + (offset & index) * (offset | index)] & (((~AttributionStartupTask.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (AttributionStartupTask.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inv = ~AttributionStartupTask.class.getName().length();
                        int maskHi = AttributionStartupTask.class.getName().length() & 0x2203110 | 0x200d300;
                        int maskLo = -(0x4622098 & (~inv & 0x965780aa) + inv);
                        byte b = key[(0x662f39a ^ (~maskLo & maskHi) * 2 - (maskLo ^ maskHi)) * index + ((ClassHasher.hash(-1, AttributionStartupTask.class)
                                | 0xfff7dfff) - -67641369 + (AttributionStartupTask.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int invHigh = ~AttributionStartupTask.class.getName().length();
                        int high = (b & ((0x279022c0 & invHigh + 1314070430 - (invHigh & 0x4e531f9e))
                                + (AttributionStartupTask.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassHasher.hash(-1, AttributionStartupTask.class) | 0xfdfffffe) - -1107366402
                                + (AttributionStartupTask.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // Each schedule entry joins a low and a high byte of key into one short,
                        // since (h ^ l) + (l & h) equals h + l, which is h | l when the bits don't
                        // overlap.
                        schedule[index] = (short) ((high ^ low) + (low & high));
                        // After each entry index moves on by one; the bound check in the following
                        // case decides whether more entries are loaded.
                        index++;
                        nextMask = ((ClassHasher.hash(-1, AttributionStartupTask.class) | 0xf60b90ce) & 0x4505ac40)
                                + (AttributionStartupTask.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        // Tail pass that walks index downward, mixing bytes with key.
                        int len = data.length;
                        int negIndex = -index;
                        int negLength = -len;
                        int joined = negLength | negIndex;
                        byte b = data[data.length - index];
                        int len2 = AttributionStartupTask.class.getName().length();
                        // The target index reduces to len - index: with len 10 and index 3 both
                        // the read and the write hit position 7, so each byte is XORed with a key
                        // byte in place.
                        data[joined - negLength * 2 + (negLength ^ negIndex ^ joined)] = (byte) (b ^ key[index % (((0xcb9e47bd
                                | len2 - 1 - len2 * 2) & 0x58d38068)
                                + (AttributionStartupTask.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // index counts down here, and the case that checks index > 0 stops the
                        // tail pass when it reaches zero.
                        index--;
                        int combLo = (ClassHasher.hash(-1, AttributionStartupTask.class) | 0x6d1bd13) & 0x468d5000;
                        int combHi = AttributionStartupTask.class.getName().length() & 0x400c4082;
                        nextMask = Combiner.combine(combHi, 0xeffdfb7c | -combHi - 1, 268567684, combLo);
                        nextKey = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int boundLo = (~AttributionStartupTask.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int len = AttributionStartupTask.class.getName().length();
                        int boundHi = len + 84675108 - (len | 0x50c0a24);
                        // Compares index with a bound worked out from the name length, giving two
                        // possible next states.
                        if (index < (0x6dcd8f6b ^ (~boundHi & 0x24440d24) + boundHi + boundLo)) {
                            int scaleLo = (~AttributionStartupTask.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int scaleHi = AttributionStartupTask.class.getName().length() & 0x10025821 | 0xa1888;
                            nextMask = Scaler.scale(scaleLo | scaleHi, 2, ~scaleLo ^ scaleHi);
                            nextKey = -717449014;
                            break;
                        }
                        nextMask = ((~AttributionStartupTask.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (AttributionStartupTask.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int len = data.length;
                        int modLo = (~AttributionStartupTask.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int modHi = AttributionStartupTask.class.getName().length() & 0xf006550 | 0x65003700;
                        int negModLo = -modLo;
                        // index starts as the remainder of the data length, which drives the tail
                        // pass over bytes past the last whole block.
                        index = len % (0x6f267ff2 ^ (~negModLo & modHi) - (negModLo & ~modHi));
                        nextMask = ((~AttributionStartupTask.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (AttributionStartupTask.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                case 998066383:
                    index = ((ClassHasher.hash(-1, AttributionStartupTask.class) | 0x12b95885) & 0x16208a48)
                            + ((AttributionStartupTask.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // limit is the length minus its remainder, so the block pass ends before any
                    // tail too short for a full block.
                    limit = data.length - data.length % (((~AttributionStartupTask.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (AttributionStartupTask.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextMask = ((~AttributionStartupTask.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (AttributionStartupTask.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                case 1314339506:
                    // The only exit from the loop; data has then been changed in place and nothing
                    // is returned.
                    return;
                case 1734050766:
                    {
                        int inv = ~AttributionStartupTask.class.getName().length();
                        // While index is still positive the tail pass goes on; once it reaches
                        // zero the jump moves past it.
                        if (index > 0) {
                            int len = AttributionStartupTask.class.getName().length();
                            nextMask = ((inv | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | len + 402735200 - (len | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int targetHi = AttributionStartupTask.class.getName().length() & 0x1120000 | 0x21004004;
                        int targetLo = -((inv | 0x5a0ddfdd) & 0x18120300);
                        // (~a & b) - (a & ~b) equals b - a, so target is targetHi - targetLo.
                        target = (~targetLo & targetHi) - (targetLo & ~targetHi);
                        targetKey = 2001041846;
                        state = targetKey ^ target;
                        continue;
                    }
                case 1771480224:
                    {
                        // Stores the low byte of left at index plus an offset; the next statements
                        // store left's high byte and two bytes of right in the same way.
                        data[(((~AttributionStartupTask.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (AttributionStartupTask.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~AttributionStartupTask.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((AttributionStartupTask.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int pos1 = (((~AttributionStartupTask.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (AttributionStartupTask.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftLo = (~AttributionStartupTask.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int len = AttributionStartupTask.class.getName().length();
                        data[pos1] = (byte) (left
                                >> (shiftLo + (len + 558960896 - (len | 0x21511100) | 0x1428004) ^ 0x21f7b11c)
                                & (((~AttributionStartupTask.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (AttributionStartupTask.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int baseLo = ((~AttributionStartupTask.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (AttributionStartupTask.class.getName().length() & 0x30024 | 0x801010e0);
                        int baseHi = (~AttributionStartupTask.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int len2 = AttributionStartupTask.class.getName().length();
                        int invMask = ~((0x38b80309 & len2) + 276825601 - (len2 & 0x10800201));
                        int negBaseHi = -baseHi;
                        data[-2009917962 - baseLo - (~baseLo | 0x883315f6) * 2 - 2 + index] = (byte) ((com.appsflyer.internal.m_2.y(~negBaseHi,
                                invMask, 2, invMask + negBaseHi + 1) ^ 0x38f887e2) & right);
                        int pos3 = (((~AttributionStartupTask.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (AttributionStartupTask.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int inv = ~AttributionStartupTask.class.getName().length();
                        int hashed = ClassHasher.hash(0x4763fdfc | inv, AttributionStartupTask.class) + (AttributionStartupTask.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (AttributionStartupTask.class.getName().length() | 0x2831c0e0) - (inv | 0x6f73fdfc)
                                + hashed + (AttributionStartupTask.class.getName().length() & 0x68940010 | 0x548c0012));
                        int maskLo = (~AttributionStartupTask.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int maskHi = AttributionStartupTask.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negMaskLo = -maskLo;
                        data[pos3] = (byte) (shiftedRight & (0xffcac419 ^ (~negMaskLo & maskHi) - (negMaskLo & ~maskHi)));
                        // Four bytes have been written for this block, so index moves by four to
                        // the next block start.
                        index += 4;
                        nextMask = ((~AttributionStartupTask.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (AttributionStartupTask.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // More rounds run while round is below this bound; after that control
                        // moves on to writing the block back.
                        if (round < (((~AttributionStartupTask.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (AttributionStartupTask.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~AttributionStartupTask.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (AttributionStartupTask.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpDiff = -1287294623 - jumpBase;
                            jumpMask = 1287294622;
                            state = (jumpBase & jumpMask) * 2 + jumpDiff;
                            continue;
                        }
                        int inv = ~AttributionStartupTask.class.getName().length();
                        nextMask = (0x4411012e & -1207265904 + inv + (-inv - 1 | 0x47f56a70))
                                + (AttributionStartupTask.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                default:
                    {
                        // Any state not matched above lands here and gets a computed next state
                        // rather than ending the loop.
                        int inv = ~AttributionStartupTask.class.getName().length();
                        int folded = (0xed53ecfc | inv) + 45165696 - (inv | 0xeff3ecfc);
                        nextMask = Folder.fold(folded, 3, -Masker.mask(folded, AttributionStartupTask.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // The shared step for every case that breaks: the next state is the XOR of the mask
            // and key that case chose.
            state = nextMask ^ nextKey;
        }
    }
}
