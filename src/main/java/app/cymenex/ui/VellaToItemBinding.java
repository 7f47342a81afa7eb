/*
 * Wraps several item layouts in one binding type: the int layoutType picks which stored view
 * getRoot returns and the class it is cast to. The generic constructor takes the type code from
 * the caller, while the two specialised constructors fix it, to 10 for a DialogView root and to 1
 * for a LinearLayout row. Fields are shared across layouts, so what container or headerView holds
 * depends on which constructor ran.
 */
package app.cymenex.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.android.uikit.widgets.EmptyStateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ui.dialog.DialogView;
import androidx.viewbinding.ViewBinding;

public final class VellaToItemBinding implements ViewBinding {
    // Which layout this binding wraps; decides the root view type returned by getRoot()
    public final int layoutType;

    @NonNull
    public final ViewGroup container;

    @NonNull
    public final View contentView;

    @Nullable
    public final View headerView;

    @Nullable
    public final View footerView;

    @NonNull
    public final View detailView;

    @NonNull
    public final View actionView;

    public VellaToItemBinding(@NonNull ViewGroup container, @NonNull View contentView,
            @Nullable View headerView, @Nullable View footerView, @NonNull View detailView,
            @NonNull View actionView, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.contentView = contentView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    /**
     * Codes 0 to 9 return container cast to the class for that layout, code 10 returns
     * contentView, and any other code falls back to the LinearLayout cast. A container of another
     * class throws ClassCastException, e.g. a ConstraintLayout container with layoutType 0.
     */
    @Override
    @NonNull public View getRoot() {
        switch (this.layoutType) {
            case 0:
                return (LinearLayout) container;
            case 1:
                return (LinearLayout) container;
            case 2:
                return (ConstraintLayout) container;
            case 3:
                return (MaterialCardView) container;
            case 4:
                return (MaterialCardView) container;
            case 5:
                return (ConstraintLayout) container;
            case 6:
                return (MaterialCardView) container;
            case 7:
                return (EmptyStateView) container;
            case 8:
                return (LinearLayout) container;
            case 9:
                return (ConstraintLayout) container;
            case 10:
                return (DialogView) contentView;
            default:
                return (LinearLayout) container;
        }
    }

    /**
     * Sets layoutType 10, so getRoot returns the DialogView through contentView; the remaining
     * views fill container, headerView, footerView, detailView and actionView in that order.
     */
    public VellaToItemBinding(@NonNull DialogView rootView, @NonNull LinearLayout title,
            @NonNull ImageView titleIcon, @NonNull TextView footer,
            @NonNull LinearLayout header, @NonNull TextView titleView) {
        this.layoutType = 10;
        this.contentView = rootView;
        this.container = title;
        this.headerView = titleIcon;
        this.footerView = footer;
        this.detailView = header;
        this.actionView = titleView;
    }

    /**
     * Sets layoutType 1, so getRoot returns rootView; the ImageView and MaterialButton arguments
     * are not stored, and no field holds them.
     */
    public VellaToItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentView, @NonNull TextView headerView,
            @NonNull TextView footerView, @NonNull TextView detailView, @NonNull ImageView view,
            @NonNull TextView actionView, @NonNull MaterialButton button) {
        this.layoutType = 1;
        this.container = rootView;
        this.contentView = contentView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.detailView = detailView;
        this.actionView = actionView;
    }
}
