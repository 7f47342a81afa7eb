/*
 * Resumption frame for TaggedHolder.averageSpread. invokeSuspend saves the resumed value, flags
 * the state and calls averageSpread again with null and itself. The config and key fields are
 * slots the owner can keep across suspension.
 */
package app.chart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.common.TaggedHolder;
import app.di8.TerminalComponent;

public final class ResumeSw extends ContinuationImpl {
    public TerminalComponent config;
    public String key;

    public Object result;
    public int state;
    public final TaggedHolder owner;

    public ResumeSw(TaggedHolder holder, Continuation continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.averageSpread(null, this);
    }
}
