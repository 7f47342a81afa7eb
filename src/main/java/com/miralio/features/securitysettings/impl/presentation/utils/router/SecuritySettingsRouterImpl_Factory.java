/*
 * Supplies SecuritySettingsRouterImpl objects to Dagger from four providers: a RouterProvider, a
 * chat navigator, the current-activity provider and the activation flow opener. The providers are
 * stored in fields. On each get() they are resolved in that order and passed by position to
 * newInstance, which calls the router constructor. A RouterProvider is the type that
 * RouterProvider_Factory in this package builds.
 */
package com.miralio.features.securitysettings.impl.presentation.utils.router;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.chat.api.ChatNavigator;
import com.miralio.features.welnelia.activation.api.presentation.utils.ActivationFlowOpener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecuritySettingsRouterImpl_Factory implements Factory<SecuritySettingsRouterImpl> {
  // This field holds a Provider of RouterProvider objects, not a router. The RouterProvider it
  // yields is passed on to the router as its first constructor argument.
  public final Provider<RouterProvider> routerProvider;

  public final Provider<ChatNavigator> chatNavigatorProvider;

  public final Provider<CurrentActivityProvider> activityProvider;

  public final Provider<ActivationFlowOpener> flowOpenerProvider;

  public SecuritySettingsRouterImpl_Factory(Provider<RouterProvider> routerProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<CurrentActivityProvider> activityProvider,
      Provider<ActivationFlowOpener> flowOpenerProvider) {
    this.routerProvider = routerProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.activityProvider = activityProvider;
    this.flowOpenerProvider = flowOpenerProvider;
  }

  @Override
  public SecuritySettingsRouterImpl get() {
    // All four providers are resolved on every call and a new router is created each time. The
    // parameter order must stay aligned with newInstance and with the SecuritySettingsRouterImpl
    // constructor.
    return newInstance(routerProvider.get(), chatNavigatorProvider.get(), activityProvider.get(), flowOpenerProvider.get());
  }

  public static SecuritySettingsRouterImpl_Factory create(Provider<RouterProvider> routerProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<CurrentActivityProvider> activityProvider,
      Provider<ActivationFlowOpener> flowOpenerProvider) {
    return new SecuritySettingsRouterImpl_Factory(routerProvider, chatNavigatorProvider, activityProvider, flowOpenerProvider);
  }

  public static SecuritySettingsRouterImpl newInstance(RouterProvider routerProvider,
      ChatNavigator chatNavigator, CurrentActivityProvider activityProvider,
      ActivationFlowOpener flowOpener) {
    return new SecuritySettingsRouterImpl(routerProvider, chatNavigator, activityProvider, flowOpener);
  }
}
