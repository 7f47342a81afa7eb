/*
 * Inflates fragment_premier_details, whose root is a PremierDetailsRootView, and offers that root
 * as the only bound view.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;
import com.miralio.premier.impl.presentation.root.view.PremierDetailsRootView;

public final class PremierDetailsBinding implements ViewBinding {
    public final PremierDetailsRootView rootView;

    public PremierDetailsBinding(PremierDetailsRootView premierDetailsRootView) {
        this.rootView = premierDetailsRootView;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * No children are resolved. A null root throws NullPointerException with message rootView, a
     * root of another class throws ClassCastException, and z true requires a non-null viewGroup.
     */
    public static PremierDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_premier_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            return new PremierDetailsBinding((PremierDetailsRootView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
