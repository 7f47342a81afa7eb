/*
 * Sets the injected members of a MaintenanceFragment. injectMembers fetches a child-fragment
 * injector and a ViewModelFactory from the two stored providers and writes both onto the given
 * instance. The child injector is set through the DaggerViewBindingFragment injector's helper
 * rather than through a method of this class. The factory is assigned directly to the fragment's
 * factory field by injectFactory.
 */
package com.miralio.android.pa.presentation.maintenance;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MaintenanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MaintenanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MaintenanceFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MaintenanceFragment instance) {
    // Providers are read only at injection time, and the child injector is written before the
    // factory.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the full name of the target field. The method is a plain field write
  // with no null check, so a null factory is stored as it is and replaces any earlier value.
  @InjectedFieldSignature("com.miralio.android.pa.presentation.maintenance.MaintenanceFragment.factory")
  public static void injectFactory(MaintenanceFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
