package app.theme6;

public abstract class LayoutSpacingDefaults {
    /**
     * Assigned in the static block, so reading it runs that block.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // Forces initialization of the referenced classes.
        int i = PackageInfoDescriptor.initFlag;
        int i2 = FragmentMap.initFlag;
    }
}
