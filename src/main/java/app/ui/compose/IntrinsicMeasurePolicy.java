/*
 * A measure policy over four lists of measurables. Intrinsic queries are handed to UiHelpers,
 * while d measures the lists and passes every placeable, the constraint bounds and the largest e
 * value of the first list to an AccountComponent for placement. The second list is measured with
 * the maximum height reduced by that largest value, so it must be measured after the first. The
 * other lists receive the loosened constraints.
 */
package app.ui.compose;

import app.coroutines6.UiHelpers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class IntrinsicMeasurePolicy implements q2.y0_2 {
    public final BottomSheetState $measurePolicyOwner;
    public final Function0 $lazyBlock;

    public IntrinsicMeasurePolicy(BottomSheetState bottomSheetState, Function0 lazyBlock) {
        this.$measurePolicyOwner = bottomSheetState;
        this.$lazyBlock = lazyBlock;
    }

    @Override
    public final int a(q2.u_2 intrinsicScope, ArrayList measurables, int dimension) {
        // Intrinsic sizes come from the UiHelpers grid-list helpers, which are given this policy.
        return UiHelpers.maxWidthGridLists(this, intrinsicScope, measurables, dimension);
    }

    @Override
    public final int b(q2.u_2 intrinsicScope, ArrayList measurables, int dimension) {
        return UiHelpers.minHeightGridLists(this, intrinsicScope, measurables, dimension);
    }

    @Override
    public final int c(q2.u_2 intrinsicScope, ArrayList measurables, int dimension) {
        return UiHelpers.minWidthGridLists(this, intrinsicScope, measurables, dimension);
    }

    @Override
    public final q2.t0_2 d(q2.u0_2 measureScope, ArrayList measurables, long constraints) {
        Integer tallest;
        // Requires at least four lists at indexes 0 to 3; fewer throws IndexOutOfBoundsException.
        List firstList = (List) measurables.get(0);
        List secondList = (List) measurables.get(1);
        List thirdList = (List) measurables.get(2);
        List fourthList = (List) measurables.get(3);
        int maxWidth = p3.a_2.i(constraints);
        int maxHeight = p3.a_2.h(constraints);
        // A copy of the incoming constraints, built by p3.a_2.b with 0, 0, 0, 0 and 10. The third,
        // first and fourth lists are measured with this copy.
        long looseConstraints = p3.a_2.b(constraints, 0, 0, 0, 0, 10);
        ArrayList thirdPlaceables = new ArrayList(thirdList.size());
        int thirdSize = ((Collection) thirdList).size();
        int i = 0;
        for (int index = 0; index < thirdSize; index++) {
            thirdPlaceables.add(((q2.r0_2) thirdList.get(index)).x(looseConstraints));
        }
        ArrayList firstPlaceables = new ArrayList(firstList.size());
        int firstSize = ((Collection) firstList).size();
        for (int index = 0; index < firstSize; index++) {
            firstPlaceables.add(((q2.r0_2) firstList.get(index)).x(looseConstraints));
        }
        // Finds the largest e by Comparable order, starting from the first placeable. An empty
        // first list leaves tallest null, which becomes 0 below.
        if (firstPlaceables.isEmpty()) {
            tallest = null;
        } else {
            tallest = ((q2.h1_2) firstPlaceables.get(0)).e;
            int lastIndex = CollectionsKt.getLastIndex(firstPlaceables);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((q2.h1_2) firstPlaceables.get(index)).e;
                    if (((Comparable) candidate).compareTo((Object) tallest) > 0) {
                        tallest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        int tallestHeight = tallest != null ? tallest.intValue() : 0;
        // Passes maxHeight minus tallestHeight: with maxHeight 800 and tallest 120, the second
        // list gets 680.
        long remainingConstraints = p3.a_2.b(looseConstraints, 0, 0, 0, maxHeight - tallestHeight, 7);
        ArrayList secondPlaceables = new ArrayList(secondList.size());
        int secondSize = ((Collection) secondList).size();
        for (int index = 0; index < secondSize; index++) {
            secondPlaceables.add(((q2.r0_2) secondList.get(index)).x(remainingConstraints));
        }
        ArrayList fourthPlaceables = new ArrayList(fourthList.size());
        int fourthSize = ((Collection) fourthList).size();
        // Uses the counter i, which was declared at 0 earlier and not advanced by the previous
        // loops.
        while (i < fourthSize) {
            fourthPlaceables.add(((q2.r0_2) fourthList.get(i)).x(looseConstraints));
            i++;
        }
        // The layout size is the constraints' maximum width and height. Placement is done by
        // AccountComponent, together with the owner state and the lazy block.
        return UiHelpers.lazyItemsSimple(measureScope, maxWidth, maxHeight, new AccountComponent(thirdPlaceables, maxWidth, fourthPlaceables, this.$measurePolicyOwner, this.$lazyBlock, maxHeight, secondPlaceables, firstPlaceables, tallestHeight));
    }

    @Override
    public final int e(q2.u_2 intrinsicScope, ArrayList measurables, int dimension) {
        return UiHelpers.maxHeightGridLists(this, intrinsicScope, measurables, dimension);
    }
}
