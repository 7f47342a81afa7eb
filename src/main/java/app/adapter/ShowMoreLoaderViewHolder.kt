/*
 * Holds the show-more binding for rows of type 0.
 */
package app.adapter

import app.binding.ShowMoreBinding
import app.support2.BaseViewHolder

internal class ShowMoreLoaderViewHolder(val binding: ShowMoreBinding) : BaseViewHolder(binding.root)
