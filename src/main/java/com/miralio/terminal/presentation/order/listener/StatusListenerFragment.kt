/*
 * Shows a "reconnecting" banner whenever the connection state observed from the view model is
 * anything other than Opened, and fades it out once Opened arrives. The binding exists only
 * between onCreateView and onDestroyView, and every state update arrives through the view
 * lifecycle, so the banner logic only runs while the view exists. Both fading in and fading out
 * take 1000 ms, and a delayed hide can be scheduled through the main-thread handler.
 */
package com.miralio.terminal.presentation.order.listener

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.resolveColorResource
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentStatusListenerBinding
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.StatusListenerViewModel
import com.miralio.terminal.connection.model.ConnectionState
import javax.inject.Inject
import com.miralio.commons.core.R as CoreR

class StatusListenerFragment : DaggerBaseFragment() {

    @Inject
    lateinit var account: AccountModel
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<StatusListenerViewModel>(factoryProducer = { factory })

    private var binding: FragmentStatusListenerBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val safeBinding get() = checkNotNull(binding)

    /**
     * Uses the main looper, so the posted hide runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Resolved lazily on first use; requireContext throws if the fragment is not attached at that
     * moment.
     */
    private val neutralColor by lazy {
        CoreR.color.neutral_100.resolveColorResource(context = requireContext())
    }

    /**
     * Kept as a single instance so removeCallbacks can match it before it is posted again.
     */
    private val hideRunnable = Runnable {
        hideMessageIfAdded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStatusListenerBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts hidden, so the banner appears only after a state other than Opened is delivered.
        safeBinding.messageView.gone()

        // LiveData redelivers the latest state when the view is recreated, so the banner is
        // restored to match the current connection.
        viewModel.connectionListener.observe(viewLifecycleOwner) {
            updateConnectionState(it)
        }
    }

    private fun updateConnectionState(connectionState: ConnectionState) {
        val isConnected = connectionState == ConnectionState.Opened

        if (isConnected) hideMessage()
        else {
            safeBinding.messageTextView.setText(R.string.live_order_view_text_reconnecting)
            safeBinding.messageView.backgroundTintList =
                ColorStateList.valueOf(neutralColor)
            showMessage(hide = false)
        }
    }

    private fun hideMessageIfAdded() {
        // The delayed runnable can fire after the fragment is detached, so the hide is skipped
        // then.
        if (isAdded) hideMessage()
    }

    private fun hideMessage() {
        safeBinding.messageView
            .animate()
            .alpha(0f)
            .setDuration(1000)
            .withEndAction { binding?.messageView?.gone() }
            .start()
    }

    private fun showMessage(hide: Boolean) {
        // we never display progress in this fragment
        safeBinding.messageProgressView.setVisible(isVisible = false)

        // Resetting alpha to 0 makes the fade-in always start from fully transparent, even if a
        // fade-out was still running.
        safeBinding.messageView.alpha = 0f
        safeBinding.messageView.visible()
        safeBinding.messageView
            .animate()
            .alpha(1f)
            .setDuration(1000)
            .start()

        if (hide) {
            // Removing any pending hide before posting restarts the 3000 ms timer rather than
            // stacking several hides.
            handler.run {
                removeCallbacks(hideRunnable)
                postDelayed(hideRunnable, 3000)
            }
        }
    }
}
