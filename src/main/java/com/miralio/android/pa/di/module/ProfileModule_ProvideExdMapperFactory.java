/*
 * Dagger factory exposing ExdMapperImpl as ExdMapper through ProfileModule.provideExdMapper. Its
 * ScopeMetadata is empty, so the binding is unscoped: each get() requests an implementation from
 * implProvider and hands the module's non-null result to the caller, keeping no instance between
 * calls.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.exd.impl.data.mappers.ExdMapper;
import com.miralio.features.exd.impl.data.mappers.ExdMapperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideExdMapperFactory implements Factory<ExdMapper> {
  public final ProfileModule module;

  public final Provider<ExdMapperImpl> implProvider;

  public ProfileModule_ProvideExdMapperFactory(ProfileModule module,
      Provider<ExdMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ExdMapper get() {
    return provideExdMapper(module, implProvider.get());
  }

  public static ProfileModule_ProvideExdMapperFactory create(ProfileModule module,
      Provider<ExdMapperImpl> implProvider) {
    return new ProfileModule_ProvideExdMapperFactory(module, implProvider);
  }

  /**
   * A null from provideExdMapper throws NullPointerException instead of being returned to the
   * injection site.
   */
  public static ExdMapper provideExdMapper(ProfileModule instance, ExdMapperImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideExdMapper(impl));
  }
}
