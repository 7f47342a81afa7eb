/*
 * Back-press callback that runs whatever Function0 the held state contains at press time, so the
 * action can change without re-registering.
 */
package disposables;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class BackCallback extends OnBackPressedCallback {
    public final MutableState onBackState;

    /**
     * z is the initial enabled flag handed to OnBackPressedCallback.
     */
    public BackCallback(boolean z, MutableState mutableState) {
        super(z);
        this.onBackState = mutableState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.onBackState.getValue()).invoke();
    }
}
