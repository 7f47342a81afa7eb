package app.placeholder;

import kotlin.jvm.functions.Function0;

/**
 * Never returns normally, so pass it only where invoke is never reached.
 */
public final class UnsupportedFunction implements Function0 {
    // Always fails with a NullPointerException.
    @Override
    public final Object invoke() {
        throw null;
    }
}
