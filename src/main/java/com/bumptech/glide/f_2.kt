/*
 * Wires and looks up the objects behind several unrelated injection graphs and order-form helpers
 * in one class. Each constructor fills its own set of untyped fields and records which set it
 * filled in typeId, classId or d. Every method casts fields back to the types it needs, so a
 * method works only on an instance built by the constructor that stored those types, and it fails
 * at the first mismatched cast otherwise. The map builders i, j, k, l, m, n and o turn component
 * fields into a map from Android screen, activity and service classes to injector factories, then
 * wrap it in a DelegateHolder or a DispatchingInjector. The field binders and submit methods build
 * an order input through a factory or launcher, then publish the resulting mode to a shared form
 * or calculation object. The view-model constructors fill their placeholder Registry objects last,
 * to close dependency cycles.
 */
package com.bumptech.glide

import actions.FactoryAction
import analytics4.EventSink
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import callbacks.FactoryCallback
import com.miralio.android.pa.R
import app.ui.compose2.AppComponent
import app.ui.actions.InputFieldBinding
import fields.NumberField
import formatting.ValueFormatter
import kotlinx.coroutines.CoroutineScope
import handlers.FieldChangeHandler
import com.miralio.terminal.connection.model.Instrument
import app.async.m2_2
import jsonutil.JsonReaders
import app.di.providers2.LeverageRepository
import leverage.LeverageScopeKeys
import com.miralio.navigation.api.NavigationProvider
import numbers.NumberFieldConfig
import orderform.InitialValueSupplier
import orderform.InstrumentAction
import orderform.LeverageKycFactory
import app.order.OrderCalculationUseCase
import orderform.TakeProfitFieldFactory
import pending.PendingPriceFieldFactory
import results.OutcomeFactory
import com.miralio.navigation.api.Router
import summary.SummaryLauncher
import text.TextResources
import trading.DeviationFieldFactory
import trading.OneClickPendingPriceFieldFactory
import app.core2.OptionalTimeRecord
import trading.Outcome
import market.network.AppUtils
import volume.VolumeFieldFactory
import kotlin.text.Charsets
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
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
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
import app.ui.compose2.InjectorFactory
import app.ui.compose2.ParentComponent
import injection.AndroidInjector
import app.injector.DelegateHolder
import maps.MapBuilderFactory
import collections.MapBuilderFactory
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import com.miralio.account.details.presentation.main.view.AccountDetailsFragment
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment
import app.ui.compose2.AppComponent2
import app.di8.ComponentProvider2
import inject.InstanceProvider
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.google.firebase.messaging.x_2
import app.ui.compose2.CalendarInjectorFactory
import app.ui.compose2.FeatureComponent
import app.ui.compose2.TabCalendarInjectorFactory
import dispatch.DispatchingInjector
import injection.InjectorSource
import maps.FactoryMap
import maps.MapFactory
import com.miralio.features.account.termination.impl.presentation.mfp.view.MfpTerminationFragment
import app.ui.compose2.CoreComponent
import app.ui.compose2.MfpTerminationInjectorFactory
import ox1.b_2
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import com.miralio.features.calculator.impl.presentation.CalculatorFragment
import com.miralio.features.calculator.impl.presentation.calculator.views.ExdDialog
import com.miralio.features.calculator.impl.presentation.leverage.customLeverage.views.CustomLeverageFragment
import com.miralio.features.calculator.impl.presentation.leverage.views.LeveragesFragment
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.views.IndicatorsMenuDialogFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import com.miralio.features.terminal.impl.presentation.chart.settings.views.ChartSettingsDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodDialog
import com.miralio.features.terminal.impl.presentation.instrument.hmr.views.HmrPeriodsFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecDialogFragment
import com.miralio.features.terminal.impl.presentation.instrument.spec.views.InstrumentSpecFragment
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersDialog
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrdersFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.StatusListenerFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TradingViewTerminalFragment
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment
import com.miralio.news.presentation.details.NewsDetailsFlowFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomDialog
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment
import app.ui.compose2.ComponentProvider
import app.ui.compose2.MainComponent
import app.di8.PopupTerminalInjector
import app.di8.TerminalComponent
import collections.MapBuilders
import injection.InjectorHost
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import app.di8.MultiFactoryProvider
import app.ui.compose2.PriceAlertComponent
import app.di8.SwitchedHolderSupplier
import mapping.FragmentClassMap
import mapping.MapBuilderFactory
import app.tasks.k_2
import com.miralio.signals.presentation.list.TabAnalyticsFragment
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
import app.di8.DependencyFactory
import maps.FragmentClassMap
import accounts.AccountFactory
import actions.LauncherAction
import alerts.AlertsFactory
import balances.BalanceFactory
import bounds.PendingBoundProvider
import calendar.CalendarFactory
import calendarmodule.CalendarModule
import callbacks.LauncherCallback
import chat.MessagesFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import app.ui.compose2.ActivityComponentImpl
import app.ui.compose2.AlertsParentComponentImpl
import app.ui.compose2.AppComponentImpl
import app.ui.compose2.MainSwitchingProvider
import app.ui.compose2.NumberedSwitchingProvider
import app.ui.compose2.ScreenComponentImpl
import app.ui.compose2.SecondarySwitchingProvider
import app.ui.compose2.TerminationSwitchingProvider
import events.EventsFactory
import formatting.FormatterFactory
import holders.HolderFactory
import initializers.EighthInitializer
import initializers.FifthInitializer
import initializers.FirstInitializer
import initializers.FourthInitializer
import initializers.NinthInitializer
import initializers.SecondInitializer
import initializers.SeventhInitializer
import initializers.SixthInitializer
import initializers.TenthInitializer
import initializers.ThirdInitializer
import dagger.android.AndroidInjector
import input.InputModeResult
import java.util.Arrays
import kotlinx.coroutines.flow.StateFlow
import mapping.MapperFactory
import modes.ModeLabelMapper
import modules.ScreenModule
import navigation.RouteFactory
import app.codes.EditContext
import ordercontext.NewOrderFormTypeContext
import ordercontext.OrderTypeContext
import ordercontext.PendingContext
import ordercontext.StopLossContext
import ordercontext.TakeProfitContext
import ordercontext.VolumeContext
import orderform.FixedPriceProvider
import orderform.OrderForm
import orderform.SltpFieldLauncher
import orderform.StopLimitStopLossFieldLauncher
import orderform.TakeProfitBoundProvider
import orders.OrderViewModelFactory
import orderstate.OrderFormState
import presenters.PresenterFactory
import pricetypes.priceTypeOf
import pricing.PriceFormatter
import resources.ResourceFactory
import routing.RouterFactory
import screens.ScreenArguments
import settings.SettingsFactory
import states.StateFactory
import terminal.TerminalFactory
import termination.TerminationFactory
import terminationmodule.TerminationModule
import texts.textOf
import userdata.UserDataFactory
import validation.FieldValidator
import viewmodels.AccountViewModelFactory
import viewmodels.CombinedViewModelFactory
import viewmodels.ViewModelFactory
import app.fragment.args.ArgumentProvider
import app.factory6.ArgumentsProvider
import close.CloseConfirmationViewModel
import closeall.CloseAllConfirmationViewModel
import component.AppComponent
import component.AppComponent2
import confirmation.CloseAllConfirmationModule
import app.buffers.ConnectionStateViewModel
import dependency.FragmentHolder
import dependency.Provider2
import dependency.ProviderMapBuilder
import dependency.Registry
import factory.ProviderFactory
import io.sentry.hints.i_2
import benefits.ModuleFactory
import account.card.MultiServiceProvider
import orderform.OrderViewModelFieldProvider
import orderform.OrderViewModelPropertyProvider
import orderform.OrderViewModelProvider
import orderform.OrderViewModelStateProvider
import overview.OverviewViewModel
import panel.PanelViewModel
import popup.PopupViewModel
import app.orders.preview.OrderPreviewViewModel
import app.pricealert.ui2.PriceAlertDetailsViewModel
import resolution.DependencyFactory
import resource.ResourceModule
import scoped.ScopedServiceFactory
import service.ServiceFactory
import javax.inject.Provider
import app.di.SwitchProvider
import app.state2.Navigator
import app.state2.TerminalViewModelProvider
import app.trading5.TradingViewModel
import app.buffers.TradingDependenciesProvider
import trading.TradingPanelViewModel
import trading.TradingSettingsViewModel
import app.state2.TradingStateViewModel
import app.di.providers2.ServiceProvider
import assembly.AssemblyFactory
import app.banners2.BannersViewModel
import bindings.ProviderFactory
import calc.CalculatorFeatureModule
import calc.CalculatorModule
import app.calculator.CalculatorViewModel
import combining.DependencyFactory
import common.ErrorCode
import common.IndexedProvider
import configuration.ConfiguredFactory
import connection.SingleDependencyFactory
import customleverage.CustomLeverageViewModel
import app.di8.OrdersInjectorProvider
import factory.MapBackedFactory
import hosting.ContextFactory
import inject.InstanceSource
import inject.ProviderMapBuilder
import inject.Registry
import inject.Source
import app.kyc.viewmodel.LordeRixViewModel
import leverage.LeveragesViewModel
import leverageinput.CustomLeverageModule
import leverages.LeveragesModule
import loyalty2.LoyaltySummaryViewModel
import orders.OrderViewModelEventsProvider
import orders.OrderViewModelMarginProvider
import provision.ValueSource
import quotes.QuoteFactory
import services.ServiceProvider
import setup.Injections
import app.flow.continuation.SwitchFactory
import app.buffers.CategoryFilterViewModel
import app.buffers.TerminalViewModel
import terminal.TerminalViewModelFactory
import app.flow15.TicketsViewModel
import trading.TradingProviderFactory
import viewmodels.CalculatorViewModelFactory
import wrapping.DependencyProvider

// The fields hold different objects depending on the constructor that built the
// instance; typeId tells which set this instance carries.
class f_2 : ox1.b_2, injection.AndroidInjector, InstanceProvider, InjectorSource, InjectorHost, dagger.android.AndroidInjector<Any> {
    /**
     * Holds 16 when the instance comes from the constructor that takes the ten order-form
     * dependencies. bindTakeProfitField, bindVolumeField and createDeviationField cast back that
     * set of fields.
     */
    val typeId: Int
    /**
     * Read in four ways: as a VolumeFieldFactory by bindVolumeField, as a Lazy whose value is the
     * String key for title by serializeItems and deserializeItems, as the registry that c locks,
     * and as an AppComponent by createNavigationComponent. Only the reading that matches what the
     * constructor stored succeeds.
     */
    val volumeFieldFactory: Any
    /**
     * Cast to TakeProfitFieldFactory by bindTakeProfitField. The item serializers read it as the
     * Lazy key for subtitle, and d casts it to the registry it appends to under that registry's
     * lock.
     */
    val takeProfitFieldFactory: Any
    /**
     * Holds the factory passed as stopLossFieldFactory. The serializers read it as the Lazy key
     * for code, and f locks it as the registry it adds category entries to.
     */
    val stopLossFieldFactory: Any
    /**
     * Serves as the Lazy key for startTime in both serializers and as the registry whose list e
     * appends to.
     */
    val pendingPriceFieldFactory: Any
    /**
     * Only the serializers read this field, as the Lazy key for endTime.
     */
    val oneClickPendingPriceFieldFactory: Any
    /**
     * Cast to DeviationFieldFactory by createDeviationField, which takes the terminal settings,
     * account context and window manager from it. The serializers read it as the Lazy key for
     * createdAt.
     */
    val deviationFieldFactory: Any
    /**
     * Read by the serializers as the Lazy key for updatedAt.
     */
    val riskFieldFactory: Any
    /**
     * Read by the serializers as the Lazy key for expiresAt.
     */
    val riskStopLossFieldFactory: Any
    /**
     * Read by the serializers as the Lazy key for version. deserializeItems applies that key after
     * building each record, not in its constructor call.
     */
    val riskTakeProfitFieldFactory: Any
    /**
     * The OrderCalculationUseCase into which bindTakeProfitField, bindVolumeField and
     * createDeviationField publish their field modes. The serializers read it as the Lazy key for
     * deletedAt.
     */
    val form: Any

    /**
     * Stores its ten arguments unchanged and unchecked, each in the field of the same name.
     * Nothing is built here, so every later cast depends on the caller having passed these exact
     * types.
     */
    constructor(
        volumeFieldFactory: VolumeFieldFactory,
        takeProfitFieldFactory: TakeProfitFieldFactory,
        stopLossFieldFactory: TakeProfitFieldFactory,
        pendingPriceFieldFactory: PendingPriceFieldFactory,
        oneClickPendingPriceFieldFactory: OneClickPendingPriceFieldFactory,
        deviationFieldFactory: DeviationFieldFactory,
        riskFieldFactory: VolumeFieldFactory,
        riskStopLossFieldFactory: LeverageKycFactory,
        riskTakeProfitFieldFactory: LeverageKycFactory,
        form: OrderCalculationUseCase
    ) {
        // This tag separates instances whose ten order-form fields carry factories from instances
        // built by the other constructors.
        typeId = 16
        this.volumeFieldFactory = volumeFieldFactory
        this.takeProfitFieldFactory = takeProfitFieldFactory
        this.stopLossFieldFactory = stopLossFieldFactory
        this.pendingPriceFieldFactory = pendingPriceFieldFactory
        this.oneClickPendingPriceFieldFactory = oneClickPendingPriceFieldFactory
        this.deviationFieldFactory = deviationFieldFactory
        this.riskFieldFactory = riskFieldFactory
        this.riskStopLossFieldFactory = riskStopLossFieldFactory
        this.riskTakeProfitFieldFactory = riskTakeProfitFieldFactory
        // Assigned last, with no ordering dependency on the other fields. Every binder reads form
        // only after its own factory has produced a binding.
        this.form = form
    }

    /**
     * Builds the take-profit input for the instrument in the current calculation state and seeds
     * it with the stored default for the account and symbol. It then passes the new field's mode
     * to the calculation's takeProfitMode and returns the binding to the caller.
     */
    suspend fun bindTakeProfitField(
        scrollScope: CoroutineScope,
        symbolState: m2_2<CalculationModel>
    ): InputFieldBinding {
        // Fails unless the instance holds a TakeProfitFieldFactory in this slot. Nothing has run
        // yet at that point, so the failure leaves no partial state in the calculation.
        val factory = takeProfitFieldFactory as TakeProfitFieldFactory
        // symbolState is read only once, here. This instrument is used for the default lookup and
        // also captured by the decrement action, so later changes to symbolState do not retarget
        // those two uses.
        val instrument = symbolState.value.instrument
        // The default is looked up by account id and instrument symbol together, so the same
        // symbol can have different defaults on different accounts. A null result is passed on to
        // InitialValueSupplier unchanged.
        val defaultValue: Double? = factory.defaultsRepository.getDefault(factory.accountSource.accountId, instrument.symbol)
        // The field gets the label resource, the live symbolState, a formatter, and callbacks that
        // each keep a reference to the same factory. The numeric arguments to the helper classes
        // are passed through unchanged.
        val binding = factory.fieldBuilder.createField(
            scrollScope,
            TextResources.text(R.string.new_order_label_take_profit),
            symbolState,
            ValueFormatter(24),
            true,
            FactoryCallback(27, factory),
            InitialValueSupplier(defaultValue, 1),
            onIncrement = FactoryAction(20, factory),
            onDecrement = InstrumentAction(0, factory, instrument)
        )
        // Runs only after createField has returned. If building the field throws, the
        // calculation's take-profit mode is left as it was.
        val calculation = form as OrderCalculationUseCase
        calculation.takeProfitMode.m(null, binding.mode)
        // The caller receives the same binding whose mode was just handed to the calculation.
        return binding
    }

    /**
     * Lets the volume factory choose and build the volume input for this instrument. It then
     * passes the chosen field's mode to the calculation's volumeMode, the same way
     * bindTakeProfitField does for take profit.
     */
    suspend fun bindVolumeField(
        scrollScope: CoroutineScope,
        symbol: Instrument,
        symbolState: j22.j<*>
    ): InputFieldBinding {
        val factory = volumeFieldFactory as VolumeFieldFactory
        // selectVolumeMode decides which volume field to create from the symbol and symbolState.
        // This method publishes whatever binding comes back without inspecting it.
        val binding = factory.selectVolumeMode(scrollScope, symbol, symbolState)
        val calculation = form as OrderCalculationUseCase
        // Done only after the field exists, so the calculation never receives a mode for a field
        // that failed to build.
        calculation.volumeMode.m(null, binding.mode)
        return binding
    }


    /**
     * Turns each record into a map of ten entries. Each key is the Lazy value held in one of the
     * ten fields, and each value is the matching record property. The list of maps goes to
     * a42.a_2, and the string form of the result is encoded as UTF-8. An empty list gives an empty
     * list of maps. If two fields yield the same key string, mapOf keeps the later pair. For
     * example, a key shared by volumeFieldFactory and form would store deletedAt and drop title.
     */
    fun serializeItems(tpSlOptions: List<OptionalTimeRecord>): Outcome {
        // runCatching catches any Throwable raised inside, including a ClassCastException from a
        // field that is not a Lazy holding a String, and turns it into a failed Result instead of
        // letting it escape.
        val result = runCatching {
            a42.a_2(
                tpSlOptions.map { option ->
                    mapOf(
                        ((volumeFieldFactory as Lazy<*>).value as String) to option.title,
                        ((takeProfitFieldFactory as Lazy<*>).value as String) to option.subtitle,
                        ((stopLossFieldFactory as Lazy<*>).value as String) to option.code,
                        ((pendingPriceFieldFactory as Lazy<*>).value as String) to option.startTime,
                        ((oneClickPendingPriceFieldFactory as Lazy<*>).value as String) to option.endTime,
                        ((deviationFieldFactory as Lazy<*>).value as String) to option.createdAt,
                        ((riskFieldFactory as Lazy<*>).value as String) to option.updatedAt,
                        ((riskStopLossFieldFactory as Lazy<*>).value as String) to option.expiresAt,
                        ((riskTakeProfitFieldFactory as Lazy<*>).value as String) to option.version,
                        ((form as Lazy<*>).value as String) to option.deletedAt
                    )
                }
            ).toString().toByteArray(Charsets.UTF_8)
        }
        // Success and failure both leave as an Outcome built from the Result, so callers never
        // receive an exception from serialization.
        return OutcomeFactory.fromResult(result)
    }

    /**
     * Reverses serializeItems. It decodes the bytes as UTF-8, passes the text to a42.a_2, reads
     * each indexed object and rebuilds an OptionalTimeRecord using the same field-to-key pairing.
     * A key change on one side must be made on the other, or that property reads back through the
     * absent path. Any exception is caught and returned inside the Outcome.
     */
    fun deserializeItems(bytes: ByteArray): Outcome {
        val result = runCatching {
            // The String constructor that takes a Charset replaces malformed byte sequences
            // instead of throwing. Bad UTF-8 therefore reaches a42.a_2 as replacement characters
            // rather than failing at this step.
            val array = a42.a_2(String(bytes, Charsets.UTF_8))
            // Indexes run from 0 to one below the size of array.d, so an empty array yields an
            // empty list and no records.
            val objects = (0 until array.d.size).map { index -> array.i(index) }
            // Every key is read with an optional reader, so a missing key yields that reader's
            // absent value instead of aborting the whole list. title and subtitle are read as
            // strings, code as an Int, and the six time values as Longs.
            objects.map { obj ->
                val option = OptionalTimeRecord(
                    title = JsonReaders.optionalString(obj, (volumeFieldFactory as Lazy<*>).value as String),
                    subtitle = JsonReaders.optionalString(obj, (takeProfitFieldFactory as Lazy<*>).value as String),
                    code = JsonReaders.optionalInt(obj, (stopLossFieldFactory as Lazy<*>).value as String),
                    startTime = JsonReaders.optionalLong(obj, (pendingPriceFieldFactory as Lazy<*>).value as String),
                    endTime = JsonReaders.optionalLong(obj, (oneClickPendingPriceFieldFactory as Lazy<*>).value as String),
                    createdAt = JsonReaders.optionalLong(obj, (deviationFieldFactory as Lazy<*>).value as String),
                    updatedAt = JsonReaders.optionalLong(obj, (riskFieldFactory as Lazy<*>).value as String),
                    expiresAt = JsonReaders.optionalLong(obj, (riskStopLossFieldFactory as Lazy<*>).value as String),
                    deletedAt = JsonReaders.optionalLong(obj, (form as Lazy<*>).value as String)
                )
                // version is read after the record is built because it is assigned as a property
                // rather than passed to the OptionalTimeRecord constructor.
                val version = JsonReaders.optionalInt(obj, (riskTakeProfitFieldFactory as Lazy<*>).value as String)
                // Only a non-null result overwrites version. Otherwise the record keeps the value
                // OptionalTimeRecord gives it by default.
                if (version != null) {
                    option.version = version
                }
                // The last expression of the lambda, so each input object maps to exactly one
                // record, in input order.
                option
            }
        }
        // Returns the list of records, or the caught failure, wrapped in the same Outcome form
        // that serializeItems uses.
        return OutcomeFactory.fromResult(result)
    }

    /**
     * Registers a factory for a model class and data class pair in the registry held in
     * volumeFieldFactory. Under the same lock it clears the collection at b.a, so no thread that
     * holds that lock sees the new registration while the old contents of b.a remain. factory may
     * be null and is passed on as is.
     */
    fun <Model, Data> c(
        modelClass: Class<Model>,
        dataClass: Class<Data>,
        factory: ub.q_2<Model, Data>?,
    ) {
        // Throws before any locking if the instance does not hold a ub.s_2 in this slot.
        val modelLoaderRegistry = volumeFieldFactory as ub.s_2
        // Locks on the registry object itself, so this registration is serialized with every other
        // caller that synchronizes on the same object.
        synchronized(modelLoaderRegistry) {
            // Arguments go through in the order model class, data class, factory.
            modelLoaderRegistry.a.a(modelClass, dataClass, factory)
            // Cleared after the registration, still inside the lock.
            modelLoaderRegistry.b.a.clear()
        }
    }

    /**
     * Appends an entry pairing dataClass with encoder to the end of list e of the registry in
     * takeProfitFieldFactory. Entries already in that list stay ahead of the new one, and
     * registering the same class twice leaves two entries.
     */
    fun <Data> d(
        dataClass: Class<Data>,
        encoder: nb.b_2<Data>,
    ) {
        // The cast runs before the lock is taken, so a wrongly typed slot fails without touching
        // the list.
        val encoderRegistry = takeProfitFieldFactory as np.c_2
        // The add cannot interleave with other code that locks this registry. The cast of e to
        // ArrayList inside throws if e holds another list type.
        synchronized(encoderRegistry) {
            (encoderRegistry.e as ArrayList<Any>).add(fc.a_2(dataClass, encoder))
        }
    }

    /**
     * Works like d, but for the registry in pendingPriceFieldFactory. It wraps dataClass and
     * encoder in an fc.d_2 and appends the result to registry.a under the registry's lock, keeping
     * earlier entries first.
     */
    fun <Data> e(
        dataClass: Class<Data>,
        encoder: nb.j<Data>,
    ) {
        // A failed cast here happens before locking and leaves registry.a unchanged.
        val registry = pendingPriceFieldFactory as fc.e_2
        synchronized(registry) {
            // Appends at the end. No check looks for an existing entry with the same data class,
            // so repeated calls add repeated entries.
            registry.a.add(
                fc.d_2(
                    dataClass, encoder,
                )
            )
        }
    }

    /**
     * Adds a factory for a model and data class pair under categoryKey in the registry held in
     * stopLossFieldFactory. registry.l(categoryKey) supplies the collection for that key, and the
     * new entry is appended to it while the registry is locked.
     */
    fun <Model, Data> f(
        categoryKey: String,
        modelClass: Class<Model>,
        dataClass: Class<Data>,
        factory: nb.i_2<Model, Data>,
    ) {
        // Cast before the lock, so a wrong slot type throws without side effects.
        val registry = stopLossFieldFactory as oj.a_2
        synchronized(registry) {
            // The lookup by categoryKey and the add run inside one lock, so two threads adding
            // under the same key cannot interleave between those steps.
            registry.l(categoryKey)
                .add(fc.c_2(modelClass, dataClass, factory))
        }
    }

    /**
     * Assembles a LeverageRepository from the AppComponent held in volumeFieldFactory. It uses the
     * leverage scope from the navigation provider and a SummaryLauncher built from the router and
     * event sink. Each call builds a new SummaryLauncher and a new AppUtils.
     */
    fun createNavigationComponent(): LeverageRepository {
        // Only an instance that stored an AppComponent in this slot can use this method.
        val component = volumeFieldFactory as AppComponent
        // Each of the three providers is asked for its value once per call, in the order
        // navigation, router, event sink. Each result is cast before use.
        val navigationProvider = component.navigationProviderProvider.get() as NavigationProvider
        // The scope is requested under LeverageScopeKeys.leverageScope, which is the same key on
        // every call.
        val leverageScope = navigationProvider.getOrCreate(LeverageScopeKeys.leverageScope)
        val router = component.routerProvider.get() as Router
        val eventSink = component.eventSinkProvider.get() as EventSink
        // A new AppUtils is created for each launcher rather than taken from the component.
        val summaryLauncher = SummaryLauncher(router, eventSink, AppUtils())
        // The repository receives the scope and the launcher. The component itself is not kept.
        return LeverageRepository(leverageScope, summaryLauncher)
    }

    /**
     * Builds the deviation input for an instrument. A NumberField is seeded with the stored
     * deviation for the current account and symbol and wrapped into a binding by the factory's
     * window manager. The binding's mode is then given to the calculation's bidField.
     */
    fun createDeviationField(
        scope: CoroutineScope,
        instrument: Instrument
    ): InputFieldBinding {
        // All three dependencies below come from this one factory, so the instance must hold a
        // DeviationFieldFactory in this slot.
        val factory = deviationFieldFactory as DeviationFieldFactory
        val terminalSettings = factory.terminalSettings
        val context = factory.context
        val appWindowManager = factory.appWindowManager

        // The NumberFieldConfig numbers and the FieldChangeHandler tag are passed through
        // unchanged. The handler keeps the factory and the instrument, so its changes are tied to
        // this one instrument.
        val field = NumberField(
            NumberFieldConfig(0, 0, 1000, 10),
            FieldChangeHandler(25, factory, instrument)
        )
        field.updateValue(terminalSettings.getDeviation(context.accountId, instrument.symbol).toDouble())
        // description is passed as null, so the binding is created without one.
        val binding = appWindowManager.createModeState(
            scrollScope = scope,
            title = TextResources.text(R.string.new_order_label_deviation),
            numberField = field,
            description = null
        )
        // Published only after the binding exists. If createModeState throws, bidField keeps its
        // earlier mode.
        val calculation = form as OrderCalculationUseCase
        calculation.bidField.m(null, binding.mode)
        return binding
    }

    /**
     * i() casts this field to AppComponent and takes from it the 19 factories for the sign-in,
     * liveness, entry and other early screens.
     */
    @JvmField val e: Any
    /**
     * i() casts this field to ParentComponent and takes 88 factories from it, from
     * RateAppFragmentFlow through RalsaRexFragment.
     */
    @JvmField val f: Any
    /**
     * Bound in i() as the InjectorFactory for CreateNewPasswordFragment.
     */
    @JvmField val h: Any
    /**
     * Bound in i() as the InjectorFactory for ConfirmAlnoTroFragment.
     */
    @JvmField val i: Any

    /**
     * Stores the four arguments without checking their types. The checks happen only when i()
     * casts them.
     */
    constructor(
        e: Any,
        f: Any,
        h: Any,
        i: Any,
    ) {
        this.e = e
        this.f = f
        this.h = h
        this.i = i
    }

    // Maps each injectable class to the factory that injects it.
    fun i(): DelegateHolder {
        // The expected size 109 equals the entries put below: 19 from e, 88 from f, and one each
        // from h and i, so 19 + 88 + 2 = 109. An added or removed entry changes that count.
        val builder: MapBuilder = MapBuilderFactory.newBuilder(109)
        // A wrongly typed e fails here, before any entry is put.
        val appComponent = e as AppComponent
        builder.put(LivenessFlowFragment::class.java, appComponent.livenessFlowFactory)
        builder.put(LivenessDialogFragment::class.java, appComponent.livenessDialogFactory)
        builder.put(SignInFlowFragment::class.java, appComponent.signInFlowFactory)
        builder.put(ResetPasswordDialog::class.java, appComponent.resetPasswordDialogFactory)
        builder.put(WebChatFragment::class.java, appComponent.webChatFactory)
        builder.put(ActivationFlowFragment::class.java, appComponent.activationFlowFactory)
        // Keys are not limited to fragments: this messaging service and EntryActivity below are
        // registered in the same map.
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
        // The last of the 19 entries taken from e.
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
        // h and i are cast at the moment they are put. A wrong type in either fails after the
        // other 107 entries are already in the builder, and no holder is returned.
        builder.put(CreateNewPasswordFragment::class.java, h as InjectorFactory)
        builder.put(ConfirmAlnoTroFragment::class.java, i as InjectorFactory)
        // Built once per call, so each call to i() makes a new map and a new DelegateHolder.
        val fragmentMap = builder.build()
        // The holder wraps the finished map. Callers get no reference to the builder.
        return DelegateHolder(fragmentMap)
    }

    /**
     * j() reads this field as AppComponent2 for the first 19 factories.
     */
    @JvmField val e: Any
    /**
     * j() reads this field as AppComponent for the 88 factories from RateAppFragmentFlow through
     * RalsaRexFragment.
     */
    @JvmField val f: Any
    /**
     * Bound in j() as the ComponentProvider2 for AccountDetailsFragment.
     */
    @JvmField val h: Any
    /**
     * Bound in j() as the ComponentProvider2 for AccountDetailsFundFragment.
     */
    @JvmField val i: Any
    /**
     * Bound in j() as the ComponentProvider2 for AccountDetailsSettingsFragment.
     */
    @JvmField val j: Any

    /**
     * Stores the five arguments unchecked. j() performs the casts, and the three account-details
     * screens are bound from h, i and j in argument order.
     */
    constructor(
        e: Any,
        f: Any,
        h: Any,
        i: Any,
        j: Any,
    ) {
        this.e = e
        this.f = f
        this.h = h
        this.i = i
        this.j = j
    }

    /*
     * Builds the map from each injectable screen, activity and service class
     * to the factory that creates it.
     */
    fun j(): DelegateHolder {
        // Sized for exactly 110 entries: 19 from e, 88 from f and 3 account-details providers, so
        // 19 + 88 + 3 = 110.
        val map = MapBuilderFactory.newMapBuilder(110)

        // From the third entry on, e is used through the smart cast that follows the casts on
        // these first lines. Moving one of those bare reads above the first cast would not
        // compile.
        map.put(LivenessFlowFragment::class.java, (e as AppComponent2).livenessScreenFactory)
        map.put(LivenessDialogFragment::class.java, (e as AppComponent2).livenessDialogFactory)
        map.put(SignInFlowFragment::class.java, e.signInFactory)
        map.put(ResetPasswordDialog::class.java, e.resetPasswordFactory)
        map.put(WebChatFragment::class.java, e.webChatFactory)
        map.put(ActivationFlowFragment::class.java, e.activationFactory)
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
        // The last entry from e. The next group comes from f.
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
        // h, i and j are cast as they are put, so a wrong type in any of them throws after the
        // other entries are already in the builder.
        map.put(AccountDetailsFragment::class.java, h as ComponentProvider2)
        map.put(AccountDetailsFundFragment::class.java, i as ComponentProvider2)
        map.put(AccountDetailsSettingsFragment::class.java, j as ComponentProvider2)

        // Each call builds a new map and a new holder.
        return DelegateHolder(map.build())
    }

    /**
     * k() casts this field to AppComponent for the first 19 entries.
     */
    @JvmField val e: Any
    /**
     * k() casts this field to FeatureComponent for the 88 entries from RateAppFragmentFlow through
     * RalsaRexFragment.
     */
    @JvmField val f: Any
    /**
     * k() does not bind g itself. It casts g to x_2 and binds that object's h member, cast to
     * TabCalendarInjectorFactory, for TabCalendarFragment.
     */
    @JvmField val g: Any
    /**
     * Bound in k() as the CalendarInjectorFactory for CalendarFragment.
     */
    @JvmField val i: Any
    @JvmField val k: Any

    /**
     * Stores the five arguments unchecked, in the fields of the same names.
     */
    constructor(
        e: Any,
        f: Any,
        g: Any,
        i: Any,
        k: Any,
    ) {
        this.e = e
        this.f = f
        this.g = g
        this.i = i
        this.k = k
    }

    // Maps each screen, activity and service class to the factory that injects it.
    fun k(): DispatchingInjector {
        // 109 entries go in below: 19 from e, 88 from f, and one each for TabCalendarFragment and
        // CalendarFragment.
        val b: MapBuilder = MapFactory.newBuilder(109)

        // A wrongly typed e fails here, before anything is put.
        val appComponent = e as AppComponent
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

        // This is the group's single cast of f. A wrong f fails with the 19 e entries already in
        // the builder but before any map exists.
        val featureComponent = f as FeatureComponent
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

        // Two casts run here: g must be an x_2, and its h member must be a
        // TabCalendarInjectorFactory. If either fails, the build stops before CalendarFragment is
        // added.
        b.put(TabCalendarFragment::class.java, (g as x_2).h as TabCalendarInjectorFactory)
        b.put(CalendarFragment::class.java, i as CalendarInjectorFactory)
        // Unlike i() and j(), k() wraps the finished map in a DispatchingInjector rather than a
        // DelegateHolder, so the builders return different types to their callers.
        val map: FactoryMap = b.build()
        return DispatchingInjector(map)
    }

    @JvmField val l: Any
    /**
     * l() casts this field to CoreComponent for the first 19 factories.
     */
    @JvmField val e: Any
    /**
     * l() casts this field to AppComponent for 88 factories.
     */
    @JvmField val f: Any
    /**
     * Bound in l() as the MfpTerminationInjectorFactory for MfpTerminationFragment.
     */
    @JvmField val h: Any

    /**
     * Stores the four arguments unchecked, in the order l, e, f, h, which differs from the
     * parameter order of the other constructors.
     */
    constructor(
        l: Any,
        e: Any,
        f: Any,
        h: Any,
    ) {
        this.l = l
        this.e = e
        this.f = f
        this.h = h
    }

    // Builds a fresh map from each injectable Android class to its injector factory.
    fun l(): DelegateHolder {
        // 108 entries go in: 19 from e, 88 from f and the one MfpTerminationFragment entry, so 19
        // + 88 + 1 = 108.
        val builder = MapBuilderFactory.newBuilder(108)
        // The cast on this line lets the next 18 reads of e use the smart cast. Any of those reads
        // placed above it would not compile.
        builder.put(LivenessFlowFragment::class.java, (e as CoreComponent).livenessFlowFactory)
        builder.put(LivenessDialogFragment::class.java, e.livenessDialogFactory)
        builder.put(SignInFlowFragment::class.java, e.signInFlowFactory)
        builder.put(ResetPasswordDialog::class.java, e.resetPasswordFactory)
        builder.put(WebChatFragment::class.java, e.webChatFactory)
        builder.put(ActivationFlowFragment::class.java, e.activationFlowFactory)
        builder.put(FcmMessagingService::class.java, e.fcmMessagingFactory)
        builder.put(PdfViewerFragmentFlow::class.java, e.pdfViewerFactory)
        builder.put(VerificatorFragment::class.java, e.verificatorFactory)
        builder.put(EntryActivity::class.java, e.entryActivityFactory)
        builder.put(PasswordRecoveryFragmentFlow::class.java, e.passwordRecoveryFactory)
        builder.put(PopupFragment::class.java, e.popupFactory)
        builder.put(SelfActivationFragment::class.java, e.selfActivationFactory)
        builder.put(SignUpFlowFragment::class.java, e.signUpFlowFactory)
        builder.put(TradingEventsFragment::class.java, e.tradingEventsFactory)
        builder.put(InformationBottomSheetDialogFragment::class.java, e.informationBottomSheetFactory)
        builder.put(VerificatorFlowFragment::class.java, e.verificatorFlowFactory)
        builder.put(AboutAppFragment::class.java, e.aboutAppFactory)
        // The end of the e group. f is cast on the next line.
        builder.put(CountryPickerFragmentFlow::class.java, e.countryPickerFactory)

        // This is the only explicit cast of f in the group. The 87 reads after it, down to
        // RalsaRexFragment, use the smart cast.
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

        builder.put(TabProfileFragment::class.java, f.tabProfileFactory)
        builder.put(DocumentsFragment::class.java, f.documentsScreenFactory)
        builder.put(LordeRixFragment::class.java, f.lordeRixFactory)
        builder.put(ExdDetailsFlowFragment::class.java, f.exdDetailsScreenFactory)
        builder.put(ExdProgramFlowFragment::class.java, f.exdProgramScreenFactory)
        builder.put(ExdProgramFlowDialogFragment::class.java, f.exdProgramDialogFactory)
        builder.put(ExdOnboardingFlowFragment::class.java, f.exdOnboardingFactory)
        builder.put(SeldeRioStatusPopupDialogFragment::class.java, f.seldeRioStatusFactory)
        builder.put(RalsaRexExdPopupBottomSheetFragment::class.java, f.ralsaRexExdFactory)
        builder.put(DetailsExdPopupBottomSheetFragment::class.java, f.detailsExdFactory)
        builder.put(EvlaLorFragment::class.java, f.evlaLorFactory)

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
        // The only entry from h, cast as it is put. A wrong h throws after the 107 other entries
        // are in.
        builder.put(MfpTerminationFragment::class.java, h as MfpTerminationInjectorFactory)

        val fragmentMap = builder.build()
        // Returns a new holder and a new map on every call.
        return DelegateHolder(fragmentMap)
    }

    /**
     * m() binds this field as the ComponentProvider for LeveragesFragment, even though the
     * constructor takes it first.
     */
    @JvmField val k: Any
    /**
     * m() binds this field as the ComponentProvider for CalculatorFragment.
     */
    @JvmField val j: Any
    /**
     * m() casts this field to AppComponent separately at each of its 19 reads.
     */
    @JvmField val e: Any
    /**
     * m() casts this field to MainComponent at each of its 88 reads.
     */
    @JvmField val f: Any
    /**
     * m() casts this field to TerminalComponent for PopupTerminalFragment and the two details flow
     * screens.
     */
    @JvmField val g: Any

    /**
     * m() casts this field to PopupTerminalInjector for 33 terminal, order, chart, price-alert and
     * calculator-dialog screens.
     */
    @JvmField val h: Any
    /**
     * m() binds this field as the ComponentProvider for ExdDialog.
     */
    @JvmField val m: Any
    /**
     * m() binds this field as the ComponentProvider for CustomLeverageFragment.
     */
    @JvmField val l: Any

    /**
     * Takes its eight arguments in the order k, j, e, f, g, h, m, l, and stores each under its
     * parameter name. A caller who passed them in alphabetical order would put the
     * LeveragesFragment provider in j and the CalculatorFragment provider in k, swapping the two
     * screens in m().
     */
    constructor(
        k: Any,
        j: Any,
        e: Any,
        f: Any,
        g: Any,
        h: Any,
        m: Any,
        l: Any,
    ) {
        this.k = k
        this.j = j
        this.e = e
        this.f = f
        this.g = g
        this.h = h
        this.m = m
        this.l = l
    }

    // Maps each injectable class to the provider of its injector factory.
    fun m(): DispatchingInjector {
        // The expected size 147 is 19 from e, 88 from f, 3 from g, 33 from h and 4 from j, k, l
        // and m: 19 + 88 + 3 + 33 + 4 = 147.
        val builder = MapBuilders.withExpectedSize(147)
        // Every put in this method repeats its cast, so each cast is checked where it is used.
        // Because they all cast the same field, a wrong e fails at this first entry, and a wrong f
        // fails at RateAppFragmentFlow after the 19 e entries.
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
        // The first of the 88 entries whose factories come from f cast to MainComponent.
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
        // The three entries from g come after all 88 from f, so a wrong g fails with 107 entries
        // already in the builder.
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
        // From here to WarningDialogFragment, 33 entries come from h cast to
        // PopupTerminalInjector.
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
        // CalculatorDialog takes its factory from h, while CalculatorFragment below takes its
        // provider from j. The two are separate keys with separate factories.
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
        // The last four entries are the fields themselves, cast to ComponentProvider, rather than
        // members read off a component. j goes to CalculatorFragment.
        builder.put(
            CalculatorFragment::class.java,
            j as ComponentProvider
        )
        // k, not j, is the provider for LeveragesFragment.
        builder.put(
            LeveragesFragment::class.java,
            k as ComponentProvider
        )
        builder.put(
            CustomLeverageFragment::class.java,
            l as ComponentProvider
        )
        // m is the provider for ExdDialog, the 147th and last entry.
        builder.put(
            ExdDialog::class.java,
            m as ComponentProvider
        )
        // As in k(), the result is a DispatchingInjector over a map built fresh on each call.
        val map = builder.build()
        return DispatchingInjector(map)
    }

    /**
     * Registers fragment, dialog, activity and service classes with their factories
     * in a builder map, and returns that map wrapped in a DelegateHolder.
     */
    @JvmField val n: Any
    /**
     * n() casts this field to CoreComponent at each of its 19 reads.
     */
    @JvmField val e: Any
    /**
     * n() casts this field to AppComponent for the 88 entries from RateAppFragmentFlow to
     * RalsaRexFragment.
     */
    @JvmField val f: Any
    /**
     * n() casts this field to PriceAlertComponent and takes three price-alert factories from it.
     */
    @JvmField val g: Any
    /**
     * Bound in n() as the MultiFactoryProvider for PriceAlertsListFragment.
     */
    @JvmField val i: Any

    /**
     * Stores the five arguments unchecked, with n first. n() reads e, f, g and i.
     */
    constructor(
        n: Any,
        e: Any,
        f: Any,
        g: Any,
        i: Any,
    ) {
        this.n = n
        this.e = e
        this.f = f
        this.g = g
        this.i = i
    }

    /**
     * Each call builds and returns a fresh map. Nothing is cached in the instance between calls.
     */
    fun n(): DelegateHolder {
        // The size 111 matches the entries put below: 19 from e, 88 from f, 3 from g and 1 from i,
        // so 19 + 88 + 3 + 1 = 111.
        val builder: MapBuilder = MapBuilderFactory.create(111)
        // e is cast again at every put. If e is not a CoreComponent, this first cast fails before
        // anything is in the builder.
        builder.put(LivenessFlowFragment::class.java, (e as CoreComponent).livenessScreenFactory)
        builder.put(LivenessDialogFragment::class.java, (e as CoreComponent).livenessDialogFactory)
        builder.put(SignInFlowFragment::class.java, (e as CoreComponent).signInFactory)
        builder.put(ResetPasswordDialog::class.java, (e as CoreComponent).resetPasswordFactory)
        builder.put(WebChatFragment::class.java, (e as CoreComponent).webChatFactory)
        builder.put(ActivationFlowFragment::class.java, (e as CoreComponent).activationFactory)
        builder.put(FcmMessagingService::class.java, (e as CoreComponent).fcmServiceFactory)
        builder.put(PdfViewerFragmentFlow::class.java, (e as CoreComponent).pdfViewerFactory)
        builder.put(VerificatorFragment::class.java, (e as CoreComponent).verificatorFactory)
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
        builder.put(ExdDetailsFlowFragment::class.java, (f as AppComponent).exdDetailsScreenFactory)
        builder.put(ExdProgramFlowFragment::class.java, (f as AppComponent).exdProgramScreenFactory)
        builder.put(ExdProgramFlowDialogFragment::class.java, (f as AppComponent).exdProgramDialogFactory)
        builder.put(ExdOnboardingFlowFragment::class.java, (f as AppComponent).exdOnboardingFactory)
        builder.put(SeldeRioStatusPopupDialogFragment::class.java, (f as AppComponent).seldeRioStatusFactory)
        builder.put(RalsaRexExdPopupBottomSheetFragment::class.java, (f as AppComponent).ralsaRexExdFactory)
        builder.put(DetailsExdPopupBottomSheetFragment::class.java, (f as AppComponent).detailsExdFactory)
        builder.put(EvlaLorFragment::class.java, (f as AppComponent).evlaLorFactory)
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
        // Each of these factories passes two casts: g to PriceAlertComponent, then the property to
        // SwitchedHolderSupplier. The property's type must match as well as g's.
        builder.put(PriceAlertsFragment::class.java, (g as PriceAlertComponent).priceAlertsFactory as SwitchedHolderSupplier)
        builder.put(NewPriceAlertDialog::class.java, (g as PriceAlertComponent).newPriceAlertFactory as SwitchedHolderSupplier)
        builder.put(PriceAlertDetailsDialog::class.java, (g as PriceAlertComponent).priceAlertDetailsFactory as SwitchedHolderSupplier)
        // i is cast as it is put, as the 111th entry.
        builder.put(PriceAlertsListFragment::class.java, i as MultiFactoryProvider)
        val result: FragmentClassMap = builder.build()
        return DelegateHolder(result)
    }

    /**
     * These four fields accept null, but o() casts each one to a non-null type. A null e, f, g or
     * i therefore makes o() throw at the matching cast.
     */
    val e: Any?
    val f: Any?
    val g: Any?
    val i: Any?

    constructor(
        e: Any?,
        f: Any?,
        g: Any?,
        i: Any?,
    ) {
        // Stores the arguments as given, nulls included. Nothing is checked until o() casts them.
        this.e = e
        this.f = f
        this.g = g
        this.i = i
    }

    // Maps each injectable class to the factory that injects it.
    fun o(): DelegateHolder {
        // Here the builder is a k_2: entries go in through y and the map comes out of h. It is
        // sized for 19 + 88 + 2 = 109 entries.
        val builder: k_2 = MapBuilderFactory.create(109)
        // A null or wrongly typed e fails here, before the builder holds anything.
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
        // For several keys this builder reads factory properties under names the other builders do
        // not use, such as cymeNexDetailsFactory for VellaToFlowFragment. Each builder reads the
        // names its own component type exposes.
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
        // Two casts run here: g must be a MultiFactoryProvider, and its factory must be a
        // DependencyFactory. The entry for TabAnalyticsFragment is that inner factory, not g.
        builder.y(TabAnalyticsFragment::class.java, (g as MultiFactoryProvider).factory as DependencyFactory)
        // i goes in directly as the DependencyFactory for TradingAnalyticsListFragment.
        builder.y(TradingAnalyticsListFragment::class.java, i as DependencyFactory)
        // The finished map is typed as FragmentClassMap and wrapped in a DelegateHolder, as in
        // i(), j(), l() and n().
        val map: FragmentClassMap = builder.h()
        return DelegateHolder(map)
    }

    /**
     * Shared holder whose constructors wire several unrelated object graphs; [classId] tells which
     * one an instance belongs to, and the slots hold that graph's values.
     */
    val classId: Int
    /**
     * submitStopLossMode casts this slot to SltpFieldLauncher. The graph constructors fill it with
     * a route, presenter, terminal, holder or lazy object, depending on which one ran.
     */
    val eighth: Any
    /**
     * submitTakeProfitMode casts this slot to SltpFieldLauncher. The graph constructors put
     * view-model, account, mapper or lazy objects here instead.
     */
    val ninth: Any
    /**
     * Holds the last-built dependency of each graph, such as the events factory in the calendar
     * graph or the messages factory in the screen graph.
     */
    val tenth: Any
    /**
     * All three submit methods read this slot as an OrderForm and write their resulting mode into
     * it. The graph constructors store the AppComponentImpl here.
     */
    val first: Any
    /**
     * Holds the activity component in the graph constructors and the order type context in the
     * form constructor.
     */
    val second: Any
    /**
     * submitStopLossVolume casts this slot to StopLimitStopLossFieldLauncher. In the graph
     * constructors it holds the instance itself, the parent component or the screen component.
     */
    val third: Any
    /**
     * Holds either the instance itself or a switching provider built over it, depending on the
     * constructor.
     */
    val fourth: Any
    /**
     * Holds a switching provider in most graph constructors and the AccountFactory in the
     * termination graph.
     */
    val fifth: Any
    /**
     * Holds the AccountFactory in the price-alert, calendar and screen graphs, and the
     * AccountViewModelFactory in the termination graph.
     */
    val sixth: Any
    /**
     * Holds the AccountViewModelFactory in the price-alert, calendar and screen graphs, and the
     * TerminalFactory in the termination graph, one slot lower.
     */
    val seventh: Any

    /**
     * Opens the stop-loss editor for the current form state, bounded with the pending price, and
     * writes the editor's mode into the form's stopLossMode. submitStopLossVolume writes the same
     * property, so whichever of the two finishes last decides its value.
     */
    suspend fun submitStopLossMode(scope: CoroutineScope, state: StateFlow<OrderFormState>): InputModeResult {
        // The cast runs before anything else, so an instance without an SltpFieldLauncher in this
        // slot fails before reading the state.
        val launcher = eighth as SltpFieldLauncher
        // One snapshot of state is taken. The pending price, instrument and type all come from
        // this same value, so they cannot mix two form states.
        val formState = state.value
        val pendingPrice = formState.pendingPrice
        val instrument = formState.instrument
        // The price type is derived from the order type of the same snapshot and passed to both
        // the bound provider and the validator, so both judge prices by the same type.
        val priceType = priceTypeOf(formState.type)
        // The editor still receives the live state flow alongside the values taken from the
        // snapshot. The numbers given to ModeLabelMapper, PendingBoundProvider, LauncherCallback
        // and FieldValidator are passed through unchanged.
        val result = launcher.fieldEditor.edit(
            scope,
            textOf(R.string.new_order_label_stop_loss),
            state,
            ModeLabelMapper(21),
            false,
            PendingBoundProvider(13, launcher, instrument, priceType, pendingPrice),
            onReset = LauncherCallback(24, launcher),
            validator = FieldValidator(launcher, instrument, priceType, 3),
            isEditable = true,
        )
        // Written only after the suspending edit call returns. If edit throws, stopLossMode keeps
        // its previous value.
        val form = first as OrderForm
        form.stopLossMode.value = result.mode
        return result
    }

    /**
     * Follows the same steps as submitStopLossMode, but for take profit, with two differences. No
     * pending price is read, and the editor gets one positional TakeProfitBoundProvider and a
     * second one as upperBound, both built over the same launcher, instrument and price type.
     */
    suspend fun submitTakeProfitMode(scope: CoroutineScope, state: StateFlow<OrderFormState>): InputModeResult {
        val launcher = ninth as SltpFieldLauncher
        val formState = state.value
        val instrument = formState.instrument
        // Derived from the same snapshot as the instrument, so both bounds and the validator use
        // one price type.
        val priceType = priceTypeOf(formState.type)
        // isEditable is false here, while the stop-loss editor passes true. The two bound
        // providers differ only in their last argument, 0 or 1.
        val result = launcher.fieldEditor.edit(
            scope,
            textOf(R.string.new_order_label_take_profit),
            state,
            ModeLabelMapper(22),
            true,
            TakeProfitBoundProvider(launcher, instrument, priceType, 0),
            upperBound = TakeProfitBoundProvider(launcher, instrument, priceType, 1),
            onReset = LauncherCallback(25, launcher),
            validator = FieldValidator(launcher, instrument, priceType, 4),
            isEditable = false,
        )
        // Set after edit returns. A failure in edit leaves takeProfitMode unchanged.
        val form = first as OrderForm
        form.takeProfitMode.value = result.mode
        return result
    }

    /**
     * Opens the stop-loss editor for a stop-limit order, capped at a stop price computed from the
     * launcher's order symbol and the form's instrument symbol. It writes the mode into
     * stopLossMode, the same property that submitStopLossMode sets.
     */
    suspend fun submitStopLossVolume(scope: CoroutineScope, state: StateFlow<OrderFormState>): InputModeResult {
        // Reads its launcher from third, not eighth, so only instances that placed a
        // StopLimitStopLossFieldLauncher in that slot can use this method.
        val launcher = third as StopLimitStopLossFieldLauncher
        val instrument = state.value.instrument
        // May be null. It is passed to FixedPriceProvider as is, so the cap is whatever that
        // provider makes of a missing price.
        val stopPrice: Double? = launcher.priceCalculator.calculate(launcher.order.symbol, instrument.symbol)
        // Unlike submitStopLossMode, this call passes no pending-price bound and supplies a
        // PriceFormatter and a LauncherAction as validator. The numbers given to the helpers are
        // passed through unchanged.
        val result = launcher.fieldEditor.edit(
            scope,
            textOf(R.string.new_order_label_stop_loss),
            state,
            ModeLabelMapper(23),
            false,
            LauncherCallback(26, launcher),
            upperBound = FixedPriceProvider(stopPrice, 0),
            validator = LauncherAction(19, launcher),
            formatter = PriceFormatter(29, launcher, instrument),
        )
        // Overwrites any mode submitStopLossMode stored earlier, and is overwritten in turn if
        // that method runs later.
        val form = first as OrderForm
        form.stopLossMode.value = result.mode
        return result
    }

    /**
     * Stores the form and its nine contexts in the numbered slots, in parameter order, and tags
     * the instance 17. first therefore holds the OrderForm that the submit methods write into.
     */
    constructor(
        form: OrderForm,
        orderTypeContext: OrderTypeContext,
        takeProfitContext: TakeProfitContext,
        stopLossContext: StopLossContext,
        volumeContext: VolumeContext,
        pendingContext: PendingContext,
        newOrderFormTypeContext: NewOrderFormTypeContext,
        takeProfitEditContext: EditContext,
        stopLossEditContext: EditContext,
        priceEditContext: EditContext,
    ) {
        classId = 17
        first = form
        second = orderTypeContext
        third = takeProfitContext
        fourth = stopLossContext
        fifth = volumeContext
        sixth = pendingContext
        seventh = newOrderFormTypeContext
        // The three edit contexts go into eighth, ninth and tenth, after the seven other contexts.
        eighth = takeProfitEditContext
        ninth = stopLossEditContext
        tenth = priceEditContext
    }

    /**
     * Builds one of two fixed sets. For classId 15 every slot gets a lazy value. For any other
     * classId the slots get a group of registries and pools, plus a reordered list of bucket
     * names. The given classId is stored as is, so 3 and 99 both take the second branch but record
     * different tags.
     */
    constructor(classId: Int) {
        this.classId = classId
        when (classId) {
            15 -> {
                // Each lazy computes its value on first access and reuses it afterwards. Kotlin's
                // default lazy is synchronized, so concurrent first reads still run each
                // initializer only once.
                first = lazy(FirstInitializer)
                second = lazy(SecondInitializer)
                third = lazy(ThirdInitializer)
                fourth = lazy(FourthInitializer)
                fifth = lazy(FifthInitializer)
                sixth = lazy(SixthInitializer)
                seventh = lazy(SeventhInitializer)
                eighth = lazy(EighthInitializer)
                ninth = lazy(NinthInitializer)
                tenth = lazy(TenthInitializer)
            }
            else -> {
                // Every classId other than 15 lands here, including values that another
                // constructor uses as its own tag.
                eighth = dz0.g_2(11)
                ninth = fc.b_2()
                val pool = u4.e_2(20)
                val factory = io.sentry.hints.i_2()
                val resetter = js0.a_2()
                // The pool, factory and resetter are combined into one object. That object goes
                // into tenth and also into the object stored in first, so the two slots share it.
                val throwableListPool = pv1.e_2(pool, factory, resetter)
                tenth = throwableListPool
                first = ub.s_2(throwableListPool)
                second = np.c_2(13)
                // The same decoders object is stored in third and reordered below, so third
                // reflects the final bucket order.
                val decoders = oj.a_2(11)
                third = decoders
                fourth = fc.e_2()
                fifth = ob.i_2()
                sixth = cc.d_2()
                seventh = unnamed.h2_2(18)
                // Three default bucket names. Their order here is their order in the final list.
                val defaultBuckets = Arrays.asList("Gif", "Bitmap", "BitmapDrawable")
                // Copied into an ArrayList because the list from Arrays.asList has a fixed size,
                // and add on it throws UnsupportedOperationException.
                val buckets = ArrayList<String>(defaultBuckets.size)
                buckets.addAll(defaultBuckets)
                // Index 0 puts this name before Gif, and the next add puts legacy_append last. The
                // result is legacy_prepend_all, Gif, Bitmap, BitmapDrawable, legacy_append.
                buckets.add(0, "legacy_prepend_all")
                buckets.add("legacy_append")
                // The given buckets go first, earlier ones not among them keep their place after.
                synchronized(decoders) {
                    // The old entries are copied before the clear, because clear empties the same
                    // list the second loop would otherwise read from.
                    val previous = ArrayList(decoders.e)
                    decoders.e.clear()
                    // The five names are written in the order built above.
                    for (bucket in buckets) {
                        decoders.e.add(bucket)
                    }
                    // Worked example: if e held Custom and Gif before, the result is
                    // legacy_prepend_all, Gif, Bitmap, BitmapDrawable, legacy_append, Custom. Gif
                    // is not repeated, and Custom moves behind the given names.
                    for (bucket in previous) {
                        // This check stops a name that is both old and given from appearing twice.
                        if (!buckets.contains(bucket)) {
                            decoders.e.add(bucket)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one of two activity-level graphs from the same app and activity components. classId 6
     * gets three MainSwitchingProvider slots plus order, route and view-model factories. Any other
     * classId gets two SecondarySwitchingProvider slots plus resource, router, holder, presenter
     * and state factories. The given classId is stored as is in both cases.
     */
    constructor(app: AppComponentImpl, activity: ActivityComponentImpl, classId: Int) {
        this.classId = classId
        when (classId) {
            6 -> {
                // third refers to the instance itself, so anything that holds third reaches this
                // same graph.
                third = this
                first = app
                second = activity
                // Each switching provider receives this while seventh to tenth are still
                // unassigned. The three providers differ only in their index, 0, 1 or 2.
                fourth = MainSwitchingProvider(this, 0)
                fifth = MainSwitchingProvider(this, 1)
                sixth = MainSwitchingProvider(this, 2)
                val applicationContext = app.applicationContextProvider
                val settingsFactory = SettingsFactory(applicationContext, 24)
                val userConfig = app.userConfigProvider
                val activityProvider = activity.activityProvider
                val featureToggles = app.featureTogglesProvider
                // The settings factory built just above is used only by this order view-model
                // factory.
                seventh = OrderViewModelFactory(userConfig, activityProvider, featureToggles, settingsFactory, 11)
                val screenRouter = activity.screenRouterProvider
                eighth = RouteFactory(screenRouter, 24)
                val navigation = activity.navigationProvider
                // Two route factories are built from the same navigation provider with different
                // numbers, 23 and 22. The first feeds ninth and the second feeds tenth, each
                // wrapped in its own ViewModelFactory.
                val secondaryRoute = RouteFactory(navigation, 23)
                ninth = ViewModelFactory(10, secondaryRoute)
                val primaryRoute = RouteFactory(navigation, 22)
                tenth = ViewModelFactory(4, primaryRoute)
            }
            else -> {
                third = this
                first = app
                second = activity
                // This branch has only two switching providers, with indexes 0 and 1, against
                // three in the classId 6 branch.
                fourth = SecondarySwitchingProvider(this, 0)
                fifth = SecondarySwitchingProvider(this, 1)
                val resources = app.resourcesProvider
                // resourceFactory is shared: sixth uses it through RouterFactory, and seventh uses
                // it through HolderFactory.
                val resourceFactory = ResourceFactory(resources, 29)
                val locale = app.localeProvider
                val localeFactory = ResourceFactory(locale, 7)
                val screenRouter = activity.screenRouterProvider
                // combinedFactory is shared the same way, by sixth through RouterFactory and by
                // tenth through HolderFactory.
                val combinedFactory = CombinedViewModelFactory(screenRouter, localeFactory, 9)
                sixth = RouterFactory(resourceFactory, combinedFactory, 11)
                seventh = HolderFactory(12, resourceFactory)
                val applicationContext = app.applicationContextProvider
                val formatterFactory = FormatterFactory(applicationContext, 18)
                // The formatter factory is built from the application context and used only by
                // this presenter factory.
                eighth = PresenterFactory(formatterFactory, 27)
                // StateFactory receives no providers, only its number.
                ninth = StateFactory(22)
                tenth = HolderFactory(27, combinedFactory)
            }
        }
    }

    /**
     * Builds the price-alert screen graph, tagged 12, around one PriceAlertsFragment instance. The
     * account and terminal factories in sixth to eighth are built exactly as in the calendar and
     * screen graphs. ninth and tenth hold the alert-specific objects.
     */
    constructor(
        app: AppComponentImpl,
        activity: ActivityComponentImpl,
        parent: AlertsParentComponentImpl,
        module: js0.a_2,
        fragment: PriceAlertsFragment,
    ) {
        classId = 12
        // Here fourth, not third, holds the instance itself, because third holds the parent
        // component.
        fourth = this
        first = app
        second = activity
        third = parent
        // This switching provider takes its index first and the instance second, the reverse of
        // the Main and Secondary providers.
        fifth = NumberedSwitchingProvider(1, this)
        val accountRepository = app.accountRepositoryProvider
        val dispatchers = app.coroutineDispatchersProvider
        // balanceFactory is used only as an input to the account factory in sixth.
        val balanceFactory = BalanceFactory(accountRepository, dispatchers, 1)
        val tradingAnalytics = app.tradingAnalyticsProvider
        val analytics = app.analyticsProvider
        val profile = app.profileProvider
        val remoteConfig = app.remoteConfigProvider
        val schedulers = app.schedulersProvider
        val accountType = activity.accountTypeProvider
        // The final 17 is passed through unchanged. ninth reuses AccountFactory with a different
        // argument list ending in 19.
        sixth = AccountFactory(tradingAnalytics, analytics, profile, remoteConfig, balanceFactory, schedulers, dispatchers, accountType, 17)
        val accountState = activity.accountStateProvider
        seventh = AccountViewModelFactory(dispatchers, tradingAnalytics, accountState, 27)
        val terminal = activity.terminalProvider
        val instruments = activity.instrumentsProvider
        val quotes = activity.quotesProvider
        val quotesMapper = activity.quotesMapperProvider
        eighth = TerminalFactory(terminal, instruments, dispatchers, quotes, quotesMapper, 12)
        // Wraps the given fragment so that the alerts factory always hands out this same fragment
        // instance.
        val fragmentFactory = InstanceFactory.create(fragment)
        val alertsFactory = AlertsFactory(module, fragmentFactory, 3)
        val priceAlertsRepository = activity.priceAlertsRepositoryProvider
        val router = app.routerProvider
        val priceAlertsInteractor = activity.priceAlertsInteractorProvider
        val navigation = activity.navigationProvider
        val alertsRepository = app.alertsRepositoryProvider
        val alertsMapper = app.alertsMapperProvider
        // The dispatchers provider is read a second time under a new name. It is the same provider
        // as dispatchers above.
        val alertsDispatchers = app.coroutineDispatchersProvider
        // Takes nine providers and the number 19. priceAlertsInteractor here is the same provider
        // that tenth is built from.
        ninth = AccountFactory(priceAlertsRepository, router, alertsFactory, priceAlertsInteractor, navigation, alertsRepository, alertsMapper, alertsDispatchers, 19)
        tenth = MapperFactory(priceAlertsInteractor, 26)
    }

    /**
     * Builds the calendar tab graph, tagged 14, around one TabCalendarFragment. It shares the
     * account and terminal setup of the price-alert graph and adds a cached calendar provider and
     * an events factory on top.
     */
    constructor(
        app: AppComponentImpl,
        activity: ActivityComponentImpl,
        parent: com.google.firebase.messaging.x_2,
        module: CalendarModule,
        fragment: TabCalendarFragment,
    ) {
        classId = 14
        fourth = this
        first = app
        second = activity
        third = parent
        // Index 8 separates this switching provider from the one in the price-alert graph, which
        // uses index 1.
        fifth = NumberedSwitchingProvider(8, this)
        val accountRepository = app.accountRepositoryProvider
        val dispatchers = app.coroutineDispatchersProvider
        val balanceFactory = BalanceFactory(accountRepository, dispatchers, 1)
        val tradingAnalytics = app.tradingAnalyticsProvider
        val analytics = app.analyticsProvider
        val profile = app.profileProvider
        val remoteConfig = app.remoteConfigProvider
        val schedulers = app.schedulersProvider
        val accountType = activity.accountTypeProvider
        sixth = AccountFactory(tradingAnalytics, analytics, profile, remoteConfig, balanceFactory, schedulers, dispatchers, accountType, 17)
        val accountState = activity.accountStateProvider
        seventh = AccountViewModelFactory(dispatchers, tradingAnalytics, accountState, 27)
        val terminal = activity.terminalProvider
        val instruments = activity.instrumentsProvider
        val quotes = activity.quotesProvider
        val quotesMapper = activity.quotesMapperProvider
        eighth = TerminalFactory(terminal, instruments, dispatchers, quotes, quotesMapper, 12)
        val fragmentFactory = InstanceFactory.create(fragment)
        val calendarRepository = activity.calendarRepositoryProvider
        // DoubleCheck.provider wraps the calendar factory so that it creates its value once and
        // returns that same instance on every later get.
        ninth = DoubleCheck.provider(CalendarFactory(module, fragmentFactory, calendarRepository))
        // The events repository comes from the same calendarRepositoryProvider as the calendar
        // factory above.
        val eventsRepository = activity.calendarRepositoryProvider
        // tenth receives ninth, the cached provider, so the events factory and any other user of
        // ninth share one calendar object.
        tenth = EventsFactory(eventsRepository, ninth as Provider<*>, 2)
    }

    /**
     * Builds the account-termination graph, tagged 1. It has only one switching provider, so the
     * account, account view-model and terminal factories sit one slot lower, in fifth to seventh,
     * than in the price-alert, calendar and screen graphs.
     */
    constructor(
        app: AppComponentImpl,
        activity: ActivityComponentImpl,
        module: TerminationModule,
        fragment: AccountTerminationFlowFragment,
    ) {
        classId = 1
        // third holds the instance itself, as in the activity-level graph, and fourth holds the
        // switching provider.
        third = this
        first = app
        second = activity
        fourth = TerminationSwitchingProvider(this, 0)
        val accountRepository = app.accountRepositoryProvider
        val dispatchers = app.coroutineDispatchersProvider
        val balanceFactory = BalanceFactory(accountRepository, dispatchers, 1)
        val tradingAnalytics = app.tradingAnalyticsProvider
        val analytics = app.analyticsProvider
        val profile = app.profileProvider
        val remoteConfig = app.remoteConfigProvider
        val schedulers = app.schedulersProvider
        val accountType = activity.accountTypeProvider
        fifth = AccountFactory(tradingAnalytics, analytics, profile, remoteConfig, balanceFactory, schedulers, dispatchers, accountType, 17)
        val accountState = activity.accountStateProvider
        sixth = AccountViewModelFactory(dispatchers, tradingAnalytics, accountState, 27)
        val terminal = activity.terminalProvider
        val instruments = activity.instrumentsProvider
        val quotes = activity.quotesProvider
        val quotesMapper = activity.quotesMapperProvider
        seventh = TerminalFactory(terminal, instruments, dispatchers, quotes, quotesMapper, 12)
        val fragmentFactory = InstanceFactory.create(fragment)
        // This termination factory, built with 1, feeds ninth. tenth gets a separate one built
        // from the same module and fragment with 2.
        val terminationFactory = TerminationFactory(module, fragmentFactory, 1)
        val applicationContext = app.applicationContextProvider
        val userDataFactory = UserDataFactory(applicationContext, 26)
        // eighth is built before ninth because ninth takes it as a provider.
        eighth = HolderFactory(2, userDataFactory)
        // eighth is cast to javax.inject.Provider as it is handed over. If that cast fails,
        // construction stops with the first eight slots already set.
        ninth = CombinedViewModelFactory(terminationFactory, eighth as javax.inject.Provider<*>, 7)
        tenth = TerminationFactory(module, fragmentFactory, 2)
    }

    /**
     * Builds a screen graph, tagged 13, from a ScreenComponentImpl. It holds the usual account and
     * terminal factories plus a cached mapper and a messages factory that uses that mapper.
     */
    constructor(
        app: AppComponentImpl,
        activity: ActivityComponentImpl,
        screen: ScreenComponentImpl,
        module: ScreenModule,
    ) {
        classId = 13
        fourth = this
        first = app
        second = activity
        third = screen
        fifth = NumberedSwitchingProvider(7, this)
        val accountRepository = app.accountRepositoryProvider
        val dispatchers = app.coroutineDispatchersProvider
        val balanceFactory = BalanceFactory(accountRepository, dispatchers, 1)
        val tradingAnalytics = app.tradingAnalyticsProvider
        val analytics = app.analyticsProvider
        val profile = app.profileProvider
        val remoteConfig = app.remoteConfigProvider
        val schedulers = app.schedulersProvider
        val accountType = activity.accountTypeProvider
        sixth = AccountFactory(tradingAnalytics, analytics, profile, remoteConfig, balanceFactory, schedulers, dispatchers, accountType, 17)
        val accountState = activity.accountStateProvider
        seventh = AccountViewModelFactory(dispatchers, tradingAnalytics, accountState, 27)
        val terminal = activity.terminalProvider
        val instruments = activity.instrumentsProvider
        val quotes = activity.quotesProvider
        val quotesMapper = activity.quotesMapperProvider
        eighth = TerminalFactory(terminal, instruments, dispatchers, quotes, quotesMapper, 12)
        // The screen component's module must be a ScreenArguments, or construction stops here
        // after eighth is set.
        val arguments = screen.module as ScreenArguments
        // Cached through DoubleCheck, so every get on ninth after the first returns the same
        // mapped value.
        ninth = DoubleCheck.provider(MapperFactory(module, arguments, 25))
        val messagesDispatchers = app.coroutineDispatchersProvider
        val messages = activity.messagesProvider
        val navigation = activity.navigationProvider
        val router = app.routerProvider
        // tenth takes ninth as its provider, so messages always see the cached value. The
        // dispatchers provider read just above is the same one used for the account factories.
        tenth = MessagesFactory(messagesDispatchers, ninth as Provider<*>, messages, navigation, router)
    }

    /*
     * Wires the view-model providers for the terminal popup screens; [d] records which
     * constructor built the graph.
     */
    @JvmField val d: Int
    /**
     * In the overview, confirmation and price-alert graphs this holds the ProviderFactory
     * registered for TradingStateViewModel. In the calculator-family graphs it backs
     * CategoryFilterViewModel, and in the graph tagged 3 it holds an OrdersInjectorProvider.
     */
    @JvmField val l: Any?
    @JvmField val m: Any?
    @JvmField val n: Any?
    @JvmField val e: Any?
    @JvmField val f: Any?
    @JvmField val g: Any?
    @JvmField val h: Any?
    @JvmField val i: Any?
    @JvmField val j: Any?
    @JvmField val k: Any?

    constructor(
        appComponent: AppComponent2,
        coinsComponent: AppComponent,
        terminalComponent: TerminalComponent,
        parentComponent: PopupTerminalInjector,
    ) {
        // Tags the overview graph. In this graph e holds coinsComponent, while the three
        // confirmation and alert graphs that follow store appComponent there.
        d = 7
        e = coinsComponent
        f = parentComponent
        // g and h start as empty Registry objects so they can be handed to providers, and g can be
        // put into the view-model map, before the objects they stand for exist. g is completed by
        // Registry.install at the end of this constructor.
        g = Registry()
        h = Registry()
        val resources = parentComponent.resources
        // Built over h while h is still empty. The state provider in k and the field providers
        // further down are built over the same h.
        i = OrderViewModelPropertyProvider(resources, h as Provider2, 0)
        val accountStateProvider = parentComponent.accountStateProvider
        // The final 17 is passed through unchanged. This module factory is the object the map
        // binds to PanelViewModel.
        j = ModuleFactory(
            i as Provider2,
            terminalComponent.terminalSettings,
            terminalComponent.chartProvider,
            terminalComponent.layoutProvider,
            accountStateProvider,
            appComponent.settingsProvider,
            appComponent.dispatcherProvider,
            17,
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        // l combines k and i with analytics and account state, so k and i must be assigned before
        // this line.
        l = ProviderFactory(k as Provider2, i as Provider2, appComponent.analyticsProvider as Provider<*>, accountStateProvider as Provider<*>, 3)
        // m is the graph-specific part. Here it is a ServiceFactory for OverviewViewModel, while
        // the other popup graphs put a different view-model factory in this slot.
        m = ServiceFactory(
            terminalComponent.terminalSettings,
            i as Provider2,
            terminalComponent.symbolProvider,
            terminalComponent.orderTypeProvider,
            terminalComponent.tradingModeProvider,
            coinsComponent.tradingRepository,
            appComponent.routerRegistry,
            accountStateProvider,
            appComponent.dispatcherProvider,
            9,
        )
        // Exactly ten entries follow, matching the size passed here. Nine keys are the same in all
        // four popup-terminal graphs, and only the tenth names the graph's own view model.
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(PopupViewModel::class.java, parentComponent.popupViewModelProvider)
        mapBuilder.put(TradingViewModel::class.java, parentComponent.tradingViewModelProvider)
        mapBuilder.put(ConnectionStateViewModel::class.java, parentComponent.connectionStateViewModelProvider)
        mapBuilder.put(Navigator::class.java, parentComponent.navigatorProvider)
        mapBuilder.put(OrderPreviewViewModel::class.java, parentComponent.orderPreviewViewModelProvider)
        // g enters the map while still empty. It receives its TradingDependenciesProvider only
        // through Registry.install at the end, because that provider needs switchProvider, which
        // needs n, which is built from this map.
        mapBuilder.put(TradingPanelViewModel::class.java, g as Registry)
        mapBuilder.put(PanelViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(TradingStateViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(TradingSettingsViewModel::class.java, parentComponent.tradingSettingsViewModelProvider)
        mapBuilder.put(OverviewViewModel::class.java, m as ServiceFactory)
        val factories = mapBuilder.build()
        // The number 28 is passed through. n is the map-backed factory from which every view model
        // in this map is created.
        n = DependencyFactory(factories, 28)
        val terminalState = parentComponent.terminalState
        // Runs after n exists and before the field providers over h are built below.
        // terminalState, hostHolder, n and h are all handed over together.
        ServiceProvider.attachHandler(terminalState, parentComponent.hostHolder, n as DependencyFactory, h as Registry)
        val stateRegistry = h as Registry
        val fieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 0)
        val dependencyFactory = n as DependencyFactory
        // Built over n. switchProvider wraps it, so this is the link through which g's final
        // provider depends on the finished map.
        val terminalViewModelProvider = TerminalViewModelProvider(terminalState, parentComponent.hostHolder, dependencyFactory, 1)
        val switchProvider = SwitchProvider(terminalState, terminalViewModelProvider, 11)
        // The same provider class as fieldProvider, built with 4 instead of 0. Both are built over
        // the same h.
        val secondaryFieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 4)
        val accountRepository = coinsComponent.accountRepository
        val orderViewModelProvider = OrderViewModelProvider(resources, stateRegistry, accountRepository, 1)
        // Closes the cycle by installing into g a provider built partly from n, so the g entry
        // already in the map now leads to real dependencies.
        Registry.install(
            g as Registry,
            TradingDependenciesProvider(
                terminalComponent.terminalSettings,
                appComponent.dispatcherProvider,
                parentComponent.argumentProvider,
                fieldProvider,
                k as OrderViewModelStateProvider,
                accountRepository,
                i as OrderViewModelPropertyProvider,
                terminalComponent.orderTypeProvider,
                terminalComponent.symbolProvider,
                terminalComponent.timeframeProvider,
                terminalComponent.watchlistProvider,
                parentComponent.marginCalculator,
                switchProvider,
                appComponent.quotesProvider,
                parentComponent.marketStatusProvider,
                secondaryFieldProvider,
                appComponent.featureFlagsProvider,
                coinsComponent.instrumentRepository,
                parentComponent.tradingRules,
                parentComponent.leverageCalculator,
                orderViewModelProvider,
                appComponent.routerRegistry,
                appComponent.priceFormatter,
                appComponent.volumeFormatter,
                parentComponent.accountStateProvider,
                appComponent.contextProvider,
            ),
        )
    }

    /**
     * Close-confirmation graph, tagged 10. It has the same shared setup as the overview graph, but
     * e holds appComponent and m is built from the dialog's arguments.
     */
    constructor(
        appComponent: AppComponent2,
        coinsComponent: AppComponent,
        terminalComponent: TerminalComponent,
        parentComponent: PopupTerminalInjector,
        listeners: ResourceModule,
        fragment: CloseConfirmationDialog,
    ) {
        d = 10
        e = appComponent
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = parentComponent.resources
        i = OrderViewModelPropertyProvider(resources, h as Provider2, 0)
        val accountStateProvider = parentComponent.accountStateProvider
        j = ModuleFactory(
            i as Provider2,
            terminalComponent.terminalSettings,
            terminalComponent.chartProvider,
            terminalComponent.layoutProvider,
            accountStateProvider,
            appComponent.settingsProvider,
            appComponent.dispatcherProvider,
            17,
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(k as Provider2, i as Provider2, appComponent.analyticsProvider as Provider<*>, accountStateProvider as Provider<*>, 3)
        // The dialog passed in is wrapped here and combined with the module into the argument
        // provider that m uses.
        val fragmentHolder = FragmentHolder.of(fragment)
        val argumentProvider = ArgumentProvider(listeners, fragmentHolder, 3)
        // m is a ServiceFactory built from the dialog's arguments and the order, account, position
        // and terminal repositories. It is the map entry for CloseConfirmationViewModel.
        m = ServiceFactory(
            appComponent.dispatcherProvider,
            argumentProvider,
            coinsComponent.orderRepository,
            coinsComponent.accountRepository,
            appComponent.settingsProvider,
            appComponent.routerRegistry,
            appComponent.resourcesProvider,
            coinsComponent.positionRepository,
            coinsComponent.terminalRepository,
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(PopupViewModel::class.java, parentComponent.popupViewModelProvider)
        mapBuilder.put(TradingViewModel::class.java, parentComponent.tradingViewModelProvider)
        mapBuilder.put(ConnectionStateViewModel::class.java, parentComponent.connectionStateViewModelProvider)
        mapBuilder.put(Navigator::class.java, parentComponent.navigatorProvider)
        mapBuilder.put(OrderPreviewViewModel::class.java, parentComponent.orderPreviewViewModelProvider)
        mapBuilder.put(TradingPanelViewModel::class.java, g as Registry)
        mapBuilder.put(PanelViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(TradingStateViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(TradingSettingsViewModel::class.java, parentComponent.tradingSettingsViewModelProvider)
        // Only this tenth key differs from the overview graph's map.
        mapBuilder.put(CloseConfirmationViewModel::class.java, m as ServiceFactory)
        val factories = mapBuilder.build()
        n = DependencyFactory(factories, 28)
        val terminalState = parentComponent.terminalState
        ServiceProvider.attachHandler(terminalState, parentComponent.hostHolder, n as DependencyFactory, h as Registry)
        val stateRegistry = h as Registry
        val fieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 0)
        val dependencyFactory = n as DependencyFactory
        val terminalViewModelProvider = TerminalViewModelProvider(terminalState, parentComponent.hostHolder, dependencyFactory, 1)
        val switchProvider = SwitchProvider(terminalState, terminalViewModelProvider, 11)
        val secondaryFieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 4)
        val accountRepository = coinsComponent.accountRepository
        val orderViewModelProvider = OrderViewModelProvider(resources, stateRegistry, accountRepository, 1)
        // The same installation as in the overview graph: g receives its provider only after n
        // exists.
        Registry.install(
            g as Registry,
            TradingDependenciesProvider(
                terminalComponent.terminalSettings,
                appComponent.dispatcherProvider,
                parentComponent.argumentProvider,
                fieldProvider,
                k as OrderViewModelStateProvider,
                accountRepository,
                i as OrderViewModelPropertyProvider,
                terminalComponent.orderTypeProvider,
                terminalComponent.symbolProvider,
                terminalComponent.timeframeProvider,
                terminalComponent.watchlistProvider,
                parentComponent.marginCalculator,
                switchProvider,
                appComponent.quotesProvider,
                parentComponent.marketStatusProvider,
                secondaryFieldProvider,
                appComponent.featureFlagsProvider,
                coinsComponent.instrumentRepository,
                parentComponent.tradingRules,
                parentComponent.leverageCalculator,
                orderViewModelProvider,
                appComponent.routerRegistry,
                appComponent.priceFormatter,
                appComponent.volumeFormatter,
                parentComponent.accountStateProvider,
                appComponent.contextProvider,
            ),
        )
    }

    /**
     * Close-all confirmation graph, tagged 9. It matches the close-confirmation graph except that
     * m is a MultiServiceProvider built from the CloseAllConfirmationModule and the dialog.
     */
    constructor(
        appComponent: AppComponent2,
        coinsComponent: AppComponent,
        terminalComponent: TerminalComponent,
        parentComponent: PopupTerminalInjector,
        listeners: CloseAllConfirmationModule,
        fragment: CloseAllConfirmationDialog,
    ) {
        d = 9
        e = appComponent
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = parentComponent.resources
        i = OrderViewModelPropertyProvider(resources, h as Provider2, 0)
        val accountStateProvider = parentComponent.accountStateProvider
        j = ModuleFactory(
            i as Provider2,
            terminalComponent.terminalSettings,
            terminalComponent.chartProvider,
            terminalComponent.layoutProvider,
            accountStateProvider,
            appComponent.settingsProvider,
            appComponent.dispatcherProvider,
            17,
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(k as Provider2, i as Provider2, appComponent.analyticsProvider as Provider<*>, accountStateProvider as Provider<*>, 3)
        val fragmentHolder = FragmentHolder.of(fragment)
        // The number 26 is passed through to ArgumentsProvider. The close-confirmation graph uses
        // ArgumentProvider with 3 instead.
        val argumentsProvider = ArgumentsProvider(listeners, fragmentHolder, 26)
        m = MultiServiceProvider(
            appComponent.dispatcherProvider,
            argumentsProvider,
            coinsComponent.orderRepository,
            appComponent.settingsProvider,
            appComponent.resourcesProvider,
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(PopupViewModel::class.java, parentComponent.popupViewModelProvider)
        mapBuilder.put(TradingViewModel::class.java, parentComponent.tradingViewModelProvider)
        mapBuilder.put(ConnectionStateViewModel::class.java, parentComponent.connectionStateViewModelProvider)
        mapBuilder.put(Navigator::class.java, parentComponent.navigatorProvider)
        mapBuilder.put(OrderPreviewViewModel::class.java, parentComponent.orderPreviewViewModelProvider)
        mapBuilder.put(TradingPanelViewModel::class.java, g as Registry)
        mapBuilder.put(PanelViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(TradingStateViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(TradingSettingsViewModel::class.java, parentComponent.tradingSettingsViewModelProvider)
        // The graph's own entry. The other nine keys match those of the other popup graphs.
        mapBuilder.put(CloseAllConfirmationViewModel::class.java, m as MultiServiceProvider)
        val factories = mapBuilder.build()
        n = DependencyFactory(factories, 28)
        val terminalState = parentComponent.terminalState
        ServiceProvider.attachHandler(terminalState, parentComponent.hostHolder, n as DependencyFactory, h as Registry)
        val stateRegistry = h as Registry
        val fieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 0)
        val dependencyFactory = n as DependencyFactory
        val terminalViewModelProvider = TerminalViewModelProvider(terminalState, parentComponent.hostHolder, dependencyFactory, 1)
        val switchProvider = SwitchProvider(terminalState, terminalViewModelProvider, 11)
        val secondaryFieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 4)
        val accountRepository = coinsComponent.accountRepository
        val orderViewModelProvider = OrderViewModelProvider(resources, stateRegistry, accountRepository, 1)
        Registry.install(
            g as Registry,
            TradingDependenciesProvider(
                terminalComponent.terminalSettings,
                appComponent.dispatcherProvider,
                parentComponent.argumentProvider,
                fieldProvider,
                k as OrderViewModelStateProvider,
                accountRepository,
                i as OrderViewModelPropertyProvider,
                terminalComponent.orderTypeProvider,
                terminalComponent.symbolProvider,
                terminalComponent.timeframeProvider,
                terminalComponent.watchlistProvider,
                parentComponent.marginCalculator,
                switchProvider,
                appComponent.quotesProvider,
                parentComponent.marketStatusProvider,
                secondaryFieldProvider,
                appComponent.featureFlagsProvider,
                coinsComponent.instrumentRepository,
                parentComponent.tradingRules,
                parentComponent.leverageCalculator,
                orderViewModelProvider,
                appComponent.routerRegistry,
                appComponent.priceFormatter,
                appComponent.volumeFormatter,
                parentComponent.accountStateProvider,
                appComponent.contextProvider,
            ),
        )
    }

    /**
     * Price-alert details graph, tagged 11. Here m and n swap roles: m is an empty Registry that
     * later receives the view-model factories, and n holds the details ServiceFactory. The
     * finished map is installed into m instead of being wrapped in a new factory.
     */
    constructor(
        appComponent: AppComponent2,
        coinsComponent: AppComponent,
        terminalComponent: TerminalComponent,
        parentComponent: PopupTerminalInjector,
        listeners: i_2,
        fragment: PriceAlertDetailsDialog,
    ) {
        d = 11
        e = appComponent
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = parentComponent.resources
        i = OrderViewModelPropertyProvider(resources, h as Provider2, 0)
        val accountStateProvider = parentComponent.accountStateProvider
        j = ModuleFactory(
            i as Provider2,
            terminalComponent.terminalSettings,
            terminalComponent.chartProvider,
            terminalComponent.layoutProvider,
            accountStateProvider,
            appComponent.settingsProvider,
            appComponent.dispatcherProvider,
            17,
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(k as Provider2, i as Provider2, appComponent.analyticsProvider as Provider<*>, accountStateProvider as Provider<*>, 3)
        val fragmentHolder = FragmentHolder.of(fragment)
        // Two argument providers are built over the same listeners and dialog, with 1 and 2, and
        // both go to n.
        val firstArgumentsProvider = ArgumentsProvider(listeners, fragmentHolder, 1)
        val secondArgumentsProvider = ArgumentsProvider(listeners, fragmentHolder, 2)
        // Created empty so that delegatedViewModelProvider can be built over it before the map
        // exists.
        m = Registry()
        val terminalState = parentComponent.terminalState
        // Arguments come in a different order from the TerminalViewModelProvider below: the
        // registry m comes before hostHolder, and the last number is 4, not 1.
        val delegatedViewModelProvider = TerminalViewModelProvider(terminalState, m as Provider<*>, parentComponent.hostHolder, 4)
        val dispatcherProvider = appComponent.dispatcherProvider
        val scopedServiceFactory = ScopedServiceFactory(appComponent.contextProvider, dispatcherProvider, 24)
        n = ServiceFactory(
            firstArgumentsProvider,
            secondArgumentsProvider,
            delegatedViewModelProvider,
            appComponent.routerRegistry,
            scopedServiceFactory,
            coinsComponent.priceAlertRepository,
            dispatcherProvider,
            coinsComponent.notificationRepository,
            coinsComponent.profileRepository,
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(PopupViewModel::class.java, parentComponent.popupViewModelProvider)
        mapBuilder.put(TradingViewModel::class.java, parentComponent.tradingViewModelProvider)
        mapBuilder.put(ConnectionStateViewModel::class.java, parentComponent.connectionStateViewModelProvider)
        mapBuilder.put(Navigator::class.java, parentComponent.navigatorProvider)
        mapBuilder.put(OrderPreviewViewModel::class.java, parentComponent.orderPreviewViewModelProvider)
        mapBuilder.put(TradingPanelViewModel::class.java, g as Registry)
        mapBuilder.put(PanelViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(TradingStateViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(TradingSettingsViewModel::class.java, parentComponent.tradingSettingsViewModelProvider)
        mapBuilder.put(PriceAlertDetailsViewModel::class.java, n as ServiceFactory)
        // Fills m with the ten factories. Before this call, m has nothing installed.
        ServiceProvider.installFactories(mapBuilder.build(), m as Registry)
        // Uses the delegate variant, passing m where the other popup graphs pass their
        // DependencyFactory.
        ServiceProvider.attachDelegateHandler(terminalState, parentComponent.hostHolder, m as Registry, h as Registry)
        val stateRegistry = h as Registry
        val fieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 0)
        val factoryRegistry = m as Registry
        // Built over m, so it reaches the factories installed just above.
        val terminalViewModelProvider = TerminalViewModelProvider(terminalState, parentComponent.hostHolder, factoryRegistry, 1)
        val switchProvider = SwitchProvider(terminalState, terminalViewModelProvider, 11)
        val secondaryFieldProvider = OrderViewModelFieldProvider(resources, stateRegistry, 4)
        val accountRepository = coinsComponent.accountRepository
        val orderViewModelProvider = OrderViewModelProvider(resources, stateRegistry, accountRepository, 1)
        // The same final installation into g as in the other popup graphs.
        Registry.install(
            g as Registry,
            TradingDependenciesProvider(
                terminalComponent.terminalSettings,
                appComponent.dispatcherProvider,
                parentComponent.argumentProvider,
                fieldProvider,
                k as OrderViewModelStateProvider,
                accountRepository,
                i as OrderViewModelPropertyProvider,
                terminalComponent.orderTypeProvider,
                terminalComponent.symbolProvider,
                terminalComponent.timeframeProvider,
                terminalComponent.watchlistProvider,
                parentComponent.marginCalculator,
                switchProvider,
                appComponent.quotesProvider,
                parentComponent.marketStatusProvider,
                secondaryFieldProvider,
                appComponent.featureFlagsProvider,
                coinsComponent.instrumentRepository,
                parentComponent.tradingRules,
                parentComponent.leverageCalculator,
                orderViewModelProvider,
                appComponent.routerRegistry,
                appComponent.priceFormatter,
                appComponent.volumeFormatter,
                parentComponent.accountStateProvider,
                appComponent.contextProvider,
            ),
        )
    }

    // Tells which of the merged binding sets this instance was built for.
    @JvmField
    val d: Int
    /**
     * From d on, these fields are also filled by the calculator-family constructors. On the graph
     * tagged 3, m() reads l as the provider for CustomLeverageFragment.
     */
    @JvmField
    val l: Any?
    @JvmField
    val m: Any?
    @JvmField
    val n: Any?
    @JvmField
    val e: Any?
    @JvmField
    val f: Any?
    @JvmField
    val g: Any?
    @JvmField
    val h: Any?
    @JvmField
    val i: Any?
    @JvmField
    val j: Any?
    @JvmField
    val k: Any?

    constructor(
        appUtils: AppUtils,
        appComponent: AppComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        parentComponent: f_2,
        calculatorModule: CalculatorModule,
        fragment: CalculatorFragment
    ) {
        // Calculator graph, tagged 4, around one CalculatorFragment. It repeats the popup graphs'
        // g, h, i, j, k and l setup with Source types and registers a CalculatorViewModelFactory
        // as m. It also takes a ServiceProvider from parentComponent's n, where the constructor
        // tagged 3 stores one.
        d = 4
        // e holds the popup-terminal injector in this graph, not an app component.
        e = popupTerminalInjector
        // parentComponent is another f_2. Only its n is read, and n must hold a ServiceProvider.
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = popupTerminalInjector.resources
        i = OrderViewModelPropertyProvider(resources, h as Source, 0)
        j = ModuleFactory(
            i as Source,
            terminalComponent.contextHolder,
            terminalComponent.quoteStream,
            terminalComponent.accountState,
            popupTerminalInjector.accountProvider,
            appUtils.preferencesProvider,
            appUtils.dispatchersProvider,
            17
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(
            k as Source,
            i as Source,
            appUtils.analyticsFactory as ValueSource,
            popupTerminalInjector.accountProvider as ValueSource,
            3
        )
        val fragmentInstance = InstanceSource.of(fragment)
        val arguments = ArgumentProvider(calculatorModule, fragmentInstance, 5)
        // Two ErrorCode values, 9 and 10, go to the calculator factory as separate arguments,
        // unchanged.
        val firstErrorCode = ErrorCode(9)
        val secondErrorCode = ErrorCode(10)
        // The connection provider is wrapped twice, once by SingleDependencyFactory and once by
        // DependencyProvider with 28. Both wrappers go to the calculator factory.
        val connectionFactory = SingleDependencyFactory(terminalComponent.connectionProvider, 0)
        val connectionDependency = DependencyProvider(terminalComponent.connectionProvider, 28)
        // The margin and pricing providers are combined here. Together with the margin-only
        // DependencyProvider, they feed the switch factory.
        val marginPricingFactory =
            DependencyFactory(terminalComponent.marginProvider, terminalComponent.pricingProvider, 28)
        val marginDependency = DependencyProvider(terminalComponent.marginProvider, 29)
        val switchFactory = SwitchFactory(
            marginPricingFactory as ValueSource,
            marginDependency as ValueSource,
            terminalComponent.contextHolder as Source,
            19
        )
        val quoteFactory = QuoteFactory(
            terminalComponent.contextHolder,
            terminalComponent.quoteStream,
            terminalComponent.connectionProvider,
            appUtils.localeProvider,
            terminalComponent.chartStore,
            appComponent.quotesProvider
        )
        val contextProvider = IndexedProvider(terminalComponent.contextHolder, 1)
        // Fails here if parentComponent was not built with a ServiceProvider in n. By then g to l
        // are already assigned.
        val serviceProvider = parentComponent.n as ServiceProvider
        val assemblyFactory = AssemblyFactory(
            terminalComponent.contextHolder,
            quoteFactory,
            contextProvider,
            appComponent.settingsSource,
            serviceProvider
        )
        val configuredFactory = ConfiguredFactory(appUtils.appContextHolder, 14)
        // Takes twelve inputs and is this graph's own map entry, for CalculatorViewModel.
        m = CalculatorViewModelFactory(
            arguments,
            terminalComponent.marginProvider,
            terminalComponent.tradeGateway,
            firstErrorCode,
            secondErrorCode,
            connectionFactory,
            connectionDependency,
            switchFactory,
            assemblyFactory,
            serviceProvider,
            configuredFactory,
            appUtils.dispatchersProvider
        )
        // Ten entries again. In this graph family, g is bound to TerminalViewModel rather than
        // TradingPanelViewModel, and the keys differ from those of the popup graphs above.
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(BannersViewModel::class.java, popupTerminalInjector.bannersProvider)
        mapBuilder.put(LordeRixViewModel::class.java, popupTerminalInjector.alertProvider)
        mapBuilder.put(LoyaltySummaryViewModel::class.java, popupTerminalInjector.notificationProvider)
        mapBuilder.put(TradingStateViewModel::class.java, popupTerminalInjector.analyticsProvider)
        mapBuilder.put(TicketsViewModel::class.java, popupTerminalInjector.valriRoProvider)
        mapBuilder.put(TerminalViewModel::class.java, g as Registry)
        mapBuilder.put(TradingViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(CategoryFilterViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(ConnectionStateViewModel::class.java, popupTerminalInjector.fragmentProvider)
        mapBuilder.put(CalculatorViewModel::class.java, m as CalculatorViewModelFactory)
        val providerMap = mapBuilder.build()
        // n is a MapBackedFactory over the finished map. setUpDelegate and the trading provider
        // factory below both receive it.
        n = MapBackedFactory(providerMap, 28)
        val delegate = h as Registry
        val tradingModule = popupTerminalInjector.tradingModule
        // Runs once n exists. The trading module, host instance, n and h are handed over together.
        Injections.setUpDelegate(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, delegate)
        val registry = h as Registry
        val eventsProvider = OrderViewModelEventsProvider(resources, registry, 0)
        val tradingFactory =
            TradingProviderFactory(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, 1)
        val contextFactory = ContextFactory(tradingModule, tradingFactory, 11)
        val secondaryEventsProvider = OrderViewModelEventsProvider(resources, registry, 4)
        val marginSource = appComponent.marginSource
        val marginStateProvider = OrderViewModelMarginProvider(resources, registry, marginSource, 1)
        // g gets its TerminalViewModelFactory last, after every input it needs, including
        // contextFactory, exists.
        Registry.setDelegate(
            g as Registry,
            TerminalViewModelFactory(
                terminalComponent.contextHolder,
                appUtils.dispatchersProvider,
                popupTerminalInjector.screenArguments,
                eventsProvider,
                k as OrderViewModelStateProvider,
                marginSource,
                i as OrderViewModelPropertyProvider,
                terminalComponent.connectionProvider,
                terminalComponent.tradeGateway,
                terminalComponent.instrumentsProvider,
                terminalComponent.positionsProvider,
                popupTerminalInjector.dependencyFactory,
                contextFactory,
                appUtils.featureFlagsProvider,
                popupTerminalInjector.dependencyProvider,
                secondaryEventsProvider,
                appUtils.userProvider,
                appComponent.rateSource,
                popupTerminalInjector.settingsSource,
                popupTerminalInjector.auxiliaryDependencyFactory,
                marginStateProvider,
                appUtils.navigatorRegistry,
                appUtils.eventsSource,
                appUtils.logsSource,
                popupTerminalInjector.accountProvider,
                appUtils.sessionSource
            )
        )
    }

    /**
     * Leverages graph, tagged 8. It has the same layout as the calculator graph, with a
     * ProviderFactory for LeveragesViewModel as m and fewer terminal inputs.
     */
    constructor(
        appUtils: AppUtils,
        appComponent: AppComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        parentComponent: f_2,
        leveragesModule: LeveragesModule,
        fragment: LeveragesFragment
    ) {
        d = 8
        e = popupTerminalInjector
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = popupTerminalInjector.resources
        i = OrderViewModelPropertyProvider(resources, h as Source, 0)
        j = ModuleFactory(
            i as Source,
            terminalComponent.contextHolder,
            terminalComponent.quoteStream,
            terminalComponent.accountState,
            popupTerminalInjector.accountProvider,
            appUtils.preferencesProvider,
            appUtils.dispatchersProvider,
            17
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(
            k as Source,
            i as Source,
            appUtils.analyticsFactory as ValueSource,
            popupTerminalInjector.accountProvider as ValueSource,
            3
        )
        val fragmentInstance = InstanceSource.of(fragment)
        // The number here is 7, against 5 in the calculator graph and 6 in the custom-leverage
        // graph, and it is passed through unchanged.
        val arguments = ArgumentProvider(leveragesModule, fragmentInstance, 7)
        val marginDependency = DependencyProvider(terminalComponent.marginProvider, 29)
        // This AssemblyFactory call takes the number first and the margin and pricing providers
        // last, unlike the one in the calculator graph.
        val assemblyFactory = AssemblyFactory(
            28,
            marginDependency,
            terminalComponent.activityInstance,
            terminalComponent.tradeGateway,
            terminalComponent.marginProvider,
            terminalComponent.pricingProvider
        )
        // Same requirement as in the calculator graph: the parent's n must be a ServiceProvider.
        val serviceProvider = parentComponent.n as ServiceProvider
        // m is the graph-specific factory registered for LeveragesViewModel. Its inputs are the
        // arguments, the dispatchers, the assembly factory and the parent's service provider.
        m = ProviderFactory(
            arguments as Any,
            appUtils.dispatchersProvider as ValueSource,
            assemblyFactory as ValueSource,
            serviceProvider as ValueSource,
            27
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(BannersViewModel::class.java, popupTerminalInjector.bannersProvider)
        mapBuilder.put(LordeRixViewModel::class.java, popupTerminalInjector.alertProvider)
        mapBuilder.put(LoyaltySummaryViewModel::class.java, popupTerminalInjector.notificationProvider)
        mapBuilder.put(TradingStateViewModel::class.java, popupTerminalInjector.analyticsProvider)
        mapBuilder.put(TicketsViewModel::class.java, popupTerminalInjector.valriRoProvider)
        mapBuilder.put(TerminalViewModel::class.java, g as Registry)
        mapBuilder.put(TradingViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(CategoryFilterViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(ConnectionStateViewModel::class.java, popupTerminalInjector.fragmentProvider)
        mapBuilder.put(LeveragesViewModel::class.java, m as ProviderFactory)
        val providerMap = mapBuilder.build()
        n = MapBackedFactory(providerMap, 28)
        val delegate = h as Registry
        val tradingModule = popupTerminalInjector.tradingModule
        // The wiring order matches the calculator graph: n first, then the delegate setup, then
        // g's factory.
        Injections.setUpDelegate(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, delegate)
        val registry = h as Registry
        val eventsProvider = OrderViewModelEventsProvider(resources, registry, 0)
        val tradingFactory =
            TradingProviderFactory(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, 1)
        val contextFactory = ContextFactory(tradingModule, tradingFactory, 11)
        val secondaryEventsProvider = OrderViewModelEventsProvider(resources, registry, 4)
        val marginSource = appComponent.marginSource
        val marginStateProvider = OrderViewModelMarginProvider(resources, registry, marginSource, 1)
        Registry.setDelegate(
            g as Registry,
            TerminalViewModelFactory(
                terminalComponent.contextHolder,
                appUtils.dispatchersProvider,
                popupTerminalInjector.screenArguments,
                eventsProvider,
                k as OrderViewModelStateProvider,
                marginSource,
                i as OrderViewModelPropertyProvider,
                terminalComponent.connectionProvider,
                terminalComponent.tradeGateway,
                terminalComponent.instrumentsProvider,
                terminalComponent.positionsProvider,
                popupTerminalInjector.dependencyFactory,
                contextFactory,
                appUtils.featureFlagsProvider,
                popupTerminalInjector.dependencyProvider,
                secondaryEventsProvider,
                appUtils.userProvider,
                appComponent.rateSource,
                popupTerminalInjector.settingsSource,
                popupTerminalInjector.auxiliaryDependencyFactory,
                marginStateProvider,
                appUtils.navigatorRegistry,
                appUtils.eventsSource,
                appUtils.logsSource,
                popupTerminalInjector.accountProvider,
                appUtils.sessionSource
            )
        )
    }

    /**
     * Custom-leverage graph, tagged 2. It follows the calculator-family layout, with an
     * AssemblyFactory for CustomLeverageViewModel as m.
     */
    constructor(
        appUtils: AppUtils,
        appComponent: AppComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        parentComponent: f_2,
        customLeverageModule: CustomLeverageModule,
        fragment: CustomLeverageFragment
    ) {
        d = 2
        e = popupTerminalInjector
        f = parentComponent
        g = Registry()
        h = Registry()
        val resources = popupTerminalInjector.resources
        i = OrderViewModelPropertyProvider(resources, h as Source, 0)
        j = ModuleFactory(
            i as Source,
            terminalComponent.contextHolder,
            terminalComponent.quoteStream,
            terminalComponent.accountState,
            popupTerminalInjector.accountProvider,
            appUtils.preferencesProvider,
            appUtils.dispatchersProvider,
            17
        )
        k = OrderViewModelStateProvider(resources, h as Registry, 0)
        l = ProviderFactory(
            k as Source,
            i as Source,
            appUtils.analyticsFactory as ValueSource,
            popupTerminalInjector.accountProvider as ValueSource,
            3
        )
        val fragmentInstance = InstanceSource.of(fragment)
        val arguments = ArgumentProvider(customLeverageModule, fragmentInstance, 6)
        // An IndexedProvider built with 3 over the context holder. The calculator graph builds the
        // same kind of provider with 1.
        val contextProvider = IndexedProvider(terminalComponent.contextHolder, 3)
        val serviceProvider = parentComponent.n as ServiceProvider
        // m is built from the fragment's arguments, the context holder, the dispatchers, the
        // indexed provider and the parent's service provider.
        m = AssemblyFactory(
            arguments,
            terminalComponent.contextHolder,
            appUtils.dispatchersProvider,
            contextProvider,
            serviceProvider
        )
        val mapBuilder = ProviderMapBuilder(10)
        mapBuilder.put(BannersViewModel::class.java, popupTerminalInjector.bannersProvider)
        mapBuilder.put(LordeRixViewModel::class.java, popupTerminalInjector.alertProvider)
        mapBuilder.put(LoyaltySummaryViewModel::class.java, popupTerminalInjector.notificationProvider)
        mapBuilder.put(TradingStateViewModel::class.java, popupTerminalInjector.analyticsProvider)
        mapBuilder.put(TicketsViewModel::class.java, popupTerminalInjector.valriRoProvider)
        mapBuilder.put(TerminalViewModel::class.java, g as Registry)
        mapBuilder.put(TradingViewModel::class.java, j as ModuleFactory)
        mapBuilder.put(CategoryFilterViewModel::class.java, l as ProviderFactory)
        mapBuilder.put(ConnectionStateViewModel::class.java, popupTerminalInjector.fragmentProvider)
        mapBuilder.put(CustomLeverageViewModel::class.java, m as AssemblyFactory)
        val providerMap = mapBuilder.build()
        n = MapBackedFactory(providerMap, 28)
        val delegate = h as Registry
        val tradingModule = popupTerminalInjector.tradingModule
        Injections.setUpDelegate(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, delegate)
        val registry = h as Registry
        val eventsProvider = OrderViewModelEventsProvider(resources, registry, 0)
        val tradingFactory =
            TradingProviderFactory(tradingModule, popupTerminalInjector.hostInstance, n as MapBackedFactory, 1)
        val contextFactory = ContextFactory(tradingModule, tradingFactory, 11)
        val secondaryEventsProvider = OrderViewModelEventsProvider(resources, registry, 4)
        val marginSource = appComponent.marginSource
        val marginStateProvider = OrderViewModelMarginProvider(resources, registry, marginSource, 1)
        // As in the other calculator-family graphs, g is completed last.
        Registry.setDelegate(
            g as Registry,
            TerminalViewModelFactory(
                terminalComponent.contextHolder,
                appUtils.dispatchersProvider,
                popupTerminalInjector.screenArguments,
                eventsProvider,
                k as OrderViewModelStateProvider,
                marginSource,
                i as OrderViewModelPropertyProvider,
                terminalComponent.connectionProvider,
                terminalComponent.tradeGateway,
                terminalComponent.instrumentsProvider,
                terminalComponent.positionsProvider,
                popupTerminalInjector.dependencyFactory,
                contextFactory,
                appUtils.featureFlagsProvider,
                popupTerminalInjector.dependencyProvider,
                secondaryEventsProvider,
                appUtils.userProvider,
                appComponent.rateSource,
                popupTerminalInjector.settingsSource,
                popupTerminalInjector.auxiliaryDependencyFactory,
                marginStateProvider,
                appUtils.navigatorRegistry,
                appUtils.eventsSource,
                appUtils.logsSource,
                popupTerminalInjector.accountProvider,
                appUtils.sessionSource
            )
        )
    }

    /**
     * Calculator feature graph, tagged 3. It stores the four components directly and puts a
     * ServiceProvider in n. The calculator, leverage and custom-leverage graphs read that n when
     * this instance is their parentComponent.
     */
    constructor(
        appUtils: AppUtils,
        appComponent: AppComponent,
        terminalComponent: TerminalComponent,
        popupTerminalInjector: PopupTerminalInjector,
        calculatorFeatureModule: CalculatorFeatureModule
    ) {
        d = 3
        // i refers to the instance itself.
        i = this
        // e to h keep the four components in argument order.
        e = appUtils
        f = appComponent
        g = terminalComponent
        h = popupTerminalInjector
        // The four OrdersInjectorProvider objects differ only in their index, 0 to 3, and each
        // holds this. m() reads j, k, l and m as the providers for CalculatorFragment,
        // LeveragesFragment, CustomLeverageFragment and ExdDialog, in that order.
        j = OrdersInjectorProvider(this, 0)
        k = OrdersInjectorProvider(this, 1)
        l = OrdersInjectorProvider(this, 2)
        m = OrdersInjectorProvider(this, 3)
        val configuredFactory = ConfiguredFactory(calculatorFeatureModule, appUtils.configProvider, 26)
        // Assigned last, so the injector providers above receive this while n is still unset.
        n = ServiceProvider(configuredFactory, appUtils.rateSource, 0)
    }
}
