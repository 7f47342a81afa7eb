package app.account.factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.miralio.premier.api.domain.models.PremierProgress;
import com.miralio.premier.impl.domain.usecase.callback.get.GetCallbackUseCaseImpl;

/**
 * Keeps account for owner.execute while that call is suspended.
 */
public final class AccountContinuation extends ContinuationImpl {
    public PremierProgress account;
    public Object result;
    public int flags;
    public final GetCallbackUseCaseImpl owner;

    public AccountContinuation(final GetCallbackUseCaseImpl owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        // The null is a placeholder; with the flag set, the saved account is used instead.
        return this.owner.execute(null, this);
    }
}
