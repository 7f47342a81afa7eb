/*
 * Composable body for the transfer success screen, built as two nested functions of one class.
 * Mode 0 wraps a mode 1 instance, passed through g_2.d, in ComposeHelpers.ThemedContent. Mode 1
 * remembers a TransferSuccessCallback for the fragment and hands it to
 * TransferUiKt.transferSuccessContent. Both modes call skipToGroupEnd instead when the flags mark
 * the call as skippable and the composer lets it skip.
 */
package exd.transfersuccess;

import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.mapping2.g_2;

import app.codec.TransferUiKt;

import theme.ComposeHelpers;

public final class TransferSuccessContent implements Function2 {
    public final int mode;
    public final ExdTransferSuccessFragment fragment;

    public TransferSuccessContent(ExdTransferSuccessFragment exdTransferSuccessFragment, int i) {
        this.mode = i;
        this.fragment = exdTransferSuccessFragment;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int mode = this.mode;
        Composer composerInstance = (Composer) composer;
        int changedFlags = (Integer) i;
        switch (mode) {
            case 0:
                {
                    // With flags 2, the low two bits equal 2, so shouldRun is false and the
                    // composer may skip. Flags 0 or 3 give a shouldRun of true.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceBit = changedFlags & 1;
                    Composer composerImpl = (Composer) composerInstance;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        ComposeHelpers.ThemedContent(false, g_2.d(-760190302, new TransferSuccessContent(this.fragment, 1), composerImpl), composerImpl, 48, 1);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceBit = changedFlags & 1;
                    Composer composerImpl = (Composer) composerInstance;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        ExdTransferSuccessFragment transferFragment = this.fragment;
                        // changedInstance and rememberedValue each read the next composer slot, so
                        // they must stay in this order on every composition.
                        boolean fragmentChanged = composerImpl.changedInstance(transferFragment);
                        Object remembered = composerImpl.rememberedValue();
                        // Recreate the callback only when the fragment changed or nothing was remembered yet
                        if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new TransferSuccessCallback(transferFragment, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // Passing the remembered instance keeps the same callback object across
                        // recompositions until the fragment changes.
                        TransferUiKt.transferSuccessContent((Function0) remembered, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
