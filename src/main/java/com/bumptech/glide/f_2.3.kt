package com.bumptech.glide

import collections.MapBuilderFactory
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import com.miralio.account.details.presentation.main.view.AccountDetailsFragment
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.calendar.presentation.tab.CalendarFlowFragment
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment
import com.miralio.commons.mfp.impl.popup.PopupFragment
import com.miralio.commons.push.service.impl.FcmMessagingService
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
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment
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
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views.EvlaLorFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import com.miralio.features.themeswitcher.impl.switchers.presentation.flow.view.ThemeSwitcherBottomSheetFlow
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.main.impl.presentation.flow.ProfileSettingsFragmentFlow
import com.miralio.movers.presentation.OpportunityFlowFragment
import com.miralio.news.presentation.group.GroupNewsFlowFragment
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment
import com.miralio.partner.features.impl.presentation.PartnerWebPaFragment
import com.miralio.partner.features.impl.presentation.flow.MyPartnerFragmentFlow
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow
import com.miralio.premier.impl.presentation.flow.PremierDetailsFragmentFlow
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
import app.ui.compose2.AppComponent
import app.ui.compose2.AppComponent2
import app.di8.ComponentProvider2
import inject.InstanceProvider
import app.injector.DelegateHolder

/**
 * Holds five collaborators typed Any. They are cast to their real types only inside j(), so a
 * wrong object passed here still compiles and fails only when j() runs, with a ClassCastException
 * at the first cast that does not match.
 */
class f_2(
    @JvmField val e: Any,
    @JvmField val f: Any,
    @JvmField val h: Any,
    @JvmField val i: Any,
    @JvmField val j: Any,
) : InstanceProvider {

    /*
     * Builds the map from each injectable screen, activity and service class
     * to the factory that creates it.
     */
    fun j(): DelegateHolder {
        // 110 equals the number of put calls below: 19 backed by e, 88 backed by f, and one each
        // backed by h, i and j. Each class appears as a key once. Keep this number in step when
        // entries are added or removed.
        val map = MapBuilderFactory.newMapBuilder(110)

        // This cast must stay ahead of every other use of e. Because e is a stable val, Kotlin
        // smart-casts it to AppComponent2 for the rest of the method, which lets the following
        // lines read e.signInFactory and the rest without their own cast. An e entry moved above
        // this line would not compile, and if e is not an AppComponent2 the method throws here
        // before anything is put or returned.
        map.put(LivenessFlowFragment::class.java, (e as AppComponent2).livenessScreenFactory)
        map.put(LivenessDialogFragment::class.java, (e as AppComponent2).livenessDialogFactory)
        map.put(SignInFlowFragment::class.java, e.signInFactory)
        map.put(ResetPasswordDialog::class.java, e.resetPasswordFactory)
        map.put(WebChatFragment::class.java, e.webChatFactory)
        map.put(ActivationFlowFragment::class.java, e.activationFactory)
        // The key type is Class, so this service and the activity a few lines below sit in the
        // same map as the fragments and dialogs.
        map.put(FcmMessagingService::class.java, e.fcmServiceFactory)
        map.put(PdfViewerFragmentFlow::class.java, e.pdfViewerFactory)
        map.put(VerificatorFragment::class.java, e.verificatorFactory)
        map.put(EntryActivity::class.java, e.entryActivityFactory)
        map.put(PasswordRecoveryFragmentFlow::class.java, e.passwordRecoveryFactory)
        map.put(PopupFragment::class.java, e.popupFactory)
        map.put(SelfActivationFragment::class.java, e.selfActivationFactory)
        map.put(SignUpFlowFragment::class.java, e.signUpFactory)
        map.put(TradingEventsFragment::class.java, e.tradingEventsFactory)
        map.put(InformationBottomSheetDialogFragment::class.java, e.infoSheetFactory)
        map.put(VerificatorFlowFragment::class.java, e.verificatorFlowFactory)
        map.put(AboutAppFragment::class.java, e.aboutAppFactory)
        map.put(CountryPickerFragmentFlow::class.java, e.countryPickerFactory)

        // This is the same smart-cast pattern for f. Every f.* read down to RalsaRexFragment
        // depends on this cast, so an f entry placed above it would not compile. A wrong type for
        // f throws here, after the e entries have already been put into the builder but before any
        // map is built.
        map.put(RateAppFragmentFlow::class.java, (f as AppComponent).rateAppFactory)
        map.put(VellaToFlowFragment::class.java, f.vellaToFactory)
        map.put(CymeNexEventsFragment::class.java, f.cymeNexEventsFactory)
        map.put(ThemeSwitcherBottomSheetFlow::class.java, f.themeSwitcherFactory)
        map.put(ProfileTradingSavingsFlowFragment::class.java, f.tradingSavingsFactory)
        map.put(PerformanceFragment::class.java, f.performanceFactory)
        map.put(CloseResultDialog::class.java, f.closeResultFactory)
        map.put(WelcomeDialog::class.java, f.welcomeFactory)
        map.put(RalvoVoWebFragment::class.java, f.ralvoVoFactory)
        map.put(RalvoVoFragmentFlow::class.java, f.ralvoVoFlowFactory)
        map.put(WatchListInstrumentsFragment::class.java, f.watchListInstrumentsFactory)
        map.put(SecuritySettingsFragmentFlow::class.java, f.securitySettingsFlowFactory)
        map.put(SecuritySettingsFragment::class.java, f.securityFactory)
        map.put(GroupNewsFlowFragment::class.java, f.groupNewsFactory)
        map.put(CountryDialog::class.java, f.countryFactory)
        map.put(ReminderDialog::class.java, f.reminderFactory)
        map.put(DetailsFragmentFlow::class.java, f.detailsFactory)
        map.put(PartnerWebPaFragment::class.java, f.partnerWebFactory)
        map.put(MyPartnerFragmentFlow::class.java, f.myPartnerFactory)
        map.put(ChangeAccountNameFragmentFlow::class.java, f.changeNameFactory)
        map.put(CalendarDetailsDialog::class.java, f.calendarDetailsFactory)
        map.put(TradeAccountFragment::class.java, f.tradeAccountFactory)
        map.put(CaseManagementFlowFragment::class.java, f.caseManagementFactory)
        map.put(ChangeAlnoTroFlowFragment::class.java, f.alnoTroFactory)
        map.put(PriceAlertsFlowFragment::class.java, f.priceAlertFactory)
        map.put(BannersFragment::class.java, f.bannersFactory)
        map.put(HardcodedBannersFragment::class.java, f.hardcodedBannersFactory)
        map.put(StoriesFlowFragment::class.java, f.storiesFactory)
        map.put(VpsFlowFragment::class.java, f.vpsFactory)
        map.put(WatchListSettingsFragment::class.java, f.watchListSettingsFactory)
        map.put(NotificationCenterFragmentFlow::class.java, f.notificationCenterFactory)
        map.put(AccountPersonalDetailsWebFragment::class.java, f.personalDetailsWebFactory)
        map.put(AccountPersonalDetailsFlowFragment::class.java, f.personalDetailsFlowFactory)
        map.put(NotificationSettingsFragment::class.java, f.notificationSettingsFactory)
        map.put(TabProfileFragment::class.java, f.tabProfileFactory)
        map.put(DocumentsFragment::class.java, f.documentsScreenFactory)
        map.put(LordeRixFragment::class.java, f.lordeRixFactory)
        map.put(ExdDetailsFlowFragment::class.java, f.exdDetailsScreenFactory)
        map.put(ExdProgramFlowFragment::class.java, f.exdProgramScreenFactory)
        map.put(ExdProgramFlowDialogFragment::class.java, f.exdProgramDialogFactory)
        map.put(ExdOnboardingFlowFragment::class.java, f.exdOnboardingFactory)
        map.put(SeldeRioStatusPopupDialogFragment::class.java, f.seldeRioStatusFactory)
        map.put(RalsaRexExdPopupBottomSheetFragment::class.java, f.ralsaRexExdFactory)
        map.put(DetailsExdPopupBottomSheetFragment::class.java, f.detailsExdFactory)
        map.put(EvlaLorFragment::class.java, f.evlaLorFactory)
        map.put(NegativeBalanceProtectionFlowFragment::class.java, f.negativeBalanceFactory)
        map.put(NegativeBalanceProtectionInformationFragment::class.java, f.negativeBalanceInfoFactory)
        map.put(CymeNexProtectionFlowFragment::class.java, f.cymeNexProtectionFactory)
        map.put(CymeNexProtectionInformationFragment::class.java, f.cymeNexProtectionInfoFactory)
        map.put(DaldeNexProtectionFlowFragment::class.java, f.daldeNexFactory)
        map.put(DaldeNexProtectionFragment::class.java, f.daldeNexInfoFactory)
        map.put(SwapFreeFlowFragment::class.java, f.swapFreeFactory)
        map.put(SwapFreeInformationFragment::class.java, f.swapFreeInfoFactory)
        map.put(FlexibleHmrValriRoFlowFragment::class.java, f.flexibleHmrFactory)
        map.put(ValriRoVideoFragment::class.java, f.valriRoVideoFactory)
        map.put(ValriRoPriceGapProtectionFragment::class.java, f.priceGapFactory)
        map.put(EvriRixFlowFragment::class.java, f.evriRixFactory)
        map.put(DemoPaymentFragment::class.java, f.demoPaymentFactory)
        map.put(TalvaVikFragment::class.java, f.talvaVikFactory)
        map.put(PaymentFragmentFlow::class.java, f.paymentFlowFactory)
        map.put(PaymentMethodPickerBottomSheet::class.java, f.telteRexFactory)
        map.put(ForbiddenTradeBottomSheet::class.java, f.forbiddenTradeFactory)
        map.put(CalendarFlowFragment::class.java, f.calendarFlowFactory)
        map.put(KycFlowFragment::class.java, f.kycFlowFactory)
        map.put(LormeZoFragmentFlow::class.java, f.allaTorFactory)
        map.put(AccountTerminationFlowFragment::class.java, f.accountTerminationFactory)
        map.put(FenveRenSwitcherFragmentFlow::class.java, f.terminalSwitcherFactory)
        map.put(InstrumentsDialog::class.java, f.instrumentsFactory)
        map.put(InstrumentScheduleDialog::class.java, f.instrumentScheduleFactory)
        map.put(MiniAccountCardFragment::class.java, f.miniAccountCardFactory)
        map.put(PremierDetailsFragmentFlow::class.java, f.premierDetailsFactory)
        map.put(NewAccountFragmentFlow::class.java, f.newAccountFactory)
        map.put(MaxRealAccountNumberWarningBottomSheet::class.java, f.maxRealAccountFactory)
        map.put(TradingAnalyticsFlowFragment::class.java, f.analyticsFactory)
        map.put(AccountsListBottomSheet::class.java, f.accountsListFactory)
        map.put(AccountCardFragment::class.java, f.accountCardScreenFactory)
        map.put(ChangeAccountExecutionModeFlowFragment::class.java, f.executionModeChangeFactory)
        map.put(SelectExecutionModeFlowFragment::class.java, f.executionModeSelectFactory)
        map.put(ProfileSettingsFragmentFlow::class.java, f.profileSettingsFactory)
        map.put(MaintenanceFragment::class.java, f.maintenanceFactory)
        map.put(LorriNexSwitcherFlowFragment::class.java, f.lorriNexFactory)
        map.put(PopupTerminalContainerFragment::class.java, f.terminalContainerFactory)
        map.put(OrdersFlowFragment::class.java, f.ordersFactory)
        map.put(DrameTraFragment::class.java, f.drameTraFactory)
        map.put(DrameTraAlertFragment::class.java, f.drameTraAlertFactory)
        map.put(ClosedOrderDialog::class.java, f.closedOrderFactory)
        map.put(OpportunityFlowFragment::class.java, f.opportunityFactory)
        map.put(RalsaRexFragment::class.java, f.ralsaRexFactory)
        // Unlike the entries above, these three values are the held objects themselves rather than
        // a field read from a component. Each is cast on its own, so any one of h, i or j that is
        // not a ComponentProvider2 throws here. Used as a value inside this method, j resolves to
        // the property, not to the function.
        map.put(AccountDetailsFragment::class.java, h as ComponentProvider2)
        map.put(AccountDetailsFundFragment::class.java, i as ComponentProvider2)
        map.put(AccountDetailsSettingsFragment::class.java, j as ComponentProvider2)

        // Every call to j() starts a new builder, repeats all 110 puts and casts, and returns a
        // new DelegateHolder. Nothing in this class keeps the result between calls.
        return DelegateHolder(map.build())
    }
}
