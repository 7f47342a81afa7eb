/*
 * Dagger factory producing EntryMutableHostsSourceImpl instances that wrap a MutableHostsSource
 * from the network package. It keeps a Provider, resolves it lazily in get and passes the result
 * to newInstance.
 */
package com.miralio.android.pa.di.feature.entry;

import com.miralio.commons.network.impl.quanetra.source.MutableHostsSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EntryMutableHostsSourceImpl_Factory implements Factory<EntryMutableHostsSourceImpl> {
  /**
   * Held unresolved, so no MutableHostsSource is fetched until a caller asks this factory for an
   * instance.
   */
  public final Provider<MutableHostsSource> mutableHostsSourceProvider;

  public EntryMutableHostsSourceImpl_Factory(
      Provider<MutableHostsSource> mutableHostsSourceProvider) {
    this.mutableHostsSourceProvider = mutableHostsSourceProvider;
  }

  @Override
  public EntryMutableHostsSourceImpl get() {
    return newInstance(mutableHostsSourceProvider.get());
  }

  public static EntryMutableHostsSourceImpl_Factory create(
      Provider<MutableHostsSource> mutableHostsSourceProvider) {
    return new EntryMutableHostsSourceImpl_Factory(mutableHostsSourceProvider);
  }

  public static EntryMutableHostsSourceImpl newInstance(
      MutableHostsSource mutableHostsSource) {
    return new EntryMutableHostsSourceImpl(mutableHostsSource);
  }
}
