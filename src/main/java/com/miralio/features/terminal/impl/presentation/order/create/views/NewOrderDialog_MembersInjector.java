/*
 * Sets the dependency fields of a NewOrderDialog after the dialog is created, acting as the Dagger
 * MembersInjector for that type. Ten Providers are captured once, by the constructor or by create.
 * Each injectMembers call pulls one value from every Provider and writes it through a public
 * static setter. The first value goes to the bottom-sheet base class, via that class's own
 * injector. The dialog's own fields follow, including an instrument formatter and a factory for
 * short instrument fragments. Because the setters write the fields directly from this package,
 * those fields must be visible to the package.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Named is listed as a qualifier because the origin field asks for the Origin bound as
 * TradeOrigin.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewOrderDialog_MembersInjector implements MembersInjector<NewOrderDialog> {
  // Keeping Providers defers every lookup until injectMembers runs. That lets one injector serve
  // many dialog instances, and each instance receives whatever its binding yields at that moment.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<JalnoLioOverlay> tutorialOverlayProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider;

  // Supplies only the Origin registered under the name TradeOrigin.
  public final Provider<Origin> originProvider;

  public NewOrderDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider,
      Provider<Origin> originProvider) {
    // The fields are final and set only here, so the set of Providers cannot change after
    // construction. None of them is checked for null.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.tutorialOverlayProvider = tutorialOverlayProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.instrumentShortFragmentFactoryProvider = instrumentShortFragmentFactoryProvider;
    this.originProvider = originProvider;
  }

  // Static factory that is equivalent to the constructor. The parameter order has to match the
  // constructor's list one for one.
  public static MembersInjector<NewOrderDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider,
      Provider<Origin> originProvider) {
    return new NewOrderDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, instrumentFormatterProvider, messagesOverlayProvider, flagLoaderProvider, tutorialOverlayProvider, appAnalyticsProvider, instrumentShortFragmentFactoryProvider, originProvider);
  }

  @Override
  public void injectMembers(NewOrderDialog instance) {
    // The dialog extends a bottom-sheet base, so the child-fragment injector goes through
    // DaggerViewBindingBottomSheetFragment_MembersInjector before any of the dialog's own fields.
    // The nine dialog fields are then filled in the order shown. An exception from any get()
    // leaves the fields before it set and the fields after it untouched. A null result is assigned
    // as is.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectTutorialOverlay(instance, tutorialOverlayProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectInstrumentShortFragmentFactory(instance, instrumentShortFragmentFactoryProvider.get());
    injectOrigin(instance, originProvider.get());
  }

  // The signature string names the exact field written below, so both have to change together if
  // the field is renamed.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.factory")
  public static void injectFactory(NewOrderDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.router")
  public static void injectRouter(NewOrderDialog instance, TerminalRouter router) {
    instance.router = router;
  }

  // Writes the instrument formatter that the dialog holds in its instrumentFormatter field.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.instrumentFormatter")
  public static void injectInstrumentFormatter(NewOrderDialog instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.messagesOverlay")
  public static void injectMessagesOverlay(NewOrderDialog instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.flagLoader")
  public static void injectFlagLoader(NewOrderDialog instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.tutorialOverlay")
  public static void injectTutorialOverlay(NewOrderDialog instance,
      JalnoLioOverlay tutorialOverlay) {
    instance.tutorialOverlay = tutorialOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.appAnalytics")
  public static void injectAppAnalytics(NewOrderDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  // Stores the factory the dialog holds for building short instrument fragments. No instance is
  // created here; only the factory object is assigned.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.instrumentShortFragmentFactory")
  public static void injectInstrumentShortFragmentFactory(NewOrderDialog instance,
      InstrumentShortFragmentFactory instrumentShortFragmentFactory) {
    instance.instrumentShortFragmentFactory = instrumentShortFragmentFactory;
  }

  // The Named qualifier selects the TradeOrigin binding during injection. Callers of this setter
  // can still pass any Origin.
  @Named("TradeOrigin")
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderDialog.origin")
  public static void injectOrigin(NewOrderDialog instance, Origin origin) {
    instance.origin = origin;
  }
}
