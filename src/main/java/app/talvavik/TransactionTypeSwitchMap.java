/*
 * Builds an int table once, in a static initializer, with one slot per TransactionType constant: 1
 * in slot 0, 2 in slot 1, and 0 in any other slot.
 */
package app.talvavik;

import transaction.TransactionType;

// Lookup table used by switches over TransactionType.
public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$transaction$TransactionType;

    static {
        int[] mapping = new int[TransactionType.values().length];
        try {
            TransactionType type = TransactionType.DEPOSIT;
            // Each entry sits in its own try block, so a NoSuchFieldError leaves only that slot at
            // 0 instead of failing class initialization.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TransactionType type = TransactionType.DEPOSIT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$transaction$TransactionType = mapping;
    }
}
