/*
 * Stand-in for the bottom-navigation library's bar (com.aurelhubert.ahbottomnavigation). The library on Maven Central
 * (2.2.0) is built against the old support library (android.support design, v4 and v7), which no registry here serves,
 * so its bar cannot even be inflated. This bar is made of the platform's views, with the members the app calls: a row
 * of items (icon over title), the current item in the accent colour and the others in the inactive colour, a tap told
 * to the tab-selected listener (which may refuse it), a badge on each item, and the current item kept when the view's
 * state is saved.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, SHOW_WHEN_ACTIVE_FORCE, ALWAYS_SHOW, ALWAYS_HIDE }

    public interface OnTabSelectedListener {
        /** Returns whether the tap selects the item. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private static final String SUPER_STATE = "superState";
    private static final String CURRENT_ITEM = "currentItem";

    private final LinearLayout row;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int defaultBackgroundColor = Color.WHITE;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private Drawable notificationBackground;
    private int notificationMarginLeftActive;
    private int notificationMarginLeftInactive;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(defaultBackgroundColor);
    }

    public void setUseElevation(boolean useElevation, float elevation) {
        setElevation(useElevation ? elevation : 0f);
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        setBackgroundColor(color);
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState state) {
        titleState = state;
        refresh();
    }

    public void setNotificationBackground(Drawable drawable) {
        notificationBackground = drawable;
        for (TextView badge : badges) badge.setBackground(copyOf(drawable));
    }

    /** The badge's distance from the centre of its item, for the current item and for the others. */
    public void setNotificationMarginLeft(int activeMargin, int inactiveMargin) {
        notificationMarginLeftActive = activeMargin;
        notificationMarginLeftInactive = inactiveMargin;
        refresh();
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        items.add(item);
        Context context = getContext();
        FrameLayout cell = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(8);
        column.setPadding(0, padding, 0, padding);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(item.drawable == null ? null : item.drawable.mutate());
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setText(item.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cell.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(8));
        badge.setMinHeight(dp(8));
        badge.setBackground(copyOf(notificationBackground));
        badge.setVisibility(GONE);
        int badgeGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        cell.addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, badgeGravity));
        cell.setOnClickListener(view -> select(position, true));
        row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        icons.add(icon);
        titles.add(title);
        badges.add(badge);
        refresh();
    }

    public int getItemsCount() {
        return items.size();
    }

    /** The view of the item at the position, or null when there is none. */
    public View getViewAtPosition(int position) {
        return position >= 0 && position < row.getChildCount() ? row.getChildAt(position) : null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item; with useCallback the tab-selected listener is told first and may refuse it. */
    public void setCurrentItem(int position, boolean useCallback) {
        select(position, useCallback);
    }

    /** A badge with the text on the item; an empty text removes it. */
    public void setNotification(String title, int position) {
        if (position < 0 || position >= badges.size()) return;
        TextView badge = badges.get(position);
        badge.setText(title == null ? "" : title);
        badge.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(SUPER_STATE, super.onSaveInstanceState());
        state.putInt(CURRENT_ITEM, currentItem);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            currentItem = bundle.getInt(CURRENT_ITEM, currentItem);
            super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE));
            refresh();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    private void select(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) return;
        boolean wasSelected = position == currentItem;
        boolean refused = useCallback && tabSelectedListener != null
            && !tabSelectedListener.onTabSelected(position, wasSelected);
        if (refused) return;
        currentItem = position;
        refresh();
    }

    private void refresh() {
        for (int position = 0; position < items.size(); position++) {
            boolean current = position == currentItem;
            int color = current ? accentColor : inactiveColor;
            Drawable drawable = icons.get(position).getDrawable();
            if (drawable != null) drawable.setTint(color);
            TextView title = titles.get(position);
            title.setTextColor(color);
            boolean shownWhenActive = titleState == TitleState.SHOW_WHEN_ACTIVE
                || titleState == TitleState.SHOW_WHEN_ACTIVE_FORCE;
            boolean titleShown = titleState == TitleState.ALWAYS_SHOW || (current && shownWhenActive);
            title.setVisibility(titleShown ? VISIBLE : GONE);
            LayoutParams params = (LayoutParams) badges.get(position).getLayoutParams();
            params.leftMargin = current ? notificationMarginLeftActive : notificationMarginLeftInactive;
            badges.get(position).setLayoutParams(params);
        }
    }

    /** Each badge gets its own copy of the background, so that one badge's bounds do not move another's. */
    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null) return null;
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable().mutate();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
