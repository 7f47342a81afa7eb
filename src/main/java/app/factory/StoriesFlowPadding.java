/*
 * Singleton FeatureTag that reports the stories flow fragment's container id, read into a constant
 * when this class initialises.
 */
package app.factory;

import com.miralio.navigation.api.FeatureTag;

import com.miralio.stories.presentation.flow.view.StoriesFlowFragment;

public final class StoriesFlowPadding implements FeatureTag {

    public static final StoriesFlowPadding INSTANCE = new StoriesFlowPadding();

    public static final int CONTAINER_ID = StoriesFlowFragment.containerId;

    @Override
    public final int getContainerId() {
        return CONTAINER_ID;
    }
}
