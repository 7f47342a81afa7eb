/*
 * Fills the injectable fields of a PerformanceDividendDetailsDialog that already exists, in the
 * way a Dagger MembersInjector does for objects it does not construct itself. injectMembers first
 * sets the inherited child fragment injector, then assigns flagLoader through injectFlagLoader.
 * Both values come from Providers stored by the constructor or by create, and they are read again
 * on each injectMembers call.
 */
package com.miralio.features.performance.impl.presentation.dividends.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment_MembersInjector;
import com.miralio.core.widget.FlagLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PerformanceDividendDetailsDialog_MembersInjector implements MembersInjector<PerformanceDividendDetailsDialog> {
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
    // Delegates to the bottom-sheet base class's injector, whose method accepts this dialog. This
    // way the inherited childFragmentInjector field is set before the dialog's own field.
    DaggerViewBindingBottomSheetFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFlagLoader(instance, flagLoaderProvider.get());
  }

  /**
   * Writes flagLoader directly, with no null check, so whatever the Provider returned is stored as
   * it is. The annotation names the target field by its fully qualified name.
   */
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendDetailsDialog.flagLoader")
  public static void injectFlagLoader(PerformanceDividendDetailsDialog instance,
      FlagLoader flagLoader) {
    instance.flagLoader = flagLoader;
  }
}
