package app.holder;

import app.lazy.LazyFactory;
import app.lazy.LazyValue;
import app.storage.AppComponent2;

public final class LazyProvider extends CalendarViewModel {
    /**
     * Created once, during class initialization, from FlowRenderer.FACTORY. Instances share it.
     */
    public static final LazyValue lazyValue;

    static {
        LazyValue value;
        value = LazyFactory.createWith(FlowRenderer.FACTORY);
        lazyValue = value;
    }

    public LazyProvider(AppComponent2 appComponent2) {
        super(appComponent2);
    }
}
