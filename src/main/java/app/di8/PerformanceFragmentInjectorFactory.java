/*
 * Builds the Injector for three performance screens: dividends, summary and trading savings. All
 * branches share the two app components and the chart FragmentInjector held as graphSource. The
 * summary and savings branches also create a fresh module and pass the fragment itself, while
 * dividends builds a u7 from the three shared values alone.
 */
package app.di8;

import app.fragmentinjection.FragmentFactoryFunction;
import app.fragmentinjection.Injector;
import app.performancemodules.PerformanceSummaryModule;
import app.performancemodules.TradingSavingsModule;
import app.di.screens.ScreenRegistryComponent;
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment;
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment;
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment;
import com.google.android.recaptcha.internal.u7;

public final class PerformanceFragmentInjectorFactory implements FragmentFactoryFunction {
    public final AppComponent2 appComponent;
    public final app.chart2.FragmentInjector graphSource;
    public final AppComponent scope;
    /**
     * 0 is dividends, 1 summary, and any other value trading savings.
     */
    public final int selector;

    public PerformanceFragmentInjectorFactory(AppComponent2 appComponent, AppComponent appComponent2, app.chart2.FragmentInjector fragmentInjector, int selector) {
        this.appComponent = appComponent;
        this.scope = appComponent2;
        this.graphSource = fragmentInjector;
        this.selector = selector;
    }

    @Override
    public final Injector create(Object target) {
        switch (this.selector) {
            case 0:
                ((PerformanceDividendsFragment) target).getClass();
                AppComponent appComponent = this.scope;
                app.chart2.FragmentInjector fragmentInjector = this.graphSource;
                AppComponent2 appComponent2 = this.appComponent;
                // The values are read into locals in a different order, but the u7 constructor
                // receives appComponent first, scope second and graphSource third.
                return new u7(appComponent2, appComponent, fragmentInjector);
            case 1:
                PerformanceSummaryFragment performanceSummaryFragment = (PerformanceSummaryFragment) target;
                performanceSummaryFragment.getClass();
                // A new PerformanceSummaryModule per call; it goes fourth and the fragment fifth.
                PerformanceSummaryModule summaryModule = new PerformanceSummaryModule();
                AppComponent2 appComponent3 = this.appComponent;
                AppComponent appComponent4 = this.scope;
                app.chart2.FragmentInjector fragmentInjector2 = this.graphSource;
                // The summary injector is a ScreenRegistryComponent, the same type that
                // GraphFragmentInjectorFactory takes as its graph source.
                return new ScreenRegistryComponent(appComponent3, appComponent4, fragmentInjector2, summaryModule, performanceSummaryFragment);
            default:
                PerformanceTradingSavingsFragment performanceTradingSavingsFragment = (PerformanceTradingSavingsFragment) target;
                performanceTradingSavingsFragment.getClass();
                TradingSavingsModule tradingSavingsModule = new TradingSavingsModule();
                AppComponent2 appComponent5 = this.appComponent;
                AppComponent appComponent6 = this.scope;
                app.chart2.FragmentInjector fragmentInjector3 = this.graphSource;
                // ScreensInjector is also the type that LeverageInjectorFactory takes as its
                // source.
                return new ScreensInjector(appComponent5, appComponent6, fragmentInjector3, tradingSavingsModule, performanceTradingSavingsFragment);
        }
    }
}
