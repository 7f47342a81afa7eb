/*
 * Produces DataRegistrationManager instances around a single RegistrationRepository. get() reads
 * the provider, passes the result to newInstance and returns a new manager each time.
 */
package com.miralio.pa.data.repository;

import com.miralio.android.pa.api.repository.auth.RegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataRegistrationManager_Factory implements Factory<DataRegistrationManager> {
  /**
   * Held unresolved, and each get() asks it again, so whether managers share one repository
   * depends on the scope of this provider.
   */
  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public DataRegistrationManager_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public DataRegistrationManager get() {
    return newInstance(registrationRepositoryProvider.get());
  }

  public static DataRegistrationManager_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new DataRegistrationManager_Factory(registrationRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can call this directly and bypass the factory.
   */
  public static DataRegistrationManager newInstance(
      RegistrationRepository registrationRepository) {
    return new DataRegistrationManager(registrationRepository);
  }
}
