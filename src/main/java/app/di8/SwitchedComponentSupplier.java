/*
 * Supplies a freshly built factory on each get call, choosing its class and variant by kind from
 * the four fields of one ScreenInjectors holder. The holder's fields are read and cast when get
 * runs, not at construction, so a field of an unexpected type fails with ClassCastException only
 * then.
 */
package app.di8;

import app.providers.Provider3;
import app.injectors.TargetInjector;
import app.injection.ScreenInjectors;
import app.syneRen.ScopedMembersInjector;

public final class SwitchedComponentSupplier implements Provider3 {
    public final int kind;
    public final ScreenInjectors holder;

    public SwitchedComponentSupplier(ScreenInjectors screenInjectors, int kind) {
        this.kind = kind;
        this.holder = screenInjectors;
    }

    @Override
    public final Object get() {
        // Kind 0 yields DialogFactory2 variant 1, kind 1 yields FragmentFactory2 variant 26, and
        // any other kind yields DialogFactory2 variant 0.
        switch (this.kind) {
            case 0:
                ScreenInjectors screenInjectors = this.holder;
                return new DialogFactory2((AppComponent2) screenInjectors.component, (AppComponent) screenInjectors.dependencies, (ScopedMembersInjector) screenInjectors.sharedState, (ScreenInjectors) screenInjectors.presenter, 1);
            case 1:
                ScreenInjectors screenInjectors2 = this.holder;
                // The inner casts to ScopedMembersInjector and ScreenInjectors still check the
                // field types, even though the values are then widened to Object and
                // TargetInjector.
                return new FragmentFactory2((AppComponent2) screenInjectors2.component, (AppComponent) screenInjectors2.dependencies, (Object) (ScopedMembersInjector) screenInjectors2.sharedState, (TargetInjector) (ScreenInjectors) screenInjectors2.presenter, 26);
            default:
                ScreenInjectors screenInjectors3 = this.holder;
                return new DialogFactory2((AppComponent2) screenInjectors3.component, (AppComponent) screenInjectors3.dependencies, (ScopedMembersInjector) screenInjectors3.sharedState, (ScreenInjectors) screenInjectors3.presenter, 0);
        }
    }
}
