/*
 * Chooses which injector to build for one of three Exd screens, using the kind captured at
 * construction. create first checks the member's type by casting it, then builds the injector from
 * the stored AppComponent2 and FragmentMembersInjector2. Only the dialog branch also creates a new
 * InstrumentValidator and passes the dialog instance itself into the injector.
 */
package app.di8;

import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog;
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment;
import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment;

public final class ExdInjector implements injection.FragmentFactoryFunction {
    public final int kind;
    public final AppComponent2 component;

    public final FragmentMembersInjector2 dependencies;

    public ExdInjector(AppComponent2 component
            , AppComponent module
            , FragmentMembersInjector2 dependencies
            , int switching_field) {
        this.kind = switching_field;
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final injection.Injector create(Object member) {
        // kind 0 means CalvaLinDialog, 1 means ExdDetailsFragment, and any other value, such as 2
        // or -1, means ExdTransferSuccessFragment.
        switch (kind) {
            case 0: {
                CalvaLinDialog screenFactory = (CalvaLinDialog) member;

                // Calling getClass on the cast reference makes a null member throw
                // NullPointerException here, before the validator and holder are created.
                screenFactory.getClass();
                // A new InstrumentValidator is allocated on every call, so two dialogs never share
                // one instance.
                app.auth.InstrumentValidator fragment = new app.auth.InstrumentValidator();
                FragmentMembersInjector2 projectionsDependencies = dependencies;

                // The dialog itself is handed to NavigationHolder along with the validator, while
                // the other two branches pass only component and dependencies.
                return new app.push2.NavigationHolder(
                        component,
                        projectionsDependencies,
                        fragment,
                        screenFactory
                );
            }
            // The cast on the following line throws ClassCastException if the member is not an
            // ExdDetailsFragment.
            case 1: {
                ((ExdDetailsFragment) member).getClass();
                FragmentMembersInjector2 projectionsDependencies = dependencies;

                return new com.google.android.gms.internal.measurement.i3_2(
                        24,
                        component,
                        projectionsDependencies
                );
            }
            default: {
                ((ExdTransferSuccessFragment) member).getClass();
                FragmentMembersInjector2 projectionsDependencies = dependencies;

                // Unlike CymeNexInjector and InstrumentInjector, ComponentDispatcher is built here
                // without a leading int, so a different constructor runs.
                return new ComponentDispatcher(
                        component,
                        projectionsDependencies
                );
            }
        }
    }
}
