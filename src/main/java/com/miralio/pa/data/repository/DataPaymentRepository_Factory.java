/*
 * Builds a DataPaymentRepository from an Android Context plus two network APIs, BackendApi and
 * OtherApi. get() resolves the context first, then the backend API, then the other API, and passes
 * all three to newInstance. Unlike the other repository factories in this package, this one takes
 * a Context, so a Context binding must be resolvable wherever this factory is used.
 */
package com.miralio.pa.data.repository;

import android.content.Context;

import com.miralio.pa.data.datasource.network.api.BackendApi;
import com.miralio.pa.data.datasource.network.api.OtherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPaymentRepository_Factory implements Factory<DataPaymentRepository> {
  /**
   * Read on each get(); which Context it yields is decided by the binding behind this provider.
   */
  public final Provider<Context> contextProvider;

  public final Provider<BackendApi> backendApiProvider;

  public final Provider<OtherApi> otherApiProvider;

  public DataPaymentRepository_Factory(Provider<Context> contextProvider,
      Provider<BackendApi> backendApiProvider, Provider<OtherApi> otherApiProvider) {
    this.contextProvider = contextProvider;
    this.backendApiProvider = backendApiProvider;
    this.otherApiProvider = otherApiProvider;
  }

  @Override
  public DataPaymentRepository get() {
    return newInstance(contextProvider.get(), backendApiProvider.get(), otherApiProvider.get());
  }

  public static DataPaymentRepository_Factory create(Provider<Context> contextProvider,
      Provider<BackendApi> backendApiProvider, Provider<OtherApi> otherApiProvider) {
    return new DataPaymentRepository_Factory(contextProvider, backendApiProvider, otherApiProvider);
  }

  public static DataPaymentRepository newInstance(Context context, BackendApi backendApi,
      OtherApi otherApi) {
    return new DataPaymentRepository(context, backendApi, otherApi);
  }
}
