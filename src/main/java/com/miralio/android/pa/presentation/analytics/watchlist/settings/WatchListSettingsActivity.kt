/*
 * Shows the instruments of a watch list so the user can reorder them by dragging and remove them
 * by swiping, and its add button opens the picker. The view model's instruments stream fills the
 * adapter. Every drag step or swipe first changes the adapter and then sends the adapter's full
 * list back through onInstrumentsReordered. onResume calls refresh, so the list reloads each time
 * the screen comes back, for instance after the picker closes. Errors show a fullscreen dialog
 * with refresh for ErrorWithAction and a bottom dialog for the error stream.
 */
package com.miralio.android.pa.presentation.analytics.watchlist.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.android.pa.widget.ProgressButton
import javax.inject.Inject
import app.error4.ErrorWithAction
import unnamed.AppConfig
import unnamed.DialogPosition
import unnamed.DragSwipeCallback
import com.miralio.android.pa.navigation.Navigator
import unnamed.SettingsAdapter
import unnamed.SettingsViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory

class WatchListSettingsActivity : DaggerProfileActivity() {

  @Inject
  lateinit var factory: ViewModelFactory

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var settingsRepository: AppConfig

  private val viewModel by viewModels<SettingsViewModel> { factory }

  private val adapter = SettingsAdapter()

  override fun onInjectedCreate(savedInstanceState: Bundle?) {
    super.onInjectedCreate(savedInstanceState)
    setContentView(R.layout.activity_watchlist_settings)
    setupToolbar()
    setupList()
    viewModel.instruments().observe(this) {
      adapter.setItems(it)
      // The add button gets its click listener inside the observer, so it does nothing until the
      // first list arrives and is bound again on each emission; this here refers to the activity.
      findViewById<ProgressButton>(R.id.addButton).setOnClickListener {
        navigator.openPicker(this)
      }
    }
    viewModel.state().observe(this) {
      if (it is ErrorWithAction) {
        showThrowableError(it.e, DialogPosition.FULLSCREEN) {
          viewModel.refresh()
        }
      }
    }
    viewModel.error().observe(this) {
      showThrowableError(IllegalStateException(), position = DialogPosition.BOTTOM)
    }
  }

  private fun setupList() {
    val list = findViewById<RecyclerView>(R.id.list)
    list.adapter = adapter
    list.layoutManager = LinearLayoutManager(this)
    list.addItemDecoration(
        DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        ).apply {
          setDrawable(ContextCompat.getDrawable(this@WatchListSettingsActivity, R.drawable.divider)!!)
        }
    )
    val callback = object : DragSwipeCallback(this, R.color.red_d84027) {
      // A long press does not start a drag, so drags begin only when the adapter's start-drag
      // callback hands a view holder to the helper below.
      override fun isLongPressDragEnabled(): Boolean = false

      // Items are dragged vertically and swiped towards the start to remove them
      override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.START
        )
      }

      override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // onMove is called for each position the dragged row passes, so the view model receives
        // the whole reordered list after every single step.
        adapter.move(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
        viewModel.onInstrumentsReordered(adapter.items())
        return true
      }

      override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipe removal reuses onInstrumentsReordered and passes the list without the removed
        // item, rather than making a separate delete call.
        adapter.removeAt(viewHolder.absoluteAdapterPosition)
        viewModel.onInstrumentsReordered(adapter.items())
      }
    }
    val helper = ItemTouchHelper(callback)
    helper.attachToRecyclerView(list)
    adapter.setOnStartDrag {
      helper.startDrag(it)
    }
  }

  private fun setupToolbar() = with(findViewById<Toolbar>(R.id.toolbarView)) {
    setNavigationIcon(R.drawable.ic_close)
    setNavigationOnClickListener {
      onBackPressed()
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including the first one right after creation.
    viewModel.refresh()
  }

  companion object {

    fun start(activity: Activity) {
      activity.startActivity(
          Intent(activity, WatchListSettingsActivity::class.java)
      )
    }
  }
}
