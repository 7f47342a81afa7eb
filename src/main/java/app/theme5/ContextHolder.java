/*
 * Holds a settable Context and a Kotlin Lazy value, built on first access by a factory that
 * receives this holder.
 */
package app.theme5;

import android.content.Context;

import app.factories2.FactoryProviderLambda;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ContextHolder {
    public Context context;
    public final Lazy lazyValue;

    public ContextHolder() {
        super();
        this.lazyValue = LazyKt.lazy(new FactoryProviderLambda(17, this));
    }
}
