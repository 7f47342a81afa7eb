/*
 * Supplies ReportIconFactoryImpl to Dagger from a single DrawableProvider. The provider is stored
 * when the factory is created, and get() resolves it on each call before building a new icon
 * factory through newInstance().
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.report.icon;

import com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable.DrawableProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportIconFactoryImpl_Factory implements Factory<ReportIconFactoryImpl> {
  public final Provider<DrawableProvider> drawableProvider;

  public ReportIconFactoryImpl_Factory(Provider<DrawableProvider> drawableProvider) {
    this.drawableProvider = drawableProvider;
  }

  @Override
  public ReportIconFactoryImpl get() {
    // A DrawableProvider is requested on every call, so two icon factories share one only if that
    // provider was bound as shared.
    return newInstance(drawableProvider.get());
  }

  public static ReportIconFactoryImpl_Factory create(Provider<DrawableProvider> drawableProvider) {
    return new ReportIconFactoryImpl_Factory(drawableProvider);
  }

  /**
   * Calls the constructor with a DrawableProvider that is already resolved, so it can be used
   * without any Provider wrapper.
   */
  public static ReportIconFactoryImpl newInstance(DrawableProvider drawableProvider) {
    return new ReportIconFactoryImpl(drawableProvider);
  }
}
