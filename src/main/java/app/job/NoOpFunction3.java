package app.job;

import app.callbacks.Callback2;

/**
 * Shared three-argument callback that ignores its arguments and returns null.
 */
public final class NoOpFunction3 implements Callback2 {
    public static final NoOpFunction3 instance = new NoOpFunction3();

    @Override // app.callbacks.Callback2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
