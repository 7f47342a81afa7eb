package com.miralio.core.widget.adapterdelegate

/**
 * Item which has should be added to last list position if has more items for next page.
 */
object ShowMore
