/*
 * Continuation for ConfigHolder.selectVolumeMode. invokeSuspend records the resumed value, sets
 * the sign bit of signState and re-enters selectVolumeMode with null arguments and this object.
 */
package app.order;

import com.miralio.terminal.connection.model.Instrument;
import app.ui.order.ConfigHolder;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * account and scope are public slots for the owner's use. This class itself writes only result
     * and signState.
     */
    public Instrument account;
    public final ConfigHolder owner;
    public Object result;
    public int signState;
    public g22.b0_2 scope;

    public LoadContinuation(ConfigHolder holder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets bit 31 without clearing the other bits.
        this.signState |= Integer.MIN_VALUE;

        return this.owner.selectVolumeMode(null, null, null, this);
    }

}
