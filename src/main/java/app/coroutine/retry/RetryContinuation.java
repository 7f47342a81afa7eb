package app.coroutine.retry;

import az1.c_2;

/**
 * Continuation whose resume re-enters ConfigBuilder.build with itself, after saving the delivered
 * result.
 */
public final class RetryContinuation extends c_2 {
    public int label;

    public Object result;

    public final ConfigBuilder config;

    public RetryContinuation(ConfigBuilder config, c_2 continuation) {
        super(continuation);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31 of label; the lower 31 bits keep their value across the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.config.build(null, this);
    }
}
