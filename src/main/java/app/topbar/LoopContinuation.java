package app.topbar;

import az1.c_2;

public final class LoopContinuation extends c_2 {

    public Object result;
    public int label;
    public final ScrollConnection outer;
    public long timestamp;
    public ScrollConnection owner;

    public LoopContinuation(ScrollConnection scrollConnection, c_2 continuation) {
        super(continuation);
        this.outer = scrollConnection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes onPostFling with zero arguments and this object, after setting the sign bit of
        // label without clearing its lower bits.
        return this.outer.onPostFling(0L, 0L, this);
    }
}
