package com.miralio.core.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.miralio.android.pa.R
import app.ui.result.ResultRowBinding
import app.ui.dialogs.ErrorDialogClickListener
import errors.ErrorContent
import views.setVisibleOrGone

/**
 * Expects an "extra_content" argument holding an ErrorContent; it is read lazily, on first access
 * in onViewCreated.
 */
class ErrorDialog : DialogFragment() {

    private val content by lazy { arguments!!.getSerializable("extra_content") as ErrorContent }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_error, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ResultRowBinding.bind(view)

        // With no title the title view is gone rather than left empty.
        binding.titleView.setVisibleOrGone(content.title != null)
        content.title?.let { binding.titleView.setText(it) }
        binding.textView.setText(content.message)

        binding.closeButton.setOnClickListener(ErrorDialogClickListener(this, 0))
        binding.okButton.setOnClickListener(ErrorDialogClickListener(this, 1))

        // Only the first action counts. This must follow the default OK listener so it replaces
        // it, and it relabels the button.
        content.actions.firstOrNull()?.let { action ->
            binding.okButton.setText(getString(R.string.error_forbidden_btn_complite_verification))
            binding.okButton.setOnClickListener(ErrorDialogClickListener(this, action))
        }
    }
}
