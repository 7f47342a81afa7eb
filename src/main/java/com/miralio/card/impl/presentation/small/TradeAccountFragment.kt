package com.miralio.card.impl.presentation.small

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import badges.AccountTypesBadgeInflater
import layouts.TradeAccountBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.material.datepicker.o_2
import flowcollection.collectLatestInScope
import flowcollection.collectWhenStarted
import javax.inject.Inject
import app.injection.CreateNewAccountFactory
import app.util4.SessionHolder
import skeletons.PerformanceDetailsSkeleton
import com.miralio.card.impl.presentation.small.TradeAccountViewModel
import viewbindings.ViewBindingInflaters
import app.base3.MapViewModelFactory

/**
 * Smaller account card. Its clicks send the analytics origin from the arguments and the margin
 * call badge flag to the view model.
 */
public class TradeAccountFragment :
    DaggerViewBindingFragment<TradeAccountBinding>(
        // Reuses the cached inflater of the binding or builds one from its static inflate method.
        bindingInflater = ViewBindingInflaters.cache[TradeAccountBinding::class.java].let { cached ->
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> TradeAccountBinding
            } else {
                val method = TradeAccountBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflater: (LayoutInflater, ViewGroup?) -> TradeAccountBinding = { layoutInflater, parent ->
                    method.invoke(null, layoutInflater, parent, false) as TradeAccountBinding
                }
                ViewBindingInflaters.cache[TradeAccountBinding::class.java] = inflater
                inflater
            }
        }
    ) {

    private val viewModel: TradeAccountViewModel by viewModels { viewModelFactory }

    @Inject lateinit var viewModelFactory: MapViewModelFactory

    @Inject lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    @Inject lateinit var sessionHolder: SessionHolder

    @Inject lateinit var createNewAccountFactory: CreateNewAccountFactory

    // Nullable because each skeleton belongs to one view. It is rebuilt in onViewCreated and
    // cleared in onDestroyView.
    private var skeletonLoader: PerformanceDetailsSkeleton? = null

    // Read from the arguments on every access. It throws if ORIGIN_KEY is missing or holds
    // something other than an Origin, so this fragment must be created with that
    // argument.
    private val origin: Origin
        get() {
            val bundle = requireArguments()
            // API 33 added the typed getSerializable overload. Older versions use the deprecated
            // untyped call with a safe cast, so a wrong type becomes null and fails at the !!.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(ORIGIN_KEY, Origin::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(ORIGIN_KEY) as? Origin
            }
            return serializable!!
        }

    override fun onDestroyView() {
        // Cleared before super so no reference to the outgoing view's skeleton is kept.
        skeletonLoader = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Skeleton drawn over the amount container.
            val skeletonBuilder = o_2(binding.amountViewContainer)
            skeletonBuilder.b(R.attr.color_other_skeleton)
            skeletonBuilder.e = R.layout.fragment_account_card_skeleton
            skeletonLoader = PerformanceDetailsSkeleton(skeletonBuilder)

            collectWhenStarted(
                viewModel.accountNumberState,
                ::renderAccountNumberState
            )

            collectWhenStarted(
                viewModel.accountTitleState,
                ::renderAccountTitleState
            )

            collectWhenStarted(
                viewModel.detailsButtonState,
                ::renderDetailsButtonState
            )

            collectWhenStarted(
                viewModel.accountTypeBadgeState,
                ::renderAccountTypeBadgesState
            )

            collectWhenStarted(
                viewModel.equityState,
                ::renderEquityState
            )

            collectWhenStarted(
                viewModel.hideBalanceState,
                ::renderHideBalanceState
            )


            collectWhenStarted(
                viewModel.createNewAccountDescriptionState,
                ::renderCreateNewAccountDescription
            )

            collectWhenStarted(
                viewModel.createNewAccountTitleState,
                ::renderCreateNewAccountTitle
            )

            collectWhenStarted(
                viewModel.operationButtonsState,
                ::renderOperationButtons
            )

            collectWhenStarted(viewModel.skeletonsState, ::renderSkeletons)
            collectWhenStarted(viewModel.exdBalanceState, ::renderExdBalance)
            // Margin call is the only state here collected with collectLatestInScope instead of
            // collectWhenStarted.
            collectLatestInScope(viewModel.marginCallState, ::renderMarginCall)

            // origin is read at click time, so missing arguments surface as a crash on click. A
            // null showMarginCallBadge counts as false.
            detailsButton.setOnClickListener {
                with(viewModel) {
                    goToDetails(origin, currentState.showMarginCallBadge == true)
                }
            }
            // Same origin and badge handling as the details button, routed to goToTrade.
            operationButtons.setOnClickListener {
                with(viewModel) {
                    goToTrade(origin, currentState.showMarginCallBadge == true)
                }
            }
        }
    }

    private companion object {
        const val ORIGIN_KEY = "ORIGIN_KEY"
    }
}
