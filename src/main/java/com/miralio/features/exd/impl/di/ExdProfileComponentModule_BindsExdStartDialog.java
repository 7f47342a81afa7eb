/*
 * Declares the subcomponent that injects ExdStartDialog with ExdStartDialogModule. The dialog
 * instance passed to the Factory is bound into the graph, which lets the module's ArgsModule
 * produce the ExdShortSummary from that dialog.
 */
package com.miralio.features.exd.impl.di;

import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ExdProfileComponentModule_BindsExdStartDialog.ExdStartDialogSubcomponent.class)
public abstract class ExdProfileComponentModule_BindsExdStartDialog {
  @Subcomponent(modules = ExdStartDialogModule.class)
  public interface ExdStartDialogSubcomponent extends AndroidInjector<ExdStartDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExdStartDialog> {
    }
  }
}
