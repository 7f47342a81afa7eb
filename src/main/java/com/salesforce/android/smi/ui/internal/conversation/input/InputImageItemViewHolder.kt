/*
 * Shows one attached image file as a row in the input area's list by passing the file and the
 * conversation view model to the layout's data binding.
 */
package com.salesforce.android.smi.ui.internal.conversation.input

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.salesforce.android.smi.ui.databinding.SmiInputImageItemBinding
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

import java.io.File

/**
 * The constructor is private, so holders are built only through from, which inflates the layout
 * against the parent without attaching it.
 */
internal class InputImageItemViewHolder private constructor(
    private val binding: SmiInputImageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewModel: ConversationViewModel,
        file: File
    ) {
        binding.viewModel = viewModel
        binding.file = file
        binding.executePendingBindings()
    }

    companion object {
        fun from(
            parent: ViewGroup
        ): InputImageItemViewHolder = InputImageItemViewHolder(
            binding = SmiInputImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
