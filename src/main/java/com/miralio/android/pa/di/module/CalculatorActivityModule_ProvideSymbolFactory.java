/*
 * Supplies a Named String, the symbol, by passing the current CalculatorActivity to
 * CalculatorActivityModule.provideSymbol. Both get and the static provideSymbol route through one
 * call, which rejects a null result.
 */
package com.miralio.android.pa.di.module;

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
    // The activity provider is asked anew on every call, so a different activity instance would
    // yield its own symbol.
    return provideSymbol(module, activityProvider.get());
  }

  public static CalculatorActivityModule_ProvideSymbolFactory create(CalculatorActivityModule module,
      Provider<CalculatorActivity> activityProvider) {
    return new CalculatorActivityModule_ProvideSymbolFactory(module, activityProvider);
  }

  public static String provideSymbol(CalculatorActivityModule instance,
      CalculatorActivity activity) {
    // If the module returns null, an exception is thrown here, so injected consumers never see a
    // null symbol from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSymbol(activity));
  }
}
