/*
 * On resume, stores the result, sets bit 31 of label, and calls owner.findInstrumentBySymbol with
 * a null symbol and this frame, returning whatever that call returns.
 */
package app.coroutine3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation frame for {@link CachedSymbolProvider#findInstrumentBySymbol}.
 */
public final class FeedParseState extends ContinuationImpl {

    public final CachedSymbolProvider owner;
    public Object result;
    public int label;
    /**
     * Nothing in this class assigns symbol, so it stays null unless set from outside.
     */
    public String symbol;

    public FeedParseState(CachedSymbolProvider owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.findInstrumentBySymbol(null, this);
    }
}
