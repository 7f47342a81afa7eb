/*
 * Continuation for HeaderMenuViewModel.buildMenuItems: resuming stores the value in result and
 * re-enters buildMenuItems with this object, null for the two reference arguments and false for
 * both flags. The config, flag and session fields therefore carry what the call needs across the
 * suspension.
 */
package app.buffers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.miralio.terminal.connection.model.Instrument;

import ui.header.state.HeaderButtonsState;

public final class TradingStateContinuation extends ContinuationImpl {
    public HeaderButtonsState config;
    public boolean flag;
    public Object result;
    public int label;
    public final HeaderMenuViewModel owner;
    public Instrument session;

    public TradingStateContinuation(HeaderMenuViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return HeaderMenuViewModel.buildMenuItems(this.owner, null, null, false, false, this);
    }
}
