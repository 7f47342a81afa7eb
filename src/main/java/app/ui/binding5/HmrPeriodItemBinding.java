/*
 * Binds one period list item: a MaterialCardView root with a high margin image, a max leverage
 * text, a notify IconButton and a period text. inflate looks up the four children in alphabetical
 * id order and returns a binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first id it failed to find.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HmrPeriodItemBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final ImageView highMarginView;

    public final TextView maxLeverageTextView;

    public final IconButton notifyButton;

    public final TextView periodTextView;

    public HmrPeriodItemBinding(MaterialCardView rootView, ImageView highMarginView,
            TextView maxLeverageTextView, IconButton notifyButton, TextView periodTextView) {
        this.rootView = rootView;
        this.highMarginView = highMarginView;
        this.maxLeverageTextView = maxLeverageTextView;
        this.notifyButton = notifyButton;
        this.periodTextView = periodTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HmrPeriodItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the card itself; attaching afterwards with addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_hmr_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // A missing child jumps past the return to the error path with id left at that child's id;
        // for example, if only periodTextView is absent, the first three lookups pass, id ends as
        // R.id.periodTextView, and getResourceName expands it to the package:type/entry name shown
        // in the message.
        missingId: {
            id = R.id.highMarginView;
            ImageView highMarginView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (highMarginView == null) {
                break missingId;
            }

            id = R.id.maxLeverageTextView;
            TextView maxLeverageTextView = (TextView) ViewBindings.findChildViewById(root, id);
            if (maxLeverageTextView == null) {
                break missingId;
            }

            id = R.id.notifyButton;
            IconButton notifyButton = (IconButton) ViewBindings.findChildViewById(root, id);
            if (notifyButton == null) {
                break missingId;
            }

            id = R.id.periodTextView;
            TextView periodTextView = (TextView) ViewBindings.findChildViewById(root, id);
            if (periodTextView == null) {
                break missingId;
            }

            return new HmrPeriodItemBinding((MaterialCardView) root, highMarginView,
                    maxLeverageTextView, notifyButton, periodTextView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
