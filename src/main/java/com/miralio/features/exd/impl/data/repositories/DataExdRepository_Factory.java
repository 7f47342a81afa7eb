/*
 * Creates DataExdRepository from five providers: the ExdApi, two KeyValueStorage instances, an
 * ExdMapper and a NetworkApiErrorMapper. create stores them. get resolves each one once and passes
 * them by position to newInstance, which calls the constructor. The two storages share one type
 * and are told apart only by the GeneralStorage and PerUserStorage qualifiers listed in the
 * metadata.
 */
package com.miralio.features.exd.impl.data.repositories;

import com.miralio.android.pa.api.utils.NetworkApiErrorMapper;
import com.miralio.features.exd.impl.data.apis.ExdApi;
import com.miralio.features.exd.impl.data.mappers.ExdMapper;
import com.miralio.persistance.keyvalue.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.miralio.persistance.keyvalue.qualifiers.GeneralStorage",
    "com.miralio.persistance.keyvalue.qualifiers.PerUserStorage"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataExdRepository_Factory implements Factory<DataExdRepository> {
  public final Provider<ExdApi> apiProvider;

  // This has the same type as perUserStorageProvider. The binding graph decides which qualified
  // storage each provider supplies, and the constructor tells the two apart only by position.
  public final Provider<KeyValueStorage> generalStorageProvider;

  public final Provider<KeyValueStorage> perUserStorageProvider;

  public final Provider<ExdMapper> mapperProvider;

  public final Provider<NetworkApiErrorMapper> errorMapperProvider;

  public DataExdRepository_Factory(Provider<ExdApi> apiProvider,
      Provider<KeyValueStorage> generalStorageProvider,
      Provider<KeyValueStorage> perUserStorageProvider, Provider<ExdMapper> mapperProvider,
      Provider<NetworkApiErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.generalStorageProvider = generalStorageProvider;
    this.perUserStorageProvider = perUserStorageProvider;
    this.mapperProvider = mapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public DataExdRepository get() {
    // The general storage must come before the per-user one. Swapping these two arguments would
    // still compile, because both are KeyValueStorage, but each storage would then reach the other
    // constructor parameter.
    return newInstance(apiProvider.get(), generalStorageProvider.get(), perUserStorageProvider.get(), mapperProvider.get(), errorMapperProvider.get());
  }

  public static DataExdRepository_Factory create(Provider<ExdApi> apiProvider,
      Provider<KeyValueStorage> generalStorageProvider,
      Provider<KeyValueStorage> perUserStorageProvider, Provider<ExdMapper> mapperProvider,
      Provider<NetworkApiErrorMapper> errorMapperProvider) {
    return new DataExdRepository_Factory(apiProvider, generalStorageProvider, perUserStorageProvider, mapperProvider, errorMapperProvider);
  }

  public static DataExdRepository newInstance(ExdApi api, KeyValueStorage generalStorage,
      KeyValueStorage perUserStorage, ExdMapper mapper, NetworkApiErrorMapper errorMapper) {
    return new DataExdRepository(api, generalStorage, perUserStorage, mapper, errorMapper);
  }
}
