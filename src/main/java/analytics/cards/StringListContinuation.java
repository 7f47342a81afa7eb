/*
 * Keeps resume state for SymbolSearchViewModel.buildSearchResult; when resumed, it re-enters that
 * method with two null arguments and this object.
 */
package analytics.cards;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringListContinuation extends ContinuationImpl {
    public final SymbolSearchViewModel owner;
    public Object result;
    public int label;
    /**
     * Holds a list across the suspension so it can be read again after buildSearchResult resumes.
     */
    public List entries;
    /**
     * Holds a string across the same suspension.
     */
    public String key;

    public StringListContinuation(SymbolSearchViewModel symbolSearchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = symbolSearchViewModel;
    }

    // Kotlin coroutine state machine glue
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SymbolSearchViewModel.buildSearchResult(this.owner, null, null, this);
    }
}
