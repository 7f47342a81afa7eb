/*
 * Supplies TimerImpl instances to Dagger, each built around the NowDateFactory that the injected
 * provider returns when get() runs.
 */
package com.miralio.features.chat.impl.data.timer;

import com.miralio.commons.date.api.NowDateFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimerImpl_Factory implements Factory<TimerImpl> {
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public TimerImpl_Factory(Provider<NowDateFactory> nowDateFactoryProvider) {
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public TimerImpl get() {
    // A fresh lookup happens on each call, so every timer gets whichever NowDateFactory the
    // binding supplies at that point.
    return newInstance(nowDateFactoryProvider.get());
  }

  public static TimerImpl_Factory create(Provider<NowDateFactory> nowDateFactoryProvider) {
    return new TimerImpl_Factory(nowDateFactoryProvider);
  }

  public static TimerImpl newInstance(NowDateFactory nowDateFactory) {
    return new TimerImpl(nowDateFactory);
  }
}
