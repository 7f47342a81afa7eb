/*
 * Shows the injected account's crypto address as text and as a QR image decoded from Base64.
 * Tapping the image hands the address to the navigator. Tapping the text or the copy button puts
 * the address on the clipboard and shows a toast.
 */
package com.miralio.android.pa.presentation.account.details.crypto

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.BitmapFactory
import android.widget.Toast
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account_crypto.*
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.navigation.Navigator
import unnamed.copyToClipboard

class CryptoFragment: DaggerBaseFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var account: AccountModel

    private fun copyAddress(address: String) {
        requireContext().copyToClipboard("qr", address)

        Toast.makeText(requireContext(), R.string.account_details_view_text_address_copied,
                Toast.LENGTH_LONG).show()
    }

    private fun openAddress(address: String) {
        navigator.openAddress(requireActivity(), address)
    }

    private fun _init(account: AccountModel) {

        // With no address or no QR data the method returns before touching any view, so no text,
        // image or click listener is set.
        val address = account.address ?: return
        val qrCode = account.qrCode ?: return

        addressView.text = address

        val image = Base64.decode(qrCode, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not a decodable image, which leaves the
        // image view empty.
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)

        qrCodeView.setImageBitmap(bitmap)

        qrCodeView.setOnClickListener { openAddress(address) }
        addressView.setOnClickListener { copyAddress(address) }
        copyButton.setOnClickListener { copyAddress(address) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_crypto, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the synthetic view references need the
        // inflated layout.
        _init(account)
    }
}
