/*
 * Binds the slow-execution layout, a LinearLayout root holding one required TextView. The inflate
 * overloads inflate the layout resource and pass the result to bind. bind looks the TextView up by
 * ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.miralio.features.terminal.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miralio.features.terminal.impl.R;

public final class LayoutSlowExecutionBinding implements ViewBinding {
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    public LayoutSlowExecutionBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSlowExecutionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutSlowExecutionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup while leaving attachment false lets the parent provide layout
        // parameters; attaching happens only when z is true.
        View inflate = layoutInflater.inflate(R.layout.layout_slow_execution, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutSlowExecutionBinding bind(@NonNull View view) {
        // The ID is kept in a variable so the error message can turn it into a readable resource
        // name.
        int i = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast only after the child has been found, so a missing TextView is
            // reported before a root of the wrong type would be.
            return new LayoutSlowExecutionBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
