package app.theme5;

import android.content.Context;

import app.factories2.FactoryProviderLambda;
import app.lazy.LazyFactory;
import app.lazy.LazyHolder;

public final class ContextHolder {
    public Context context;
    public final LazyHolder lazyValue;

    public ContextHolder() {
        super();
        // The lambda captures this holder, so it sees context as assigned later, not at
        // construction.
        this.lazyValue = LazyFactory.create(new FactoryProviderLambda(17, this));
    }
}
