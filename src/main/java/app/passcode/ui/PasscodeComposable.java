/*
 * Supplies the Compose content for a PasscodeFragment as a function of a ComposerImpl and an
 * Integer of change flags. Mode 0 creates a mode-1 instance for the same fragment and hands it
 * through g_2.d to ComposeHelpers.ThemedContent. The mode-1 path reads the fragment's lazily held
 * SecuritySettingsViewModel, collects its action source's flow as lifecycle-aware state, and
 * renders the current ComposableRenderer with an ActionRouter aimed at onAction. Both paths return
 * Unit.
 */
package app.passcode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.auth.security.SecuritySettingsViewModel;
import com.miralio.features.actions.api.ActionRouter;
import app.order.ComposeHelpers;
import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment;
import passcode2.ClickSource;
import ui.checkable.ComposableRenderer;

import app.mapping2.g_2;
import t1.o_2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PasscodeComposable implements Function2 {
    public final int mode;
    public final PasscodeFragment fragment;

    public PasscodeComposable(PasscodeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 wraps the content in the theme; any other mode renders the passcode content.
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Object vm;
        switch (this.mode) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerValue;
                int changed = (Integer) changedValue;
                boolean cursor;
                // Only the low two bits of changed matter here: 2 gives false, while 0, 1 or 3
                // give true. So changed = 6 (low bits 2) gives false, and changed = 7 gives true.
                if ((changed & 3) != 2) {
                    cursor = true;
                } else {
                    cursor = false;
                }
                // When composer.O returns false for changed & 1 and cursor, nothing is built and
                // composer.R is called instead.
                if (composer.O((changed & 1), cursor)) {
                    // Each pass builds a new mode-1 instance; 1587553197, 48 and 1 are passed on
                    // unchanged.
                    ComposeHelpers.ThemedContent(false, g_2.d(1587553197, new PasscodeComposable(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The fragment's scopeLazy2 must be a Lazy of SecuritySettingsViewModel. Its value
                // is read once for the flow and once for the router.
                vm = this.fragment.scopeLazy2;
                ComposerImpl composer = (ComposerImpl) composerValue;
                int changed = (Integer) changedValue;
                boolean cursor;
                if ((changed & 3) != 2) {
                    cursor = true;
                } else {
                    cursor = false;
                }
                if (composer.O((changed & 1), cursor)) {
                    // Collection uses null for the lifecycle owner, minimum state and context. The
                    // state's current value must be a ComposableRenderer, or the cast throws.
                    ComposableRenderer renderable = (ComposableRenderer) FlowExtKt.collectAsStateWithLifecycle(((ClickSource) ((SecuritySettingsViewModel) ((Lazy) vm).getValue()).lazyAction.getValue()).flow(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composer, 0, 7).getValue();
                    SecuritySettingsViewModel viewModel = (SecuritySettingsViewModel) ((Lazy) vm).getValue();
                    boolean init = composer.i(viewModel);
                    Object tmp = composer.L();
                    // The router is remembered: it is rebuilt only when the view model changed or
                    // the stored value is Composer.Companion.getEmpty().
                    if (init || tmp == Composer.Companion.getEmpty()) {
                        tmp = new ActionRouter(1, viewModel, SecuritySettingsViewModel.class, "onAction", "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 13);
                        composer.i0(tmp);
                    }
                    // The remembered router is cast to KFunction and then to Function1, so
                    // ActionRouter must be both. o_2.d and 48 go to render alongside it.
                    renderable.render((Function1) ((KFunction) tmp), o_2.d, composer, 48);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
