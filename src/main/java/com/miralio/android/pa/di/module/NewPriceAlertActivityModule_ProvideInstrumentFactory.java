/*
 * Provides the @Named String binding for the new price alert screen by handing the
 * NewPriceAlertActivity from activityProvider to NewPriceAlertActivityModule.provideInstrument. No
 * scope is recorded, so every get() fetches the activity and calls the module again, and a null
 * result is rejected.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.alert.NewPriceAlertActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
    "javax.inject.Named"
)
@ScopeMetadata
public final class NewPriceAlertActivityModule_ProvideInstrumentFactory implements Factory<String> {
  public final NewPriceAlertActivityModule module;

  public final Provider<NewPriceAlertActivity> activityProvider;

  public NewPriceAlertActivityModule_ProvideInstrumentFactory(NewPriceAlertActivityModule module,
      Provider<NewPriceAlertActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // The activity comes from activityProvider on every call rather than being held by the
    // factory, so the String is recomputed each time.
    return provideInstrument(module, activityProvider.get());
  }

  public static NewPriceAlertActivityModule_ProvideInstrumentFactory create(
      NewPriceAlertActivityModule module,
      Provider<NewPriceAlertActivity> activityProvider) {
    return new NewPriceAlertActivityModule_ProvideInstrumentFactory(module, activityProvider);
  }

  public static String provideInstrument(NewPriceAlertActivityModule instance,
      NewPriceAlertActivity activity) {
    // A null String from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrument(activity));
  }
}
