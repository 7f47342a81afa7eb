/*
 * Gives typed access to the views of the new price alert dialog layout. inflate inflates the
 * layout and optionally adds it to parent. It then checks seventeen child IDs in a fixed order,
 * stops at the first one that is absent and throws with its resource name. Eleven of the found
 * views become fields alongside the FrameLayout root, and six are only required to exist. A
 * returned binding therefore holds only non-null views, and getRoot hands back the same root every
 * time.
 */
package app.pricealerts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import com.miralio.android.pa.R;
import com.miralio.android.uikit.widgets.switchview.SwitchView;
import com.miralio.android.uikit.widgets.textfield.TextFieldView;
import com.miralio.commons.ui.xml.widgets.inputview.InputView;
import com.miralio.core.widget.HandleView;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once by the constructor; nothing here reassigns or clears them, so the
 * binding keeps its views for as long as it is held.
 */
public final class DialogNewPriceAlertBinding implements ViewBinding {
    public final LinearLayout expirationLayout;

    public final TextView expirationView;

    public final HandleView handleView;

    public final FragmentContainerView headerLayout;

    public final TextView noteLimitView;

    public final TextFieldView noteView;

    public final TextView pipsView;

    public final InputView priceView;

    public final LinearLayout primaryLayout;

    public final SwitchView recurringSwitchView;

    /**
     * Top element of the inflated layout. inflate casts it to FrameLayout only when building the
     * binding, so a layout with a different root type fails with ClassCastException after every
     * lookup has passed.
     */
    public final FrameLayout root;

    public final SwitchView settingsSwitchView;

    /**
     * Parameters take root first, then the children in the same order as the field declarations.
     * The constructor checks nothing, so a direct caller must supply non-null views itself.
     */
    public DialogNewPriceAlertBinding(FrameLayout root, LinearLayout expirationLayout, TextView expirationView, HandleView handleView, FragmentContainerView headerLayout, TextView noteLimitView, TextFieldView noteView, TextView pipsView, InputView priceView, LinearLayout primaryLayout, SwitchView recurringSwitchView, SwitchView settingsSwitchView) {
        this.root = root;
        this.expirationLayout = expirationLayout;
        this.expirationView = expirationView;
        this.handleView = handleView;
        this.headerLayout = headerLayout;
        this.noteLimitView = noteLimitView;
        this.noteView = noteView;
        this.pipsView = pipsView;
        this.priceView = priceView;
        this.primaryLayout = primaryLayout;
        this.recurringSwitchView = recurringSwitchView;
        this.settingsSwitchView = settingsSwitchView;
    }

    /**
     * parent may be null only when attachToRoot is false, since addView is called on it otherwise.
     * Attachment happens before the lookups, so a failing lookup throws while root is already
     * inside parent.
     */
    public static DialogNewPriceAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Passing false to the inflater leaves attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_new_price_alert, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // id is updated before every lookup, so when the chain stops it names the view that was
        // missing. For example, if alertTitleView and expirationLayout are found but
        // expirationView is not, id was last set to R.id.expirationView and the message names it.
        int id = R.id.alertTitleView;
        // alertTitleView must exist but is not stored; the binding has no field for it.
        TextView alertTitleView = (TextView) ViewBindings.findChildViewById(root, R.id.alertTitleView);
        if (alertTitleView != null) {
            id = R.id.expirationLayout;
            LinearLayout expirationLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.expirationLayout);
            if (expirationLayout != null) {
                id = R.id.expirationView;
                TextView expirationView = (TextView) ViewBindings.findChildViewById(root, R.id.expirationView);
                if (expirationView != null) {
                    id = R.id.handleView;
                    HandleView handleView = (HandleView) ViewBindings.findChildViewById(root, R.id.handleView);
                    if (handleView != null) {
                        id = R.id.headerLayout;
                        FragmentContainerView headerLayout = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.headerLayout);
                        if (headerLayout != null) {
                            id = R.id.noteLimitView;
                            TextView noteLimitView = (TextView) ViewBindings.findChildViewById(root, R.id.noteLimitView);
                            if (noteLimitView != null) {
                                id = R.id.noteView;
                                TextFieldView noteView = (TextFieldView) ViewBindings.findChildViewById(root, R.id.noteView);
                                if (noteView != null) {
                                    id = R.id.pipsView;
                                    TextView pipsView = (TextView) ViewBindings.findChildViewById(root, R.id.pipsView);
                                    if (pipsView != null) {
                                        // liner is reused for four layouts that are only checked
                                        // for presence: priceLayout here, then
                                        // recurringSwitchLayout, settingsLayout and
                                        // settingsSwitchLayout. Each reassignment overwrites the
                                        // previous view, which loses nothing because none of them
                                        // is passed to the constructor.
                                        id = R.id.priceLayout;
                                        LinearLayout liner = (LinearLayout) ViewBindings.findChildViewById(root, R.id.priceLayout);
                                        if (liner != null) {
                                            id = R.id.priceView;
                                            InputView priceView = (InputView) ViewBindings.findChildViewById(root, R.id.priceView);
                                            if (priceView != null) {
                                                id = R.id.primaryLayout;
                                                LinearLayout primaryLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.primaryLayout);
                                                if (primaryLayout != null) {
                                                    id = R.id.recurringSwitchLayout;
                                                    liner = (LinearLayout) ViewBindings.findChildViewById(root, R.id.recurringSwitchLayout);
                                                    if (liner != null) {
                                                        id = R.id.recurringSwitchView;
                                                        SwitchView recurringSwitchView = (SwitchView) ViewBindings.findChildViewById(root, R.id.recurringSwitchView);
                                                        if (recurringSwitchView != null) {
                                                            id = R.id.scrollView;
                                                            // scrollView is another presence-only check; no
                                                            // field holds it.
                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
                                                            if (scrollView != null) {
                                                                id = R.id.settingsLayout;
                                                                liner = (LinearLayout) ViewBindings.findChildViewById(root, R.id.settingsLayout);
                                                                if (liner != null) {
                                                                    id = R.id.settingsSwitchLayout;
                                                                    liner = (LinearLayout) ViewBindings.findChildViewById(root, R.id.settingsSwitchLayout);
                                                                    if (liner != null) {
                                                                        id = R.id.settingsSwitchView;
                                                                        SwitchView settingsSwitchView = (SwitchView) ViewBindings.findChildViewById(root, R.id.settingsSwitchView);
                                                                        if (settingsSwitchView != null) {
                                                                            // Reached only after all seventeen lookups succeed;
                                                                            // the six presence-only views are dropped here.
                                                                            return new DialogNewPriceAlertBinding((FrameLayout) root, expirationLayout, expirationView, handleView, headerLayout, noteLimitView, noteView, pipsView, priceView, primaryLayout, recurringSwitchView, settingsSwitchView);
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
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through every nested if to this line, and getResourceName turns
        // the last id into Android's package:type/entry text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the root as a View; callers that need the FrameLayout type can read the root field
     * directly.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
