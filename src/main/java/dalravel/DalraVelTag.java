/*
 * Stateless feature tag singleton whose container id is read from KycFlowFragment.containerId on
 * every call.
 */
package dalravel;

import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment;

import com.miralio.navigation.api.FeatureTag;

public final class DalraVelTag implements FeatureTag {
    public static final DalraVelTag INSTANCE = new DalraVelTag();

    @Override
    public final int getContainerId() {
        return KycFlowFragment.containerId;
    }
}
