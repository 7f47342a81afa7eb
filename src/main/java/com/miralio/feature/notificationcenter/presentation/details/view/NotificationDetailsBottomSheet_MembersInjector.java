/*
 * Fills the injected fields of a NotificationDetailsBottomSheet after the instance exists.
 * injectMembers first passes the child-fragment injector to the base bottom-sheet injector, which
 * sets the field declared on the superclass. It then assigns the view model factory through
 * injectViewModelFactory. Both values are pulled from their providers only when injection runs, so
 * creating this injector resolves nothing.
 */
package com.miralio.feature.notificationcenter.presentation.details.view;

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
public final class NotificationDetailsBottomSheet_MembersInjector implements MembersInjector<NotificationDetailsBottomSheet> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationDetailsBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationDetailsBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NotificationDetailsBottomSheet_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsBottomSheet instance) {
    // The superclass field is set by delegating to that class's own injector, so this injector
    // never assigns the base field itself. It runs before the subclass field is set.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(NotificationDetailsBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must stay visible to this package;
    // making it private would stop this line from compiling. The value is stored as given, with no
    // null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
