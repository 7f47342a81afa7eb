package com.miralio.evririx.impl.presentation.custom.view

import account4.AccountModel
import account4.Leverage
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bindingcache.inflaterCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import customleverage.CustomLeverageViewModel
import app.evririx.databinding.CustomLeverageBinding
import dimens.fragmentDpToPxFloat
import dimens.fragmentDpToPxInt
import edgetoedge.applyDeferredInsetsListener
import edgetoedge.applyInsetsListenerToButton
import app.coroutines6.collectLatestInScope
import javax.inject.Inject
import app.leverage3.LeverageTextWatcher
import app.rewards.RewardsReducer
import uiutils.hideKeyboardInActivity
import uiutils.resolveThemeColor
import app.base3.MapViewModelFactory

internal class CustomLeverageFragment :
    DaggerViewBindingFragment<CustomLeverageBinding>(
        run {
            // Reuse the cached inflate function, or resolve the binding's static inflate method once and cache it
            val cached = inflaterCache[CustomLeverageBinding::class.java]
            /**
             * Later instances reuse the cached function instead of looking up the method again.
             */
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> CustomLeverageBinding
            } else {
                val method = CustomLeverageBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val inflate: (LayoutInflater, ViewGroup?) -> CustomLeverageBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as CustomLeverageBinding
                }
                inflaterCache[CustomLeverageBinding::class.java] = inflate
                inflate
            }
        }
    ) {

    @Inject
    lateinit var injectedHelper: MapViewModelFactory

    @Inject
    lateinit var leverageInputFormatter: RewardsReducer

    val viewModel: CustomLeverageViewModel by viewModels {
        injectedHelper
    }

    val account: AccountModel
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("ACCOUNT_MODEL_KEY", AccountModel::class.java)
            } else {
                bundle.getSerializable("ACCOUNT_MODEL_KEY") as? AccountModel
            }
            return serializable!!
        }

    val selectedLeverage: Leverage
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("SELECTED_LEVERAGE_KEY", Leverage::class.java)
            } else {
                bundle.getSerializable("SELECTED_LEVERAGE_KEY") as? Leverage
            }
            // Throws unless "SELECTED_LEVERAGE_KEY" holds a Leverage. The bundle is re-read on
            // each access.
            return serializable!!
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // super must run first because binding exists only after it inflates. A null root is
        // asserted away.
        val root = super.onCreateView(inflater, container, savedInstanceState)!!
        // The outline colour comes from a theme attribute, so the background follows the current
        // theme.
        binding.leverageLayout.background = createOutlinedBackground(root, R.attr.color_other_outlined_border)
        return root
    }


    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the fragment pauses, so it is not left open after
        // leaving this screen.
        requireActivity().hideKeyboardInActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyDeferredInsetsListener()
        binding.saveButton.applyInsetsListenerToButton()

        binding.toolbar.setNavigationIconClickListener {
            viewModel.onBackClicked()
        }
        binding.toolbar.addActionIcon(R.drawable.uikit_icon_circle_info)
            .setOnClickListener {
                viewModel.onEvriRixClicked()
            }

        // A tap anywhere on the outlined area focuses the input, not only a tap on the text field.
        binding.leverageLayout.setOnClickListener {
            binding.leverageView.requestFocus()
        }

        // Raw value changes from the watcher go to the view model. The injected formatter is
        // handed to the watcher.
        binding.leverageView.addTextChangedListener(
            LeverageTextWatcher(
                editText = binding.leverageView,
                onRawValueChanged = viewModel::onLeverageInputted,
                formatter = leverageInputFormatter
            )
        )
        binding.saveButton.setOnClickListener {
            viewModel.onSaveLeverageClicked()
        }

        collectLatestInScope(viewModel.rangeState, ::renderRange)
        // Helper text is applied directly. The value the view model emits, including null, is set
        // as is.
        collectLatestInScope(viewModel.helperText) { helperText ->
            binding.leverageInputTil.helperText = helperText
        }
        collectLatestInScope(viewModel.borderState, ::renderBorderState)
    }

    fun createOutlinedBackground(root: View, colorAttr: Int): GradientDrawable {
        // Sizes are in dp. At density 2.0 they give an 8px corner radius and a 2px stroke.
        val strokeRadius = fragmentDpToPxFloat(4)
        val strokeWidth = fragmentDpToPxInt(1)
        // Falls back to magenta when the attribute cannot be resolved from the theme.
        val errorBorderColor = root.resolveThemeColor(colorAttr, Color.MAGENTA)
        return GradientDrawable().apply {
            // The fill is transparent, so only the stroke is drawn.
            setColor(Color.TRANSPARENT)
            cornerRadius = strokeRadius
            setStroke(strokeWidth, errorBorderColor)
        }
    }

}
