/*
 * Dialog fragment that shows a searchable list of ListItem and returns the chosen value along with
 * a request code. getInstance packs items, title, description and code into arguments, and
 * onViewCreated reads them back. It then builds the search toolbar and the list and binds the
 * presenter, which pushes filtered lists into populate. A tap is delivered to the first of
 * selectListener, parent fragment or activity that implements OnListDialogResultListener, and the
 * dialog then closes.
 */
package com.miralio.core.presentation.dialog.list

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.commons.core.R
import com.miralio.commons.core.databinding.DialogListBinding
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.presentation.search.SearchTopBar
import javax.inject.Inject

/**
 * Dialog, which display a list of options.
 */
class ListDialog : DaggerViewBindingDialogFragment<DialogListBinding>(listDialogInflater()), ListView {

    interface OnListDialogResultListener {
        fun onListDialogResult(requestCode: Int, value: Any)
    }

    @Inject
    lateinit var presenter: ListPresenter

    private val adapter = ListAdapter().apply {
        // Only the first matching listener in that order receives the value. If none matches, the
        // value is dropped but the dialog still closes, without throwing even after state has been
        // saved.
        onSelectAction = {
            val target = listOfNotNull(selectListener, parentFragment, activity)
                .filterIsInstance<OnListDialogResultListener>()
                .firstOrNull()
            target?.onListDialogResult(requestCode, it)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Stays -1 until onViewCreated reads the "code" argument.
     */
    private var requestCode = -1
    /**
     * Kept only in memory, so after the fragment is recreated it is null and the lookup falls
     * through to the parent fragment or activity.
     */
    var selectListener: OnListDialogResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the setView call in onViewCreated, which runs again on every new view.
        presenter.destroy()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = (arguments ?: throw IllegalStateException("Items must be set"))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items: List<ListItem> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("items", ArrayList::class.java)
        } else {
            args.getSerializable("items") as? ArrayList<*>
        }) as ArrayList<ListItem>? ?: throw IllegalStateException("Items must be set")
        val dialogTitle = arguments?.getString("title") ?: throw IllegalStateException("Title must be set")
        val dialogDesc = arguments?.getString("desc")
        // Bundle.getInt returns 0 for an absent key, so this throw is reached only when arguments
        // is null.
        this.requestCode = arguments?.getInt("code") ?: throw IllegalStateException("Code must be set")

        setupToolbar(dialogTitle)
        setupList()

        // setView subscribes and calls populate, and init then emits the items, which pass through
        // the current search query.
        presenter.setView(this)
        presenter.init(items)

        binding.descView.isVisible = dialogDesc != null
        binding.descView.text = dialogDesc
    }


    override fun populate(list: List<ListItem>) {
        adapter.setItems(list)
    }

    private fun setupList() {
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        binding.listView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                .apply { setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!) })
    }

    private fun setupToolbar(title: String) {
        // The presenter serves as the search view model, and its filter query drives
        // ListPresenter's filtering.
        SearchTopBar(
            topBarView = binding.toolbarView,
            title = title,
            filterHintResId = com.miralio.commons.core.R.string.list_view_hint_search,
            viewModel = presenter,
            lifecycleOwner = viewLifecycleOwner,
            flowSubscriber = this,
            onBackPressedDispatcher = requireActivity().onBackPressedDispatcher,
        )
    }

    companion object {

        /**
         * This overload lets callers omit the description, which otherwise sits before requestCode
         * and would need named arguments.
         */
        fun getInstance(dialogTitle: String, items: List<ListItem>, requestCode: Int): ListDialog {
            return getInstance(dialogTitle, items, null, requestCode)
        }

        fun getInstance(dialogTitle: String, items: List<ListItem>, description: String? = null, requestCode: Int): ListDialog {
            val instance = ListDialog()
            val args = Bundle()
            // The items are copied into an ArrayList so they can be stored as Serializable. Each
            // value must also be serializable if the bundle is serialized.
            args.putSerializable("items", ArrayList(items))
            args.putString("title", dialogTitle)
            args.putString("desc", description)
            args.putInt("code", requestCode)
            instance.arguments = args
            return instance
        }
    }
}
