/*
 * Completes an OpportunityListFragment after it exists by writing a router, a symbol repository
 * and its Args into fields. It also passes the child-fragment injector to
 * DaggerBaseFragment_MembersInjector. The providers are captured once at construction and read
 * again on every injectMembers call.
 */
package com.miralio.movers.presentation;

import com.miralio.core.presentation.di.DaggerBaseFragment_MembersInjector;
import com.miralio.features.terminal.api.data.repositories.SymbolRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OpportunityListFragment_MembersInjector implements MembersInjector<OpportunityListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<OpportunityRouter> routerProvider;

  public final Provider<SymbolRepository> symbolRepositoryProvider;

  public final Provider<OpportunityListFragment.Args> argsProvider;

  public OpportunityListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<OpportunityRouter> routerProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<OpportunityListFragment.Args> argsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.symbolRepositoryProvider = symbolRepositoryProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<OpportunityListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<OpportunityRouter> routerProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<OpportunityListFragment.Args> argsProvider) {
    return new OpportunityListFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, symbolRepositoryProvider, argsProvider);
  }

  @Override
  public void injectMembers(OpportunityListFragment instance) {
    // OpportunityFragment hands this step to DaggerViewBindingFragment_MembersInjector, but this
    // fragment's child injector goes through DaggerBaseFragment_MembersInjector. It runs before
    // the three fields that OpportunityListFragment declares.
    DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSymbolRepository(instance, symbolRepositoryProvider.get());
    // Args come from the graph like any other dependency, so the component that builds this
    // injector must bind OpportunityListFragment.Args or Dagger rejects the graph.
    injectArgs(instance, argsProvider.get());
  }

  /**
   * Fields are assigned directly, so router, symbolRepository and args must stay non-private and
   * visible from this package.
   */
  @InjectedFieldSignature("com.miralio.movers.presentation.OpportunityListFragment.router")
  public static void injectRouter(OpportunityListFragment instance, OpportunityRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.movers.presentation.OpportunityListFragment.symbolRepository")
  public static void injectSymbolRepository(OpportunityListFragment instance,
      SymbolRepository symbolRepository) {
    instance.symbolRepository = symbolRepository;
  }

  @InjectedFieldSignature("com.miralio.movers.presentation.OpportunityListFragment.args")
  public static void injectArgs(OpportunityListFragment instance, OpportunityListFragment.Args args) {
    instance.args = args;
  }
}
