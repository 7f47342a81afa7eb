/*
 * Wraps the pager layout R.layout.item_premier_benefits. inflate expands it, optionally attaches
 * it to root, and stores the top view cast to ViewPager2, which getRoot returns.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.android.pa.R;

/**
 * ViewBinding class of premier benefits pager
 */
public final class ObvaNiaBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 rootView;

    public ObvaNiaBinding(@NonNull ViewPager2 rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ObvaNiaBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root,
        boolean attachToRoot) {

        // Passing root with attach false takes root's layout params without adding the view;
        // addView then attaches it only when attachToRoot is true.
        final View rootView = inflater.inflate(R.layout.item_premier_benefits, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's top element is not a ViewPager2.
        return new ObvaNiaBinding((ViewPager2) rootView);
    }
}
