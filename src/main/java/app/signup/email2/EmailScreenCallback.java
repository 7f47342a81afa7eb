/*
 * Compose content for EmailFragment, one class serving two lambdas picked by index. Index 0 is the
 * outer layer: it wraps a new index-1 instance over the same fragment and hands it to
 * AmplifyItem.ProvideComposeDependencies. Any other index is the screen body: it reads the current
 * UiState from SignUpEmailViewModel's uiState flow and renders uiState.Content with a remembered
 * reference to the view model's onAction. Both paths skip their group when the composer allows it.
 */
package app.signup.email2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.compose.AmplifyItem;
import app.reference.BoundFunctionReference;
import app.signup.email.SignUpEmailViewModel;
import app.uistate.UiState;

import com.miralio.features.auth.signup.impl.presentation.email.views.EmailFragment;

import androidx.compose.runtime.Composer;

import app.async.m2_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.mapping2.g_2;

import app.lazy.m_2;

public final class EmailScreenCallback implements Function2 {
    public final int index;
    public final EmailFragment emailFragment;

    public EmailScreenCallback(EmailFragment fragment, int index) {
        this.index = index;
        this.emailFragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 0 and 1 of changed decide skipping: changed 2 gives shouldCompose false, 3
                // gives true with forced 1, and 0 gives true with forced 0.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                // Composes the content only when the composer asks for it, otherwise skips the group
                if (composerImpl.shouldExecute(shouldCompose, forced)) {
                    // The nested lambda is a fresh index-1 callback on the same fragment, so the
                    // screen body is the content passed to ProvideComposeDependencies.
                    AmplifyItem.ProvideComposeDependencies(false,
                            g_2.d(1758424315, new EmailScreenCallback(this.emailFragment, 1), composerImpl),
                            composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                m_2 emailViewModelInternal = this.emailFragment.emailViewModel;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, forced)) {
                    // Recomposition follows new uiState values, since collectAsStateWithLifecycle
                    // turns the flow into Compose State.
                    UiState uiState = (UiState) FlowExtKt.collectAsStateWithLifecycle(
                            (m2_2) ((SignUpEmailViewModel) emailViewModelInternal.getValue()).uiState,
                            (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null,
                            (Composer) composerImpl, 0, 7).getValue();
                    SignUpEmailViewModel emailViewModel = (SignUpEmailViewModel) emailViewModelInternal.getValue();
                    // changedInstance and rememberedValue read consecutive composer slots, so
                    // their order here must stay the same from one composition to the next.
                    boolean viewModelChanged = composerImpl.changedInstance(emailViewModel);
                    // On the first composition of this slot rememberedValue returns
                    // Composer.Companion.getEmpty(), which forces the reference to be created.
                    Object action = composerImpl.rememberedValue();
                    // Keeps the remembered onAction reference until the view model changes
                    if (viewModelChanged || action == Composer.Companion.getEmpty()) {
                        BoundFunctionReference reference = new BoundFunctionReference(1, emailViewModel,
                                SignUpEmailViewModel.class, "onAction",
                                "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V", 0, 10);
                        composerImpl.updateRememberedValue(reference);
                        action = reference;
                    }
                    // User actions from the content reach SignUpEmailViewModel.onAction through
                    // the remembered reference.
                    uiState.Content(48, composerImpl, (Function1) action, t1.o_2.d);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
