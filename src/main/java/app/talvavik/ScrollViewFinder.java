/*
 * Supplies, as a Function0, the nearest ancestor scroll container of a SmartTextInputLayout. Mode
 * 0 looks for a plain ScrollView and any other mode looks for a NestedScrollView. Either search
 * starts at the layout's parent and climbs getParent() until it finds a match or reaches the top
 * of the hierarchy.
 */
package app.talvavik;

import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.miralio.features.paymentmethodpicker.impl.presentation.demo.payment.SmartTextInputLayout;

import kotlin.jvm.functions.Function0;

public final class ScrollViewFinder implements Function0<View> {
    /**
     * 0 selects the ScrollView search; every other value selects the NestedScrollView search.
     */
    public final int mode;

    @NonNull
    public final SmartTextInputLayout val$this_findScrollViewInHierarchy;

    public ScrollViewFinder(@NonNull SmartTextInputLayout smartTextInputLayout, int mode) {
        this.mode = mode;
        this.val$this_findScrollViewInHierarchy = smartTextInputLayout;
    }

    @Override
    public final View invoke() {
        int mode = this.mode;
        ViewParent noParent = null;
        SmartTextInputLayout $this$findScrollViewInHierarchy$iv = this.val$this_findScrollViewInHierarchy;
        switch (mode) {
            case 0: {
                int $i$f$findScrollViewInHierarchy = SmartTextInputLayout.defaultFlags;
                ViewParent currentView;
                // Walk up the parents until the nearest ScrollView
                for (currentView = $this$findScrollViewInHierarchy$iv.getParent(); currentView != null && !(currentView instanceof ScrollView); currentView = currentView.getParent()) {
                }
                // After the loop, currentView is either a match or null, so null is returned when
                // no ancestor of that type exists. A NestedScrollView does not count in this
                // branch, since it is not a ScrollView subclass.
                return (ScrollView) (currentView instanceof ScrollView ? currentView : noParent);
            }
            default: {
                int $i$f$findNestedScrollViewInHierarchy = SmartTextInputLayout.defaultFlags;
                ViewParent currentView;
                // Walk up the parents until the nearest NestedScrollView
                for (currentView = $this$findScrollViewInHierarchy$iv.getParent(); currentView != null && !(currentView instanceof NestedScrollView); currentView = currentView.getParent()) {
                }
                // As above, this returns null when no NestedScrollView encloses the layout, so
                // callers must handle a null result.
                return (NestedScrollView) (currentView instanceof NestedScrollView ? currentView : noParent);
            }
        }
    }
}
