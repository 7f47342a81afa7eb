/*
 * Builds the injector for one of two execution-mode information fragments by picking a private
 * create overload from the kind. Kind 0 treats the argument as an
 * InformationExecutionModeFragment, and any other kind treats it as an
 * MT4AlertInformationExecutionModeFragment. Both overloads pass the same AppComponent and
 * ExecutionModeComponent, captured at construction, into a new injector.
 */
package app.di8;

import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment;
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment;

import info.InfoInjector;
import injectors.FragmentFactoryFunction;
import injectors.Injector;

public final class ExecutionModeInfoFactory implements FragmentFactoryFunction {
    // Selects which fragment injector create() builds.
    public final int kind;
    public final ExecutionModeComponent screenComponent;
    public final AppComponent viewComponent;

    @Override
    public final Injector create(Object obj) {
        // The kind must match the fragment passed in; for example, kind 0 given an
        // MT4AlertInformationExecutionModeFragment fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return create((InformationExecutionModeFragment) obj);
            default:
                return create((MT4AlertInformationExecutionModeFragment) obj);
        }
    }

    public ExecutionModeInfoFactory(AppComponent appComponent, ActivityComponent activityComponent, ExecutionModeComponent executionModeComponent, int i) {
        this.kind = i;
        this.viewComponent = appComponent;
        this.screenComponent = executionModeComponent;
    }

    private Injector create(MT4AlertInformationExecutionModeFragment m4AlertInformationExecutionModeFragment) {
        // Throws NullPointerException for a null fragment before any injector is created.
        m4AlertInformationExecutionModeFragment.getClass();
        // The extra byte argument picks a different InfoInjector constructor from the two-argument
        // one that ExecutionModePresenterFactory calls.
        return new InfoInjector(this.viewComponent, this.screenComponent, (byte) 0);
    }

    private Injector create(InformationExecutionModeFragment informationExecutionModeFragment) {
        // Null fails here too, so neither overload ever builds an injector for a missing fragment.
        informationExecutionModeFragment.getClass();
        return new io.sentry.internal.debugmeta.c_2(this.viewComponent, this.screenComponent);
    }
}
