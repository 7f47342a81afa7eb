/*
 * Populates a ClosedOrdersFragment with five dependencies: the child fragment injector, a view
 * model factory, a flag loader, the orders filter context and an instrument formatter. The
 * constructor stores one provider per dependency, and injectMembers resolves each once and writes
 * it through a static helper. The child fragment injector is written by the view binding fragment
 * base class's helper, since that field is declared in the superclass. The remaining four are
 * plain field assignments on the fragment itself.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.list.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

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
public final class ClosedOrdersFragment_MembersInjector implements MembersInjector<ClosedOrdersFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  // OrdersFilterContext is also a constructor dependency of ClosedOrdersViewModel. Whether the
  // fragment and its view model see one shared object depends on how this provider and that one
  // are bound.
  public final Provider<OrdersFilterContext> filterContextProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public ClosedOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
    this.filterContextProvider = filterContextProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
  }

  public static MembersInjector<ClosedOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlagLoader> flagLoaderProvider,
      Provider<OrdersFilterContext> filterContextProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider) {
    return new ClosedOrdersFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, flagLoaderProvider, filterContextProvider, instrumentFormatterProvider);
  }

  @Override
  public void injectMembers(ClosedOrdersFragment instance) {
    // Superclass state is set first, then the fragment's own fields in the same order as the
    // helpers below. No step checks for null, so whatever each provider returns is stored as is.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
    injectFilterContext(instance, filterContextProvider.get());
    injectInstrumentFormatter(instance, instrumentFormatterProvider.get());
  }

  // Each helper is public and static, so a single fragment field can be set on its own without
  // building the whole injector.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.closed.list.views.ClosedOrdersFragment.factory")
  public static void injectFactory(ClosedOrdersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.closed.list.views.ClosedOrdersFragment.flagLoader")
  public static void injectFlagLoader(ClosedOrdersFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }

  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.closed.list.views.ClosedOrdersFragment.filterContext")
  public static void injectFilterContext(ClosedOrdersFragment instance,
      OrdersFilterContext filterContext) {
    instance.filterContext = filterContext;
  }

  // The annotation string names the same field the body assigns,
  // ClosedOrdersFragment.instrumentFormatter. The two have to agree if the field is renamed.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.closed.list.views.ClosedOrdersFragment.instrumentFormatter")
  public static void injectInstrumentFormatter(ClosedOrdersFragment instance,
      InstrumentFormatter instrumentFormatter) {
    instance.instrumentFormatter = instrumentFormatter;
  }
}
