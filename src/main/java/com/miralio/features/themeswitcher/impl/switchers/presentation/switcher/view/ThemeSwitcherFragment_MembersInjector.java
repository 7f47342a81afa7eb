/*
 * Fills the injectable fields of a ThemeSwitcherFragment after it is created. injectMembers first
 * sets the child fragment injector through DaggerViewBindingBottomSheetFragment_MembersInjector,
 * then sets viewModelFactory. Each field value comes from its provider on every injectMembers
 * call.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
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
public final class ThemeSwitcherFragment_MembersInjector implements MembersInjector<ThemeSwitcherFragment> {
  // Provides the DispatchingAndroidInjector that becomes the fragment's child fragment injector.
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  // Provides the ViewModelFactory written into the fragment's viewModelFactory field.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ThemeSwitcherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ThemeSwitcherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ThemeSwitcherFragment_MembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThemeSwitcherFragment instance) {
    // The child fragment injector is set before the view model factory; each provider is asked
    // exactly once per call.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so ThemeSwitcherFragment.viewModelFactory must be visible from this
  // package; a private field would not compile here.
  @InjectedFieldSignature("com.miralio.features.themeswitcher.impl.switchers.presentation.switcher.view.ThemeSwitcherFragment.viewModelFactory")
  public static void injectViewModelFactory(ThemeSwitcherFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
