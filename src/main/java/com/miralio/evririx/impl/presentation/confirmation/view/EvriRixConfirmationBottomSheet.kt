package com.miralio.evririx.impl.presentation.confirmation.view

import account4.AccountModel
import account4.Leverage
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import bindingcache.inflaterCache
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.evririx.databinding.EvriRixConfirmationBinding
import app.feature.flags.isAndroidQOrHigher
import app.coroutines6.collectLatestInScope
import javax.inject.Inject
import leverageconfirmation.LeverageViewModel
import app.support.AppHelpers
import app.base3.MapViewModelFactory

/**
 * Bottom sheet fragment for confirming leverage change.
 *
 * This fragment displays a confirmation dialog for changing leverage settings.
 */
internal class EvriRixConfirmationBottomSheet : DaggerViewBindingBottomSheetFragment<EvriRixConfirmationBinding>(
    bindingInflater = run {
        // Reuse the cached inflate function, or resolve the binding's static inflate method once and cache it
        val cached = inflaterCache[EvriRixConfirmationBinding::class.java]
        /**
         * Instances after the first reuse the stored function and skip the reflective lookup.
         */
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> EvriRixConfirmationBinding
        } else {
            val method = EvriRixConfirmationBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The trailing Boolean argument is always passed as false. The parent may be null.
            val inflate: (LayoutInflater, ViewGroup?) -> EvriRixConfirmationBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as EvriRixConfirmationBinding
            }
            inflaterCache[EvriRixConfirmationBinding::class.java] = inflate
            inflate
        }
    },
) {
    @Inject
    lateinit var injectedHelper: MapViewModelFactory

    val viewModel: LeverageViewModel by viewModels {
        injectedHelper
    }

    val account: AccountModel
        get() {
            val bundle = requireArguments()
            // The typed getSerializable overload exists only from API 33. Older releases use the
            // untyped call with a safe cast, so a value of the wrong type becomes null.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("ACCOUNT_MODEL_KEY", AccountModel::class.java)
            } else {
                bundle.getSerializable("ACCOUNT_MODEL_KEY") as? AccountModel
            }
            // Throws if the "ACCOUNT_MODEL_KEY" argument is missing or has another type. The
            // bundle is read again on every access.
            return serializable!!
        }

    val leverage: Leverage
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("LEVERAGE", Leverage::class.java)
            } else {
                bundle.getSerializable("LEVERAGE") as? Leverage
            }
            // Same rule as account: a "LEVERAGE" argument of type Leverage is required.
            return serializable!!
        }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the sheet is made draggable again each time the fragment comes
        // back.
        AppHelpers.setBottomSheetDraggable(this, isDraggable = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle window insets for edge-to-edge layouts
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom padding is replaced, by the system-bar inset. The other sides
                // keep their padding. Returning insets unchanged lets child views receive them
                // too.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
                insets
            }
        }

        binding.cancelButton.setOnClickListener {
            viewModel.onCancelClicked()
        }
        binding.confirmButton.setOnClickListener {
            viewModel.onConfirmClicked()
        }

        // Observe ViewModel outputs
        collectLatestInScope(viewModel.events) {
            // Any emitted event dismisses the sheet, whatever its value.
            dismiss()
        }
        collectLatestInScope(viewModel.confirmButtonState, ::renderConfirmButton)
        collectLatestInScope(viewModel.cancelButtonState, ::renderCancelButton)
        collectLatestInScope(viewModel.bottomSheetState, ::renderBottomSheet)
        collectLatestInScope(viewModel.titleState, ::renderTitle)
        collectLatestInScope(viewModel.subtitleState, ::renderSubtitle)
    }
}
