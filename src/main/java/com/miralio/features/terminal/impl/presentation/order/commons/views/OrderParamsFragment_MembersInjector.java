/*
 * Fills the injectable fields of an OrderParamsFragment from four providers. injectMembers calls
 * get() once on each provider and writes the results in a fixed order. The child fragment injector
 * goes first, through DaggerViewBindingFragment_MembersInjector, which owns that inherited field.
 * The view model factory and the two Origin values follow. Each static inject method writes one
 * field with the value it is given, so callers that already hold the values can set the fields
 * without any provider.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.views;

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

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderParamsFragment_MembersInjector implements MembersInjector<OrderParamsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * Both Origin providers have the same type, so only their position in the constructor and in
   * create decides which one reaches origin (qualified "base") and which reaches inputOrigin
   * (qualified "input"). Passing them in swapped order still compiles and quietly crosses the two
   * values.
   */
  public final Provider<Origin> originProvider;

  public final Provider<Origin> inputOriginProvider;

  public OrderParamsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Origin> originProvider,
      Provider<Origin> inputOriginProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.originProvider = originProvider;
    this.inputOriginProvider = inputOriginProvider;
  }

  public static MembersInjector<OrderParamsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Origin> originProvider,
      Provider<Origin> inputOriginProvider) {
    return new OrderParamsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, originProvider, inputOriginProvider);
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.commons.views.OrderParamsFragment.factory")
  public static void injectFactory(OrderParamsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.commons.views.OrderParamsFragment.origin")
  @Named("base")
  public static void injectOrigin(OrderParamsFragment instance, Origin origin) {
    instance.origin = origin;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.commons.views.OrderParamsFragment.inputOrigin")
  @Named("input")
  public static void injectInputOrigin(OrderParamsFragment instance, Origin inputOrigin) {
    instance.inputOrigin = inputOrigin;
  }

  @Override
  public void injectMembers(OrderParamsFragment instance) {
    // The inherited field is set before this class's own fields. Each injectMembers call asks
    // every provider again, so injecting the same fragment twice overwrites all four fields.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectOrigin(instance, originProvider.get());
    injectInputOrigin(instance, inputOriginProvider.get());
  }
}
