/*
 * Inflates item_benefit_tier and binds the tier icon and title under a MaterialCardView root,
 * which getRoot returns. inflate looks up the icon, then the title, and stops at the first one
 * that is absent.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.google.android.material.card.MaterialCardView;

public final class BenefitTierItemBinding implements ViewBinding {
    public final ImageView iconView;
    public final MaterialCardView rootView;
    public final TextView titleView;

    /**
     * Expects views that have already been located, as inflate passes them, and stores them
     * without null checks.
     */
    public BenefitTierItemBinding(MaterialCardView materialCardView, ImageView imageView, TextView textView) {
        this.rootView = materialCardView;
        this.iconView = imageView;
        this.titleView = textView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static BenefitTierItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_benefit_tier, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Holds the id under test; it moves to benefitTierTitle only after the icon is found, so
        // the message names whichever lookup failed first.
        int i = R.id.benefitTierIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.benefitTierIcon);
        if (imageView != null) {
            i = R.id.benefitTierTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.benefitTierTitle);
            if (textView != null) {
                return new BenefitTierItemBinding((MaterialCardView) inflate, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
