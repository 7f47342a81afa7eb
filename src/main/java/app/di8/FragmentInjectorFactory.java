/*
 * Dispatches on an integer kind to build the injector for one of thirty screens. create casts the
 * incoming target to the type tied to kind and calls getClass() on it so that a null target fails
 * at once. It then returns a new injector built from the two stored app components. Some branches
 * also pass a fresh helper object and the target, while others pass only a constant that picks a
 * variant inside the injector class. No members injector is carried, so none of these injectors
 * receive one.
 */
package app.di8;

import app.syneRen.ScopedMembersInjector;
import app.cards.CardStateMapper;
import app.chart2.FragmentInjector;
import app.crypto.InformationDialogs;
import app.di6.ComponentRegistry;
import app.dispatch7.SavingsFlowInjector;
import app.factory6.EmptyHolder;
import app.flows.FlowMembersInjector;
import app.injection.CreateNewAccountFactory;
import app.injection.ScreenInjectors;
import app.injectors.FragmentFactoryFunction;
import app.injectors.TargetInjector;
import app.instruments.InstrumentsInjector;
import app.navigation13.ScreenFactory;
import app.popups.RalroRexBinder;
import app.portfolio.PortfolioHelper;
import app.util3.MiscUtils;
import viewmodel.extras.NorteRel;
import newaccount.NewAccountSource;
import market.network.AppUtils;
import support.AppHelper;
import ralsarex.theme.RalsaRexTheme;
import unnamed.FeatureComponent;
import io.sentry.hints.i_2;
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment;
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow;
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow;
import com.miralio.features.exd.impl.presentation.popups.common.views.RalsaRexExdPopupBottomSheetFragment;
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow;
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet;
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment;
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment;
import com.miralio.features.platforms.split.impl.presentation.forbidden.trade.view.ForbiddenTradeBottomSheet;
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment;
import com.miralio.features.ralsarex.impl.presentation.views.RalsaRexFragment;
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow;
import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment;
import com.miralio.features.tabs.profile.impl.resentation.kyc.views.LordeRixFragment;
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog;
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment;
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment;
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow;
import com.miralio.movers.presentation.OpportunityFlowFragment;
import com.miralio.news.presentation.group.GroupNewsFlowFragment;
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment;
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment;
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow;
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow;
import com.miralio.stories.presentation.banners.hardcoded.view.HardcodedBannersFragment;
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionFlowFragment;
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionInformationFragment;
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.recaptcha.internal.u7;

// Builds the injector for the target type selected by kind.
public final class FragmentInjectorFactory implements FragmentFactoryFunction {
    /**
     * Chosen by the caller for each screen. Values 0 to 28 pick named branches and every other
     * value falls to the RateAppFragmentFlow branch, so an out-of-range kind shows up as a
     * ClassCastException unless the target really is that type.
     */
    public final int kind;
    /**
     * Passed unchanged to every injector that create builds; being final, it stays the same
     * reference for the life of the factory.
     */
    public final AppComponent2 component;
    public final AppComponent module;

    /**
     * No check of kind happens here; a bad value only shows up when create is called with a
     * target.
     */
    public FragmentInjectorFactory(AppComponent2 appComponent2, AppComponent appComponent, int kind) {
        this.kind = kind;
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final TargetInjector create(Object obj) {
        // The cast in each branch doubles as a type check on obj: a mismatch throws
        // ClassCastException, and the getClass() call that follows throws NullPointerException for
        // null.
        switch (this.kind) {
            case 0:
                ((ForbiddenTradeBottomSheet) obj).getClass();
                // Kinds 0, 2, 6, 11, 13 and 16 each return a FragmentFactoryProvider given only
                // the components and a constant (14, 16, 19, 23, 25 and 27 respectively). Their
                // targets are checked but not passed on.
                return new FragmentFactoryProvider(this.component, this.module, 14);
            case 1:
                GroupNewsFlowFragment groupNewsFlowFragment = (GroupNewsFlowFragment) obj;
                groupNewsFlowFragment.getClass();
                // Kind 1 shares FragmentInjector with kind 22, but only this branch passes a new
                // InformationDialogs(17) and the fragment.
                return new FragmentInjector(this.component, this.module, new InformationDialogs(17), groupNewsFlowFragment);
            case 2:
                ((HardcodedBannersFragment) obj).getClass();
                return new FragmentFactoryProvider(this.component, this.module, 16);
            case 3:
                InstrumentScheduleDialog instrumentScheduleDialog = (InstrumentScheduleDialog) obj;
                instrumentScheduleDialog.getClass();
                // Same class as the constant-only branches, but this overload receives a new
                // ScreenFactory(13) and, unlike kinds 0 and 2, the dialog itself.
                return new FragmentFactoryProvider(this.component, this.module, new ScreenFactory(13), instrumentScheduleDialog);
            case 4:
                ((InstrumentsDialog) obj).getClass();
                // The InstrumentsDialog target is checked but not passed on; only a new
                // CreateNewAccountFactory goes in with the components.
                return new InstrumentsInjector(this.component, this.module, new CreateNewAccountFactory());
            case 5:
                KycFlowFragment kycFlowFragment = (KycFlowFragment) obj;
                kycFlowFragment.getClass();
                return new ScreenInjectors(this.component, this.module, new i_2(), kycFlowFragment);
            case 6:
                ((LordeRixFragment) obj).getClass();
                return new FragmentFactoryProvider(this.component, this.module, 19);
            case 7:
                ((DrameTraAlertFragment) obj).getClass();
                // Kinds 7 and 8 share MT4MembersInjector and differ only in the constant: 0 for
                // DrameTraAlertFragment and 1 for DrameTraFragment.
                return new MT4MembersInjector(this.component, this.module, 0);
            case 8:
                ((DrameTraFragment) obj).getClass();
                return new MT4MembersInjector(this.component, this.module, 1);
            case 9:
                ((MaintenanceFragment) obj).getClass();
                return new RalroRexBinder(this.component, this.module, 13);
            case 10:
                MiniAccountCardFragment miniAccountCardFragment = (MiniAccountCardFragment) obj;
                miniAccountCardFragment.getClass();
                return new CardStateMapper(this.component, this.module, new AppHelper(), miniAccountCardFragment);
            case 11:
                ((MyPartnerFragmentFlow) obj).getClass();
                return new FragmentFactoryProvider(this.component, this.module, 23);
            case 12:
                ((NegativeBalanceProtectionFlowFragment) obj).getClass();
                return new FeatureComponent(this.component, this.module, 13);
            case 13:
                ((NegativeBalanceProtectionInformationFragment) obj).getClass();
                return new FragmentFactoryProvider(this.component, this.module, 25);
            case 14:
                NewAccountFragmentFlow newAccountFragmentFlow = (NewAccountFragmentFlow) obj;
                newAccountFragmentFlow.getClass();
                // Kinds 14 and 18 both build a FragmentMembersInjector, but kind 18 passes two
                // helper objects before the target while kind 14 passes one.
                return new FragmentMembersInjector(this.component, this.module, new NewAccountSource(), newAccountFragmentFlow);
            case 15:
                NotificationCenterFragmentFlow notificationCenterFragmentFlow = (NotificationCenterFragmentFlow) obj;
                notificationCenterFragmentFlow.getClass();
                return new u7(this.component, this.module, new AppUtils(), notificationCenterFragmentFlow);
            case 16:
                ((NotificationSettingsFragment) obj).getClass();
                return new FragmentFactoryProvider(this.component, this.module, 27);
            case 17:
                OpportunityFlowFragment opportunityFlowFragment = (OpportunityFlowFragment) obj;
                opportunityFlowFragment.getClass();
                // Kind 17 gives MultiFactoryInjector a helper and the target, while kind 25 uses
                // the same class with only the constant 7.
                return new MultiFactoryInjector(this.component, this.module, new i_2(), opportunityFlowFragment);
            case 18:
                OrdersFlowFragment ordersFlowFragment = (OrdersFlowFragment) obj;
                ordersFlowFragment.getClass();
                return new FragmentMembersInjector(this.component, this.module, new PortfolioHelper(), new RalsaRexTheme(), ordersFlowFragment);
            case 19:
                ((PartnerWebPaFragment) obj).getClass();
                // Argument order differs here: the constant comes first, followed by the two
                // components.
                return new i3_2(27, this.component, this.module);
            case 20:
                ((PaymentFragmentFlow) obj).getClass();
                // Kinds 20 and 27 share FlowMembersInjector and are told apart by the constants 15
                // and 16.
                return new FlowMembersInjector(this.component, this.module, 15);
            case 21:
                ((PaymentMethodPickerBottomSheet) obj).getClass();
                return new DependencyFactory(this.component, this.module, 2);
            case 22:
                ((PerformanceFragment) obj).getClass();
                // Kinds 22 and 26 are the only branches that pass nothing beyond the two
                // components, so those injectors get no data tied to the target.
                return new FragmentInjector(this.component, this.module);
            case 23:
                PremierDetailsFragmentFlow premierDetailsFragmentFlow = (PremierDetailsFragmentFlow) obj;
                premierDetailsFragmentFlow.getClass();
                // Kinds 23, 24 and 28 each construct their helper with new on every call, so two
                // injectors built by this factory never share that helper.
                return new ComponentRegistry(this.component, this.module, new MiscUtils(21), premierDetailsFragmentFlow);
            case 24:
                PriceAlertsFlowFragment priceAlertsFlowFragment = (PriceAlertsFlowFragment) obj;
                priceAlertsFlowFragment.getClass();
                return new FragmentInjector2(this.component, this.module, new EmptyHolder(), priceAlertsFlowFragment);
            case 25:
                ((RalsaRexExdPopupBottomSheetFragment) obj).getClass();
                return new MultiFactoryInjector(this.component, this.module, 7);
            case 26:
                ((RalsaRexFragment) obj).getClass();
                return new ScopedMembersInjector(this.component, this.module);
            case 27:
                ((ProfileSettingsFragmentFlow) obj).getClass();
                return new FlowMembersInjector(this.component, this.module, 16);
            case 28:
                ProfileTradingSavingsFlowFragment profileTradingSavingsFlowFragment = (ProfileTradingSavingsFlowFragment) obj;
                profileTradingSavingsFlowFragment.getClass();
                return new SavingsFlowInjector(this.component, this.module, new NorteRel(), profileTradingSavingsFlowFragment);
            // Covers kind 29 and anything else, for example -1 or 30. It shares
            // ScopedMembersInjector with kind 26, but this overload also receives a helper and the
            // target.
            default:
                RateAppFragmentFlow rateAppFragmentFlow = (RateAppFragmentFlow) obj;
                rateAppFragmentFlow.getClass();
                return new ScopedMembersInjector(this.component, this.module, new AppHelper(), rateAppFragmentFlow);
        }
    }
}
