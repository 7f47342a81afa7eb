/*
 * Creates the injector for one of three activation fragments from the AppComponent and
 * WelneLiaComponent captured at construction. The kind chooses the fragment cast and the create
 * overload: 0 is the confirm fragment, 1 the activation screen, and anything else the security
 * type fragment.
 */
package app.di8;

import com.miralio.features.welnelia.activation.impl.presentation.activation.views.ActivationScreenFragment;
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment;
import com.miralio.features.welnelia.activation.impl.presentation.securitytype.views.SecurityTypeFragment;

import info.InfoInjector;
import injectors.FragmentFactoryFunction;
import injectors.Injector;
import modules.ScreenModule;
import welnelia.WelneLiaComponent;
import screens.ScreenInjector;

public final class WelneLiaPresenterFactory implements FragmentFactoryFunction {
    // Selects which fragment injector create() builds.
    public final int kind;
    public final WelneLiaComponent dependency;
    public final AppComponent viewComponent;

    @Override
    public final Injector create(Object obj) {
        // A fragment that does not match the kind throws ClassCastException here; a null passes
        // the cast but fails getClass() in the overload.
        switch (this.kind) {
            case 0:
                return create((ActivationConfirmFragment) obj);
            case 1:
                return create((ActivationScreenFragment) obj);
            default:
                return create((SecurityTypeFragment) obj);
        }
    }

    public WelneLiaPresenterFactory(AppComponent appComponent, WelneLiaComponent welneLiaComponent, int i) {
        this.kind = i;
        this.viewComponent = appComponent;
        this.dependency = welneLiaComponent;
    }

    private Injector create(final ActivationScreenFragment activationScreenFragment) {
        activationScreenFragment.getClass();
        // Only this overload passes the fragment itself and a ScreenModule built with 17, created
        // anew on every call, so no two injectors share a module.
        return new ScreenInjector(this.viewComponent, this.dependency, new ScreenModule(17), activationScreenFragment);
    }

    private Injector create(final ActivationConfirmFragment activationConfirmFragment) {
        activationConfirmFragment.getClass();
        // Uses the same two-argument InfoInjector constructor as ExecutionModePresenterFactory,
        // here with a WelneLiaComponent as the second argument.
        return new InfoInjector(this.viewComponent, this.dependency);
    }

    private Injector create(final SecurityTypeFragment securityTypeFragment) {
        securityTypeFragment.getClass();
        return new io.sentry.internal.debugmeta.c_2(this.viewComponent, this.dependency);
    }
}
