/*
 * Holds a date item binding and passes its root view to BaseViewHolder.
 */
package app.dividends.ui

import bindings.DateItemBinding

public class DateViewHolder(public val binding: DateItemBinding) : BaseViewHolder(binding.root)
