/*
 * Builds HideBalanceListenerInitializer from two dependencies, a listener and a storage, each
 * behind its own provider. create() and the constructor only store the providers, and nothing is
 * resolved until get(). get() fetches both and forwards them to newInstance in the constructor's
 * parameter order.
 */
package com.miralio.android.pa.utils.initializers.library;

import com.miralio.balancehiding.api.HideBalanceListener;
import com.miralio.balancehiding.api.data.storage.HideBalanceStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HideBalanceListenerInitializer_Factory implements Factory<HideBalanceListenerInitializer> {
  public final Provider<HideBalanceListener> listenerProvider;

  public final Provider<HideBalanceStorage> storageProvider;

  public HideBalanceListenerInitializer_Factory(Provider<HideBalanceListener> listenerProvider,
      Provider<HideBalanceStorage> storageProvider) {
    this.listenerProvider = listenerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public HideBalanceListenerInitializer get() {
    // Java evaluates arguments left to right, so the listener is obtained before the storage;
    // reordering these changes which dependency is created first.
    return newInstance(listenerProvider.get(), storageProvider.get());
  }

  public static HideBalanceListenerInitializer_Factory create(
      Provider<HideBalanceListener> listenerProvider,
      Provider<HideBalanceStorage> storageProvider) {
    return new HideBalanceListenerInitializer_Factory(listenerProvider, storageProvider);
  }

  /**
   * Argument order must match the HideBalanceListenerInitializer constructor: listener first, then
   * storage.
   */
  public static HideBalanceListenerInitializer newInstance(HideBalanceListener listener,
      HideBalanceStorage storage) {
    return new HideBalanceListenerInitializer(listener, storage);
  }
}
