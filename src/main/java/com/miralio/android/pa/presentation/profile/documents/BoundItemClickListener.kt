package com.miralio.android.pa.presentation.profile.documents

import android.view.View
import com.miralio.android.pa.databinding.ListItemDocumentBinding
import com.miralio.commons.core.R

// Passes the item stored under the row's "bound" tag to the click callback.
class BoundItemClickListener(
        private val onItemClick: ((item: DocumentItem) -> Unit),
        private val binding: ListItemDocumentBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws if the row's bound tag is null when clicked, and on a tag of another type.
        onItemClick(requireNotNull(binding.root.getTag(R.id.bound) as DocumentItem?))
    }
}
