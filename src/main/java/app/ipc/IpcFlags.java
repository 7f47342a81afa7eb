package app.ipc;

public abstract class IpcFlags {
    /**
     * Always zero, but set in the static initialiser, so it is not a compile-time constant.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        // Looks up the class loader during class initialisation; the result is not kept.
        IpcFlags.class.getClassLoader();
    }
}
