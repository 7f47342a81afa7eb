/*
 * Produces a PriceTypeContextFlow by passing a ViewModelFactory and the NewOrderFragment to
 * NewOrderFragmentModule.providePriceTypeFlow. get() resolves both providers on every call, the
 * factory first and then the fragment, and passes them to the static method. Code that already
 * holds both values can call that static method directly.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.instrument.context.PriceTypeContextFlow;
import com.miralio.terminal.presentation.trade.order.NewOrderFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewOrderFragmentModule_ProvidePriceTypeFlowFactory implements Factory<PriceTypeContextFlow> {
  public final NewOrderFragmentModule module;

  /**
   * This is resolved at each get(), not when this factory is constructed.
   */
  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<NewOrderFragment> fragmentProvider;

  public NewOrderFragmentModule_ProvidePriceTypeFlowFactory(NewOrderFragmentModule module,
      Provider<ViewModelFactory> factoryProvider, Provider<NewOrderFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PriceTypeContextFlow get() {
    // The argument order matches the module method's parameters: factory first, then fragment.
    return providePriceTypeFlow(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static NewOrderFragmentModule_ProvidePriceTypeFlowFactory create(
      NewOrderFragmentModule module, Provider<ViewModelFactory> factoryProvider,
      Provider<NewOrderFragment> fragmentProvider) {
    return new NewOrderFragmentModule_ProvidePriceTypeFlowFactory(module, factoryProvider, fragmentProvider);
  }

  public static PriceTypeContextFlow providePriceTypeFlow(NewOrderFragmentModule instance,
      ViewModelFactory factory, NewOrderFragment fragment) {
    // A null flow from the module becomes an exception here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePriceTypeFlow(factory, fragment));
  }
}
