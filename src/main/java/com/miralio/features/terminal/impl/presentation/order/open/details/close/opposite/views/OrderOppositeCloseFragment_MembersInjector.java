/*
 * Fills the injected fields of an existing OrderOppositeCloseFragment. The fragment is created
 * elsewhere, and this class only writes into it. injectMembers sets the child fragment injector
 * through the base-class injector first, then sets the fragment's own ViewModelFactory field. Each
 * value is read from its provider at the moment of injection, so a later injectMembers call can
 * write different instances.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views;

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
public final class OrderOppositeCloseFragment_MembersInjector implements MembersInjector<OrderOppositeCloseFragment> {
  // Supplies the injector that the fragment hands to its child fragments. It is passed on to the
  // base-class injector rather than written here.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Stores both providers without null checks. A null provider fails only when injectMembers reads
  // it.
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
    // The inherited field is set first, so base-class members are in place before the subclass's
    // own field is written.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the fully qualified field that this method writes.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.OrderOppositeCloseFragment.factory")
  public static void injectFactory(OrderOppositeCloseFragment instance, ViewModelFactory factory) {
    // A direct field write, which needs factory to be non-private in OrderOppositeCloseFragment.
    // No null check is made on the value.
    instance.factory = factory;
  }
}
