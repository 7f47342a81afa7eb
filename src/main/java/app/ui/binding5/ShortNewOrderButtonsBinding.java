/*
 * Inflates the short new order buttons fragment layout, rooted at a ConstraintLayout, and exposes
 * eight child views. These are the buy and sell containers with their price text views,
 * oneClickView, spreadView, and a volume label with its input. The inflate factory checks eleven
 * ids in order; buyViewLabelView, openTimeFragment and sellViewLabelView must be present but are
 * not stored. The first missing id is reported through a NullPointerException; otherwise the found
 * views go to the constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.core.widget.InputView;

import androidx.viewbinding.ViewBindings;

public final class ShortNewOrderButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Each side is exposed as its container plus its price text; the label text of each side is
     * required by inflate but not exposed.
     */
    @NonNull
    public final ConstraintLayout buyView;
    @NonNull
    public final TextView buyViewPriceView;
    @NonNull
    public final TextView oneClickView;
    @NonNull
    public final ConstraintLayout sellView;
    @NonNull
    public final TextView sellViewPriceView;
    @NonNull
    public final TextView spreadView;
    @NonNull
    public final TextView volumeLabelView;
    /**
     * volumeView is an InputView rather than a TextView; the generic find call takes its type from
     * the variable it is assigned to, so a view of another class under that id fails with
     * ClassCastException.
     */
    @NonNull
    public final InputView volumeView;

    public ShortNewOrderButtonsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout buyView, @NonNull TextView buyViewPriceView, @NonNull TextView oneClickView, @NonNull ConstraintLayout sellView, @NonNull TextView sellViewPriceView, @NonNull TextView spreadView, @NonNull TextView volumeLabelView, @NonNull InputView volumeView) {
        this.root = root;
        this.buyView = buyView;
        this.buyViewPriceView = buyViewPriceView;
        this.oneClickView = oneClickView;
        this.sellView = sellView;
        this.sellViewPriceView = sellViewPriceView;
        this.spreadView = spreadView;
        this.volumeLabelView = volumeLabelView;
        this.volumeView = volumeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ShortNewOrderButtonsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching it, then attached explicitly
        // only on request; attaching happens before any lookup.
        View root = inflater.inflate(R.layout.fragment_short_new_order_buttons, parent, false);
        if (attachToParent)
            parent.addView(root);
        // Holds the id under test; for example, with buyView present but buyViewLabelView absent,
        // id is R.id.buyViewLabelView when the block ends, and that name goes into the message.
        int id;
        missingId:
        {
            id = R.id.buyView;
            ConstraintLayout buyView = ViewBindings.findChildViewById(root, id);
            if (buyView != null) {
                // Presence-only check: the label view is required but not passed on.
                id = R.id.buyViewLabelView;
                TextView buyViewLabelView = ViewBindings.findChildViewById(root, id);
                if (buyViewLabelView != null) {
                    id = R.id.buyViewPriceView;
                    TextView buyViewPriceView = ViewBindings.findChildViewById(root, id);
                    if (buyViewPriceView != null) {
                        id = R.id.oneClickView;
                        TextView oneClickView = ViewBindings.findChildViewById(root, id);
                        if (oneClickView != null) {
                            // openTimeFragment must exist in the layout for inflate to return, but
                            // the binding keeps no reference to it.
                            id = R.id.openTimeFragment;
                            FragmentContainerView openTimeFragment = ViewBindings.findChildViewById(root, id);
                            if (openTimeFragment != null) {
                                id = R.id.sellView;
                                ConstraintLayout sellView = ViewBindings.findChildViewById(root, id);
                                if (sellView != null) {
                                    id = R.id.sellViewLabelView;
                                    TextView sellViewLabelView = ViewBindings.findChildViewById(root, id);
                                    if (sellViewLabelView != null) {
                                        id = R.id.sellViewPriceView;
                                        TextView sellViewPriceView = ViewBindings.findChildViewById(root, id);
                                        if (sellViewPriceView != null) {
                                            id = R.id.spreadView;
                                            TextView spreadView = ViewBindings.findChildViewById(root, id);
                                            if (spreadView != null) {
                                                id = R.id.volumeLabelView;
                                                TextView volumeLabelView = ViewBindings.findChildViewById(root, id);
                                                if (volumeLabelView != null) {
                                                    id = R.id.volumeView;
                                                    InputView volumeView = ViewBindings.findChildViewById(root, id);
                                                    if (volumeView != null) {
                                                        // The root cast to ConstraintLayout happens only
                                                        // after all eleven lookups have succeeded.
                                                        return new ShortNewOrderButtonsBinding((ConstraintLayout) root, buyView, buyViewPriceView, oneClickView, sellView, sellViewPriceView, spreadView, volumeLabelView, volumeView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the first missing id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
