/*
 * Stand-in for the bottom-navigation library's item (com.aurelhubert.ahbottomnavigation): a title and an icon, as the
 * app's bars add them (see AHBottomNavigation for why the served library is not used).
 */
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    final String title;
    final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }
}
