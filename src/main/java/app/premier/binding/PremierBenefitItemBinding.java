/*
 * Inflates item_premier_benefit and binds description text, an image and title text under a
 * MaterialCardView root. inflate checks the children in that order and fails on the first missing
 * one with a NullPointerException that carries its resource name.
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

public final class PremierBenefitItemBinding implements ViewBinding {
    public final TextView descriptionView;
    public final ImageView iconView;
    public final MaterialCardView rootView;
    public final TextView titleView;

    /**
     * The two TextView parameters are positional, description first and title last; exchanging
     * them compiles but swaps which view each field points to.
     */
    public PremierBenefitItemBinding(MaterialCardView materialCardView, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = materialCardView;
        this.descriptionView = textView;
        this.iconView = imageView;
        this.titleView = textView2;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static PremierBenefitItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_premier_benefit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        int i = R.id.descriptionView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.descriptionView);
        if (textView != null) {
            // R.id.imageView binds to the iconView field, and the message uses this id if the
            // image is missing.
            i = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
            if (imageView != null) {
                i = R.id.titleView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleView);
                if (textView2 != null) {
                    // Reached only when all three lookups succeed; the root cast requires a
                    // MaterialCardView.
                    return new PremierBenefitItemBinding((MaterialCardView) inflate, textView, imageView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
