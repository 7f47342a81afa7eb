/*
 * Fills the injected fields of a PriceAlertsFragment after the fragment has been created.
 * injectMembers fetches a child-fragment injector, a ViewModelFactory, a MessagesOverlay and a
 * PriceAlertsExternalRouterProxy from four Providers and writes each into the fragment. The child
 * injector is handed to DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector. The
 * other three values go through this class's static helpers, which assign the fragment's fields
 * directly, so those fields have to stay reachable from this package.
 */
package com.miralio.features.pricealert.impl.presentation.all.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsExternalRouterProxy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsFragment_MembersInjector implements MembersInjector<PriceAlertsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<PriceAlertsExternalRouterProxy> priceAlertsExternalRouterProxyProvider;

  public PriceAlertsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<PriceAlertsExternalRouterProxy> priceAlertsExternalRouterProxyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.priceAlertsExternalRouterProxyProvider = priceAlertsExternalRouterProxyProvider;
  }

  public static MembersInjector<PriceAlertsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<PriceAlertsExternalRouterProxy> priceAlertsExternalRouterProxyProvider) {
    return new PriceAlertsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, messagesOverlayProvider, priceAlertsExternalRouterProxyProvider);
  }

  @Override
  public void injectMembers(PriceAlertsFragment instance) {
    // The child injector is written first, then the fragment's own three fields; each provider is
    // called just before its assignment, so a provider that throws leaves the later fields unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectPriceAlertsExternalRouterProxy(instance, priceAlertsExternalRouterProxyProvider.get());
  }

  /**
   * Static so a component can set this field without holding a MembersInjector instance; the
   * annotation records the fully qualified field being written.
   */
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment.factory")
  public static void injectFactory(PriceAlertsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment.messagesOverlay")
  public static void injectMessagesOverlay(PriceAlertsFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  /**
   * Assigns whatever proxy the provider returned without any null check, so the fragment holds
   * exactly that value.
   */
  @InjectedFieldSignature("com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment.priceAlertsExternalRouterProxy")
  public static void injectPriceAlertsExternalRouterProxy(PriceAlertsFragment instance,
      PriceAlertsExternalRouterProxy priceAlertsExternalRouterProxy) {
    instance.priceAlertsExternalRouterProxy = priceAlertsExternalRouterProxy;
  }
}
