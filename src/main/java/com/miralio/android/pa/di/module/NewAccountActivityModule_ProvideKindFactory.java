/*
 * Supplies a Boolean flag, bound under a javax.inject.Named qualifier, that
 * NewAccountActivityModule.provideKind reads from the NewAccountActivity. get() resolves the
 * activity and calls the static provideKind. That static method returns a primitive boolean, which
 * get() autoboxes.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The QualifierMetadata lists Named, so consumers must request this Boolean with the matching
 * name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountActivityModule_ProvideKindFactory implements Factory<Boolean> {
  public final NewAccountActivityModule module;

  public final Provider<NewAccountActivity> activityProvider;

  public NewAccountActivityModule_ProvideKindFactory(NewAccountActivityModule module,
      Provider<NewAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed here, so get() never returns null and needs no null check.
    return provideKind(module, activityProvider.get());
  }

  public static NewAccountActivityModule_ProvideKindFactory create(NewAccountActivityModule module,
      Provider<NewAccountActivity> activityProvider) {
    return new NewAccountActivityModule_ProvideKindFactory(module, activityProvider);
  }

  public static boolean provideKind(NewAccountActivityModule instance,
      NewAccountActivity activity) {
    // Unlike the reference-returning factories, this method does no precondition check because a
    // boolean cannot be null.
    return instance.provideKind(activity);
  }
}
