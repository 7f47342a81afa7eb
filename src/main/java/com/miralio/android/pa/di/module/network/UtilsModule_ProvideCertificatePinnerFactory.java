/*
 * Builds an OkHttp CertificatePinner from a PinningSource, a HostsSource and a QuaneTra instance.
 * Each is taken from its provider and passed to the module's provideCertificatePinner. The factory
 * holds only the module and the three providers and keeps no pinner of its own.
 */
package com.miralio.android.pa.di.module.network;

import com.miralio.android.pa.networking.quanetra.QuaneTra;
import com.miralio.android.pa.networking.quanetra.source.HostsSource;
import com.miralio.android.pa.networking.quanetra.source.PinningSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * No scope: each get() fetches the pinning source, hosts source and QuaneTra again and asks the
 * module for a new pinner. Clients built at different times may therefore hold different pinners.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  public final UtilsModule module;

  // Declared with the PinningSource type rather than a concrete source, so the component decides
  // which implementation is passed in.
  public final Provider<PinningSource> pinningSourceProvider;

  public final Provider<HostsSource> hostsSourceProvider;

  public final Provider<QuaneTra> quaneTraProvider;

  public UtilsModule_ProvideCertificatePinnerFactory(UtilsModule module,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    this.module = module;
    this.pinningSourceProvider = pinningSourceProvider;
    this.hostsSourceProvider = hostsSourceProvider;
    this.quaneTraProvider = quaneTraProvider;
  }

  @Override
  public CertificatePinner get() {
    // Arguments are evaluated left to right: pinning source, then hosts source, then QuaneTra. An
    // exception from one provider stops the later providers and the module call.
    return provideCertificatePinner(module, pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static UtilsModule_ProvideCertificatePinnerFactory create(UtilsModule module,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new UtilsModule_ProvideCertificatePinnerFactory(module, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  public static CertificatePinner provideCertificatePinner(UtilsModule instance,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    // If the module returns null, NullPointerException is thrown here, so a null pinner is never
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificatePinner(pinningSource, hostsSource, quaneTra));
  }
}
