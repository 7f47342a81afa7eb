/*
 * Builds, once at class load, a table indexed by Availability ordinal that holds switch case
 * numbers.
 */
package app.model2;

// Ordinal lookup table used by switches over Availability.
public abstract class LevelSwitchMap {

    public static final int[] $SwitchMap$app$model$Availability;

    static {
        // The array is sized to the number of constants, and slots that are never assigned stay 0.
        int[] ordinals = new int[Availability.values().length];
        // Each store sits in its own try block, so a NoSuchFieldError leaves that slot at 0
        // instead of breaking class loading.
        try {
            Availability availability = Availability.Available;
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Availability availability = Availability.Available;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$Availability = ordinals;
    }
}
