package com.bumptech.glide

import app.tasks.MapBuilder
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
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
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
import app.di8.MultiFactoryProvider
import app.ui.compose2.PriceAlertComponent
import app.di8.SwitchedHolderSupplier
import app.injector.DelegateHolder
import mapping.FragmentClassMap
import mapping.MapBuilderFactory
import ox1.b_2

/**
 * Registers fragment, dialog, activity and service classes with their factories
 * in a builder map, and returns that map wrapped in a DelegateHolder.
 */
class f_2(
    @JvmField val n: Any,
    @JvmField val e: Any,
    @JvmField val f: Any,
    @JvmField val g: Any,
    @JvmField val i: Any
) : b_2 {

    /**
     * Builds a fresh map on every call from the component fields, so factories added to those
     * components after construction are still picked up. Each key is the class a caller asks for,
     * and each value is the factory or provider that serves it. A cast below that does not match
     * its field's runtime type throws ClassCastException here, when the map is built, not when the
     * object is constructed. In that case no holder is returned.
     */
    fun n(): DelegateHolder {
        // The size hint of 111 is the number of put calls that follow: 19 from CoreComponent, 88
        // from AppComponent, 3 from PriceAlertComponent and 1 from the provider in i (19 + 88 + 3
        // + 1 = 111). Keep it in step when entries are added or removed.
        val builder: MapBuilder = MapBuilderFactory.create(111)
        // Entries from here through CountryPickerFragmentFlow take their factories from e, so e
        // must be a CoreComponent. The cast is repeated on every line and costs a type check each
        // time, but it does not change the result.
        builder.put(LivenessFlowFragment::class.java, (e as CoreComponent).livenessScreenFactory)
        builder.put(LivenessDialogFragment::class.java, (e as CoreComponent).livenessDialogFactory)
        builder.put(SignInFlowFragment::class.java, (e as CoreComponent).signInFactory)
        builder.put(ResetPasswordDialog::class.java, (e as CoreComponent).resetPasswordFactory)
        builder.put(WebChatFragment::class.java, (e as CoreComponent).webChatFactory)
        builder.put(ActivationFlowFragment::class.java, (e as CoreComponent).activationFactory)
        // Services and activities share this map with fragments and dialogs. The key is only a
        // Class, so nothing restricts it to one kind of Android component.
        builder.put(FcmMessagingService::class.java, (e as CoreComponent).fcmServiceFactory)
        builder.put(PdfViewerFragmentFlow::class.java, (e as CoreComponent).pdfViewerFactory)
        builder.put(VerificatorFragment::class.java, (e as CoreComponent).verificatorFactory)
        // The entry activity's factory comes from the same CoreComponent as the sign-in and
        // password screens. All of them depend on e being set before n() runs.
        builder.put(EntryActivity::class.java, (e as CoreComponent).entryActivityFactory)
        builder.put(PasswordRecoveryFragmentFlow::class.java, (e as CoreComponent).passwordRecoveryFactory)
        builder.put(PopupFragment::class.java, (e as CoreComponent).popupFactory)
        builder.put(SelfActivationFragment::class.java, (e as CoreComponent).selfActivationFactory)
        builder.put(SignUpFlowFragment::class.java, (e as CoreComponent).signUpFactory)
        builder.put(TradingEventsFragment::class.java, (e as CoreComponent).tradingEventsFactory)
        builder.put(InformationBottomSheetDialogFragment::class.java, (e as CoreComponent).infoSheetFactory)
        builder.put(VerificatorFlowFragment::class.java, (e as CoreComponent).verificatorFlowFactory)
        builder.put(AboutAppFragment::class.java, (e as CoreComponent).aboutAppFactory)
        builder.put(CountryPickerFragmentFlow::class.java, (e as CoreComponent).countryPickerFactory)
        // From here through RalsaRexFragment every factory comes from f, which must be an
        // AppComponent. This is the largest group, with 88 entries.
        builder.put(RateAppFragmentFlow::class.java, (f as AppComponent).rateAppFactory)
        builder.put(VellaToFlowFragment::class.java, (f as AppComponent).vellaToFactory)
        builder.put(CymeNexEventsFragment::class.java, (f as AppComponent).cymeNexEventsFactory)
        builder.put(ThemeSwitcherBottomSheetFlow::class.java, (f as AppComponent).themeSwitcherFactory)
        builder.put(ProfileTradingSavingsFlowFragment::class.java, (f as AppComponent).profileTradingSavingsFactory)
        builder.put(PerformanceFragment::class.java, (f as AppComponent).performanceFactory)
        builder.put(CloseResultDialog::class.java, (f as AppComponent).closeResultFactory)
        builder.put(WelcomeDialog::class.java, (f as AppComponent).welcomeFactory)
        builder.put(RalvoVoWebFragment::class.java, (f as AppComponent).ralvoVoFactory)
        builder.put(RalvoVoFragmentFlow::class.java, (f as AppComponent).ralvoVoFlowFactory)
        builder.put(WatchListInstrumentsFragment::class.java, (f as AppComponent).watchListInstrumentsFactory)
        builder.put(SecuritySettingsFragmentFlow::class.java, (f as AppComponent).securitySettingsFlowFactory)
        builder.put(SecuritySettingsFragment::class.java, (f as AppComponent).securityFactory)
        builder.put(GroupNewsFlowFragment::class.java, (f as AppComponent).groupNewsFactory)
        builder.put(CountryDialog::class.java, (f as AppComponent).countryFactory)
        builder.put(ReminderDialog::class.java, (f as AppComponent).reminderFactory)
        builder.put(DetailsFragmentFlow::class.java, (f as AppComponent).detailsFactory)
        builder.put(PartnerWebPaFragment::class.java, (f as AppComponent).partnerWebFactory)
        builder.put(MyPartnerFragmentFlow::class.java, (f as AppComponent).myPartnerFactory)
        builder.put(ChangeAccountNameFragmentFlow::class.java, (f as AppComponent).changeNameFactory)
        builder.put(CalendarDetailsDialog::class.java, (f as AppComponent).calendarDetailsFactory)
        builder.put(TradeAccountFragment::class.java, (f as AppComponent).tradeAccountFactory)
        builder.put(CaseManagementFlowFragment::class.java, (f as AppComponent).caseManagementFactory)
        builder.put(ChangeAlnoTroFlowFragment::class.java, (f as AppComponent).alnoTroFactory)
        // PriceAlertsFlowFragment is served by AppComponent. The individual price alert screens
        // further down are served by g instead, so a change to price alert wiring may need both
        // places.
        builder.put(PriceAlertsFlowFragment::class.java, (f as AppComponent).priceAlertFactory)
        builder.put(BannersFragment::class.java, (f as AppComponent).bannersFactory)
        builder.put(HardcodedBannersFragment::class.java, (f as AppComponent).hardcodedBannersFactory)
        builder.put(StoriesFlowFragment::class.java, (f as AppComponent).storiesFactory)
        builder.put(VpsFlowFragment::class.java, (f as AppComponent).vpsFactory)
        builder.put(WatchListSettingsFragment::class.java, (f as AppComponent).watchListSettingsFactory)
        builder.put(NotificationCenterFragmentFlow::class.java, (f as AppComponent).notificationCenterFactory)
        builder.put(AccountPersonalDetailsWebFragment::class.java, (f as AppComponent).personalDetailsWebFactory)
        builder.put(AccountPersonalDetailsFlowFragment::class.java, (f as AppComponent).personalDetailsFlowFactory)
        builder.put(NotificationSettingsFragment::class.java, (f as AppComponent).notificationSettingsFactory)
        builder.put(TabProfileFragment::class.java, (f as AppComponent).tabProfileFactory)
        builder.put(DocumentsFragment::class.java, (f as AppComponent).documentsScreenFactory)
        builder.put(LordeRixFragment::class.java, (f as AppComponent).lordeRixFactory)
        // The four EXD screen factories and the two EXD popup factories below are separate members
        // of AppComponent. Each key class maps to its own factory, even where a fragment and its
        // dialog variant share a feature.
        builder.put(ExdDetailsFlowFragment::class.java, (f as AppComponent).exdDetailsScreenFactory)
        builder.put(ExdProgramFlowFragment::class.java, (f as AppComponent).exdProgramScreenFactory)
        builder.put(ExdProgramFlowDialogFragment::class.java, (f as AppComponent).exdProgramDialogFactory)
        builder.put(ExdOnboardingFlowFragment::class.java, (f as AppComponent).exdOnboardingFactory)
        builder.put(SeldeRioStatusPopupDialogFragment::class.java, (f as AppComponent).seldeRioStatusFactory)
        builder.put(RalsaRexExdPopupBottomSheetFragment::class.java, (f as AppComponent).ralsaRexExdFactory)
        builder.put(DetailsExdPopupBottomSheetFragment::class.java, (f as AppComponent).detailsExdFactory)
        builder.put(EvlaLorFragment::class.java, (f as AppComponent).evlaLorFactory)
        // The trading-conditions screens come in pairs, a flow fragment and an information
        // fragment. Each half of a pair is registered with its own factory, so adding one half
        // does not register the other.
        builder.put(NegativeBalanceProtectionFlowFragment::class.java, (f as AppComponent).negativeBalanceFactory)
        builder.put(NegativeBalanceProtectionInformationFragment::class.java, (f as AppComponent).negativeBalanceInfoFactory)
        builder.put(CymeNexProtectionFlowFragment::class.java, (f as AppComponent).cymeNexProtectionFactory)
        builder.put(CymeNexProtectionInformationFragment::class.java, (f as AppComponent).cymeNexProtectionInfoFactory)
        builder.put(DaldeNexProtectionFlowFragment::class.java, (f as AppComponent).daldeNexFactory)
        builder.put(DaldeNexProtectionFragment::class.java, (f as AppComponent).daldeNexInfoFactory)
        builder.put(SwapFreeFlowFragment::class.java, (f as AppComponent).swapFreeFactory)
        builder.put(SwapFreeInformationFragment::class.java, (f as AppComponent).swapFreeInfoFactory)
        builder.put(FlexibleHmrValriRoFlowFragment::class.java, (f as AppComponent).flexibleHmrFactory)
        builder.put(ValriRoVideoFragment::class.java, (f as AppComponent).valriRoVideoFactory)
        builder.put(ValriRoPriceGapProtectionFragment::class.java, (f as AppComponent).priceGapFactory)
        builder.put(EvriRixFlowFragment::class.java, (f as AppComponent).evriRixFactory)
        builder.put(DemoPaymentFragment::class.java, (f as AppComponent).demoPaymentFactory)
        builder.put(TalvaVikFragment::class.java, (f as AppComponent).talvaVikFactory)
        builder.put(PaymentFragmentFlow::class.java, (f as AppComponent).paymentFlowFactory)
        builder.put(PaymentMethodPickerBottomSheet::class.java, (f as AppComponent).telteRexFactory)
        builder.put(ForbiddenTradeBottomSheet::class.java, (f as AppComponent).forbiddenTradeFactory)
        builder.put(CalendarFlowFragment::class.java, (f as AppComponent).calendarFlowFactory)
        builder.put(KycFlowFragment::class.java, (f as AppComponent).kycFlowFactory)
        builder.put(LormeZoFragmentFlow::class.java, (f as AppComponent).allaTorFactory)
        builder.put(AccountTerminationFlowFragment::class.java, (f as AppComponent).accountTerminationFactory)
        builder.put(FenveRenSwitcherFragmentFlow::class.java, (f as AppComponent).terminalSwitcherFactory)
        builder.put(InstrumentsDialog::class.java, (f as AppComponent).instrumentsFactory)
        builder.put(InstrumentScheduleDialog::class.java, (f as AppComponent).instrumentScheduleFactory)
        builder.put(MiniAccountCardFragment::class.java, (f as AppComponent).miniAccountCardFactory)
        builder.put(PremierDetailsFragmentFlow::class.java, (f as AppComponent).premierDetailsFactory)
        builder.put(NewAccountFragmentFlow::class.java, (f as AppComponent).newAccountFactory)
        builder.put(MaxRealAccountNumberWarningBottomSheet::class.java, (f as AppComponent).maxRealAccountFactory)
        builder.put(TradingAnalyticsFlowFragment::class.java, (f as AppComponent).analyticsFactory)
        builder.put(AccountsListBottomSheet::class.java, (f as AppComponent).accountsListFactory)
        builder.put(AccountCardFragment::class.java, (f as AppComponent).accountCardScreenFactory)
        builder.put(ChangeAccountExecutionModeFlowFragment::class.java, (f as AppComponent).executionModeChangeFactory)
        builder.put(SelectExecutionModeFlowFragment::class.java, (f as AppComponent).executionModeSelectFactory)
        builder.put(ProfileSettingsFragmentFlow::class.java, (f as AppComponent).profileSettingsFactory)
        builder.put(MaintenanceFragment::class.java, (f as AppComponent).maintenanceFactory)
        builder.put(LorriNexSwitcherFlowFragment::class.java, (f as AppComponent).lorriNexFactory)
        builder.put(PopupTerminalContainerFragment::class.java, (f as AppComponent).terminalContainerFactory)
        builder.put(OrdersFlowFragment::class.java, (f as AppComponent).ordersFactory)
        builder.put(DrameTraFragment::class.java, (f as AppComponent).drameTraFactory)
        builder.put(DrameTraAlertFragment::class.java, (f as AppComponent).drameTraAlertFactory)
        builder.put(ClosedOrderDialog::class.java, (f as AppComponent).closedOrderFactory)
        builder.put(OpportunityFlowFragment::class.java, (f as AppComponent).opportunityFactory)
        builder.put(RalsaRexFragment::class.java, (f as AppComponent).ralsaRexFactory)
        // These three values are cast to SwitchedHolderSupplier as well as being read from g. The
        // member must therefore satisfy both the PriceAlertComponent property type and
        // SwitchedHolderSupplier, or the call fails with ClassCastException.
        builder.put(PriceAlertsFragment::class.java, (g as PriceAlertComponent).priceAlertsFactory as SwitchedHolderSupplier)
        builder.put(NewPriceAlertDialog::class.java, (g as PriceAlertComponent).newPriceAlertFactory as SwitchedHolderSupplier)
        builder.put(PriceAlertDetailsDialog::class.java, (g as PriceAlertComponent).priceAlertDetailsFactory as SwitchedHolderSupplier)
        // Unlike every other entry, the value here is i itself rather than a member read from a
        // component. PriceAlertsListFragment is therefore served by whatever MultiFactoryProvider
        // was passed in as i.
        builder.put(PriceAlertsListFragment::class.java, i as MultiFactoryProvider)
        // build() runs only after all 111 puts, so the map handed out is complete. No partially
        // filled builder escapes this method.
        val result: FragmentClassMap = builder.build()
        // Each call returns a new DelegateHolder around a newly built map. Callers that need one
        // shared instance must keep the result themselves.
        return DelegateHolder(result)
    }
}
