/*
 * Singleton feature tag whose container is always the featureExdContainer view id from the app
 * resources.
 */
package app.featureflags;

import com.miralio.android.pa.R;

import com.miralio.navigation.api.FeatureTag;

public final class FeatureExdIdProvider implements FeatureTag {
    public static final FeatureExdIdProvider INSTANCE = new FeatureExdIdProvider();

    @Override
    public final int getContainerId() {
        return R.id.featureExdContainer;
    }
}
