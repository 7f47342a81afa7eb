/*
 * Supplies R.id.content as the FeatureTag container id through one shared stateless INSTANCE.
 */
package ui.content;

import com.miralio.android.pa.R;

import com.miralio.navigation.api.FeatureTag;

public final class ContentIdProvider implements FeatureTag {
    public static final ContentIdProvider INSTANCE = new ContentIdProvider();

    @Override
    public final int getContainerId() {
        return R.id.content;
    }
}
