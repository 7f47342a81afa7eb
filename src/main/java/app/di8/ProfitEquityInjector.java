/*
 * Injects the same four fields into either the equity chart fragment or the profit-and-loss
 * fragment, depending on kind. Both branches take the fragment injector and view-model factory
 * from the stored ScreenRegistryComponent and an event sink from the app component's provider.
 * Each also creates a new InformationDialogs built with 5.
 */
package app.di8;

import com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments.EquityFragment;
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment;

public final class ProfitEquityInjector implements injection.Injector {
    public final int kind;
    public final AppComponent2 component;

    public final app.di.screens.ScreenRegistryComponent presenterFactory;

    public ProfitEquityInjector(AppComponent2 component
            , app.di.screens.ScreenRegistryComponent presenterFactory
            , int switching_field) {
        this.kind = switching_field;
        this.component = component;
        this.presenterFactory = presenterFactory;
    }

    @Override
    public final void inject(Object member) {
        // kind 0 expects EquityFragment; any other value expects ProfitLossFragment, so a mismatch
        // throws ClassCastException before any field is set.
        switch (kind) {
            case 0: {
                EquityFragment fragment = (EquityFragment) member;
                fragment.fragmentInjector = presenterFactory.fragmentInjector();
                fragment.viewModelFactory = presenterFactory.viewModelFactory();
                // The sink is read from the component's eventSinkProvider at injection time and
                // cast to EventSink before assignment.
                fragment.eventSink = (events.EventSink) component.eventSinkProvider.get();
                // Each injection allocates its own InformationDialogs, so two fragments never
                // share one instance.
                fragment.informationDialogs = new app.crypto.InformationDialogs(
                    5
                );
                break;
            }
            default: {
                ProfitLossFragment fragment = (ProfitLossFragment) member;
                fragment.fragmentInjector = presenterFactory.fragmentInjector();
                fragment.viewModelFactory = presenterFactory.viewModelFactory();
                fragment.eventSink = (events.EventSink) component.eventSinkProvider.get();
                fragment.informationDialogs = new app.crypto.InformationDialogs(
                    5
                );
                break;
            }
        }
    }
}
