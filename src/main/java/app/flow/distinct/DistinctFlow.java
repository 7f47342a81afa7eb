/*
 * A FlowOperator subclass with no members of its own: its constructor hands all six arguments
 * unchanged to FlowOperator, so all behavior comes from that base class.
 */
package app.flow.distinct;

import app.dispatch2.FlowOperator;
import app.flowbuffer.BufferPolicy;
import app.flowcore.FlowContext;
import app.flowcore.FlowState;
import app.flowcore.OperatorOptions;
import app.flowcore.SourceElement;

public final class DistinctFlow extends FlowOperator {
    public DistinctFlow(FlowContext context, FlowState stateHolder, BufferPolicy policy, boolean dispatch, OperatorOptions options, SourceElement state) {
        super(context, stateHolder, policy, dispatch, options, state);
    }
}
