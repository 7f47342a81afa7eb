package app.holder;

import app.lazy.LazyFactory;
import app.lazy.LazyThreadMode;

/**
 * lazyValue is created once, while the class initializes, from FlowRenderer.DEFAULT in PUBLICATION
 * mode.
 */
public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final Object lazyValue;

    static {
        Object create;
        create = LazyFactory.create(LazyThreadMode.PUBLICATION, FlowRenderer.DEFAULT);
        lazyValue = create;
    }
}
