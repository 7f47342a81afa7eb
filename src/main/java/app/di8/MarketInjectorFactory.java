/*
 * Chooses the injector for one of five market screens from the stored index: 0 calendar, 1 news, 2
 * opportunities, 3 premier market report, and any other value trading analytics cards. Each branch
 * first casts the fragment, so a mismatch throws ClassCastException. It then passes the four
 * components kept from the constructor to the injector it builds. Two branches also create a fresh
 * helper object per call, so injectors from those cases never share it.
 */
package app.di8;

import com.miralio.calendar.presentation.CalendarFragment;
import com.miralio.movers.presentation.OpportunityFragment;
import com.miralio.news.presentation.list.NewsFragment;
import com.miralio.premier.impl.presentation.market.views.PremierMarketReportFragment;
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment;

import app.analytics.AnalyticsComponent;
import app.dialogs.DialogInjectionBuilder;
import app.injection.FragmentFactoryFunction;
import app.injection.InstanceInjector;
import app.popups.RalroRexBinder;
import app.registry.HolderRegistry;
import app.database.adapters.ResourceHolder;
import app.trading.TradingComponent;

public final class MarketInjectorFactory implements FragmentFactoryFunction {

    public final int caseIndex;
    public final AppComponent appComponent;
    public final HostComponent featureComponent;
    public final TradingComponent tradingComponent;
    public final AnalyticsComponent analyticsComponent;

    public MarketInjectorFactory(AppComponent appComponent, HostComponent hostComponent, TradingComponent tradingComponent, AnalyticsComponent analyticsComponent, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
        this.featureComponent = hostComponent;
        this.tradingComponent = tradingComponent;
        this.analyticsComponent = analyticsComponent;
    }

    @Override
    public final InstanceInjector createInjector(Object obj) {
        // caseIndex is final, so one factory instance always serves the same screen type.
        switch (caseIndex) {
            case 0:
                ((CalendarFragment) obj).getClass();
                AnalyticsComponent analytics = this.analyticsComponent;
                AppComponent appComponent = this.appComponent;
                HostComponent hostComponent = this.featureComponent;
                TradingComponent trading = this.tradingComponent;
                // AccountComponent gets tag 21 here and 22 for news, and that tag is the only
                // difference between the two calls.
                return new AccountComponent(appComponent, hostComponent, trading, analytics, 21);
            case 1:
                ((NewsFragment) obj).getClass();
                AnalyticsComponent analytics2 = this.analyticsComponent;
                AppComponent appComponent3 = this.appComponent;
                HostComponent hostComponent2 = this.featureComponent;
                TradingComponent trading2 = this.tradingComponent;
                return new AccountComponent(appComponent3, hostComponent2, trading2, analytics2, 22);
            case 2:
                OpportunityFragment opportunityFragment = (OpportunityFragment) obj;
                opportunityFragment.getClass();
                // A fresh DialogInjectionBuilder goes to RalroRexBinder together with the fragment
                // itself. This is the only branch in this method that passes the fragment instance
                // on.
                DialogInjectionBuilder dialogInjectionBuilder = new DialogInjectionBuilder();
                AppComponent appComponent5 = this.appComponent;
                HostComponent hostComponent3 = this.featureComponent;
                TradingComponent trading3 = this.tradingComponent;
                AnalyticsComponent analytics3 = this.analyticsComponent;
                return new RalroRexBinder(appComponent5, hostComponent3, trading3, analytics3, dialogInjectionBuilder, opportunityFragment);
            case 3:
                ((PremierMarketReportFragment) obj).getClass();
                // A new HolderRegistry per call goes to ResourceHolder alongside the four
                // components.
                HolderRegistry holderRegistry = new HolderRegistry();
                AppComponent appComponent7 = this.appComponent;
                HostComponent hostComponent4 = this.featureComponent;
                TradingComponent trading4 = this.tradingComponent;
                AnalyticsComponent analytics4 = this.analyticsComponent;
                return new ResourceHolder(appComponent7, hostComponent4, trading4, analytics4, holderRegistry);
            // Any index above 3 or below 0 reaches the trading analytics cards case.
            default:
                ((TradingAnalyticsCardsFragment) obj).getClass();
                TradingComponent trading5 = this.tradingComponent;
                AnalyticsComponent analytics5 = this.analyticsComponent;
                AppComponent appComponent9 = this.appComponent;
                HostComponent hostComponent5 = this.featureComponent;
                // DependencyFactory gets the four components with no tag or helper object.
                return new DependencyFactory(appComponent9, hostComponent5, trading5, analytics5);
        }
    }
}
