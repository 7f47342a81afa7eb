/*
 * Confirms a terminal password change by hosting a verificator child fragment. The verificator is
 * built for the TERMINAL_PASSWORD_CHANGE operation with the account number from a view model
 * shared with the parent fragment. Each status it reports through StatusListener goes straight to
 * the view model's confirmChange. The binding's inflate function is found by reflection and kept
 * in BindingInflaters.cache, so only the first instance pays for the lookup.
 */
package com.miralio.account.changetradingpassword.impl.presentation.confirm.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import account4.AccountModel
import app.binding.BindingInflaters
import app.factory.ViewModelFactory
import app.fragments.hasNoChildFragments
import app.insets.applyDeferredInsetsListener
import app.password.ConfirmPasswordViewModel
import app.ui.binding4.FragmentConfirmAlnoTroBinding
import app.verification.VerificationOperation
import app.verification.VerificationStatus
import app.verification.listener.StatusListener
import app.verificator.VerificatorFragmentFactory
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject

class ConfirmAlnoTroFragment :
    DaggerViewBindingFragment<FragmentConfirmAlnoTroBinding>(
        // The binding's inflate method is looked up by reflection once and cached per binding class
        BindingInflaters.cache[FragmentConfirmAlnoTroBinding::class.java]
            ?.let { it as (LayoutInflater, ViewGroup?) -> FragmentConfirmAlnoTroBinding }
            ?: run {
                // Looks up the static inflate(LayoutInflater, ViewGroup, boolean).
                // javaPrimitiveType is used so it matches the primitive boolean parameter; if no
                // such method exists, NoSuchMethodException is thrown.
                val method = FragmentConfirmAlnoTroBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Invoked with a null receiver because inflate is static. It passes false so the
                // root is not attached to the parent.
                val inflate: (LayoutInflater, ViewGroup?) -> FragmentConfirmAlnoTroBinding =
                    { inflater, parent ->
                        method.invoke(null, inflater, parent, false) as FragmentConfirmAlnoTroBinding
                    }
                // Later constructions find this entry and skip the reflective lookup.
                BindingInflaters.cache[FragmentConfirmAlnoTroBinding::class.java] = inflate
                inflate
            }
    ),
    StatusListener {

    @Inject
    lateinit var verificatorFragmentFactory: VerificatorFragmentFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Shared with the parent fragment's scope. That view model supplies the account number and
    // receives verification statuses.
    private val viewModel: ConfirmPasswordViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    // Reads the model stored under "account": typed on API 33 and later, cast before that. It
    // throws through !! when the value is missing.
    val account: AccountModel
        get() {
            val arguments = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("account", AccountModel::class.java)
            } else {
                arguments.getSerializable("account") as? AccountModel
            }
            return serializable!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().root.applyDeferredInsetsListener()
        requireBinding().topBar.setOnClickListener {
            // Routed through the back dispatcher, so registered callbacks handle it just like a
            // system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        requireBinding().verificatorContainer.let { containerView ->
            if (hasNoChildFragments()) {
                childFragmentManager.commit {
                    // Committed without a back-stack entry. The account number is read from
                    // viewModel.account when the verificator is created.
                    replace(
                        containerView.id,
                        verificatorFragmentFactory.create(
                            operation = VerificationOperation(
                                "TERMINAL_PASSWORD_CHANGE",
                                mapOf("account_number" to viewModel.account.value.number)
                            )
                        ),
                        null
                    )
                }
            }
        }
    }

    override fun onVerificationStatus(status: VerificationStatus) {
        // Every reported status is forwarded unchanged.
        viewModel.confirmChange(status)
    }
}
