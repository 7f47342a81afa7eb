/*
 * Shows a searchable list of instruments the user can pick for a watch list, and the view model
 * supplies all of its rows. The view model's instruments stream feeds the adapter, while item taps
 * and search text go back to the view model. Two error streams open dialogs: a fullscreen one with
 * retry for ErrorWithAction states, and a bottom one for the error stream. The check icon finishes
 * the screen without setting a result for the caller.
 */
package com.miralio.android.pa.presentation.analytics.watchlist.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject
import app.error4.ErrorWithAction
import unnamed.DialogPosition
import unnamed.PickerAdapter
import unnamed.PickerViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory

class WatchListInstrumentsActivity : DaggerProfileActivity() {

  @Inject
  lateinit var factory: ViewModelFactory

  /**
   * The view model is created lazily on first access, which happens in onInjected, so the injected
   * factory is already set by then.
   */
  private val viewModel by viewModels<PickerViewModel> { factory }

  private val adapter = PickerAdapter()

  override fun onInjected(savedInstanceState: Bundle?) {
    super.onInjected(savedInstanceState)
    setContentView(R.layout.activity_watchlist_instruments)
    setupToolbar()
    setupList()
    viewModel.instruments().observe(this) {
      adapter.submitList(it)
    }
    viewModel.state().observe(this) {
      if (it is ErrorWithAction) {
        // The retry lambda runs when the fullscreen dialog's action is used, and it asks the view
        // model to load again.
        showThrowableError(it.e, DialogPosition.FULLSCREEN) {
          viewModel.retry()
        }
      }
    }
    // The emitted value is ignored, and each emission shows a bottom dialog built from a new
    // IllegalStateException.
    viewModel.error().observe(this) {
      showThrowableError(IllegalStateException(), position = DialogPosition.BOTTOM)
    }
  }

  private fun setupList() {
    adapter.setOnItemClick {
      viewModel.onInstrumentClicked(it)
    }
    val list = findViewById<RecyclerView>(R.id.list)
    list.adapter = adapter
    list.layoutManager = LinearLayoutManager(this)
    list.addItemDecoration(
        DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        ).apply {
          setDrawable(ContextCompat.getDrawable(this@WatchListInstrumentsActivity, R.drawable.divider)!!)
        }
    )
  }

  private fun setupToolbar() = with(findViewById<Toolbar>(R.id.toolbarView)) {
    setNavigationIcon(R.drawable.ic_check)
    setNavigationOnClickListener {
      finish()
    }
    inflateMenu(R.menu.menu_search)
    val searchItem = menu?.findItem(R.id.action_search)
    val searchView = searchItem?.actionView as SearchView
    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String): Boolean {
        // Iconifying the SearchView and then collapsing its menu item closes the search field once
        // the query is submitted.
        if (!searchView.isIconified) {
          searchView.isIconified = true
        }
        searchItem?.collapseActionView()
        // Returning false lets SearchView also run its own default handling.
        return false
      }

      override fun onQueryTextChange(newText: String): Boolean {
        // Every change is forwarded, including clearing the text to an empty string, so the view
        // model can filter the list as the user types.
        viewModel.onSearchQueryChanged(newText)
        return false
      }
    })
  }

  companion object {

    fun start(activity: Activity) {
      activity.startActivity(
          Intent(activity, WatchListInstrumentsActivity::class.java)
      )
    }
  }
}
