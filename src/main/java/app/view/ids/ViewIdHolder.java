package app.view.ids;

import android.view.View;

import navigation.Destination;

public final class ViewIdHolder implements Destination {
    public static final ViewIdHolder INSTANCE = new ViewIdHolder();
    /**
     * Generated once when the class loads, and every caller shares this id.
     */
    public static final int viewId = View.generateViewId();

    @Override
    public final int getViewId() {
        return viewId;
    }
}
