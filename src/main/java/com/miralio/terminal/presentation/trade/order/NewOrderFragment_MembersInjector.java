/*
 * Fills the ten dependencies of a NewOrderFragment for Dagger. The component passes ten providers
 * to create, and injectMembers then reads each once. It sets the child fragment injector through
 * the shared base-fragment injector, then writes the remaining nine values into the fragment
 * through the static inject methods, which can also be called one at a time. The origin is bound
 * under the @Named("TradeOrigin") qualifier, which is why the class lists javax.inject.Named in
 * its qualifier metadata.
 */
package com.miralio.terminal.presentation.trade.order;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.instrument.presentation.shortinstrument.factory.InstrumentShortFragmentFactory;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewOrderFragment_MembersInjector implements MembersInjector<NewOrderFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  /**
   * Named tutorialOverlayProvider but typed JalnoLioOverlay; its value fills the fragment's
   * tutorialOverlay field.
   */
  public final Provider<JalnoLioOverlay> tutorialOverlayProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider;

  /**
   * Must be supplied from the binding qualified as TradeOrigin; an unqualified Origin binding does
   * not satisfy the injectOrigin target.
   */
  public final Provider<Origin> originProvider;

  public NewOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider,
      Provider<Origin> originProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.tutorialOverlayProvider = tutorialOverlayProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.instrumentShortFragmentFactoryProvider = instrumentShortFragmentFactoryProvider;
    this.originProvider = originProvider;
  }

  /**
   * Static entry point for the component; it only stores the providers, so no dependency is
   * created until injectMembers runs.
   */
  public static MembersInjector<NewOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<MessagesOverlay> messagesOverlayProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<InstrumentShortFragmentFactory> instrumentShortFragmentFactoryProvider,
      Provider<Origin> originProvider) {
    return new NewOrderFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, instrumentFormatterProvider, messagesOverlayProvider, flagLoaderProvider, tutorialOverlayProvider, appAnalyticsProvider, instrumentShortFragmentFactoryProvider, originProvider);
  }

  /**
   * The base-class child fragment injector is assigned first, then the fragment's own fields in a
   * fixed order; a provider that throws leaves the earlier fields already set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(NewOrderFragment instance) {
    // Each provider's get() runs just before its field is written, so every injected fragment
    // receives whatever the provider returns at that moment; for unscoped bindings that means a
    // fresh object per fragment.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectTutorialOverlay(instance, tutorialOverlayProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectInstrumentShortFragmentFactory(instance, instrumentShortFragmentFactoryProvider.get());
    injectOrigin(instance, originProvider.get());
  }

  /**
   * Assigns the field directly, so every target field in NewOrderFragment must be non-private and
   * visible from this package; the annotation records the full field name.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.appAnalytics")
  public static void injectAppAnalytics(NewOrderFragment instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.factory")
  public static void injectFactory(NewOrderFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.flagLoader")
  public static void injectFlagLoader(NewOrderFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.instrumentFormatter")
  public static void injectInstrumentFormatter(NewOrderFragment instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }

  /**
   * Like the other inject methods, this performs no null check, so whatever the provider returns
   * is stored as is.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.instrumentShortFragmentFactory")
  public static void injectInstrumentShortFragmentFactory(NewOrderFragment instance,
      InstrumentShortFragmentFactory instrumentShortFragmentFactory) {
    instance.instrumentShortFragmentFactory = instrumentShortFragmentFactory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.messagesOverlay")
  public static void injectMessagesOverlay(NewOrderFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.origin")
  @Named("TradeOrigin")
  public static void injectOrigin(NewOrderFragment instance, Origin origin) {
    instance.origin = origin;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.router")
  public static void injectRouter(NewOrderFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  /**
   * Targets the tutorialOverlay field with a JalnoLioOverlay value, so the field's declared type
   * must accept that type.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.NewOrderFragment.tutorialOverlay")
  public static void injectTutorialOverlay(NewOrderFragment instance,
      JalnoLioOverlay tutorialOverlay) {
    instance.tutorialOverlay = tutorialOverlay;
  }
}
