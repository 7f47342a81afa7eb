/*
 * Fills the injectable fields of a PerformanceDividendDetailsDialog that already exists.
 * injectMembers reads both providers, hands the child fragment injector to the bottom sheet base
 * class's injector and assigns the flag loader itself. The static inject methods let the same
 * assignments be made without an instance of this class.
 */
package com.miralio.performance.presentation.dividends.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.widget.FlagLoader;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceDividendDetailsDialog_MembersInjector implements MembersInjector<PerformanceDividendDetailsDialog> {
  // Handed to DaggerViewBindingBottomSheetFragment_MembersInjector instead of being assigned here.
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<FlagLoader> flagLoaderProvider;

  public PerformanceDividendDetailsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.flagLoaderProvider = flagLoaderProvider;
  }

  public static MembersInjector<PerformanceDividendDetailsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FlagLoader> flagLoaderProvider) {
    return new PerformanceDividendDetailsDialog_MembersInjector(childFragmentInjectorProvider, flagLoaderProvider);
  }

  @Override
  public void injectMembers(PerformanceDividendDetailsDialog instance) {
    // Base class injection runs first, then this class's own field. Each provider is read once per
    // injectMembers call.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog.flagLoader")
  public static void injectFlagLoader(PerformanceDividendDetailsDialog instance,
      FlagLoader flagLoader) {
    // This is a direct field assignment, so flagLoader must stay visible to this package. The
    // InjectedFieldSignature above names that field.
    instance.flagLoader = flagLoader;
  }
}
