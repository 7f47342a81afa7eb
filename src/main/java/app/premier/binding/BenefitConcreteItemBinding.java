/*
 * Inflates item_benefit_concrete, which has a MaterialCardView root, and binds its description
 * text, icon and title text for direct access. inflate checks the three children in that order and
 * fails with a NullPointerException naming the first absent id; the constructor on its own does no
 * lookups.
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

public final class BenefitConcreteItemBinding implements ViewBinding {
    public final TextView descriptionView;
    public final ImageView iconView;
    public final MaterialCardView rootView;
    public final TextView titleView;

    /**
     * Parameter order is card, description, icon, title; the two TextViews share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public BenefitConcreteItemBinding(MaterialCardView materialCardView, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = materialCardView;
        this.descriptionView = textView;
        this.iconView = imageView;
        this.titleView = textView2;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static BenefitConcreteItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_benefit_concrete, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Reassigned before each lookup so the failure message reports the id that returned null,
        // for example R.id.benefitIcon when only the icon is absent.
        int i = R.id.benefitDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.benefitDescription);
        if (textView != null) {
            i = R.id.benefitIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.benefitIcon);
            if (imageView != null) {
                i = R.id.benefitTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.benefitTitle);
                if (textView2 != null) {
                    // The root is cast to MaterialCardView, so a layout with a different root type
                    // throws ClassCastException here.
                    return new BenefitConcreteItemBinding((MaterialCardView) inflate, textView, imageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
