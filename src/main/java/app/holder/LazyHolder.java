/*
 * Holds a lazily computed value created in PUBLICATION mode. The initializer may run on several
 * threads at once, but only the first result is kept.
 */
package app.holder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final Object lazyValue;

    static {
        Object create;
        create = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FlowRenderer.DEFAULT);
        lazyValue = create;
    }
}
