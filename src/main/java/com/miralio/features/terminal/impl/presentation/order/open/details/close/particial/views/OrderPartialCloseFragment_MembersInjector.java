/*
 * Writes the injected fields into an existing OrderPartialCloseFragment. It first sets the
 * inherited child fragment injector through the base-class injector, then the fragment's own
 * factory field. Values are fetched from the providers at each injectMembers call rather than
 * stored. The steps match the opposite-close fragment injector, differing only in the target
 * class.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderPartialCloseFragment_MembersInjector implements MembersInjector<OrderPartialCloseFragment> {
  // Provides the injector that the fragment's child fragments use. It is forwarded to the
  // base-class injector.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Stores the providers unchecked. A null provider only fails when injectMembers reads it.
  public OrderPartialCloseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderPartialCloseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrderPartialCloseFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderPartialCloseFragment instance) {
    // Inherited members are injected before the subclass field, keeping base-class setup first.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records which field this method writes, by fully qualified name.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment.factory")
  public static void injectFactory(OrderPartialCloseFragment instance, ViewModelFactory factory) {
    // A direct assignment, so factory must not be private in OrderPartialCloseFragment. A null
    // value is written as is.
    instance.factory = factory;
  }
}
