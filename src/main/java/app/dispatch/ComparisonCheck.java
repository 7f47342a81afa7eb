/*
 * A no-argument function whose id picks one of two integer comparisons on a DrawerState. Id 0
 * returns whether currentValue is below maxValue, and any other id returns whether currentValue is
 * above zero. Both values are read again on every invoke.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class ComparisonCheck implements Function0 {
    public final int id;
    public final DrawerState state;

    public ComparisonCheck(DrawerState drawerState, int n) {
        this.id = n;
        this.state = drawerState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                DrawerState drawerState = this.state;
                return drawerState.currentValue.getIntValue() < drawerState.maxValue.getIntValue();
            }
            default:
                return this.state.currentValue.getIntValue() > 0;
        }
    }
}
