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
import premier.description.NextQuarterTierUiModel

class NextQuarterTierView : LinearLayout {

    /**
     * Must be set before the view is attached, because onAttachedToWindow reads it and an unset
     * lateinit throws.
     */
    lateinit var presenter: NextQuarterTierUiModel

    private var job: Job? = null

    // The layout is inflated before the views below are looked up.
    init {
        View.inflate(context, R.layout.next_quater_tire_view, this)
    }

    /**
     * These initializers run in source order after the init block above, so they find inflated
     * children.
     */
    private val descriptionView: TextView = findViewById(R.id.descriptionView)
    private val tradingVolumeView: PremierScaleView = findViewById(R.id.tradingVolumeForQuarterView)
    private val lifeTimeDepositView: PremierScaleView = findViewById(R.id.lifeTimeDepositView)

    private val converterChip: ChipView = findViewById(R.id.converterChip)

    private val chipContainer: ShimmerLayout = findViewById(R.id.chipContainer)
    private val chipBackgroundLoading: SkeletonPlaceHolderView = findViewById(R.id.chipBackgroundLoading)

    private val howQualificationWorksTitle: TextButton = findViewById(R.id.howQualificationWorksTitle)

    private val scope = CoroutineScope(Dispatchers.Main)

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Reattaching cancels the earlier collection first, so only one collector drives the chip.
        job?.cancel()
        job = scope.launch {

            // Initial shows the skeleton with a running shimmer. Success binds the chip and stops
            // the shimmer. Errors change nothing, so the last shown state stays.
            presenter.converterModel.collectState(
                onError = {},
                onInitial = {
                    chipBackgroundLoading.isVisible = true
                    converterChip.isVisible = false
                    chipContainer.isVisible = true
                    chipContainer.startShimmerAnimation()
                },
                onSucceed = {
                    converterChip.setModel(it)

                    chipBackgroundLoading.isVisible = false
                    converterChip.isVisible = true
                    chipContainer.isVisible = false
                    chipContainer.stopShimmerAnimation()
                },
            )
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so no state update reaches the chip after detach. The scope stays
        // usable, so a later attach starts a fresh job.
        job?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnConverterClicked(onConverterClicked: () -> Unit) {
        converterChip.setClickListener {
            onConverterClicked.invoke()
        }
    }

    fun setOnHowQualificationWorksTitleClicked(onWowQualificationWorksTitleClicked: () -> Unit) {
        // setOnClickListener replaces any earlier listener, so only the latest callback runs.
        howQualificationWorksTitle.setOnClickListener {
            onWowQualificationWorksTitleClicked.invoke()
        }
    }
}
