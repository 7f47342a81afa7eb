/*
 * Builds typed references to the report item's views. inflate expands
 * R.layout.item_premier_report, looks up six children by id in a fixed order, and hands four of
 * them plus the ConstraintLayout root to the constructor. getRoot returns that root. The
 * constructor itself checks nothing, so views passed to it directly are stored exactly as given.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.badge.BadgeView;

import androidx.viewbinding.ViewBindings;

public final class EvreNorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView premierIcon;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView seenDateView;
    @NonNull
    public final BadgeView newDateView;

    public EvreNorBinding(@NonNull ImageView premierIcon, @NonNull TextView descriptionView,
        @NonNull TextView seenDateView, @NonNull ConstraintLayout rootView, @NonNull BadgeView
        newDateView) {
        this.rootView = rootView;
        this.premierIcon = premierIcon;
        this.descriptionView = descriptionView;
        this.seenDateView = seenDateView;
        this.newDateView = newDateView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static EvreNorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent,
                                                    boolean attachToParent) {

        // Inflating against parent with attach set to false lets parent supply layout params
        // without adding the view; the add, when requested, happens on the next lines.
        View root = inflater.inflate(R.layout.item_premier_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set to each lookup's id before that lookup runs. When a lookup returns null and
        // control breaks out of the labelled block, id still names the first missing view.
        int id;
        missingId: {
            id = R.id.chevronRight;
            // The chevron and read-more views are not passed on, but a null from either still
            // aborts inflate, so the layout must contain both.
            ImageView chevronRight = ViewBindings.findChildViewById(root, R.id.chevronRight);
            if (chevronRight == null) {
                break missingId;
            }
            id = R.id.descriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(root, R.id.descriptionView);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.newDateView;
            BadgeView newDateView = ViewBindings.findChildViewById(root, R.id.newDateView);
            if (newDateView == null) {
                break missingId;
            }
            id = R.id.premierIcon;
            ImageView premierIcon = ViewBindings.findChildViewById(root, R.id.premierIcon);
            if (premierIcon == null) {
                break missingId;
            }
            id = R.id.readMoreText;
            TextView readMoreText = ViewBindings.findChildViewById(root, R.id.readMoreText);
            if (readMoreText == null) {
                break missingId;
            }
            id = R.id.seenDateView;
            TextView seenDateView = ViewBindings.findChildViewById(root, R.id.seenDateView);
            if (seenDateView == null) {
                break missingId;
            }
            // The constructor takes the root fourth, after the icon and two texts. The cast throws
            // ClassCastException unless the layout's top element is a ConstraintLayout.
            return new EvreNorBinding(premierIcon, descriptionView, seenDateView, (ConstraintLayout) root, newDateView);
        }
        // getResourceName gives the qualified package:type/entry name, so the message names the
        // missing view rather than its number.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
