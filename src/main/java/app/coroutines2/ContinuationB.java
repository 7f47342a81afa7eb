/*
 * Continuation frame for ResourceHolder.checkStoryVisibility; resuming stores the result, flags
 * label with its sign bit and calls checkStoryVisibility again with this frame.
 */
package app.coroutines2;

import java.util.Date;

import app.database.adapters.ResourceHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    public Date date;
    public final ResourceHolder repository;
    public Object result;
    public int label;

    public ContinuationB(ResourceHolder resourceHolder, ContinuationImpl continuation) {
        this.repository = resourceHolder;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkStoryVisibility(this);
    }
}
