/*
 * Shared three-argument function that ignores its arguments and always returns null. Reuse the
 * single instance.
 */
package app.job;

import kotlin.jvm.functions.Function3;

public final class NoOpFunction3 implements Function3 {
    public static final NoOpFunction3 instance = new NoOpFunction3();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
