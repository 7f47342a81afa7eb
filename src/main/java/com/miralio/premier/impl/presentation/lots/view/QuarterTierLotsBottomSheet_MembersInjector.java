/*
 * Sets three injected fields on a QuarterTierLotsBottomSheet that already exists. The first is the
 * child fragment injector declared by its bottom-sheet base class; the others are a
 * ViewModelFactory and a FlagLoader. injectMembers resolves each provider once per call, in that
 * order, and hands the result to a setter that writes one field. The static setters can also be
 * used independently of injectMembers.
 */
package com.miralio.premier.impl.presentation.lots.view;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.core.widget.FlagLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuarterTierLotsBottomSheet_MembersInjector implements MembersInjector<QuarterTierLotsBottomSheet> {
  /**
   * Feeds the base bottom sheet's field, which is written through that base class's own injector
   * rather than here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public QuarterTierLotsBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<QuarterTierLotsBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FlagLoader> flagLoaderProvider) {
    return new QuarterTierLotsBottomSheet_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(QuarterTierLotsBottomSheet instance) {
    // The inherited field comes first. An exception from any provider stops injection and leaves
    // the view model factory and flag loader unset.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(QuarterTierLotsBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // This writes the field directly, so QuarterTierLotsBottomSheet.viewModelFactory must stay
    // accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation records the fully qualified name of the field this setter assigns.
   */
  @InjectedFieldSignature("com.miralio.premier.impl.presentation.lots.view.QuarterTierLotsBottomSheet.flagLoader")
  public static void injectFlagLoader(QuarterTierLotsBottomSheet instance, FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
