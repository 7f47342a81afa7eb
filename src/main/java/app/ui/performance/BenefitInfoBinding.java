/*
 * Inflates the benefit info list item and wraps its root view, which is itself the header
 * information widget, so the widget is reached both through root and through getRoot.
 */
package app.ui.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.widgets.BenefitHeaderInformationView;

public final class BenefitInfoBinding implements ViewBinding {

    public final BenefitHeaderInformationView root;

    public BenefitInfoBinding(BenefitHeaderInformationView root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static BenefitInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to supply layout params, and attaching is done by hand
        // afterwards. Passing attachToParent true with a null parent therefore fails in addView.
        View rootView = inflater.inflate(R.layout.list_item_benefit_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BenefitInfoBinding((BenefitHeaderInformationView) rootView);
    }
}
