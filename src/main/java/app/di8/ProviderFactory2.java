/*
 * Creates one of two fragment factories from the fields of a stored u7 holder, picked by kind.
 * Both branches read fields g, h, i and e in that order and cast each to the constructor's
 * parameter type. kind 0 builds FragmentFactory2 with 20; any other kind builds FragmentFactory
 * with 12.
 */
package app.di8;

import com.google.android.recaptcha.internal.u7;

public final class ProviderFactory2 implements provision.Provider3 {
    public final int kind;
    public final u7 source;

    public ProviderFactory2(u7 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                u7 holder = this.source;
                return new FragmentFactory2(
                        (AppComponent2) holder.g,
                        (AppComponent) holder.h,
                        (header.AccountHeaderInjector) holder.i,
                        (u7) holder.e,
                        20);
            }
            default: {
                u7 holder = this.source;
                return new FragmentFactory(
                        (AppComponent2) holder.g,
                        (AppComponent) holder.h,
                        (header.AccountHeaderInjector) holder.i,
                        (u7) holder.e,
                        12);
            }
        }
    }
}
