/*
 * Binds the theme switcher screen layout: a ConstraintLayout root with a TopBarView and three rows
 * for dark, device and light themes, each made of an ImageView, a CheckView and a TextView.
 * inflate loads the layout, attaches it to the parent on request, and passes it to bind. bind
 * resolves the ten children by ID in a fixed order and constructs the binding only when every one
 * is found; otherwise it throws naming the first missing ID. All fields are final and set once in
 * the constructor.
 */
package com.miralio.features.settings.themeswitcher.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.android.uikit.widgets.checkview.CheckView;
import com.miralio.android.uikit.widgets.topbar.TopBarView;
import com.miralio.features.settings.themeswitcher.impl.R;

public final class FragmentThemeSwitcherBinding implements ViewBinding {
    @NonNull
    public final ImageView darkThemeImage;
    @NonNull
    public final CheckView darkThemeRadioButton;
    @NonNull
    public final TextView darkThemeTitle;
    @NonNull
    public final ImageView deviceThemeImage;
    @NonNull
    public final CheckView deviceThemeRadioButton;
    @NonNull
    public final TextView deviceThemeTitle;
    @NonNull
    public final ImageView lightThemeImage;
    @NonNull
    public final CheckView lightThemeRadioButton;
    @NonNull
    public final TextView lightThemeTitle;
    public final ConstraintLayout rootView;
    @NonNull
    public final TopBarView toolbarView;

    /**
     * Arguments follow the row order dark, device, light, each given as image, check view and
     * title, then the toolbar. Swapping two arguments of the same type still compiles but binds
     * the wrong views.
     */
    public FragmentThemeSwitcherBinding(ConstraintLayout constraintLayout, ImageView imageView, CheckView checkView, TextView textView, ImageView imageView2, CheckView checkView2, TextView textView2, ImageView imageView3, CheckView checkView3, TextView textView3, TopBarView topBarView) {
        this.rootView = constraintLayout;
        this.darkThemeImage = imageView;
        this.darkThemeRadioButton = checkView;
        this.darkThemeTitle = textView;
        this.deviceThemeImage = imageView2;
        this.deviceThemeRadioButton = checkView2;
        this.deviceThemeTitle = textView2;
        this.lightThemeImage = imageView3;
        this.lightThemeRadioButton = checkView3;
        this.lightThemeTitle = textView3;
        this.toolbarView = topBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentThemeSwitcherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentThemeSwitcherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps inflate returning the new root rather than the parent, which bind
        // requires. The parent is still used to build the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_theme_switcher, viewGroup, false);
        // When true, viewGroup must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentThemeSwitcherBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so whenever a lookup yields null, i still holds
        // that child's ID for the message at the end.
        int i = R.id.darkThemeImage;
        // Each lookup casts to the expected widget type. A child with the right ID but another
        // class throws ClassCastException here rather than reaching the missing-view message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.darkThemeRadioButton;
            CheckView checkView = (CheckView) ViewBindings.findChildViewById(view, i);
            if (checkView != null) {
                i = R.id.darkThemeTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.deviceThemeImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.deviceThemeRadioButton;
                        CheckView checkView2 = (CheckView) ViewBindings.findChildViewById(view, i);
                        if (checkView2 != null) {
                            i = R.id.deviceThemeTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.lightThemeImage;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView3 != null) {
                                    i = R.id.lightThemeRadioButton;
                                    CheckView checkView3 = (CheckView) ViewBindings.findChildViewById(view, i);
                                    if (checkView3 != null) {
                                        i = R.id.lightThemeTitle;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.toolbarView;
                                            TopBarView topBarView = (TopBarView) ViewBindings.findChildViewById(view, i);
                                            if (topBarView != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // root is cast to ConstraintLayout here, last.
                                                return new FragmentThemeSwitcherBinding((ConstraintLayout) view, imageView, checkView, textView, imageView2, checkView2, textView2, imageView3, checkView3, textView3, topBarView);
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
        // Lookups stop at the first failure. If both lightThemeTitle and toolbarView are missing,
        // only lightThemeTitle is named and toolbarView is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
