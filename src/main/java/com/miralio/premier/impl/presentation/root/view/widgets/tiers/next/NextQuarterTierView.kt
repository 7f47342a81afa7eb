/*
 * Renders one page of next-quarter tier progress: a description, two scale views, a title button
 * and a converter chip whose look follows a state flow on the page model. populate stores the
 * model and fills the static parts. The chip is driven by a main-thread coroutine that collects
 * the model's chip states. That coroutine starts on attach, or on populate while attached, and is
 * cancelled on detach. At most one collection runs at a time, because each start cancels the
 * previous job. Click handlers are set separately, and populate does not touch them.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.tiers.next

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.android.uikit.widgets.chip.ChipView
import com.miralio.android.uikit.widgets.skeleton.SkeletonPlaceHolderView
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel

internal class NextQuarterTierView : LinearLayout {

    /**
     * Set by populate; onAttachedToWindow reads it, so populate has to run before the view is
     * attached.
     */
    lateinit var presenter: NextQuarterTierUiModel

    /**
     * The running chip-state collection, or null before the first one starts.
     */
    private var job: Job? = null

    // The layout is inflated before the views below are looked up.
    init {
        View.inflate(context, R.layout.next_quater_tire_view, this)
    }

    /**
     * Declaration order matters here: if these lines moved above the init block, requireViewById
     * would run on an empty layout and throw.
     */
    private val descriptionView: TextView = requireViewById<TextView>(R.id.descriptionView)
    private val tradingVolumeView: PremierScaleView = requireViewById<PremierScaleView>(R.id.tradingVolumeForQuarterView)
    private val lifeTimeDepositView: PremierScaleView = requireViewById<PremierScaleView>(R.id.lifeTimeDepositView)

    private val converterChip: ChipView = requireViewById<ChipView>(R.id.converterChip)

    private val chipContainer: ShimmerLayout = requireViewById<ShimmerLayout>(R.id.chipContainer)
    private val chipBackgroundLoading: SkeletonPlaceHolderView = requireViewById<SkeletonPlaceHolderView>(R.id.chipBackgroundLoading)

    private val howQualificationWorksTitle: TextButton = requireViewById<TextButton>(R.id.howQualificationWorksTitle)

    private val scope = CoroutineScope(Dispatchers.Main)

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        collectConverterChipState()
    }

    /**
     * Shows the page's description, both scales and the link title; the converter chip follows the
     * page's chip state while the view is attached.
     */
    fun populate(data: NextQuarterTierUiModel) {
        presenter = data
        descriptionView.text = data.description.getText(context)
        tradingVolumeView.bind(data.tradingVolumeForQuarter)
        lifeTimeDepositView.bind(data.lifeTimeDeposit)
        howQualificationWorksTitle.setText(data.hotToUpdateText.getText(context))
        // A detached view is left alone because the attach callback will start collection then;
        // only an attached view restarts it here against the new model.
        if (isAttachedToWindow) collectConverterChipState()
    }

    private fun collectConverterChipState() {
        // Cancelling first keeps a rebind from leaving the old page's flow still writing to the
        // chip.
        job?.cancel()
        job = scope.launch {

            // Loading shows the skeleton with a running shimmer. Content binds the chip and stops
            // the shimmer. Hidden shows neither.
            presenter.converterChipStateFlow.collect { state ->
                when (state) {
                    NextQuarterTierUiModel.ConverterChipState.Loading -> {
                        chipBackgroundLoading.isVisible = true
                        converterChip.isVisible = false
                        chipContainer.isVisible = true
                        chipContainer.startShimmerAnimation()
                    }
                    is NextQuarterTierUiModel.ConverterChipState.Content -> {
                        converterChip.setText(state.text.getString(context))

                        chipBackgroundLoading.isVisible = false
                        converterChip.isVisible = true
                        chipContainer.isVisible = false
                        chipContainer.stopShimmerAnimation()
                    }
                    NextQuarterTierUiModel.ConverterChipState.Hidden -> {
                        chipContainer.stopShimmerAnimation()
                        chipContainer.isVisible = false
                        converterChip.isVisible = false
                    }
                }
            }
        }
    }

    /**
     * Stopping collection here keeps the flow from updating views that are off screen;
     * onAttachedToWindow restarts it.
     */
    override fun onDetachedFromWindow() {
        job?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnConverterClicked(onConverterClicked: () -> Unit) {
        converterChip.setClickListener {
            onConverterClicked.invoke()
        }
    }

    fun setOnHowQualificationWorksTitleClicked(onWowQualificationWorksTitleClicked: () -> Unit) {
        howQualificationWorksTitle.setOnClickListener {
            onWowQualificationWorksTitleClicked.invoke()
        }
    }
}
