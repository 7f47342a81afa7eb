/*
 * Inflates a layout whose root is itself a Space, used as a gap item in the leverage list, and
 * wraps it; there are no child views to resolve.
 */
package app.evririx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class SpaceItemBinding implements ViewBinding {
    public final Space rootView;

    public SpaceItemBinding(Space rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SpaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_change_leverage_space, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root element to be a Space, or it throws
        // ClassCastException.
        return new SpaceItemBinding((Space) rootView);
    }
}
