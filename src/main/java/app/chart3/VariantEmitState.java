package app.chart3;

public final class VariantEmitState extends az1.c_2 {
    public final LevelOrderCollector owner;
    public Object result;
    public int label;

    public VariantEmitState(LevelOrderCollector levelOrderCollector, yy1.c_2 continuation) {
        super(continuation);
        this.owner = levelOrderCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resumption, and the lower bits still select the step inside emit.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
