/*
 * Holds the suspended state of HistoryProvider.readChunk. Its fields keep the offset, position,
 * length, eof flag and buffer string across each suspension.
 */
package app.candles;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryReadChunkContinuation extends ContinuationImpl {

    public final HistoryProvider reader;

    public int offset;

    public int label;

    public long position;

    public long length;

    public boolean eof;

    public String buffer;

    public Object result;

    public HistoryReadChunkContinuation(HistoryProvider reader, Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Placeholder null, zero and false arguments are passed; the flagged label marks this as a
        // resume.
        return reader.readChunk(null, 0, false, 0L, 0L, this);
    }
}
