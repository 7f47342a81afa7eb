/*
 * Holds the show-more binding for rows of every type except 0.
 */
package app.adapter

import app.binding.ShowMoreBinding
import app.support2.BaseViewHolder

internal class ShowMoreViewHolder(val binding: ShowMoreBinding) : BaseViewHolder(binding.root)
