/*
 * Writes nine dependencies into a FeaturedIdeasDialog for Dagger. The constructor, or the static
 * create method, only stores one Provider per dependency. injectMembers then calls get on each
 * provider once and hands each result to a static inject method that assigns the matching field.
 * The child fragment injector is set first, through
 * DaggerViewBindingDialogFragment_MembersInjector rather than a method of this class. Each static
 * inject method can also be called on its own to set a single field.
 */
package com.miralio.android.pa.presentation.analytics.ideas;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeaturedIdeasDialog_MembersInjector implements MembersInjector<FeaturedIdeasDialog> {
  /**
   * Supplies the DispatchingAndroidInjector that becomes the dialog's child fragment injector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * This field and the provider fields after it are read only in injectMembers, one get call each
   * per injection.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * The value lands in the dialog's field named stateMachine, not one named after the
   * KYCStateMachine type.
   */
  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<Terminal> terminalProvider;

  /**
   * Feeds the dialog's field named factory with a ViewModelFactory.
   */
  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  /**
   * Stores the providers without calling get, so nothing is built until injectMembers runs. Every
   * provider must be non-null, because injectMembers calls get on each one.
   */
  public FeaturedIdeasDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> stateMachineProvider,
      Provider<Terminal> terminalProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.terminalProvider = terminalProvider;
    this.factoryProvider = factoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
  }

  /**
   * Does the same as the constructor and takes its parameters in the same order. Each call returns
   * a new injector.
   */
  public static MembersInjector<FeaturedIdeasDialog> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> stateMachineProvider,
      Provider<Terminal> terminalProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    return new FeaturedIdeasDialog_MembersInjector(dispatchingAndroidInjectorProvider, navigatorProvider, stateMachineProvider, terminalProvider, factoryProvider, appConfigProvider, appAnalyticsProvider, accountsListBottomSheetFactoryProvider, accountsListFlowBusProvider);
  }

  /**
   * Sets the child fragment injector first, then eight fields in the order the providers are
   * declared. Injecting the same dialog again asks every provider again and overwrites every
   * field.
   */
  @Override
  public void injectMembers(FeaturedIdeasDialog instance) {
    // The childFragmentInjector assignment belongs to
    // DaggerViewBindingDialogFragment_MembersInjector, so it is delegated there instead of being
    // written here.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectTerminal(instance, terminalProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppAnalytics(instance, appAnalyticsProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectAccountsListFlowBus(instance, accountsListFlowBusProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The direct assignment
   * below compiles only if that field is not private and is visible from this package.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasDialog.navigator")
  public static void injectNavigator(FeaturedIdeasDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores the argument as given, even null; none of these inject methods checks its argument.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasDialog.stateMachine")
  public static void injectStateMachine(FeaturedIdeasDialog instance, KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasDialog.terminal")
  public static void injectTerminal(FeaturedIdeasDialog instance, Terminal terminal) {
    instance.terminal = terminal;
  }

  /**
   * The dialog's field is named factory, while the annotation string repeats the field path for
   * Dagger.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasDialog.factory")
  public static void injectFactory(FeaturedIdeasDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasDialog.appConfig")
  public static void injectAppConfig(FeaturedIdeasDialog instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasDialog.appAnalytics")
  public static void injectAppAnalytics(FeaturedIdeasDialog instance, AppAnalytics appAnalytics) {
    instance.appAnalytics = appAnalytics;
  }

  /**
   * Like the other inject methods, this overwrites any value already in the field.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasDialog.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(FeaturedIdeasDialog instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  /**
   * Last of the assignments made by injectMembers.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.analytics.ideas.FeaturedIdeasDialog.accountsListFlowBus")
  public static void injectAccountsListFlowBus(FeaturedIdeasDialog instance,
      AccountsListFlowBus accountsListFlowBus) {
    instance.accountsListFlowBus = accountsListFlowBus;
  }
}
