/*
 * Injects two members into OrderPartialCloseFragment. The child fragment injector, declared on the
 * base view-binding fragment, is handed to that base class's injector helper. The fragment's own
 * view model factory is assigned directly through injectFactory.
 */
package com.miralio.terminal.presentation.trade.order.close.particial;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injectable members of OrderPartialCloseFragment from two providers. Each
 * injectMembers call resolves every provider again.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderPartialCloseFragment_MembersInjector implements MembersInjector<OrderPartialCloseFragment> {
  // This provider is resolved on each injectMembers call, and its value is passed unchanged to the
  // base-class helper.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderPartialCloseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers only reach
  // injectMembers.
  public static MembersInjector<OrderPartialCloseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderPartialCloseFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderPartialCloseFragment instance) {
    // The base class member is injected before the fragment's own factory, so
    // inherited state is ready before subclass fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation string names the target field. Renaming factory in the fragment requires the
  // same change here. The field also must not be private, because this static method assigns it
  // directly from another class.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.close.particial.OrderPartialCloseFragment.factory")
  public static void injectFactory(OrderPartialCloseFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
