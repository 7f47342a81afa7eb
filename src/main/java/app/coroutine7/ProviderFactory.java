/*
 * Builds a new OrderActionHandler on every get() call, picking one of three construction recipes
 * by kind. The four generic providers and the ExdProviderFactory are stored unchanged and only
 * read inside get(), so each call fetches fresh values from them. Their roles depend on kind:
 * kinds 0 and 1 read them as dispatchers, repository, chunk reader, error code and alert mapper,
 * in that order. Any other kind reads the alert mapper from the ExdProviderFactory and then
 * trading context, profit calculator, repository and dispatchers from the four providers.
 */
package app.coroutine7;

import app.provider.Provider2;

import app.exd.di.ExdProviderFactory;

import javax.inject.Provider;

import app.flow13.CoroutineDispatchers;

import account.repository.RepositoryOperations;

import app.candles.ChunkReader;

import app.codes.ErrorCodeB;

import app.measurement.AlertDataMapper;

import app.flow28.TradingContext;
import app.flow28.ProfitCalculator;

public final class ProviderFactory implements Provider2 {

   // Selects which OrderActionHandler variant get() builds.
   public final int kind;
   /**
    * These providers are untyped and get() casts each result, so each slot must yield the type its
    * branch expects for this kind, or a ClassCastException is thrown.
    */
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;
   public final ExdProviderFactory contextProvider;


   /**
    * Kind 0 or 1 selects the five-dependency handler with a trailing 3 or 4; any other value
    * builds the alternate handler.
    */
   public ProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, ExdProviderFactory contextProvider, int kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.contextProvider = contextProvider;
   }

   /**
    * Kind is fixed at 2, which reaches the default branch of get(), so the four providers must be
    * wired as trading context, profit calculator, repository and dispatchers.
    */
   public ProviderFactory(ExdProviderFactory contextProvider, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
      this.kind = 2;
      this.contextProvider = contextProvider;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0: {
         CoroutineDispatchers dispatchers = (CoroutineDispatchers)this.firstProvider.get();
         RepositoryOperations repository = (RepositoryOperations)this.secondProvider.get();
         ChunkReader chunkReader = (ChunkReader)this.thirdProvider.get();
         ErrorCodeB errorCode = (ErrorCodeB)this.fourthProvider.get();
         AlertDataMapper alertMapper = (AlertDataMapper)this.contextProvider.get();
         return new OrderActionHandler(dispatchers, repository, chunkReader, errorCode, alertMapper, 3);
      }
      case 1: {
         CoroutineDispatchers dispatchers = (CoroutineDispatchers)this.firstProvider.get();
         RepositoryOperations repository = (RepositoryOperations)this.secondProvider.get();
         ChunkReader chunkReader = (ChunkReader)this.thirdProvider.get();
         ErrorCodeB errorCode = (ErrorCodeB)this.fourthProvider.get();
         AlertDataMapper alertMapper = (AlertDataMapper)this.contextProvider.get();
         return new OrderActionHandler(dispatchers, repository, chunkReader, errorCode, alertMapper, 4);
      }
      // This branch reads the providers in a different order from kinds 0 and 1 and passes no
      // trailing number.
      default: {
         AlertDataMapper alertMapper = (AlertDataMapper)this.contextProvider.get();
         TradingContext tradingContext = (TradingContext)this.firstProvider.get();
         ProfitCalculator profitCalculator = (ProfitCalculator)this.secondProvider.get();
         RepositoryOperations repository = (RepositoryOperations)this.thirdProvider.get();
         CoroutineDispatchers dispatchers = (CoroutineDispatchers)this.fourthProvider.get();
         return new OrderActionHandler(alertMapper, tradingContext, profitCalculator, repository, dispatchers);
      }
      }
   }
}
