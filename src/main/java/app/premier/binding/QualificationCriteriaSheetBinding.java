/*
 * Inflates bottom_sheet_qualification_criteria and binds the lifeTimeDeposit and tradingVolume
 * TextViews under a LinearLayout root. inflate checks the lifeTimeDeposit view first, then
 * tradingVolume, and names the first missing id in a NullPointerException.
 */
package app.premier.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.miralio.android.pa.R;

public final class QualificationCriteriaSheetBinding implements ViewBinding {
    public final TextView lifeTimeDepositView;
    public final LinearLayout rootView;
    public final TextView tradingVolumeView;

    /**
     * Both text parameters are TextViews, so order matters: the lifeTimeDeposit view first, the
     * tradingVolume view second.
     */
    public QualificationCriteriaSheetBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.lifeTimeDepositView = textView;
        this.tradingVolumeView = textView2;
    }

    @Override // app.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static QualificationCriteriaSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_qualification_criteria, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Starts at lifeTimeDeposit and moves to tradingVolume only after the first lookup
        // succeeds; for example, a layout lacking only tradingVolume reports R.id.tradingVolume.
        int i = R.id.lifeTimeDeposit;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.lifeTimeDeposit);
        if (textView != null) {
            i = R.id.tradingVolume;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tradingVolume);
            if (textView2 != null) {
                // The root cast requires a LinearLayout.
                return new QualificationCriteriaSheetBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
