/*
 * Fills three injected fields on a NotificationCenterFragmentFlow. injectMembers first lets the
 * base fragment injector set the child-fragment injector. It then assigns the RouterProvider and
 * the NotificationListRouter held as routerProxy, each fetched from its provider only when
 * injection runs. The two static inject methods assign their field directly and can also be called
 * alone with ready values.
 */
package com.miralio.feature.notificationcenter.presentation.flow;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListRouter;
import com.miralio.feature.notificationcenter.presentation.utils.router.RouterProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterFragmentFlow_MembersInjector implements MembersInjector<NotificationCenterFragmentFlow> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * The doubled name marks a provider whose value is itself a RouterProvider: get on this field
   * yields the RouterProvider object, not a router.
   */
  public final Provider<RouterProvider> routerProviderProvider;

  public final Provider<NotificationListRouter> routerProxyProvider;

  public NotificationCenterFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProviderProvider,
      Provider<NotificationListRouter> routerProxyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProviderProvider = routerProviderProvider;
    this.routerProxyProvider = routerProxyProvider;
  }

  public static MembersInjector<NotificationCenterFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProviderProvider,
      Provider<NotificationListRouter> routerProxyProvider) {
    return new NotificationCenterFragmentFlow_MembersInjector(childFragmentInjectorProvider, routerProviderProvider, routerProxyProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragmentFlow instance) {
    // The base class field is set first, then routerProvider, then routerProxy. Code running after
    // injectMembers returns sees all three set. If a provider throws partway through, the earlier
    // fields stay assigned and the later ones do not.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
    injectRouterProxy(instance, routerProxyProvider.get());
  }

  @InjectedFieldSignature("com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow.routerProvider")
  public static void injectRouterProvider(NotificationCenterFragmentFlow instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }

  @InjectedFieldSignature("com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow.routerProxy")
  public static void injectRouterProxy(NotificationCenterFragmentFlow instance,
      NotificationListRouter routerProxy) {
    // As with routerProvider, direct assignment needs the routerProxy field to be reachable from
    // this package. The value is stored without a null check.
    instance.routerProxy = routerProxy;
  }
}
