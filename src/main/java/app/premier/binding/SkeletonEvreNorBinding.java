/*
 * Inflates the skeleton form of the report item and exposes its four ShimmerLayout placeholders
 * alongside the ConstraintLayout root. inflate looks up shimmer1 through shimmer4 in order and
 * stops at the first one missing, throwing a NullPointerException that names its resource.
 * Otherwise it builds the binding from all five views. getRoot returns the root, and the binding
 * itself starts no animation.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

import io.supercharge.shimmerlayout.ShimmerLayout;
import androidx.viewbinding.ViewBindings;

public final class SkeletonEvreNorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShimmerLayout shimmer1;
    @NonNull
    public final ShimmerLayout shimmer2;
    @NonNull
    public final ShimmerLayout shimmer3;
    @NonNull
    public final ShimmerLayout shimmer4;

    public SkeletonEvreNorBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShimmerLayout shimmer1, @NonNull ShimmerLayout shimmer2,
        @NonNull ShimmerLayout shimmer3, @NonNull ShimmerLayout shimmer4) {
        this.rootView = rootView;
        this.shimmer1 = shimmer1;
        this.shimmer2 = shimmer2;
        this.shimmer3 = shimmer3;
        this.shimmer4 = shimmer4;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonEvreNorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent,
                                                    boolean attachToParent) {

        // Inflating with parent but attach false gives the root parent's layout params; the
        // addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_skeleton_premier_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Set to each id just before its lookup. If shimmer1 and shimmer2 resolve but shimmer3
        // does not, the break leaves id at shimmer3 and the exception reports that name.
        int id;
        missingId: {
            id = R.id.shimmer1;
            ShimmerLayout shimmer1 = ViewBindings.findChildViewById(root, R.id.shimmer1);
            if (shimmer1 == null) {
                break missingId;
            }
            id = R.id.shimmer2;
            ShimmerLayout shimmer2 = ViewBindings.findChildViewById(root, R.id.shimmer2);
            if (shimmer2 == null) {
                break missingId;
            }
            id = R.id.shimmer3;
            ShimmerLayout shimmer3 = ViewBindings.findChildViewById(root, R.id.shimmer3);
            if (shimmer3 == null) {
                break missingId;
            }
            id = R.id.shimmer4;
            ShimmerLayout shimmer4 = ViewBindings.findChildViewById(root, R.id.shimmer4);
            if (shimmer4 == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new SkeletonEvreNorBinding((ConstraintLayout) root, shimmer1, shimmer2, shimmer3, shimmer4);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
