/*
 * Composable content lambda with two modes that share one fragment. Mode 0 wraps its content in
 * ComposeHelpers.ThemedContent and passes a new mode 1 instance of this class as that content.
 * Mode 1 renders AccountsTitle with a callback that forwards actions to the view model's onAction.
 * In both modes the body runs only when the composer agrees, and otherwise it skips to the end of
 * its group.
 */
package app.tabhome;

import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment;

import account.AccountViewModel;

import dorrotix.AccountsTitle;
import app.dispatch.ReferenceDispatcher;
import app.order.ComposeHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.mapping2.g_2;

public final class TabHomeContentFunction implements Function2 {

    public final int mode;
    public final TabHomeFragment fragment;

    public TabHomeContentFunction(TabHomeFragment tabHomeFragment, int i) {
        this.mode = i;
        this.fragment = tabHomeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.mode) {
            case 0: {
                // The second argument holds the change flags. For example, a value of 2 gives
                // false, so the composer may skip; 0, 1 and 3 give true. The lowest bit is passed
                // along separately.
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    // A new mode 1 lambda is built on every run and registered through g_2.d under
                    // a fixed key.
                    ComposeHelpers.ThemedContent(false, g_2.d(246119492, new TabHomeContentFunction(fragment, 1), composerImpl), composerImpl, 48, 1);
                } else {
                    // When the body is skipped, the composer must still be moved past this group
                    // so later groups stay aligned.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.a;
            }
            default: {
                boolean shouldExecute = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldExecute, intValue & 1)) {
                    AccountViewModel viewModel = fragment.getViewModel();
                    boolean changed = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // Reuse the remembered action handler unless the view model changed
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Wraps viewModel so that each call to the function goes to its onAction
                        // method, named by the name and signature strings.
                        remembered = new ReferenceDispatcher(1, viewModel, AccountViewModel.class, "onAction", "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered value must be this dispatcher type, or the cast throws
                    // ClassCastException.
                    Function1 function = (Function1) (oz1.g_2) remembered;
                    AccountsTitle.instance.Render(432, composerImpl, function, t1.o_2.d);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }
}
