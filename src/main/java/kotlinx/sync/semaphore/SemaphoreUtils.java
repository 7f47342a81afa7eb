/*
 * Holds the NO_OWNER marker and a factory that returns a new Mutex on each call.
 */
package kotlinx.sync.semaphore;

public abstract class SemaphoreUtils {

    public static final io.sentry.d_2 NO_OWNER = new io.sentry.d_2("NO_OWNER", 1);

    public static Mutex createMutex() {
        return new Mutex();
    }
}
