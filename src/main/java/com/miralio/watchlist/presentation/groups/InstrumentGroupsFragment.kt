/*
 * Shows the instrument groups screen and binds it to InstrumentListViewModel. onViewCreated
 * subscribes handlers to the model's alert state, tabs, groups and events. It also builds a
 * selected-groups flow from the instrument store state and combines it with the groups list for a
 * visibility handler. Last, it attaches a focus handler to the groups input and paints the icon
 * with a horizontal gradient. The gradient runs from transparent to a theme color toward the end
 * side of the layout direction.
 */
package com.miralio.watchlist.presentation.groups

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import terminal.flow.CombinedFlow
import app.paging.ViewModelSuspendBlock
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.text.FocusChangeHandler
import account.CombineTransform
import app.tabs.trade.FragmentEventCollector
import g22.BaseTask
import terminal.account.view.ViewStateHandler
import terminal.account.view.FlowKindWrapper
import app.feed.flow.InstrumentListViewModel
import app.feed.flow.GroupsAttrs
import app.feed.flow.VisibilityCollector
import app.feed.flow.SortOption
import app.async.FlowBuilder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import j71.GroupsBinding
import javax.inject.Inject
import analytics4.EventSink
import app.coroutines6.collectLatestWhenStarted
import app.coroutines6.collectWhenCreated
import app.navigation11.NavigationFactories
import app.theme5.resolveThemeColor
import app.base3.MapViewModelFactory
import com.miralio.core.utils.Binding
import app.ui.text.FocusChangeListener
import chart.render.LabelFormatter2
import app.navigation13.ScreenFactory

class InstrumentGroupsFragment : DaggerViewBindingFragment<GroupsBinding>(
    // Reuses the cached inflater of the binding, resolving its static inflate method on first use
    Binding.inflaters.getOrPut(GroupsBinding::class.java) {
        val method = GroupsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> GroupsBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as GroupsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> GroupsBinding
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var attrs: GroupsAttrs

    @Inject
    lateinit var navigationFactories: NavigationFactories

    @Inject
    lateinit var eventSink: EventSink

    @Inject
    lateinit var screenFactory: ScreenFactory

    var pendingTask: BaseTask? = null

    var focusChangeListener: FocusChangeListener? = null

    var currentTask: BaseTask? = null

    var sortOption: SortOption? = null

    internal val viewModel: InstrumentListViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler gets the fragment, its class, and the name and JVM descriptor of
        // setAlertState(AlertState), the method meant to receive each value.
        collectLatestWhenStarted(
            viewModel.alertState,
            ViewStateHandler(
                2, this, InstrumentGroupsFragment::class.java, "setAlertState",
                "setAlertState(Lcom/miralio/watchlist/presentation/groups/AlertState;)V", 4, 20
            )
        )
        // Tabs are wrapped in FlowKindWrapper and collected from the created state, with a handler
        // pointing at populateTabs(List).
        collectWhenCreated(
            FlowKindWrapper(viewModel.tabs, 7),
            ViewStateHandler(
                2, this, InstrumentGroupsFragment::class.java, "populateTabs", "populateTabs(Ljava/util/List;)V",
                4, 21
            )
        )

        val model = viewModel
        // mapLatest cancels an unfinished mapping when a newer store state arrives, and
        // distinctUntilChanged drops results equal to the previous one. flowOn moves all of this
        // upstream work onto model.dispatcher, while collection stays on the caller's context.
        val selectedGroups = FlowBuilder(
                FlowKindWrapper(model.instrumentsSource.store.state, 4).mapLatest(
                    ViewModelSuspendBlock(null, model, 19)
                ).distinctUntilChanged(),
                LabelFormatter2(3, null, 13)
            ).flowOn(
            model.dispatcher
        )
        // The combination of groups and selected groups feeds the first visibility handler; the
        // second handler below receives groups alone.
        collectWhenCreated(
            CombinedFlow(model.groups, selectedGroups, CombineTransform(3, null, 3), 7),
            VisibilityCollector(this, null, 0)
        )
        collectWhenCreated(viewModel.groups, VisibilityCollector(this, null, 1))
        collectLatestWhenStarted(viewModel.events, FragmentEventCollector(this, null, 28))

        binding.groupsInput.setOnFocusChangeListener(FocusChangeHandler(1, this))

        val icon = binding.icon
        // LTR gives LEFT_RIGHT, and anything else, including RTL, gives RIGHT_LEFT. The
        // transparent first color therefore always sits at the start side: in RTL the right edge
        // is transparent and the left edge shows the resolved color.
        val orientation = when (icon.resources.configuration.layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> GradientDrawable.Orientation.LEFT_RIGHT
            else -> GradientDrawable.Orientation.RIGHT_LEFT
        }
        val context = requireContext()
        // Resolved through the context's theme each time the view is created, so a theme change is
        // picked up when the view is recreated.
        val backgroundColor = context.resolveThemeColor(attrs.backgroundColorAttr)
        val drawable = GradientDrawable(orientation, intArrayOf(Color.TRANSPARENT, backgroundColor)).apply {
            cornerRadius = 0f
        }
        icon.setImageDrawable(drawable)
    }
}
