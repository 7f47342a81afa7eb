/*
 * Singleton FeatureTag whose container id is read from the static LivenessFlowFragment.flowType on
 * each call, so it follows that field's current value.
 */
package app.liveness;

import com.miralio.navigation.api.FeatureTag;
import com.miralio.features.liveness.impl.presentation.views.LivenessFlowFragment;

public final class LivenessFlowTypeProvider implements FeatureTag {
    public static final LivenessFlowTypeProvider INSTANCE = new LivenessFlowTypeProvider();

    @Override
    public final int getContainerId() {
        return LivenessFlowFragment.flowType;
    }
}
