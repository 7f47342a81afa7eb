/*
 * Fills the injected fields of an OrderParamsFragment from four providers held since construction.
 * injectMembers takes one value from each provider and passes it to a static setter. It starts
 * with the child fragment injector, which goes through the base fragment's injector, and then sets
 * the view model factory and two Origin values. The two Origin providers share a type and are told
 * apart only by their @Named qualifiers, "base" and "input".
 */
package com.miralio.terminal.presentation.trade.order.params;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderParamsFragment_MembersInjector implements MembersInjector<OrderParamsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelProvider;

  public final Provider<Origin> originProvider;

  public final Provider<Origin> inputOriginProvider;

  // The order of parameters is the only link between each Origin provider and its field, because
  // both have the same type; passing the two in swapped order still compiles and puts the input
  // origin into origin.
  public OrderParamsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelProvider, Provider<Origin> originProvider,
      Provider<Origin> inputOriginProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.originProvider = originProvider;
    this.inputOriginProvider = inputOriginProvider;
  }

  public static MembersInjector<OrderParamsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelProvider, Provider<Origin> originProvider,
      Provider<Origin> inputOriginProvider) {
    return new OrderParamsFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider, originProvider, inputOriginProvider);
  }

  @Override
  public void injectMembers(OrderParamsFragment instance) {
    // Each call asks every provider again, so whether two fragments share an object depends on how
    // the binding is scoped, not on this class.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelProvider.get());
    injectOrigin(instance, originProvider.get());
    injectInputOrigin(instance, inputOriginProvider.get());
  }

  // Public and static, so an injector for a subclass can set this field without building this
  // injector; it writes the field directly, so factory must stay visible from this package.
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment.factory")
  public static void injectFactory(OrderParamsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment.origin")
  @Named("base")
  public static void injectOrigin(OrderParamsFragment instance, Origin origin) {
    instance.origin = origin;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment.inputOrigin")
  @Named("input")
  public static void injectInputOrigin(OrderParamsFragment instance, Origin origin) {
    instance.inputOrigin = origin;
  }
}
