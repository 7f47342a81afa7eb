/*
 * Injects the fields of a SecuritySettingsFragmentFlow after construction, using three providers
 * held from construction time. injectMembers first fills the child-fragment injector declared by
 * the parent fragment type through that type's helper. It then sets the RouterProvider and then
 * the SecuritySettingsRouter. The two static setters let callers write either field directly
 * without going through the providers.
 */
package com.miralio.features.securitysettings.impl.presentation.flow;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.securitysettings.impl.presentation.utils.router.RouterProvider;
import com.miralio.features.securitysettings.impl.presentation.utils.router.SecuritySettingsRouter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecuritySettingsFragmentFlow_MembersInjector implements MembersInjector<SecuritySettingsFragmentFlow> {
  // Supplies the injector that the fragment base type uses for its child fragments.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Provider of a RouterProvider object; the doubled suffix comes from the field type's own name
  // and is separate from the router provider below.
  public final Provider<RouterProvider> routerProviderProvider;

  // Supplies the SecuritySettingsRouter that ends up in the fragment's router field.
  public final Provider<SecuritySettingsRouter> securitySettingsRouterProvider;

  // Only stores the providers; none of them is queried here, so a binding that cannot be provided
  // fails at injection time rather than at construction time.
  public SecuritySettingsFragmentFlow_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProviderProvider,
      Provider<SecuritySettingsRouter> securitySettingsRouterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProviderProvider = routerProviderProvider;
    this.securitySettingsRouterProvider = securitySettingsRouterProvider;
  }

  public static MembersInjector<SecuritySettingsFragmentFlow> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<RouterProvider> routerProviderProvider,
      Provider<SecuritySettingsRouter> securitySettingsRouterProvider) {
    return new SecuritySettingsFragmentFlow_MembersInjector(childFragmentInjectorProvider, routerProviderProvider, securitySettingsRouterProvider);
  }

  // Each call asks every provider for a value, so injecting two fragments gives them shared or
  // separate routers depending on each binding's scope.
  @Override
  public void injectMembers(SecuritySettingsFragmentFlow instance) {
    // The inherited field is set first, keeping superclass members ahead of subclass members.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouterProvider(instance, routerProviderProvider.get());
    injectRouter(instance, securitySettingsRouterProvider.get());
  }

  // Writes the routerProvider field directly, so that field must stay non-private and visible to
  // this package.
  @InjectedFieldSignature("com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow.routerProvider")
  public static void injectRouterProvider(SecuritySettingsFragmentFlow instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }

  // Fills the field named router from the SecuritySettingsRouter provider; the setter name follows
  // the field name, not the type.
  @InjectedFieldSignature("com.miralio.features.securitysettings.impl.presentation.flow.SecuritySettingsFragmentFlow.router")
  public static void injectRouter(SecuritySettingsFragmentFlow instance,
      SecuritySettingsRouter router) {
    instance.router = router;
  }
}
