/*
 * Creates the injector for the chart or help screen of the summary feature, chosen by kind. Only
 * kind and the FragmentMembersInjector2 are stored. Each branch validates the member's type, then
 * passes a fixed int and those dependencies to a new injector.
 */
package app.di8;

import com.miralio.features.cymenex.presentation.summary.chart.views.fragments.VellaToChartFragment;
import com.miralio.features.cymenex.presentation.summary.help.views.fragments.VellaToHelpFragment;

public final class VellaToInjector implements injection.FragmentFactoryFunction {
    public final int kind;
    public final FragmentMembersInjector2 dependencies;

    public VellaToInjector(AppComponent2 component
            , AppComponent module
            , com.google.firebase.messaging.x_2 repository
            , FragmentMembersInjector2 dependencies
            , int switching_field) {
        this.kind = switching_field;
        this.dependencies = dependencies;
    }

    @Override
    public final injection.Injector create(Object member) {
        // kind 0 expects VellaToChartFragment and passes 14; any other kind expects
        // VellaToHelpFragment and passes 7, and a mismatched or null member throws before
        // construction.
        switch (kind) {
            case 0: {
                ((VellaToChartFragment) member).getClass();
                return new io.sentry.v5_2(
                        14,
                        dependencies
                );
            }
            default: {
                ((VellaToHelpFragment) member).getClass();
                return new app.util2.TaggedHandler(
                        7,
                        dependencies
                );
            }
        }
    }
}
