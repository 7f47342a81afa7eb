/*
 * Keeps resume state for ChangeAlnoTroViewModel.confirmPassword; on resume it stores the value,
 * sets bit 31 of label and calls confirmPassword with the owner and this object.
 */
package misc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmPasswordContinuation extends ContinuationImpl {
    public final ChangeAlnoTroViewModel owner;
    public Object result;
    public int label;

    public ConfirmPasswordContinuation(ChangeAlnoTroViewModel changeAlnoTroViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = changeAlnoTroViewModel;
    }

    // Kotlin coroutine state machine glue
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChangeAlnoTroViewModel.confirmPassword(this.owner, this);
    }
}
