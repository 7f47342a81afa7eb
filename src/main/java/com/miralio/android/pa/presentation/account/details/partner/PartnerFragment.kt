/*
 * Shows the partner link from the injected AppConfig and copies it when the user taps the link
 * text or the copy button. onViewCreated reads partnerUrl once and captures it in both click
 * listeners, so every tap copies that same value. copyLink puts the text on the clipboard and then
 * shows a long toast.
 */
package com.miralio.android.pa.presentation.account.details.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import unnamed.ClipboardUtils
import com.miralio.commons.config.app.api.AppConfig

class PartnerFragment : DaggerBaseFragment() {

    @Inject
    lateinit var config: AppConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_account_partner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When partnerUrl is null the method returns here, before any text is set or any listener
        // is added.
        val partnerUrl = config.partnerUrl ?: return
        requireView().findViewById<TextView>(R.id.linkView).text = partnerUrl
        requireView().findViewById<TextView>(R.id.copyButton).setOnClickListener { copyLink(partnerUrl) }
        requireView().findViewById<TextView>(R.id.linkView).setOnClickListener { copyLink(partnerUrl) }
    }

    /**
     * Copies under the label "link" before the toast, so the message appears only after the copy
     * call has returned.
     */
    fun copyLink(partnerUrl: String) {
        ClipboardUtils.copy(requireContext(), "link", partnerUrl)
        Toast.makeText(requireContext(), R.string.account_details_view_text_link_copied, Toast.LENGTH_LONG).show()
    }
}
