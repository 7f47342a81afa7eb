package com.miralio.android.pa.networking.quanetra;

import com.miralio.commons.appvariants.api.ZaltaRo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only records the singleton scope. get() below still builds a new QuaneTra on every call, so
 * sharing one instance depends on whoever holds this factory caching the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QuaneTra_Factory implements Factory<QuaneTra> {
  public final Provider<ZaltaRo> zaltaRoProvider;

  public QuaneTra_Factory(Provider<ZaltaRo> zaltaRoProvider) {
    this.zaltaRoProvider = zaltaRoProvider;
  }

  @Override
  public QuaneTra get() {
    return newInstance(zaltaRoProvider.get());
  }

  public static QuaneTra_Factory create(Provider<ZaltaRo> zaltaRoProvider) {
    return new QuaneTra_Factory(zaltaRoProvider);
  }

  public static QuaneTra newInstance(ZaltaRo zaltaRo) {
    return new QuaneTra(zaltaRo);
  }
}
