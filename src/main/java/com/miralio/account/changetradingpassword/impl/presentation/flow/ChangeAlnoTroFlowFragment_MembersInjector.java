/*
 * Fills the three injectable fields of ChangeAlnoTroFlowFragment from providers resolved at the
 * moment injectMembers runs. The inherited child-fragment injector field is handed to the base
 * type's injector. The router and the router provider are set by this class's own static setters.
 * The fragment must not read any of these fields before injection has run, because until then they
 * hold their default values.
 */
package com.miralio.account.changetradingpassword.impl.presentation.flow;

import com.miralio.account.changetradingpassword.impl.presentation.utils.router.ChangeAlnoTroRouterImpl;
import com.miralio.account.changetradingpassword.impl.presentation.utils.router.RouterProvider;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects fields into ChangeAlnoTroFlowFragment after the platform creates it, since
 * fragments are not built through constructor injection.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangeAlnoTroFlowFragment_MembersInjector implements MembersInjector<ChangeAlnoTroFlowFragment> {
  // The value resolved from this provider goes to the base fragment type's injector, which assigns
  // a field declared by that base type.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<ChangeAlnoTroRouterImpl> changeAlnoTroRouterProvider;

  public final Provider<RouterProvider> routerProviderProvider;

  public ChangeAlnoTroFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ChangeAlnoTroRouterImpl> changeAlnoTroRouterProvider,
      Provider<RouterProvider> routerProviderProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.changeAlnoTroRouterProvider = changeAlnoTroRouterProvider;
    this.routerProviderProvider = routerProviderProvider;
  }

  // Builds a new injector for each call, wrapping the three providers supplied by the graph.
  public static MembersInjector<ChangeAlnoTroFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ChangeAlnoTroRouterImpl> changeAlnoTroRouterProvider,
      Provider<RouterProvider> routerProviderProvider) {
    return new ChangeAlnoTroFlowFragment_MembersInjector(dispatchingInjectorProvider, changeAlnoTroRouterProvider, routerProviderProvider);
  }

  @Override
  public void injectMembers(ChangeAlnoTroFlowFragment instance) {
    // The inherited field is set through the base type's own static setter, so the assignment
    // logic stays with the type that declares the field.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    // The field is typed as the concrete ChangeAlnoTroRouterImpl, so a binding must exist
    // for the implementation class, not only for the router interface.
    injectChangeAlnoTroRouter(instance, changeAlnoTroRouterProvider.get());
    // The router provider is resolved separately from the router, so each field receives the value
    // of its own binding.
    injectRouterProvider(instance, routerProviderProvider.get());
  }

  // The setter assigns the field directly, so the field must be visible to this package; the
  // annotation records the field's fully qualified name.
  @InjectedFieldSignature("com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment.changeAlnoTroRouter")
  public static void injectChangeAlnoTroRouter(
      ChangeAlnoTroFlowFragment instance,
      ChangeAlnoTroRouterImpl changeAlnoTroRouter) {
    instance.changeAlnoTroRouter = changeAlnoTroRouter;
  }

  // Like the router setter, this writes the field with a plain assignment and does no null check,
  // so it stores whatever value the provider returned.
  @InjectedFieldSignature("com.miralio.account.changetradingpassword.impl.presentation.flow.ChangeAlnoTroFlowFragment.routerProvider")
  public static void injectRouterProvider(ChangeAlnoTroFlowFragment instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }
}
