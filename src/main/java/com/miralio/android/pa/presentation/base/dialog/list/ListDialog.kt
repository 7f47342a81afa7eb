/*
 * Shows a list dialog whose title, optional description, items and request code come from fragment
 * arguments built by the companion factories. In onViewCreated the arguments are read, the toolbar
 * and list are set up, and the injected presenter is attached and given the items; the presenter
 * answers through showItems, which feeds the adapter. Each query typed into the toolbar search
 * goes to the presenter's filter. A tap on an item reports the request code and the item to the
 * first ItemClickListener found, then closes the dialog.
 */
package com.miralio.android.pa.presentation.base.dialog.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.base.di.DaggerBaseDialogFragment
import javax.inject.Inject
import androidx.core.content.ContextCompat
import unnamed.DividerDecoration
import unnamed.ListAdapter
import unnamed.ListItem
import unnamed.ListPresenter
import unnamed.ListView

class ListDialog : DaggerBaseDialogFragment(), ListView {

    private val adapter = ListAdapter().apply {
        setOnItemClick {
            // The explicit listener wins over the parent fragment and the hosting activity
            listOfNotNull(listener, parentFragment, activity).filterIsInstance<ItemClickListener>()
                .firstOrNull()?.onItemClick(code, it)
            // Dismissing with state loss allowed lets a tap close the dialog even after the host's
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    @Inject
    lateinit var presenter: ListPresenter

    /**
     * The request code from the arguments, set in onViewCreated and passed as the first argument
     * of onItemClick; -1 only until then.
     */
    private var code = -1

    /**
     * Held only on this instance and not in the arguments, so after the fragment is recreated it
     * is null and the click lookup falls back to the parent fragment or the activity.
     */
    var listener: ItemClickListener? = null

    override fun showItems(items: List<ListItem>) {
        // Receives the list chosen by the presenter through the ListView contract; submitList
        // hands it to the adapter.
        adapter.submitList(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_list, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach in onViewCreated, once for each created view.
        presenter.detach()
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the animation is applied here.
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items and title are required, and a missing one fails fast with IllegalStateException;
        // the description may be absent.
        @Suppress("UNCHECKED_CAST")
        val items = arguments?.getSerializable("items") as? ArrayList<ListItem>
            ?: throw IllegalStateException("Items must be set")
        val title = arguments?.getString("title")
            ?: throw IllegalStateException("Title must be set")
        val desc = arguments?.getString("desc")
        val code = arguments?.getInt("code") ?: throw IllegalStateException("Code must be set")
        this.code = code
        setupToolbar(title)
        setupList()
        // The presenter is attached before it gets the items, so any showItems call it makes
        // reaches this view.
        presenter.attach(this)
        presenter.setItems(items)
        // The description view is hidden when no description was passed, as for dialogs built with
        // create.
        this.view!!.findViewById<View>(R.id.descView).visibility = if (desc != null) View.VISIBLE else View.GONE
        this.view!!.findViewById<TextView>(R.id.descView).text = desc
    }

    private fun setupList() {
        view!!.findViewById<RecyclerView>(R.id.listView).apply {
            layoutManager = LinearLayoutManager(this@ListDialog.context)
            adapter = this@ListDialog.adapter
            addItemDecoration(DividerDecoration(requireContext(), RecyclerView.VERTICAL).also {
                it.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
            })
        }
    }

    private fun setupToolbar(title: String) {
        view!!.findViewById<Toolbar>(R.id.toolbarView).apply {
            this.title = title
            setNavigationIcon(R.drawable.ic_arrow_back)
            // The back arrow closes the dialog without reporting a selection.
            setNavigationOnClickListener { dismiss() }
        }.also {
            it.inflateMenu(R.menu.menu_search)
            val item: MenuItem? = it.menu?.findItem(R.id.action_search)
            val searchView = item?.actionView as SearchView
            searchView.queryHint = getString(R.string.list_view_hint_search)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Each keystroke refilters the list; returning false leaves the default SearchView
                // handling in place.
                override fun onQueryTextChange(newText: String): Boolean {
                    presenter.filter(newText)
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // On submit the search field is iconified and its menu item collapsed.
                    if (!searchView.isIconified) {
                        searchView.isIconified = true
                    }
                    item?.collapseActionView()
                    return false
                }
            })
        }
    }

    /**
     * Implemented by a caller that wants the selection; position receives the dialog's request
     * code, not the item's index.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, item: Any)
    }

    companion object {

        /**
         * Same as createWithDescription with no description.
         */
        fun create(dialogTitle: String, items: List<ListItem>, code: Int) =
            createWithDescription(dialogTitle, items, null, code)

        fun createWithDescription(dialogTitle: String, items: List<ListItem>, desc: String?, code: Int) =
            ListDialog().also {
                // The items are copied into an ArrayList so they can be stored with
                // putSerializable and read back in onViewCreated.
                it.arguments = Bundle().apply {
                    putSerializable("items", ArrayList(items))
                    putString("title", dialogTitle)
                    putString("desc", desc)
                    putInt("code", code)
                }
            }
    }
}
