/*
 * Resumes the candle-range sync for the DAO it holds. invokeSuspend stores the value it is resumed
 * with, sets the sign bit of label, and calls SyncUtils.syncCandleRanges with itself as the
 * continuation.
 */
package account.query;

import coroutines.ContinuationBase;

import app.entity.CandleRangeEntity;

import java.util.Iterator;

import suspension.ResultCallback;

public final class CandleRangeContinuation extends ContinuationBase {
    public Object result;
    public CandleRangeEntity range;
    public CandleDaoImpl owner;
    public CandleRangeEntity candleRangeEntity;
    public int label;
    public long n;
    public Iterator it;
    public int index;
    /**
     * The DAO is passed back into syncCandleRanges on every resume.
     */
    public final CandleDaoImpl dao;

    public CandleRangeContinuation(CandleDaoImpl dao, ResultCallback continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the state machine as resumed through this continuation.
        label |= Integer.MIN_VALUE;
        return SyncUtils.syncCandleRanges(dao, null, this);
    }
}
