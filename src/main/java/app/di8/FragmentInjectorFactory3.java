/*
 * Creates the Injector for one of seven tab and dialog screens, with the screen fixed by the
 * selector given at construction. Each branch casts the target, null-checks it through getClass(),
 * and passes the two app components and the FragmentMembersInjector to an injector class specific
 * to that branch. Some branches also build a fresh module or helper object on every call, and the
 * two dialog branches pass the target itself along as well.
 */
package app.di8;

import app.fragmentinjection.FragmentFactoryFunction;
import app.fragmentinjection.Injector;
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment;
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment;
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment;
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog;
import com.miralio.tabs.impl.presentation.view.MainTabsFragment;
import com.miralio.tabscontainer.features.impl.TabsContainerFragment;

public final class FragmentInjectorFactory3 implements FragmentFactoryFunction {
    public final AppComponent2 appComponent;
    public final app.syneRen.FragmentMembersInjector context;
    public final AppComponent scope;
    /**
     * Selects the branch: 0 main tabs, 1 market, 2 close-all confirmation dialog, 3 instrument
     * price alerts dialog, 4 home tab, 5 trade tab, and any other value the tabs container.
     */
    public final int selector;

    /**
     * The second constructor argument is stored in scope and the third in context, so the
     * parameter order differs from the field declaration order; callers must follow the parameter
     * order.
     */
    public FragmentInjectorFactory3(AppComponent2 appComponent, AppComponent appComponent2, app.syneRen.FragmentMembersInjector fragmentMembersInjector, int selector) {
        this.appComponent = appComponent;
        this.scope = appComponent2;
        this.context = fragmentMembersInjector;
        this.selector = selector;
    }

    @Override
    public final Injector create(Object target) {
        switch (this.selector) {
            case 0:
                MainTabsFragment mainTabsFragment = (MainTabsFragment) target;
                // The cast above already rejects a target of the wrong type; getClass() is there
                // only to throw NullPointerException for a null target.
                mainTabsFragment.getClass();
                app.syneRen.FragmentMembersInjector objects = this.context;
                return new ComponentDispatcher(this.appComponent, this.scope, objects);
            case 1:
                MarketFragment marketFragment = (MarketFragment) target;
                marketFragment.getClass();
                // A new MarketModule is built on every call, so market fragments injected through
                // this factory each get their own module instance.
                app.tabmodules.MarketModule marketModule = new app.tabmodules.MarketModule();
                AppComponent2 appComponent = this.appComponent;
                AppComponent appComponent2 = this.scope;
                app.syneRen.FragmentMembersInjector objects2 = this.context;
                return new app.compose3.FragmentInjector(appComponent, appComponent2, objects2, marketModule);
            case 2:
                CloseAllConfirmationDialog closeAllConfirmationDialog = (CloseAllConfirmationDialog) target;
                closeAllConfirmationDialog.getClass();
                // The 22 is passed straight to AccountCardFragmentFactory's constructor, and only
                // that class gives it meaning.
                app.accountcard.AccountCardFragmentFactory accountCardFragmentFactory = new app.accountcard.AccountCardFragmentFactory(22);
                AppComponent2 appComponent3 = this.appComponent;
                AppComponent appComponent4 = this.scope;
                app.syneRen.FragmentMembersInjector objects3 = this.context;
                // Unlike the fragment branches above, this branch passes the dialog instance
                // itself into the injector, as case 3 does.
                return new TypedDispatcher(appComponent3, appComponent4, objects3, accountCardFragmentFactory, closeAllConfirmationDialog);
            case 3:
                InstrumentPriceAlertsDialog instrumentPriceAlertsDialog = (InstrumentPriceAlertsDialog) target;
                instrumentPriceAlertsDialog.getClass();
                app.presentation.helpers.UiHelpers uiHelpers = new app.presentation.helpers.UiHelpers();
                AppComponent2 appComponent5 = this.appComponent;
                AppComponent appComponent6 = this.scope;
                app.syneRen.FragmentMembersInjector fragmentMembersInjector2 = this.context;
                return new app.cardstate.CardStateMapper(appComponent5, appComponent6, fragmentMembersInjector2, uiHelpers, instrumentPriceAlertsDialog);
            case 4:
                TabHomeFragment tabHomeFragment = (TabHomeFragment) target;
                tabHomeFragment.getClass();
                app.syneRen.FragmentMembersInjector objects4 = this.context;
                return new MultiTypeHolder(this.appComponent, this.scope, objects4);
            case 5:
                TabTradeFragment tabTradeFragment = (TabTradeFragment) target;
                tabTradeFragment.getClass();
                // Like the market branch, this builds a new TabTradeModule per call and passes it
                // after the three shared dependencies.
                app.tabmodules.TabTradeModule tabTradeModule = new app.tabmodules.TabTradeModule();
                AppComponent2 appComponent7 = this.appComponent;
                AppComponent appComponent8 = this.scope;
                app.syneRen.FragmentMembersInjector objects5 = this.context;
                return new app.injection.ScreenInjectors(appComponent7, appComponent8, objects5, tabTradeModule);
            default:
                TabsContainerFragment tabsContainerFragment = (TabsContainerFragment) target;
                tabsContainerFragment.getClass();
                app.syneRen.FragmentMembersInjector objects6 = this.context;
                // Any selector outside 0 to 5, negatives included, ends here with the tabs
                // container injector.
                return new DependencyFactory(this.appComponent, this.scope, objects6);
        }
    }
}
