/*
 * Builds the injector for one of 25 terminal, chart, order, price-alert and analytics screens,
 * selected by the kind fixed at construction. All four constructor arguments are stored and handed
 * to each injector. create casts the member to the screen type that kind expects, which throws for
 * a null or mismatched member. It then either passes the four stored objects plus a trailing int,
 * or creates a new helper object and passes it along with the screen itself. Cases 0 to 23 are
 * explicit; every other kind falls to the default TradingViewTerminalFragment branch.
 */
package app.di8;

import com.miralio.features.calculator.impl.presentation.CalculatorDialog;
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog;
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment;
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog;
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment;
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog;
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment;
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment;
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment;
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog;
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment;
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog;
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TradingViewTerminalFragment;
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomDialog;

public final class ScreenInjectorProvider implements injection.FragmentFactoryFunction {
    public final int kind;
    public final AppComponent2 component;

    /**
     * Stored because every branch passes it on, together with repository, to the injector it
     * builds.
     */
    public final AppComponent module;

    public final TerminalComponent repository;

    public final PopupTerminalInjector dependencies;

    public ScreenInjectorProvider(AppComponent2 component
            , AppComponent module
            , TerminalComponent repository
            , PopupTerminalInjector dependencies
            , int switching_field) {
        this.kind = switching_field;
        this.component = component;
        this.module = module;
        this.repository = repository;
        this.dependencies = dependencies;
    }

    // kind selects the screen whose injector is built
    @Override
    public final injection.Injector create(Object member) {
        switch (kind) {
            // Case 0 creates a CalculatorModule with 4 and passes it as a fifth argument; unlike
            // most helper-creating branches, the dialog itself is not passed.
            case 0: {
                ((CalculatorDialog) member).getClass();
                calculator.CalculatorModule screenFactory = new calculator.CalculatorModule(4);

                return new com.bumptech.glide.f_2(
                        component,
                        module,
                        repository,
                        dependencies,
                        screenFactory
                );
            }
            // ChartSettingsDialogFragment gets a new AppRuntimeHelper, and both the helper and the
            // dialog go to the six-argument FragmentMembersInjector.
            case 1: {
                ChartSettingsDialogFragment screenFactory = (ChartSettingsDialogFragment) member;

                // getClass on the cast reference throws NullPointerException for a null member
                // before the helper is allocated; the same pattern guards every branch that builds
                // a helper.
                screenFactory.getClass();
                app.auth.AppRuntimeHelper fragment = new app.auth.AppRuntimeHelper();

                return new FragmentMembersInjector(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // Cases 2 and 10 both build TerminalScreenInjector with the stored objects and a
            // trailing int, 1 and 3 respectively; cases 4 and 15 use the six-argument form of the
            // same class.
            case 2: {
                ((FullScreenHeaderFragment) member).getClass();
                PopupTerminalInjector projectionsDependencies = dependencies;

                return new app.dispatch7.TerminalScreenInjector(
                        component,
                        module,
                        repository,
                        projectionsDependencies,
                        1
                );
            }
            // HeaderFragment here and TerminalAccountFragment in case 20 both get an
            // AccountHeaderInjector, told apart only by the trailing 4 or 9.
            case 3: {
                ((HeaderFragment) member).getClass();
                PopupTerminalInjector projectionsDependencies = dependencies;

                return new header.AccountHeaderInjector(
                        component,
                        module,
                        repository,
                        projectionsDependencies,
                        4
                );
            }
            // HmrPeriodDialog here and HmrPeriodsFragment in case 5 each get a new
            // SubtitleDecoderFactory, but different injector classes wrap them.
            case 4: {
                HmrPeriodDialog screenFactory = (HmrPeriodDialog) member;

                screenFactory.getClass();
                app.subtitle.SubtitleDecoderFactory fragment = new app.subtitle.SubtitleDecoderFactory();

                return new app.dispatch7.TerminalScreenInjector(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            case 5: {
                HmrPeriodsFragment screenFactory = (HmrPeriodsFragment) member;

                screenFactory.getClass();
                app.subtitle.SubtitleDecoderFactory fragment = new app.subtitle.SubtitleDecoderFactory();

                return new hmr.HmrPeriodsInjector(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // IndicatorSettingsDialog receives a new IndicatorSettingsFactory, which is wrapped
            // together with the dialog in a ScreenRegistryComponent.
            case 6: {
                IndicatorSettingsDialog screenFactory = (IndicatorSettingsDialog) member;

                screenFactory.getClass();
                indicator.IndicatorSettingsFactory fragment = new indicator.IndicatorSettingsFactory();

                return new app.di.screens.ScreenRegistryComponent(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // The indicators menu here and OpenOrderDialog in case 17 each receive their own
            // AppHelper; they never share one because each call allocates a new instance.
            case 7: {
                IndicatorsMenuDialogFragment screenFactory = (IndicatorsMenuDialogFragment) member;

                screenFactory.getClass();
                support.AppHelper fragment = new support.AppHelper();

                return new app.injection.ScreenInjectors(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // InstrumentInfoFragment gets a new UiHelpers through the five-argument
            // FragmentInjector form, without the fragment itself; case 21 uses the six-argument
            // form.
            case 8: {
                ((InstrumentInfoFragment) member).getClass();
                app.presentation.helpers.UiHelpers screenFactory = new app.presentation.helpers.UiHelpers();

                return new FragmentInjector(
                        component,
                        module,
                        repository,
                        dependencies,
                        screenFactory
                );
            }
            // InstrumentSpecFragment needs no helper: only the four stored objects are passed, so
            // this is the shortest f_2 constructor used in this method.
            case 9: {
                ((InstrumentSpecFragment) member).getClass();
                PopupTerminalInjector projectionsDependencies = dependencies;

                return new com.bumptech.glide.f_2(
                        component,
                        module,
                        repository,
                        projectionsDependencies
                );
            }
            case 10: {
                ((NewOrderButtonsFragment) member).getClass();
                PopupTerminalInjector projectionsDependencies = dependencies;

                return new app.dispatch7.TerminalScreenInjector(
                        component,
                        module,
                        repository,
                        projectionsDependencies,
                        3
                );
            }
            // NewOrderFormDialog here and CloseAllConfirmationDialog in case 12 both get an
            // AccountCardFragmentFactory, built with 8 and 22 respectively.
            case 11: {
                NewOrderFormDialog screenFactory = (NewOrderFormDialog) member;

                screenFactory.getClass();
                account.AccountCardFragmentFactory fragment = new account.AccountCardFragmentFactory(8);

                return new app.di6.ComponentRegistry(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            case 12: {
                CloseAllConfirmationDialog screenFactory = (CloseAllConfirmationDialog) member;

                screenFactory.getClass();
                account.AccountCardFragmentFactory fragment = new account.AccountCardFragmentFactory(22);

                return new com.bumptech.glide.f_2(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // Cases 12, 13 and 18 all return a six-argument f_2 and differ only in the helper
            // created for each dialog.
            case 13: {
                CloseConfirmationDialog screenFactory = (CloseConfirmationDialog) member;

                screenFactory.getClass();
                ralsarex.theme.RalsaRexTheme fragment = new ralsarex.theme.RalsaRexTheme();

                return new com.bumptech.glide.f_2(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // EditOrdersDialog pairs a new AppHelpers with the dialog in a
            // FragmentMembersInjector2.
            case 14: {
                EditOrdersDialog screenFactory = (EditOrdersDialog) member;

                screenFactory.getClass();
                app.database.AppHelpers fragment = new app.database.AppHelpers();

                return new FragmentMembersInjector2(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // The helper here is a UiHelpers, the same type as in case 8, but this time it is
            // passed with the dialog to TerminalScreenInjector.
            case 15: {
                InstrumentPriceAlertsDialog screenFactory = (InstrumentPriceAlertsDialog) member;

                screenFactory.getClass();
                app.presentation.helpers.UiHelpers projectionsFragment = new app.presentation.helpers.UiHelpers();

                return new app.dispatch7.TerminalScreenInjector(
                        component,
                        module,
                        repository,
                        dependencies,
                        projectionsFragment,
                        screenFactory
                );
            }
            // NewPriceAlertDialog gets a new NewPriceAlertFactory, wrapped with the dialog in a
            // ScreensInjector.
            case 16: {
                NewPriceAlertDialog screenFactory = (NewPriceAlertDialog) member;

                screenFactory.getClass();
                app.factory6.NewPriceAlertFactory fragment = new app.factory6.NewPriceAlertFactory();

                return new ScreensInjector(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // OpenOrderDialog and its new AppHelper are passed together to
            // FragmentInjectorComponent.
            case 17: {
                OpenOrderDialog screenFactory = (OpenOrderDialog) member;

                screenFactory.getClass();
                support.AppHelper fragment = new support.AppHelper();

                return new app.reflect.lazyjava.FragmentInjectorComponent(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // PriceAlertDetailsDialog gets a new i_2 instance, which is passed with the dialog to
            // f_2.
            case 18: {
                PriceAlertDetailsDialog screenFactory = (PriceAlertDetailsDialog) member;

                screenFactory.getClass();
                io.sentry.hints.i_2 fragment = new io.sentry.hints.i_2();

                return new com.bumptech.glide.f_2(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // PendingOrderDialog uses a new InstrumentValidator, the same helper type that
            // ExdInjector builds for its dialog.
            case 19: {
                PendingOrderDialog screenFactory = (PendingOrderDialog) member;

                screenFactory.getClass();
                app.auth.InstrumentValidator fragment = new app.auth.InstrumentValidator();

                return new pending.PendingOrderInjector(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // This branch builds the same AccountHeaderInjector class as case 3; the trailing 9 is
            // the only difference.
            case 20: {
                ((TerminalAccountFragment) member).getClass();
                PopupTerminalInjector projectionsDependencies = dependencies;

                return new header.AccountHeaderInjector(
                        component,
                        module,
                        repository,
                        projectionsDependencies,
                        9
                );
            }
            // OrdersFragment is passed with a new OrdersFilter to the six-argument form of
            // FragmentInjector.
            case 21: {
                OrdersFragment screenFactory = (OrdersFragment) member;

                screenFactory.getClass();
                portfolio.OrdersFilter fragment = new portfolio.OrdersFilter();

                return new FragmentInjector(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // TerminalFragment gets a new ScreenInjectorHelper, and the helper and the fragment
            // are wrapped in a TerminalFragmentComponent.
            case 22: {
                TerminalFragment screenFactory = (TerminalFragment) member;

                screenFactory.getClass();
                terminal.ScreenInjectorHelper fragment = new terminal.ScreenInjectorHelper();

                return new TerminalFragmentComponent(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // TradingAnalyticsDetailsBottomDialog and the default branch both build
            // CardStateMapper; here a new AppUtils helper goes in along with the dialog.
            case 23: {
                TradingAnalyticsDetailsBottomDialog screenFactory = (TradingAnalyticsDetailsBottomDialog) member;

                screenFactory.getClass();
                market.network.AppUtils fragment = new market.network.AppUtils();

                return new mapper.CardStateMapper(
                        component,
                        module,
                        repository,
                        dependencies,
                        fragment,
                        screenFactory
                );
            }
            // Any kind outside 0 to 23, for example 24 or -1, reaches this branch and must receive
            // a TradingViewTerminalFragment; the fragment is passed without a helper, so the
            // five-argument CardStateMapper constructor runs.
            default: {
                TradingViewTerminalFragment screenFactory = (TradingViewTerminalFragment) member;

                screenFactory.getClass();
                TerminalComponent projectionsRepository = repository;
                PopupTerminalInjector projectionsDependencies = dependencies;

                return new mapper.CardStateMapper(
                        component,
                        module,
                        projectionsRepository,
                        projectionsDependencies,
                        screenFactory
                );
            }
        }
    }
}
