/*
 * Suspension state for RecaptchaTokenSource.fetchToken: invokeSuspend keeps the resumed value in
 * result, sets the sign bit of state, and calls fetchToken again on the stored fetcher, with null
 * as its first argument.
 */
package app.di4;

import app.tokens.TokenRequest;

public final class FetchContinuation extends suspension.Continuation {
    public final RecaptchaTokenSource fetcher;
    public TokenRequest request;
    public Object result;
    public int state;

    public FetchContinuation(RecaptchaTokenSource fetcher, suspension.Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.fetcher.fetchToken(null, this);
    }
}
