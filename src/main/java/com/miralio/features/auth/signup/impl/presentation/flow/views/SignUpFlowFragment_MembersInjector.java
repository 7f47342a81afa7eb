/*
 * Injects three fields into a SignUpFlowFragment once it exists: the child fragment injector, the
 * sign-up router and a router holder. injectMembers reads one value from each provider per call
 * and writes them in that fixed order. It uses the base-fragment injector for the first field and
 * the static helpers here for the other two, which other injectors can also call individually.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.auth.signup.impl.presentation.di.SignUp;
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter;
import com.miralio.navigation.api.RouterHolder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The SignUp qualifier recorded here is the one placed on the RouterHolder injection. The holder
 * therefore comes from the SignUp-qualified binding rather than from an unqualified RouterHolder.
 */
@QualifierMetadata("com.miralio.features.auth.signup.impl.presentation.di.SignUp")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFlowFragment_MembersInjector implements MembersInjector<SignUpFlowFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<SignUpRouter> routerProvider;

  public final Provider<RouterHolder> routerHolderProvider;

  public SignUpFlowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SignUpRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.routerHolderProvider = routerHolderProvider;
  }

  public static MembersInjector<SignUpFlowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SignUpRouter> routerProvider, Provider<RouterHolder> routerHolderProvider) {
    return new SignUpFlowFragment_MembersInjector(childFragmentInjectorProvider, routerProvider, routerHolderProvider);
  }

  @Override
  public void injectMembers(SignUpFlowFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
    // routerHolder is written last, and each call re-reads all three providers and overwrites all
    // three fields.
    injectRouterHolder(instance, routerHolderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment.router")
  public static void injectRouter(SignUpFlowFragment instance, SignUpRouter router) {
    instance.router = router;
  }

  // The qualifier on this helper marks that the RouterHolder it receives must be the
  // SignUp-qualified one. The annotation below names the field that gets written.
  @SignUp
  @InjectedFieldSignature("com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment.routerHolder")
  public static void injectRouterHolder(SignUpFlowFragment instance, RouterHolder routerHolder) {
    instance.routerHolder = routerHolder;
  }
}
