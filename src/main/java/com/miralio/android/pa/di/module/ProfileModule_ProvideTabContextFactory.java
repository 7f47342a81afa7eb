/*
 * Supplies a TabContext by handing a TabContextImpl to ProfileModule.provideTabContext, so a
 * request for the interface receives whatever the module returns for that implementation. A
 * component calls create once with the module and a provider, then calls get whenever a TabContext
 * is needed.
 */
package com.miralio.android.pa.di.module;

import com.miralio.tabs.api.presentation.contexts.TabContext;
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
public final class ProfileModule_ProvideTabContextFactory implements Factory<TabContext> {
  public final ProfileModule module;

  public final Provider<TabContextImpl> tabContextImplProvider;

  public ProfileModule_ProvideTabContextFactory(ProfileModule module,
      Provider<TabContextImpl> tabContextImplProvider) {
    this.module = module;
    this.tabContextImplProvider = tabContextImplProvider;
  }

  /**
   * Each call pulls a TabContextImpl from the provider and runs the module method again. Nothing
   * is cached here, so one instance per ProfileScope holds only if the component caches this
   * factory's result.
   */
  @Override
  public TabContext get() {
    return provideTabContext(module, tabContextImplProvider.get());
  }

  public static ProfileModule_ProvideTabContextFactory create(ProfileModule module,
      Provider<TabContextImpl> tabContextImplProvider) {
    return new ProfileModule_ProvideTabContextFactory(module, tabContextImplProvider);
  }

  public static TabContext provideTabContext(ProfileModule instance,
      TabContextImpl tabContextImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTabContext(tabContextImpl));
  }
}
