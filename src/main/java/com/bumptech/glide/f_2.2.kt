package com.bumptech.glide

import app.tasks.MapBuilder
import com.miralio.account.changename.impl.presetation.flow.ChangeAccountNameFragmentFlow
import com.miralio.account.changetradingpassword.impl.presentation.confirm.views.ConfirmAlnoTroFragment
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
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
import app.ui.compose2.InjectorFactory
import app.ui.compose2.ParentComponent
import injection.AndroidInjector
import app.injector.DelegateHolder
import maps.MapBuilderFactory

/**
 * Holds four dependencies typed as Any. Nothing is checked when the object is built; each is cast
 * only inside i(), so a wrong type shows up as a ClassCastException the first time i() runs, not
 * at construction.
 */
class f_2(
    @JvmField val e: Any,
    @JvmField val f: Any,
    @JvmField val h: Any,
    @JvmField val i: Any,
) : AndroidInjector {

    // Maps each injectable class to the factory that injects it.
    fun i(): DelegateHolder {
        // 109 matches the number of put calls below: 19 from the AppComponent, 88 from the
        // ParentComponent and 2 taken directly from h and i. Keep this number in step when entries
        // are added or removed. A fresh builder is made on every call, so each call to i() yields
        // a new map rather than a shared one.
        val builder: MapBuilder = MapBuilderFactory.newBuilder(109)
        // e must be an AppComponent. Every binding up to the next cast reads its factory from this
        // component.
        val appComponent = e as AppComponent
        // Keys are Class objects, and Class equality is identity. A subclass of any class listed
        // here is therefore a different key and gets no entry from this map. Each class is listed
        // once in this method.
        builder.put(LivenessFlowFragment::class.java, appComponent.livenessFlowFactory)
        builder.put(LivenessDialogFragment::class.java, appComponent.livenessDialogFactory)
        builder.put(SignInFlowFragment::class.java, appComponent.signInFlowFactory)
        builder.put(ResetPasswordDialog::class.java, appComponent.resetPasswordDialogFactory)
        builder.put(WebChatFragment::class.java, appComponent.webChatFactory)
        builder.put(ActivationFlowFragment::class.java, appComponent.activationFlowFactory)
        // This binding and the EntryActivity one below share the map with the screen bindings. The
        // builder takes any class as a key, not only screens.
        builder.put(FcmMessagingService::class.java, appComponent.fcmMessagingServiceFactory)
        builder.put(PdfViewerFragmentFlow::class.java, appComponent.pdfViewerFlowFactory)
        builder.put(VerificatorFragment::class.java, appComponent.verificatorFragmentFactory)
        builder.put(EntryActivity::class.java, appComponent.entryActivityFactory)
        builder.put(PasswordRecoveryFragmentFlow::class.java, appComponent.passwordRecoveryFlowFactory)
        builder.put(PopupFragment::class.java, appComponent.popupFragmentFactory)
        builder.put(SelfActivationFragment::class.java, appComponent.selfActivationFragmentFactory)
        builder.put(SignUpFlowFragment::class.java, appComponent.signUpFlowFactory)
        builder.put(TradingEventsFragment::class.java, appComponent.tradingEventsFactory)
        builder.put(InformationBottomSheetDialogFragment::class.java, appComponent.informationBottomSheetFactory)
        builder.put(VerificatorFlowFragment::class.java, appComponent.verificatorFlowFactory)
        builder.put(AboutAppFragment::class.java, appComponent.aboutAppFactory)
        builder.put(CountryPickerFragmentFlow::class.java, appComponent.countryPickerFlowFactory)
        // f must be a ParentComponent. This cast runs only after the 19 AppComponent entries have
        // been added. If it throws, the partly filled builder is dropped and nothing is returned.
        // All remaining component-based bindings, down to RalsaRexFragment, come from this
        // component.
        val parentComponent = f as ParentComponent
        builder.put(RateAppFragmentFlow::class.java, parentComponent.rateAppFactory)
        builder.put(VellaToFlowFragment::class.java, parentComponent.vellaToFactory)
        builder.put(CymeNexEventsFragment::class.java, parentComponent.cymeNexEventsFactory)
        builder.put(ThemeSwitcherBottomSheetFlow::class.java, parentComponent.themeSwitcherFactory)
        builder.put(ProfileTradingSavingsFlowFragment::class.java, parentComponent.profileTradingSavingsFactory)
        builder.put(PerformanceFragment::class.java, parentComponent.performanceFactory)
        builder.put(CloseResultDialog::class.java, parentComponent.closeResultFactory)
        builder.put(WelcomeDialog::class.java, parentComponent.welcomeFactory)
        builder.put(RalvoVoWebFragment::class.java, parentComponent.ralvoVoFactory)
        builder.put(RalvoVoFragmentFlow::class.java, parentComponent.ralvoVoFlowFactory)
        builder.put(WatchListInstrumentsFragment::class.java, parentComponent.watchListInstrumentsFactory)
        builder.put(SecuritySettingsFragmentFlow::class.java, parentComponent.securitySettingsFlowFactory)
        builder.put(SecuritySettingsFragment::class.java, parentComponent.securityFactory)
        builder.put(GroupNewsFlowFragment::class.java, parentComponent.groupNewsFactory)
        builder.put(CountryDialog::class.java, parentComponent.countryFactory)
        builder.put(ReminderDialog::class.java, parentComponent.reminderFactory)
        builder.put(DetailsFragmentFlow::class.java, parentComponent.detailsFactory)
        builder.put(PartnerWebPaFragment::class.java, parentComponent.partnerWebFactory)
        builder.put(MyPartnerFragmentFlow::class.java, parentComponent.myPartnerFactory)
        builder.put(ChangeAccountNameFragmentFlow::class.java, parentComponent.changeNameFactory)
        builder.put(CalendarDetailsDialog::class.java, parentComponent.calendarDetailsFactory)
        builder.put(TradeAccountFragment::class.java, parentComponent.tradeAccountFactory)
        builder.put(CaseManagementFlowFragment::class.java, parentComponent.caseManagementFactory)
        // The flow screen takes its factory from the ParentComponent. Its two inner screens,
        // CreateNewPasswordFragment and ConfirmAlnoTroFragment, are bound at the end from
        // the h and i constructor arguments instead.
        builder.put(ChangeAlnoTroFlowFragment::class.java, parentComponent.alnoTroFactory)
        builder.put(PriceAlertsFlowFragment::class.java, parentComponent.priceAlertFactory)
        builder.put(BannersFragment::class.java, parentComponent.bannersFactory)
        builder.put(HardcodedBannersFragment::class.java, parentComponent.hardcodedBannersFactory)
        builder.put(StoriesFlowFragment::class.java, parentComponent.storiesFactory)
        builder.put(VpsFlowFragment::class.java, parentComponent.vpsFactory)
        builder.put(WatchListSettingsFragment::class.java, parentComponent.watchListSettingsFactory)
        builder.put(NotificationCenterFragmentFlow::class.java, parentComponent.notificationCenterFactory)
        builder.put(AccountPersonalDetailsWebFragment::class.java, parentComponent.personalDetailsWebFactory)
        builder.put(AccountPersonalDetailsFlowFragment::class.java, parentComponent.personalDetailsFlowFactory)
        builder.put(NotificationSettingsFragment::class.java, parentComponent.notificationSettingsFactory)
        builder.put(TabProfileFragment::class.java, parentComponent.tabProfileFactory)
        builder.put(DocumentsFragment::class.java, parentComponent.documentsScreenFactory)
        builder.put(LordeRixFragment::class.java, parentComponent.lordeRixFactory)
        builder.put(ExdDetailsFlowFragment::class.java, parentComponent.exdDetailsScreenFactory)
        builder.put(ExdProgramFlowFragment::class.java, parentComponent.exdProgramScreenFactory)
        builder.put(ExdProgramFlowDialogFragment::class.java, parentComponent.exdProgramDialogFactory)
        builder.put(ExdOnboardingFlowFragment::class.java, parentComponent.exdOnboardingFactory)
        builder.put(SeldeRioStatusPopupDialogFragment::class.java, parentComponent.seldeRioStatusPopupFactory)
        builder.put(RalsaRexExdPopupBottomSheetFragment::class.java, parentComponent.ralsaRexExdFactory)
        builder.put(DetailsExdPopupBottomSheetFragment::class.java, parentComponent.detailsExdFactory)
        builder.put(EvlaLorFragment::class.java, parentComponent.evlaLorFactory)
        // Several trading-condition features register two entries each: a flow screen and an
        // information screen, each with its own factory. Adding a screen to one of these features
        // means adding a separate put for it.
        builder.put(NegativeBalanceProtectionFlowFragment::class.java, parentComponent.negativeBalanceFactory)
        builder.put(NegativeBalanceProtectionInformationFragment::class.java, parentComponent.negativeBalanceInfoFactory)
        builder.put(CymeNexProtectionFlowFragment::class.java, parentComponent.cymeNexProtectionFactory)
        builder.put(CymeNexProtectionInformationFragment::class.java, parentComponent.cymeNexProtectionInfoFactory)
        builder.put(DaldeNexProtectionFlowFragment::class.java, parentComponent.daldeNexFactory)
        builder.put(DaldeNexProtectionFragment::class.java, parentComponent.daldeNexInfoFactory)
        builder.put(SwapFreeFlowFragment::class.java, parentComponent.swapFreeFactory)
        builder.put(SwapFreeInformationFragment::class.java, parentComponent.swapFreeInfoFactory)
        builder.put(FlexibleHmrValriRoFlowFragment::class.java, parentComponent.flexibleHmrFactory)
        builder.put(ValriRoVideoFragment::class.java, parentComponent.valriRoVideoFactory)
        builder.put(ValriRoPriceGapProtectionFragment::class.java, parentComponent.priceGapFactory)
        builder.put(EvriRixFlowFragment::class.java, parentComponent.evriRixFactory)
        builder.put(DemoPaymentFragment::class.java, parentComponent.demoPaymentFactory)
        builder.put(TalvaVikFragment::class.java, parentComponent.talvaVikFactory)
        builder.put(PaymentFragmentFlow::class.java, parentComponent.paymentFlowFactory)
        builder.put(PaymentMethodPickerBottomSheet::class.java, parentComponent.telteRexFactory)
        builder.put(ForbiddenTradeBottomSheet::class.java, parentComponent.forbiddenTradeFactory)
        builder.put(CalendarFlowFragment::class.java, parentComponent.calendarFlowFactory)
        builder.put(KycFlowFragment::class.java, parentComponent.kycFlowFactory)
        builder.put(LormeZoFragmentFlow::class.java, parentComponent.allaTorFactory)
        builder.put(AccountTerminationFlowFragment::class.java, parentComponent.accountTerminationFactory)
        builder.put(FenveRenSwitcherFragmentFlow::class.java, parentComponent.terminalSwitcherFactory)
        builder.put(InstrumentsDialog::class.java, parentComponent.instrumentsFactory)
        builder.put(InstrumentScheduleDialog::class.java, parentComponent.instrumentScheduleFactory)
        builder.put(MiniAccountCardFragment::class.java, parentComponent.miniAccountCardFactory)
        builder.put(PremierDetailsFragmentFlow::class.java, parentComponent.premierDetailsFactory)
        builder.put(NewAccountFragmentFlow::class.java, parentComponent.newAccountFactory)
        builder.put(MaxRealAccountNumberWarningBottomSheet::class.java, parentComponent.maxRealAccountFactory)
        builder.put(TradingAnalyticsFlowFragment::class.java, parentComponent.analyticsFactory)
        builder.put(AccountsListBottomSheet::class.java, parentComponent.accountsListFactory)
        builder.put(AccountCardFragment::class.java, parentComponent.accountCardScreenFactory)
        builder.put(ChangeAccountExecutionModeFlowFragment::class.java, parentComponent.executionModeChangeFactory)
        builder.put(SelectExecutionModeFlowFragment::class.java, parentComponent.executionModeSelectFactory)
        builder.put(ProfileSettingsFragmentFlow::class.java, parentComponent.profileSettingsFactory)
        builder.put(MaintenanceFragment::class.java, parentComponent.maintenanceFactory)
        builder.put(LorriNexSwitcherFlowFragment::class.java, parentComponent.lorriNexFactory)
        builder.put(PopupTerminalContainerFragment::class.java, parentComponent.terminalContainerFactory)
        builder.put(OrdersFlowFragment::class.java, parentComponent.ordersFactory)
        builder.put(DrameTraFragment::class.java, parentComponent.drameTraFactory)
        builder.put(DrameTraAlertFragment::class.java, parentComponent.drameTraAlertFactory)
        builder.put(ClosedOrderDialog::class.java, parentComponent.closedOrderFactory)
        builder.put(OpportunityFlowFragment::class.java, parentComponent.opportunityFactory)
        builder.put(RalsaRexFragment::class.java, parentComponent.ralsaRexFactory)
        // h itself is the factory here, rather than a property read from a component. It must be
        // an InjectorFactory, or this cast throws after 107 entries are already in the builder.
        builder.put(CreateNewPasswordFragment::class.java, h as InjectorFactory)
        // Likewise i is used directly as the factory and must be an InjectorFactory. Swapping h
        // and i in the constructor would bind each of these two screens to the other's factory,
        // and the casts would not catch it.
        builder.put(ConfirmAlnoTroFragment::class.java, i as InjectorFactory)
        // Built only after every put, so the map always holds all 109 entries or the method throws
        // before this point.
        val fragmentMap = builder.build()
        // The finished map is passed whole to DelegateHolder. Nothing here keeps a reference to
        // the builder or the map after returning.
        return DelegateHolder(fragmentMap)
    }
}
