/*
 * Turns a screen object into a ScreenInjector using the variant fixed at construction, with one
 * switch branch per fragment or dialog type. Every branch first casts the screen to its expected
 * type and calls getClass(), so a screen of another type throws ClassCastException and a null
 * screen throws NullPointerException before anything is built. Each branch then passes the held
 * component and router to an injector constructor. Some add a fixed number, and others add a
 * helper created fresh on each call together with the screen itself. Nothing is kept between
 * calls.
 */
package app.di8;

import app.androidinject.FragmentFactoryFunction;
import app.androidinject.ScreenInjector;
import fragment.args.FragmentArguments;
import app.auth.InstrumentValidator;
import app.balance2.TaggedDispatcher;
import app.calendar.details.CalendarDetailsHelper;
import app.card.CardStateMapper;
import app.chart2.ChartFragmentInjector;
import app.common2.FragmentMembersInjector;
import app.details.DetailsHelpers;
import app.dispatch14.MultiRoleHolder;
import app.exd.ExdNavigationHelper;
import unnamed.FeatureComponent;
import support.AppHelper;
import app.navigation13.ScreenFactory;
import app.popup.RalroRexBinder;
import app.presentation.helpers.UiHelpers;
import app.presentation.hmr.HmrPeriodHelper;
import app.providers2.ExecutionModeProvider;
import app.push2.NavigationHolder;
import app.security.ui.MultiUseHolder;
import ralsarex.theme.RalsaRexTheme;
import com.bumptech.glide.f_2;
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow;
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment;
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow;
import com.miralio.calendar.presentation.country.CountryDialog;
import com.miralio.calendar.presentation.details.CalendarDetailsDialog;
import com.miralio.calendar.presentation.tab.CalendarFlowFragment;
import com.miralio.card.impl.presentation.big.AccountCardFragment;
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment;
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment;
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment;
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet;
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment;
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow;
import com.miralio.features.ralvovo.impl.presentation.views.RalvoVoWebFragment;
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog;
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment;
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment;
import com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments.ExdOnboardingFlowFragment;
import com.miralio.features.exd.impl.presentation.popups.common.views.DetailsExdPopupBottomSheetFragment;
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowDialogFragment;
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowFragment;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment;
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment;
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment;
import com.miralio.features.settings.allator.impl.presentation.flow.LormeZoFragmentFlow;
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment;
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog;
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.MultiFactoryInjector;
import com.miralio.stories.presentation.mfp.banners.BannersFragment;
import com.miralio.valriro.impl.presentation.hmr.FlexibleHmrValriRoFlowFragment;
import com.google.android.recaptcha.internal.u7;
import com.google.firebase.messaging.x_2;
import io.sentry.hints.i_2;
import io.sentry.internal.debugmeta.c_2;

// Builds the injector for the fragment type selected by variant.
public final class FragmentInjectorFactory2 implements FragmentFactoryFunction {
    /**
     * Set once at construction. Values 0 to 28 each pick one fragment type. Every other value,
     * negatives included, reaches the default branch for FlexibleHmrValriRoFlowFragment.
     */
    public final int variant;
    /**
     * Handed first, with router second, to the injector built in each of the 30 branches; neither
     * is checked for null here.
     */
    public final AppComponent2 component;
    public final AppComponent router;

    /**
     * Stores the three arguments; nothing changes variant later, so one instance always takes the
     * same branch.
     */
    public FragmentInjectorFactory2(AppComponent2 component, AppComponent router, int variant) {
        this.variant = variant;
        this.component = component;
        this.router = router;
    }

    /**
     * Branches take two shapes. Some only check the screen and pass a fixed number or nothing
     * more. Others also pass the cast screen, either alone or after a helper built for this call.
     * Example: variant 5 casts to EvlaLorFragment, creates an InstrumentValidator and returns
     * FeatureComponent(component, router, validator, fragment).
     */
    @Override
    public final ScreenInjector create(Object screen) {
        switch (variant) {
            case 0: {
                ((AccountCardFragment) screen).getClass();
                AppComponent router = this.router;
                AppComponent2 component = this.component;
                // FeatureComponent gets the trailing 7 here; case 5 uses another FeatureComponent
                // constructor that takes a helper and the screen instead.
                return new FeatureComponent(component, router, 7);
            }
            case 1: {
                ((AccountPersonalDetailsWebFragment) screen).getClass();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // MultiRoleHolder takes only component and router; the web fragment is checked but
                // not passed.
                return new MultiRoleHolder(component, router);
            }
            case 2: {
                AccountTerminationFlowFragment accountTerminationFlowFragment = (AccountTerminationFlowFragment) screen;
                accountTerminationFlowFragment.getClass();
                // A fresh UiHelpers on each call; case 13 creates its own as well, so injectors
                // from the two branches never receive the same instance.
                UiHelpers uiHelpers = new UiHelpers();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // f_2 is built here with a helper and the screen, while cases 12 and 21 call it
                // with only a trailing number, 5 and 6.
                return new f_2(component, router, uiHelpers, accountTerminationFlowFragment);
            }
            case 3: {
                AccountsListBottomSheet accountsListBottomSheet = (AccountsListBottomSheet) screen;
                accountsListBottomSheet.getClass();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // The bottom sheet is passed without a helper; case 15 uses the same
                // FragmentMembersInjector class but puts a ScreenFactory before the screen.
                return new FragmentMembersInjector(component, router, accountsListBottomSheet);
            }
            case 4: {
                BannersFragment bannersFragment = (BannersFragment) screen;
                bannersFragment.getClass();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // The screen is cast and checked, but only component and router reach
                // MultiUseHolder; case 8 uses a longer MultiUseHolder constructor that also takes
                // FragmentArguments and the screen.
                return new MultiUseHolder(component, router);
            }
            case 5: {
                EvlaLorFragment evlaLorFragment = (EvlaLorFragment) screen;
                evlaLorFragment.getClass();
                InstrumentValidator instrumentValidator = new InstrumentValidator();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new FeatureComponent(component, router, instrumentValidator, evlaLorFragment);
            }
            case 6: {
                CalendarDetailsDialog calendarDetailsDialog = (CalendarDetailsDialog) screen;
                calendarDetailsDialog.getClass();
                CalendarDetailsHelper calendarDetailsHelper = new CalendarDetailsHelper();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // u7 receives component, router, a new CalendarDetailsHelper and the dialog, in
                // that order.
                return new u7(component, router, calendarDetailsHelper, calendarDetailsDialog);
            }
            case 7: {
                ((CalendarFlowFragment) screen).getClass();
                AppComponent router = this.router;
                AppComponent2 component = this.component;
                // x_2 gets the fixed trailing 22; c_2 in case 16 also ends with 22, after false.
                return new x_2(component, router, 22);
            }
            case 8: {
                CaseManagementFlowFragment caseManagementFlowFragment = (CaseManagementFlowFragment) screen;
                caseManagementFlowFragment.getClass();
                // A new FragmentArguments on each call; case 14 builds a separate one for
                // ClosedOrderDialog.
                FragmentArguments fragmentArguments = new FragmentArguments();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new MultiUseHolder(component, router, fragmentArguments, caseManagementFlowFragment);
            }
            case 9: {
                ChangeAccountExecutionModeFlowFragment changeAccountExecutionModeFlowFragment = (ChangeAccountExecutionModeFlowFragment) screen;
                changeAccountExecutionModeFlowFragment.getClass();
                ExecutionModeProvider executionModeProvider = new ExecutionModeProvider();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // FragmentInjector2 receives a new ExecutionModeProvider ahead of the flow
                // fragment.
                return new FragmentInjector2(component, router, executionModeProvider, changeAccountExecutionModeFlowFragment);
            }
            case 10: {
                ChangeAccountNameFragmentFlow changeAccountNameFragmentFlow = (ChangeAccountNameFragmentFlow) screen;
                changeAccountNameFragmentFlow.getClass();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // Four branches build CardStateMapper with different arguments: the screen alone
                // here, a helper and then the screen in cases 13 and 17, and only component and
                // router in the default branch.
                return new CardStateMapper(component, router, changeAccountNameFragmentFlow);
            }
            case 11: {
                EvriRixFlowFragment evriRixFlowFragment = (EvriRixFlowFragment) screen;
                evriRixFlowFragment.getClass();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // ScreensInjector gets the flow fragment directly, with no helper.
                return new ScreensInjector(component, router, evriRixFlowFragment);
            }
            case 12: {
                ((ChangeAlnoTroFlowFragment) screen).getClass();
                AppComponent router = this.router;
                AppComponent2 component = this.component;
                // Same f_2 class as cases 2 and 21; only the number 5 sets this call apart from
                // the 6 in case 21.
                return new f_2(component, router, 5);
            }
            case 13: {
                CloseResultDialog closeResultDialog = (CloseResultDialog) screen;
                closeResultDialog.getClass();
                UiHelpers uiHelpers = new UiHelpers();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new CardStateMapper(component, router, uiHelpers, closeResultDialog);
            }
            case 14: {
                ClosedOrderDialog closedOrderDialog = (ClosedOrderDialog) screen;
                closedOrderDialog.getClass();
                FragmentArguments fragmentArguments = new FragmentArguments();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // RalroRexBinder takes FragmentArguments here and a RalsaRexTheme in case 25, in
                // the same third position, followed by the screen.
                return new RalroRexBinder(component, router, fragmentArguments, closedOrderDialog);
            }
            case 15: {
                RalvoVoFragmentFlow ralvoVoFragmentFlow = (RalvoVoFragmentFlow) screen;
                ralvoVoFragmentFlow.getClass();
                // ScreenFactory is built with the fixed value 26 on each call, then passed ahead
                // of the flow fragment.
                ScreenFactory screenFactory = new ScreenFactory(26);
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new FragmentMembersInjector(component, router, screenFactory, ralvoVoFragmentFlow);
            }
            case 16: {
                ((RalvoVoWebFragment) screen).getClass();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // Only fixed values follow component and router: false and 22. The web fragment is
                // checked but not passed.
                return new c_2(component, router, false, 22);
            }
            case 17: {
                CountryDialog countryDialog = (CountryDialog) screen;
                countryDialog.getClass();
                DetailsHelpers detailsHelpers = new DetailsHelpers();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // Third CardStateMapper form: a new DetailsHelpers and then the country dialog.
                return new CardStateMapper(component, router, detailsHelpers, countryDialog);
            }
            case 18: {
                TalvaVikFragment talvaVikFragment = (TalvaVikFragment) screen;
                talvaVikFragment.getClass();
                // A new i_2 on each call, passed to NavigationHolder before the fragment.
                i_2 sentryHintsHelper = new i_2();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new NavigationHolder(component, router, sentryHintsHelper, talvaVikFragment);
            }
            case 19: {
                DemoPaymentFragment demoPaymentFragment = (DemoPaymentFragment) screen;
                demoPaymentFragment.getClass();
                RalsaRexTheme ralsaRexTheme = new RalsaRexTheme();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // HmrPeriodHelper receives a new RalsaRexTheme and the demo payment fragment.
                return new HmrPeriodHelper(component, router, ralsaRexTheme, demoPaymentFragment);
            }
            case 20: {
                ((DetailsExdPopupBottomSheetFragment) screen).getClass();
                AppComponent router = this.router;
                AppComponent2 component = this.component;
                // MultiFactoryInjector gets the trailing 2; the bottom sheet is only checked.
                return new MultiFactoryInjector(component, router, 2);
            }
            case 21: {
                ((DetailsFragmentFlow) screen).getClass();
                AppComponent router = this.router;
                AppComponent2 component = this.component;
                // f_2 with 6, compared with 5 in case 12.
                return new f_2(component, router, 6);
            }
            case 22: {
                ((DocumentsFragment) screen).getClass();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                // TaggedDispatcher takes false and 21 after component and router; the documents
                // fragment is only checked.
                return new TaggedDispatcher(component, router, false, 21);
            }
            case 23: {
                ((LormeZoFragmentFlow) screen).getClass();
                AppComponent router = this.router;
                AppComponent2 component = this.component;
                // Cases 23, 27 and 28 build FragmentFactoryProvider and differ only in the number
                // they pass: 10, 12 and 13.
                return new FragmentFactoryProvider(component, router, 10);
            }
            case 24: {
                ExdDetailsFlowFragment exdDetailsFlowFragment = (ExdDetailsFlowFragment) screen;
                exdDetailsFlowFragment.getClass();
                // ExdNavigationHelper is built with the fixed value 20 on each call and passed
                // ahead of the details fragment.
                ExdNavigationHelper exdNavigationHelper = new ExdNavigationHelper(20);
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new FragmentMembersInjector2(component, router, exdNavigationHelper, exdDetailsFlowFragment);
            }
            case 25: {
                SeldeRioStatusPopupDialogFragment seldeRioStatusPopupDialogFragment = (SeldeRioStatusPopupDialogFragment) screen;
                seldeRioStatusPopupDialogFragment.getClass();
                // A new RalsaRexTheme per call; case 19 builds a separate one for its own
                // injector.
                RalsaRexTheme ralsaRexTheme = new RalsaRexTheme();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new RalroRexBinder(component, router, ralsaRexTheme, seldeRioStatusPopupDialogFragment);
            }
            case 26: {
                ExdOnboardingFlowFragment exdOnboardingFlowFragment = (ExdOnboardingFlowFragment) screen;
                exdOnboardingFlowFragment.getClass();
                // A new AppHelper on each call, passed to ChartFragmentInjector before the
                // onboarding fragment.
                AppHelper appHelper = new AppHelper();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new ChartFragmentInjector(component, router, appHelper, exdOnboardingFlowFragment);
            }
            case 27: {
                ((ExdProgramFlowDialogFragment) screen).getClass();
                AppComponent router = this.router;
                AppComponent2 component = this.component;
                return new FragmentFactoryProvider(component, router, 12);
            }
            case 28: {
                ((ExdProgramFlowFragment) screen).getClass();
                AppComponent router = this.router;
                AppComponent2 component = this.component;
                return new FragmentFactoryProvider(component, router, 13);
            }
            // CardStateMapper with only component and router, the shortest of its four forms; the
            // screen is checked but not passed.
            default: {
                ((FlexibleHmrValriRoFlowFragment) screen).getClass();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                return new CardStateMapper(component, router);
            }
        }
    }
}
