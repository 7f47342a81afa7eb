/*
 * Resume state for CardStateMapper.buildState: when resumed it stores the result, sets the sign
 * bit of flags and re-enters buildState with a null first argument and itself. The seven typed
 * fields give the re-entered method slots for screen states it still needs after a suspension.
 */
package app.messaging.sync;

import app.campaigns.model.AllocationScreenState;
import app.campaigns.model.CampaignsScreenState;
import app.campaigns.model.NewAlertContext;
import app.campaigns.model.ScreenState;
import app.campaigns.model.TransferScreenState;
import app.campaigns.model.UpcomingScreenState;
import app.exd.state.ContentExdState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import cards.CardStateMapper;

public final class PipelineContinuation extends ContinuationImpl {
    public final CardStateMapper pipeline;
    /**
     * Not touched here; unlike flags, it gets no resume marker.
     */
    public int stateBits;
    public Object result;
    public int flags;

    // Values kept across suspension points
    public ContentExdState query;
    /**
     * Field names do not follow their types (writer, for example, is a NewAlertContext), so go by
     * the type.
     */
    public TransferScreenState filter;
    public AllocationScreenState input;
    public NewAlertContext writer;
    public UpcomingScreenState reader;
    public CampaignsScreenState sorter;
    public ScreenState mapper;

    public PipelineContinuation(CardStateMapper pipeline, Continuation continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return pipeline.buildState(null, this);
    }
}
