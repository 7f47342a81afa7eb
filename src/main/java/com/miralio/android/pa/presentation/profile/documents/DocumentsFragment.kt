/*
 * Dialog fragment listing document links. Tapping a row dismisses the dialog and opens the
 * configured website URL plus the item's link in a browser. Callers build it through create, which
 * packs the items and a bottom label into the arguments. The lazy properties read them back when
 * the view is set up. The injected config must be present before any click, since the handler
 * reads its website URL.
 */
package com.miralio.android.pa.presentation.profile.documents

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.databinding.FragmentDocumentsBinding
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.openInBrowser
import com.miralio.core.widget.recycler.AdapterDelegate
import com.miralio.core.widget.recycler.Diffable
import com.miralio.core.widget.recycler.ListDelegationAdapter
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class DocumentsFragment : DaggerViewBindingDialogFragment<FragmentDocumentsBinding>(Binding.inflater<FragmentDocumentsBinding>()) {

    @Inject
    lateinit var config: AppConfig

    /**
     * Uses the typed getter on API 33 and later and the deprecated untyped one below.
     * requireArguments throws if there are no arguments, and the !! throws if the list is absent.
     */
    private val items by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList<DocumentItem>(ITEMS, DocumentItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList(ITEMS)
        }!!
    }

    /**
     * A missing label shows as empty text.
     */
    private val bottomLabel by lazy { requireArguments().getString(BOTTOM_LABEL) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title and applies the app theme; setStyle only takes effect before
        // the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The window may be null, in which case no animation is set.
            window?.setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarView.setNavigationIconClickListener { dismiss() }
            listView.clipToOutline = true
            // runBlocking holds the main thread until setItems finishes, so the list is filled
            // before the view is first drawn.
            listView.adapter = ListDelegationAdapter(
                    createAdapterDelegate { item ->
                        dismiss()
                        // The link is appended directly to websiteUrl with no separator added, so
                        // it must supply any slash the base lacks.
                        requireActivity().openInBrowser(config.websiteUrl + item.link)
                    }
            ).also { runBlocking { it.setItems(items) } }
            bottomLabelView.text = bottomLabel
        }
    }

    fun createAdapterDelegate(onClick: ((item: DocumentItem) -> Unit)): AdapterDelegate<List<Diffable>> {
        return DocumentsAdapterDelegate(onClick)
    }

    companion object {
        private const val ITEMS = "items"
        private const val BOTTOM_LABEL = "bottomLabel"

        /**
         * Use this instead of the constructor so the arguments that items and bottomLabel read are
         * set.
         */
        fun create(items: List<DocumentItem>, bottomLabel: String): DocumentsFragment {
            return DocumentsFragment()
                    .apply {
                        arguments = bundleOf(
                                ITEMS to items,
                                BOTTOM_LABEL to bottomLabel
                        )
                    }
        }
    }
}
