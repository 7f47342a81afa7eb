/*
 * Sets the dependency fields of a NewOrderButtonsFragment that already exists, acting as the
 * Dagger MembersInjector for that type. The constructor, or create, stores eight Providers.
 * injectMembers then calls get() on each one and passes the result to a static setter that assigns
 * one field. It starts with the child-fragment injector, which it sets through the base class's
 * own injector. The setters are public and static, so other code can set a single field without
 * the others. Because they assign the fields directly from this package, those fields cannot be
 * private.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * QualifierMetadata lists javax.inject.Named because the origin field is resolved by name.
 * Warnings for unchecked and raw Provider use are suppressed for the whole class.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewOrderButtonsFragment_MembersInjector implements MembersInjector<NewOrderButtonsFragment> {
  // The class keeps Providers rather than values, so every injectMembers call fetches its objects
  // again. Whether two fragments receive the same object depends on how each binding is scoped.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<JalnoLioOverlay> tutorialOverlayProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  // Holds the Origin bound under the name TradeOrigin, not an unqualified Origin binding.
  public final Provider<Origin> originProvider;

  public NewOrderButtonsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<Origin> originProvider) {
    // Each Provider is stored exactly as given, with no null check. A null Provider only surfaces
    // later, as a NullPointerException when injectMembers calls get() on it.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.tutorialOverlayProvider = tutorialOverlayProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.originProvider = originProvider;
  }

  // Static factory that behaves exactly like the constructor, taking the same eight Providers in
  // the same order.
  public static MembersInjector<NewOrderButtonsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TerminalRouter> routerProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<JalnoLioOverlay> tutorialOverlayProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<Origin> originProvider) {
    return new NewOrderButtonsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, routerProvider, messagesOverlayProvider, flagLoaderProvider, tutorialOverlayProvider, appAnalyticsProvider, originProvider);
  }

  @Override
  public void injectMembers(NewOrderButtonsFragment instance) {
    // The base-class field is set first, through DaggerViewBindingFragment_MembersInjector, and
    // then the fragment's own seven fields follow in this order. If a get() throws, the sequence
    // stops there: the earlier fields stay set and the later ones keep their previous values. A
    // get() that returns null is stored as null.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectTutorialOverlay(instance, tutorialOverlayProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectOrigin(instance, originProvider.get());
  }

  // The annotation string records which field this setter writes, so it must keep naming the same
  // field as the assignment below.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment.factory")
  public static void injectFactory(NewOrderButtonsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment.router")
  public static void injectRouter(NewOrderButtonsFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment.messagesOverlay")
  public static void injectMessagesOverlay(NewOrderButtonsFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment.flagLoader")
  public static void injectFlagLoader(NewOrderButtonsFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment.tutorialOverlay")
  public static void injectTutorialOverlay(NewOrderButtonsFragment instance,
      JalnoLioOverlay tutorialOverlay) {
    instance.tutorialOverlay = tutorialOverlay;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment.appAnalytics")
  public static void injectAppAnalytics(NewOrderButtonsFragment instance,
      AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  // Named("TradeOrigin") ties this field to that specific Origin binding during injection. The
  // setter itself accepts whatever Origin it is given.
  @Named("TradeOrigin")
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment.origin")
  public static void injectOrigin(NewOrderButtonsFragment instance, Origin origin) {
    instance.origin = origin;
  }
}
