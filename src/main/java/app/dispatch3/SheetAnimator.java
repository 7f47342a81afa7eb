/*
 * Acts either as a builder or as a scheduler for sheet state changes, depending on the
 * constructor. Kinds 2 and 3 wrap a side or a bottom sheet behavior, and schedule posts one
 * runnable on the sheet's view for the next animation frame, keeping the latest requested state
 * and using scheduled to avoid posting again while one is pending. Kind 0 from create is a builder
 * whose build wraps it with providers in a kind 1 instance.
 */
package app.dispatch3;

import android.view.View;

import app.compat.ViewCompatTags;
import app.signin.ObjectUtils;
import app.support2.BottomSheetRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import dialog.RolloutVersion;

import io.sentry.android.core.z0_2;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetAnimator {
    public final int kind;
    public Object payload;
    public int pendingState;
    public boolean scheduled;
    public Object target;

    public static SheetAnimator create() {
        SheetAnimator builder = new SheetAnimator();
        builder.scheduled = true;
        builder.pendingState = 0;
        return builder;
    }

    public SheetAnimator build() {
        // build needs payload to be set; otherwise checkState fails with the given message.
        ObjectUtils.checkState("execute parameter required", (ExecuteCall) this.payload != null);
        return new SheetAnimator(this, (RolloutVersion[]) this.target, this.scheduled, this.pendingState);
    }

    public void schedule(int state) {
        View view;
        switch (this.kind) {
            // Case 2 handles the side sheet; every other kind casts target to a
            // BottomSheetBehavior.
            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                Reference weakReference = sideSheetBehavior.p;
                // Does nothing if the view was never attached or has been collected.
                if (weakReference != null && weakReference.get() != null) {
                    // The state is stored even when a post is pending, so calls with 3 and then 4
                    // before the frame post once and leave 4.
                    this.pendingState = state;
                    if (!this.scheduled) {
                        view = (View) sideSheetBehavior.p.get();
                        z0_2 sideRunnable = (z0_2) this.payload;
                        // reading the map initializes ViewCompatTags
                        WeakHashMap viewMap = ViewCompatTags.viewMap;
                        view.postOnAnimation(sideRunnable);
                        this.scheduled = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                Reference weakReference3 = bottomSheetBehavior.U;
                if (weakReference3 != null && weakReference3.get() != null) {
                    this.pendingState = state;
                    if (!this.scheduled) {
                        view = (View) bottomSheetBehavior.U.get();
                        BottomSheetRunnable bottomRunnable = (BottomSheetRunnable) this.payload;
                        // reading the map initializes ViewCompatTags
                        WeakHashMap viewMap2 = ViewCompatTags.viewMap;
                        view.postOnAnimation(bottomRunnable);
                        this.scheduled = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public SheetAnimator(SheetAnimator builder, RolloutVersion[] providers, boolean computeTargets, int requiredPermissions) {
        this.kind = 1;
        this.payload = builder;
        this.target = providers;
        // Kind 1 is marked scheduled only when providers exist and computeTargets is true.
        this.scheduled = providers != null && computeTargets;
        this.pendingState = requiredPermissions;
    }

    public SheetAnimator(SideSheetBehavior behavior) {
        this.kind = 2;
        this.target = behavior;
        this.payload = new z0_2(11, this);
    }

    public SheetAnimator() {
        this.kind = 0;
    }

    public SheetAnimator(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 3;
        this.target = bottomSheetBehavior;
        this.payload = new BottomSheetRunnable(10, this);
    }
}
