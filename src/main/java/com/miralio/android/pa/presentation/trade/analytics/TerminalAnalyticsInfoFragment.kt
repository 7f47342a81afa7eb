/*
 * Shows one trading analytics item. The fragment gets its view model through the injected factory,
 * observes the view model's data for the life of the view and fills the binding from each
 * DataModel it receives. A null value hides the whole root view. The price movement is shown
 * either in pips or as a money amount with a currency, depending on the instrument's spread unit
 * for the quote.
 */
package com.miralio.android.pa.presentation.trade.analytics

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentAnalyticsInfoModalBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.terminal.utils.getName
import com.miralio.android.pa.utils.getDirection
import com.miralio.android.pa.utils.getDirectionColor
import com.miralio.android.pa.utils.getOpinion
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.toDateTimeFormat
import com.miralio.core.utils.toMoneyFormat
import com.miralio.terminal.connection.model.SpreadUnit
import com.miralio.terminal.connection.model.getSpreadUnit
import javax.inject.Inject
import kotlin.math.abs

class TerminalAnalyticsInfoFragment :
    DaggerViewBindingFragment<FragmentAnalyticsInfoModalBinding>(FragmentAnalyticsInfoModalBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Resolved lazily through factory, so the injected factory must be set before the first
     * access, which happens in onViewCreated.
     */
    private val viewModel: TerminalAnalyticsInfoViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For a null model, let yields null and the root view is hidden. For a model, the view is
        // bound first, and visibility then follows whether bindModel's result is non-null.
        viewModel.data.observe(viewLifecycleOwner) { it?.let { bindModel(it) }.also {
            view.setVisible(it != null)
        } }
    }

    private fun bindModel(model: DataModel) = with(binding) {
        titleView.text = model.analytics.title.capitalize()
        dateView.text = model.analytics.date.toDateTimeFormat()
        // The direction text is replaced only when an opinion exists. Otherwise the earlier text
        // stays, while the tint below is always updated.
        model.analytics.getOpinion()?.let { directionView.text = getDirection(it) }
        directionView.backgroundTintList = ColorStateList.valueOf(
            model.analytics.getDirectionColor(requireContext())
        )
        // Instruments quoted in points show the movement in pips, others as a money amount
        if (model.instrument.getSpreadUnit(model.quote) == SpreadUnit.Points &&
            model.analytics.movements.pips1 != 0L
        ) {
            instrumentView.setVisible(true)
            // The sign of pips1 picks the rise or fall header, and both pip values are passed as
            // magnitudes. For example, pips1 = -25 and pips2 = -40 select the fall header with
            // "25" and "40".
            @StringRes
            val formattedString = if (model.analytics.movements.pips1 >= 0)
                R.string.trading_analytics_details_view_header_rise
            else R.string.trading_analytics_details_view_header_fall
            instrumentView.text = getString(
                formattedString,
                model.instrument.getName(),
                abs(model.analytics.movements.pips1).toString(),
                abs(model.analytics.movements.pips2).toString(),
                getString(R.string.trading_analytics_details_view_label_pips)
            )
        } else {
            // Unlike the pips branch, a zero absolute1 hides the view here, but its text is still
            // set below.
            instrumentView.setVisible(model.analytics.movements.absolute1 != 0.0)
            @StringRes
            val formattedString = if (model.analytics.movements.absolute1 >= 0)
                R.string.trading_analytics_details_view_header_rise
            else R.string.trading_analytics_details_view_header_fall
            // The currency falls back to the instrument's quote currency when the analytics item
            // carries none.
            instrumentView.text = getString(
                formattedString,
                model.instrument.getName(),
                abs(model.analytics.movements.absolute1).toMoneyFormat(),
                abs(model.analytics.movements.absolute2).toMoneyFormat(),
                model.analytics.currency ?: model.instrument.quoteCurrency
            )
        }
        // A plain let is used after the safe call so that the block also runs when body or
        // ourPreference is null. In that case the description layout is hidden, and its old text
        // is left in place.
        model.analytics.body?.ourPreference.let { ourPreference ->
            ourPreference?.let {
                descriptionTitleView.text = it.title
                descriptionTextView.text = it.text
            }
            descriptionLayout.setVisible(ourPreference != null)
        }
    }
}
