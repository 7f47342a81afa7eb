package com.miralio.features.terminal.impl.presentation.message

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.miralio.features.terminal.impl.databinding.LayoutSlowExecutionBinding

/**
 * Shows the given text while an order request takes longer than usual. The request's listener
 * dismisses it when the request ends, so the user can't cancel it.
 */
internal class SlowExecutionDialog(
    context: Context,
    private val text: String,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutSlowExecutionBinding.inflate(LayoutInflater.from(context))
        binding.textView.text = text
        setContentView(binding.root)
        setCancelable(false)
    }
}
