/*
 * Builds lookup tables that map enum ordinals to case numbers. Placement ordinal 0 maps to 1;
 * Gravity ordinals 1 and 2 map to 1 and 2. Every other slot stays 0.
 */
package app.popup2;

/**
 * Maps enum ordinals to switch case labels.
 */
public abstract class PlacementSwitchMap {

    /**
     * Indexed by Placement ordinal; a value of 0 means no case matches.
     */
    public static final int[] $SwitchMap$app$popup2$Placement;

    static {
        int[] placementMapping = new int[Placement.values().length];
        try {
            placementMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$popup2$Placement = placementMapping;
        int[] gravityMapping = new int[Gravity.values().length];
        try {
            gravityMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Gravity center = Gravity.Center;
            gravityMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
