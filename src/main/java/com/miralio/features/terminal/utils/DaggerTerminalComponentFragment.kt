/*
 * Builds, at most once per fragment view-model scope, a table mapping screen, dialog, service and
 * activity classes to factories, and uses it to fill the injected fields of view-binding
 * fragments. On attach, if no table is stored yet, the settings object is read from
 * AppHelpers.profileComponent. Its appComponent, its parentComponent and a few of its own
 * properties supply the factories. The built table is wrapped in a DelegateHolder and kept in
 * ComponentViewModel, so a recreated fragment reuses it. Every attach then passes the fragment to
 * that holder, and i() returns the separately injected androidInjector.
 */
package com.miralio.features.terminal.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.calendar.presentation.tab.CalendarFlowFragment
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.commons.push.service.impl.FcmMessagingService
import com.miralio.core.presentation.ViewBindingFragment
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow
import com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views.MaxRealAccountNumberWarningBottomSheet
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFlowFragment
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragmentFlow
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog
import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment
import com.miralio.features.signup.impl.presentation.flow.views.SignUpFlowFragment
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment
import com.miralio.features.ralvovo.impl.presentation.flow.RalvoVoFragmentFlow
import com.miralio.features.ralvovo.impl.presentation.views.RalvoVoWebFragment
import com.miralio.features.countrypicker.impl.presentation.flow.CountryPickerFragmentFlow
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import com.miralio.features.jalnolio.impl.presentation.welcome.WelcomeDialog
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment
import com.miralio.features.exd.impl.presentation.loyalty.status.SeldeRioStatusPopupDialogFragment
import com.miralio.features.exd.impl.presentation.onboarding.common.views.fragments.ExdOnboardingFlowFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.DetailsExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.popups.common.views.RalsaRexExdPopupBottomSheetFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowDialogFragment
import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramFlowFragment
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessDialogFragment
import com.miralio.features.liveness.impl.presentation.views.LivenessFlowFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.DemoPaymentFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.demo.result.TalvaVikFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow.PaymentFragmentFlow
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsWebFragment
import com.miralio.features.platforms.split.impl.presentation.forbidden.trade.view.ForbiddenTradeBottomSheet
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.features.ralsarex.impl.presentation.views.RalsaRexFragment
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment
import com.miralio.features.welnelia.selfactivation.impl.presentation.views.SelfActivationFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment
import com.miralio.features.rateapp.impl.presentation.flow.RateAppFragmentFlow
import com.miralio.features.reminder.impl.presentation.ReminderDialog
import com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow
import com.miralio.features.securitysettings.impl.presentation.settings.view.SecuritySettingsFragment
import com.miralio.features.settings.allator.impl.presentation.flow.LormeZoFragmentFlow
import com.miralio.features.settings.skippinswitcher.impl.presentation.flow.LorriNexSwitcherFlowFragment
import com.miralio.features.cymenex.presentation.events.views.fragments.CymeNexEventsFragment
import com.miralio.features.cymenex.presentation.flow.views.fragments.VellaToFlowFragment
import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import com.miralio.features.tabs.profile.impl.resentation.kyc.views.LordeRixFragment
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.terminal.presentation.trade.instrument.spec.schedule.InstrumentScheduleDialog
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.news.presentation.details.NewsDetailsFlowFragment
import com.miralio.news.presentation.group.GroupNewsFlowFragment
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment
import com.miralio.stories.presentation.banners.hardcoded.view.HardcodedBannersFragment
import com.miralio.stories.presentation.flow.view.StoriesFlowFragment
import com.miralio.stories.presentation.mfp.banners.BannersFragment
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import com.miralio.valriro.impl.presentation.common.views.fragments.ValriRoPriceGapProtectionFragment
import com.miralio.valriro.impl.presentation.hmr.FlexibleHmrValriRoFlowFragment
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionFlowFragment
import com.miralio.valriro.impl.presentation.nbp.views.fragments.NegativeBalanceProtectionInformationFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionFlowFragment
import com.miralio.valriro.impl.presentation.cymenex.views.fragments.CymeNexProtectionInformationFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment
import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFlowFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFragment
import com.miralio.tradingterminalswitcher.impl.presentation.flow.FenveRenSwitcherFragmentFlow
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog
import com.miralio.watchlist.presentation.picker.views.WatchListInstrumentsFragment
import com.miralio.watchlist.presentation.settings.WatchListSettingsFragment
import app.injector.DelegateHolder
import javax.inject.Inject
import androidx.viewbinding.ViewBinding
import mapbuilder.TerminalDelegateFactory
import ox1.c_2
import app.compose.util.AppHelpers

abstract class DaggerTerminalComponentFragment<T : ViewBinding>(
    factory: (LayoutInflater, ViewGroup?) -> T
) : ViewBindingFragment<T>(factory), c_2 {

    /**
     * This class never assigns the field itself. The only injection step here is the holder call
     * at the end of onAttach, and that call does nothing when no holder was built.
     */
    @Inject
    lateinit var androidInjector: DelegateHolder
    /**
     * The viewModels delegate creates the view model lazily, on first access in onAttach, in this
     * fragment's own ViewModelStore. It therefore survives the fragment being destroyed and
     * recreated by a configuration change, and it is cleared when the fragment is removed for
     * good. Each fragment gets its own table rather than sharing one with other fragments of this
     * type.
     */
    private val viewModel by viewModels<ComponentViewModel>()

    /**
     * Each attach runs in this order: the platform step, the one-time table build, then the inject
     * call. Trace: the first attach finds injector null, reads the settings, builds and stores the
     * holder, then injects. After a rotation the new instance sees the stored holder, skips the
     * build and is only injected. If the settings were missing on the first attach, injector stays
     * null and the next attach tries the build again. A failing application cast throws
     * ClassCastException before any settings lookup.
     */
    override fun onAttach(context: Context) {
        // Fragment requires this super call and throws SuperNotCalledException when it is skipped.
        // Running it first keeps the platform's attach step ahead of the lookups below.
        super.onAttach(context)

        // The injector is built once and kept in the view model across re-attachments.
        if (viewModel.injector == null) {
            // The application must provide the terminal profile component.
            requireActivity().application as DaggerTerminalProfileComponentProvider
            // Safe calls make a null profileComponent, a null settingsProvider or a null get()
            // result skip the whole build without error. In that case the view model keeps a null
            // injector, the inject call below does nothing, and androidInjector stays
            // uninitialised for this attach.
            if (AppHelpers.profileComponent?.settingsProvider?.get() != null) {
                // settingsProvider.get() is called a second time here, and !! throws
                // NullPointerException if this second call returns null even though the first did
                // not. The also block receives the settings object as it and its return value is
                // discarded, so the block is used only for the assignment to viewModel.injector.
                AppHelpers.profileComponent
                    ?.settingsProvider
                    ?.get()!!
                    .also {
                        // Each put pairs a Class object with the factory for that type, and the
                        // keys include fragments, dialogs, FcmMessagingService and EntryActivity.
                        // Most factories come from it.appComponent or it.parentComponent.
                        // PopupTerminalFragment, TradingAnalyticsDetailsFlowFragment and
                        // NewsDetailsFlowFragment take factories read directly from the settings
                        // object. Every factory property is read once, here, while the chain runs.
                        // build() ends the chain, and its result is passed to the DelegateHolder
                        // constructor through let(::DelegateHolder). A new type is registered by
                        // adding its put before build(); a type with no put here has no entry in
                        // this table.
                        viewModel.injector = TerminalDelegateFactory
                            .builder(110)
                            .put(LivenessFlowFragment::class.java, it.appComponent.livenessScreenFactory)
                            .put(LivenessDialogFragment::class.java, it.appComponent.livenessDialogFactory)
                            .put(SignInFlowFragment::class.java, it.appComponent.signInFactory)
                            .put(ResetPasswordDialog::class.java, it.appComponent.resetPasswordFactory)
                            .put(WebChatFragment::class.java, it.appComponent.webChatFactory)
                            .put(ActivationFlowFragment::class.java, it.appComponent.activationFactory)
                            .put(FcmMessagingService::class.java, it.appComponent.fcmServiceFactory)
                            .put(PdfViewerFragmentFlow::class.java, it.appComponent.pdfViewerFactory)
                            .put(VerificatorFragment::class.java, it.appComponent.verificatorFactory)
                            .put(EntryActivity::class.java, it.appComponent.entryActivityFactory)
                            .put(PasswordRecoveryFragmentFlow::class.java, it.appComponent.passwordRecoveryFactory)
                            .put(PopupFragment::class.java, it.appComponent.popupFactory)
                            .put(SelfActivationFragment::class.java, it.appComponent.selfActivationFactory)
                            .put(SignUpFlowFragment::class.java, it.appComponent.signUpFactory)
                            .put(TradingEventsFragment::class.java, it.appComponent.tradingEventsFactory)
                            .put(InformationBottomSheetDialogFragment::class.java, it.appComponent.infoSheetFactory)
                            .put(VerificatorFlowFragment::class.java, it.appComponent.verificatorFlowFactory)
                            .put(AboutAppFragment::class.java, it.appComponent.aboutAppFactory)
                            .put(CountryPickerFragmentFlow::class.java, it.appComponent.countryPickerFactory)
                            .put(RateAppFragmentFlow::class.java, it.parentComponent.rateAppFactory)
                            .put(VellaToFlowFragment::class.java, it.parentComponent.vellaToFactory)
                            .put(CymeNexEventsFragment::class.java, it.parentComponent.cymeNexEventsFactory)
                            .put(ThemeSwitcherBottomSheetFlow::class.java, it.parentComponent.themeSwitcherFactory)
                            .put(ProfileTradingSavingsFlowFragment::class.java, it.parentComponent.profileTradingSavingsFactory)
                            .put(PerformanceFragment::class.java, it.parentComponent.performanceFactory)
                            .put(CloseResultDialog::class.java, it.parentComponent.closeResultFactory)
                            .put(WelcomeDialog::class.java, it.parentComponent.welcomeFactory)
                            .put(RalvoVoWebFragment::class.java, it.parentComponent.ralvoVoFactory)
                            .put(RalvoVoFragmentFlow::class.java, it.parentComponent.ralvoVoFlowFactory)
                            .put(WatchListInstrumentsFragment::class.java, it.parentComponent.watchListInstrumentsFactory)
                            .put(SecuritySettingsFragmentFlow::class.java, it.parentComponent.securitySettingsFlowFactory)
                            .put(SecuritySettingsFragment::class.java, it.parentComponent.securityFactory)
                            .put(GroupNewsFlowFragment::class.java, it.parentComponent.groupNewsFactory)
                            .put(CountryDialog::class.java, it.parentComponent.countryFactory)
                            .put(ReminderDialog::class.java, it.parentComponent.reminderFactory)
                            .put(DetailsFragmentFlow::class.java, it.parentComponent.detailsFactory)
                            .put(PartnerWebPaFragment::class.java, it.parentComponent.partnerWebFactory)
                            .put(MyPartnerFragmentFlow::class.java, it.parentComponent.myPartnerFactory)
                            .put(ChangeAccountNameFragmentFlow::class.java, it.parentComponent.changeNameFactory)
                            .put(CalendarDetailsDialog::class.java, it.parentComponent.calendarDetailsFactory)
                            .put(TradeAccountFragment::class.java, it.parentComponent.tradeAccountFactory)
                            .put(CaseManagementFlowFragment::class.java, it.parentComponent.caseManagementFactory)
                            .put(ChangeAlnoTroFlowFragment::class.java, it.parentComponent.alnoTroFactory)
                            .put(PriceAlertsFlowFragment::class.java, it.parentComponent.priceAlertFactory)
                            .put(BannersFragment::class.java, it.parentComponent.bannersFactory)
                            .put(HardcodedBannersFragment::class.java, it.parentComponent.hardcodedBannersFactory)
                            .put(StoriesFlowFragment::class.java, it.parentComponent.storiesFactory)
                            .put(VpsFlowFragment::class.java, it.parentComponent.vpsFactory)
                            .put(WatchListSettingsFragment::class.java, it.parentComponent.watchListSettingsFactory)
                            .put(NotificationCenterFragmentFlow::class.java, it.parentComponent.notificationCenterFactory)
                            .put(AccountPersonalDetailsWebFragment::class.java, it.parentComponent.personalDetailsWebFactory)
                            .put(AccountPersonalDetailsFlowFragment::class.java, it.parentComponent.personalDetailsFlowFactory)
                            .put(NotificationSettingsFragment::class.java, it.parentComponent.notificationSettingsFactory)
                            .put(TabProfileFragment::class.java, it.parentComponent.tabProfileFactory)
                            .put(DocumentsFragment::class.java, it.parentComponent.documentsScreenFactory)
                            .put(LordeRixFragment::class.java, it.parentComponent.lordeRixFactory)
                            .put(ExdDetailsFlowFragment::class.java, it.parentComponent.exdDetailsScreenFactory)
                            .put(ExdProgramFlowFragment::class.java, it.parentComponent.exdProgramScreenFactory)
                            .put(ExdProgramFlowDialogFragment::class.java, it.parentComponent.exdProgramDialogFactory)
                            .put(ExdOnboardingFlowFragment::class.java, it.parentComponent.exdOnboardingFactory)
                            .put(SeldeRioStatusPopupDialogFragment::class.java, it.parentComponent.seldeRioStatusFactory)
                            .put(RalsaRexExdPopupBottomSheetFragment::class.java, it.parentComponent.ralsaRexExdFactory)
                            .put(DetailsExdPopupBottomSheetFragment::class.java, it.parentComponent.detailsExdFactory)
                            .put(EvlaLorFragment::class.java, it.parentComponent.evlaLorFactory)
                            .put(
                                NegativeBalanceProtectionFlowFragment::class.java,
                                it.parentComponent.negativeBalanceFactory
                            )
                            .put(
                                NegativeBalanceProtectionInformationFragment::class.java,
                                it.parentComponent.negativeBalanceInfoFactory
                            )
                            .put(
                                CymeNexProtectionFlowFragment::class.java,
                                it.parentComponent.cymeNexProtectionFactory
                            )
                            .put(
                                CymeNexProtectionInformationFragment::class.java,
                                it.parentComponent.cymeNexProtectionInfoFactory
                            )
                            .put(
                                DaldeNexProtectionFlowFragment::class.java,
                                it.parentComponent.daldeNexFactory
                            )
                            .put(
                                DaldeNexProtectionFragment::class.java,
                                it.parentComponent.daldeNexInfoFactory
                            )
                            .put(
                                SwapFreeFlowFragment::class.java,
                                it.parentComponent.swapFreeFactory
                            )
                            .put(
                                SwapFreeInformationFragment::class.java,
                                it.parentComponent.swapFreeInfoFactory
                            )
                            .put(
                                FlexibleHmrValriRoFlowFragment::class.java,
                                it.parentComponent.flexibleHmrFactory
                            )
                            .put(
                                ValriRoVideoFragment::class.java,
                                it.parentComponent.valriRoVideoFactory
                            )
                            .put(
                                ValriRoPriceGapProtectionFragment::class.java,
                                it.parentComponent.priceGapFactory
                            )
                            .put(
                                EvriRixFlowFragment::class.java,
                                it.parentComponent.evriRixFactory
                            )
                            .put(DemoPaymentFragment::class.java, it.parentComponent.demoPaymentFactory)
                            .put(TalvaVikFragment::class.java, it.parentComponent.talvaVikFactory)
                            .put(PaymentFragmentFlow::class.java, it.parentComponent.paymentFlowFactory)
                            .put(
                                PaymentMethodPickerBottomSheet::class.java,
                                it.parentComponent.telteRexFactory
                            )
                            .put(ForbiddenTradeBottomSheet::class.java, it.parentComponent.forbiddenTradeFactory)
                            .put(CalendarFlowFragment::class.java, it.parentComponent.calendarFlowFactory)
                            .put(KycFlowFragment::class.java, it.parentComponent.kycFlowFactory)
                            .put(LormeZoFragmentFlow::class.java, it.parentComponent.allaTorFactory)
                            .put(
                                AccountTerminationFlowFragment::class.java,
                                it.parentComponent.accountTerminationFactory
                            )
                            .put(
                                FenveRenSwitcherFragmentFlow::class.java,
                                it.parentComponent.terminalSwitcherFactory
                            )
                            .put(InstrumentsDialog::class.java, it.parentComponent.instrumentsFactory)
                            .put(
                                InstrumentScheduleDialog::class.java,
                                it.parentComponent.instrumentScheduleFactory
                            )
                            .put(MiniAccountCardFragment::class.java, it.parentComponent.miniAccountCardFactory)
                            .put(
                                PremierDetailsFragmentFlow::class.java,
                                it.parentComponent.premierDetailsFactory
                            )
                            .put(NewAccountFragmentFlow::class.java, it.parentComponent.newAccountFactory)
                            .put(
                                MaxRealAccountNumberWarningBottomSheet::class.java,
                                it.parentComponent.maxRealAccountFactory
                            )
                            .put(TradingAnalyticsFlowFragment::class.java, it.parentComponent.analyticsFactory)
                            .put(AccountsListBottomSheet::class.java, it.parentComponent.accountsListFactory)
                            .put(AccountCardFragment::class.java, it.parentComponent.accountCardScreenFactory)
                            .put(
                                ChangeAccountExecutionModeFlowFragment::class.java,
                                it.parentComponent.executionModeChangeFactory
                            )
                            .put(
                                SelectExecutionModeFlowFragment::class.java,
                                it.parentComponent.executionModeSelectFactory
                            )
                            .put(
                                ProfileSettingsFragmentFlow::class.java,
                                it.parentComponent.profileSettingsFactory
                            )
                            .put(MaintenanceFragment::class.java, it.parentComponent.maintenanceFactory)
                            .put(LorriNexSwitcherFlowFragment::class.java, it.parentComponent.lorriNexFactory)
                            .put(
                                PopupTerminalContainerFragment::class.java,
                                it.parentComponent.terminalContainerFactory
                            )
                            .put(OrdersFlowFragment::class.java, it.parentComponent.ordersFactory)
                            .put(DrameTraFragment::class.java, it.parentComponent.drameTraFactory)
                            .put(
                                DrameTraAlertFragment::class.java,
                                it.parentComponent.drameTraAlertFactory
                            )
                            .put(ClosedOrderDialog::class.java, it.parentComponent.closedOrderFactory)
                            .put(OpportunityFlowFragment::class.java, it.parentComponent.opportunityFactory)
                            .put(RalsaRexFragment::class.java, it.parentComponent.ralsaRexFactory)
                            .put(PopupTerminalFragment::class.java, it.fragmentFactory)
                            .put(
                                TradingAnalyticsDetailsFlowFragment::class.java,
                                it.tradingAnalyticsDetailsFactory
                            )
                            .put(
                                NewsDetailsFlowFragment::class.java,
                                it.newsDetailsFactory
                            )
                            .build()
                            .let(::DelegateHolder)
                    }
            }
        }
        // This call sits outside the null check, so it runs on every attach. Each new fragment
        // instance, including one recreated after a configuration change, is handed to the
        // retained holder. The safe call does nothing while injector is null, and no exception is
        // raised here in that case.
        viewModel.injector?.inject(this)
    }

    /**
     * Returns the injected androidInjector field, not viewModel.injector; the two are separate
     * DelegateHolder properties. Calling it before the field is set, for example when no holder
     * was built on attach, throws UninitializedPropertyAccessException.
     */
    override fun i() = androidInjector

    /**
     * A plain nested class with a no-argument constructor, which lets the default factory behind
     * viewModels create it without a custom factory. It has no logic of its own and only stores
     * the holder so that the holder outlives fragment recreation.
     */
    class ComponentViewModel : ViewModel() {
        /**
         * Stays null until the first attach that finds the settings object. After that it holds
         * the built holder for the view model's lifetime, since this class never resets it.
         * onAttach checks for null here to decide whether to build the table.
         */
        var injector: DelegateHolder? = null
    }
}
