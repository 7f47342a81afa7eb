package app.factory;

import app.navigation.Destination;

import com.miralio.stories.presentation.flow.view.StoriesFlowFragment;

public final class StoriesFlowPadding implements Destination {

    public static final StoriesFlowPadding INSTANCE = new StoriesFlowPadding();

    /**
     * Copied once at class initialisation; containerId() returns this copy, not the fragment
     * field.
     */
    public static final int CONTAINER_ID = StoriesFlowFragment.containerId;

    @Override
    public final int containerId() {
        return CONTAINER_ID;
    }
}
