/*
 * Ordinals 0, 1 and 3 map to 1, 2 and 3. The array is sized to the enum and all other slots stay
 * 0, so ordinal 2 matches no case.
 */
package app.tabs3;

// Switch map from MessageEnvelopeType ordinals to case labels
public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$app$tabs3$MessageEnvelopeType;

    static {
        int[] ordinals = new int[MessageEnvelopeType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError leaves only that slot at 0.
        try {
            MessageEnvelopeType[] constants = MessageEnvelopeType.$VALUES;
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            MessageEnvelopeType[] constants = MessageEnvelopeType.$VALUES;
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            MessageEnvelopeType[] constants = MessageEnvelopeType.$VALUES;
            ordinals[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$tabs3$MessageEnvelopeType = ordinals;
    }
}
