/*
 * Composable shorthand that loads a drawable resource as an ImageVector.
 */
package com.miralio.commons.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

@Composable
fun vectorResource(@DrawableRes resId: Int) = ImageVector.vectorResource(resId)
