/*
 * Fills the dependency fields of a TerminalAccountFragment for Dagger from seven providers held
 * since construction. The providers are only stored until injectMembers runs. That method first
 * passes the child fragment injector to the base fragment's injector, then sets six fields of the
 * fragment. Each field is set by its own static method, which Dagger or a caller can use alone to
 * set one field.
 */
package com.miralio.terminal.presentation.trade.account;

import com.miralio.account.details.api.AccountDetailsNavigator;
import com.miralio.accounttypes.AccountTypesBadgeInflater;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.messages.MessagesOverlay;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TerminalAccountFragment_MembersInjector implements MembersInjector<TerminalAccountFragment> {
  /**
   * Unlike the other six providers, this one is never written to a field through a method of this
   * class; its value goes to the base class's injector instead.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<MessagesOverlay> messagesOverlayProvider;

  public final Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider;

  public final Provider<AccountDetailsNavigator> accountDetailsNavigatorProvider;

  /**
   * Stores the providers without calling get on any of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public TerminalAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalConfig> configProvider,
      Provider<TerminalRouter> routerProvider, Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<AccountDetailsNavigator> accountDetailsNavigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
    this.messagesOverlayProvider = messagesOverlayProvider;
    this.accountTypesBadgeInflaterProvider = accountTypesBadgeInflaterProvider;
    this.accountDetailsNavigatorProvider = accountDetailsNavigatorProvider;
  }

  /**
   * Static entry point that Dagger calls. It passes its arguments on in the same order as the
   * constructor.
   */
  public static MembersInjector<TerminalAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalConfig> configProvider,
      Provider<TerminalRouter> routerProvider, Provider<MessagesOverlay> messagesOverlayProvider,
      Provider<AccountTypesBadgeInflater> accountTypesBadgeInflaterProvider,
      Provider<AccountDetailsNavigator> accountDetailsNavigatorProvider) {
    return new TerminalAccountFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, configProvider, routerProvider, messagesOverlayProvider, accountTypesBadgeInflaterProvider, accountDetailsNavigatorProvider);
  }

  @Override
  public void injectMembers(TerminalAccountFragment instance) {
    // The base-class member is injected before the subclass fields. If any provider's get throws,
    // the fields after it in this sequence are left unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each injectMembers call asks every provider again and caches nothing here, so whether two
    // fragments share an instance depends only on how the provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMessagesOverlay(instance, messagesOverlayProvider.get());
    injectAccountTypesBadgeInflater(instance, accountTypesBadgeInflaterProvider.get());
    injectAccountDetailsNavigator(instance, accountDetailsNavigatorProvider.get());
  }

  /**
   * Writes the field directly from another class, which compiles only because the target field is
   * not private and this class is in the same package.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.account.TerminalAccountFragment.factory")
  public static void injectFactory(TerminalAccountFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.account.TerminalAccountFragment.config")
  public static void injectConfig(TerminalAccountFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.account.TerminalAccountFragment.router")
  public static void injectRouter(TerminalAccountFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  /**
   * Same direct assignment as the other setters. Nothing here checks for null, so a null from the
   * provider is stored as it is.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.account.TerminalAccountFragment.messagesOverlay")
  public static void injectMessagesOverlay(TerminalAccountFragment instance,
      MessagesOverlay messagesOverlay) {
    instance.messagesOverlay = messagesOverlay;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.account.TerminalAccountFragment.accountTypesBadgeInflater")
  public static void injectAccountTypesBadgeInflater(TerminalAccountFragment instance,
      AccountTypesBadgeInflater accountTypesBadgeInflater) {
    instance.accountTypesBadgeInflater = accountTypesBadgeInflater;
  }

  /**
   * Last field in the injection sequence; it is set only if every earlier provider returned
   * without throwing.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.account.TerminalAccountFragment.accountDetailsNavigator")
  public static void injectAccountDetailsNavigator(TerminalAccountFragment instance,
      AccountDetailsNavigator accountDetailsNavigator) {
    instance.accountDetailsNavigator = accountDetailsNavigator;
  }
}
