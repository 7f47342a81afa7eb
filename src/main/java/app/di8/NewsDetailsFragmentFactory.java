/*
 * Turns a flow fragment into its injector. The variant set at construction chooses both the
 * expected fragment type and the injector class: 0 builds a ScreensInjector, 1 a
 * PopupTerminalInjector, and any other value an AnalyticsDetailsInjector.
 */
package app.di8;

import app.dispatch7.AnalyticsDetailsInjector;
import app.state2.DetailsNavigator;
import app.state2.Navigator;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment;
import com.miralio.news.presentation.details.NewsDetailsFlowFragment;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment;
import inject.AndroidInjector;
import inject.FragmentFactoryFunction;
import ralsarex.theme.RalsaRexTheme;
import viewmodel3.ScreenViewModel;

/**
 * Creates the injector for three flow fragments. Each result receives the same three components, a
 * fresh navigator, a fresh RalsaRexTheme and the fragment itself.
 */
public final class NewsDetailsFragmentFactory implements FragmentFactoryFunction {

    /**
     * Final and read on every create call, so one factory always builds the same injector class.
     * Values other than 0 and 1 all reach the default branch.
     */
    public final int variant;
    public final AppComponent2 context;
    /**
     * Holds the TerminalComponent argument despite its name. It is passed third to every injector,
     * after context and settings.
     */
    public final TerminalComponent router;
    public final AppComponent settings;

    public NewsDetailsFragmentFactory(AppComponent2 appComponent2, AppComponent screenComponent, TerminalComponent terminalComponent, int i) {
        this.variant = i;
        this.context = appComponent2;
        this.settings = screenComponent;
        this.router = terminalComponent;
    }

    @Override
    public final AndroidInjector create(Object containerObject) {
        switch (variant) {
            case 0:
                NewsDetailsFlowFragment target = (NewsDetailsFlowFragment) containerObject;
                // Calling getClass() on the cast value turns a null fragment into a
                // NullPointerException before anything is built. A fragment of another type
                // already fails at the cast.
                target.getClass();
                return new ScreensInjector(context, settings, router, new ScreenViewModel(), new RalsaRexTheme(), target);
            case 1:
                PopupTerminalFragment target2 = (PopupTerminalFragment) containerObject;
                target2.getClass();
                return new PopupTerminalInjector(context, settings, router, new Navigator(), new RalsaRexTheme(), target2);
            default:
                TradingAnalyticsDetailsFlowFragment target3 = (TradingAnalyticsDetailsFlowFragment) containerObject;
                target3.getClass();
                return new AnalyticsDetailsInjector(context, settings, router, new DetailsNavigator(), new RalsaRexTheme(), target3);
        }
    }
}
