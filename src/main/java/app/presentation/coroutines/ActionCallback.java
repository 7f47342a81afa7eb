/*
 * Adapts a Function0 to another Function0 whose result depends on an int kind: most kinds run the
 * action and answer Unit, kinds 2 and 3 answer true, kind 4 bounds a float result, and anything
 * beyond 13 returns the action's result as an Integer.
 */
package app.presentation.coroutines;

import com.miralio.features.performance.impl.presentation.summary.views.widgets.PerformanceSummaryErrorLayout;
import com.miralio.premier.impl.presentation.root.view.PremierDetailsRootView;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTierView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int currentKind = kind;
        Function0 function = action;
        // Every case except 13 calls action without a null check, so a null action there throws
        // NullPointerException.
        switch (currentKind) {
            case 0: {
                int defaultValue = PremierDetailsRootView.defaultValue;
                function.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                function.invoke();
                return Unit.INSTANCE;
            case 2:
                function.invoke();
                // Kinds 2 and 3 discard the action's result and always report true.
                return Boolean.TRUE;
            case 3:
                function.invoke();
                return Boolean.TRUE;
            case 4:
                // Clamps the supplied fraction to [0, 1]
                float fraction = ((Number) function.invoke()).floatValue();
                // For example 1.4 gives 1.0 and -0.2 gives 0.0; a NaN fails both comparisons and
                // comes back unchanged.
                return (fraction < 0.0f ? 0.0f : (fraction > 1.0f ? 1.0f : fraction));
            case 5: {
                int defaultIndex = NextQuarterTierView.DEFAULT_INDEX;
                function.invoke();
                return Unit.INSTANCE;
            }
            case 6:
                function.invoke();
                return Unit.INSTANCE;
            case 7: {
                int styleAttr = PerformanceSummaryErrorLayout.DEFAULT_STYLE_ATTR;
                function.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                int styleAttr = PerformanceSummaryErrorLayout.DEFAULT_STYLE_ATTR;
                function.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                int styleAttr = PerformanceSummaryErrorLayout.DEFAULT_STYLE_ATTR;
                function.invoke();
                return Unit.INSTANCE;
            }
            case 10:
                function.invoke();
                return Unit.INSTANCE;
            case 11:
                function.invoke();
                return Unit.INSTANCE;
            case 12:
                function.invoke();
                return Unit.INSTANCE;
            case 13:
                // Kind 13 alone tolerates a null action and then simply returns Unit.
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
        }
        // Reached for any kind outside 0 to 13, such as -1 or 14; the action must return a Number,
        // else the cast throws ClassCastException, and a value like 2.9 truncates to 2.
        return Integer.valueOf(((Number) function.invoke()).intValue());
    }
}
