/*
 * Builds and finds tabs on a TabLayout. Custom tabs wrap a TextTabView or IconTabView, which the
 * caller's lambda configures before it is set as the custom view. Lookups by tag scan tabs() in
 * index order. The add variants append the tab to the layout, while the new variants only create
 * it.
 */
package com.miralio.core.utils

import com.miralio.android.uikit.widgets.tab.IconTabView
import com.miralio.android.uikit.widgets.tab.TextTabView
import com.google.android.material.tabs.TabLayout

fun TabLayout.addTab(caption: String, tag: Any?) {
    addTab(newTab().setText(caption).setTag(tag))
}

/**
 * Tags are compared with ==, so the first tab whose tag equals the argument wins.
 */
fun TabLayout.getTabByTag(tag: Any): TabLayout.Tab? = tabs().firstOrNull { it.tag == tag }

fun TabLayout.addTextTab(
    onViewCreated: TextTabView.() -> Unit
): TabLayout.Tab = newTextTab(onViewCreated).also { addTab(it) }

fun TabLayout.addIconTab(
    onViewCreated: IconTabView.() -> Unit
): TabLayout.Tab = newIconTab(onViewCreated).also { addTab(it) }

fun TabLayout.newTextTab(
    onViewCreated: TextTabView.() -> Unit
): TabLayout.Tab = newTab().setCustomView(TextTabView(context).apply(onViewCreated))

fun TabLayout.newIconTab(
    onViewCreated: IconTabView.() -> Unit
): TabLayout.Tab = newTab().setCustomView(IconTabView(context).apply(onViewCreated))

/**
 * Every index below tabCount is assumed to hold a tab; a null from getTabAt throws.
 */
fun TabLayout.tabs(): List<TabLayout.Tab> = (0 until tabCount).map(this::getTabAt).map { it!! }

fun TabLayout.selectTag(tag: Any) {
    // When no tab carries the tag, null is passed to selectTab.
    selectTab(getTabByTag(tag))
}
