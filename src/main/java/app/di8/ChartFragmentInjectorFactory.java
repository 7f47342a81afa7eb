/*
 * Maps a screen object to a ScreenInjector, taking the branch picked by the variant fixed at
 * construction. Every branch passes the same five held dependencies (component, router, scope,
 * dataSource, lifecycle) to the injector it builds, so instances of this class differ only by
 * variant. Variant 2 builds a ChartFragmentInjector with no trailing number, while the other
 * branches add a fixed number for FragmentInjector or ScreenInjectors. Each create call returns a
 * new injector, and nothing is kept between calls.
 */
package app.di8;

import app.androidinject.FragmentFactoryFunction;
import app.androidinject.ScreenInjector;
import app.chart2.ChartFragmentInjector;
import app.compose3.FragmentInjector;
import app.injection.ScreenInjectors;
import com.miralio.calendar.presentation.CalendarFragment;
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.UpcomingHmrPeriodsFragment;
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentChartFragment;
import com.miralio.news.presentation.list.NewsFragment;
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment;

/**
 * Variant 0 expects a CalendarFragment, 1 a NewsFragment, 2 an InstrumentChartFragment and 3 a
 * TradingAnalyticsSymbolListFragment; 4 and every other value, negatives included, expect an
 * UpcomingHmrPeriodsFragment.
 */
public final class ChartFragmentInjectorFactory implements FragmentFactoryFunction {
    public final int variant;
    public final AppComponent2 component;
    public final AppComponent router;
    public final TerminalComponent scope;
    public final PopupTerminalInjector dataSource;
    public final LifecycleInjector lifecycle;

    /**
     * Stores all six arguments without checking them; variant is final, so one instance always
     * takes the same branch.
     */
    public ChartFragmentInjectorFactory(AppComponent2 component, AppComponent router, TerminalComponent scope, PopupTerminalInjector dataSource, LifecycleInjector lifecycle, int variant) {
        this.variant = variant;
        this.component = component;
        this.router = router;
        this.scope = scope;
        this.dataSource = dataSource;
        this.lifecycle = lifecycle;
    }

    /**
     * The cast followed by getClass() only checks the screen. A screen of the wrong type throws
     * ClassCastException and a null screen throws NullPointerException, both before any injector
     * is built, and the screen is never passed on.
     */
    @Override
    public final ScreenInjector create(Object screen) {
        switch (variant) {
            case 0: {
                ((CalendarFragment) screen).getClass();
                LifecycleInjector lifecycle = this.lifecycle;
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                TerminalComponent scope = this.scope;
                PopupTerminalInjector dataSource = this.dataSource;
                // Cases 0 and 1 call the same FragmentInjector constructor with the same
                // dependencies and differ only in this trailing number: 2 here, 3 there.
                return new FragmentInjector(component, router, scope, dataSource, lifecycle, 2);
            }
            case 1: {
                ((NewsFragment) screen).getClass();
                LifecycleInjector lifecycle = this.lifecycle;
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                TerminalComponent scope = this.scope;
                PopupTerminalInjector dataSource = this.dataSource;
                return new FragmentInjector(component, router, scope, dataSource, lifecycle, 3);
            }
            case 2: {
                ((InstrumentChartFragment) screen).getClass();
                PopupTerminalInjector dataSource = this.dataSource;
                LifecycleInjector lifecycle = this.lifecycle;
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                TerminalComponent scope = this.scope;
                // The only branch here with no trailing number; ChartFragmentInjector takes just
                // the five dependencies.
                return new ChartFragmentInjector(component, router, scope, dataSource, lifecycle);
            }
            case 3: {
                ((TradingAnalyticsSymbolListFragment) screen).getClass();
                LifecycleInjector lifecycle = this.lifecycle;
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                TerminalComponent scope = this.scope;
                PopupTerminalInjector dataSource = this.dataSource;
                // ScreenInjectors gets 11 here and 12 in the default branch, the only difference
                // between the two calls.
                return new ScreenInjectors(component, router, scope, dataSource, lifecycle, 11);
            }
            // Reached for 4 and for every value outside 0 to 3.
            default: {
                ((UpcomingHmrPeriodsFragment) screen).getClass();
                LifecycleInjector lifecycle = this.lifecycle;
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                TerminalComponent scope = this.scope;
                PopupTerminalInjector dataSource = this.dataSource;
                return new ScreenInjectors(component, router, scope, dataSource, lifecycle, 12);
            }
        }
    }
}
