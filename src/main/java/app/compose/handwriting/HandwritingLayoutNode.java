/*
 * Forwards measuring and resetting to one BaseTask2 that the constructor creates and registers,
 * and records from a FormState whether handwriting is active. Attaching and detaching both reset
 * that delegate, while shouldReset answers false and onReset does nothing. getVisibleRect converts
 * four inset values with the node's current density and packs them into one long.
 */
package app.compose.handwriting;

import dispatch.CloseContinuation;

import input.BaseTask2;
import input.CheckResult;

import kotlin.jvm.functions.Function0;

import node.Account2;
import node.ArcRelativeSegment;
import node.BenefitStatus;
import node.Bounds;
import node.KeyCheckException;
import node.SnapshotReader;

import state.AccountSender;
import state.FormState;
import state.ResettableNode;

import units.Density;

public final class HandwritingLayoutNode extends BenefitStatus implements KeyCheckException, ResettableNode, AccountSender {
    public boolean isHandwritingActive;
    public Function0 contentProvider;
    public final BaseTask2 delegate;

    public HandwritingLayoutNode(Function0 contentProvider) {
        this.contentProvider = contentProvider;
        // The handler receives this node, which lets the delegate call back into it; the task is
        // registered through addDelegate before it is kept in the field.
        CloseContinuation handler = new CloseContinuation(7, this);
        input.CloseContinuation continuation = CheckResult.initial;
        BaseTask2 task = new BaseTask2(null, null, handler);
        addDelegate(task);
        this.delegate = task;
    }

    @Override
    public final void resetDelegate() {
        BaseTask2 delegate = this.delegate;
        delegate.resetDelegate();
    }

    @Override
    public final boolean shouldReset() {
        return false;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final long getVisibleRect() {
        // Converts the expansion insets to pixels and packs them into a single long
        ArcRelativeSegment area = androidx.compose.foundation.text.handwriting.a_2.a;
        // Density is read from the node on each call, so the packed result follows the density in
        // effect at that moment.
        Density density = SnapshotReader.nodeOf(this).density;
        int defaultValue = Account2.defaultValue;
        float left = density.toPx(area.left);
        float top = density.toPx(area.top);
        float right = density.toPx(area.right);
        float bottom = density.toPx(area.bottom);
        // Bounds.pack receives the pixel values in left, top, right, bottom order.
        return Bounds.pack(left, top, right, bottom);
    }

    @Override
    public final void resetOnDetach() {
        resetDelegate();
    }

    @Override
    public final void measureDelegate(input.CloseContinuation measurable, input.NewAlertContext measurableCard, long constraints) {
        BaseTask2 delegate = this.delegate;
        delegate.measureDelegate(measurable, measurableCard, constraints);
    }

    @Override
    public final void resetOnAttach() {
        resetDelegate();
    }

    @Override
    public final void updateHandwritingActive(FormState state) {
        // Overwritten with state.isActive() on each call; no other method in the class changes it.
        this.isHandwritingActive = state.isActive();
    }
}
