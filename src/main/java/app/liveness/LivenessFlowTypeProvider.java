package app.liveness;

import app.navigation.Destination;
import com.miralio.features.liveness.impl.presentation.views.LivenessFlowFragment;

public final class LivenessFlowTypeProvider implements Destination {
    public static final LivenessFlowTypeProvider INSTANCE = new LivenessFlowTypeProvider();

    /**
     * Reads the static field on every call, so later changes to it are seen.
     */
    @Override
    public final int getType() {
        return LivenessFlowFragment.flowType;
    }
}
