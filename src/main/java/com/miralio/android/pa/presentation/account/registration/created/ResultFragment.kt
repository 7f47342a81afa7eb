/*
 * Shows the newly created account and sends the user's next choice to the host. The presenter is
 * attached in onViewCreated and detached in onDestroyView, so its showAccount calls arrive while
 * the view exists and requireView does not throw. showAccount fills three text fields and wires
 * two buttons. Each button logs an analytics event and then calls ResultListener on the context.
 * onResume sets the activity title.
 */
package com.miralio.android.pa.presentation.account.registration.created

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.TradingAccountCreatedDepositClickedEvent
import com.miralio.android.pa.analytics.TradingAccountCreatedListClickedClickedEvent
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.Analytics
import unnamed.ResultPresenter
import unnamed.ResultView
import unnamed.serverName
import unnamed.typeName

class ResultFragment : DaggerBaseFragment(), ResultView {

    @Inject
    lateinit var presenter: ResultPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_account_created, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching when the view is destroyed stops the presenter from calling showAccount once
        // requireView would throw.
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    @SuppressLint("SetTextI18n")
    override fun showAccount(account: AccountModel) {
        // Four parts are joined with single spaces: login, the type name, the server name and the
        // localized account word. typeName and serverName take a context to resolve their text.
        requireView().findViewById<TextView>(R.id.accountTypeView).text =
            "${account.login()} ${account.accountType().typeName(requireContext())} ${account.serverType().serverName(requireContext())} ${getString(R.string.account_cards_view_account)}"

        requireView().findViewById<TextView>(R.id.accountNumberView).text = account.number()
        requireView().findViewById<TextView>(R.id.serverView).text = account.server()

        // The event is logged first. If the context is not a ResultListener, the as? cast gives
        // null and the tap only logs the event.
        requireView().findViewById<TextView>(R.id.goToAccounts).setOnClickListener {
            Analytics.track(TradingAccountCreatedListClickedClickedEvent)
            (context as? ResultListener)?.onGoToAccounts()
        }
        // The listener receives the account captured by this showAccount call. A later call
        // replaces the listener and binds the newer account.
        requireView().findViewById<Button>(R.id.makeDepositView).setOnClickListener {
            Analytics.track(TradingAccountCreatedDepositClickedEvent)
            (context as? ResultListener)?.onDepositRequested(account)
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the title on every resume puts it back each time the fragment returns to the
        // foreground.
        activity?.setTitle(R.string.account_result_view_title)
    }

    /**
     * The host context must implement this for either button to do more than log its event.
     */
    interface ResultListener {
        fun onGoToAccounts()
        fun onDepositRequested(account: AccountModel)
    }
}
