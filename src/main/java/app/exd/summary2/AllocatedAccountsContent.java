/*
 * Builds the allocated accounts screen in two layers chosen by the id. Id 0 wraps a new id-1
 * instance through p1.g_2.d with a fixed integer and hands it to ThemedContent. Id 1 reads the
 * view model's UI state and draws ScreenContent with two fragment actions. Both layers call R()
 * instead when the composer's O check fails.
 */
package app.exd.summary2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.order.ComposeHelpers;
import app.result.UiHelpers;
import com.miralio.features.exd.impl.presentation.accounts.allocated.ExdAllocatedAccountsFragment;
import app.sync2.w0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AllocatedAccountsContent implements Function2 {
    public final int $r8$classId;
    public final ExdAllocatedAccountsFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int i = this.$r8$classId;
        Composer c = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (i) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) c;
                // Example: changed 2 makes the second O argument false; changed 3 makes it true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // A new id-1 instance is made each time this line runs; ThemedContent also
                    // receives false, 48 and 1.
                    ComposeHelpers.ThemedContent(false, p1.g_2.d(-428948773, new AllocatedAccountsContent(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) c;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ExdAllocatedAccountsFragment fragment = this.fragment;
                    // The fragment's viewModel must hold an ExdSummaryViewModel, and the state
                    // value must be an AccountsListState, or these casts throw ClassCastException.
                    AccountsListState state = (AccountsListState) h1.b_2.m(((ExdSummaryViewModel) fragment.viewModel.getValue()).getUiState(), composer).getValue();
                    boolean firstChanged = composer.i(fragment);
                    Object primaryAction = composer.L();
                    w0_2 empty = Composer.Companion.getEmpty();
                    // A new action is built only when i(fragment) is true or L still returns
                    // Composer.Companion.getEmpty(). Otherwise the stored object is reused, so the callback identity stays
                    // stable across runs.
                    if (firstChanged || primaryAction == empty) {
                        primaryAction = new AllocatedAccountsAction(fragment, 1);
                        composer.i0(primaryAction);
                    }
                    Function0 primaryCallback = (Function0) primaryAction;
                    boolean secondChanged = composer.i(fragment);
                    Object secondaryAction = composer.L();
                    if (secondChanged || secondaryAction == empty) {
                        // The variant-2 action goes through its own i/L/i0 check, so it is cached
                        // apart from the variant-1 action.
                        secondaryAction = new AllocatedAccountsAction(fragment, 2);
                        composer.i0(secondaryAction);
                    }
                    UiHelpers.ScreenContent(state, primaryCallback, (Function0) secondaryAction, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The id is stored as given: only 0 selects the wrapping layer, and every other value falls to
     * the default branch.
     */
    public AllocatedAccountsContent(ExdAllocatedAccountsFragment fragment, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.fragment = fragment;
    }
}
