/*
 * Binds PaymentRepository for the profile graph by resolving a DataPaymentRepository and handing
 * it to ProfileModule.providePaymentRepository. get() feeds the static helper, which calls the
 * module and rejects a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.payment.PaymentRepository;
import com.miralio.pa.data.repository.DataPaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  public final ProfileModule module;

  /**
   * Stays unresolved until get(), so building the factory creates no repository.
   */
  public final Provider<DataPaymentRepository> dataPaymentRepositoryProvider;

  public ProfileModule_ProvidePaymentRepositoryFactory(ProfileModule module,
      Provider<DataPaymentRepository> dataPaymentRepositoryProvider) {
    this.module = module;
    this.dataPaymentRepositoryProvider = dataPaymentRepositoryProvider;
  }

  @Override
  public PaymentRepository get() {
    // The data repository is resolved before the module method runs, so a provider failure ends
    // the call there.
    return providePaymentRepository(module, dataPaymentRepositoryProvider.get());
  }

  public static ProfileModule_ProvidePaymentRepositoryFactory create(ProfileModule module,
      Provider<DataPaymentRepository> dataPaymentRepositoryProvider) {
    return new ProfileModule_ProvidePaymentRepositoryFactory(module, dataPaymentRepositoryProvider);
  }

  public static PaymentRepository providePaymentRepository(ProfileModule instance,
      DataPaymentRepository dataPaymentRepository) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(dataPaymentRepository));
  }
}
