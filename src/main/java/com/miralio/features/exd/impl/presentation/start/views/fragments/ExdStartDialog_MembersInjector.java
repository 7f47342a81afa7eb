/*
 * Fills the injectable fields of an ExdStartDialog after the fragment already exists, because the
 * Android platform, not the graph, constructs fragments. create stores four providers.
 * injectMembers then pulls one value from each provider and writes it into the dialog. It sets the
 * child fragment injector first, through the bottom sheet base class's injector, and then the
 * dialog's own ViewModelFactory, AlertNotification and HideBalanceContext fields. Each static
 * inject method writes a single field and can be called on its own.
 */
package com.miralio.features.exd.impl.presentation.start.views.fragments;

import com.miralio.alertnotification.api.AlertNotification;
import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExdStartDialog_MembersInjector implements MembersInjector<ExdStartDialog> {
  /**
   * Supplies the DispatchingAndroidInjector stored on the base class, which lets the child
   * fragments of this dialog be injected in turn.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AlertNotification> alertNotificationProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public ExdStartDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.alertNotificationProvider = alertNotificationProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  public static MembersInjector<ExdStartDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AlertNotification> alertNotificationProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new ExdStartDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, alertNotificationProvider, hideBalanceContextProvider);
  }

  @Override
  public void injectMembers(ExdStartDialog instance) {
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAlertNotification(instance, alertNotificationProvider.get());
    injectHideBalanceContext(instance, hideBalanceContextProvider.get());
  }

  /**
   * Writes the field directly, so ExdStartDialog.viewModelFactory must stay visible to this
   * package; the annotation string names that field.
   */
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog.viewModelFactory")
  public static void injectViewModelFactory(ExdStartDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog.alertNotification")
  public static void injectAlertNotification(ExdStartDialog instance,
      AlertNotification alertNotification) {
    instance.alertNotification = alertNotification;
  }

  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog.hideBalanceContext")
  public static void injectHideBalanceContext(ExdStartDialog instance,
      HideBalanceContext hideBalanceContext) {
    instance.hideBalanceContext = hideBalanceContext;
  }
}
