/*
 * Supplies the LayoutMode binding for the activity-scoped graph by calling
 * CalculatorActivityModule.provideMode with the current CalculatorActivity. get pulls the activity
 * from its provider and delegates to the static provideMode, which can also be called directly
 * with a module and an activity. provideMode rejects a null result through
 * Preconditions.checkNotNullFromProvides, so a provides method returning null fails at injection
 * instead of passing null to consumers.
 */
package com.miralio.features.calculator.impl.di;

import com.miralio.features.calculator.impl.presentation.CalculatorActivity;
import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorActivityModule_ProvideModeFactory implements Factory<LayoutMode> {
  public final CalculatorActivityModule module;

  public final Provider<CalculatorActivity> activityProvider;

  public CalculatorActivityModule_ProvideModeFactory(CalculatorActivityModule module,
      Provider<CalculatorActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutMode get() {
    // Each call resolves the activity again and calls the module again; this class caches nothing.
    return provideMode(module, activityProvider.get());
  }

  public static CalculatorActivityModule_ProvideModeFactory create(CalculatorActivityModule module,
      Provider<CalculatorActivity> activityProvider) {
    return new CalculatorActivityModule_ProvideModeFactory(module, activityProvider);
  }

  public static LayoutMode provideMode(CalculatorActivityModule instance,
      CalculatorActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideMode(activity));
  }
}
