/*
 * Builds LeveragesViewModel instances from five providers: the selected leverage, the list of
 * leverages, the platform, the server type and the account repository. Each get() resolves all
 * five in that order. It then constructs a new view model through newInstance.
 */
package com.miralio.android.pa.presentation.account.registration.leverages;

import com.miralio.android.pa.api.model.Platform;
import com.miralio.android.pa.api.model.ServerType;
import com.miralio.android.pa.api.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeveragesViewModel_Factory implements Factory<LeveragesViewModel> {
  /**
   * The provider yields a boxed Long, but newInstance takes a primitive long, so the value is
   * unboxed inside get(). A null there throws NullPointerException before the view model is built.
   */
  public final Provider<Long> selectedLeverageProvider;

  /**
   * The list is forwarded as the same reference it came from, with no copy or check in this class.
   */
  public final Provider<List<Long>> leveragesProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<ServerType> serverTypeProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public LeveragesViewModel_Factory(Provider<Long> selectedLeverageProvider,
      Provider<List<Long>> leveragesProvider, Provider<Platform> platformProvider,
      Provider<ServerType> serverTypeProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.selectedLeverageProvider = selectedLeverageProvider;
    this.leveragesProvider = leveragesProvider;
    this.platformProvider = platformProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LeveragesViewModel get() {
    // For example, a selected-leverage provider returning 100L and a list provider returning [50,
    // 100, 200] give a constructor call with selectedLeverage 100 and that exact list object.
    // Providers are queried left to right, and a throw stops the later ones.
    return newInstance(selectedLeverageProvider.get(), leveragesProvider.get(), platformProvider.get(), serverTypeProvider.get(), accountRepositoryProvider.get());
  }

  public static LeveragesViewModel_Factory create(Provider<Long> selectedLeverageProvider,
      Provider<List<Long>> leveragesProvider, Provider<Platform> platformProvider,
      Provider<ServerType> serverTypeProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LeveragesViewModel_Factory(selectedLeverageProvider, leveragesProvider, platformProvider, serverTypeProvider, accountRepositoryProvider);
  }

  /**
   * Nothing here checks that selectedLeverage appears in leverages. A value absent from the list,
   * or an empty list, is passed through unchanged to the constructor.
   */
  public static LeveragesViewModel newInstance(long selectedLeverage, List<Long> leverages,
      Platform platform, ServerType serverType, AccountRepository accountRepository) {
    return new LeveragesViewModel(selectedLeverage, leverages, platform, serverType, accountRepository);
  }
}
