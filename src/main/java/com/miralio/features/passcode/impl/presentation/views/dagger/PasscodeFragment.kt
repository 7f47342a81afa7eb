package com.miralio.features.passcode.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.passcode.api.presentation.models.Scenario
import com.miralio.features.passcode.impl.databinding.PasscodeFragmentBinding
import com.miralio.features.passcode.impl.databinding.PasscodeLayoutWithLogoBinding
import com.miralio.features.passcode.impl.databinding.PasscodeLayoutWithTitleAndMessageBinding
import com.miralio.features.passcode.impl.di.Passcode
import com.miralio.features.passcode.impl.presentation.models.CodeState
import com.miralio.features.passcode.impl.presentation.models.RightIcon
import com.miralio.features.passcode.impl.presentation.models.ViewAction
import com.miralio.features.passcode.impl.presentation.models.ViewEvent
import com.miralio.features.passcode.impl.presentation.models.ViewStyle
import com.miralio.features.passcode.impl.presentation.viewmodels.PasscodeViewModel
import com.miralio.navigation.api.RouterHolder
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The passcode screen: the dots, the keypad and a top part chosen by the scenario's view style.
 */
class PasscodeFragment : DaggerViewBindingFragment<PasscodeFragmentBinding>(
    { inflater, parent -> PasscodeFragmentBinding.inflate(inflater, parent, false) }
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    @field:Passcode
    lateinit var routerHolder: RouterHolder

    private val viewModel by viewModels<PasscodeViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature router reaches the fragment manager through this holder while the fragment lives.
        lifecycle.addObserver(routerHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpStyle(viewModel.viewStyle)
        binding.keyboard.setOnNumKeyClickListener { viewModel.onEvent(ViewEvent.ClickNumKey(it)) }
        binding.keyboard.setOnLeftKeyClickListener { viewModel.onEvent(ViewEvent.ClickLeftKey) }
        binding.keyboard.setOnRightKeyClickListener { viewModel.onEvent(ViewEvent.ClickRightKey) }
        binding.keyboard.setOnRightKeyLongClickListener { viewModel.onEvent(ViewEvent.ClickLongRightKey) }

        launchAndCollectInStarted(viewModel.codeState) { state ->
            when (state) {
                is CodeState.Default -> binding.passcode.setFilled(state.filled)
                CodeState.Error -> binding.passcode.setError(PASSCODE_DOTS)
                else -> Unit
            }
        }
        launchAndCollectInStarted(viewModel.error) { error ->
            binding.error.text = error?.getString(requireContext())
            binding.error.isVisible = error != null
        }
        launchAndCollectInStarted(viewModel.isLoaderVisible) { visible ->
            binding.loader.isVisible = visible
            binding.keyboard.isEnabled = !visible
        }
        launchAndCollectInStarted(viewModel.viewStyle.rightIcon) { icon ->
            binding.keyboard.setRightKeyVisible(icon != null)
            when (icon) {
                RightIcon.DELETE -> binding.keyboard.setRightKeyDrawable(R.drawable.uikit_icon_backspace)
                RightIcon.BIOMETRICS -> binding.keyboard.setRightKeyDrawable(R.drawable.uikit_icon_fingerprint)
                null -> Unit
            }
        }
        launchAndCollectInStarted(viewModel.actions) { action ->
            if (action != null) {
                viewModel.onEvent(ViewEvent.ConsumeAction(action))
                handleAction(action)
            }
        }
        launchAndCollectInStarted(viewModel.onActivityResult) { result ->
            if (result != null) (activity as? OnActivityResult)?.onResult(result)
        }
    }

    private fun setUpStyle(style: ViewStyle) {
        val inflater = LayoutInflater.from(requireContext())
        binding.topContent.removeAllViews()
        when (style) {
            is ViewStyle.WithLogo -> PasscodeLayoutWithLogoBinding.inflate(inflater, binding.topContent, true)
            is ViewStyle.WithTitleAndMessage -> {
                val top = PasscodeLayoutWithTitleAndMessageBinding.inflate(inflater, binding.topContent, true)
                top.toolbar.setTitle(style.title.getString(requireContext()))
                if (!style.isCloseable) top.toolbar.setNavigationIcon(null)
                top.toolbar.setNavigationIconClickListener { viewModel.onEvent(ViewEvent.ClickBack) }
                launchAndCollectInStarted(style.message) { message ->
                    top.message.text = message?.getString(requireContext())
                }
            }
        }
        val leftText = style.leftText
        binding.keyboard.setLeftKeyVisible(leftText != null)
        if (leftText != null) binding.keyboard.setLeftKeyText(leftText.getString(requireContext()))
    }

    private fun handleAction(action: ViewAction) {
        when (action) {
            ViewAction.AnimateWrongPasscode -> viewLifecycleOwner.lifecycleScope.launch {
                binding.passcode.playDotAnimations()
                viewModel.onEvent(ViewEvent.EndAnimateError)
            }
            ViewAction.ShowLogoutAlert -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.passcode_logout_alert_title)
                .setMessage(R.string.passcode_logout_alert_message)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onEvent(ViewEvent.ClickLogout) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            ViewAction.ShowSessionExpiredAlert -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.passcode_session_expired_alert_title)
                .setMessage(R.string.passcode_session_expired_alert_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.onEvent(ViewEvent.ClickLogout) }
                .show()
            is ViewAction.ShowBiometricsAlert -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.passcode_fingerprint_error_alert_title)
                .setMessage(action.message.getString(requireContext()))
                .setPositiveButton(android.R.string.ok, null)
                .show()
            is ViewAction.ShowBiometricsPrompt -> showBiometricsPrompt(action)
            is ViewAction.ShowGenericError -> showError(action.error, ErrorShowType.BOTTOM, null)
        }
    }

    private fun showBiometricsPrompt(action: ViewAction.ShowBiometricsPrompt) {
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                val cipher = result.cryptoObject?.cipher
                viewModel.onEvent(
                    if (cipher != null) ViewEvent.PassBiometricsCheck(cipher) else ViewEvent.ErrorBiometricsCheck
                )
            }

            override fun onAuthenticationFailed() {
                viewModel.onEvent(ViewEvent.FailBiometricsCheck)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                viewModel.onEvent(
                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                        errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                        errorCode == BiometricPrompt.ERROR_CANCELED
                    ) ViewEvent.CancelBiometricsCheck else ViewEvent.ErrorBiometricsCheck
                )
            }
        }
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setDescription(action.description?.getString(requireContext()))
            .setNegativeButtonText(getString(android.R.string.cancel))
            .build()
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback)
            .authenticate(info, BiometricPrompt.CryptoObject(action.cipher))
    }

    companion object {
        private const val PASSCODE_DOTS = 6

        fun create(scenario: Scenario, resultKey: ResultKey): PasscodeFragment = PasscodeFragment().apply {
            arguments = bundleOf("scenario" to scenario, "resultKey" to resultKey)
        }
    }
}
