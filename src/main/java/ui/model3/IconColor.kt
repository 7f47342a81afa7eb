/*
 * Icon spec with a fixed drawable and a tint colour, which resolve returns unchanged without using
 * the context.
 */
package ui.model3

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class IconColor(
  @DrawableRes override val icon: Int,
  @ColorInt val tint: Int,
):IconSpec {

  override fun resolve(context: Context): Int = tint

}
