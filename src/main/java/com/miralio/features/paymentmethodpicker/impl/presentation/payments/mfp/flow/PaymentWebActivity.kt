/*
 * Runs a payment flow in an activity whose only content is a fragment container created in code.
 * startPayment puts the OperationPayment into the launching intent. onInjected builds the
 * container, reusing the id saved by onSaveInstanceState so that a restored fragment finds its
 * container again after recreation.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.flow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment

class PaymentWebActivity : DaggerProfileActivity() {

    companion object {

        internal fun startPayment(activity: Activity, operationPayment: OperationPayment) {
            val intent = Intent(activity, PaymentWebActivity::class.java)
            intent.putExtra("OPERATION_PAYMENT", operationPayment)
            activity.startActivity(intent)
        }

        private const val CONTAINER_ID_KEY = "PAYMENT_CONTAINER_ID"
    }

    /**
     * Holds the container id from onInjected until onSaveInstanceState, and is NO_ID before
     * onInjected runs.
     */
    private var containerId = View.NO_ID

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTAINER_ID_KEY, containerId)
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        val fragmentContainer = FragmentContainerView(this)
        fragmentContainer.id = savedInstanceState?.getInt(CONTAINER_ID_KEY, View.NO_ID)
            ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        containerId = fragmentContainer.id

        // On recreation the fragment manager restores PaymentFragmentFlow itself, so it is added
        // only on first creation; the !! requires the OPERATION_PAYMENT extra to be present.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                fragmentContainer.id,
                PaymentFragmentFlow.newInstance(
                    intent?.getParcelableExtra("OPERATION_PAYMENT")!!
                )
            )
            transaction.commit()
        }

        setContentView(fragmentContainer)
    }
}
