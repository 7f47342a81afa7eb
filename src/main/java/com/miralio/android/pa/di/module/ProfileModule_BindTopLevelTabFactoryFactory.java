/*
 * Dagger factory that supplies TopLevelTabFactory by handing an instance from implProvider to
 * ProfileModule.bindTopLevelTabFactory and returning its non-null result. The empty ScopeMetadata
 * marks the binding unscoped, so each get() asks implProvider again and calls the module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory;
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_BindTopLevelTabFactoryFactory implements Factory<TopLevelTabFactory> {
  public final ProfileModule module;

  public final Provider<TopLevelTabFactoryImpl> implProvider;

  public ProfileModule_BindTopLevelTabFactoryFactory(ProfileModule module,
      Provider<TopLevelTabFactoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TopLevelTabFactory get() {
    return bindTopLevelTabFactory(module, implProvider.get());
  }

  public static ProfileModule_BindTopLevelTabFactoryFactory create(ProfileModule module,
      Provider<TopLevelTabFactoryImpl> implProvider) {
    return new ProfileModule_BindTopLevelTabFactoryFactory(module, implProvider);
  }

  /**
   * Shared by get() and usable directly without a factory instance; a null from the module raises
   * NullPointerException rather than reaching consumers.
   */
  public static TopLevelTabFactory bindTopLevelTabFactory(ProfileModule instance,
      TopLevelTabFactoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.bindTopLevelTabFactory(impl));
  }
}
