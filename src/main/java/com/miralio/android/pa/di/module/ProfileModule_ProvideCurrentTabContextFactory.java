/*
 * Dagger factory exposing TabContextImpl as CurrentTabContext via
 * ProfileModule.provideCurrentTabContext, recorded under ProfileScope. Each get() pulls an
 * implementation from implProvider, passes it with the module to the static helper and returns the
 * non-null result; the factory holds no cached value, so one shared context per scope relies on
 * the component reusing the result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.tabs.impl.presentation.viewmodel.context.CurrentTabContext;
import com.miralio.tabs.impl.presentation.viewmodel.context.TabContextImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideCurrentTabContextFactory implements Factory<CurrentTabContext> {
  public final ProfileModule module;

  /**
   * Resolved only inside get(), never in the constructor.
   */
  public final Provider<TabContextImpl> implProvider;

  public ProfileModule_ProvideCurrentTabContextFactory(ProfileModule module,
      Provider<TabContextImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CurrentTabContext get() {
    return provideCurrentTabContext(module, implProvider.get());
  }

  public static ProfileModule_ProvideCurrentTabContextFactory create(ProfileModule module,
      Provider<TabContextImpl> implProvider) {
    return new ProfileModule_ProvideCurrentTabContextFactory(module, implProvider);
  }

  public static CurrentTabContext provideCurrentTabContext(ProfileModule instance,
      TabContextImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentTabContext(impl));
  }
}
