/*
 * Builds CustomLeverageViewModel objects for Dagger from five providers: the qualified account,
 * the qualified selected leverage, a qualified flag for unlimited leverage, the options and the
 * router. get() reads every provider at call time and forwards the values to newInstance, which
 * calls the constructor, so each get() yields a new view model. create() wires the providers, and
 * newInstance() lets a caller pass ready values and bypass the providers entirely.
 */
package com.miralio.evririx.impl.presentation.custom.viewmodel;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import account4.Leverage;
import com.miralio.evririx.api.factory.EvriRixFragmentFactory;
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The three qualifiers mark the AccountModel, Leverage and Boolean bindings this factory asks for,
 * which keeps them apart from any unqualified bindings of the same types.
 */
@ScopeMetadata
@QualifierMetadata({"com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageAccountModel",
    "com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageSelectedLeverage",
    "com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageUnlimitedLeverageAvailable"})
@DaggerGenerated
public final class CustomLeverageViewModel_Factory implements Factory<CustomLeverageViewModel> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<Leverage> leverageProvider;

  // Supplies a boxed Boolean, although the view model takes a primitive boolean, so the value is
  // unboxed in get().
  public final Provider<Boolean> unlimitedLeverageAvailableProvider;

  public final Provider<EvriRixFragmentFactory.Options> optionsProvider;

  public final Provider<EvriRixRouter> routerProvider;

  // Only stores the providers. No dependency is fetched until get() is called.
  public CustomLeverageViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<Leverage> leverageProvider,
      Provider<Boolean> unlimitedLeverageAvailableProvider,
      Provider<EvriRixFragmentFactory.Options> optionsProvider, Provider<EvriRixRouter> routerProvider) {
    this.accountModelProvider = accountModelProvider;
    this.leverageProvider = leverageProvider;
    this.unlimitedLeverageAvailableProvider = unlimitedLeverageAvailableProvider;
    this.optionsProvider = optionsProvider;
    this.routerProvider = routerProvider;
  }

  // Calls each provider once, in constructor order. If the flag provider returns null, unboxing it
  // for newInstance throws NullPointerException before any view model is built.
  @Override
  public CustomLeverageViewModel get() {
    return newInstance(accountModelProvider.get(), leverageProvider.get(), unlimitedLeverageAvailableProvider.get(), optionsProvider.get(), routerProvider.get());
  }

  public static CustomLeverageViewModel_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<Leverage> leverageProvider,
      Provider<Boolean> unlimitedLeverageAvailableProvider,
      Provider<EvriRixFragmentFactory.Options> optionsProvider, Provider<EvriRixRouter> routerProvider) {
    return new CustomLeverageViewModel_Factory(accountModelProvider, leverageProvider, unlimitedLeverageAvailableProvider, optionsProvider, routerProvider);
  }

  // The third parameter is a primitive, so callers of this method must pass true or false; null
  // cannot reach the constructor through this path.
  public static CustomLeverageViewModel newInstance(AccountModel accountModel, Leverage leverage,
      boolean unlimitedLeverageAvailable, EvriRixFragmentFactory.Options options, EvriRixRouter router) {
    return new CustomLeverageViewModel(accountModel, leverage, unlimitedLeverageAvailable, options, router);
  }
}
