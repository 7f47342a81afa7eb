/*
 * Inflates bottom_sheet_qualification_criteria_description and exposes its LinearLayout root; no
 * child views are bound.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class QualificationCriteriaDescriptionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public QualificationCriteriaDescriptionBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * When z is true the view is attached to viewGroup, so viewGroup must then be non-null. The
     * root must be a LinearLayout or the cast fails, and a null result throws NullPointerException
     * with message rootView.
     */
    public static QualificationCriteriaDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_qualification_criteria_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            return new QualificationCriteriaDescriptionBinding((LinearLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
