/*
 * Resumes AccountPasswordValidator.processEntries: the received value goes into TIME_MASK,
 * BuilderContext gets its sign bit set, and processEntries is called with this object.
 * LaunchInfoStackValidator and iterator are not written in this class.
 */
package pipeline;

import java.util.Iterator;

import app.core2.AccountPasswordValidator;

public final class SetContinuation extends az1.c_2 {
    public int BuilderContext;
    public AccountPasswordValidator LaunchInfoStackValidator;
    public Object TIME_MASK;
    public final AccountPasswordValidator ValueContinuation;
    public Iterator iterator;

    public SetContinuation(AccountPasswordValidator accountPasswordValidator, az1.c_2 continuation) {
        super(continuation);
        this.ValueContinuation = accountPasswordValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.TIME_MASK = obj;
        this.BuilderContext |= Integer.MIN_VALUE;
        return this.ValueContinuation.processEntries(this);
    }
}
