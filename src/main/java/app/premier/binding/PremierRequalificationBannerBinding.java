/*
 * Inflates the requalification banner layout and checks that its description, image and title
 * children exist, keeping only the MaterialCardView root as a field. The children are looked up in
 * that order. The first one missing is reported by resource name in a NullPointerException.
 * getRoot returns the stored card.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class PremierRequalificationBannerBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    public PremierRequalificationBannerBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PremierRequalificationBannerBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root,
        boolean attachToRoot) {

        // Inflating with root but attach false borrows root's layout params; the explicit addView
        // attaches the view only when asked.
        final View rootView = inflater.inflate(R.layout.item_premier_requalification_banner, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.description;
            // The found children are not stored, so these lookups only make inflate fail when the
            // layout lacks them. Code that needs these children must search getRoot again.
            TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            return new PremierRequalificationBannerBinding((MaterialCardView) rootView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
