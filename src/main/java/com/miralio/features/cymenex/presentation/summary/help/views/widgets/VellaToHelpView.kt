/*
 * A FrameLayout that inflates the help layout into itself and turns each model into click
 * listeners. It does not handle clicks itself; it forwards them through two callback properties,
 * which do nothing until the host assigns them. No link or email button responds before the first
 * setModel call.
 */
package com.miralio.features.cymenex.presentation.summary.help.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.features.cymenex.impl.databinding.LayoutVellaToHelpBinding as LayoutStopOutSummaryHelpBinding
import com.miralio.features.cymenex.presentation.summary.help.models.VellaToHelpModel as StopOutSummaryHelpUiModel

class VellaToHelpView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: LayoutStopOutSummaryHelpBinding

    /**
     * Receives the tapped view and that link's URL.
     */
    var onLinkClick: (View, String) -> Unit = { _, _ -> }
    var onEmailClick: (String) -> Unit = {}

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        binding = LayoutStopOutSummaryHelpBinding.inflate(layoutInflater, this, true)
    }

    fun setModel(model: StopOutSummaryHelpUiModel) {
        // The article URLs and the email come from the model, and each call replaces every click
        // listener.
        listOf(
            model.linkImpactOfLeverage to binding.linkImpactOfLeverage,
            model.linkMarginCall to binding.linkMarginCall,
            model.linkProtectionTools to binding.linkProtectionTools,
            model.linkCloseAutomatically to binding.linkCloseAutomatically,
        ).forEach { (url, button) -> button.setOnClickListener { onLinkClick(button, url) } }
        // The email is captured from this model, so a later setModel is needed to change it.
        binding.linkSupportEmail.setOnClickListener { onEmailClick(model.email) }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
