/*
 * Exposes the trade screen's view model under the base ViewModel type. Each get takes an
 * InstrumentTradeViewModel from modelProvider and passes it through the module's
 * provideInstrumentTradeViewModel, which returns it as a ViewModel.
 */
package com.miralio.android.pa.di.module;

import androidx.lifecycle.ViewModel;

import com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped and unqualified, so every get asks modelProvider again. Whether that
 * returns a new view model depends on how InstrumentTradeViewModel itself is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentDetailsActivityModule_ProvideInstrumentTradeViewModelFactory implements Factory<ViewModel> {
  public final InstrumentDetailsActivityModule module;

  // Supplies the concrete InstrumentTradeViewModel that the module receives as its argument.
  public final Provider<InstrumentTradeViewModel> modelProvider;

  public InstrumentDetailsActivityModule_ProvideInstrumentTradeViewModelFactory(
      InstrumentDetailsActivityModule module,
      Provider<InstrumentTradeViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // modelProvider.get() runs first, so any failure building the view model surfaces before the
    // module is called.
    return provideInstrumentTradeViewModel(module, modelProvider.get());
  }

  public static InstrumentDetailsActivityModule_ProvideInstrumentTradeViewModelFactory create(
      InstrumentDetailsActivityModule module,
      Provider<InstrumentTradeViewModel> modelProvider) {
    return new InstrumentDetailsActivityModule_ProvideInstrumentTradeViewModelFactory(module, modelProvider);
  }

  public static ViewModel provideInstrumentTradeViewModel(InstrumentDetailsActivityModule instance,
      InstrumentTradeViewModel model) {
    // Static form takes an already-built model. A null result from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentTradeViewModel(model));
  }
}
