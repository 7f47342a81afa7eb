/*
 * Contract for building a dialog fragment from a title and text.
 */
package com.miralio.features.info.api

import androidx.fragment.app.DialogFragment

interface InfoDialogFactory {

    fun create(title: String, text: String): DialogFragment
}
