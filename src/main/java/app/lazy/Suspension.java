package app.lazy;

public abstract class Suspension {
    /**
     * Copy of the COROUTINE_SUSPENDED marker, set during static initialization.
     */
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons SUSPENDED;

    static {
        // Reading the field forces AccountComponent to be initialized first.
        ComponentEntry entry = AccountComponent.DEFAULT;
        SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
