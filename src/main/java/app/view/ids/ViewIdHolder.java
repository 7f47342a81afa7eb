/*
 * FeatureTag singleton whose container id is made once with View.generateViewId when the class
 * initialises. Each call to getContainerId then returns that same id.
 */
package app.view.ids;

import android.view.View;

import com.miralio.navigation.api.FeatureTag;

public final class ViewIdHolder implements FeatureTag {
    public static final ViewIdHolder INSTANCE = new ViewIdHolder();
    /**
     * Generated ids do not collide with other ids from generateViewId in the process.
     */
    public static final int viewId = View.generateViewId();

    @Override
    public final int getContainerId() {
        return viewId;
    }
}
