/*
 * Declares a Dagger module that registers a subcomponent performing member injection for
 * InformationBottomSheetDialogFragment. dagger-android gets the AndroidInjector from the nested
 * Factory and uses it to fill the fragment's injected fields.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AndroidModule_InformationBottomSheetDialogFragment.InformationBottomSheetDialogFragmentSubcomponent.class
)
public abstract class AndroidModule_InformationBottomSheetDialogFragment {
  @Subcomponent
  public interface InformationBottomSheetDialogFragmentSubcomponent extends AndroidInjector<InformationBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InformationBottomSheetDialogFragment> {}
  }
}
