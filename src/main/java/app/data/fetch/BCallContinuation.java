/*
 * Saved state for a suspended emitCaptchaToken call on its CaptchaTokenHandler, holding key,
 * repository and token across suspension; resumption stores the result and calls the method again
 * with this object.
 */
package app.data.fetch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.token.TokenRepository;

public final class BCallContinuation extends ContinuationImpl {
    public String key;
    public TokenRepository repository;
    public String token;

    public Object result;
    public int label;
    public final CaptchaTokenHandler owner;

    public BCallContinuation(CaptchaTokenHandler captchaTokenHandler, Continuation continuation) {
        super(continuation);
        this.owner = captchaTokenHandler;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption.
        this.label |= Integer.MIN_VALUE;

        return owner.emitCaptchaToken(null, null, null, this);
    }
}
