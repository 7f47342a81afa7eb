/*
 * Supplies an Origin obtained from NewAccountActivityModule.provideOrigin with the
 * NewAccountActivity. get() resolves the activity and calls the static provideOrigin, which
 * returns the module result unchanged. Both methods are marked Nullable and neither runs a null
 * check, so a null Origin passes straight through to the consumer.
 */
package com.miralio.android.pa.di.module;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountActivityModule_ProvideOriginFactory implements Factory<Origin> {
  public final NewAccountActivityModule module;

  // Resolved on each get(); the activity is not held by this factory.
  public final Provider<NewAccountActivity> activityProvider;

  public NewAccountActivityModule_ProvideOriginFactory(NewAccountActivityModule module,
      Provider<NewAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public Origin get() {
    // A null Origin is a valid result here, and consumers must handle it.
    return provideOrigin(module, activityProvider.get());
  }

  public static NewAccountActivityModule_ProvideOriginFactory create(
      NewAccountActivityModule module, Provider<NewAccountActivity> activityProvider) {
    return new NewAccountActivityModule_ProvideOriginFactory(module, activityProvider);
  }

  @Nullable
  public static Origin provideOrigin(NewAccountActivityModule instance,
      NewAccountActivity activity) {
    // No checkNotNullFromProvides wrapper here, unlike the other factories, because a null from
    // the module is allowed.
    return instance.provideOrigin(activity);
  }
}
