package com.miralio.android.uikit.widgets.topbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.miralio.android.uikit.R;
import com.miralio.android.uikit.widgets.buttons.IconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen's top bar: a navigation icon, a title that a custom view (such as a search field) can
 * replace, and a row of action buttons at the end.
 */
public class TopBarView extends LinearLayout {

    /**
     * How the badge on the right icon is drawn.
     */
    public enum BadgeTheme {
        Filled,
        Outlined
    }

    private static final int HEIGHT_DP = 56;
    private static final int BUTTON_DP = 48;
    private static final int BADGE_DP = 8;
    private static final int BADGE_COLOR = 0xFFE5484D;

    private final IconButton navigationButton;
    private final TextView titleView;
    private final FrameLayout customViewContainer;
    private final LinearLayout actionsContainer;
    private Function0<Unit> navigationIconClickListener;
    private boolean navigationIconHidden;

    public TopBarView(Context context) {
        this(context, null);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(HEIGHT_DP));

        navigationButton = new IconButton(context);
        navigationButton.setVisibility(GONE);
        navigationButton.setOnClickListener(v -> {
            if (navigationIconClickListener != null) {
                navigationIconClickListener.invoke();
            }
        });
        addView(navigationButton, new LayoutParams(dp(BUTTON_DP), dp(BUTTON_DP)));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        titleParams.setMarginStart(dp(16));
        titleParams.setMarginEnd(dp(16));
        addView(titleView, titleParams);

        customViewContainer = new FrameLayout(context);
        customViewContainer.setVisibility(GONE);
        addView(customViewContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        actionsContainer = new LinearLayout(context);
        actionsContainer.setOrientation(HORIZONTAL);
        actionsContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(actionsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public Drawable getNavigationIcon() {
        return navigationButton.getIcon();
    }

    /**
     * Setting an icon shows the navigation button; a null icon hides it.
     */
    public void setNavigationIcon(Drawable icon) {
        navigationButton.setIcon(icon);
        navigationButton.setVisibility(icon == null ? GONE : VISIBLE);
        navigationIconHidden = icon == null;
    }

    public void setNavigationIcon(@DrawableRes int resId) {
        navigationButton.setIconResource(resId);
        navigationButton.setVisibility(VISIBLE);
        navigationIconHidden = false;
    }

    public Function0<Unit> getNavigationIconClickListener() {
        return navigationIconClickListener;
    }

    /**
     * A listener shows the navigation button, with a back icon when none was set, unless the code
     * hid it.
     */
    public void setNavigationIconClickListener(Function0<Unit> listener) {
        navigationIconClickListener = listener;
        if (listener != null && !navigationIconHidden) {
            setNavigationIconShown(true);
        }
    }

    public boolean isNavigationIconShown() {
        return navigationButton.getVisibility() == VISIBLE;
    }

    public void setNavigationIconShown(boolean shown) {
        if (shown && navigationButton.getIcon() == null) {
            navigationButton.setIconResource(R.drawable.uikit_icon_chevron_left);
        }
        navigationButton.setVisibility(shown ? VISIBLE : GONE);
        navigationIconHidden = !shown;
    }

    public FrameLayout getCustomViewContainer() {
        return customViewContainer;
    }

    /**
     * Puts view in the custom view container in place of any earlier one; it shows once the custom
     * view is made visible.
     */
    public void setCustomView(View view) {
        customViewContainer.removeAllViews();
        customViewContainer.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public boolean isCustomViewVisible() {
        return customViewContainer.getVisibility() == VISIBLE;
    }

    /**
     * The custom view and the title take the same place: showing one hides the other.
     */
    public void setCustomViewVisible(boolean visible) {
        customViewContainer.setVisibility(visible ? VISIBLE : GONE);
        titleView.setVisibility(visible ? GONE : VISIBLE);
    }

    /**
     * Adds an action button with the icon after the existing ones and returns it, for the caller
     * to set its click listener.
     */
    public IconButton addActionView(@DrawableRes int iconResId) {
        IconButton button = new IconButton(getContext());
        button.setIconResource(iconResId);
        actionsContainer.addView(button, new LayoutParams(dp(BUTTON_DP), dp(BUTTON_DP)));
        return button;
    }

    public IconButton addAction(@DrawableRes int iconResId) {
        return addActionView(iconResId);
    }

    public IconButton addActionIcon(@DrawableRes int iconResId) {
        return addActionView(iconResId);
    }

    /**
     * Replaces all action buttons with a single one.
     */
    public IconButton setActionIcon(@DrawableRes int iconResId) {
        removeAllActionViews();
        return addActionView(iconResId);
    }

    /**
     * Replaces all action buttons with one icon; a non-null badge marks it with a dot, filled or
     * outlined.
     */
    public IconButton setRightIcon(@DrawableRes int iconResId, BadgeTheme badge) {
        IconButton button = setActionIcon(iconResId);
        button.setForeground(badge == null ? null : badgeDot(badge));
        return button;
    }

    public IconButton getActionView(int index) {
        return (IconButton) actionsContainer.getChildAt(index);
    }

    public int getActionViewCount() {
        return actionsContainer.getChildCount();
    }

    public void removeAllActionViews() {
        actionsContainer.removeAllViews();
    }

    public void removeActionView(int index) {
        actionsContainer.removeViewAt(index);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * A small dot at the top end corner of the button it is the foreground of.
     */
    private Drawable badgeDot(BadgeTheme theme) {
        int size = dp(BADGE_DP);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        if (theme == BadgeTheme.Filled) {
            dot.setColor(BADGE_COLOR);
        } else {
            dot.setColor(Color.TRANSPARENT);
            dot.setStroke(dp(1), BADGE_COLOR);
        }
        LayerDrawable layer = new LayerDrawable(new Drawable[]{dot});
        layer.setLayerSize(0, size, size);
        layer.setLayerGravity(0, Gravity.TOP | Gravity.END);
        layer.setLayerInsetRelative(0, 0, dp(10), dp(10), 0);
        return layer;
    }
}
