/*
 * Returns the Injector for one of four performance graph fragments, chosen by the selector. Every
 * branch pairs the AppComponent2 with the ScreenRegistryComponent held as graphSource. The equity
 * and profit-loss branches share ProfitEquityInjector and differ only by its last argument.
 */
package app.di8;

import app.fragmentinjection.FragmentFactoryFunction;
import app.fragmentinjection.Injector;
import app.di.screens.ScreenRegistryComponent;
import com.miralio.features.performance.impl.presentation.summary.graphs.equity.views.fragments.EquityFragment;
import com.miralio.features.performance.impl.presentation.summary.graphs.orders.views.fragments.TotalOrdersFragment;
import com.miralio.features.performance.impl.presentation.summary.graphs.profit.views.fragments.ProfitLossFragment;
import com.miralio.features.performance.impl.presentation.summary.graphs.volume.views.fragments.TradingVolumeFragment;
import io.sentry.internal.debugmeta.c_2;

public final class GraphFragmentInjectorFactory implements FragmentFactoryFunction {
    public final AppComponent2 appComponent;
    public final ScreenRegistryComponent graphSource;
    /**
     * 0 is equity, 1 profit and loss, 2 total orders, and anything else trading volume. The chain
     * tests i != 2 before the final else, so 2 is the only value that reaches the total-orders
     * branch.
     */
    public final int selector;

    public GraphFragmentInjectorFactory(AppComponent2 appComponent, AppComponent appComponent2, app.chart2.FragmentInjector fragmentInjector, ScreenRegistryComponent screenRegistryComponent, int i) {
        this.selector = i;
        this.appComponent = appComponent;
        this.graphSource = screenRegistryComponent;
    }

    @Override
    public final Injector create(Object obj) {
        int i = this.selector;
        if (i == 0) {
            ((EquityFragment) obj).getClass();
            ScreenRegistryComponent screenRegistryComponent = this.graphSource;
            AppComponent2 appComponent2 = this.appComponent;
            // The trailing 0 here and the 1 in the next branch are the only difference between the
            // equity and profit-loss injectors.
            return new ProfitEquityInjector(appComponent2, screenRegistryComponent, 0);
        } else if (i == 1) {
            ((ProfitLossFragment) obj).getClass();
            ScreenRegistryComponent screenRegistryComponent2 = this.graphSource;
            AppComponent2 appComponent22 = this.appComponent;
            return new ProfitEquityInjector(appComponent22, screenRegistryComponent2, 1);
        } else if (i != 2) {
            ((TradingVolumeFragment) obj).getClass();
            ScreenRegistryComponent screenRegistryComponent3 = this.graphSource;
            AppComponent2 appComponent23 = this.appComponent;
            // Negative selectors and anything above 2 land here; for example, both 3 and -1 give
            // the trading-volume injector.
            return new ComponentDispatcher(18, appComponent23, screenRegistryComponent3);
        } else {
            ((TotalOrdersFragment) obj).getClass();
            AppComponent2 appComponent24 = this.appComponent;
            ScreenRegistryComponent screenRegistryComponent4 = this.graphSource;
            // The false and 29 are passed unchanged to c_2's constructor after the two shared
            // dependencies.
            return new c_2(appComponent24, screenRegistryComponent4, false, 29);
        }
    }
}
