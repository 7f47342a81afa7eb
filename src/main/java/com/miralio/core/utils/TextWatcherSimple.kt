/*
 * Gives every TextWatcher callback an empty default, so an implementer overrides only the
 * callbacks it needs.
 */
package com.miralio.core.utils

import android.text.Editable
import android.text.TextWatcher

interface TextWatcherSimple : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
