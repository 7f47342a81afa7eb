/*
 * Builds the member injector for one of two dialog fragments, chosen by the int fixed at
 * construction. Variant 0 expects a DisclaimerDialogFragment and returns a ComponentBridge; any
 * other value expects a WarningDialogFragment and returns a TaggedWrapper, both built from the
 * stored FragmentMembersInjector.
 */
package app.di8;

import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment;
import com.miralio.features.terminal.impl.presentation.utils.actions.WarningDialogFragment;
import app.bridge.TaggedWrapper;
import app.webkit.adapter.ComponentBridge;
import inject.AndroidInjector;
import inject.FragmentFactoryFunction;

public final class DialogFragmentFactory implements FragmentFactoryFunction {

    public final int variant;
    public final FragmentMembersInjector source;

    public DialogFragmentFactory(AppComponent2 appComponent2, AppComponent screenComponent, FragmentMembersInjector sharedState, int i) {
        this.variant = i;
        this.source = sharedState;
    }

    @Override
    public final AndroidInjector create(Object containerView) {
        // The cast followed by getClass() makes a fragment of the wrong type fail with
        // ClassCastException, and a null one with NullPointerException, before any injector is
        // built.
        switch (variant) {
            case 0:
                ((DisclaimerDialogFragment) containerView).getClass();
                return new ComponentBridge(7, source);
            default:
                ((WarningDialogFragment) containerView).getClass();
                return new TaggedWrapper(6, source);
        }
    }
}
