package com.miralio.core.widget

import androidx.fragment.app.Fragment

/**
 * Pairs a title with a factory that builds a page's fragment.
 */
data class Page(val title: String, val creator: () -> Fragment)
