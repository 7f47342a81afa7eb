/*
 * Inflates item_call_back_premier and binds a callback TextButton, description and title
 * TextViews, and a ShimmerLayout paired with each of those three, all inside a MaterialCardView
 * root. The static inflate method is the usual entry point: it looks up six required children in a
 * fixed order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException that names the first missing id. Each shimmer is stored as a field of its
 * own, so callers can address it apart from the view it is paired with.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.TextButton;
import com.google.android.material.card.MaterialCardView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class CallBackPremierItemBinding implements ViewBinding {
    public final TextButton callbackButton;
    public final ShimmerLayout callbackButtonShimmer;
    public final TextView descriptionView;
    public final ShimmerLayout descriptionShimmer;
    public final MaterialCardView rootView;
    public final TextView titleView;
    public final ShimmerLayout titleShimmer;

    /**
     * Arguments follow the order of the lookups in inflate: the button and its shimmer, then the
     * description and its shimmer, then the title and its shimmer. Fields are assigned in that
     * same order, except that rootView comes first.
     */
    public CallBackPremierItemBinding(MaterialCardView materialCardView, TextButton textButton, ShimmerLayout shimmerLayout, TextView textView, ShimmerLayout shimmerLayout2, TextView textView2, ShimmerLayout shimmerLayout3) {
        this.rootView = materialCardView;
        this.callbackButton = textButton;
        this.callbackButtonShimmer = shimmerLayout;
        this.descriptionView = textView;
        this.descriptionShimmer = shimmerLayout2;
        this.titleView = textView2;
        this.titleShimmer = shimmerLayout3;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static CallBackPremierItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_call_back_premier, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Updated before each of the six lookups; for example, if the button and its shimmer are
        // found but the description is not, i is R.id.premierCallbackDescription when the
        // exception is built.
        int i = R.id.callbackButton;
        TextButton textButton = (TextButton) ViewBindings.findChildViewById(inflate, R.id.callbackButton);
        if (textButton != null) {
            i = R.id.callbackButtonShimmer;
            ShimmerLayout shimmerLayout = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.callbackButtonShimmer);
            if (shimmerLayout != null) {
                i = R.id.premierCallbackDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.premierCallbackDescription);
                if (textView != null) {
                    i = R.id.premierCallbackDescriptionShimmer;
                    ShimmerLayout shimmerLayout2 = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.premierCallbackDescriptionShimmer);
                    if (shimmerLayout2 != null) {
                        i = R.id.premierCallbackTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.premierCallbackTitle);
                        if (textView2 != null) {
                            i = R.id.premierCallbackTitleShimmer;
                            ShimmerLayout shimmerLayout3 = (ShimmerLayout) ViewBindings.findChildViewById(inflate, R.id.premierCallbackTitleShimmer);
                            if (shimmerLayout3 != null) {
                                return new CallBackPremierItemBinding((MaterialCardView) inflate, textButton, shimmerLayout, textView, shimmerLayout2, textView2, shimmerLayout3);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
