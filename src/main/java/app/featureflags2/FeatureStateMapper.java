package app.featureflags2;

import app.conditions.SwapFreeStatus;
import app.performance.conditions.ValriRoStatus;

public final class FeatureStateMapper {
    public static ValriRoStatus toFeatureState(SwapFreeStatus.Mode mode) {
        // A null mode maps to Hidden and Unknown maps to Loading. With no default, each new Mode
        // constant needs its own case.
        return mode == null ? ValriRoStatus.Hidden : switch (mode) {
            case Enabled -> ValriRoStatus.Enabled;
            case Unknown -> ValriRoStatus.Loading;
            case Disabled -> ValriRoStatus.Disabled;
        };
    }
}
