/*
 * Builds OpportunityViewModel for Dagger from five dependencies: OpportunityRepository.Params, a
 * CategoryFilter, the terminal connection, the OpportunityRepository itself and a
 * LastTimeMarketIsOpen. Each get() reads all five providers and passes the results positionally to
 * the view model's constructor, producing a new view model per call.
 */
package com.miralio.movers.presentation;

import com.miralio.android.pa.api.repository.opportunity.OpportunityRepository;
import com.miralio.terminal.connection.model.CategoryFilter;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpportunityViewModel_Factory implements Factory<OpportunityViewModel> {
  public final Provider<OpportunityRepository.Params> paramsProvider;

  /**
   * Despite its name, filterProvider supplies a CategoryFilter. The fragment-side field named
   * filter receives OpportunityRepository.Params, which here arrives through paramsProvider.
   */
  public final Provider<CategoryFilter> filterProvider;

  public final Provider<TerminalConnection> connectionProvider;

  public final Provider<OpportunityRepository> repositoryProvider;

  public final Provider<LastTimeMarketIsOpen> openProvider;

  public OpportunityViewModel_Factory(Provider<OpportunityRepository.Params> paramsProvider,
      Provider<CategoryFilter> filterProvider, Provider<TerminalConnection> connectionProvider,
      Provider<OpportunityRepository> repositoryProvider,
      Provider<LastTimeMarketIsOpen> openProvider) {
    this.paramsProvider = paramsProvider;
    this.filterProvider = filterProvider;
    this.connectionProvider = connectionProvider;
    this.repositoryProvider = repositoryProvider;
    this.openProvider = openProvider;
  }

  @Override
  public OpportunityViewModel get() {
    // Providers are read in constructor parameter order, so a provider whose get() has side
    // effects runs before the later ones. The view model receives whatever each provider returns,
    // with no checks in this factory.
    return newInstance(paramsProvider.get(), filterProvider.get(), connectionProvider.get(), repositoryProvider.get(), openProvider.get());
  }

  public static OpportunityViewModel_Factory create(
      Provider<OpportunityRepository.Params> paramsProvider,
      Provider<CategoryFilter> filterProvider, Provider<TerminalConnection> connectionProvider,
      Provider<OpportunityRepository> repositoryProvider,
      Provider<LastTimeMarketIsOpen> openProvider) {
    return new OpportunityViewModel_Factory(paramsProvider, filterProvider, connectionProvider, repositoryProvider, openProvider);
  }

  public static OpportunityViewModel newInstance(OpportunityRepository.Params params,
      CategoryFilter filter, TerminalConnection connection, OpportunityRepository repository,
      LastTimeMarketIsOpen open) {
    return new OpportunityViewModel(params, filter, connection, repository, open);
  }
}
