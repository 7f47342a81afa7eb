/*
 * Holds three Compose snapshot floats: a limit in fromValue, a current value and toValue. A list
 * Saver lets Compose save and restore all three. ratio() divides the current value by the limit,
 * and setProgress clamps new current values into the range between the limit and zero.
 */
package app.topbar;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import java.util.Arrays;
import java.util.List;
import kotlin.ranges.RangesKt;

public final class MotionState {

    public final MutableFloatState fromValue;
    public final MutableFloatState toValue;
    public final MutableFloatState currentValue;
    public static final Saver spec;

    static {
        // Saved as [fromValue, currentValue, toValue], the order in which the constructor's restore reads them back.
        spec = ListSaverKt.listSaver(
                (scope, state) -> Arrays.asList(state.fromValue.getFloatValue(), state.currentValue.getFloatValue(), state.toValue.getFloatValue()),
                (List<? extends Float> saved) -> new MotionState(saved.get(0), saved.get(1), saved.get(2)));
    }

    /**
     * The first argument lands in fromValue and the third in toValue, which matches the saver's
     * list order, so a save and restore round-trip puts each value back in its own field.
     */
    public MotionState(float toValue, float currentValue, float fromValue) {
        this.fromValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(toValue);
        this.toValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(fromValue);
        this.currentValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(currentValue);
    }

    // Current value relative to the limit; zero while the limit is zero
    public final float ratio() {
        // Example: a limit of -120 with a current value of -60 gives 0.5.
        MutableFloatState from = this.fromValue;
        if (from.getFloatValue() == 0.0f) {
            return 0.0f;
        }
        return this.currentValue.getFloatValue() / from.getFloatValue();
    }

    public final void setProgress(float progress) {
        // coerceIn takes fromValue as its minimum and 0 as its maximum, so fromValue must be at
        // most zero or coerceIn throws; with fromValue -120, an input of -200 gives -120 and 10
        // gives 0.
        float clamped = RangesKt.coerceIn(progress, this.fromValue.getFloatValue(), 0.0f);
        this.currentValue.setFloatValue(clamped);
    }
}
