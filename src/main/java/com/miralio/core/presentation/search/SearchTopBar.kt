/*
 * Turns a top bar into a two-state search bar driven by a SearchViewModel. The view model's
 * isSearchEnabled flow chooses between title mode, which shows a search button, and search mode,
 * where an inline EditText takes the title's place and the button becomes a clear button. Typed
 * text flows back to the view model through onChangeFilter. While search mode is on, a back-press
 * callback clears the filter and cancels search, and the navigation icon goes through the same
 * dispatcher, so it follows that path too.
 */
package com.miralio.core.presentation.search

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.FlowSubscriber
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.showKeyboard

class SearchTopBar(
    val topBarView: TopBarView,
    title: CharSequence?,
    filterHint: CharSequence?,
    icon: Drawable,
    viewModel: SearchViewModel,
    lifecycleOwner: LifecycleOwner,
    flowSubscriber: FlowSubscriber,
    onBackPressedDispatcher: OnBackPressedDispatcher,
) {
    /**
     * A hint resource id of 0 means no hint; the icon resource is loaded into a Drawable used as
     * the title-mode navigation icon.
     */
    constructor(
        topBarView: TopBarView,
        title: CharSequence? = null,
        @StringRes filterHintResId: Int = 0,
        @DrawableRes iconResId: Int = R.drawable.uikit_icon_chevron_left,
        viewModel: SearchViewModel,
        lifecycleOwner: LifecycleOwner,
        flowSubscriber: FlowSubscriber,
        onBackPressedDispatcher: OnBackPressedDispatcher,
    ) : this(
        topBarView = topBarView,
        title = title,
        filterHint = if (filterHintResId == 0) null else topBarView.context.getString(filterHintResId),
        icon = Drawable(topBarView.context, iconResId),
        viewModel = viewModel,
        lifecycleOwner = lifecycleOwner,
        flowSubscriber = flowSubscriber,
        onBackPressedDispatcher = onBackPressedDispatcher
    )

    val filterView: EditText = AppCompatEditText(topBarView.context).apply {
        id = android.R.id.input
        setTextAppearance(R.style.Text_Body1)
        setHintTextColor(getColorByAttr(R.attr.color_text_disabled))
        isSingleLine = true
        hint = filterHint
        background = null
        minimumHeight = dpToPx(44)
    }
    val button: IconButton = topBarView.addActionView(R.drawable.uikit_icon_search).apply {
        // The first matching state wins: the enabled state gets the branded colour, and the empty
        // state set matches everything else, giving the disabled colour.
        setIconTint(ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                getColorByAttr(R.attr.color_neutral_branded_content),
                getColorByAttr(R.attr.color_text_disabled)
            )
        ))
    }
    /**
     * Starts disabled so back press behaves normally until search mode turns it on.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            clearFilter()
            viewModel.onCancelSearch()
        }
    }

    init {
        onBackPressedDispatcher.addCallback(lifecycleOwner, backPressedCallback)
        // Clicks go through the dispatcher, so in search mode they reach backPressedCallback and
        // otherwise trigger an ordinary back.
        topBarView.navigationIconClickListener = {
            onBackPressedDispatcher.onBackPressed()
        }
        topBarView.setCustomView(filterView)
        filterView.imeOptions = EditorInfo.IME_ACTION_DONE
        filterView.inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_FILTER or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        filterView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Also fires for clearFilter, so clearing sends an empty filter to the view model.
            override fun afterTextChanged(s: Editable?) {
                updateButtonEnabled()
                viewModel.onChangeFilter((s ?: "").toString())
            }
        })
        button.setOnClickListener {
            // In search mode the button shows an X and clears the text; in title mode it opens
            // search.
            if (topBarView.isCustomViewVisible) {
                clearFilter()
            } else {
                viewModel.onClickSearch()
            }
        }
        // Captured once, before showSearch blanks the title, so leaving search restores this
        // title.
        val emptyTitle = title ?: topBarView.title
        flowSubscriber.launchAndCollectInStarted(viewModel.isSearchEnabled) { visible ->
            backPressedCallback.isEnabled = visible
            if (visible) showSearch() else showTitle(emptyTitle, icon)
        }
    }

    fun clearFilter() {
        filterView.setText("")
    }

    fun showTitle(
        title: CharSequence?,
        icon: Drawable,
    ) {
        topBarView.isCustomViewVisible = false
        topBarView.navigationIcon = icon
        topBarView.title = title
        filterView.gone()
        filterView.hideKeyboard()
        button.isEnabled = true
        button.setIconResource(R.drawable.uikit_icon_search)
    }

    /**
     * Does not clear existing filter text; that happens only through the back callback or the
     * clear button.
     */
    fun showSearch() {
        topBarView.isCustomViewVisible = true
        topBarView.setNavigationIcon(R.drawable.uikit_icon_chevron_left)
        topBarView.title = ""
        filterView.visible()
        filterView.requestFocus()
        filterView.showKeyboard()
        button.isEnabled = false
        button.setIconResource(R.drawable.uikit_icon_x)
        updateButtonEnabled()
    }

    /**
     * Outside search mode the button is always enabled; in search mode it is enabled only when
     * there is text. For example, an empty filter leaves the X disabled, and typing "a" enables
     * it.
     */
    fun updateButtonEnabled() {
        button.isEnabled = !topBarView.isCustomViewVisible || filterView.length() > 0
    }
}
