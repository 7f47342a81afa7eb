package com.miralio.features.info.impl

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.miralio.features.info.api.InfoDialogFactory
import javax.inject.Inject

class InfoDialogFactoryImpl @Inject constructor() : InfoDialogFactory {

    override fun create(title: String, text: String): DialogFragment =
        InfoDialog().apply {
            arguments = bundleOf("title" to title, "text" to text)
        }
}
