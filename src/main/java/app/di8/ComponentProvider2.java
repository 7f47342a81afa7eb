/*
 * Supplies a new AccountDetailsFactory on each get() call. It builds it from three fields of the
 * wrapped object, cast to AppComponent2, AppComponent and the wrapper's own type, and kind picks
 * the selector passed on.
 */
package app.di8;

import javax.inject.Provider;

public final class ComponentProvider2 implements Provider {
    public final int kind;
    public final com.bumptech.glide.f_2 component;

    public ComponentProvider2(com.bumptech.glide.f_2 provider, int type) {
        kind = type;
        component = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case (0): {
                return new AccountDetailsFactory((AppComponent2) component.e, (AppComponent) component.f, (com.bumptech.glide.f_2) component.g, 0);
            }
            case (1): {
                return new AccountDetailsFactory((AppComponent2) component.e, (AppComponent) component.f, (com.bumptech.glide.f_2) component.g, 1);
            }
            // Any kind other than 0 or 1, negatives included, falls here and passes selector 2.
            default : {
                return new AccountDetailsFactory((AppComponent2) component.e, (AppComponent) component.f, (com.bumptech.glide.f_2) component.g, 2);
            }
        }
    }
}
