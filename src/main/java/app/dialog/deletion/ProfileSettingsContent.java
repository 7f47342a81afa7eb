/*
 * Compose content for a ProfileSettingsFragment, invoked as a Function2 of a Composer and an int
 * of change flags and always returning Unit. Variant 0 wraps a new instance of variant 1 in
 * ComposeHelpers.ThemedContent. Variant 1 collects the view model's screenState with lifecycle
 * awareness and, when a screen is present, draws it with a remembered handler that forwards
 * actions to TerminationSettingsViewModel.onAction.
 */
package app.dialog.deletion;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import adapter.CompositionAdapter;
import app.biometric.TerminationSettingsViewModel;
import app.lazy.LazyValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.order.ComposeHelpers;
import app.reflect.ActionHandler;
import androidx.compose.runtime.Composer;
import ui.topbar.TopBarContentScreen;

import com.miralio.main.impl.presentation.main.view.ProfileSettingsFragment;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifier.ModifierCompanion;

public final class ProfileSettingsContent implements Function2 {

    // Variant 0 renders variant 1 inside the themed container.
    public final int variant;
    /**
     * Source of the lazily resolved view model read by the content variant.
     */
    public final ProfileSettingsFragment fragment;

    /**
     * Any variant other than 0 takes the content branch.
     */
    public ProfileSettingsContent(ProfileSettingsFragment profileSettingsFragment, int i) {
        this.variant = i;
        this.fragment = profileSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                flags = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // When the low two flag bits equal 2 the composer may skip this group and keep its
                // previous output; otherwise the themed wrapper is emitted.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The inner instance shares this fragment, so the content variant reads the
                    // same view model as this wrapper.
                    ComposeHelpers.ThemedContent(false, ComposableLambdaKt.rememberComposableLambda(1926615525, true, new ProfileSettingsContent(this.fragment, 1), composerImpl, 54), composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The view model is resolved only when getValue is called inside the branch, not
                // when the content object is built.
                LazyValue lazyValue = this.fragment.viewModel;
                Composer composer2 = (Composer) obj;
                flags = ((Integer) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Collection follows the fragment's lifecycle through the default owner, so a
                    // stopped lifecycle stops updates; a null value means no screen state yet.
                    TopBarContentScreen screen = (TopBarContentScreen) FlowExtKt.collectAsStateWithLifecycle(((TerminationSettingsViewModel) lazyValue.getValue()).screenState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl2, 0, 7).getValue();
                    // Each branch opens its own replace group, so the single endReplaceGroup below
                    // always closes exactly one group.
                    if (screen != null) {
                        composerImpl2.startReplaceGroup(346618122);
                        TerminationSettingsViewModel terminationSettingsViewModel = (TerminationSettingsViewModel) lazyValue.getValue();
                        boolean changed = composerImpl2.changed(terminationSettingsViewModel);
                        Object remembered = composerImpl2.rememberedValue();
                        // The handler is rebuilt only when the view model instance changes or the
                        // slot is still empty; otherwise the cached adapter is reused, so
                        // screen.Content keeps a stable callback across recompositions.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            CompositionAdapter compositionAdapter = new CompositionAdapter(1, terminationSettingsViewModel, TerminationSettingsViewModel.class, "onAction", "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 11);
                            composerImpl2.updateRememberedValue(compositionAdapter);
                            remembered = compositionAdapter;
                        }
                        // The remembered value is always the CompositionAdapter stored above, cast
                        // through ActionHandler to the Function1 that Content takes.
                        screen.Content(48, composerImpl2, (Function1) ((ActionHandler) remembered), ModifierCompanion.INSTANCE);
                    } else {
                        // With no screen nothing is drawn, but the empty group keeps the
                        // composition structure matched with the other branch.
                        composerImpl2.startReplaceGroup(-2139740105);
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
