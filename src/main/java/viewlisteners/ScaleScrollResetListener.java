/*
 * Pins a view back to horizontal offset 0 on every scroll change and ignores a null view.
 */
package viewlisteners;

import android.view.View;

public final class ScaleScrollResetListener implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        if (view != null) {
            view.setScrollX(0);
        }
    }
}
