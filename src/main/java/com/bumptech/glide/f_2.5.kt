package com.bumptech.glide

import collections.MapBuilderFactory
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
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow
import com.miralio.createnew.impl.presentation.warnings.realaccounts.maxnumber.views.MaxRealAccountNumberWarningBottomSheet
import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow
import com.miralio.feature.vps.impl.presentation.vpsframe.fragments.VpsFlowFragment
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.account.termination.impl.presentation.flow.AccountTerminationFlowFragment
import com.miralio.features.account.termination.impl.presentation.mfp.view.MfpTerminationFragment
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
import app.ui.compose2.CoreComponent
import app.ui.compose2.MfpTerminationInjectorFactory
import app.injector.DelegateHolder
import ox1.b_2

/**
 * The four constructor values are typed Any, so wrong component types are not caught at
 * construction. They surface only when l() runs and the casts are evaluated.
 */
class f_2(
    @JvmField val l: Any,
    @JvmField val e: Any,
    @JvmField val f: Any,
    @JvmField val h: Any,
) : b_2 {

    // Builds a fresh map from each injectable Android class to its injector factory.
    fun l(): DelegateHolder {
        // 108 equals the number of put calls below: 19 entries from e, 88 from f and 1 from h.
        // Adjust it together with any entry that is added or removed.
        val builder = MapBuilderFactory.newBuilder(108)
        // This cast must stay the first use of e in the method. The later e.xxx reads compile only
        // because Kotlin smart-casts the stable val e to CoreComponent after this line. Moving
        // another e entry above it, or turning e into a var or a custom getter, breaks
        // compilation. If e is not a CoreComponent, this line throws ClassCastException before any
        // factory is read.
        builder.put(LivenessFlowFragment::class.java, (e as CoreComponent).livenessFlowFactory)
        builder.put(LivenessDialogFragment::class.java, e.livenessDialogFactory)
        builder.put(SignInFlowFragment::class.java, e.signInFlowFactory)
        builder.put(ResetPasswordDialog::class.java, e.resetPasswordFactory)
        builder.put(WebChatFragment::class.java, e.webChatFactory)
        builder.put(ActivationFlowFragment::class.java, e.activationFlowFactory)
        // A Service is registered here next to the screens, so it is resolved through the same map
        // as the fragments.
        builder.put(FcmMessagingService::class.java, e.fcmMessagingFactory)
        builder.put(PdfViewerFragmentFlow::class.java, e.pdfViewerFactory)
        builder.put(VerificatorFragment::class.java, e.verificatorFactory)
        // EntryActivity is registered through e, so it does not depend on f. If f fails its cast,
        // that happens later in this method, after this entry has been put.
        builder.put(EntryActivity::class.java, e.entryActivityFactory)
        builder.put(PasswordRecoveryFragmentFlow::class.java, e.passwordRecoveryFactory)
        builder.put(PopupFragment::class.java, e.popupFactory)
        builder.put(SelfActivationFragment::class.java, e.selfActivationFactory)
        builder.put(SignUpFlowFragment::class.java, e.signUpFlowFactory)
        builder.put(TradingEventsFragment::class.java, e.tradingEventsFactory)
        builder.put(InformationBottomSheetDialogFragment::class.java, e.informationBottomSheetFactory)
        builder.put(VerificatorFlowFragment::class.java, e.verificatorFlowFactory)
        builder.put(AboutAppFragment::class.java, e.aboutAppFactory)
        builder.put(CountryPickerFragmentFlow::class.java, e.countryPickerFactory)

        // Same rule for f: this cast to AppComponent must come before every other f entry, because
        // they rely on the smart cast it sets up. All entries from here to the end except the last
        // come from f. A non-AppComponent f throws ClassCastException here, after the e entries
        // have already been added to the builder.
        builder.put(RateAppFragmentFlow::class.java, (f as AppComponent).rateAppFactory)
        builder.put(VellaToFlowFragment::class.java, f.vellaToFactory)
        builder.put(CymeNexEventsFragment::class.java, f.cymeNexEventsFactory)
        builder.put(ThemeSwitcherBottomSheetFlow::class.java, f.themeSwitcherFactory)
        builder.put(ProfileTradingSavingsFlowFragment::class.java, f.profileTradingSavingsFactory)
        builder.put(PerformanceFragment::class.java, f.performanceFactory)
        builder.put(CloseResultDialog::class.java, f.closeResultFactory)
        builder.put(WelcomeDialog::class.java, f.welcomeFactory)
        builder.put(RalvoVoWebFragment::class.java, f.ralvoVoFactory)
        builder.put(RalvoVoFragmentFlow::class.java, f.ralvoVoFlowFactory)
        builder.put(WatchListInstrumentsFragment::class.java, f.watchListInstrumentsFactory)
        builder.put(SecuritySettingsFragmentFlow::class.java, f.securitySettingsFlowFactory)
        builder.put(SecuritySettingsFragment::class.java, f.securityFactory)
        builder.put(GroupNewsFlowFragment::class.java, f.groupNewsFactory)
        builder.put(CountryDialog::class.java, f.countryFactory)
        builder.put(ReminderDialog::class.java, f.reminderFactory)
        builder.put(DetailsFragmentFlow::class.java, f.detailsFactory)
        builder.put(PartnerWebPaFragment::class.java, f.partnerWebFactory)
        builder.put(MyPartnerFragmentFlow::class.java, f.myPartnerFactory)
        builder.put(ChangeAccountNameFragmentFlow::class.java, f.changeNameFactory)
        builder.put(CalendarDetailsDialog::class.java, f.calendarDetailsFactory)
        builder.put(TradeAccountFragment::class.java, f.tradeAccountFactory)
        builder.put(CaseManagementFlowFragment::class.java, f.caseManagementFactory)
        builder.put(ChangeAlnoTroFlowFragment::class.java, f.alnoTroFactory)
        builder.put(PriceAlertsFlowFragment::class.java, f.priceAlertFactory)
        builder.put(BannersFragment::class.java, f.bannersFactory)
        builder.put(HardcodedBannersFragment::class.java, f.hardcodedBannersFactory)
        builder.put(StoriesFlowFragment::class.java, f.storiesFactory)
        builder.put(VpsFlowFragment::class.java, f.vpsFactory)
        builder.put(WatchListSettingsFragment::class.java, f.watchListSettingsFactory)
        builder.put(NotificationCenterFragmentFlow::class.java, f.notificationCenterFactory)
        builder.put(AccountPersonalDetailsWebFragment::class.java, f.personalDetailsWebFactory)
        builder.put(AccountPersonalDetailsFlowFragment::class.java, f.personalDetailsFlowFactory)
        builder.put(NotificationSettingsFragment::class.java, f.notificationSettingsFactory)

        // From here on all entries come from f through the smart cast set up by the AppComponent
        // cast; none of them repeat the cast.
        builder.put(TabProfileFragment::class.java, f.tabProfileFactory)
        builder.put(DocumentsFragment::class.java, f.documentsScreenFactory)
        builder.put(LordeRixFragment::class.java, f.lordeRixFactory)
        // The EXD flow fragment, dialog fragment and popup bottom sheets are separate keys.
        // Showing the same feature through a different container class needs its own entry.
        builder.put(ExdDetailsFlowFragment::class.java, f.exdDetailsScreenFactory)
        builder.put(ExdProgramFlowFragment::class.java, f.exdProgramScreenFactory)
        builder.put(ExdProgramFlowDialogFragment::class.java, f.exdProgramDialogFactory)
        builder.put(ExdOnboardingFlowFragment::class.java, f.exdOnboardingFactory)
        builder.put(SeldeRioStatusPopupDialogFragment::class.java, f.seldeRioStatusFactory)
        builder.put(RalsaRexExdPopupBottomSheetFragment::class.java, f.ralsaRexExdFactory)
        builder.put(DetailsExdPopupBottomSheetFragment::class.java, f.detailsExdFactory)
        builder.put(EvlaLorFragment::class.java, f.evlaLorFactory)

        // The trading-conditions protection screens come in pairs, a flow fragment and an
        // information fragment. Each half has its own factory, so adding one half does not
        // register the other.
        builder.put(NegativeBalanceProtectionFlowFragment::class.java, f.negativeBalanceFactory)
        builder.put(NegativeBalanceProtectionInformationFragment::class.java, f.negativeBalanceInfoFactory)
        builder.put(CymeNexProtectionFlowFragment::class.java, f.cymeNexProtectionFactory)
        builder.put(CymeNexProtectionInformationFragment::class.java, f.cymeNexProtectionInfoFactory)
        builder.put(DaldeNexProtectionFlowFragment::class.java, f.daldeNexFactory)
        builder.put(DaldeNexProtectionFragment::class.java, f.daldeNexInfoFactory)
        builder.put(SwapFreeFlowFragment::class.java, f.swapFreeFactory)
        builder.put(SwapFreeInformationFragment::class.java, f.swapFreeInfoFactory)
        builder.put(FlexibleHmrValriRoFlowFragment::class.java, f.flexibleHmrFactory)
        builder.put(ValriRoVideoFragment::class.java, f.valriRoVideoFactory)
        builder.put(ValriRoPriceGapProtectionFragment::class.java, f.priceGapFactory)

        // Payment, demo payment and picker entries share f with the rest, so a missing factory on
        // AppComponent shows up as a compile error here, not at lookup time.
        builder.put(EvriRixFlowFragment::class.java, f.evriRixFactory)
        builder.put(DemoPaymentFragment::class.java, f.demoPaymentFactory)
        builder.put(TalvaVikFragment::class.java, f.talvaVikFactory)
        builder.put(PaymentFragmentFlow::class.java, f.paymentFlowFactory)
        builder.put(PaymentMethodPickerBottomSheet::class.java, f.telteRexFactory)
        builder.put(ForbiddenTradeBottomSheet::class.java, f.forbiddenTradeFactory)
        builder.put(CalendarFlowFragment::class.java, f.calendarFlowFactory)
        builder.put(KycFlowFragment::class.java, f.kycFlowFactory)

        builder.put(LormeZoFragmentFlow::class.java, f.allaTorFactory)
        builder.put(AccountTerminationFlowFragment::class.java, f.accountTerminationFactory)
        builder.put(FenveRenSwitcherFragmentFlow::class.java, f.terminalSwitcherFactory)
        builder.put(InstrumentsDialog::class.java, f.instrumentsFactory)
        builder.put(InstrumentScheduleDialog::class.java, f.instrumentScheduleFactory)
        builder.put(MiniAccountCardFragment::class.java, f.miniAccountCardFactory)
        builder.put(PremierDetailsFragmentFlow::class.java, f.premierDetailsFactory)
        builder.put(NewAccountFragmentFlow::class.java, f.newAccountFactory)
        builder.put(MaxRealAccountNumberWarningBottomSheet::class.java, f.maxRealAccountFactory)
        builder.put(TradingAnalyticsFlowFragment::class.java, f.analyticsFactory)
        builder.put(AccountsListBottomSheet::class.java, f.accountsListFactory)
        builder.put(AccountCardFragment::class.java, f.accountCardScreenFactory)
        builder.put(ChangeAccountExecutionModeFlowFragment::class.java, f.executionModeChangeFactory)
        builder.put(SelectExecutionModeFlowFragment::class.java, f.executionModeSelectFactory)
        builder.put(ProfileSettingsFragmentFlow::class.java, f.profileSettingsFactory)
        builder.put(MaintenanceFragment::class.java, f.maintenanceFactory)
        builder.put(LorriNexSwitcherFlowFragment::class.java, f.lorriNexFactory)

        builder.put(PopupTerminalContainerFragment::class.java, f.terminalContainerFactory)
        builder.put(OrdersFlowFragment::class.java, f.ordersFactory)
        // DrameTraFragment and DrameTraAlertFragment are distinct classes with
        // distinct factories. Registering one does not cover the other.
        builder.put(DrameTraFragment::class.java, f.drameTraFactory)
        builder.put(DrameTraAlertFragment::class.java, f.drameTraAlertFactory)
        builder.put(ClosedOrderDialog::class.java, f.closedOrderFactory)
        builder.put(OpportunityFlowFragment::class.java, f.opportunityFactory)
        builder.put(RalsaRexFragment::class.java, f.ralsaRexFactory)
        // Unlike the other entries, the value here is h itself, cast to
        // MfpTerminationInjectorFactory, not a property read from a component. Because h is used
        // only here, no smart cast is needed and the cast may stay inline.
        builder.put(MfpTerminationFragment::class.java, h as MfpTerminationInjectorFactory)

        // Despite the name, the keys are not only fragments. The map also holds dialogs, bottom
        // sheets, EntryActivity and FcmMessagingService.
        val fragmentMap = builder.build()
        // The built map goes straight into a new DelegateHolder. Every call to l() re-reads the
        // factory properties from e, f and h.
        return DelegateHolder(fragmentMap)
    }
}
