package com.miralio.terminal.presentation.trade.order.close.opposite;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injectable members of OrderOppositeCloseFragment from two providers. Each provider
 * is resolved once per injectMembers call, so injecting twice sets the fields again from fresh
 * get() results.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderOppositeCloseFragment_MembersInjector implements MembersInjector<OrderOppositeCloseFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrderOppositeCloseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderOppositeCloseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderOppositeCloseFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderOppositeCloseFragment instance) {
    // The inherited child fragment injector is set first, through the base class injector, and the
    // fragment's own fields after it. Keep this order so base class state is in place before
    // subclass state.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // The string names the field assigned below. A rename of factory in the fragment must
  // be matched here, and the field must stay non-private for the direct assignment to compile.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.close.opposite.OrderOppositeCloseFragment.factory")
  public static void injectFactory(OrderOppositeCloseFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }
}
