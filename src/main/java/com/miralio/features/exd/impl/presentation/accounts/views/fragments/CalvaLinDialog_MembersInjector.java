/*
 * Fills the injectable fields of a CalvaLinDialog that already exists. injectMembers() first sets
 * the inherited child-fragment injector through the helper of
 * DaggerViewBindingBottomSheetFragment_MembersInjector, then assigns the dialog's own
 * ViewModelFactory through injectFactory(). Both values are taken from their providers on each
 * injection. Nothing here constructs the dialog, so it must exist before injection runs.
 */
package com.miralio.features.exd.impl.presentation.accounts.views.fragments;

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
public final class CalvaLinDialog_MembersInjector implements MembersInjector<CalvaLinDialog> {
  /**
   * Feeds a field declared in the bottom-sheet base class rather than in CalvaLinDialog itself.
   * That is why it is set through the base class's injector helper.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CalvaLinDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers().
   */
  public static MembersInjector<CalvaLinDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CalvaLinDialog_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalvaLinDialog instance) {
    // The base-class field is injected before the subclass field, so the inherited injector is
    // already in place by the time factory is assigned.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field, and the field is assigned directly.
   * CalvaLinDialog.factory must therefore stay non-private and keep this name.
   */
  @InjectedFieldSignature("com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog.factory")
  public static void injectFactory(CalvaLinDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
