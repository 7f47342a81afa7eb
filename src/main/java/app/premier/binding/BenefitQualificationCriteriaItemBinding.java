/*
 * Inflates item_benefit_qualification_criteria and exposes its MaterialCardView root and the one
 * TextButton inside it.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.google.android.material.card.MaterialCardView;

public final class BenefitQualificationCriteriaItemBinding implements ViewBinding {
    public final TextButton buttonView;
    public final MaterialCardView rootView;

    public BenefitQualificationCriteriaItemBinding(MaterialCardView materialCardView, TextButton textButton) {
        this.rootView = materialCardView;
        this.buttonView = textButton;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * When z is true the view is added to viewGroup, which must then be non-null; otherwise the
     * parent is used only for layout parameters.
     */
    public static BenefitQualificationCriteriaItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_benefit_qualification_criteria, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // With a single required child there is no running id variable; the error message names
        // R.id.buttonView directly, and a missing button throws NullPointerException.
        TextButton textButton = (TextButton) ViewBindings.findChildViewById(inflate, R.id.buttonView);
        if (textButton != null) {
            return new BenefitQualificationCriteriaItemBinding((MaterialCardView) inflate, textButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.buttonView)));
    }
}
