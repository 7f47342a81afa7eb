/*
 * Creates the injector for one of the same two execution-mode information fragments as
 * ExecutionModeInfoFactory, but with the injector classes swapped. Kind 0 casts to
 * InformationExecutionModeFragment and builds a two-argument InfoInjector. Any other kind casts to
 * MT4AlertInformationExecutionModeFragment and builds a different injector. Both use the
 * AppComponent and ExecutionModeComponent stored at construction.
 */
package app.di8;

import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment;
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment;

import info.InfoInjector;
import injectors.FragmentFactoryFunction;
import injectors.Injector;

public final class ExecutionModePresenterFactory implements FragmentFactoryFunction {
    // Selects which fragment injector create() builds.
    public final int kind;
    public final ExecutionModeComponent screenComponent;
    public final AppComponent viewComponent;

    @Override
    public final Injector create(Object obj) {
        // A fragment of the wrong class for the kind throws ClassCastException at the cast, before
        // the matching overload runs.
        switch (this.kind) {
            case 0:
                return create((InformationExecutionModeFragment) obj);
            default:
                return create((MT4AlertInformationExecutionModeFragment) obj);
        }
    }

    public ExecutionModePresenterFactory(AppComponent appComponent, ActivityComponent activityComponent, ExecutionModeComponent executionModeComponent, int i) {
        this.kind = i;
        this.viewComponent = appComponent;
        this.screenComponent = executionModeComponent;
    }

    private Injector create(MT4AlertInformationExecutionModeFragment m4AlertInformationExecutionModeFragment) {
        // getClass() throws NullPointerException on a null fragment, so nothing is built for it.
        m4AlertInformationExecutionModeFragment.getClass();
        return new com.google.android.gms.internal.measurement.i3_2(this.viewComponent, this.screenComponent);
    }

    private Injector create(InformationExecutionModeFragment informationExecutionModeFragment) {
        informationExecutionModeFragment.getClass();
        // Unlike ExecutionModeInfoFactory, which passes an extra byte to InfoInjector for the MT4
        // alert fragment, this call uses the two-argument InfoInjector constructor for the
        // information fragment.
        return new InfoInjector(this.viewComponent, this.screenComponent);
    }
}
