/*
 * Assembles CallbackRepositoryImpl from three dependencies: the progress API, the progress mapper
 * and the callback API. The factory keeps one provider for each and, on every get(), asks all
 * three for an instance and hands them to newInstance, which calls the repository constructor in
 * the same order.
 */
package com.miralio.premier.impl.data.repositores.callback;

import com.miralio.premier.impl.data.mappers.PremierProgressMapper;
import com.miralio.premier.impl.data.repositores.progress.PremierProgressApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallbackRepositoryImpl_Factory implements Factory<CallbackRepositoryImpl> {
  public final Provider<PremierProgressApi> progressApiProvider;

  public final Provider<PremierProgressMapper> progressMapperProvider;

  public final Provider<CallbackApi> callbackApiProvider;

  public CallbackRepositoryImpl_Factory(Provider<PremierProgressApi> progressApiProvider,
      Provider<PremierProgressMapper> progressMapperProvider,
      Provider<CallbackApi> callbackApiProvider) {
    this.progressApiProvider = progressApiProvider;
    this.progressMapperProvider = progressMapperProvider;
    this.callbackApiProvider = callbackApiProvider;
  }

  @Override
  public CallbackRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried as progress API,
    // mapper, callback API; if one throws, the later ones are never asked and no repository is
    // built.
    return newInstance(progressApiProvider.get(), progressMapperProvider.get(), callbackApiProvider.get());
  }

  public static CallbackRepositoryImpl_Factory create(
      Provider<PremierProgressApi> progressApiProvider,
      Provider<PremierProgressMapper> progressMapperProvider,
      Provider<CallbackApi> callbackApiProvider) {
    return new CallbackRepositoryImpl_Factory(progressApiProvider, progressMapperProvider, callbackApiProvider);
  }

  /**
   * Argument order here must match the repository constructor's parameter order.
   */
  public static CallbackRepositoryImpl newInstance(PremierProgressApi progressApi,
      PremierProgressMapper progressMapper, CallbackApi callbackApi) {
    return new CallbackRepositoryImpl(progressApi, progressMapper, callbackApi);
  }
}
