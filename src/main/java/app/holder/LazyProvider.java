/*
 * CalendarViewModel subclass that only forwards its component to the superclass. It also holds a
 * static lazy value from FlowRenderer.FACTORY, made with the single-argument lazy overload.
 */
package app.holder;

import kotlin.LazyKt;
import app.lazy.LazyValue;
import app.storage.AppComponent2;

public final class LazyProvider extends CalendarViewModel {
    public static final LazyValue lazyValue;

    static {
        LazyValue value;
        value = LazyKt.lazy(FlowRenderer.FACTORY);
        lazyValue = value;
    }

    public LazyProvider(AppComponent2 appComponent2) {
        super(appComponent2);
    }
}
