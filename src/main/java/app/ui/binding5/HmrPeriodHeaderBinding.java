/*
 * Wraps a list header layout whose root is itself a TextView, so inflate performs no child lookups
 * and the root is the only view held; getRoot and rootView return the same TextView.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miralio.android.pa.R;

import androidx.viewbinding.ViewBinding;

public final class HmrPeriodHeaderBinding implements ViewBinding {
    public final TextView rootView;

    public HmrPeriodHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HmrPeriodHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_hmr_period_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
          throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        return new HmrPeriodHeaderBinding((TextView) root);
    }
}
