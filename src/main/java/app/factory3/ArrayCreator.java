/*
 * Supplies a new array with one slot per flow in owner, with the element class chosen by type.
 * FlowArrayCollector passes instances as the array factory. Each invoke allocates a fresh array
 * whose slots start as null.
 */
package app.factory3;

import app.closeposition.state.OrderProfitModel;
import app.theme5.Labeled;
import app.ui.formula.FormulaEntry;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ArrayCreator implements Function0 {
    public final int type;
    public final Flow[] owner;

    public ArrayCreator(Flow[] flowArr, int i) {
        this.type = i;
        this.owner = flowArr;
    }

    @Override
    public final Object invoke() {
        // type picks only the element class, and the length is always owner.length. For example,
        // with three flows, type 6 gives a Double[3] of nulls and type 12 gives a Labeled[3].
        // Cases 2 to 5, 10 and 11 yield Object[], and any value above 14 falls through to the
        // default Double[].
        switch (this.type) {
            case 0:
                return new Boolean[this.owner.length];
            case 1:
                return new FormulaEntry[this.owner.length];
            case 2:
                return new Object[this.owner.length];
            case 3:
                return new Object[this.owner.length];
            case 4:
                return new Object[this.owner.length];
            case 5:
                return new Object[this.owner.length];
            case 6:
                return new Double[this.owner.length];
            case 7:
                return new Double[this.owner.length];
            case 8:
                return new Double[this.owner.length];
            case 9:
                return new Double[this.owner.length];
            case 10:
                return new Object[this.owner.length];
            case 11:
                return new Object[this.owner.length];
            case 12:
                return new Labeled[this.owner.length];
            case 13:
                return new OrderProfitModel[this.owner.length];
            case 14:
                return new Double[this.owner.length];
            default:
                return new Double[this.owner.length];
        }
    }
}
