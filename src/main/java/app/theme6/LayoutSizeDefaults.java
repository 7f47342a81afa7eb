package app.theme6;

public abstract class LayoutSizeDefaults {
    /**
     * Assigned in the static block, so reading it runs that block.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Forces initialization of the referenced class.
        int i = BuyStates.initFlag;
    }
}
