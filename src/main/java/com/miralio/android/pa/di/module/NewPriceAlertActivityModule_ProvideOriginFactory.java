/*
 * Provides the analytics Origin for the new price alert screen by passing the
 * NewPriceAlertActivity from activityProvider to NewPriceAlertActivityModule.provideOrigin. The
 * binding is unscoped, so each get() re-reads the activity and re-invokes the module, and a null
 * Origin is rejected.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.features.pricealert.impl.alert.NewPriceAlertActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewPriceAlertActivityModule_ProvideOriginFactory implements Factory<Origin> {
  public final NewPriceAlertActivityModule module;

  public final Provider<NewPriceAlertActivity> activityProvider;

  public NewPriceAlertActivityModule_ProvideOriginFactory(NewPriceAlertActivityModule module,
      Provider<NewPriceAlertActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Origin get() {
    // The factory holds providers only, so the Origin is derived from the activity anew on every
    // request.
    return provideOrigin(module, activityProvider.get());
  }

  public static NewPriceAlertActivityModule_ProvideOriginFactory create(
      NewPriceAlertActivityModule module,
      Provider<NewPriceAlertActivity> activityProvider) {
    return new NewPriceAlertActivityModule_ProvideOriginFactory(module, activityProvider);
  }

  public static Origin provideOrigin(NewPriceAlertActivityModule instance,
      NewPriceAlertActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrigin(activity));
  }
}
