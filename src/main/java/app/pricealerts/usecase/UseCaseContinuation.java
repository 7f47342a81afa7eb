/*
 * Lets LanguageRemoteDataSource.fetchLanguages resume after suspending. invokeSuspend stores the
 * delivered result, flags label and calls fetchLanguages again with this object as its only
 * argument.
 */
package app.pricealerts.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UseCaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LanguageRemoteDataSource owner;

    public UseCaseContinuation(LanguageRemoteDataSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.fetchLanguages(this);
    }
}
