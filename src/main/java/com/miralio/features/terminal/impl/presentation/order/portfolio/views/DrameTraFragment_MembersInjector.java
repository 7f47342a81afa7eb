/*
 * Fills the injectable fields of an existing DrameTraFragment. injectMembers() first hands the
 * child fragment injector to the static injectChildFragmentInjector of
 * DaggerViewBindingFragment_MembersInjector. It then sets the router field through injectRouter().
 * Both providers are kept as passed to the constructor or create(), and they are read only during
 * injectMembers().
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter;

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
public final class DrameTraFragment_MembersInjector implements MembersInjector<DrameTraFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<TerminalRouter> routerProvider;

  public DrameTraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DrameTraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<TerminalRouter> routerProvider) {
    return new DrameTraFragment_MembersInjector(childFragmentInjectorProvider, routerProvider);
  }

  @Override
  public void injectMembers(DrameTraFragment instance) {
    // The inherited child injector is set before the fragment's own router field. Each provider's
    // get() is called once per injectMembers() call.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Public and static, so the router field can be written directly with a value already obtained,
  // as injectMembers() does with the router it fetched.
  @InjectedFieldSignature("com.miralio.features.terminal.impl.presentation.order.portfolio.views.DrameTraFragment.router")
  public static void injectRouter(DrameTraFragment instance, TerminalRouter router) {
    instance.router = router;
  }
}
