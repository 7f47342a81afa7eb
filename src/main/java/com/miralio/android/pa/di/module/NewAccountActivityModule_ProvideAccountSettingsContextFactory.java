/*
 * Supplies an AccountSettingsContext that NewAccountActivityModule derives from the
 * NewAccountActivity. get() resolves the activity from activityProvider and passes it to the
 * static provideAccountSettingsContext, which calls the module and null-checks the result. The
 * ScopeMetadata records ActivityScope, but this class keeps no instance itself.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.context.AccountSettingsContext;
import com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded scope: one instance per activity is expected, yet the caching must come from outside
 * this class because get() below stores nothing.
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
public final class NewAccountActivityModule_ProvideAccountSettingsContextFactory implements Factory<AccountSettingsContext> {
  public final NewAccountActivityModule module;

  public final Provider<NewAccountActivity> activityProvider;

  public NewAccountActivityModule_ProvideAccountSettingsContextFactory(
      NewAccountActivityModule module, Provider<NewAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountSettingsContext get() {
    // The activity is resolved on every call, so the context is built from whatever
    // activityProvider returns at that moment.
    return provideAccountSettingsContext(module, activityProvider.get());
  }

  public static NewAccountActivityModule_ProvideAccountSettingsContextFactory create(
      NewAccountActivityModule module, Provider<NewAccountActivity> activityProvider) {
    return new NewAccountActivityModule_ProvideAccountSettingsContextFactory(module, activityProvider);
  }

  public static AccountSettingsContext provideAccountSettingsContext(NewAccountActivityModule instance,
      NewAccountActivity activity) {
    // A null context from the module fails with a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsContext(activity));
  }
}
