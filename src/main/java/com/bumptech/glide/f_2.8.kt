package com.bumptech.glide

import app.tasks.k_2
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
import com.miralio.signals.presentation.list.TabAnalyticsFragment
import com.miralio.signals.presentation.list.TradingAnalyticsFlowFragment
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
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
import app.di8.DependencyFactory
import app.di8.MultiFactoryProvider
import app.injector.DelegateHolder
import maps.FragmentClassMap
import maps.MapBuilderFactory
import ox1.b_2

/**
 * All four arguments are typed Any? but are not optional. o() casts e to AppComponent2, f to
 * AppComponent, g to MultiFactoryProvider, and i to DependencyFactory. A null or mistyped value
 * fails only when o() runs, not at construction.
 */
class f_2(
    val e: Any?,
    val f: Any?,
    val g: Any?,
    val i: Any?,
) : b_2 {

    // Maps each injectable class to the factory that injects it.
    fun o(): DelegateHolder {
        // The 109 passed here equals the number of y calls below: 19 from e, 88 from f, and one
        // each from g and i. Change it together with the entries.
        val builder: k_2 = MapBuilderFactory.create(109)
        // The first 19 entries come from this component. A null or non-AppComponent2 e throws
        // here, before anything is added.
        val appComponent = e as AppComponent2
        builder.y(LivenessFlowFragment::class.java, appComponent.livenessScreenFactory)
        builder.y(LivenessDialogFragment::class.java, appComponent.livenessDialogFactory)
        builder.y(SignInFlowFragment::class.java, appComponent.signInFactory)
        builder.y(ResetPasswordDialog::class.java, appComponent.resetPasswordFactory)
        builder.y(WebChatFragment::class.java, appComponent.webChatFactory)
        builder.y(ActivationFlowFragment::class.java, appComponent.activationFactory)
        builder.y(FcmMessagingService::class.java, appComponent.fcmServiceFactory)
        builder.y(PdfViewerFragmentFlow::class.java, appComponent.pdfViewerFactory)
        builder.y(VerificatorFragment::class.java, appComponent.verificatorFactory)
        builder.y(EntryActivity::class.java, appComponent.entryActivityFactory)
        builder.y(PasswordRecoveryFragmentFlow::class.java, appComponent.passwordRecoveryFactory)
        builder.y(PopupFragment::class.java, appComponent.popupFactory)
        builder.y(SelfActivationFragment::class.java, appComponent.selfActivationFactory)
        builder.y(SignUpFlowFragment::class.java, appComponent.signUpFactory)
        builder.y(TradingEventsFragment::class.java, appComponent.tradingEventsFactory)
        builder.y(InformationBottomSheetDialogFragment::class.java, appComponent.infoSheetFactory)
        builder.y(VerificatorFlowFragment::class.java, appComponent.verificatorFlowFactory)
        builder.y(AboutAppFragment::class.java, appComponent.aboutAppFactory)
        builder.y(CountryPickerFragmentFlow::class.java, appComponent.countryPickerFactory)
        // f is cast only at this point, after the 19 entries from e are already in the builder. A
        // wrongly typed f therefore fails partway through the build rather than at the start.
        // Every entry from here through RalsaRexFragment reads its factory from this component.
        val parentComponent = f as AppComponent
        builder.y(RateAppFragmentFlow::class.java, parentComponent.rateAppFactory)
        builder.y(VellaToFlowFragment::class.java, parentComponent.cymeNexDetailsFactory)
        builder.y(CymeNexEventsFragment::class.java, parentComponent.cymeNexEventsFactory)
        builder.y(ThemeSwitcherBottomSheetFlow::class.java, parentComponent.themeSwitcherFactory)
        builder.y(ProfileTradingSavingsFlowFragment::class.java, parentComponent.profileTradingSavingsFactory)
        builder.y(PerformanceFragment::class.java, parentComponent.performanceFactory)
        builder.y(CloseResultDialog::class.java, parentComponent.closeResultDialogFactory)
        builder.y(WelcomeDialog::class.java, parentComponent.welcomeFactory)
        builder.y(RalvoVoWebFragment::class.java, parentComponent.ralvoVoFactory)
        builder.y(RalvoVoFragmentFlow::class.java, parentComponent.copyTradeFactory)
        builder.y(WatchListInstrumentsFragment::class.java, parentComponent.instrumentsPickerFactory)
        builder.y(SecuritySettingsFragmentFlow::class.java, parentComponent.securityFlowFactory)
        builder.y(SecuritySettingsFragment::class.java, parentComponent.securityFactory)
        builder.y(GroupNewsFlowFragment::class.java, parentComponent.groupNewsFactory)
        builder.y(CountryDialog::class.java, parentComponent.countryFactory)
        builder.y(ReminderDialog::class.java, parentComponent.reminderFactory)
        builder.y(DetailsFragmentFlow::class.java, parentComponent.detailsFactory)
        builder.y(PartnerWebPaFragment::class.java, parentComponent.partnerWebFactory)
        builder.y(MyPartnerFragmentFlow::class.java, parentComponent.myPartnerFactory)
        builder.y(ChangeAccountNameFragmentFlow::class.java, parentComponent.changeNameFactory)
        builder.y(CalendarDetailsDialog::class.java, parentComponent.calendarDetailsFactory)
        builder.y(TradeAccountFragment::class.java, parentComponent.tradeAccountFactory)
        builder.y(CaseManagementFlowFragment::class.java, parentComponent.caseManagementFactory)
        builder.y(ChangeAlnoTroFlowFragment::class.java, parentComponent.alnoTroFactory)
        builder.y(PriceAlertsFlowFragment::class.java, parentComponent.priceAlertFactory)
        builder.y(BannersFragment::class.java, parentComponent.mfpStoryPageFactory)
        builder.y(HardcodedBannersFragment::class.java, parentComponent.mfpStoryDialogFactory)
        builder.y(StoriesFlowFragment::class.java, parentComponent.storiesFactory)
        builder.y(VpsFlowFragment::class.java, parentComponent.vpsFactory)
        builder.y(WatchListSettingsFragment::class.java, parentComponent.watchListSettingsFactory)
        builder.y(NotificationCenterFragmentFlow::class.java, parentComponent.notificationCenterFactory)
        builder.y(AccountPersonalDetailsWebFragment::class.java, parentComponent.personalDetailsWebFactory)
        builder.y(AccountPersonalDetailsFlowFragment::class.java, parentComponent.personalDetailsFlowFactory)
        builder.y(NotificationSettingsFragment::class.java, parentComponent.notificationsFactory)
        builder.y(TabProfileFragment::class.java, parentComponent.profileFactory)
        builder.y(DocumentsFragment::class.java, parentComponent.documentsFactory)
        builder.y(LordeRixFragment::class.java, parentComponent.lordeRixFactory)
        builder.y(ExdDetailsFlowFragment::class.java, parentComponent.exdDetailsFactory)
        builder.y(ExdProgramFlowFragment::class.java, parentComponent.exdProgramFactory)
        builder.y(ExdProgramFlowDialogFragment::class.java, parentComponent.exdProgramFlowFactory)
        builder.y(ExdOnboardingFlowFragment::class.java, parentComponent.exdOnboardingFlowFactory)
        builder.y(SeldeRioStatusPopupDialogFragment::class.java, parentComponent.seldeRioStatusFactory)
        builder.y(RalsaRexExdPopupBottomSheetFragment::class.java, parentComponent.ralsaRexExdBbFactory)
        builder.y(DetailsExdPopupBottomSheetFragment::class.java, parentComponent.detailsExdBbFactory)
        builder.y(EvlaLorFragment::class.java, parentComponent.evlaLorFactory)
        builder.y(NegativeBalanceProtectionFlowFragment::class.java, parentComponent.nbpFactory)
        builder.y(NegativeBalanceProtectionInformationFragment::class.java, parentComponent.nbpInformationFactory)
        builder.y(CymeNexProtectionFlowFragment::class.java, parentComponent.cymeNexProtectionFactory)
        builder.y(CymeNexProtectionInformationFragment::class.java, parentComponent.cymeNexProtectionInformationFactory)
        builder.y(DaldeNexProtectionFlowFragment::class.java, parentComponent.zslFactory)
        builder.y(DaldeNexProtectionFragment::class.java, parentComponent.zslPageFactory)
        builder.y(SwapFreeFlowFragment::class.java, parentComponent.swapFreeFactory)
        builder.y(SwapFreeInformationFragment::class.java, parentComponent.swapFreeInformationFactory)
        builder.y(FlexibleHmrValriRoFlowFragment::class.java, parentComponent.hmrFactory)
        builder.y(ValriRoVideoFragment::class.java, parentComponent.videoFactory)
        builder.y(ValriRoPriceGapProtectionFragment::class.java, parentComponent.priceGapFactory)
        builder.y(EvriRixFlowFragment::class.java, parentComponent.evriRixFactory)
        builder.y(DemoPaymentFragment::class.java, parentComponent.demoPaymentFactory)
        builder.y(TalvaVikFragment::class.java, parentComponent.talvaVikFactory)
        builder.y(PaymentFragmentFlow::class.java, parentComponent.paymentFlowFactory)
        builder.y(PaymentMethodPickerBottomSheet::class.java, parentComponent.telteRexFactory)
        builder.y(ForbiddenTradeBottomSheet::class.java, parentComponent.forbiddenBottomSheet)
        builder.y(CalendarFlowFragment::class.java, parentComponent.calendarFlowFactory)
        builder.y(KycFlowFragment::class.java, parentComponent.kycFlowFactory)
        builder.y(LormeZoFragmentFlow::class.java, parentComponent.lormeZoFactory)
        builder.y(AccountTerminationFlowFragment::class.java, parentComponent.accountTerminationFactory)
        builder.y(FenveRenSwitcherFragmentFlow::class.java, parentComponent.fenveRenSwitcherFlowFactory)
        builder.y(InstrumentsDialog::class.java, parentComponent.instrumentsDialogFactory)
        builder.y(InstrumentScheduleDialog::class.java, parentComponent.instrumentScheduleFactory)
        builder.y(MiniAccountCardFragment::class.java, parentComponent.miniCardFactory)
        builder.y(PremierDetailsFragmentFlow::class.java, parentComponent.premierFactory)
        builder.y(NewAccountFragmentFlow::class.java, parentComponent.newAccountFragmentFlowFactory)
        builder.y(MaxRealAccountNumberWarningBottomSheet::class.java, parentComponent.maxRealBottomSheetFactory)
        builder.y(TradingAnalyticsFlowFragment::class.java, parentComponent.tradingAnalyticsFlowFactory)
        builder.y(AccountsListBottomSheet::class.java, parentComponent.accountListFactory)
        builder.y(AccountCardFragment::class.java, parentComponent.accountCardFactory)
        builder.y(ChangeAccountExecutionModeFlowFragment::class.java, parentComponent.changeExecutionModeFragmentFlowFactory)
        builder.y(SelectExecutionModeFlowFragment::class.java, parentComponent.executionModesFragmentFlowFactory)
        builder.y(ProfileSettingsFragmentFlow::class.java, parentComponent.profileSettingsFactory)
        builder.y(MaintenanceFragment::class.java, parentComponent.maintenanceFactory)
        builder.y(LorriNexSwitcherFlowFragment::class.java, parentComponent.lorriNexSwitcherFactory)
        builder.y(PopupTerminalContainerFragment::class.java, parentComponent.terminalPopupFactory)
        builder.y(OrdersFlowFragment::class.java, parentComponent.ordersFactory)
        builder.y(DrameTraFragment::class.java, parentComponent.drameTraFactory)
        builder.y(DrameTraAlertFragment::class.java, parentComponent.mt4MigrationDialogFactory)
        builder.y(ClosedOrderDialog::class.java, parentComponent.closedOrderFactory)
        builder.y(OpportunityFlowFragment::class.java, parentComponent.opportunityFlowFactory)
        builder.y(RalsaRexFragment::class.java, parentComponent.ralsaRexFactory)
        // g is not itself the factory. It must be a MultiFactoryProvider whose factory property
        // holds a DependencyFactory. Both casts must succeed, or this entry throws.
        builder.y(TabAnalyticsFragment::class.java, (g as MultiFactoryProvider).factory as DependencyFactory)
        // Unlike g, i is cast straight to DependencyFactory. Passing a MultiFactoryProvider here
        // fails the cast instead of being unwrapped.
        builder.y(TradingAnalyticsListFragment::class.java, i as DependencyFactory)
        // The map is built only after every y call has run. If any cast above fails, the exception
        // leaves the method before h() and no DelegateHolder is created. The half-filled builder
        // is local, so it goes with it.
        val map: FragmentClassMap = builder.h()
        return DelegateHolder(map)
    }
}
