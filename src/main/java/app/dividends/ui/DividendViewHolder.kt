/*
 * Holds the dividend row binding and casts its root view to a ConstraintLayout for BaseViewHolder.
 */
package app.dividends.ui

import androidx.constraintlayout.widget.ConstraintLayout
import app.premier.binding.PremierMultiViewBinding

public class DividendViewHolder(public val binding: PremierMultiViewBinding) : BaseViewHolder(binding.rootView as ConstraintLayout)
