/*
 * Builds the MergingPinningSource binding from a caching source and a backup source. Both are
 * pulled from their providers on each get() and passed to the module method. The metadata records
 * Singleton scope, but this class does not enforce it: the factory calls the module again on every
 * get(), so any reuse has to come from whatever wraps this factory.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.android.pa.networking.quanetra.source.BackupPinningSource;
import com.miralio.android.pa.networking.quanetra.source.CachingPinningSource;
import com.miralio.android.pa.networking.quanetra.source.MergingPinningSource;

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
    "rawtypes"
})
public final class QuaneTraModule_ProvideMergingPinningSourceFactory implements Factory<MergingPinningSource> {
  public final QuaneTraModule module;

  // Read once per get(). The provider decides whether the same CachingPinningSource comes back
  // each time.
  public final Provider<CachingPinningSource> cachingSourceProvider;

  public final Provider<BackupPinningSource> backupSourceProvider;

  public QuaneTraModule_ProvideMergingPinningSourceFactory(QuaneTraModule module,
      Provider<CachingPinningSource> cachingSourceProvider,
      Provider<BackupPinningSource> backupSourceProvider) {
    this.module = module;
    this.cachingSourceProvider = cachingSourceProvider;
    this.backupSourceProvider = backupSourceProvider;
  }

  @Override
  public MergingPinningSource get() {
    // Java evaluates arguments left to right, so the caching source is obtained before the backup
    // source. If either provider throws, the call stops before the module is reached.
    return provideMergingPinningSource(module, cachingSourceProvider.get(), backupSourceProvider.get());
  }

  public static QuaneTraModule_ProvideMergingPinningSourceFactory create(QuaneTraModule module,
      Provider<CachingPinningSource> cachingSourceProvider,
      Provider<BackupPinningSource> backupSourceProvider) {
    return new QuaneTraModule_ProvideMergingPinningSourceFactory(module, cachingSourceProvider, backupSourceProvider);
  }

  public static MergingPinningSource provideMergingPinningSource(QuaneTraModule instance,
      CachingPinningSource cachingSource, BackupPinningSource backupSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMergingPinningSource(cachingSource, backupSource));
  }
}
