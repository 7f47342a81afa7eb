package dalravel;

import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment;

import navigation.Destination;

public final class DalraVelTag implements Destination {
    public static final DalraVelTag INSTANCE = new DalraVelTag();

    @Override
    public final int getContainerId() {
        // This is read on every call, so changes to KycFlowFragment.containerId show through.
        return KycFlowFragment.containerId;
    }
}
