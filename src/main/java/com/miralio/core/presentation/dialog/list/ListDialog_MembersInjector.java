/*
 * Fills a ListDialog's injectable fields from two stored providers. The child fragment injector
 * goes through the dialog-fragment base class's injector helper, and then the presenter is written
 * straight into the dialog. Each injectMembers call asks the providers again, so whether dialogs
 * share a presenter depends only on how the ListPresenter binding is provided.
 */
package com.miralio.core.presentation.dialog.list;

import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ListDialog_MembersInjector implements MembersInjector<ListDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ListPresenter> presenterProvider;

  public ListDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ListPresenter> presenterProvider) {
    return new ListDialog_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ListDialog instance) {
    // Base class field first, keeping superclass-before-subclass injection order.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.miralio.core.presentation.dialog.list.ListDialog.presenter")
  public static void injectPresenter(ListDialog instance, ListPresenter presenter) {
    // Plain field assignment; the presenter field must be non-private for this package-level
    // write.
    instance.presenter = presenter;
  }
}
