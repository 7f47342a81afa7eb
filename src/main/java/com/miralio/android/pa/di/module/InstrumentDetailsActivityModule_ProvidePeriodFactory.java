/*
 * Derives a Period from the current InstrumentDetailsActivity. On each get it takes the activity
 * from activityProvider and passes it to the module's providePeriod.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.model.Period;
import com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is recorded for this binding. The factory itself keeps no Period, so holding one
 * value per activity is left to the component.
 */
@ScopeMetadata("com.miralio.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstrumentDetailsActivityModule_ProvidePeriodFactory implements Factory<Period> {
  public final InstrumentDetailsActivityModule module;

  // Supplies the InstrumentDetailsActivity from which the module derives the Period.
  public final Provider<InstrumentDetailsActivity> activityProvider;

  public InstrumentDetailsActivityModule_ProvidePeriodFactory(
      InstrumentDetailsActivityModule module,
      Provider<InstrumentDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Period get() {
    // The activity is fetched on every call. Without component-level caching, a Period would be
    // derived again each time it is injected.
    return providePeriod(module, activityProvider.get());
  }

  public static InstrumentDetailsActivityModule_ProvidePeriodFactory create(
      InstrumentDetailsActivityModule module,
      Provider<InstrumentDetailsActivity> activityProvider) {
    return new InstrumentDetailsActivityModule_ProvidePeriodFactory(module, activityProvider);
  }

  public static Period providePeriod(InstrumentDetailsActivityModule instance,
      InstrumentDetailsActivity activity) {
    // Static form accepts the activity directly. If the module returns null, a
    // NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providePeriod(activity));
  }
}
