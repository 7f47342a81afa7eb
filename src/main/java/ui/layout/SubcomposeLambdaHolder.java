/*
 * Passes a two-argument function straight to the FlowRenderer base.
 */
package ui.layout;

import kotlin.jvm.functions.Function2;

public final class SubcomposeLambdaHolder extends FlowRenderer {
    public SubcomposeLambdaHolder(Function2 function) {
        super(function);
    }
}
