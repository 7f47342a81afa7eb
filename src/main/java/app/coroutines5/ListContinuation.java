package app.coroutines5;

import java.util.List;

/**
 * Suspension frame for NewsViewModel.hasAnyInstrument. savedList keeps the list across the
 * suspension.
 */
public final class ListContinuation extends az1.c_2 {
    public List savedList;
    public final NewsViewModel owner;
    public int label;
    public Object result;

    public ListContinuation(NewsViewModel newsviewmodel, az1.c_2 continuation) {
        super(continuation);
        this.owner = newsviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption with this frame.
        this.label |= 0x80000000;
        return NewsViewModel.hasAnyInstrument(this.owner, null, this);
    }
}
