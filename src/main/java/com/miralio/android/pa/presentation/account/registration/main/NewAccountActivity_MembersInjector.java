/*
 * Fills the dependency fields of an already constructed NewAccountActivity. Three providers are
 * stored at construction and resolved on each injectMembers call. The fragment injector goes in
 * through the base profile activity's injector, then the presenter and the router proxy are
 * written through the static injectPresenter and injectRouter setters. The fields must be
 * reachable from this package, because the setters assign them directly.
 */
package com.miralio.android.pa.presentation.account.registration.main;

import com.miralio.android.pa.presentation.account.registration.main.navigator.NewAccountRouterProxy;
import com.miralio.core.presentation.di.DaggerProfileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAccountActivity_MembersInjector implements MembersInjector<NewAccountActivity> {
  // Providers are held rather than their values, so nothing is resolved until injectMembers runs,
  // and each run can see a different instance if the binding is unscoped.
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NewAccountPresenter> presenterProvider;

  public final Provider<NewAccountRouterProxy> routerProvider;

  public NewAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NewAccountPresenter> presenterProvider, Provider<NewAccountRouterProxy> routerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NewAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NewAccountPresenter> presenterProvider,
      Provider<NewAccountRouterProxy> routerProvider) {
    return new NewAccountActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(NewAccountActivity instance) {
    // The base-class field comes first, then this class's fields in declaration order, so
    // superclass state is in place before the presenter and router are assigned.
    DaggerProfileActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Plain field assignment with no checks; injectMembers passes whatever presenterProvider
  // returns.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity.presenter")
  public static void injectPresenter(NewAccountActivity instance, NewAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  // The activity receives the proxy type, not a NewAccountRouter; the presenter factory in this
  // package is given a NewAccountRouter separately.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.main.NewAccountActivity.router")
  public static void injectRouter(NewAccountActivity instance, NewAccountRouterProxy router) {
    instance.router = router;
  }
}
