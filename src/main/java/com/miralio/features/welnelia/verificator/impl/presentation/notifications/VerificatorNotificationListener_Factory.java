package com.miralio.features.welnelia.verificator.impl.presentation.notifications;

import com.miralio.features.welnelia.tracing.api.WelneLiaTracer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificatorNotificationListener_Factory implements Factory<VerificatorNotificationListener> {
  public final Provider<WelneLiaTracer> tracerProvider;

  public VerificatorNotificationListener_Factory(Provider<WelneLiaTracer> tracerProvider) {
    this.tracerProvider = tracerProvider;
  }

  @Override
  public VerificatorNotificationListener get() {
    // Each listener receives the WelneLiaTracer interface as bound in the graph, not
    // WelneLiaTracerImpl directly. Changing the tracer implementation therefore needs only a change
    // to that binding.
    return newInstance(tracerProvider.get());
  }

  public static VerificatorNotificationListener_Factory create(
      Provider<WelneLiaTracer> tracerProvider) {
    return new VerificatorNotificationListener_Factory(tracerProvider);
  }

  public static VerificatorNotificationListener newInstance(WelneLiaTracer tracer) {
    return new VerificatorNotificationListener(tracer);
  }
}
