package app.topbar;

import app.di9.ModuleLambda;
import app.di10.MultiCaseFunction;
import app.sync2.f1_2;
import app.di8.j4_2;

public final class MotionState {

    public final f1_2 fromValue;
    public final f1_2 toValue;
    public final f1_2 currentValue;
    public static final j4_2 spec;

    static {
        ModuleLambda restore = new ModuleLambda(21);
        spec = q1.k_2.b(new MultiCaseFunction(27), restore);
    }

    public MotionState(float toValue, float currentValue, float fromValue) {
        this.fromValue = new f1_2(toValue);
        this.toValue = new f1_2(fromValue);
        this.currentValue = new f1_2(currentValue);
    }

    // Current value relative to the limit; zero while the limit is zero
    public final float ratio() {
        f1_2 from = this.fromValue;
        // The exact zero check avoids a float division that would give NaN or infinity.
        if (from.j() == 0.0f) {
            return 0.0f;
        }
        // A current value of 30 over a limit of 60 gives 0.5.
        return this.currentValue.j() / from.j();
    }

    public final void setProgress(float progress) {
        // The result of this call replaces currentValue; fromValue itself is never changed here.
        float clamped = nz1.r_2.c(progress, this.fromValue.j(), 0.0f);
        this.currentValue.k(clamped);
    }
}
