/*
 * Sets the injected fields on a PremierDetailsFragment that already exists. These are the child
 * fragment injector inherited from its view-binding fragment base, a ViewModelFactory and an
 * AlertNotification. injectMembers resolves the three providers in that order on each call and
 * passes each result to a setter that writes one field. Because the setters assign fields
 * directly, those fields cannot be private.
 */
package com.miralio.premier.impl.presentation.root.view;

import com.miralio.alertnotification.api.AlertNotification;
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
public final class PremierDetailsFragment_MembersInjector implements MembersInjector<PremierDetailsFragment> {
  /**
   * Its value goes into a base-class field, so it is written through the base class's injector
   * rather than a setter here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Resolved only when injectMembers runs, not when this injector is created.
   */
  public final Provider<AlertNotification> alertNotificationProvider;

  public PremierDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.alertNotificationProvider = alertNotificationProvider;
  }

  public static MembersInjector<PremierDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider) {
    return new PremierDetailsFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, alertNotificationProvider);
  }

  @Override
  public void injectMembers(PremierDetailsFragment instance) {
    // The steps run in order, so an exception from any provider's get() stops the method and
    // leaves the later fields unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAlertNotification(instance, alertNotificationProvider.get());
  }

  @InjectedFieldSignature("com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(PremierDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct assignment, so PremierDetailsFragment.viewModelFactory must stay accessible
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation records the fully qualified name of the field that the following setter writes.
   */
  @InjectedFieldSignature("com.miralio.premier.impl.presentation.root.view.PremierDetailsFragment.alertNotification")
  public static void injectAlertNotification(PremierDetailsFragment instance,
      AlertNotification alertNotification) {
    instance.alertNotification = alertNotification;
  }
}
