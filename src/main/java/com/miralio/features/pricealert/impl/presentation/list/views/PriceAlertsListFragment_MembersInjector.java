/*
 * Writes the four injectable fields of a PriceAlertsListFragment from providers supplied at
 * construction. injectMembers first sets the child-fragment injector declared by the view-binding
 * fragment base type, using that type's own injector. It then sets the fragment's factory,
 * flagRenderer and messagesOverlay fields through static helpers that other injectors can reuse
 * one field at a time.
 */
package com.miralio.features.pricealert.impl.presentation.list.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.instrument.widget.instrument.FlagRenderer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsListFragment_MembersInjector implements MembersInjector<PriceAlertsListFragment> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call queries all four
   * again.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FlagRenderer> flagRendererProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public PriceAlertsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlagRenderer> flagRendererProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flagRendererProvider = flagRendererProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
  }

  public static MembersInjector<PriceAlertsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlagRenderer> flagRendererProvider,
      Provider<MessagesOverlay> messagesOverlayProvider) {
    return new PriceAlertsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, flagRendererProvider, messagesOverlayProvider);
  }

  /**
   * Each provider's get() runs just before its field is written, base-type field first and then
   * the fragment's own fields; if a provider throws, the fields before it stay written and those
   * after it stay untouched.
   */
  @Override
  public void injectMembers(PriceAlertsListFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectFlagRenderer(instance, flagRendererProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment.factory")
  public static void injectFactory(PriceAlertsListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment.flagRenderer")
  public static void injectFlagRenderer(PriceAlertsListFragment instance,
      FlagRenderer flagRenderer) {
    instance.flagRenderer = flagRenderer;
  }

  /**
   * No null check is made: a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment.messagesOverlay")
  public static void injectMessagesOverlay(PriceAlertsListFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }
}
