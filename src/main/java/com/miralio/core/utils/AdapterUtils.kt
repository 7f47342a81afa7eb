/*
 * Installs an AdapterView selection listener that forwards either the selected item or the
 * nothing-selected event to a lambda. Each call replaces any listener already set.
 */
package com.miralio.core.utils

import android.view.View
import android.widget.AdapterView

@Suppress("UNCHECKED_CAST")
fun <T> AdapterView<*>.setItemSelectedListener(listener: (T) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // The cast to T is unchecked, so the lambda receives whatever getItemAtPosition
            // returns.
            listener(parent.getItemAtPosition(position) as T)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/**
 * Calling both helpers on one view keeps only the last listener installed.
 */
fun AdapterView<*>.setNothingSelectedListener(listener: () -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
        override fun onNothingSelected(parent: AdapterView<*>?) = listener()
    }
}
