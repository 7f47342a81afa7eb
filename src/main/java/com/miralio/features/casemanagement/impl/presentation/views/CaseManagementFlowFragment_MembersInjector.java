/*
 * Fills the injectable fields of CaseManagementFlowFragment. injectMembers first sets the
 * child-fragment injector through the base DaggerViewBindingFragment injector, then the router and
 * then the router holder. The static injectors assign the fields directly, so those fields must
 * stay visible to code in this package. The router holder carries the CaseManagement qualifier, so
 * it must come from the qualified RouterHolder binding.
 */
package com.miralio.features.casemanagement.impl.presentation.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.casemanagement.impl.presentation.di.CaseManagement;
import com.miralio.features.casemanagement.impl.presentation.routers.CaseManagementRouter;
import com.miralio.navigation.api.RouterHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.miralio.features.casemanagement.impl.presentation.di.CaseManagement")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaseManagementFlowFragment_MembersInjector implements MembersInjector<CaseManagementFlowFragment> {
  // Supplies the DispatchingAndroidInjector that the fragment's base class uses to inject its
  // child fragments.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Supplies the CaseManagementRouter assigned to the fragment's router field; no qualifier is
  // attached to it.
  public final Provider<CaseManagementRouter> routerProvider;

  // Supplies the RouterHolder for the fragment; the component fills it from the
  // CaseManagement-qualified binding, as the annotation on injectRouterHolder requires.
  public final Provider<RouterHolder> routerHolderProvider;

  public CaseManagementFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CaseManagementRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.routerHolderProvider = routerHolderProvider;
  }

  public static MembersInjector<CaseManagementFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CaseManagementRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
    return new CaseManagementFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, routerHolderProvider);
  }

  @Override
  public void injectMembers(CaseManagementFlowFragment instance) {
    // Superclass members are injected before this class's own fields, in keeping with Dagger's
    // base-class-first order for field injection.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider is asked during injection, so a scoped binding gives the shared instance and
    // an unscoped one gives a new object for this fragment.
    injectRouter(instance, routerProvider.get());
    injectRouterHolder(instance, routerHolderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment.router")
  public static void injectRouter(CaseManagementFlowFragment instance, CaseManagementRouter router) {
    // Plain field assignment, with no null check; the field is overwritten if injection runs
    // twice.
    instance.router = router;
  }

  // The InjectedFieldSignature names the exact field written, and the CaseManagement annotation
  // marks that the field's binding is qualified.
  @InjectedFieldSignature("com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment.routerHolder")
  @CaseManagement
  public static void injectRouterHolder(CaseManagementFlowFragment instance,
      RouterHolder routerHolder) {
    // The holder is stored as given; this class does not tie it to the fragment's lifecycle.
    instance.routerHolder = routerHolder;
  }
}
