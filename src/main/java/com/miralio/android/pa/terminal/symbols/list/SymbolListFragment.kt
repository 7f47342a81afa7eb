/*
 * Shows instruments in a RecyclerView and gets its data from an injected presenter, which pushes
 * results and the current query through showInstruments. The fragment attaches itself to the
 * presenter once its layout exists and detaches when the view is torn down. Row selection goes
 * back to the presenter, while opening a row asks the navigator to show that instrument by symbol.
 */
package com.miralio.android.pa.terminal.symbols.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import androidx.core.content.ContextCompat
import unnamed.co
import com.miralio.android.pa.navigation.Navigator
import unnamed.SymbolItem
import unnamed.SymbolListAdapter
import unnamed.SymbolListPresenter
import unnamed.SymbolListView

class SymbolListFragment : DaggerBaseFragment(), SymbolListView {

    @Inject
    lateinit var presenter: SymbolListPresenter

    @Inject
    lateinit var navigator: Navigator

    /**
     * The adapter belongs to the fragment rather than its view, so it survives view recreation;
     * onDestroyView unhooks it from the list.
     */
    private val adapter = SymbolListAdapter()

    override fun showInstruments(instruments: List<SymbolItem>, query: String) {
        adapter.setData(instruments, query)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_symbol_list, container, false)
    }

    override fun onDestroyView() {
        // Mirrors attachView in onViewCreated, so each view lifecycle has one attach and one
        // detach.
        presenter.detach()
        view?.findViewById<RecyclerView>(R.id.listView)?.adapter = null
        super.onDestroyView()
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        adapter.onSelected = { presenter.selectInstrument(it) }

        // Vertical divider decoration between list rows
        view.findViewById<RecyclerView>(R.id.listView).addItemDecoration(
            co(context, 1).apply {
                // The non-null assertion throws right away if the drawable lookup returns null.
                h(ContextCompat.getDrawable(requireContext(), R.drawable.divider_dark)!!)
            }
        )

        // requireActivity throws if this runs while the fragment is not attached to an activity.
        adapter.onOpened = { navigator.openInstrument(requireActivity(), it.symbol) }

        view.findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.listView).adapter = adapter
    }
}
