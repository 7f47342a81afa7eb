/*
 * Supplies a String bound under a javax.inject.Named qualifier in the activity graph, computed by
 * CalculatorActivityModule.provideSymbol from the CalculatorActivity its provider returns. get
 * delegates to the static provideSymbol, which can also be called directly with a module instance
 * and an activity. provideSymbol throws if the module returns null, so consumers never receive a
 * null symbol from this binding.
 */
package com.miralio.features.calculator.impl.di;

import com.miralio.features.calculator.impl.presentation.CalculatorActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorActivityModule_ProvideSymbolFactory implements Factory<String> {
  public final CalculatorActivityModule module;

  public final Provider<CalculatorActivity> activityProvider;

  public CalculatorActivityModule_ProvideSymbolFactory(CalculatorActivityModule module,
      Provider<CalculatorActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // The activity is resolved on every call and the symbol is computed again each time; no value
    // is kept in this class.
    return provideSymbol(module, activityProvider.get());
  }

  public static CalculatorActivityModule_ProvideSymbolFactory create(CalculatorActivityModule module,
      Provider<CalculatorActivity> activityProvider) {
    return new CalculatorActivityModule_ProvideSymbolFactory(module, activityProvider);
  }

  public static String provideSymbol(CalculatorActivityModule instance,
      CalculatorActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(activity));
  }
}
