/*
 * Reuses the payment web screen for the crypto wallet: start opens it with the string extra "type"
 * set to "wallet".
 */
package com.miralio.android.pa.presentation.profile.crypto

import android.app.Activity
import android.content.Intent
import com.miralio.android.pa.presentation.payment.wl.PaymentWebActivity

class CryptoWalletActivity : PaymentWebActivity() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, CryptoWalletActivity::class.java)
            intent.putExtra("type", "wallet")
            activity.startActivity(intent)
        }
    }
}
