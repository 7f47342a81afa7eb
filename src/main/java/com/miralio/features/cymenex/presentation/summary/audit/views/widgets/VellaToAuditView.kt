package com.miralio.features.cymenex.presentation.summary.audit.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import app.account.events2.CymeNexState
import app.binding.ShowMoreBinding
import app.cymenex.ui.CymeNexEventRowBinding
import uiextensions.applyCardStyle
import viewextensions.layoutInflater

/**
 * Vertical timeline of stop-out events, with one inflated row for each event present in the state.
 */
class VellaToAuditView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding = ShowMoreBinding.inflate(layoutInflater, this, true).apply {
        root.clipToOutline = true
    }

    var onPriceVolatilityProtectionClick: () -> Unit = { }

    var onNegativeBalanceProtectionClick: () -> Unit = { }

    /**
     * Restyles every existing row, and rows created later pick up the current value in
     * addEventItem. Every child of eventsLayout must be an event row for bind to succeed.
     */
    var hideBalance: Boolean = false
        set(value) {
            field = value
            binding.eventsLayout.forEach { child ->
                val binding = CymeNexEventRowBinding.bind(child)
                binding.title.applyCardStyle(value)
                binding.description.applyCardStyle(value)
            }
        }

    fun setModel(auditModel: CymeNexState) {
        // Rows whose source is null are dropped, but the warning row is always built. The list is
        // therefore never empty, and first() and last() cannot throw.
        val events = listOfNotNull(
            auditModel.cymeNexEvent?.let { cymeNexEvent ->
                addEventItem {
                    eventLogo.isVisible = true
                    eventLogo.setImageResource(cymeNexEvent.type.icon)
                    title.setText(cymeNexEvent.type.title)
                    date.text = cymeNexEvent.formattedDate

                    learnMore.isVisible = auditModel.isPriceVolatilityProtected
                    learnMore.setOnClickListener {
                        onPriceVolatilityProtectionClick()
                    }
                }
            },
            auditModel.snapshot?.let { snapshot ->
                addEventItem {
                    marginCallImage.isVisible = true
                    date.text = snapshot.formattedDate

                    margin.text = snapshot.formattedValue
                    marginCallLevel.text = auditModel.equitySnapshot?.formattedValue
                }
            },
            auditModel.warningEvent.let { warningEvent ->
                addEventItem {
                    balanceEnough.isVisible = true
                    date.text = warningEvent.formattedDate
                    description.text = auditModel.balanceSnapshot?.formattedValue

                    negativeBalanceLimit.isVisible = true
                    negativeBalanceLimit.setOnClickListener {
                        onNegativeBalanceProtectionClick()
                    }
                }
            },
            auditModel.closeEvent?.let { closeEvent ->
                addEventItem {
                    eventLogo.isVisible = true
                    date.text = closeEvent.formattedDate

                    customTitle.isVisible = true
                }
            }
        )
        // Hides the connector above the first row and below the last; a single row loses both.
        events.first().topLine.isVisible = false
        events.last().bottomLine.isVisible = false
        binding.eventsLayout.addViewsWithLayoutParams(events.map { it.root })
    }

    fun addEventItem(initializer: CymeNexEventRowBinding.() -> Unit): CymeNexEventRowBinding {
        // Not attached here, because setModel adds the rows to eventsLayout itself.
        val eventBinding = CymeNexEventRowBinding.inflate(layoutInflater, binding.eventsLayout, false)
        eventBinding.initializer()
        // Styled after the initializer runs so the row matches the current hideBalance.
        eventBinding.title.applyCardStyle(hideBalance)
        eventBinding.description.applyCardStyle(hideBalance)
        return eventBinding
    }
}
