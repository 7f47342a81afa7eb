/*
 * Fills the injectable fields of an OpenOrderDialog from twelve providers. Construction, directly
 * or through create, only stores the providers; injectMembers then fetches one value from each and
 * writes it into the dialog. The first value, the child-fragment injector, goes through
 * DaggerViewBindingBottomSheetFragment_MembersInjector, which accepts this dialog as its target.
 * The remaining eleven values go through this class's own static inject methods, one per dialog
 * field. Until injectMembers returns, those dialog fields are unset.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.views;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.api.domain.model.LayoutMode;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means every dependency here is resolved by type, with no named
 * binding.
 */
@DaggerGenerated
@QualifierMetadata
public final class OpenOrderDialog_MembersInjector implements MembersInjector<OpenOrderDialog> {
  /**
   * Supplies a DispatchingAndroidInjector<Object> for the dialog's child fragments. It is the only
   * provider whose value is not written by a method of this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<LayoutMode> layoutModeProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<InstrumentFormatter> formatterProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Parameter order matches the field order and the call order in injectMembers. The constructor
   * resolves nothing; it only keeps the providers.
   */
  public OpenOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<TerminalConfig> configProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<AppConfig> appConfigProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
    this.layoutModeProvider = layoutModeProvider;
    this.orderContextProvider = orderContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.formatterProvider = formatterProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Takes the same twelve providers in the same order as the constructor. Returning the
   * MembersInjector interface hides the concrete type from callers.
   */
  public static MembersInjector<OpenOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<TerminalConfig> configProvider, Provider<LayoutMode> layoutModeProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<InstrumentFormatter> formatterProvider, Provider<AppConfig> appConfigProvider) {
    return new OpenOrderDialog_MembersInjector(childFragmentInjectorProvider, routerProvider, factoryProvider, configProvider, layoutModeProvider, orderContextProvider, stopLossContextProvider, takeProfitContextProvider, messagesOverlayProvider, flagLoaderProvider, formatterProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(OpenOrderDialog instance) {
    // The base-type field is written before this dialog's own fields, so the child-fragment
    // injector is already in place when the router and the rest are assigned. Each provider is
    // asked for its value right before its assignment, so an exception from one provider leaves
    // every later field unassigned.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectLayoutMode(instance, layoutModeProvider.get());
    // This OrderContext comes from a separate get() call from the one OpenOrderViewModel_Factory
    // makes. The dialog and its view model therefore hold the same object only if the binding
    // behind both returns one shared instance.
    injectOrderContext(instance, orderContextProvider.get());
    injectStopLossContext(instance, stopLossContextProvider.get());
    injectTakeProfitContext(instance, takeProfitContextProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * The annotation names the dialog field this method writes, so each setter can be called alone,
   * for example to replace only the router. The value is stored unchanged, null included.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.router")
  public static void injectRouter(OpenOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.factory")
  public static void injectFactory(OpenOrderDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * TerminalConfig and the later AppConfig are distinct types, held in the separate fields config
   * and appConfig.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.config")
  public static void injectConfig(OpenOrderDialog instance, TerminalConfig config) {
    instance.config = config;
  }

  /**
   * The field keeps the LayoutMode reference obtained at injection time. A different value from
   * the binding later does not reach it unless injectMembers or injectLayoutMode runs again.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.layoutMode")
  public static void injectLayoutMode(OpenOrderDialog instance, LayoutMode layoutMode) {
    instance.layoutMode = layoutMode;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.orderContext")
  public static void injectOrderContext(OpenOrderDialog instance, OrderContext orderContext) {
    instance.orderContext = orderContext;
  }

  /**
   * Stop-loss and take-profit contexts are separate types, each written by its own method and
   * fetched from its own provider.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.stopLossContext")
  public static void injectStopLossContext(OpenOrderDialog instance,
      StopLossContext stopLossContext) {
    instance.stopLossContext = stopLossContext;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.takeProfitContext")
  public static void injectTakeProfitContext(OpenOrderDialog instance,
      TakeProfitContext takeProfitContext) {
    instance.takeProfitContext = takeProfitContext;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.messagesOverlay")
  public static void injectMessagesOverlay(OpenOrderDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.flagLoader")
  public static void injectFlagLoader(OpenOrderDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.formatter")
  public static void injectFormatter(OpenOrderDialog instance, InstrumentFormatter formatter) {
    instance.formatter = formatter;
  }

  /**
   * Written last by injectMembers, so a non-null appConfig after injection means every earlier
   * provider returned without throwing.
   */
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.views.OpenOrderDialog.appConfig")
  public static void injectAppConfig(OpenOrderDialog instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
