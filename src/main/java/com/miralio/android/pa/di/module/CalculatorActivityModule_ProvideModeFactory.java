/*
 * Supplies a LayoutMode binding to a Dagger graph by handing the current CalculatorActivity to
 * CalculatorActivityModule.provideMode. The instance method get and the static create/provideMode
 * pair both end in the same static method, so the module is called and its result null-checked in
 * one place. Callers either build this object through create and then call get, or call
 * provideMode directly with an activity they already hold.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.calculator.impl.presentation.CalculatorActivity;
import com.miralio.features.terminal.api.domain.model.LayoutMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded scope is the activity scope. Any caching of the result is applied by the component
 * that wraps this factory, not by get itself.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CalculatorActivityModule_ProvideModeFactory implements Factory<LayoutMode> {
  /**
   * Held only so its provideMode can be called; this class keeps no other state.
   */
  public final CalculatorActivityModule module;

  public final Provider<CalculatorActivity> activityProvider;

  public CalculatorActivityModule_ProvideModeFactory(CalculatorActivityModule module,
      Provider<CalculatorActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutMode get() {
    // The activity is read from its provider on each call rather than stored, so the mode comes
    // from whatever activity the provider returns at that moment.
    return provideMode(module, activityProvider.get());
  }

  public static CalculatorActivityModule_ProvideModeFactory create(CalculatorActivityModule module,
      Provider<CalculatorActivity> activityProvider) {
    return new CalculatorActivityModule_ProvideModeFactory(module, activityProvider);
  }

  public static LayoutMode provideMode(CalculatorActivityModule instance,
      CalculatorActivity activity) {
    // A null from the module fails here with an exception, instead of reaching the class that
    // injects LayoutMode.
    return Preconditions.checkNotNullFromProvides(instance.provideMode(activity));
  }
}
