/*
 * Continuation for ChangePasscodeViewModelDelegate.submitPasscode. It keeps the resume value, the
 * label and two saved locals between suspensions. When resumed, it calls submitPasscode again with
 * a null second argument.
 */
package passcode2;

import continuation.ContinuationImpl;

public final class ClickContinuation extends ContinuationImpl {
    public AuthInput step;
    public AuthProgress action;
    public Object result;
    public int label;
    public final ChangePasscodeViewModelDelegate owner;

    public ClickContinuation(ChangePasscodeViewModelDelegate config, ContinuationImpl continuation) {
        super(continuation);
        this.owner = config;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object submitPasscode = ChangePasscodeViewModelDelegate.submitPasscode(this.owner, null, this);
        return submitPasscode;
    }
}
