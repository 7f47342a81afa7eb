/*
 * Keeps the state of a suspended loadPeriod call on HmrPeriodHelper. L$0 to L$3 carry two
 * SymbolPeriodAttrs, a Labeled and an ItemUiState across the pause. J$0 holds a long, I$0, I$1 and
 * Z$0 hold two ints and a boolean, r holds the resume value and label holds the step.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.dialog.action.SymbolPeriodAttrs;

import app.hmr.ItemUiState;

import app.presentation.hmr.HmrPeriodHelper;

import app.theme5.Labeled;

public final class StepNContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public int label;
    public final HmrPeriodHelper this$0;
    public long J$0;
    public SymbolPeriodAttrs L$0;
    public SymbolPeriodAttrs L$1;
    public Labeled L$2;
    public ItemUiState L$3;
    public Object r;

    public StepNContinuation(HmrPeriodHelper helper, Continuation completion) {
        super(completion);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.r = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null and false as placeholders, with this object as the continuation.
        return this.this$0.loadPeriod(null, false, this);
    }
}
