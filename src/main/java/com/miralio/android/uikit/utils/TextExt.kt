/*
 * Resolves a Text to a String during composition, recursing into nested lists.
 */
package com.miralio.android.uikit.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.miralio.core.utils.Text

@Composable
fun Text.string(): String = when(this) {
	is Text.Resource -> stringResource(resId, *args)
	is Text.Value -> value
	is Text.TextList -> buildString {
		// The separator goes only between entries; an empty list gives an empty string.
		list.forEachIndexed { i, text ->
			if (i > 0) append(separator)
			append(text.string())
		}
	}
}
