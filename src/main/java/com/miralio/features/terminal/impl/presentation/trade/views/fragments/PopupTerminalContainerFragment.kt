/*
 * Provides a full-size container view for popup terminal content and finishes the host activity
 * once the connection is anything other than Connected. The connection flag comes from the
 * injected terminal's connection state, reduced to a boolean. The companion object also gives the
 * fragment a route extension that reads a SignalRoute from its arguments.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerBaseFragment
import app.connection.AppConnectionManager
import app.connection.StateTag
import flows.collectInScope
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import routes.SignalRoute

internal class PopupTerminalContainerFragment : DaggerBaseFragment() {

    /**
     * Injected as StateTag but cast to AppConnectionManager in onViewCreated; any other
     * implementation throws ClassCastException there.
     */
    @Inject lateinit var terminal: StateTag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentContainerView = FragmentContainerView(requireContext())
        fragmentContainerView.id = CONTAINER_VIEW_ID
        fragmentContainerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return fragmentContainerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any state other than Connected maps to true, and repeats are dropped, so two
        // disconnected states in a row yield one true. A state flow also delivers its current
        // value, so starting disconnected finishes the activity at once.
        val disconnected = (this.terminal as AppConnectionManager).connectionState.asStateFlow()
            .map { it != AppConnectionManager.ConnectionState.Connected }
            .distinctUntilChangedBy { it }

        this.collectInScope(disconnected) {
            if (it) {
                this.activity?.finish()
            }
        }
    }

    companion object {
        /**
         * Generated once per process and shared by every instance.
         */
        private val CONTAINER_VIEW_ID = View.generateViewId()

        /**
         * requireArguments throws IllegalStateException when the fragment has no arguments; a
         * missing "route" key yields null.
         */
        val PopupTerminalContainerFragment.route: SignalRoute?
            get() {
                val arguments = this.requireArguments()
                @Suppress("DEPRECATION")
                return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("route", SignalRoute::class.java)
                } else {
                    arguments.getParcelable<Parcelable>("route")
                }) as SignalRoute?
            }
    }
}
