/*
 * Fills the injected fields of an InstrumentTradeFragment: a child fragment injector inherited
 * from the view-binding fragment base, then navigator, KYC state machine, view-model factory,
 * terminal, an origin qualified as "TradeOrigin", an account-list bottom-sheet factory and an
 * account-list flow bus. The constructor, or create, keeps the eight providers. injectMembers
 * reads each provider once per fragment and assigns the values in a fixed order, starting with the
 * inherited field. Each static inject method writes one field, so tests or other code can set
 * single fields without building this injector.
 */
package com.miralio.android.pa.presentation.instrument.trade;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.android.pa.presentation.kyc.KYCStateMachine;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory;
import com.miralio.features.accountlist.api.AccountsListFlowBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named qualifier recorded here belongs to the origin dependency, which must be bound under
 * the name "TradeOrigin" rather than as a plain Origin.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class InstrumentTradeFragment_MembersInjector implements MembersInjector<InstrumentTradeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The KYC state machine is kept in a field called stateMachineProvider and written to the
   * fragment's stateMachine field, unlike the kycStateMachine naming in the activity injector.
   */
  public final Provider<KYCStateMachine> stateMachineProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<Origin> originProvider;

  public final Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider;

  public final Provider<AccountsListFlowBus> accountsListFlowBusProvider;

  public InstrumentTradeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> stateMachineProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Terminal> terminalProvider,
      Provider<Origin> originProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.factoryProvider = factoryProvider;
    this.terminalProvider = terminalProvider;
    this.originProvider = originProvider;
    this.accountsListBottomSheetFactoryProvider = accountsListBottomSheetFactoryProvider;
    this.accountsListFlowBusProvider = accountsListFlowBusProvider;
  }

  public static MembersInjector<InstrumentTradeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<KYCStateMachine> stateMachineProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<Terminal> terminalProvider,
      Provider<Origin> originProvider,
      Provider<AccountsListBottomSheetFactory> accountsListBottomSheetFactoryProvider,
      Provider<AccountsListFlowBus> accountsListFlowBusProvider) {
    // No argument checks are made, so a null provider only surfaces as a failure when
    // injectMembers calls it.
    return new InstrumentTradeFragment_MembersInjector(childFragmentInjectorProvider, navigatorProvider, stateMachineProvider, factoryProvider, terminalProvider, originProvider, accountsListBottomSheetFactoryProvider, accountsListFlowBusProvider);
  }

  @Override
  public void injectMembers(InstrumentTradeFragment instance) {
    // The child fragment injector is set through the base fragment's injector because the field is
    // declared by that superclass, not by InstrumentTradeFragment.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStateMachine(instance, stateMachineProvider.get());
    injectFactory(instance, factoryProvider.get());
    // Each provider's get runs once per injectMembers call. If one throws, the fields assigned
    // after it, such as origin and the account-list members, stay unset on this fragment.
    injectTerminal(instance, terminalProvider.get());
    injectOrigin(instance, originProvider.get());
    injectAccountsListBottomSheetFactory(instance, accountsListBottomSheetFactoryProvider.get());
    injectAccountsListFlowBus(instance, accountsListFlowBusProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment.navigator")
  public static void injectNavigator(InstrumentTradeFragment instance, Navigator navigator) {
    // This is a plain field assignment, so navigator and the other target fields must stay
    // reachable from this package. Making one private breaks its setter.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment.stateMachine")
  public static void injectStateMachine(InstrumentTradeFragment instance,
      KYCStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment.factory")
  public static void injectFactory(InstrumentTradeFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment.terminal")
  public static void injectTerminal(InstrumentTradeFragment instance, Terminal terminal) {
    instance.terminal = terminal;
  }

  /**
   * The qualifier on this setter matches the one on the fragment's origin field. Calling it
   * directly accepts any Origin, whatever its name binding.
   */
  @Named("TradeOrigin")
  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment.origin")
  public static void injectOrigin(InstrumentTradeFragment instance,
      Origin origin) {
    instance.origin = origin;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment.accountsListBottomSheetFactory")
  public static void injectAccountsListBottomSheetFactory(InstrumentTradeFragment instance,
      AccountsListBottomSheetFactory accountsListBottomSheetFactory) {
    // The bottom-sheet factory and the flow bus are injected separately, so a fragment may hold
    // both. Which instances come back depends on how their providers are bound.
    instance.accountsListBottomSheetFactory = accountsListBottomSheetFactory;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment.accountsListFlowBus")
  public static void injectAccountsListFlowBus(InstrumentTradeFragment instance,
      AccountsListFlowBus accountsListFlowBus) {
    instance.accountsListFlowBus = accountsListFlowBus;
  }
}
