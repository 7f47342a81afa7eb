/*
 * Exposes UtilsModule's certificate-pinner method as a Provider, so a CertificatePinner can be
 * requested without knowing its three inputs. The instance get() resolves the pinning source, the
 * hosts source and QuaneTra from their providers and hands them to the static helper, which calls
 * the module and rejects a null result.
 */
package com.miralio.commons.network.impl.di;

import com.miralio.commons.network.impl.quanetra.QuaneTra;
import com.miralio.commons.network.impl.quanetra.source.HostsSource;
import com.miralio.commons.network.impl.quanetra.source.PinningSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * Supplies the OkHttp CertificatePinner that UtilsModule builds from the pinning source, the hosts
 * source and QuaneTra. This factory keeps nothing: every get() resolves all three providers and
 * calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  // Module object whose provideCertificatePinner method does the actual building; the factory only
  // gathers the arguments for it.
  public final UtilsModule module;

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
    // The three providers are resolved left to right in this order, and a failure in any of them
    // stops the call before the module runs.
    return provideCertificatePinner(module, pinningSourceProvider.get(), hostsSourceProvider.get(), quaneTraProvider.get());
  }

  public static UtilsModule_ProvideCertificatePinnerFactory create(UtilsModule module,
      Provider<PinningSource> pinningSourceProvider, Provider<HostsSource> hostsSourceProvider,
      Provider<QuaneTra> quaneTraProvider) {
    return new UtilsModule_ProvideCertificatePinnerFactory(module, pinningSourceProvider, hostsSourceProvider, quaneTraProvider);
  }

  // Static so a caller that already holds the three values can build the pinner without a factory;
  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static CertificatePinner provideCertificatePinner(UtilsModule instance,
      PinningSource pinningSource, HostsSource hostsSource, QuaneTra quaneTra) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificatePinner(pinningSource, hostsSource, quaneTra));
  }
}
