/*
 * Fills a NewAccountFragmentFlow with its child-fragment injector, presenter, router and router
 * provider. injectMembers first passes the child-fragment injector to the base fragment's
 * injector. It then sets the fragment's three own fields in order through static methods, each of
 * which writes one field and can be called alone. The router is requested as the concrete
 * NewAccountRouterImpl, while other classes here ask for the NewAccountRouter interface; whether
 * both resolve to the same object depends on the bindings, not on this class.
 */
package com.miralio.createnew.impl.presentation.registration.main;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.createnew.impl.presentation.registration.main.navigator.NewAccountRouterImpl;
import com.miralio.createnew.impl.presentation.registration.main.navigator.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewAccountFragmentFlow_MembersInjector implements MembersInjector<NewAccountFragmentFlow> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<NewAccountPresenter> newAccountPresenterProvider;

  /**
   * Named for the router but typed to the concrete implementation; do not confuse it with
   * routerProvider, which supplies a RouterProvider object.
   */
  public final Provider<NewAccountRouterImpl> newAccountRouterProvider;

  /**
   * The value it yields is itself a RouterProvider and is stored in the fragment's routerProvider
   * field; it is not called here.
   */
  public final Provider<RouterProvider> routerProvider;

  public NewAccountFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<NewAccountPresenter> newAccountPresenterProvider,
      Provider<NewAccountRouterImpl> newAccountRouterProvider,
      Provider<RouterProvider> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.newAccountPresenterProvider = newAccountPresenterProvider;
    this.newAccountRouterProvider = newAccountRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewAccountFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<NewAccountPresenter> newAccountPresenterProvider,
      Provider<NewAccountRouterImpl> newAccountRouterProvider,
      Provider<RouterProvider> routerProvider) {
    return new NewAccountFragmentFlow_MembersInjector(childFragmentInjectorProvider, newAccountPresenterProvider, newAccountRouterProvider, routerProvider);
  }

  @Override
  public void injectMembers(NewAccountFragmentFlow instance) {
    // The base-class field is set first, then the fragment's own fields; a provider that throws
    // leaves the later fields unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, newAccountPresenterProvider.get());
    injectRouter(instance, newAccountRouterProvider.get());
    injectRouterProvider(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.registration.main.NewAccountFragmentFlow.presenter")
  public static void injectPresenter(NewAccountFragmentFlow instance,
      NewAccountPresenter presenter) {
    // The value is stored as given; no null check is made here.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.registration.main.NewAccountFragmentFlow.router")
  public static void injectRouter(NewAccountFragmentFlow instance,
      NewAccountRouterImpl router) {
    // The field is written directly, so it cannot be private.
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.createnew.impl.presentation.registration.main.NewAccountFragmentFlow.routerProvider")
  public static void injectRouterProvider(NewAccountFragmentFlow instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }
}
