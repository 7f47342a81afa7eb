/*
 * Supplies a SetPasswordContext by asking NewAccountActivityModule.provideCreateNewAccountContext
 * to build it from a NewAccountPresenter. get() resolves the presenter and delegates to the static
 * method of the same name, which makes the module call and checks for null. The binding is marked
 * ActivityScope, but this factory keeps no instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.context.SetPasswordContext;
import com.miralio.android.pa.presentation.account.registration.main.NewAccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only metadata: the ActivityScope is noted here, but caching is not done in this class, since
 * get() builds a fresh result each time.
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
public final class NewAccountActivityModule_ProvideCreateNewAccountContextFactory implements Factory<SetPasswordContext> {
  public final NewAccountActivityModule module;

  // Yields the presenter handed to the module; it is called only inside get().
  public final Provider<NewAccountPresenter> presenterProvider;

  public NewAccountActivityModule_ProvideCreateNewAccountContextFactory(
      NewAccountActivityModule module, Provider<NewAccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SetPasswordContext get() {
    // Despite the method name, the value produced and returned is a SetPasswordContext.
    return provideCreateNewAccountContext(module, presenterProvider.get());
  }

  public static NewAccountActivityModule_ProvideCreateNewAccountContextFactory create(
      NewAccountActivityModule module, Provider<NewAccountPresenter> presenterProvider) {
    return new NewAccountActivityModule_ProvideCreateNewAccountContextFactory(module, presenterProvider);
  }

  public static SetPasswordContext provideCreateNewAccountContext(NewAccountActivityModule instance,
      NewAccountPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateNewAccountContext(presenter));
  }
}
