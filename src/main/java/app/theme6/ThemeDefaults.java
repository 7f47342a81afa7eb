package app.theme6;

public abstract class ThemeDefaults {
    /**
     * Assigned only once, in the static block below.
     */
    public static final int DEFAULT_INDEX;

    static {
        // Assigned before SellStateTokens is touched, so this value does not depend on that
        // class's initialization.
        DEFAULT_INDEX = 0;
        // Reading the field makes sure SellStateTokens is initialized first.
        int version = SellStateTokens.version;
    }
}
