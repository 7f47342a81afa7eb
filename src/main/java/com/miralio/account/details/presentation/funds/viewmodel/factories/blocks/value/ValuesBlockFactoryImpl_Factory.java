/*
 * Builds ValuesBlockFactoryImpl for Dagger from four providers: simple value items, the background
 * wrapper, profit values and margin level. The constructor stores the providers. get() reads each
 * provider once per call and passes the results to newInstance(), which calls the
 * ValuesBlockFactoryImpl constructor with the same four arguments in the same order. create() is
 * how a component wires the providers in, and the static newInstance() lets code that already
 * holds the four factories skip providers entirely.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value;

import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.marginlevel.MarginLevelFactory;
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.profit.ProfitValueFactory;
import com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.value.simple.SimpleValueItemFactory;
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValuesBlockFactoryImpl_Factory implements Factory<ValuesBlockFactoryImpl> {
  /**
   * The fields are public and final: they are set once in the constructor and read on every get().
   */
  public final Provider<SimpleValueItemFactory> simpleValueItemFactoryProvider;

  public final Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider;

  public final Provider<ProfitValueFactory> profitValueFactoryProvider;

  public final Provider<MarginLevelFactory> marginLevelFactoryProvider;

  public ValuesBlockFactoryImpl_Factory(
      Provider<SimpleValueItemFactory> simpleValueItemFactoryProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider,
      Provider<ProfitValueFactory> profitValueFactoryProvider,
      Provider<MarginLevelFactory> marginLevelFactoryProvider) {
    this.simpleValueItemFactoryProvider = simpleValueItemFactoryProvider;
    this.backgroundWrapperFactoryProvider = backgroundWrapperFactoryProvider;
    this.profitValueFactoryProvider = profitValueFactoryProvider;
    this.marginLevelFactoryProvider = marginLevelFactoryProvider;
  }

  @Override
  public ValuesBlockFactoryImpl get() {
    // Each get() call reads all four providers in this order. A provider that builds a new object
    // per call therefore gives each ValuesBlockFactoryImpl its own item factories.
    return newInstance(simpleValueItemFactoryProvider.get(), backgroundWrapperFactoryProvider.get(), profitValueFactoryProvider.get(), marginLevelFactoryProvider.get());
  }

  public static ValuesBlockFactoryImpl_Factory create(
      Provider<SimpleValueItemFactory> simpleValueItemFactoryProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider,
      Provider<ProfitValueFactory> profitValueFactoryProvider,
      Provider<MarginLevelFactory> marginLevelFactoryProvider) {
    // No checks are made here. A null provider is stored as is and only fails later, when get()
    // dereferences it.
    return new ValuesBlockFactoryImpl_Factory(simpleValueItemFactoryProvider, backgroundWrapperFactoryProvider, profitValueFactoryProvider, marginLevelFactoryProvider);
  }

  public static ValuesBlockFactoryImpl newInstance(
      SimpleValueItemFactory simpleValueItemFactory,
      BackgroundWrapperListItemFactory backgroundWrapperFactory, ProfitValueFactory profitValueFactory,
      MarginLevelFactory marginLevelFactory) {
    return new ValuesBlockFactoryImpl(simpleValueItemFactory, backgroundWrapperFactory, profitValueFactory, marginLevelFactory);
  }
}
