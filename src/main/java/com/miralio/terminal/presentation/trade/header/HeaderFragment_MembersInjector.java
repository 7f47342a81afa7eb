/*
 * Fills the dependency fields of a HeaderFragment for Dagger from six stored providers. The child
 * fragment injector goes to the base fragment's injector first. The router, account model, config
 * and flag loader are then written straight into the fragment's fields, along with the view model
 * factory. Each field has its own static setter, so a single field can be set without building
 * this injector.
 */
package com.miralio.terminal.presentation.trade.header;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;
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
public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<TerminalRouter> routerProvider;

  public final Provider<AccountModel> accountProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  /**
   * Only stores the providers; none is resolved here, so building the injector has no side effects
   * on the dependency graph.
   */
  public HeaderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<AccountModel> accountProvider, Provider<TerminalConfig> configProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<TerminalRouter> routerProvider,
      Provider<AccountModel> accountProvider, Provider<TerminalConfig> configProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    return new HeaderFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, accountProvider, configProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    // The base-class member comes first so that the superclass state is in place before the
    // subclass fields. A failing get stops the sequence and leaves the later fields unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    // The account model is fetched from its provider on each injection, not captured when this
    // injector is built.
    injectAccount(instance, accountProvider.get());
    injectConfig(instance, configProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.HeaderFragment.factory")
  public static void injectFactory(HeaderFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.HeaderFragment.router")
  public static void injectRouter(HeaderFragment instance, TerminalRouter router) {
    instance.router = router;
  }

  /**
   * Assigns the fragment's account field directly; the field must be visible from this package for
   * this line to compile.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.HeaderFragment.account")
  public static void injectAccount(HeaderFragment instance, AccountModel account) {
    instance.account = account;
  }

  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.HeaderFragment.config")
  public static void injectConfig(HeaderFragment instance, TerminalConfig config) {
    instance.config = config;
  }

  /**
   * No null check is made, so a null flag loader from the provider ends up in the fragment
   * unchanged.
   */
  @InjectedFieldSignature("com.miralio.terminal.presentation.trade.header.HeaderFragment.flagLoader")
  public static void injectFlagLoader(HeaderFragment instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
