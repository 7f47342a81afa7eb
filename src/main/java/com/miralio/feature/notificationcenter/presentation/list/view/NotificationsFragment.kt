/*
 * Shows the notification list. onViewCreated fits the toolbar, read-all button and list to the
 * system bars and wires clicks to the view model. It renders the view model's four flows (items,
 * error state, empty state and read-all button state) for the view's lifecycle. It also holds the
 * enter transition until the view has been laid out. The superclass gets a binding inflater that
 * is looked up by reflection once and cached in Binding.inflaters.
 */
package com.miralio.feature.notificationcenter.presentation.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.observe
import com.miralio.feature.notificationcenter.presentation.list.models.states.EmptyState
import com.miralio.feature.notificationcenter.presentation.list.models.states.ErrorState
import com.miralio.feature.notificationcenter.presentation.list.models.states.ReadAllButtonState
import com.miralio.feature.notificationcenter.presentation.list.viewmodel.NotificationListViewModel
import com.miralio.feature.notificationcenter.presentation.utils.analytics.NotificationsAnalytics
import com.miralio.features.notificationcenter.impl.databinding.FragmentNotificationListBinding
import javax.inject.Inject

class NotificationsFragment : DaggerViewBindingFragment<FragmentNotificationListBinding>(bindingInflater()) {

    /**
     * Created on first access, which must come after factory has been injected.
     */
    val viewModel by viewModels<NotificationListViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    @Suppress("unused")
    lateinit var notificationsAnalytics: NotificationsAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view takes the system bar insets once, on the first insets it receives.
        applyInsetsOnce(binding.toolbarView) { insets ->
            updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin += insets.top }
        }
        // Padding grows by the inset on top of the value already set: 16 px of padding plus a 24
        // px status bar gives 40.
        applyInsetsOnce(binding.readAllButton) { insets -> updatePadding(top = paddingTop + insets.top) }
        applyInsetsOnce(binding.notifications) { insets -> updatePadding(bottom = paddingBottom + insets.bottom) }
        // From here the enter transition waits for layout, and one of the two paths below must
        // restart it or it stays postponed.
        postponeEnterTransition()
        binding.toolbarView.setNavigationIconClickListener { viewModel.onCrossButtonClicked() }
        // The click hands over the notification held in the clicked item's content.
        binding.notifications.onNotificationClicked = { viewModel.onNotificationClicked(it.content.notification) }
        binding.readAllButton.setOnClickListener { viewModel.onReadAllButtonClicked() }
        viewModel.getNotificationsFlow().observe(viewLifecycleOwner) { binding.notifications.setItems(it) }
        viewModel.getErrorStateFlow().observe(viewLifecycleOwner) { renderErrorState(it) }
        viewModel.getEmptyStateFlow().observe(viewLifecycleOwner) { renderEmptyState(it) }
        viewModel.getReadAllButtonStateFlow().observe(viewLifecycleOwner) { renderButtonState(it) }

        // A view that is already laid out with no layout pending has its final size, so the
        // transition can start at once.
        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed on its first call, so the transition is started exactly once.
                v.removeOnLayoutChangeListener(this)
                startPostponedEnterTransition()
            }
        })
    }

    private fun renderErrorState(state: ErrorState) {
        // Any state other than Shown hides the view.
        binding.errorView.isVisible = state == ErrorState.Shown
    }

    private fun renderEmptyState(state: EmptyState) {
        binding.emptyView.isVisible = state == EmptyState.Shown
    }

    /**
     * The button stays enabled in both states and only clickability changes, so taps are ignored
     * while the loader shows.
     */
    private fun renderButtonState(state: ReadAllButtonState) = with(binding.readAllButton) {
        when (state) {
            ReadAllButtonState.Enabled -> {
                setLoaderVisible(false)
                isClickable = true
            }
            ReadAllButtonState.Loading -> {
                setLoaderVisible(true)
                isClickable = false
            }
        }
        isEnabled = true
    }

    /**
     * Runs apply on the first insets dispatch only, because apply adds to the current margin or
     * padding and a repeat would stack the inset again. A 24 px top inset on an 8 px margin gives
     * 32 once but 56 after a second dispatch. The insets are returned unconsumed, so child views
     * still receive them.
     */
    private fun <V : View> applyInsetsOnce(view: V, apply: V.(androidx.core.graphics.Insets) -> Unit) {
        var applied = false
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            if (!applied) {
                applied = true
                @Suppress("UNCHECKED_CAST")
                (v as V).apply(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            }
            insets
        }
    }

    companion object {
        // Looks up the binding's inflate method reflectively and caches the resulting inflater.
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentNotificationListBinding {
            val inflaters = Binding.inflaters
            val cached = inflaters[FragmentNotificationListBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> FragmentNotificationListBinding
            }
            val method = FragmentNotificationListBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as FragmentNotificationListBinding
            }
            // Cached by binding class, so later lookups skip reflection.
            inflaters[FragmentNotificationListBinding::class.java] = inflater
            return inflater
        }
    }
}
