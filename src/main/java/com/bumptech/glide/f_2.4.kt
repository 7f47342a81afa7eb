package com.bumptech.glide

import app.tasks.MapBuilder
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow
import com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment
import com.miralio.account.details.presentation.flow.DetailsFragmentFlow
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.calendar.presentation.details.CalendarDetailsDialog
import com.miralio.calendar.presentation.tab.CalendarFlowFragment
import com.miralio.calendar.presentation.tab.TabCalendarFragment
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
import com.google.firebase.messaging.x_2
import app.ui.compose2.AppComponent
import app.ui.compose2.CalendarInjectorFactory
import app.ui.compose2.FeatureComponent
import app.ui.compose2.TabCalendarInjectorFactory
import dispatch.DispatchingInjector
import injection.InjectorSource
import maps.FactoryMap
import maps.MapFactory

class f_2(
    @JvmField val e: Any,
    @JvmField val f: Any,
    @JvmField val g: Any,
    @JvmField val i: Any,
    @JvmField val k: Any
) : InjectorSource {

    // Maps each screen, activity and service class to the factory that injects it.
    fun k(): DispatchingInjector {
        // The 109 is the number of put calls below: 19 entries from the app component, 88 from the
        // feature component and 2 calendar factories. Keep this figure in step when an entry is
        // added or removed.
        val b: MapBuilder = MapFactory.newBuilder(109)

        // The constructor takes each argument as Any, so a wrong type is only found here, on the
        // first call to k(), and not when f_2 is built. If e is not an AppComponent, k() throws
        // ClassCastException before anything is added.
        val appComponent = e as AppComponent
        // These entries take their factories from the app component. This covers an activity
        // (EntryActivity) and a service (FcmMessagingService) as well as fragments and dialogs, so
        // the keys are not limited to one base type.
        b.put(LivenessFlowFragment::class.java, appComponent.livenessFlowFactory)
        b.put(LivenessDialogFragment::class.java, appComponent.livenessDialogFactory)
        b.put(SignInFlowFragment::class.java, appComponent.signInFlowFactory)
        b.put(ResetPasswordDialog::class.java, appComponent.resetPasswordDialogFactory)
        b.put(WebChatFragment::class.java, appComponent.webChatFactory)
        b.put(ActivationFlowFragment::class.java, appComponent.activationFlowFactory)
        b.put(FcmMessagingService::class.java, appComponent.fcmServiceFactory)
        b.put(PdfViewerFragmentFlow::class.java, appComponent.pdfViewerFlowFactory)
        b.put(VerificatorFragment::class.java, appComponent.verificatorFactory)
        b.put(EntryActivity::class.java, appComponent.entryActivityFactory)
        b.put(PasswordRecoveryFragmentFlow::class.java, appComponent.passwordRecoveryFlowFactory)
        b.put(PopupFragment::class.java, appComponent.popupFactory)
        b.put(SelfActivationFragment::class.java, appComponent.selfActivationFactory)
        b.put(SignUpFlowFragment::class.java, appComponent.signUpFlowFactory)
        b.put(TradingEventsFragment::class.java, appComponent.tradingEventsFactory)
        b.put(InformationBottomSheetDialogFragment::class.java, appComponent.infoSheetFactory)
        b.put(VerificatorFlowFragment::class.java, appComponent.verificatorFlowFactory)
        b.put(AboutAppFragment::class.java, appComponent.aboutAppFactory)
        b.put(CountryPickerFragmentFlow::class.java, appComponent.countryPickerFactory)

        // This cast runs after the 19 app component entries are already in the builder. If f is
        // not a FeatureComponent, the exception leaves k() and the partly filled builder is
        // dropped, so no injector is returned at all.
        val featureComponent = f as FeatureComponent
        // All entries from here to the calendar lines take their factories from the feature
        // component. A class moved between components must be removed from one block and added to
        // the other, so that it still appears only once.
        b.put(RateAppFragmentFlow::class.java, featureComponent.rateAppFactory)
        b.put(VellaToFlowFragment::class.java, featureComponent.vellaToFactory)
        b.put(CymeNexEventsFragment::class.java, featureComponent.cymeNexEventsFactory)
        b.put(ThemeSwitcherBottomSheetFlow::class.java, featureComponent.themeSwitcherFactory)
        b.put(ProfileTradingSavingsFlowFragment::class.java, featureComponent.profileTradingSavingsFactory)
        b.put(PerformanceFragment::class.java, featureComponent.performanceFactory)
        b.put(CloseResultDialog::class.java, featureComponent.closeResultFactory)
        b.put(WelcomeDialog::class.java, featureComponent.welcomeFactory)
        b.put(RalvoVoWebFragment::class.java, featureComponent.ralvoVoFactory)
        b.put(RalvoVoFragmentFlow::class.java, featureComponent.ralvoVoFlowFactory)
        b.put(WatchListInstrumentsFragment::class.java, featureComponent.watchListInstrumentsFactory)
        b.put(SecuritySettingsFragmentFlow::class.java, featureComponent.securitySettingsFlowFactory)
        b.put(SecuritySettingsFragment::class.java, featureComponent.securityFactory)
        b.put(GroupNewsFlowFragment::class.java, featureComponent.groupNewsFactory)
        b.put(CountryDialog::class.java, featureComponent.countryFactory)
        b.put(ReminderDialog::class.java, featureComponent.reminderFactory)
        b.put(DetailsFragmentFlow::class.java, featureComponent.detailsFactory)
        b.put(PartnerWebPaFragment::class.java, featureComponent.partnerWebFactory)
        b.put(MyPartnerFragmentFlow::class.java, featureComponent.myPartnerFactory)
        b.put(ChangeAccountNameFragmentFlow::class.java, featureComponent.changeNameFactory)
        b.put(CalendarDetailsDialog::class.java, featureComponent.calendarDetailsFactory)
        b.put(TradeAccountFragment::class.java, featureComponent.tradeAccountFactory)
        b.put(CaseManagementFlowFragment::class.java, featureComponent.caseManagementFactory)
        b.put(ChangeAlnoTroFlowFragment::class.java, featureComponent.alnoTroFactory)
        b.put(PriceAlertsFlowFragment::class.java, featureComponent.priceAlertFactory)
        b.put(BannersFragment::class.java, featureComponent.bannersFactory)
        b.put(HardcodedBannersFragment::class.java, featureComponent.hardcodedBannersFactory)
        b.put(StoriesFlowFragment::class.java, featureComponent.storiesFactory)
        b.put(VpsFlowFragment::class.java, featureComponent.vpsFactory)
        b.put(WatchListSettingsFragment::class.java, featureComponent.watchListSettingsFactory)
        b.put(NotificationCenterFragmentFlow::class.java, featureComponent.notificationCenterFactory)
        b.put(AccountPersonalDetailsWebFragment::class.java, featureComponent.personalDetailsWebFactory)
        b.put(AccountPersonalDetailsFlowFragment::class.java, featureComponent.personalDetailsFlowFactory)
        b.put(NotificationSettingsFragment::class.java, featureComponent.notificationSettingsFactory)
        b.put(TabProfileFragment::class.java, featureComponent.tabProfileFactory)
        b.put(DocumentsFragment::class.java, featureComponent.documentsScreenFactory)
        b.put(LordeRixFragment::class.java, featureComponent.lordeRixFactory)
        b.put(ExdDetailsFlowFragment::class.java, featureComponent.exdDetailsScreenFactory)
        b.put(ExdProgramFlowFragment::class.java, featureComponent.exdProgramScreenFactory)
        b.put(ExdProgramFlowDialogFragment::class.java, featureComponent.exdProgramDialogFactory)
        b.put(ExdOnboardingFlowFragment::class.java, featureComponent.exdOnboardingFactory)
        b.put(SeldeRioStatusPopupDialogFragment::class.java, featureComponent.seldeRioStatusFactory)
        b.put(RalsaRexExdPopupBottomSheetFragment::class.java, featureComponent.ralsaRexExdFactory)
        b.put(DetailsExdPopupBottomSheetFragment::class.java, featureComponent.detailsExdFactory)
        b.put(EvlaLorFragment::class.java, featureComponent.evlaLorFactory)
        b.put(NegativeBalanceProtectionFlowFragment::class.java, featureComponent.negativeBalanceFactory)
        b.put(NegativeBalanceProtectionInformationFragment::class.java, featureComponent.negativeBalanceInfoFactory)
        b.put(CymeNexProtectionFlowFragment::class.java, featureComponent.cymeNexProtectionFactory)
        b.put(CymeNexProtectionInformationFragment::class.java, featureComponent.cymeNexProtectionInfoFactory)
        b.put(DaldeNexProtectionFlowFragment::class.java, featureComponent.daldeNexFactory)
        b.put(DaldeNexProtectionFragment::class.java, featureComponent.daldeNexInfoFactory)
        b.put(SwapFreeFlowFragment::class.java, featureComponent.swapFreeFactory)
        b.put(SwapFreeInformationFragment::class.java, featureComponent.swapFreeInfoFactory)
        b.put(FlexibleHmrValriRoFlowFragment::class.java, featureComponent.flexibleHmrFactory)
        b.put(ValriRoVideoFragment::class.java, featureComponent.valriRoVideoFactory)
        b.put(ValriRoPriceGapProtectionFragment::class.java, featureComponent.priceGapFactory)
        b.put(EvriRixFlowFragment::class.java, featureComponent.evriRixFactory)
        b.put(DemoPaymentFragment::class.java, featureComponent.demoPaymentFactory)
        b.put(TalvaVikFragment::class.java, featureComponent.talvaVikFactory)
        b.put(PaymentFragmentFlow::class.java, featureComponent.paymentFlowFactory)
        b.put(PaymentMethodPickerBottomSheet::class.java, featureComponent.telteRexFactory)
        b.put(ForbiddenTradeBottomSheet::class.java, featureComponent.forbiddenTradeFactory)
        b.put(CalendarFlowFragment::class.java, featureComponent.calendarFlowFactory)
        b.put(KycFlowFragment::class.java, featureComponent.kycFlowFactory)
        b.put(LormeZoFragmentFlow::class.java, featureComponent.allaTorFactory)
        b.put(AccountTerminationFlowFragment::class.java, featureComponent.accountTerminationFactory)
        b.put(FenveRenSwitcherFragmentFlow::class.java, featureComponent.terminalSwitcherFactory)
        b.put(InstrumentsDialog::class.java, featureComponent.instrumentsFactory)
        b.put(InstrumentScheduleDialog::class.java, featureComponent.instrumentScheduleFactory)
        b.put(MiniAccountCardFragment::class.java, featureComponent.miniAccountCardFactory)
        b.put(PremierDetailsFragmentFlow::class.java, featureComponent.premierDetailsFactory)
        b.put(NewAccountFragmentFlow::class.java, featureComponent.newAccountFactory)
        b.put(MaxRealAccountNumberWarningBottomSheet::class.java, featureComponent.maxRealAccountFactory)
        b.put(TradingAnalyticsFlowFragment::class.java, featureComponent.analyticsFactory)
        b.put(AccountsListBottomSheet::class.java, featureComponent.accountsListFactory)
        b.put(AccountCardFragment::class.java, featureComponent.accountCardScreenFactory)
        b.put(ChangeAccountExecutionModeFlowFragment::class.java, featureComponent.executionModeChangeFactory)
        b.put(SelectExecutionModeFlowFragment::class.java, featureComponent.executionModeSelectFactory)
        b.put(ProfileSettingsFragmentFlow::class.java, featureComponent.profileSettingsFactory)
        b.put(MaintenanceFragment::class.java, featureComponent.maintenanceFactory)
        b.put(LorriNexSwitcherFlowFragment::class.java, featureComponent.lorriNexFactory)
        b.put(PopupTerminalContainerFragment::class.java, featureComponent.terminalContainerFactory)
        b.put(OrdersFlowFragment::class.java, featureComponent.ordersFactory)
        b.put(DrameTraFragment::class.java, featureComponent.drameTraFactory)
        b.put(DrameTraAlertFragment::class.java, featureComponent.drameTraAlertFactory)
        b.put(ClosedOrderDialog::class.java, featureComponent.closedOrderFactory)
        b.put(OpportunityFlowFragment::class.java, featureComponent.opportunityFactory)
        b.put(RalsaRexFragment::class.java, featureComponent.ralsaRexFactory)

        // This takes two casts, and either one can throw. g must be an x_2, and its h must be a
        // TabCalendarInjectorFactory. This is the only entry whose factory is reached through a
        // property of another constructor argument.
        b.put(TabCalendarFragment::class.java, (g as x_2).h as TabCalendarInjectorFactory)
        // Unlike the other entries, i is cast straight to the factory rather than read from a
        // component. So i must itself be a CalendarInjectorFactory, or this line throws
        // ClassCastException.
        b.put(CalendarFragment::class.java, i as CalendarInjectorFactory)
        // Every key class appears only once in this method. The map is built once per call, after
        // all 109 puts have run.
        val map: FactoryMap = b.build()
        // Each call to k() builds a new map and a new DispatchingInjector. f_2 keeps no reference
        // to either, so nothing is cached between calls.
        return DispatchingInjector(map)
    }
}
