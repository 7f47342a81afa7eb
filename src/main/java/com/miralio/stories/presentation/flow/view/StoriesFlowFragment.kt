/*
 * Acts as the container for a stories flow and picks its first screen from the StoriesEntryPoint
 * passed in the arguments. The flow router and the child container id come from this class.
 * onFlowReady reads the entry point and replaces the flow's stack with one keyed fragment for that
 * story type. No-story entry points leave the stack untouched.
 */
package com.miralio.stories.presentation.flow.view

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.base3.MapViewModelFactory
import app.navigation.state.RouterViewModel
import bundle.getParcelableCompat
import com.miralio.commons.screen.fragment.FragmentFlow
import com.miralio.stories.presentation.welrono.view.WelroNoFragment
import com.miralio.stories.presentation.firstdeposit.view.FirstDepositFragment
import com.miralio.stories.presentation.mfp.story.MfpStoryFragment
import javax.inject.Inject
import com.miralio.navigation.api.Router
import stories.entrypoint.AccountFundedEntryPoint
import stories.entrypoint.FirstDepositEntryPoint
import stories.entrypoint.MfpStoryEntryPoint
import stories.entrypoint.NoStoryEntryPoint
import stories.entrypoint.StoriesEntryPoint
import stories.navigation.StoriesFlowContext
import stories.navigation.StoriesFlowRouterProvider

internal class StoriesFlowFragment : FragmentFlow() {
    companion object {
        /**
         * Generated once per process and shared by every instance, so all stories flows put their
         * child fragments into a container with the same id.
         */
        val CONTAINER_ID: Int = View.generateViewId()
    }

    override val containerId: Int
        get() = CONTAINER_ID

    /**
     * Looked up again on each access, so storiesRouterProvider must already be injected when the
     * base class reads it.
     */
    override val flowRouter: Router
        get() = storiesRouterProvider.routerHolder.getRouter(StoriesFlowContext)

    @Inject
    lateinit var storiesRouterProvider: StoriesFlowRouterProvider

    @Inject
    lateinit var themeProvider: MapViewModelFactory

    private val viewModel by viewModels<RouterViewModel> { themeProvider }

    override fun onFlowReady() {
        val viewModel = viewModel
        val arguments = requireArguments()
        // The typed getter is only available from API 33 on
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both branches yield null when "ENTRY_POINT_KEY" is absent.
            arguments.getParcelableCompat("ENTRY_POINT_KEY", StoriesEntryPoint::class.java) as Parcelable?
        } else {
            arguments.getParcelable<Parcelable>("ENTRY_POINT_KEY")
        }
        // Throws if the argument is missing or is not a StoriesEntryPoint.
        val entryPoint = parcelable!! as StoriesEntryPoint
        val storiesNavigator = viewModel.navigator
        // Each story branch replaces the whole stack with a single key. For example, a
        // FirstDepositEntryPoint leaves the stack as ["FIRST_DEPOSIT"] with a new
        // FirstDepositFragment. The cast of routerProvider throws if the navigator holds a
        // different provider type.
        when (entryPoint) {
            is MfpStoryEntryPoint -> {
                // The entry point's content becomes the argument of the MFP story fragment.
                val content = entryPoint.content
                (storiesNavigator.routerProvider as StoriesFlowRouterProvider).routerHolder
                    .getRouter(StoriesFlowContext)
                    .navigator()
                    .replaceStack(listOf("MFP_STORY")) { MfpStoryFragment.newInstance(content) }
            }
            is AccountFundedEntryPoint -> {
                (storiesNavigator.routerProvider as StoriesFlowRouterProvider).routerHolder
                    .getRouter(StoriesFlowContext)
                    .navigator()
                    .replaceStack(listOf("ACCOUNT_IS_FUNDED")) { WelroNoFragment() }
            }
            is FirstDepositEntryPoint -> {
                (storiesNavigator.routerProvider as StoriesFlowRouterProvider).routerHolder
                    .getRouter(StoriesFlowContext)
                    .navigator()
                    .replaceStack(listOf("FIRST_DEPOSIT")) { FirstDepositFragment() }
            }
            is NoStoryEntryPoint -> Unit
        }
    }
}
