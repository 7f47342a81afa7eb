/*
 * Fills dependency fields on one of two terminal fragments, chosen by kind. Each inject call asks
 * the stored PopupTerminalInjector for the values and writes them straight onto the fragment's
 * public fields.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment;
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment;

public final class ModalFragmentInjector implements injection.Injector {
    public final int kind;
    public final PopupTerminalInjector dependencies;

    public ModalFragmentInjector(PopupTerminalInjector dependencies, int switching_field) {
        this.kind = switching_field;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(Object member) {
        // kind 0 handles ModalOrderFragment; every other value treats the member as a
        // DisclaimerDialogFragment, and a mismatch throws ClassCastException before any field is
        // written.
        switch (kind) {
            case 0: {
                ModalOrderFragment fragment = (ModalOrderFragment) member;
                fragment.fragmentMap = dependencies.createFragmentMap();
                fragment.viewModelMap = dependencies.createViewModelMap();
                break;
            }
            default: {
                DisclaimerDialogFragment fragment = (DisclaimerDialogFragment) member;
                fragment.fragmentMap = dependencies.createFragmentMap();
                // The disclaimer gets a dependencies object from the static buildDependencies
                // helper instead of a view-model map.
                fragment.dependencies = PopupTerminalInjector.buildDependencies(dependencies);
                break;
            }
        }
    }
}
