/*
 * Continuation for PremierProgressRepository.fetchProgress that stores the resumed result and
 * sends control back into that method.
 */
package app.premier.progress;

import continuation.Continuation;

public final class FactoryContinuation extends Continuation {
    public int label;
    public Object result;

    public final PremierProgressRepository factory;

    public FactoryContinuation(PremierProgressRepository premierProgressRepository, Continuation continuation) {
        super(continuation);
        this.factory = premierProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, and the lower bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.factory.fetchProgress(this);
    }
}
