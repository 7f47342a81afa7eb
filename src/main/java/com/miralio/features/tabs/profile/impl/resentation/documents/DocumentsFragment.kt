/*
 * Shows a full-screen dialog listing document items, with a text label under the list. create
 * packs the items and the label into the argument bundle, and the lazy properties read them back
 * on first use. Tapping an item closes the dialog and opens, in a browser, the config's website
 * URL joined with that item's link.
 */
package com.miralio.features.tabs.profile.impl.resentation.documents

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.openInBrowser
import com.miralio.core.widget.recycler.ListDelegationAdapter
import com.miralio.features.tabs.profile.impl.databinding.FragmentDocumentsBinding
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class DocumentsFragment : DaggerViewBindingDialogFragment<FragmentDocumentsBinding>(Binding.inflater<FragmentDocumentsBinding>()) {

    @Inject
    lateinit var config: AppConfig

    /**
     * The !! throws if the items argument is missing, so the fragment has to be built through
     * create.
     */
    private val items by lazy {
        // The typed overload is only available from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(ITEMS, DocumentItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList<DocumentItem>(ITEMS)
        }!!
    }

    /**
     * A missing label shows as empty text.
     */
    private val bottomLabel by lazy { requireArguments().getString(BOTTOM_LABEL) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarView.setNavigationIconClickListener { dismiss() }
            listView.clipToOutline = true
            // Tapping an item dismisses the dialog first, then builds the address by plain string
            // concatenation, with no separator added between the base URL and the link.
            listView.adapter = ListDelegationAdapter(
                DocumentsAdapterDelegate { item ->
                    dismiss()
                    requireActivity().openInBrowser(config.websiteUrl + item.link)
                }
            ).also { runBlocking { it.setItems(items) } }
            bottomLabelView.text = bottomLabel
        }
    }

    companion object {
        private const val ITEMS = "items"
        private const val BOTTOM_LABEL = "bottomLabel"

        fun create(items: List<DocumentItem>, bottomLabel: String): DocumentsFragment {
            return DocumentsFragment().apply {
                arguments = bundleOf(
                    ITEMS to ArrayList(items),
                    BOTTOM_LABEL to bottomLabel
                )
            }
        }
    }
}
