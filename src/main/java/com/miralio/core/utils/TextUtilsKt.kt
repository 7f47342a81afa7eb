/*
 * Shows resolved Text in a TextView; a null Text clears it, and setTextOrGone hides blank results.
 */
package com.miralio.core.utils

import android.view.View
import android.widget.TextView

fun TextView.setText(text: Text?) = setText(text?.getString(context))

fun TextView.setTextOrGone(text: Text?): Unit = setText(text).let {
    this.visibility = if (this.text.isNotBlank()) View.VISIBLE else View.GONE
}
