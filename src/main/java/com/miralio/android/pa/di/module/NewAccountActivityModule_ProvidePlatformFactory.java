/*
 * Supplies a Platform by passing the NewAccountActivity from the provider to
 * NewAccountActivityModule.providePlatform. get() resolves the activity first and then calls the
 * static providePlatform. Callers that already hold the module and the activity can call that
 * static method directly. If the module returns null, Dagger's null-from-provides check throws
 * instead of injecting it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.model.Platform;
import com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewAccountActivityModule_ProvidePlatformFactory implements Factory<Platform> {
  public final NewAccountActivityModule module;

  public final Provider<NewAccountActivity> activityProvider;

  public NewAccountActivityModule_ProvidePlatformFactory(NewAccountActivityModule module,
      Provider<NewAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Platform get() {
    // Nothing is cached here, so each get() asks the provider again and calls the module method
    // again.
    return providePlatform(module, activityProvider.get());
  }

  public static NewAccountActivityModule_ProvidePlatformFactory create(
      NewAccountActivityModule module, Provider<NewAccountActivity> activityProvider) {
    return new NewAccountActivityModule_ProvidePlatformFactory(module, activityProvider);
  }

  public static Platform providePlatform(NewAccountActivityModule instance,
      NewAccountActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatform(activity));
  }
}
