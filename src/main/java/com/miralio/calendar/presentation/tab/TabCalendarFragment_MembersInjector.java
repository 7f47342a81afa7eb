/*
 * Fills the injectable fields of a TabCalendarFragment after it has been constructed.
 * injectMembers first sets the child fragment injector through the base fragment's injector, then
 * stores a ViewModelFactory in the fragment's own factory field. Each value is fetched from its
 * Provider at injection time.
 */
package com.miralio.calendar.presentation.tab;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TabCalendarFragment_MembersInjector implements MembersInjector<TabCalendarFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public TabCalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TabCalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new TabCalendarFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TabCalendarFragment instance) {
    // Delegates to the static helper of the base fragment's injector, which writes the inherited
    // childFragmentInjector field, so that field is set before the subclass's factory field.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; being public and static, it lets
   * other code assign the field without building an injector.
   */
  @InjectedFieldSignature("com.miralio.calendar.presentation.tab.TabCalendarFragment.factory")
  public static void injectFactory(TabCalendarFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
