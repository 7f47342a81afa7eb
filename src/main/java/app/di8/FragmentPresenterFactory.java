/*
 * Builds the injector for a theme switcher, trading analytics list or VPS fragment. It uses an
 * AppComponent, an ActivityComponent and a third parent object whose real type each kind expects
 * to be different. One constructor fixes kind 1 for the analytics list, and the other takes the
 * kind from its caller.
 */
package app.di8;

import analytics.AnalyticsListInjector;
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFragment;
import com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment;
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment;
import injectors.FragmentFactoryFunction;
import injectors.Injector;

public final class FragmentPresenterFactory implements FragmentFactoryFunction {
    // Selects which fragment injector create() builds.
    public final int kind;
    public final ActivityComponent screenComponent;
    /**
     * Declared as Injector, but each create overload casts it: kind 0 needs a
     * FragmentSubcomponent, kind 1 a com.bumptech.glide.f_2 and kind 2 a
     * com.google.firebase.messaging.x_2. Otherwise ClassCastException is thrown when create runs,
     * not at construction.
     */
    public final Injector terminalComponent;
    public final AppComponent viewComponent;

    @Override
    public final Injector create(Object obj) {
        // Kind 2 and any value above 1 or below 0 go to the VPS overload.
        switch (this.kind) {
            case 0:
                return create((ThemeSwitcherFragment) obj);
            case 1:
                return create((TradingAnalyticsListFragment) obj);
            default:
                return create((VpsFragment) obj);
        }
    }

    /**
     * Always yields kind 1, which matches the f_2 parent it receives, so create() must then be
     * given a TradingAnalyticsListFragment.
     */
    public FragmentPresenterFactory(AppComponent appComponent, ActivityComponent activityComponent, FragmentSubcomponent fragmentSubcomponent, com.bumptech.glide.f_2 parentComponent) {
        this.kind = 1;
        this.viewComponent = appComponent;
        this.screenComponent = activityComponent;
        this.terminalComponent = parentComponent;
    }

    public FragmentPresenterFactory(AppComponent appComponent, ActivityComponent activityComponent, Injector parentComponent, int i) {
        this.kind = i;
        this.viewComponent = appComponent;
        this.screenComponent = activityComponent;
        this.terminalComponent = parentComponent;
    }

    private Injector create(final TradingAnalyticsListFragment tradingAnalyticsListFragment) {
        tradingAnalyticsListFragment.getClass();
        return new AnalyticsListInjector(this.viewComponent, this.screenComponent, (com.bumptech.glide.f_2) this.terminalComponent);
    }

    private Injector create(final ThemeSwitcherFragment themeSwitcherFragment) {
        themeSwitcherFragment.getClass();
        // The theme switcher fragment itself is passed into the new FragmentSubcomponent. The VPS
        // overload below passes only the three components.
        return new FragmentSubcomponent(this.viewComponent, this.screenComponent, (FragmentSubcomponent) this.terminalComponent, themeSwitcherFragment);
    }

    private Injector create(final VpsFragment vpsFragment) {
        vpsFragment.getClass();
        return new FragmentSubcomponent(this.viewComponent, this.screenComponent, (com.google.firebase.messaging.x_2) this.terminalComponent);
    }
}
