/*
 * Creates DataGetExdFrameModel instances from a single WidgetIframeRepository provider. That
 * provider is resolved anew on every get(), and the result goes to the constructor through
 * newInstance().
 */
package com.miralio.features.exd.impl.domain.usecases;

import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DataGetExdFrameModel_Factory implements Factory<DataGetExdFrameModel> {
  public final Provider<WidgetIframeRepository> widgetIframeRepositoryProvider;

  public DataGetExdFrameModel_Factory(
      Provider<WidgetIframeRepository> widgetIframeRepositoryProvider) {
    this.widgetIframeRepositoryProvider = widgetIframeRepositoryProvider;
  }

  @Override
  public DataGetExdFrameModel get() {
    // No caching happens here, so every call constructs a new DataGetExdFrameModel. Whether the
    // repository is shared depends only on what the provider returns.
    return newInstance(widgetIframeRepositoryProvider.get());
  }

  public static DataGetExdFrameModel_Factory create(
      Provider<WidgetIframeRepository> widgetIframeRepositoryProvider) {
    return new DataGetExdFrameModel_Factory(widgetIframeRepositoryProvider);
  }

  public static DataGetExdFrameModel newInstance(
      WidgetIframeRepository widgetIframeRepository) {
    return new DataGetExdFrameModel(widgetIframeRepository);
  }
}
