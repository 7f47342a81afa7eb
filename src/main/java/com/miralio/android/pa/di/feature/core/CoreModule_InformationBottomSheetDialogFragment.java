/*
 * Registers with Dagger a subcomponent whose only job is injecting
 * InformationBottomSheetDialogFragment via dagger.android.
 */
package com.miralio.android.pa.di.feature.core;

import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = CoreModule_InformationBottomSheetDialogFragment.InformationBottomSheetDialogFragmentSubcomponent.class
)
public abstract class CoreModule_InformationBottomSheetDialogFragment {
  @Subcomponent
  public interface InformationBottomSheetDialogFragmentSubcomponent extends AndroidInjector<InformationBottomSheetDialogFragment> {
    /**
     * create() takes the fragment being injected and returns an injector built for that one
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InformationBottomSheetDialogFragment> {
    }
  }
}
