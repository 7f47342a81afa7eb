/*
 * Turns a TopBarView into a search bar. A text field fills the custom container, the search action
 * calls openSearch, and back calls closeSearch while search is active. viewModel.state is
 * collected while the owner is at least STARTED, and it decides whether back is intercepted and
 * whether the title shows. Text edits go to a CurrencyTextWatcher.
 */
package topbar

import android.content.res.ColorStateList
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.getColorByAttr
import app.talvavik.CurrencyTextWatcher
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.android.uikit.widgets.topbar.TopBarView
import kotlinx.coroutines.launch
import widget.HolderComponent
import com.miralio.android.uikit.utils.Drawable

internal class SearchTopBar(
    private val topBarView: TopBarView,
    searchFieldhint: String? = null,
    @StringRes initialQuery: Int,
    viewModel: PaymentFormCallback,
    lifecycleOwner: LifecycleOwner,
    onBackPressedDispatcher: OnBackPressedDispatcher,
) {
    private val searchField: HolderComponent = HolderComponent(topBarView.context, null, 0).apply {
        id = android.R.id.input
        setTextAppearance(R.style.Text_Body1)
        setHintTextColor(this.getColorByAttr(R.attr.color_text_disabled))
        isSingleLine = true
        // A resource id of 0 means no hint, which also avoids getString(0) throwing.
        hint = if (initialQuery == 0) null else topBarView.context.getString(initialQuery)
        background = null
        minimumHeight = dpToPx(44)
    }

    private val searchButton: IconButton = topBarView.addAction(R.drawable.uikit_icon_search).apply {
        // The first matching state wins. Enabled gets the branded colour, and the empty array
        // catches the rest, so a disabled button shows the disabled-text colour.
        iconTint = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(
                this.getColorByAttr(
                    R.attr.color_neutral_branded_content,
                ),
                this.getColorByAttr(
                    R.attr.color_text_disabled,
                ),
            ),
        )
    }

    init {
        val navigationIcon = Drawable(topBarView.context, R.drawable.uikit_icon_chevron_left)
        // Starts disabled, so back leaves the screen normally until state reports an active
        // search.
        val backCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                viewModel.closeSearch()
            }
        }
        // Tied to the owner, so the dispatcher drops the callback once the owner is destroyed.
        onBackPressedDispatcher.addCallback(lifecycleOwner, backCallback)
        // Goes through the dispatcher so the icon acts like system back: it closes search when the
        // callback is enabled and otherwise falls through.
        topBarView.setNavigationIconClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        topBarView.customViewContainer.apply {
            // Clears earlier content so the search field is the container's only child.
            removeAllViews()
            addView(
                searchField, FrameLayout.LayoutParams(
                    MATCH_PARENT,
                    MATCH_PARENT,
                    Gravity.CENTER_VERTICAL
                )
            )
        }
        searchField.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            addTextChangedListener(CurrencyTextWatcher(this@SearchTopBar, viewModel))
        }
        searchButton.setOnClickListener {
            viewModel.openSearch()
        }
        val state = viewModel.state
        lifecycleOwner.lifecycleScope.launch {
            // Stops collecting below STARTED and restarts on the next start, so views aren't
            // touched while the screen is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // While searching, back closes the search instead of leaving the screen
                state.collect { isSearchActive ->
                    backCallback.isEnabled = isSearchActive
                    // For example, true clears the title, while false shows searchFieldhint, which
                    // may be null.
                    topBarView.setTitle(if (isSearchActive) null else searchFieldhint)
                    topBarView.setNavigationIcon(navigationIcon)
                }
            }
        }
    }
}
