package app.lazy;

public abstract class Suspension {
    /**
     * Copy of the COROUTINE_SUSPENDED marker, set during static initialization.
     */
    public static final zy1.a_2 SUSPENDED;

    static {
        // Reading the field forces AccountComponent to be initialized first.
        ComponentEntry entry = AccountComponent.DEFAULT;
        SUSPENDED = zy1.a_2.COROUTINE_SUSPENDED;
    }
}
