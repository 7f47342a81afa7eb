/*
 * Gathers view/transition-name pairs for shared-element transitions by walking a fragment tree
 * depth-first. It takes pairs from each resumed, visible fragment that implements
 * SharedElementProvider, then moves on to that fragment's children.
 */
package com.miralio.core.presentation

import android.util.Pair
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

interface SharedElementProvider {
    val sharedElements: List<Pair<View, String>>
}

private fun collectSharedElements(manager: FragmentManager, result: MutableList<Pair<View, String>>) {
    manager.fragments.forEach { fragment ->
        if (fragment.isResumed && !fragment.isHidden) {
            if (fragment is SharedElementProvider) {
                result.addAll(fragment.sharedElements)
            }
            collectSharedElements(fragment.childFragmentManager, result)
        }
    }
}

fun FragmentManager.findSharedElements(): List<Pair<View, String>> = buildList {
    collectSharedElements(this@findSharedElements, this)
}

fun View.toSharedElement(): Pair<View, String> = Pair(this, transitionName)

/**
 * Views that are not visible are dropped, so the result can be shorter than the input list.
 */
fun List<View>.toSharedElements(): List<Pair<View, String>> = buildList {
    this@toSharedElements.forEach { view ->
        view.takeIf { view.isVisible }
            ?.toSharedElement()
            ?.let { add(it) }
    }
}
