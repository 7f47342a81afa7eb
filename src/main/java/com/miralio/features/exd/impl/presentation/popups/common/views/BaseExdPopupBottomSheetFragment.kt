/*
 * Hosts one EXD popup inside a bottom sheet. It reads the popup model from its arguments, picks
 * the child fragment that matches the popup type and places it in the sheet's container. A back
 * press, a tap on the overlay and hiding the sheet each close the screen through the activity
 * router, and popup types with no child close it at once. Because onViewCreated is final,
 * subclasses can only add behaviour around this fixed flow, and createArguments builds the bundle
 * it expects.
 */
package com.miralio.features.exd.impl.presentation.popups.common.views

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import bindinginflater.bindingInflaterCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.exd.impl.presentation.popups.activation.views.ExdActivationPopupDialog
import com.miralio.features.exd.impl.presentation.popups.available.views.fragments.ExdRalroRexDialog
import com.miralio.features.exd.impl.presentation.popups.cashback.views.ExdCashbackPopupDialog
import com.miralio.features.exd.impl.presentation.popups.custom.views.ExdCustomPopupDialog
import com.miralio.features.exd.impl.presentation.popups.optin.views.ExdOptInPopupDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import feature.exd.binding.ExdBottomSheetFragmentBinding
import fragments.doOnBackPressed
import fragments.replaceChildFragment
import javax.inject.Inject
import app.popup.model.ActivationPopup
import app.popup.model.RalroRex
import app.popup.model.CashbackPopup
import app.popup.model.CustomPopup
import popupmodel.ExdOfferingPopup
import popupmodel.ExdScreenOrigin
import app.popup.model.LoyaltyStatusPopup
import app.popup.model.OnboardingPopup
import app.popup.model.OptIn
import router.ActivityRouterProvider

internal abstract class BaseExdPopupBottomSheetFragment(
) : DaggerViewBindingFragment<ExdBottomSheetFragmentBinding>(
    // Inflater resolved by reflection once per binding class and cached
    (bindingInflaterCache[ExdBottomSheetFragmentBinding::class.java]?.let {
        @Suppress("UNCHECKED_CAST")
        it as (LayoutInflater, ViewGroup?) -> ExdBottomSheetFragmentBinding
    }) ?: run {
        // This is the same reflection lookup as in the other binding fragments, keyed on this
        // binding class, so all subclasses share one cached inflater.
        val method = ExdBottomSheetFragmentBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val bindingInflater: (LayoutInflater, ViewGroup?) -> ExdBottomSheetFragmentBinding = { layoutInflater, parent ->
            method.invoke(null, layoutInflater, parent, false) as ExdBottomSheetFragmentBinding
        }
        bindingInflaterCache[ExdBottomSheetFragmentBinding::class.java] = bindingInflater
        bindingInflater
    }
) {
    @Inject
    lateinit var routerProvider: ActivityRouterProvider

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        doOnBackPressed {
            routerProvider.router.close()
        }
        binding.overlay.setOnClickListener {
            routerProvider.router.close()
        }

        // Arguments are required, and a fragment created without them throws here. TIRAMISU and
        // above use the typed getter, while older versions fall back to the deprecated untyped
        // one.
        val args = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("KEY_POPUP", ExdOfferingPopup::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable("KEY_POPUP")
        }

        // KEY_POPUP must hold an ExdOfferingPopup: null fails on !! and any other type fails the
        // cast. Each branch builds a child and puts the popup under the key written for that child
        // here.
        when (val popup = parcelable!! as ExdOfferingPopup) {
            is ActivationPopup -> ExdActivationPopupDialog().apply {
                arguments = bundleOf(
                    "KEY_POPUP" to popup
                )
            }

            is RalroRex -> ExdRalroRexDialog().apply {
                arguments = bundleOf(
                    "POPUP" to popup
                )
            }

            is CashbackPopup -> ExdCashbackPopupDialog().apply {
                arguments = bundleOf(
                    "KEY_ARGS" to popup
                )
            }

            is CustomPopup -> ExdCustomPopupDialog().apply {
                arguments = bundleOf(
                    "KEY_ARGS" to popup
                )
            }

            is OptIn -> ExdOptInPopupDialog().apply {
                arguments = bundleOf(
                    "KEY_ARGS" to popup
                )
            }

            is LoyaltyStatusPopup,
            is OnboardingPopup -> null
        }.let { popupFragment ->
            if (popupFragment == null) {
                routerProvider.router.close()
            } else {
                replaceChildFragment(R.id.exdBottomSheetContainer, null) { popupFragment }
            }
        }

        // The sheet opens fully expanded; with peekHeight 0 and skipCollapsed set, dragging it
        // down goes straight to STATE_HIDDEN instead of resting at a collapsed height.
        val bottomSheet = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheet.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 0
            isHideable = true
            skipCollapsed = true
            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Only the hidden state closes the screen; dragging and settling back to
                        // expanded keep the popup open.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            routerProvider.router.close()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                }
            )
        }
    }

    companion object {
        /**
         * Bundle for this fragment: the popup goes under KEY_POPUP, which onViewCreated reads, and
         * the origin goes under KEY_ORIGIN, which this class does not read.
         */
        fun createArguments(
            popup: ExdOfferingPopup,
            origin: ExdScreenOrigin,
        ): Bundle = bundleOf("KEY_POPUP" to popup, "KEY_ORIGIN" to origin)
    }
}
