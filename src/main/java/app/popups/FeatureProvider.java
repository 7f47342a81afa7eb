/*
 * Injection provider that builds one of seven objects on each get(), picked by its integer type:
 * the popup list provider, the tab trade or trading view model, the story visibility use cases,
 * the new-account or user-session provider, or the signals list view model. Each get() pulls
 * values from the source and the four dependency providers and constructs a new instance, and
 * get() itself keeps nothing between calls. The six-argument constructor takes the type directly,
 * while the three five-argument constructors fix it at 6, 4 or 2 and accept differently typed
 * arguments.
 */
package app.popups;

import app.chart.mapping.TabTradeViewModel;
import app.common.events.ProfileManager;
import app.connection.StateTag;
import app.database.AppHelpers;
import app.di.ServiceFactory;
import app.exd2.ExdSummaryRepository;
import app.exd2.ResourcesRepository;
import app.flow13.CoroutineDispatchers;
import app.flow21.FlowHolder;
import app.flow21.SignalsListViewModel;
import app.prefs.PreferencesConfig;
import app.resources.ConstantsHolder;
import app.rewards.RewardsReducer;
import app.session2.SessionStore;
import app.session4.SessionManager2;
import app.settings3.UserSettingsProvider;
import app.signup.UserSessionProvider;
import app.startup.StartupConfig;
import account.balance.AccountBalanceProvider;
import account.create2.CreateNewAccountEnterOption;
import account.events.AccountBus;
import account.query.AccountDao;
import accountsetup.AccountSetupRepository;
import analytics4.EventSink;
import exd.popups.PopupCommunicationsLoader;
import flow.emit.StoryVisibilityUseCases;
import newaccount.NewAccountViewModelProvider;
import popupsource.PopupDataSource;
import settings.UserSettingsSupplier;
import shared.SharedServices;
import support.AppHelper;
import trading.TradingViewModel;
import watchlist.RequestHolder;
import app.di8.MultiFactoryProvider;
import inject.CachedLazy;
import inject.InstanceProvider;
import javax.inject.Provider;
import inject.Provider3;
import lazy.LazyValue;
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository;

public final class FeatureProvider implements Provider {
   /**
    * Selects the branch in get(); 0 to 5 have their own cases, and any other value, such as 6,
    * builds the signals list view model.
    */
   public final int type;
   /**
    * Resolved directly in every branch except 3, which hands it unresolved to a
    * MultiFactoryProvider; its argument slot differs by type: first for 0, 1 and 5, second for the
    * default branch, fifth for 2 and sixth for 4.
    */
   public final Provider3 source;
   public final Provider dependency1;
   public final Provider dependency2;
   public final Provider dependency3;
   public final Provider dependency4;

   public FeatureProvider(int type, Provider3 source, Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4) {
      this.type = type;
      this.source = source;
      this.dependency1 = dependency1;
      this.dependency2 = dependency2;
      this.dependency3 = dependency3;
      this.dependency4 = dependency4;
   }

   @Override
   public final Object get() {
      switch(this.type) {
         case 0:
            // Types 0 and 2 each build a new RewardsReducer instead of taking one from a provider,
            // and type 0 also reads ConstantsHolder.defaultFactory.
            return new PopupListProvider((PopupCommunicationsLoader)this.source.get(), (ExdSummaryRepository)this.dependency1.get(), (PopupDataSource)this.dependency2.get(), (SessionStore)this.dependency3.get(), (AppHelper)ConstantsHolder.defaultFactory.get(), (ResourcesRepository)this.dependency4.get(), new RewardsReducer(26));
         case 1:
            return new TabTradeViewModel((RequestHolder)this.source.get(), (CoroutineDispatchers)this.dependency1.get(), (StateTag)this.dependency2.get(), (AccountBus)this.dependency3.get(), (SharedServices)this.dependency4.get());
         case 2:
            return new StoryVisibilityUseCases((SessionStore)this.dependency1.get(), new RewardsReducer(26), (UserSettingsProvider)this.dependency2.get(), (ProfileManager)this.dependency3.get(), (AccountDao)this.source.get(), (AccountBalanceProvider)this.dependency4.get());
         case 3:
            // The source is not resolved here but passed, inside a MultiFactoryProvider, to the
            // view model as a LazyValue, which leaves resolving it to that value.
            MultiFactoryProvider factoryProvider = new MultiFactoryProvider(17, this.source);
            // Uses the provider directly when it already is a LazyValue.
            LazyValue lazyFactory = (Object)factoryProvider instanceof LazyValue ? (LazyValue)(Object)factoryProvider : new CachedLazy(factoryProvider);
            return new NewAccountViewModelProvider(lazyFactory, (AccountSetupRepository)this.dependency1.get(), (CoroutineDispatchers)this.dependency2.get(), (ProfileManager)this.dependency3.get(), (CreateNewAccountEnterOption)this.dependency4.get());
         case 4:
            return new UserSessionProvider((StartupConfig)this.dependency1.get(), (PreferencesConfig)this.dependency2.get(), new AppHelpers(), (SessionManager2)this.dependency3.get(), (ProfileManager)this.dependency4.get(), (SignUpRepository)this.source.get());
         case 5:
            return new TradingViewModel((RequestHolder)this.source.get(), (CoroutineDispatchers)this.dependency1.get(), (StateTag)this.dependency2.get(), (SharedServices)this.dependency3.get(), (EventSink)this.dependency4.get());
         default:
            return new SignalsListViewModel((CoroutineDispatchers)this.dependency1.get(), (FlowHolder)this.source.get(), (SharedServices)this.dependency2.get(), (StateTag)this.dependency3.get(), (EventSink)this.dependency4.get());
      }
   }

   /**
    * Fixes type 6, so get() takes the default branch and builds the signals list view model;
    * dependency4 arrives here as an InstanceProvider.
    */
   public FeatureProvider(Provider dependency1, Provider3 source, Provider dependency2, Provider dependency3, InstanceProvider dependency4) {
      this.type = 6;
      this.dependency1 = dependency1;
      this.source = source;
      this.dependency2 = dependency2;
      this.dependency3 = dependency3;
      this.dependency4 = dependency4;
   }

   /**
    * Fixes type 4, the user-session branch, where the source supplies the SignUpRepository and
    * dependency3 arrives as an InstanceProvider.
    */
   public FeatureProvider(Provider dependency1, Provider dependency2, InstanceProvider dependency3, Provider dependency4, Provider3 source) {
      this.type = 4;
      this.dependency1 = dependency1;
      this.dependency2 = dependency2;
      this.dependency3 = dependency3;
      this.dependency4 = dependency4;
      this.source = source;
   }

   /**
    * Fixes type 2, the story-visibility branch, where the source supplies the AccountDao and
    * dependency2 and dependency4 arrive as a UserSettingsSupplier and a ServiceFactory.
    */
   public FeatureProvider(Provider dependency1, UserSettingsSupplier dependency2, Provider dependency3, Provider3 source, ServiceFactory dependency4) {
      this.type = 2;
      this.dependency1 = dependency1;
      this.dependency2 = dependency2;
      this.dependency3 = dependency3;
      this.source = source;
      this.dependency4 = dependency4;
   }
}
