/*
 * Wraps the fragment_terminal_setting layout as one object with a final field per view: a
 * ConstraintLayout holding a top bar and a RadioGroup of five radio buttons. inflate creates the
 * view tree and hands it to bind. bind looks up each child by id in a fixed order and either
 * returns a complete binding or throws, naming the first id it could not find. Callers read the
 * fields directly; nothing here holds state beyond the view references.
 */
package com.miralio.features.settings.tradingterminalswitcher.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.settings.tradingterminalswitcher.impl.R;

public final class FragmentTerminalSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButton miralio;

    @NonNull
    public final RadioButton miralioLegacy;

    @NonNull
    public final RadioButton mt5App;

    @NonNull
    public final RadioButton mt5Web;

    @NonNull
    public final RadioGroup terminals;

    @NonNull
    public final TopBarView toolbarView;

    @NonNull
    public final RadioButton tradingView;

    public FragmentTerminalSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton miralio,
            @NonNull RadioButton miralioLegacy, @NonNull RadioButton mt5App, @NonNull RadioButton mt5Web,
            @NonNull RadioGroup terminals, @NonNull TopBarView toolbarView, @NonNull RadioButton tradingView) {
        this.rootView = rootView;
        this.miralio = miralio;
        this.miralioLegacy = miralioLegacy;
        this.mt5App = mt5App;
        this.mt5Web = mt5Web;
        this.terminals = terminals;
        this.toolbarView = toolbarView;
        this.tradingView = tradingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTerminalSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTerminalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to supply layout params. If attachToParent is true but parent
        // is null, the addView call below throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_terminal_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTerminalSettingBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break it names the view that was
        // missing.
        int id;
        // Each missing view breaks out of this labeled block to the error path; reaching the
        // return means all seven lookups succeeded. For example, if miralio is found but
        // miralioLegacy is not, id still equals R.id.miralioLegacy and the message carries that
        // resource name.
        missingId: {
            id = R.id.miralio;
            // The result type is inferred from the variable. A view with this id but another class
            // therefore fails with ClassCastException rather than breaking out.
            RadioButton miralio = ViewBindings.findChildViewById(rootView, id);
            if (miralio == null) {
                break missingId;
            }

            id = R.id.miralioLegacy;
            RadioButton miralioLegacy = ViewBindings.findChildViewById(rootView, id);
            if (miralioLegacy == null) {
                break missingId;
            }

            id = R.id.mt5App;
            RadioButton mt5App = ViewBindings.findChildViewById(rootView, id);
            if (mt5App == null) {
                break missingId;
            }

            id = R.id.mt5Web;
            RadioButton mt5Web = ViewBindings.findChildViewById(rootView, id);
            if (mt5Web == null) {
                break missingId;
            }

            id = R.id.terminals;
            RadioGroup terminals = ViewBindings.findChildViewById(rootView, id);
            if (terminals == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            TopBarView toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.tradingView;
            RadioButton tradingView = ViewBindings.findChildViewById(rootView, id);
            if (tradingView == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // fails here with ClassCastException.
            return new FragmentTerminalSettingBinding((ConstraintLayout) rootView, miralio, miralioLegacy, mt5App,
                    mt5Web, terminals, toolbarView, tradingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
