/*
 * Builds LotsViewModel objects for Dagger from a list of lots, a PremierRouter and a UiLotFactory.
 * Each get() asks all three providers again and passes the results straight to the constructor in
 * that order.
 */
package com.miralio.premier.impl.presentation.lots.viewmodel;

import com.miralio.premier.impl.domain.models.converter.Lot;
import com.miralio.premier.impl.presentation.lots.viewmodel.factories.UiLotFactory;
import com.miralio.premier.impl.presentation.utils.navigation.router.PremierRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * The Named entry records that LotsViewModel receives a dependency under a javax.inject.Named
 * qualifier.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class LotsViewModel_Factory implements Factory<LotsViewModel> {
  /**
   * The list is passed on exactly as the provider returns it, with no copy or check here, so an
   * empty list reaches LotsViewModel unchanged.
   */
  public final Provider<List<Lot>> lotsProvider;

  public final Provider<PremierRouter> premierRouterProvider;

  public final Provider<UiLotFactory> uiLotFactoryProvider;

  public LotsViewModel_Factory(Provider<List<Lot>> lotsProvider,
      Provider<PremierRouter> premierRouterProvider,
      Provider<UiLotFactory> uiLotFactoryProvider) {
    this.lotsProvider = lotsProvider;
    this.premierRouterProvider = premierRouterProvider;
    this.uiLotFactoryProvider = uiLotFactoryProvider;
  }

  @Override
  public LotsViewModel get() {
    return newInstance(lotsProvider.get(), premierRouterProvider.get(), uiLotFactoryProvider.get());
  }

  public static LotsViewModel_Factory create(Provider<List<Lot>> lotsProvider,
      Provider<PremierRouter> premierRouterProvider,
      Provider<UiLotFactory> uiLotFactoryProvider) {
    return new LotsViewModel_Factory(lotsProvider, premierRouterProvider, uiLotFactoryProvider);
  }

  /**
   * This is the construction path used by get(); callers that already hold the dependencies can
   * use it without providers.
   */
  public static LotsViewModel newInstance(List<Lot> lots, PremierRouter premierRouter,
      UiLotFactory uiLotFactory) {
    return new LotsViewModel(lots, premierRouter, uiLotFactory);
  }
}
