/*
 * Binds list_item_keyboard_horizontal, whose root is a single TextView exposed both as the root
 * and as valueView. The inflate overloads inflate the layout and defer to bind. Because there are
 * no children to find, bind only null-checks the root and casts it.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralio.features.terminal.impl.R;

public final class ListItemKeyboardHorizontalBinding implements ViewBinding {
    /**
     * When built through bind, this and valueView hold the same TextView, so text set through
     * either shows in the one view.
     */
    public final TextView rootTextView;
    @NonNull
    public final TextView valueView;

    public ListItemKeyboardHorizontalBinding(@NonNull TextView textView, @NonNull TextView valueTextView) {
        this.rootTextView = textView;
        this.valueView = valueTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootTextView;
    }

    @NonNull
    public static ListItemKeyboardHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListItemKeyboardHorizontalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the view is added to viewGroup by hand, so viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.list_item_keyboard_horizontal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListItemKeyboardHorizontalBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with message rootView. A root that is not a
        // TextView fails the cast with ClassCastException.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ListItemKeyboardHorizontalBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
