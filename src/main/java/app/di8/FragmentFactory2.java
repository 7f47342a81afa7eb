/*
 * Turns a fragment instance into the AndroidInjector that serves it, choosing among 30 branches by
 * kind. A constructor fixes kind and stores three collaborators: module, component and injector.
 * create() checks the incoming object against the fragment type its kind expects. It then builds a
 * new injector from module, component cast to the type that branch needs, and injector cast the
 * same way. The stored fields carry no type information, so the constructor call must pair a kind
 * with collaborators of the right types; a mismatch shows up as ClassCastException inside
 * create().
 */
package app.di8;

import app.androidinjector.AndroidInjector;
import app.androidinjector.FragmentFactoryFunction;
import app.auth.InstrumentValidator;
import app.balance2.TaggedDispatcher;
import app.crypto.InformationDialogs;
import app.dispatch14.MultiRoleHolder;
import app.factory7.ServiceLocator;
import app.fragments.VellaToArgs;
import app.injection.ScreenInjectors;
import app.mappers.CardStateMapper;
import app.presentation.hmr.HmrPeriodHelper;
import app.push2.NavigationHolder;
import app.security.ui.MultiUseHolder;
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment;
import com.miralio.calendar.presentation.CalendarFragment;
import com.miralio.calendar.presentation.tab.TabCalendarFragment;
import com.miralio.features.account.termination.impl.presentation.mfp.view.MfpTerminationFragment;
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment;
import com.miralio.features.ralvovo.impl.presentation.ralvovo.view.RalvoVoFragment;
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment;
import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingPageFragment;
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFragment;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.PaymentFragment;
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceDividendsSelectAccountsDialog;
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog;
import com.miralio.features.settings.allator.impl.presentation.main.view.LormeZoFragment;
import com.miralio.features.settings.skippinswitcher.impl.presentation.views.LorriNexSwitcherFragment;
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment;
import com.miralio.features.terminal.impl.presentation.chart.base.views.ChartFragment;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;
import com.miralio.features.terminal.impl.presentation.order.open.details.views.Mt4OpenOrderDialog;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.MT5NotSupportedFragment;
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment;
import com.miralio.main.impl.presentation.main.view.ProfileSettingsFragment;
import com.miralio.movers.presentation.OpportunityFragment;
import com.miralio.news.presentation.group.GroupNewsFragment;
import com.miralio.partner.features.impl.presentation.mypartner.view.MyPartnerFragment;
import com.miralio.signals.presentation.list.TabAnalyticsFragment;
import com.miralio.stories.presentation.welrono.view.WelroNoFragment;
import com.miralio.valriro.impl.presentation.hmr.FlexibleHmrValriRoFragment;
import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment;
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment;
import com.google.android.recaptcha.internal.u7;
import support.AppHelper;
import unnamed.FeatureComponent;

public final class FragmentFactory2 implements FragmentFactoryFunction {

    /**
     * Each branch of create() casts this to a different concrete type, for example
     * TerminalFragmentComponent for kind 3 or PopupTerminalInjector for kind 14.
     */
    public final AndroidInjector injector;
    /**
     * Selects the branch of create(); values outside 0 to 28 go to the default branch.
     */
    public final int kind;
    /**
     * Declared as Object because 26 of the 30 branches read it as an AppComponent. Kind 15 reads a
     * PortfolioComponent, kind 16 a PopupTerminalInjector, and kinds 9 and 20 an
     * app.chart2.FragmentInjector.
     */
    public final Object component;
    /**
     * Passed unchanged as the first argument to every injector that create() builds.
     */
    public final AppComponent2 module;

    /**
     * Stores appComponent as component, which suits kinds whose branch casts component to
     * AppComponent.
     */
    public FragmentFactory2(AppComponent2 appComponent2, AppComponent appComponent, Object obj, AndroidInjector androidInjector, int i) {
        this.kind = i;
        this.module = appComponent2;
        this.component = appComponent;
        this.injector = androidInjector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Every branch casts obj first and then builds a new injector, so two calls for the same
        // fragment return distinct injectors.
        switch (this.kind) {
            // Calling getClass() on the cast result makes a null obj fail with
            // NullPointerException and a wrong fragment type fail with ClassCastException before
            // any injector is built. Most branches use obj for nothing else.
            case 0:
                ((WelroNoFragment) obj).getClass();
                return new TaggedDispatcher(this.module, (AppComponent) this.component, (ScreenInjectors) this.injector);
            case 1:
                ((CaseManagementWebFragment) obj).getClass();
                return new NavigationHolder(this.module, (AppComponent) this.component, (MultiUseHolder) this.injector, 24);
            case 2:
                ((ChangeAccountNameFragment) obj).getClass();
                return new FragmentFactoryProvider(this.module, (AppComponent) this.component, (CardStateMapper) this.injector);
            case 3:
                ((ChartFragment) obj).getClass();
                return new ServiceLocator(this.module, (AppComponent) this.component, (TerminalFragmentComponent) this.injector, 22);
            case 4:
                ((RalvoVoFragment) obj).getClass();
                return new FragmentFactoryProvider(this.module, (AppComponent) this.component, (app.common2.FragmentMembersInjector) this.injector);
            case 5:
                // Kinds 5 and 6 both expect ExdProgramFragment and pass it on with a fresh
                // InformationDialogs(20). Kind 6 adds a trailing byte 0, which selects a different
                // FragmentFactoryProvider constructor overload.
                ExdProgramFragment exdProgramFragment = (ExdProgramFragment) obj;
                exdProgramFragment.getClass();
                return new FragmentFactoryProvider(this.module, (AppComponent) this.component, (FragmentFactoryProvider) this.injector, new InformationDialogs(20), exdProgramFragment);
            case 6:
                ExdProgramFragment exdProgramFragment2 = (ExdProgramFragment) obj;
                exdProgramFragment2.getClass();
                return new FragmentFactoryProvider(this.module, (AppComponent) this.component, (FragmentFactoryProvider) this.injector, new InformationDialogs(20), exdProgramFragment2, (byte) 0);
            case 7:
                ((LormeZoFragment) obj).getClass();
                return new FragmentFactoryProvider(this.module, (AppComponent) this.component, (FragmentFactoryProvider) this.injector);
            case 8:
                ((ExdVideoOnboardingFragment) obj).getClass();
                return new app.common2.FragmentMembersInjector(this.module, (AppComponent) this.component, (app.chart2.FragmentInjector) this.injector);
            case 9:
                ((ExdVideoOnboardingPageFragment) obj).getClass();
                // NavigationHolder is built by kinds 1, 9 and 14 with selectors 24, 27 and 29.
                // Only this one reads component as app.chart2.FragmentInjector instead of
                // AppComponent.
                return new NavigationHolder(this.module, (app.chart2.FragmentInjector) this.component, (app.common2.FragmentMembersInjector) this.injector, 27);
            case 10:
                ((FlexibleHmrValriRoFragment) obj).getClass();
                return new HmrPeriodHelper(this.module, (AppComponent) this.component, (CardStateMapper) this.injector);
            case 11:
                ((GroupNewsFragment) obj).getClass();
                return new FeatureComponent(this.module, (AppComponent) this.component, (app.chart2.FragmentInjector) this.injector);
            case 12:
                ((MfpTerminationFragment) obj).getClass();
                return new TaggedDispatcher(this.module, (AppComponent) this.component, (com.bumptech.glide.f_2) this.injector);
            case 13:
                ((MyPartnerFragment) obj).getClass();
                return new app.common2.FragmentMembersInjector(this.module, (AppComponent) this.component, (FragmentFactoryProvider) this.injector);
            case 14:
                ((Mt4OpenOrderDialog) obj).getClass();
                return new NavigationHolder(this.module, (AppComponent) this.component, (PopupTerminalInjector) this.injector, 29);
            // Kinds 15 and 16 accept the same MT5NotSupportedFragment but build different
            // injectors. Kind 15 builds an HmrPeriodHelper from a PortfolioComponent, and kind 16
            // builds a ServiceLocator from a PopupTerminalInjector, so the kind, not the fragment,
            // decides the result.
            case 15:
                ((MT5NotSupportedFragment) obj).getClass();
                return new HmrPeriodHelper(this.module, (PortfolioComponent) this.component, (app.syneRen.FragmentMembersInjector) this.injector, 29);
            case 16:
                ((MT5NotSupportedFragment) obj).getClass();
                return new ServiceLocator(this.module, (PopupTerminalInjector) this.component, (FragmentInjector) this.injector, 27);
            case 17:
                // Kind 17 passes a new AppHelper together with the OpportunityFragment itself, so
                // this injector receives the instance rather than just having its type checked.
                OpportunityFragment opportunityFragment = (OpportunityFragment) obj;
                opportunityFragment.getClass();
                return new FragmentFactoryProvider(this.module, (AppComponent) this.component, (MultiFactoryInjector) this.injector, new AppHelper(), opportunityFragment);
            case 18:
                ((PerformanceSelectAccountsDialog) obj).getClass();
                return new CardStateMapper(this.module, (AppComponent) this.component, (app.injection.fragments.FragmentInjector) this.injector);
            case 19:
                PaymentFragment paymentFragment = (PaymentFragment) obj;
                paymentFragment.getClass();
                return new FeatureComponent(this.module, (AppComponent) this.component, (app.common2.FragmentMembersInjector) this.injector, paymentFragment);
            case 20:
                ((PerformanceDividendsSelectAccountsDialog) obj).getClass();
                // As in kind 9, component is read here as app.chart2.FragmentInjector rather than
                // AppComponent.
                return new com.google.firebase.messaging.x_2(this.module, (app.chart2.FragmentInjector) this.component, (u7) this.injector);
            case 21:
                ((ProfileSettingsFragment) obj).getClass();
                return new DependencyFactory(this.module, (AppComponent) this.component, (app.common2.FragmentMembersInjector) this.injector);
            case 22:
                ((LorriNexSwitcherFragment) obj).getClass();
                return new DependencyFactory(this.module, (AppComponent) this.component, (DependencyFactory) this.injector);
            case 23:
                VellaToFragment vellaToFragment = (VellaToFragment) obj;
                vellaToFragment.getClass();
                // The VellaToArgs object and the fragment go to the injector together. Each
                // call gets its own args object.
                return new FragmentMembersInjector2(this.module, (AppComponent) this.component, (com.google.firebase.messaging.x_2) this.injector, new VellaToArgs(), vellaToFragment);
            case 24:
                ((TerminalAccountFragment) obj).getClass();
                return new MultiRoleHolder(this.module, (AppComponent) this.component, (app.dispatch7.FragmentInjector) this.injector);
            case 25:
                ((CalendarFragment) obj).getClass();
                return new com.google.firebase.messaging.x_2(this.module, (AppComponent) this.component, (com.bumptech.glide.f_2) this.injector);
            case 26:
                ((InstrumentGroupsFragment) obj).getClass();
                return new TypedDispatcher(this.module, (AppComponent) this.component, (ScreenInjectors) this.injector, 1);
            case 27:
                ((TabAnalyticsFragment) obj).getClass();
                // A new PopupTerminalFragmentFactoryImpl is made on every call, so no two
                // injectors share one.
                return new com.bumptech.glide.f_2(this.module, (AppComponent) this.component, (DependencyFactory) this.injector, new PopupTerminalFragmentFactoryImpl());
            case 28:
                // Like kinds 5, 6, 17, 19 and 23, this branch passes the fragment itself on, here
                // with a new InstrumentValidator.
                TabCalendarFragment tabCalendarFragment = (TabCalendarFragment) obj;
                tabCalendarFragment.getClass();
                return new com.bumptech.glide.f_2(this.module, (AppComponent) this.component, (com.google.firebase.messaging.x_2) this.injector, new InstrumentValidator(), tabCalendarFragment);
            // Any kind outside 0 to 28, negatives included, expects a TerminalSettingFragment and
            // builds a DependencyFactory from a CardStateMapper injector.
            default:
                ((TerminalSettingFragment) obj).getClass();
                return new DependencyFactory(this.module, (AppComponent) this.component, (CardStateMapper) this.injector);
        }
    }

    /**
     * Fills module, component and injector exactly like the constructor above, so create() reads
     * them the same way.
     */
    public FragmentFactory2(AppComponent2 appComponent2, AppComponent appComponent, AndroidInjector androidInjector, int i) {
        this.kind = i;
        this.module = appComponent2;
        this.component = appComponent;
        this.injector = androidInjector;
    }

    /**
     * Here the first injector becomes component, which suits branches that cast component to
     * something other than AppComponent.
     */
    public FragmentFactory2(AppComponent2 appComponent2, AppComponent appComponent, AndroidInjector androidInjector, AndroidInjector androidInjector2, int i) {
        this.kind = i;
        this.module = appComponent2;
        this.component = androidInjector;
        this.injector = androidInjector2;
    }

    /**
     * Fixes kind to 3 and stores terminalFragmentComponent as injector. This matches the
     * ChartFragment branch of create(), which casts injector to TerminalFragmentComponent to build
     * a ServiceLocator with selector 22.
     */
    public FragmentFactory2(AppComponent2 appComponent2, AppComponent appComponent, TerminalComponent terminalComponent, PopupTerminalInjector popupTerminalInjector, TerminalFragmentComponent terminalFragmentComponent) {
        this.kind = 3;
        this.module = appComponent2;
        this.component = appComponent;
        this.injector = terminalFragmentComponent;
    }

    public FragmentFactory2(AppComponent2 appComponent2, AppComponent appComponent, TerminalComponent terminalComponent, PopupTerminalInjector popupTerminalInjector, FragmentInjector fragmentInjector, int i) {
        // Kind 16 keeps the popup injector as its component; other kinds keep it as the injector.
        switch (i) {
            // Matches kind 16 in create(), which casts component to PopupTerminalInjector and
            // injector to FragmentInjector before building a ServiceLocator with selector 27.
            case 16:
                this.module = appComponent2;
                this.component = popupTerminalInjector;
                this.injector = fragmentInjector;
                this.kind = i;
                return;
            // This layout suits kind 14, whose Mt4OpenOrderDialog branch casts injector to
            // PopupTerminalInjector and component to AppComponent.
            default:
                this.module = appComponent2;
                this.component = appComponent;
                this.injector = popupTerminalInjector;
                this.kind = i;
                return;
        }
    }
}
