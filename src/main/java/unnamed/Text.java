/*
 * Fills eleven public static string arrays once, when the class is initialized, by running
 * decrypt() over pairs of byte arrays and turning each result into an interned UTF-8 string. The
 * static block fills local arrays slot by slot and assigns each one to its field only after its
 * last slot is set. decrypt() changes its input array in place, so each string is built from the
 * array after the call returns. decrypt() is a switch-driven loop whose state and working values
 * are all computed from the length of this class's qualified name. Its cases build a short-word
 * table from the key, transform the data in four-byte blocks over a counted number of rounds, and
 * xor the remaining tail bytes with key bytes.
 */
package unnamed;

import blend.BlendMath;
import masks.MaskMath;
import mixing.ClassMix;
import mixing.SumMix;
import select.SelectMath;
import shifts.ShiftMath;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// The length of this class's qualified name feeds every constant in decrypt(),
// so the name must stay twelve characters long ("unnamed.Text").
public abstract class Text {
    /**
     * Ten decoded strings, in the order their slots are filled in the static block. As with every
     * array field here, final fixes only the reference, so any code can still replace elements.
     */
    public static final String[] dataStrings;
    /**
     * Five decoded strings, assigned once all five slots are set.
     */
    public static final String[] labelStrings;
    /**
     * Eight decoded strings, assigned after slot 7 is filled.
     */
    public static final String[] typeNames;
    /**
     * Three decoded strings, filled in index order.
     */
    public static final String[] tagNames;
    /**
     * Two decoded strings, published after both slots are set.
     */
    public static final String[] pairNames;
    /**
     * Nine decoded strings, filled from index 0 to 8.
     */
    public static final String[] keyNames;
    /**
     * Seven decoded strings, filled in index order.
     */
    public static final String[] valueNames;
    /**
     * Seven decoded strings, filled in index order.
     */
    public static final String[] flagNames;
    /**
     * Four decoded strings, filled in index order.
     */
    public static final String[] modeNames;
    /**
     * Eighteen name-plus-entries groups. Entries 0 to 12 carry an entries array of one to six
     * strings, while entries 13 to 17 are built with a null entries array, so callers must check
     * for null before reading them.
     */
    public static final NamedStrings[] namedGroups;
    /**
     * Two decoded strings, the last array the static block assigns.
     */
    public static final String[] extraNames;

    static {
        // Each local array below is sized to exactly the number of slots its section fills, so
        // adding a string to a section means growing the matching size here as well.
        byte[] data = {};
        decrypt(data, new byte[]{});
        String[] extras = new String[2];
        String[] modes = new String[4];
        String[] flags = new String[7];
        String[] values = new String[7];
        String[] keyEntries = new String[9];
        String[] pairs = new String[2];
        String[] tags = new String[3];
        String[] types = new String[8];
        String[] labels = new String[5];
        String[] dataValues = new String[10];
        // Every conversion uses UTF-8. The String(byte[], Charset) constructor replaces malformed
        // byte sequences with the replacement character instead of throwing, so a bad key still
        // yields a string rather than an initialization error.
        Charset charset = StandardCharsets.UTF_8;
        // The interned result is discarded, but intern() still places the string in the JVM's
        // string pool.
        new String(data, charset).intern();

        // Strings decoded but never kept.
        data = new byte[]{};
        // decrypt() rewrites data in place, so the String must be built after the call. Building
        // it first would capture the undecoded bytes.
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // From here on each result is stored. dataValues receives slots 0 through 9 in order.
        dataValues[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[1] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[2] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[3] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[4] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[5] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[6] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[7] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[8] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        dataValues[9] = new String(data, charset).intern();
        // The field is assigned only once the array is complete. Code that reads it after class
        // initialization therefore sees all ten slots filled.
        dataStrings = dataValues;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Five label slots follow the same decrypt-then-convert pattern.
        labels[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        labels[1] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        labels[2] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        labels[3] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        labels[4] = new String(data, charset).intern();
        // Same publish-after-fill rule as dataStrings.
        labelStrings = labels;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Eight type slots, 0 to 7.
        types[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        types[1] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        types[2] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        types[3] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        types[4] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        types[5] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        types[6] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        types[7] = new String(data, charset).intern();
        // Assigned after all eight slots are filled.
        typeNames = types;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Three tag slots.
        tags[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        tags[1] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        tags[2] = new String(data, charset).intern();
        // Published after slot 2.
        tagNames = tags;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Another decoded string that is interned but not kept, placed between the tag and pair
        // sections.
        new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Two pair slots.
        pairs[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        pairs[1] = new String(data, charset).intern();
        pairNames = pairs;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Nine key slots, filled from 0 to 8.
        keyEntries[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        keyEntries[1] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        keyEntries[2] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        keyEntries[3] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        keyEntries[4] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        keyEntries[5] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        keyEntries[6] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        keyEntries[7] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        keyEntries[8] = new String(data, charset).intern();
        // Published after slot 8.
        keyNames = keyEntries;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Seven value slots.
        values[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        values[1] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        values[2] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        values[3] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        values[4] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        values[5] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        values[6] = new String(data, charset).intern();
        // Published after slot 6.
        valueNames = values;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Seven flag slots.
        flags[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        flags[1] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        flags[2] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        flags[3] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        flags[4] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        flags[5] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        flags[6] = new String(data, charset).intern();
        // Published after slot 6.
        flagNames = flags;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // Four mode slots.
        modes[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        modes[1] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        modes[2] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        modes[3] = new String(data, charset).intern();
        // Published after slot 3.
        modeNames = modes;

        // Eighteen groups are built next. Each group decrypts its name first and then its entries,
        // and the shared variables groupName and groupEntries are reused from group to group.
        NamedStrings[] groups = new NamedStrings[18];
        String groupName;
        String[] groupEntries;

        // A fresh entries array is allocated for each group, so no two groups share one. Reusing
        // the old array would let a later group overwrite an earlier group's entries.
        groupEntries = new String[1];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        // Group 0 holds one entry. Groups 1 through 5 repeat the same one-entry shape.
        groups[0] = new NamedStrings(groupName, groupEntries);

        groupEntries = new String[1];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        groups[1] = new NamedStrings(groupName, groupEntries);

        groupEntries = new String[1];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        groups[2] = new NamedStrings(groupName, groupEntries);

        groupEntries = new String[1];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        groups[3] = new NamedStrings(groupName, groupEntries);

        groupEntries = new String[1];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        groups[4] = new NamedStrings(groupName, groupEntries);

        groupEntries = new String[1];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        groups[5] = new NamedStrings(groupName, groupEntries);

        // Group 6 has three entries.
        groupEntries = new String[3];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        // These two entries are decoded from one-byte arrays. decrypt() only rewrites data in
        // place and never changes its length, so each result comes from exactly one byte.
        data = new byte[]{-103};
        decrypt(data, new byte[]{});
        groupEntries[1] = new String(data, charset).intern();
        data = new byte[]{102};
        decrypt(data, new byte[]{});
        groupEntries[2] = new String(data, charset).intern();
        groups[6] = new NamedStrings(groupName, groupEntries);

        // Group 7 has two entries.
        groupEntries = new String[2];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[1] = new String(data, charset).intern();
        groups[7] = new NamedStrings(groupName, groupEntries);

        // Group 8 has four entries, decoded in slot order.
        groupEntries = new String[4];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[1] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[2] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[3] = new String(data, charset).intern();
        groups[8] = new NamedStrings(groupName, groupEntries);

        // Group 9 has three entries.
        groupEntries = new String[3];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[1] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[2] = new String(data, charset).intern();
        groups[9] = new NamedStrings(groupName, groupEntries);

        // Group 10 has one entry.
        groupEntries = new String[1];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        groups[10] = new NamedStrings(groupName, groupEntries);

        // Group 11 has four entries.
        groupEntries = new String[4];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[1] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[2] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[3] = new String(data, charset).intern();
        groups[11] = new NamedStrings(groupName, groupEntries);

        // Group 12 has six entries, the largest group.
        groupEntries = new String[6];
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[0] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[1] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[2] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[3] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[4] = new String(data, charset).intern();
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupEntries[5] = new String(data, charset).intern();
        groups[12] = new NamedStrings(groupName, groupEntries);

        // Groups 13 to 17 decode only a name and pass null for the entries.
        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        groups[13] = new NamedStrings(groupName, null);

        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        groups[14] = new NamedStrings(groupName, null);

        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        groups[15] = new NamedStrings(groupName, null);

        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        groups[16] = new NamedStrings(groupName, null);

        data = new byte[]{};
        decrypt(data, new byte[]{});
        groupName = new String(data, charset).intern();
        groups[17] = new NamedStrings(groupName, null);
        // The groups array is assigned after group 17, so all eighteen slots are non-null.
        namedGroups = groups;

        data = new byte[]{};
        decrypt(data, new byte[]{});
        // The last two decoded strings, in slots 0 and 1.
        extras[0] = new String(data, charset).intern();

        data = new byte[]{};
        decrypt(data, new byte[]{});
        extras[1] = new String(data, charset).intern();
        // Assigned last of all the fields.
        extraNames = extras;
    }

    // Decrypts data in place with the given key.
    public static void decrypt(byte[] data, byte[] key) {
        // Every starting value below is an expression over the class-name length. Each one is
        // therefore a fixed number at run time, and each one changes if the class is renamed or
        // moved to another package.
        int notLength = ~Text.class.getName().length();
        int index = (~((Text.class.getName().length() | 0x42fdd19 | notLength) - (notLength | Text.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (Text.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int negLength = -1 - Text.class.getName().length();
        int limit = (negLength | 0x954fecc5) - ((0x14decc5 | negLength) ^ 0x9402a001)
                + ((Text.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~Text.class.getName().length() | 0xdda24923) & 0x10824042)
                + (Text.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~Text.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (Text.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumMask = (~Text.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int sumLength = Text.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & sumLength ^ 0x80400590) + (sumLength & 0x410) + sumMask;
        int round = (~Text.class.getName().length() | 0xffefbfff) + 689325073
                + (Text.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~Text.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = Text.class.getName().length();
        // state picks the switch case. A pass either sets state directly and continues, or sets
        // nextValue and nextMask and breaks, in which case the next state is their xor.
        int state = stateMask + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // table stays null until the allocating case runs. The round and table-building cases
        // index into it, so they depend on that case coming first in the state sequence, or they
        // throw NullPointerException.
        short[] table = null;
        // The loop has exactly one exit: the return in case 1314339506.
        while (true) {
            // Scratch values for the current pass. A break leads to the xor after the switch, and
            // jumpValue, jumpMask and the step values feed a direct state assignment.
            int nextValue;
            int nextMask;
            int stepValue;
            int stepOffset;
            int stepBase;
            int jumpValue;
            int jumpMask;
            switch (state) {
                // Loop guard comparing index with limit. While index is below limit it jumps
                // straight to one successor; otherwise it leaves through the xor after the switch.
                case -2143294076:
                    {
                        int notLen = ~Text.class.getName().length();
                        if (index < limit) {
                            int orMask = Text.class.getName().length() & 0x10001102 | 0x11001200;
                            int negMask = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            // This expression reduces to orMask - negMask. (~a & b) * 2 - (a ^ b)
                            // equals b - a; for example, a = 0 and b = 1 give 2 - 1 = 1.
                            jumpValue = (~negMask & orMask) * 2 - (negMask ^ orMask);
                            jumpMask = -1524017045;
                            state = jumpMask ^ jumpValue;
                            continue;
                        }
                        nextValue = ((notLen | 0xd3761f18) & 0x91010410)
                                + (Text.class.getName().length() & 0x40010002 | 0x42900022);
                        nextMask = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        // One round over the current pair of halves.
                        int notLen = ~Text.class.getName().length();
                        // All shift counts in this round come from name-length arithmetic or
                        // ShiftMath.amount. Java uses only the low five bits of an int shift
                        // count.
                        int shiftBase = (0x9a04001 & (Text.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                                - ((Text.class.getName().length() | notLen) & 0x2f85c3d8))
                                + (Text.class.getName().length() & 0x80200029 | 0x800000ac);
                        // Because + binds tighter than ^, this is (short)(shift-plus-table-word) ^
                        // (left + sum). The short cast keeps the mixed value to 16 bits.
                        int mixedLeft = (short) ((left << ShiftMath.amount(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + table[((~Text.class
                                .getName().length() | 0xbf452a29) & 0x4045f890)
                                + (Text.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int notLenB = ~Text.class.getName().length();
                        // An unsigned shift of left. left holds a sign-extended short, so when it
                        // is negative the bits shifted in come from its upper ones, not from a
                        // 16-bit view.
                        int shiftedLeft = left >>> ((~((Text.class.getName().length() | 0x255d135a | notLenB)
                                - (Text.class.getName().length() & 0xdaa2eca5 | notLenB)) & 0x3910d911)
                                + (Text.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short tableWord = table[((~Text.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (Text.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shiftedLeft;
                        int orValue = negShifted | tableWord;
                        // sumValue reduces to tableWord + shiftedLeft, because a ^ b ^ (a | b)
                        // equals a & b. For example, shiftedLeft 5 and tableWord 3 give -5 + 3 +
                        // 10 = 8.
                        int sumValue = orValue - negShifted * 2 + (negShifted ^ tableWord ^ orValue);
                        // delta reduces to -(sumValue ^ mixedLeft). With sumValue 8 and mixedLeft
                        // 0, sumValue | ~0 is -1, so the inner value is 8 - 0 + 2 - 2 = 8 and
                        // delta is -8.
                        int delta = -(sumValue - mixedLeft - (sumValue | ~mixedLeft) * 2 - 2);
                        // The new right is cut back to 16 bits. The next statement reads this
                        // updated right, so the two halves must be updated in this order.
                        right = (short) BlendMath.blend(right, 3, -(MaskMath.mask(right, delta) | delta & 2), 1);
                        int shiftMaskA = (~Text.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftMaskB = Text.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is reduced by a 16-bit mix of the new right, two table words and
                        // sum, and the result is truncated to a short. Swapping this with the
                        // right update would feed the old right in.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftMaskB & shiftMaskA) + (shiftMaskA | shiftMaskB))) + table[((~Text.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (Text.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (Text.class.getName().length() & ~right & sum)
                                + ((Text.class.getName().length() | right) & sum) ^ (right >>> (((~Text.class.getName()
                                .length() | 0xfe323fd5) & 0xa4910442)
                                + (Text.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + table[((~Text.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (Text.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int stepMaskA = (~Text.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int stepMaskB = Text.class.getName().length() & 0x1812164e | 0x10024046;
                        int negStepMask = -stepMaskA;
                        // step reduces to stepMaskA + stepMaskB by the same identity as the jump
                        // computation: with a = -stepMaskA, b - a is the sum of the two masks.
                        int step = (~negStepMask & stepMaskB) * 2 - (negStepMask ^ stepMaskB);
                        // Subtracting (0x64cd3706 & step) * 2 + (~0x64cd3706 - step) equals
                        // subtracting ~(0x64cd3706 ^ step), which adds (0x64cd3706 ^ step) + 1 to
                        // sum. The short cast then wraps sum to 16 bits.
                        sum = (short) (sum - ((0x64cd3706 & step) * 2 + (-1691170567 - step)));
                        // round counts completed rounds for the current block. The guard case
                        // compares it against a name-derived bound.
                        round++;
                        nextValue = ((~Text.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (Text.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextMask = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Loads the next four bytes into the two halves and resets the round state.
                        byte first = data[(((~Text.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (Text.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int lowMask = ((~Text.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (Text.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        // ClassMix.mix takes the class object as well as the byte. Its result is
                        // combined with the first data byte to form the low half of left.
                        int mixedLow = ClassMix.mix(first, Text.class) + (Text.class.getName().length() & lowMask);
                        int lowBits = (Text.class.getName().length() | lowMask) - (first | lowMask) + mixedLow;
                        int secondOffset = ((~Text.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (Text.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // The index reduces to secondOffset + index, since (a & b) * 2 + (a ^ b)
                        // equals a + b.
                        byte second = data[(secondOffset & index) * 2 + (secondOffset ^ index)];
                        int notLen = ~Text.class.getName().length();
                        int highMix = ClassMix.mix(0x21e66ae5 | notLen, Text.class) + (Text.class.getName().length() & 0x82840061);
                        // left is formed from the second byte, shifted up, combined with the low
                        // bits of the first byte, and kept as a short.
                        left = (short) ((second & (0x8b85418e ^ (Text.class.getName().length() | 0x82840061)
                                - (notLen | 0xa3e66ae5) + highMix + (Text.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~Text.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (Text.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowBits);
                        int notLenB = ~Text.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~notLenB & 0xde072d27) + notLenB | 0x797d4fbc) - 2038255548
                                + (Text.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int orIndex = negIndex | thirdOffset;
                        // The index reduces to thirdOffset + index, because (a | b) - 2a + (a & b)
                        // equals b - a with a = -index. Each of the four reads is an offset plus
                        // index.
                        byte third = data[orIndex - negIndex * 2 + (thirdOffset ^ negIndex ^ orIndex)];
                        int notLenC = ~Text.class.getName().length();
                        int thirdMaskA = (0xf41909d4 | notLenC) - 1591672428 - (notLenC | 0xf53909d4);
                        int thirdMaskB = Text.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (thirdMaskB | thirdMaskA) - (Text.class.getName().length() & ~thirdMaskA & thirdMaskB)
                                + (thirdMaskB & (thirdMaskA | Text.class.getName().length())));
                        int fourthMaskA = (~Text.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthMaskB = Text.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (fourthMaskB & fourthMaskA) + (fourthMaskA | fourthMaskB)) + index] & (((~Text.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (Text.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = Text.class.getName().length();
                        // right packs the third byte's masked bits with the fourth byte's bits
                        // shifted left, truncated to a short.
                        right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (Text.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int notLenD = ~Text.class.getName().length();
                        // sum, and round just below, are reset for every block. The result for a
                        // block therefore depends only on its four bytes and the table, not on
                        // earlier blocks.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | notLenD) + 311432716 - (notLenD | 0xbff617ec)
                                + (Text.class.getName().length() & 0x10500249 | 0xc0400841);
                        int notLenE = ~Text.class.getName().length();
                        int roundMaskA = 0x540a0512 & (Text.class.getName().length() & ~notLenE & 0x56e9daf) + 91135407 + notLenE
                                - ((notLenE | Text.class.getName().length()) & 0x56e9daf);
                        int roundMaskB = Text.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundMask = -roundMaskA;
                        round = 0xd73a05b2 ^ (~negRoundMask & roundMaskB) - (negRoundMask & ~roundMaskB);
                        stepValue = (~Text.class.getName().length() | 0xdfefffff) - -806798471
                                + (Text.class.getName().length() & 0x28382801 | 0x9282829);
                        stepOffset = 1174056570 - stepValue;
                        stepBase = -1174056571;
                        // This is the same as stepValue ^ 1174056570. stepBase equals ~1174056570,
                        // and (v & ~C) * 2 + C - v reduces to v ^ C.
                        state = (stepValue & stepBase) * 2 + stepOffset;
                        continue;
                    }
                case -1740520186:
                    {
                        // A new table is allocated on each call to decrypt(), with a length
                        // derived from the name length, so no entries carry over between calls.
                        table = new short[((~Text.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (Text.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        // index restarts at a derived value, which is where the table-filling step
                        // begins writing.
                        index = ((~Text.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (Text.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int startMask = (~Text.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lengthBits = Text.class.getName().length() & 0x10006009;
                        jumpValue = (Text.class.getName().length() & ~lengthBits & 0x406008) + 4218888 + lengthBits
                                - ((lengthBits | Text.class.getName().length()) & 0x406008) + startMask;
                        jumpMask = 434661073;
                        state = jumpMask ^ jumpValue;
                        continue;
                    }
                case -1489518479:
                    {
                        // Builds one table entry from two key bytes.
                        int nameLen = Text.class.getName().length();
                        int lowOffset = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (Text.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key index reduces to lowOffset * index, by the identity x * y = (x &
                        // y) * (x | y) + (x & ~y) * (~x & y). The key must be long enough for
                        // every such index, or the read throws ArrayIndexOutOfBoundsException.
                        int lowBits = key[(~index & lowOffset) * (~lowOffset & index) + (lowOffset & index) * (lowOffset | index)] & (((~Text.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (Text.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~Text.class.getName().length();
                        int highMaskA = Text.class.getName().length() & 0x2203110 | 0x200d300;
                        int highMaskB = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        // The second key byte comes from a linear position: a derived multiplier
                        // times index, plus a derived offset.
                        byte high = key[(0x662f39a ^ (~highMaskB & highMaskA) * 2 - (highMaskB ^ highMaskA)) * index + ((ClassMix.mix(-1, Text.class)
                                | 0xfff7dfff) - -67641369 + (Text.class.getName().length() & 0x82042 | 0x642)
                                ^ 0x408265b)];
                        int notLenB = ~Text.class.getName().length();
                        // The high byte is masked and shifted left so that it sits above the low
                        // bits in the table word.
                        int highBits = (high & ((0x279022c0 & notLenB + 1314070430 - (notLenB & 0x4e531f9e))
                                + (Text.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassMix.mix(-1, Text.class) | 0xfdfffffe) - -1107366402
                                + (Text.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l, so the entry is the two key-derived
                        // parts or-ed together and truncated to a short.
                        table[index] = (short) ((highBits ^ lowBits) + (lowBits & highBits));
                        // Each pass fills one entry and moves to the next slot.
                        index++;
                        nextValue = ((ClassMix.mix(-1, Text.class) | 0xf60b90ce) & 0x4505ac40)
                                + (Text.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextMask = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        // Xors the trailing bytes with the key, walking backwards.
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negDataLength = -dataLength;
                        int orValue = negDataLength | negIndex;
                        // The byte at data.length - index is read. As index counts down, this
                        // position moves toward the end: with length 10 and index 2, bytes 8 and
                        // then 9 are handled.
                        byte source = data[data.length - index];
                        int nameLen = Text.class.getName().length();
                        // The write index reduces to dataLength - index, the same slot that was
                        // read. The key byte used is key[index % m], where m is derived from the
                        // name length.
                        data[orValue - negDataLength * 2 + (negDataLength ^ negIndex ^ orValue)] = (byte) (source ^ key[index % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (Text.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int mixMask = (ClassMix.mix(-1, Text.class) | 0x6d1bd13) & 0x468d5000;
                        int lenBits = Text.class.getName().length() & 0x400c4082;
                        // SumMix.sum receives the name-length bits and mixMask and produces the
                        // value that is xor-ed with nextMask to pick the next state.
                        nextValue = SumMix.sum(lenBits, 0xeffdfb7c | -lenBits - 1, 268567684, mixMask);
                        nextMask = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int limitMask = (~Text.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = Text.class.getName().length();
                        int limitBits = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        // Guard on index against a derived bound. Below it, the next value comes
                        // from SelectMath.pick; otherwise it is a plain name-length expression.
                        if (index < (0x6dcd8f6b ^ (~limitBits & 0x24440d24) + limitBits + limitMask)) {
                            int pickA = (~Text.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int pickB = Text.class.getName().length() & 0x10025821 | 0xa1888;
                            nextValue = SelectMath.pick(pickA | pickB, 2, ~pickA ^ pickB);
                            nextMask = -717449014;
                            break;
                        }
                        nextValue = ((~Text.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (Text.class.getName().length() & 0x40094861 | 0x50084862);
                        nextMask = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int modMask = (~Text.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int modBits = Text.class.getName().length() & 0xf006550 | 0x65003700;
                        int negModMask = -modMask;
                        // index becomes the remainder of the data length by a derived divisor,
                        // which is the number of bytes left over for the tail step. For example,
                        // were the divisor 3, a 10-byte array would give 1.
                        index = dataLength % (0x6f267ff2 ^ (~negModMask & modBits) - (negModMask & ~modBits));
                        nextValue = ((~Text.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (Text.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextMask = -195569723;
                        break;
                    }
                case 998066383:
                    // index is reset to a derived start for the block pass.
                    index = ((ClassMix.mix(-1, Text.class) | 0x12b95885) & 0x16208a48)
                            + ((Text.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // limit is the data length rounded down to a multiple of a derived divisor.
                    // Were that divisor 3, a length of 10 would give 9, so the block pass stops
                    // before the leftover bytes.
                    limit = data.length - data.length % (((~Text.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (Text.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextValue = ((~Text.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (Text.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextMask = 1002689495;
                    break;
                case 1314339506:
                    // The only exit from decrypt(). By this point data holds the transformed
                    // bytes.
                    return;
                case 1734050766:
                    {
                        int notLen = ~Text.class.getName().length();
                        // Guard for the tail step: it keeps going while index is positive and
                        // jumps elsewhere once index reaches zero.
                        if (index > 0) {
                            int nameLen = Text.class.getName().length();
                            nextValue = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            nextMask = -115901203;
                            break;
                        }
                        int exitBits = Text.class.getName().length() & 0x1120000 | 0x21004004;
                        int negExitMask = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        jumpValue = (~negExitMask & exitBits) - (negExitMask & ~exitBits);
                        jumpMask = 2001041846;
                        state = jumpMask ^ jumpValue;
                        continue;
                    }
                case 1771480224:
                    {
                        // Writes the two halves back as four bytes.
                        data[(((~Text.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (Text.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~Text.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((Text.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~Text.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (Text.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftMask = (~Text.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = Text.class.getName().length();
                        // The second byte is left shifted right by a derived count and masked.
                        data[secondIndex] = (byte) (left
                                >> (shiftMask + (nameLen + 558960896 - (nameLen | 0x21511100) | 0x1428004) ^ 0x21f7b11c)
                                & (((~Text.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (Text.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int thirdBase = ((~Text.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (Text.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdMask = (~Text.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLenB = Text.class.getName().length();
                        int mixBits = ~((0x38b80309 & nameLenB) + 276825601 - (nameLenB & 0x10800201));
                        int negThirdMask = -thirdMask;
                        // The third byte is right masked by a value from a helper in another
                        // package, combined with a fixed xor.
                        data[-2009917962 - thirdBase - (~thirdBase | 0x883315f6) * 2 - 2 + index] = (byte) ((com.appsflyer.internal.m_2.y(~negThirdMask,
                                mixBits, 2, mixBits + negThirdMask + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~Text.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (Text.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int notLen = ~Text.class.getName().length();
                        int shiftMix = ClassMix.mix(0x4763fdfc | notLen, Text.class) + (Text.class.getName().length() & 0x2831c0e0);
                        // The fourth byte comes from right shifted by a count that includes a
                        // ClassMix.mix term.
                        int shiftedRight = right >> (0x7cbdc0fa ^ (Text.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
                                + shiftMix + (Text.class.getName().length() & 0x68940010 | 0x548c0012));
                        int byteMaskA = (~Text.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int byteMaskB = Text.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negByteMask = -byteMaskA;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negByteMask & byteMaskB) - (negByteMask & ~byteMaskB)));
                        // index advances by four, matching the four bytes read at load time and
                        // written here, so each pass handles one block.
                        index += 4;
                        nextValue = ((~Text.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (Text.class.getName().length() & 0x2002010 | 0x21402);
                        nextMask = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Round guard. While round is below the derived bound, state is set
                        // directly; once the bound is reached, the next state comes from nextValue
                        // ^ nextMask.
                        if (round < (((~Text.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (Text.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            stepValue = ((~Text.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (Text.class.getName().length() & 0x34222601 | 0x14002004);
                            stepOffset = -1287294623 - stepValue;
                            stepBase = 1287294622;
                            // Equivalent to stepValue ^ -1287294623, since stepBase is the bitwise
                            // complement of -1287294623.
                            state = (stepValue & stepBase) * 2 + stepOffset;
                            continue;
                        }
                        int notLen = ~Text.class.getName().length();
                        nextValue = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                                + (Text.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextMask = 612868558;
                        break;
                    }
                // Any state value not listed above lands here. It computes a new state through
                // BlendMath and MaskMath rather than throwing, so the loop goes on.
                default:
                    {
                        int notLen = ~Text.class.getName().length();
                        int blendBase = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        nextValue = BlendMath.blend(blendBase, 3, -MaskMath.mask(blendBase, Text.class.getName().length() & 0x2a00020 | 0x94020220),
                                1);
                        nextMask = -361272203;
                        break;
                    }
            }
            // Reached only after a break. Cases that assign state and continue skip this line.
            state = nextValue ^ nextMask;
        }
    }
}
