/*
 * Custom ConstraintLayout that wraps the premier screen layout: a toolbar above a recycler view.
 * Its setters pass click and page callbacks straight to the toolbar or recycler. render hands the
 * list items to the recycler unchanged. On devices below API 35 it adds the system-bar insets as
 * padding: top padding on the toolbar, bottom padding on the recycler.
 */
package com.miralio.premier.impl.presentation.root.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.features.premier.impl.R
import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.features.premier.impl.databinding.RootViewPremierBinding
import com.miralio.premier.impl.presentation.root.models.list.ReportListUiItem

internal class PremierDetailsRootView(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {

    /**
     * Assigned once in init, after inflation has attached the layout's children to this view.
     */
    private val binding: RootViewPremierBinding

    // region Lifecycle

    init {
        // Inflating with this as the root adds the children directly to this layout, so bind(this)
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.root_view_premier, this)
        binding = RootViewPremierBinding.bind(this)
        // Window insets are applied as padding only below API 35
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { v, insets ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM && !toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                // For example, a top system-bar inset of 24px gives padding (0, 24, 0, 0). This
                // also sets the toolbar's own left, right and bottom padding to zero.
                v.setPadding(0, topInset, 0, 0)
            }
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
        var recyclerInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.premierRecyclerView) { v, insets ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM && !recyclerInsetsApplied) {
                recyclerInsetsApplied = true
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // Bottom-only padding keeps the last list items above the navigation bar. Any
                // other padding on the recycler is reset to zero.
                v.setPadding(0, 0, 0, bottomInset)
            }
            insets
        }
    }

    // endregion

    // region Public methods

    fun setOnCallbackClicked(onCallbackClicked: () -> Unit) {
        binding.premierRecyclerView.onCallbackClicked = onCallbackClicked
    }

    fun setOnConverterClicked(onConverterClicked: () -> Unit) {
        binding.premierRecyclerView.onConverterClicked = onConverterClicked
    }

    /**
     * The parameter name is misleading: the callback receives the selected page index from the
     * recycler.
     */
    fun setOnPageSelected(onBenefitsButtonClicked: (Int) -> Unit) {
        binding.premierRecyclerView.onPageSelected = onBenefitsButtonClicked
    }

    fun setOnBackButtonClicked(backButtonClicked: () -> Unit) {
        // Wrapped in a lambda rather than assigned directly.
        binding.toolbarView.navigationIconClickListener = { backButtonClicked() }
    }

    fun setOnBenefitsButtonClicked(onBenefitsButtonClicked: () -> Unit) {
        binding.premierRecyclerView.onTitleButtonClicked = onBenefitsButtonClicked
    }

    fun setOnQualificationCriteriaDescriptionClicked(onQualificationCriteriaDescriptionClicked: () -> Unit) {
        binding.premierRecyclerView.onQualificationCriteriaDescriptionClicked = onQualificationCriteriaDescriptionClicked
    }

    fun setOnReportButtonClicked(onReportButtonClicked: (ReportListUiItem) -> Unit) {
        binding.premierRecyclerView.onReportButtonClicked = onReportButtonClicked
    }

    /**
     * The same list, unfiltered, goes to the recycler, which decides how each ListItem is drawn.
     */
    fun render(items: List<ListItem>) = binding.premierRecyclerView.render(items)

    // endregion
}
