/*
 * Inflates one predefined-leverage row, a LinearLayout holding a check image, a risk image, a risk
 * title and a value text, and exposes all four. inflate looks them up in the order check, risk
 * title, value, risk image, and throws naming the first one missing. Every child it looks up is
 * kept as a field.
 */
package app.evririx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class PredefinedLeverageItemBinding implements ViewBinding {
    public final ImageView checkView;
    public final TextView leverageRiskTitle;
    public final TextView leverageValue;
    public final LinearLayout rootView;
    public final ImageView riskView;

    public PredefinedLeverageItemBinding(LinearLayout rootView, ImageView checkView, TextView leverageRiskTitle, TextView leverageValue, ImageView riskView) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.leverageRiskTitle = leverageRiskTitle;
        this.leverageValue = leverageValue;
        this.riskView = riskView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PredefinedLeverageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_change_leverage_predefined, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id holds the id of the current lookup; for example, if leverageValue is absent, id is
        // R.id.leverageValue when the lookup fails, and the exception names it.
        int id = R.id.checkView;
        ImageView checkView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (checkView != null) {
            id = R.id.leverageRiskTitle;
            TextView leverageRiskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leverageRiskTitle != null) {
                id = R.id.leverageValue;
                TextView leverageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (leverageValue != null) {
                    id = R.id.riskView;
                    ImageView riskView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (riskView != null) {
                        // Reached only when all four lookups succeed; the cast requires the
                        // layout's root to be a LinearLayout.
                        return new PredefinedLeverageItemBinding((LinearLayout) rootView, checkView, leverageRiskTitle, leverageValue, riskView);
                    }
                }
            }
        }
        // Names the first child whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
