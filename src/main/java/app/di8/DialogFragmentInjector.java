/*
 * Fills injected fields of two dialog fragments from a PopupTerminalInjector. Kind 0 treats the
 * target as an InstrumentInfoDialogFragment, and any other kind treats it as a
 * WarningDialogFragment. Passing an object of the other type throws ClassCastException.
 */
package app.di8;

import app.androidinjector.AndroidInjector;
import com.miralio.features.terminal.impl.presentation.instrument.info.views.InstrumentInfoDialogFragment;
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment;

public final class DialogFragmentInjector implements AndroidInjector {

    public final int kind;
    public final PopupTerminalInjector source;

    public DialogFragmentInjector(PopupTerminalInjector popupTerminalInjector, int i) {
        kind = i;
        source = popupTerminalInjector;
    }

    @Override
    public final void inject(Object obj) {
        switch (kind) {
            case (0) : {
                ((InstrumentInfoDialogFragment) obj).fragmentMap = source.createFragmentMap();
                break;
            }
            // The warning dialog also gets a router, built by the static buildDependencies from
            // the same source that produced its fragment map.
            default : {
                WarningDialogFragment warningDialogFragment = (WarningDialogFragment) obj;
                PopupTerminalInjector p = source;
                warningDialogFragment.fragmentMap = p.createFragmentMap();
                warningDialogFragment.router = PopupTerminalInjector.buildDependencies(p);
                break;
            }
        }
    }
}
