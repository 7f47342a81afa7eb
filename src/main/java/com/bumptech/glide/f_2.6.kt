package com.bumptech.glide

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
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.calculator.impl.presentation.calculator.views.ExdDialog
import com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views.CustomLeverageFragment
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment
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
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.flow.views.PriceAlertsFlowFragment
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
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
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment
import com.miralio.features.terminal.impl.presentation.instrument.schedule.views.InstrumentScheduleDialog
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.confirmation.evlalor.views.EvlaLorFragment
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.views.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFlowFragment
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalContainerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TradingViewTerminalFragment
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment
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
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomDialog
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

import app.ui.compose2.AppComponent
import app.ui.compose2.ComponentProvider
import app.ui.compose2.MainComponent
import app.di8.PopupTerminalInjector
import app.di8.TerminalComponent

import dispatch.DispatchingInjector

import collections.MapBuilders

import injection.InjectorHost

/**
 * Construction only stores the eight values; nothing is cast or checked until m() runs. The
 * constructor order (k, j, e, f, g, h, m, l) does not match the order the fields are used in m(),
 * so a value passed in the wrong position goes unnoticed until that cast fails.
 */
class f_2(
    @JvmField val k: Any,
    @JvmField val j: Any,
    @JvmField val e: Any,
    @JvmField val f: Any,
    @JvmField val g: Any,

    @JvmField val h: Any,
    @JvmField val m: Any,
    @JvmField val l: Any
) : InjectorHost {

    // Maps each injectable class to the provider of its injector factory.
    fun m(): DispatchingInjector {
        // The 147 passed here equals the number of put calls below: 19 from e, 88 from f, 3 from
        // g, 33 from h and 4 direct providers. Keep it in step when an entry is added or removed.
        val builder = MapBuilders.withExpectedSize(147)
        // Every value in this block is read from e cast to AppComponent. If e does not implement
        // AppComponent, the first cast throws ClassCastException and no injector is returned. The
        // field is typed Any, so this cannot happen with null.
        builder.put(
            LivenessFlowFragment::class.java,
            (e as AppComponent).livenessFlowFactory
        )
        builder.put(
            LivenessDialogFragment::class.java,
            (e as AppComponent).livenessDialogFactory
        )

        builder.put(
            SignInFlowFragment::class.java,
            (e as AppComponent).signInFlowFactory
        )
        builder.put(
            ResetPasswordDialog::class.java,
            (e as AppComponent).resetPasswordDialogFactory
        )

        builder.put(
            WebChatFragment::class.java,
            (e as AppComponent).webChatFactory
        )
        builder.put(
            ActivationFlowFragment::class.java,
            (e as AppComponent).activationFlowFactory
        )
        // Keys are plain Class objects rather than only fragment types. This service and the
        // activity below sit in the same map as the fragments and dialogs.
        builder.put(
            FcmMessagingService::class.java,
            (e as AppComponent).fcmServiceFactory
        )
        builder.put(
            PdfViewerFragmentFlow::class.java,
            (e as AppComponent).pdfViewerFactory
        )
        builder.put(
            VerificatorFragment::class.java,
            (e as AppComponent).verificatorFactory
        )
        builder.put(
            EntryActivity::class.java,
            (e as AppComponent).entryActivityFactory
        )
        builder.put(
            PasswordRecoveryFragmentFlow::class.java,
            (e as AppComponent).passwordRecoveryFactory
        )
        builder.put(
            PopupFragment::class.java,
            (e as AppComponent).popupFactory
        )
        builder.put(
            SelfActivationFragment::class.java,
            (e as AppComponent).selfActivationFactory
        )
        builder.put(
            SignUpFlowFragment::class.java,
            (e as AppComponent).signUpFactory
        )
        builder.put(
            TradingEventsFragment::class.java,
            (e as AppComponent).tradingEventsFactory
        )
        builder.put(
            InformationBottomSheetDialogFragment::class.java,
            (e as AppComponent).infoSheetFactory
        )
        builder.put(
            VerificatorFlowFragment::class.java,
            (e as AppComponent).verificatorFlowFactory
        )
        builder.put(
            AboutAppFragment::class.java,
            (e as AppComponent).aboutAppFactory
        )
        builder.put(
            CountryPickerFragmentFlow::class.java,
            (e as AppComponent).countryPickerFactory
        )
        // From here on, values are read from f cast to MainComponent. A wrong type for f fails
        // here, after the AppComponent entries are already in the builder, but m() still throws
        // and returns nothing.
        builder.put(
            RateAppFragmentFlow::class.java,
            (f as MainComponent).rateAppFactory
        )
        builder.put(
            VellaToFlowFragment::class.java,
            (f as MainComponent).vellaToFactory
        )
        builder.put(
            CymeNexEventsFragment::class.java,
            (f as MainComponent).cymeNexEventsFactory
        )
        builder.put(
            ThemeSwitcherBottomSheetFlow::class.java,
            (f as MainComponent).themeSwitcherFactory
        )
        builder.put(
            ProfileTradingSavingsFlowFragment::class.java,
            (f as MainComponent).tradingSavingsFactory
        )
        builder.put(
            PerformanceFragment::class.java,
            (f as MainComponent).performanceFactory
        )
        builder.put(
            CloseResultDialog::class.java,
            (f as MainComponent).closeResultFactory
        )
        builder.put(
            WelcomeDialog::class.java,
            (f as MainComponent).welcomeFactory
        )
        builder.put(
            RalvoVoWebFragment::class.java,
            (f as MainComponent).ralvoVoFactory
        )
        builder.put(
            RalvoVoFragmentFlow::class.java,
            (f as MainComponent).ralvoVoFlowFactory
        )
        builder.put(
            WatchListInstrumentsFragment::class.java,
            (f as MainComponent).watchListInstrumentsFactory
        )
        builder.put(
            SecuritySettingsFragmentFlow::class.java,
            (f as MainComponent).securitySettingsFlowFactory
        )
        builder.put(
            SecuritySettingsFragment::class.java,
            (f as MainComponent).securityFactory
        )
        builder.put(
            GroupNewsFlowFragment::class.java,
            (f as MainComponent).groupNewsFactory
        )
        builder.put(
            CountryDialog::class.java,
            (f as MainComponent).countryFactory
        )
        builder.put(
            ReminderDialog::class.java,
            (f as MainComponent).reminderFactory
        )
        builder.put(
            DetailsFragmentFlow::class.java,
            (f as MainComponent).detailsFactory
        )
        builder.put(
            PartnerWebPaFragment::class.java,
            (f as MainComponent).partnerWebFactory
        )
        builder.put(
            MyPartnerFragmentFlow::class.java,
            (f as MainComponent).myPartnerFactory
        )
        builder.put(
            ChangeAccountNameFragmentFlow::class.java,
            (f as MainComponent).changeNameFactory
        )
        builder.put(
            CalendarDetailsDialog::class.java,
            (f as MainComponent).calendarDetailsFactory
        )
        builder.put(
            TradeAccountFragment::class.java,
            (f as MainComponent).tradeAccountFactory
        )
        builder.put(
            CaseManagementFlowFragment::class.java,
            (f as MainComponent).caseManagementFactory
        )
        builder.put(
            ChangeAlnoTroFlowFragment::class.java,
            (f as MainComponent).alnoTroFactory
        )
        builder.put(
            PriceAlertsFlowFragment::class.java,
            (f as MainComponent).priceAlertFactory
        )
        builder.put(
            BannersFragment::class.java,
            (f as MainComponent).bannersFactory
        )
        builder.put(
            HardcodedBannersFragment::class.java,
            (f as MainComponent).hardcodedBannersFactory
        )
        builder.put(
            StoriesFlowFragment::class.java,
            (f as MainComponent).storiesFactory
        )
        builder.put(
            VpsFlowFragment::class.java,
            (f as MainComponent).vpsFactory
        )
        builder.put(
            WatchListSettingsFragment::class.java,
            (f as MainComponent).watchListSettingsFactory
        )
        builder.put(
            NotificationCenterFragmentFlow::class.java,
            (f as MainComponent).notificationCenterFactory
        )
        builder.put(
            AccountPersonalDetailsWebFragment::class.java,
            (f as MainComponent).personalDetailsWebFactory
        )
        builder.put(
            AccountPersonalDetailsFlowFragment::class.java,
            (f as MainComponent).personalDetailsFlowFactory
        )
        builder.put(
            NotificationSettingsFragment::class.java,
            (f as MainComponent).notificationSettingsFactory
        )
        builder.put(
            TabProfileFragment::class.java,
            (f as MainComponent).tabProfileFactory
        )
        builder.put(
            DocumentsFragment::class.java,
            (f as MainComponent).documentsScreenFactory
        )
        builder.put(
            LordeRixFragment::class.java,
            (f as MainComponent).lordeRixFactory
        )
        builder.put(
            ExdDetailsFlowFragment::class.java,
            (f as MainComponent).exdDetailsScreenFactory
        )
        builder.put(
            ExdProgramFlowFragment::class.java,
            (f as MainComponent).exdProgramScreenFactory
        )
        builder.put(
            ExdProgramFlowDialogFragment::class.java,
            (f as MainComponent).exdProgramDialogFactory
        )
        builder.put(
            ExdOnboardingFlowFragment::class.java,
            (f as MainComponent).exdOnboardingFactory
        )
        builder.put(
            SeldeRioStatusPopupDialogFragment::class.java,
            (f as MainComponent).seldeRioStatusFactory
        )
        builder.put(
            RalsaRexExdPopupBottomSheetFragment::class.java,
            (f as MainComponent).ralsaRexExdFactory
        )
        builder.put(
            DetailsExdPopupBottomSheetFragment::class.java,
            (f as MainComponent).detailsExdFactory
        )
        builder.put(
            EvlaLorFragment::class.java,
            (f as MainComponent).evlaLorFactory
        )
        builder.put(
            NegativeBalanceProtectionFlowFragment::class.java,
            (f as MainComponent).negativeBalanceFactory
        )
        builder.put(
            NegativeBalanceProtectionInformationFragment::class.java,
            (f as MainComponent).negativeBalanceInfoFactory
        )
        builder.put(
            CymeNexProtectionFlowFragment::class.java,
            (f as MainComponent).cymeNexProtectionFactory
        )
        builder.put(
            CymeNexProtectionInformationFragment::class.java,
            (f as MainComponent).cymeNexProtectionInfoFactory
        )
        builder.put(
            DaldeNexProtectionFlowFragment::class.java,
            (f as MainComponent).daldeNexFactory
        )
        builder.put(
            DaldeNexProtectionFragment::class.java,
            (f as MainComponent).daldeNexInfoFactory
        )
        builder.put(
            SwapFreeFlowFragment::class.java,
            (f as MainComponent).swapFreeFactory
        )
        builder.put(
            SwapFreeInformationFragment::class.java,
            (f as MainComponent).swapFreeInfoFactory
        )
        builder.put(
            FlexibleHmrValriRoFlowFragment::class.java,
            (f as MainComponent).flexibleHmrFactory
        )
        builder.put(
            ValriRoVideoFragment::class.java,
            (f as MainComponent).valriRoVideoFactory
        )
        builder.put(
            ValriRoPriceGapProtectionFragment::class.java,
            (f as MainComponent).priceGapFactory
        )
        builder.put(
            EvriRixFlowFragment::class.java,
            (f as MainComponent).evriRixFactory
        )
        builder.put(
            DemoPaymentFragment::class.java,
            (f as MainComponent).demoPaymentFactory
        )
        builder.put(
            TalvaVikFragment::class.java,
            (f as MainComponent).talvaVikFactory
        )
        builder.put(
            PaymentFragmentFlow::class.java,
            (f as MainComponent).paymentFlowFactory
        )
        builder.put(
            PaymentMethodPickerBottomSheet::class.java,
            (f as MainComponent).telteRexFactory
        )
        builder.put(
            ForbiddenTradeBottomSheet::class.java,
            (f as MainComponent).forbiddenTradeFactory
        )
        builder.put(
            CalendarFlowFragment::class.java,
            (f as MainComponent).calendarFlowFactory
        )
        builder.put(
            KycFlowFragment::class.java,
            (f as MainComponent).kycFlowFactory
        )
        builder.put(
            LormeZoFragmentFlow::class.java,
            (f as MainComponent).allaTorFactory
        )
        builder.put(
            AccountTerminationFlowFragment::class.java,
            (f as MainComponent).accountTerminationFactory
        )
        builder.put(
            FenveRenSwitcherFragmentFlow::class.java,
            (f as MainComponent).terminalSwitcherFactory
        )
        builder.put(
            InstrumentsDialog::class.java,
            (f as MainComponent).instrumentsFactory
        )
        builder.put(
            InstrumentScheduleDialog::class.java,
            (f as MainComponent).instrumentScheduleFactory
        )
        builder.put(
            MiniAccountCardFragment::class.java,
            (f as MainComponent).miniAccountCardFactory
        )
        builder.put(
            PremierDetailsFragmentFlow::class.java,
            (f as MainComponent).premierDetailsFactory
        )
        builder.put(
            NewAccountFragmentFlow::class.java,
            (f as MainComponent).newAccountFactory
        )
        builder.put(
            MaxRealAccountNumberWarningBottomSheet::class.java,
            (f as MainComponent).maxRealAccountFactory
        )
        builder.put(
            TradingAnalyticsFlowFragment::class.java,
            (f as MainComponent).analyticsFactory
        )
        builder.put(
            AccountsListBottomSheet::class.java,
            (f as MainComponent).accountsListFactory
        )
        builder.put(
            AccountCardFragment::class.java,
            (f as MainComponent).accountCardScreenFactory
        )
        builder.put(
            ChangeAccountExecutionModeFlowFragment::class.java,
            (f as MainComponent).executionModeChangeFactory
        )
        builder.put(
            SelectExecutionModeFlowFragment::class.java,
            (f as MainComponent).executionModeSelectFactory
        )
        builder.put(
            ProfileSettingsFragmentFlow::class.java,
            (f as MainComponent).profileSettingsFactory
        )
        builder.put(
            MaintenanceFragment::class.java,
            (f as MainComponent).maintenanceFactory
        )
        builder.put(
            LorriNexSwitcherFlowFragment::class.java,
            (f as MainComponent).lorriNexFactory
        )
        // PopupTerminalContainerFragment takes its factory from f. PopupTerminalFragment takes its
        // own from g, so moving either entry to the other block changes which object supplies it.
        builder.put(
            PopupTerminalContainerFragment::class.java,
            (f as MainComponent).terminalContainerFactory
        )
        builder.put(
            OrdersFlowFragment::class.java,
            (f as MainComponent).ordersFactory
        )
        builder.put(
            DrameTraFragment::class.java,
            (f as MainComponent).drameTraFactory
        )
        builder.put(
            DrameTraAlertFragment::class.java,
            (f as MainComponent).drameTraAlertFactory
        )
        builder.put(
            ClosedOrderDialog::class.java,
            (f as MainComponent).closedOrderFactory
        )
        builder.put(
            OpportunityFlowFragment::class.java,
            (f as MainComponent).opportunityFactory
        )
        builder.put(
            RalsaRexFragment::class.java,
            (f as MainComponent).ralsaRexFactory
        )
        // Only these three entries come from g cast to TerminalComponent. A ClassCastException
        // here means g does not implement it.
        builder.put(
            PopupTerminalFragment::class.java,
            (g as TerminalComponent).popupTerminalFactory
        )
        builder.put(
            TradingAnalyticsDetailsFlowFragment::class.java,
            (g as TerminalComponent).tradingAnalyticsDetailsFactory
        )
        builder.put(
            NewsDetailsFlowFragment::class.java,
            (g as TerminalComponent).newsDetailsFactory
        )
        // This block reads every value from h cast to PopupTerminalInjector. Each related fragment
        // and dialog pair, such as the spec and info screens, has its own key, so both members of
        // a pair need an entry.
        builder.put(
            HeaderFragment::class.java,
            (h as PopupTerminalInjector).headerFactory
        )
        builder.put(
            FullScreenHeaderFragment::class.java,
            (h as PopupTerminalInjector).fullScreenHeaderFactory
        )
        builder.put(
            InstrumentFragment::class.java,
            (h as PopupTerminalInjector).instrumentFactory
        )
        builder.put(
            StatusListenerFragment::class.java,
            (h as PopupTerminalInjector).statusListenerFactory
        )
        builder.put(
            ModalOrderFragment::class.java,
            (h as PopupTerminalInjector).modalOrderFactory
        )
        builder.put(
            InstrumentSpecDialogFragment::class.java,
            (h as PopupTerminalInjector).instrumentSpecDialogFactory
        )
        builder.put(
            InstrumentSpecFragment::class.java,
            (h as PopupTerminalInjector).instrumentSpecFactory
        )
        builder.put(
            InstrumentInfoDialogFragment::class.java,
            (h as PopupTerminalInjector).instrumentInfoDialogFactory
        )
        builder.put(
            InstrumentInfoFragment::class.java,
            (h as PopupTerminalInjector).instrumentInfoFactory
        )
        builder.put(
            HmrPeriodsFragment::class.java,
            (h as PopupTerminalInjector).hmrPeriodsFactory
        )
        builder.put(
            HmrPeriodDialog::class.java,
            (h as PopupTerminalInjector).hmrPeriodDialogFactory
        )
        builder.put(
            TerminalFragment::class.java,
            (h as PopupTerminalInjector).terminalFactory
        )
        builder.put(
            TradingViewTerminalFragment::class.java,
            (h as PopupTerminalInjector).tradingViewTerminalFactory
        )
        builder.put(
            IndicatorSettingsDialog::class.java,
            (h as PopupTerminalInjector).indicatorSettingsFactory
        )
        builder.put(
            OrdersDialog::class.java,
            (h as PopupTerminalInjector).ordersDialogFactory
        )
        builder.put(
            OpenOrderDialog::class.java,
            (h as PopupTerminalInjector).openOrderFactory
        )
        builder.put(
            PendingOrderDialog::class.java,
            (h as PopupTerminalInjector).pendingOrderFactory
        )
        builder.put(
            TerminalAccountFragment::class.java,
            (h as PopupTerminalInjector).terminalAccountFactory
        )
        builder.put(
            NewOrderButtonsFragment::class.java,
            (h as PopupTerminalInjector).newOrderButtonsFactory
        )
        builder.put(
            CloseConfirmationDialog::class.java,
            (h as PopupTerminalInjector).closeConfirmationFactory
        )
        builder.put(
            CloseAllConfirmationDialog::class.java,
            (h as PopupTerminalInjector).closeAllConfirmationFactory
        )
        builder.put(
            EditOrdersDialog::class.java,
            (h as PopupTerminalInjector).editOrdersFactory
        )
        builder.put(
            IndicatorsMenuDialogFragment::class.java,
            (h as PopupTerminalInjector).indicatorsMenuFactory
        )
        builder.put(
            ChartSettingsDialogFragment::class.java,
            (h as PopupTerminalInjector).chartSettingsFactory
        )
        builder.put(
            InstrumentPriceAlertsDialog::class.java,
            (h as PopupTerminalInjector).instrumentPriceAlertsFactory
        )
        builder.put(
            NewPriceAlertDialog::class.java,
            (h as PopupTerminalInjector).newPriceAlertFactory
        )
        builder.put(
            PriceAlertDetailsDialog::class.java,
            (h as PopupTerminalInjector).priceAlertDetailsFactory
        )
        builder.put(
            NewOrderFormDialog::class.java,
            (h as PopupTerminalInjector).newOrderFormFactory
        )
        builder.put(
            TradingAnalyticsDetailsBottomDialog::class.java,
            (h as PopupTerminalInjector).tradingAnalyticsDetailsDialogFactory
        )
        // CalculatorDialog is supplied through h. CalculatorFragment further down is supplied by j
        // directly, so the two calculator screens do not share a source.
        builder.put(
            CalculatorDialog::class.java,
            (h as PopupTerminalInjector).calculatorDialogFactory
        )
        builder.put(
            OrdersFragment::class.java,
            (h as PopupTerminalInjector).ordersFragmentFactory
        )
        builder.put(
            DisclaimerDialogFragment::class.java,
            (h as PopupTerminalInjector).disclaimerFactory
        )
        builder.put(
            WarningDialogFragment::class.java,
            (h as PopupTerminalInjector).warningDialogFactory
        )
        // In these last four entries the field itself is the value, cast to ComponentProvider,
        // rather than a property read from a component. The fields map as j to CalculatorFragment,
        // k to LeveragesFragment, l to CustomLeverageFragment and m to ExdDialog. Swapping two of
        // them compiles but binds the wrong provider.
        builder.put(
            CalculatorFragment::class.java,
            j as ComponentProvider
        )
        builder.put(
            LeveragesFragment::class.java,
            k as ComponentProvider
        )
        builder.put(
            CustomLeverageFragment::class.java,
            l as ComponentProvider
        )
        builder.put(
            ExdDialog::class.java,
            m as ComponentProvider
        )
        // Each call to m() builds a fresh map and a new DispatchingInjector. The result is not
        // cached here, and all 147 casts run again on every call.
        val map = builder.build()
        return DispatchingInjector(map)
    }
}
