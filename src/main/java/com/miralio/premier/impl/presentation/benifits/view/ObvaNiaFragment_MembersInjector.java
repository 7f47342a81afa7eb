/*
 * Dagger members injector that completes an ObvaNiaFragment after it has been created.
 * injectMembers pulls a DispatchingAndroidInjector and a ViewModelFactory from their providers and
 * writes them into the fragment. Both fields stay unset until injectMembers runs.
 */
package com.miralio.premier.impl.presentation.benifits.view;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of an existing ObvaNiaFragment. It never creates the fragment
 * itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class ObvaNiaFragment_MembersInjector implements MembersInjector<ObvaNiaFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ObvaNiaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ObvaNiaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ObvaNiaFragment_MembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObvaNiaFragment instance) {
    // The child fragment injector belongs to the DaggerViewBindingFragment base, so that base's
    // static helper sets it. It is set before the fragment's own field, following Dagger's order
    // of filling supertype members first.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible from this package. The
   * annotation names that field for Dagger's tooling.
   */
  @InjectedFieldSignature("com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment.viewModelFactory")
  public static void injectViewModelFactory(ObvaNiaFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
