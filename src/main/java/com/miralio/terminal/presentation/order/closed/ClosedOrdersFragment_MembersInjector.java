/*
 * Injects five fields into a ClosedOrdersFragment. The constructor, or the equivalent static
 * create, stores five providers; injectMembers then pulls one value from each and writes the
 * values in a fixed order. It starts with the child-fragment injector through the
 * DaggerViewBindingFragment_MembersInjector helper and continues with factory, flagLoader,
 * filterContext and instrumentFormatter through the static setters below. Each setter is a single
 * field assignment whose annotation names the field it writes, so it can also be called alone with
 * a value already in hand.
 */
package com.miralio.terminal.presentation.order.closed;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.terminal.connection.utils.InstrumentFormatter;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClosedOrdersFragment_MembersInjector implements MembersInjector<ClosedOrdersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public ClosedOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.filterContextProvider = filterContextProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
  }

  // Static counterpart of the constructor, taking the five providers in the same order and
  // returning the injector as a MembersInjector.
  public static MembersInjector<ClosedOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FlagLoader> flagLoaderProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    return new ClosedOrdersFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, flagLoaderProvider, filterContextProvider, instrumentFormatterProvider);
  }

  @Override
  public void injectMembers(ClosedOrdersFragment instance) {
    // Each provider is called once per injection in the listed order; if one throws, fields
    // written before it keep their new values and those after it keep their old ones.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFilterContext(instance, filterContextProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment.factory")
  public static void injectFactory(ClosedOrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment.flagLoader")
  public static void injectFlagLoader(ClosedOrdersFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  // Takes the value as given, null included; the field is reassigned on every injectMembers call,
  // replacing any earlier filter context.
  @InjectedFieldSignature("com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment.filterContext")
  public static void injectFilterContext(ClosedOrdersFragment instance,
      OrdersFilterContext filterContext) {
    instance.filterContext = filterContext;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment.instrumentFormatter")
  public static void injectInstrumentFormatter(ClosedOrdersFragment instance,
      InstrumentFormatter instrumentFormatter) {
    // Last assignment of the injection pass; once it returns, all five fields hold the values from
    // this call's providers.
    instance.instrumentFormatter = instrumentFormatter;
  }
}
