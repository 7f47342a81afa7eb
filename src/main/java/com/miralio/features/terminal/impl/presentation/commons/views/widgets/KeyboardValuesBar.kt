/*
 * Shows a horizontal strip of value suggestions while an attached InputView has focus, and tracks
 * whether the soft keyboard is open. Each attached input gets a focus listener: gaining focus
 * fills the shared, lazily inflated RecyclerView with that input's values and adds it to the
 * container, and losing focus tears it down. One shared value-change listener keeps the strip
 * scrolled to the input's current value. When the keyboard closes, the focused input loses focus,
 * which removes the strip through that same focus path, and onShowListener reports each real
 * change of keyboard state.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.core.presentation.insets.isInsetsSupported
import com.miralio.core.utils.listenKeyboardOpenState
import com.miralio.core.utils.listenKeyboardOpenStateByInsets
import com.miralio.core.widget.InputView
import com.miralio.core.widget.recycler.CenterLayoutManager
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor.ValueProcessor
import kotlin.math.abs

class KeyboardValuesBar(
    root: ViewGroup,
    private val container: ViewGroup,
    lifecycle: Lifecycle,
) {

    private val inputViews = mutableSetOf<InputView>()

    private var keyboardOpen: Boolean = false

    var onShowListener: (Boolean) -> Unit = {}

    /**
     * The container takes focus so that an input which is cleared has a view to pass focus to
     * instead of leaving focus unset.
     */
    init {
        container.isFocusable = true
        container.isFocusableInTouchMode = true
        container.requestFocus()

        // Insets are the keyboard signal where supported; otherwise a lifecycle-bound listener on
        // root is used.
        if (isInsetsSupported()) {
            root.rootView.listenKeyboardOpenStateByInsets(KeyboardOpenStateByInsetsListener())
        } else {
            root.listenKeyboardOpenState(lifecycle, KeyboardOpenStateListener())
        }
    }

    /**
     * If the view already has focus, its focus listener will not fire for the current focus, so
     * the suggestions are shown here directly.
     */
    fun attach(
        view: InputView,
        processor: ValueProcessor,
        formatter: (Double) -> String,
        onShow: () -> Unit = {},
    ) {
        inputViews.add(view)
        view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onFocusChanged(hasFocus, view, onShow, processor, formatter)
        }

        if (view.hasFocus()) {
            onShow()
            showSuggestions(view, processor, formatter)
        }
    }

    fun detach(view: InputView) {
        inputViews.remove(view)

        view.onFocusChangeListener = null
    }

    /**
     * Clearing focus fires that input's focus listener with false, so removeSuggestions runs as a
     * side effect.
     */
    private fun clearFocusedInput() {
        val focusedView = inputViews.firstOrNull { it.hasFocus() }
        focusedView?.apply {
            clearFocus()
            container.requestFocus()
        }
    }

    /**
     * A single RecyclerView serves every attached input; only its adapter is swapped per focused
     * view.
     */
    private val suggestionsView by lazy {
        (LayoutInflater.from(container.context)
            .inflate(R.layout.layout_keyboard_suggestions, container, false) as RecyclerView)
            .also { recyclerView ->
                recyclerView.layoutManager = CenterLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }
    }

    private val valueChangeListener by lazy {
        SuggestionsScrollAction()
    }

    /**
     * Repeated reports of the same state are dropped, so onShowListener fires only on a real
     * transition.
     */
    private fun onKeyboardOpenStateChanged(isOpen: Boolean) {
        if (isOpen == keyboardOpen) return

        if (isOpen.not()) {
            clearFocusedInput()
        }

        keyboardOpen = isOpen

        onShowListener(keyboardOpen)
    }

    private fun showSuggestions(
        view: InputView,
        processor: ValueProcessor,
        formatter: (Double) -> String,
    ) {
        // A processor with no values shows no strip and registers no listener.
        if (processor.count == 0) return

        val value = view.value ?: view.defaultValue

        suggestionsView.apply {
            adapter = HorizontalValueAdapter(processor, formatter).also { adapter ->
                adapter.onClickListener = ValueSelectionListener(view)
            }
        }

        view.addOnValueChangeListener(valueChangeListener)

        if (container.indexOfChild(suggestionsView) == -1) {
            container.addView(suggestionsView)
        }

        // The scroll is posted so it runs after the newly added view has been laid out.
        suggestionsView.post {
            valueChangeListener(value)
        }
    }

    private fun removeSuggestions(view: InputView) {
        // With the adapter gone, scroll callbacks that were already posted find no
        // HorizontalValueAdapter and return without scrolling.
        suggestionsView.adapter = null

        view.removeOnValueChangeListener(valueChangeListener)

        container.removeView(suggestionsView)
    }

    /**
     * Does nothing when the value maps to no valid position, for example -1. With the first fully
     * visible item at 3, a target of 20 is 17 away, so it jumps to 20 and then smooth-scrolls. A
     * target of 8 is only 5 away, so it just smooth-scrolls.
     */
    private fun RecyclerView.scrollToValue(value: Double) {
        val valueAdapter = adapter as? HorizontalValueAdapter ?: return
        val layoutManager = layoutManager as LinearLayoutManager
        val firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        val position = valueAdapter.getPosition(value)
        if (position in 0..<valueAdapter.itemCount) {
            // Jump close first when the target is far away, then animate to it
            if (firstCompletelyVisiblePosition == -1 || abs(position - firstCompletelyVisiblePosition) > 10) {
                scrollToPosition(position)
            }

            smoothScrollToPosition(position)
        }
    }

    private fun onFocusChanged(
        hasFocus: Boolean,
        view: InputView,
        onShow: () -> Unit,
        processor: ValueProcessor,
        formatter: (Double) -> String,
    ) {
        if (hasFocus) {
            onShow()
            showSuggestions(view, processor, formatter)
        } else {
            removeSuggestions(view)
        }
    }

    private inner class KeyboardOpenStateByInsetsListener : Function1<Boolean, Unit> {

        override fun invoke(isOpen: Boolean) {
            onKeyboardOpenStateChanged(isOpen)
        }
    }

    private inner class KeyboardOpenStateListener : Function1<Boolean, Unit> {

        override fun invoke(isOpen: Boolean) {
            onKeyboardOpenStateChanged(isOpen)
        }
    }

    private inner class ValueSelectionListener(private val view: InputView) : Function1<Double, Unit> {

        override fun invoke(value: Double) {
            view.setValue(value)
        }
    }

    /**
     * A null value scrolls to the position for 0.0. Each call posts its own scroll, so rapid
     * changes queue several scrolls in order.
     */
    private inner class SuggestionsScrollAction : Function1<Double?, Unit> {

        override fun invoke(value: Double?) {
            suggestionsView.post {
                suggestionsView.scrollToValue(value ?: 0.0)
            }
        }
    }
}
