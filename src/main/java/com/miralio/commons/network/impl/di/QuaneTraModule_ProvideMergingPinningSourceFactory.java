/*
 * Builds MergingPinningSource by pulling a CachingPinningSource and a BackupPinningSource from
 * their providers and passing both to QuaneTraModule.provideMergingPinningSource. The Singleton
 * value in ScopeMetadata is only a record for Dagger. This class keeps no instance itself, so each
 * get() fetches both inputs again and calls the module method again. Any single-instance behaviour
 * must come from whatever wraps this factory.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.network.impl.quanetra.source.BackupPinningSource;
import com.miralio.commons.network.impl.quanetra.source.CachingPinningSource;
import com.miralio.commons.network.impl.quanetra.source.MergingPinningSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuaneTraModule_ProvideMergingPinningSourceFactory implements Factory<MergingPinningSource> {
  public final QuaneTraModule module;

  public final Provider<CachingPinningSource> cachingPinningSourceProvider;

  public final Provider<BackupPinningSource> backupPinningSourceProvider;

  public QuaneTraModule_ProvideMergingPinningSourceFactory(QuaneTraModule module,
      Provider<CachingPinningSource> cachingPinningSourceProvider,
      Provider<BackupPinningSource> backupPinningSourceProvider) {
    this.module = module;
    this.cachingPinningSourceProvider = cachingPinningSourceProvider;
    this.backupPinningSourceProvider = backupPinningSourceProvider;
  }

  @Override
  public MergingPinningSource get() {
    // Arguments are evaluated left to right, so the caching source provider is asked before the
    // backup one; if the first throws, the second is never requested.
    return provideMergingPinningSource(module, cachingPinningSourceProvider.get(), backupPinningSourceProvider.get());
  }

  public static QuaneTraModule_ProvideMergingPinningSourceFactory create(QuaneTraModule module,
      Provider<CachingPinningSource> cachingPinningSourceProvider,
      Provider<BackupPinningSource> backupPinningSourceProvider) {
    return new QuaneTraModule_ProvideMergingPinningSourceFactory(module, cachingPinningSourceProvider, backupPinningSourceProvider);
  }

  public static MergingPinningSource provideMergingPinningSource(QuaneTraModule instance,
      CachingPinningSource plannedSource, BackupPinningSource backupSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMergingPinningSource(plannedSource, backupSource));
  }
}
