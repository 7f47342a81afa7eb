/*
 * Suspension frame for QueryRepository.query, with slots for an IdentityCache and a source
 * repository. On resume it stores the value, flags the label's top bit and calls query again with
 * null first.
 */
package app.store.flow;

import app.identity.IdentityCache;

import continuation.ContinuationFrame;

public final class QueryContinuation extends ContinuationFrame {

    public int label;

    public IdentityCache cache;

   public QueryRepository source;

    public Object result;

    public final QueryRepository owner;

    public QueryContinuation(QueryRepository owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.query(null, this);
    }
}
