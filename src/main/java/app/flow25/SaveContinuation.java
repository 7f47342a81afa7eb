package app.flow25;

import app.di8.MultiTypeHolder;
import az1.c_2;

public final class SaveContinuation extends c_2 {

    public Object result;
    public int label;
    public final MultiTypeHolder outer;

    public SaveContinuation(MultiTypeHolder outer, c_2 completion) {
        this.outer = outer;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks label while its lower bits survive; save then receives this object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.save(this);
    }
}
