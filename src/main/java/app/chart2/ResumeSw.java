package app.chart2;

import app.common.TaggedHolder;
import app.di8.TerminalComponent;

/**
 * Suspension record for TaggedHolder.averageSpread. It saves the component and key across the
 * pause.
 */
public final class ResumeSw extends az1.c_2 {
    public TerminalComponent config;
    public String key;

    public Object result;
    public int state;
    public final TaggedHolder owner;

    public ResumeSw(TaggedHolder holder, az1.c_2 continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        // The argument is null, and averageSpread receives this record back.
        return this.owner.averageSpread(null, this);
    }
}
