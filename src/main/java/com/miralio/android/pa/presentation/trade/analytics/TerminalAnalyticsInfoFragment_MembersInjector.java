/*
 * Fills the injected fields of a TerminalAnalyticsInfoFragment from three providers. Each
 * injectMembers call fetches one value from each provider. The child fragment injector is set
 * first through DaggerViewBindingFragment_MembersInjector, then navigator, then the view model
 * factory.
 */
package com.miralio.android.pa.presentation.trade.analytics;

import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TerminalAnalyticsInfoFragment_MembersInjector implements MembersInjector<TerminalAnalyticsInfoFragment> {
   public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

   public final Provider<Navigator> navigatorProvider;

   /**
    * Its value lands in the fragment field named factory, not viewModelFactory, through
    * injectFactory.
    */
   public final Provider<ViewModelFactory> viewModelFactoryProvider;

   /**
    * Stores the three providers unchecked; a null one fails only when injectMembers runs.
    */
   public TerminalAnalyticsInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TerminalAnalyticsInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TerminalAnalyticsInfoFragment_MembersInjector(childFragmentInjectorProvider, navigatorProvider, viewModelFactoryProvider);
  }

  /**
   * A second call on the same fragment fetches all three values again and overwrites the fields.
   */
  @Override
  public void injectMembers(TerminalAnalyticsInfoFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so factory must stay visible from this package; the annotation
   * names that field.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.analytics.TerminalAnalyticsInfoFragment.factory")
  public static void injectFactory(TerminalAnalyticsInfoFragment instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns navigator directly; this field must likewise stay visible from this package.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.trade.analytics.TerminalAnalyticsInfoFragment.navigator")
  public static void injectNavigator(TerminalAnalyticsInfoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
