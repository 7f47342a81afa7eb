/*
 * Shows the trading events for one day, which is picked from a calendar or with previous/next
 * buttons, and lets the user export those events to a document they choose. onViewCreated wires up
 * the views and then collects viewModel.dataFlow. Each DataModel redraws the date, the calendar
 * bounds and the paged list, and rebinds the date listeners to that model's date. For export,
 * exportEvents has the view model write a file into cacheDir. startExport keeps that file in
 * exportFile and opens the document picker, and the picker result copies the file into the chosen
 * uri.
 */
package com.miralio.jalnetra.ui.impl.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.performBackPressed
import com.miralio.core.utils.shareExternal
import com.miralio.core.utils.viewLifecycleScope
import com.miralio.features.jalnetra.ui.impl.databinding.FragmentTradingEventsBinding
import com.miralio.jalnetra.ui.impl.presentation.viewmodel.DataModel
import com.miralio.jalnetra.ui.impl.presentation.viewmodel.TradingEventsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Looks up the cached binding inflater, or creates one calling the generated static inflate(...) and caches it.
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentTradingEventsBinding {
  // Inflaters are cached per binding class in the shared Binding.inflaters map, so only the first
  // call pays for reflection.
  val cached = Binding.inflaters[FragmentTradingEventsBinding::class.java]
  if (cached != null) {
    return cached as (LayoutInflater, ViewGroup?) -> FragmentTradingEventsBinding
  }
  // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) by reflection; the lambda
  // always passes false, so the view is not attached to the parent.
  val method: Method = FragmentTradingEventsBinding::class.java
    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
  val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
    method.invoke(null, layoutInflater, group, false) as FragmentTradingEventsBinding
  }
  Binding.inflaters[FragmentTradingEventsBinding::class.java] = inflater
  return inflater
}

/**
 * The inflater is resolved when the fragment is constructed and handed to the base class.
 */
class TradingEventsFragment : DaggerViewBindingFragment<FragmentTradingEventsBinding>(bindingInflater()) {

  @Inject
  lateinit var factory: ViewModelFactory

  /**
   * Lazy, so factory must already be injected when viewModel is first read in onViewCreated.
   */
  private val viewModel by viewModels<TradingEventsViewModel> { factory }

  private val adapter by lazy {
    EventsAdapter()
  }

  /**
   * Formats in UTC, which matches the literal " GMT" suffix added in render.
   */
  private val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
    timeZone = TimeZone.getTimeZone("UTC")
  }

  /**
   * Set by startExport and read by the picker result callback.
   */
  private var exportFile: File? = null

  /**
   * Registered as a property initializer, so it is registered during construction.
   */
  private val exportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      val uri = result.data?.data
      uri?.let {
        val inputFile = exportFile
        if (inputFile != null) {
          FileInputStream(inputFile).use { input ->
            val out: OutputStream? = requireContext().contentResolver.openOutputStream(it)
            if (out != null) {
              out.use { stream -> input.copyTo(stream) }
              requireContext().shareExternal(uri)
            }
          }
        }
      }
    }
    // Runs for every result, including a cancelled picker, so the cached export file is removed
    // either way.
    exportFile?.delete()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpInsets()
    setUpToolbar()
    setUpAppBar()
    configureCalendar()
    setUpList()
    // Collected on the view lifecycle scope, so render stops when the view is destroyed.
    viewModel.dataFlow
      .onEach { render(it) }
      .launchIn(viewLifecycleScope)
  }

  private fun setUpToolbar() {
    binding.toolbarView.setNavigationIconClickListener { performBackPressed() }
    binding.toolbarView.addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_share)
      .setOnClickListener { exportEvents() }
  }

  private fun startExport(file: File) {
    exportFile = file
    val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
      addCategory(Intent.CATEGORY_OPENABLE)
      type = "*/*"
      putExtra(Intent.EXTRA_TITLE, file.name)
    }
    exportLauncher.launch(intent)
  }

  private fun render(dataModel: DataModel) {
    // Converts the 0-based Calendar month to CalendarDay's 1-based month.
    val day = dataModel.date.toCalendarDay()
    binding.calendarView.selectedDate = day
    binding.calendarView.currentDate = day
    adapter.submitData(viewLifecycleOwner.lifecycle, dataModel.events)
    binding.dateView.text = dateFormat.format(dataModel.date.time) + " GMT"
    // Listeners are replaced on every render and capture this model's date. The model's Calendar
    // is cloned so that it is never mutated. add rolls over months, so day 1 minus one day gives
    // the last day of the previous month.
    binding.prevDayButton.setOnClickListener {
      val cal = dataModel.date.clone() as Calendar
      cal.add(Calendar.DAY_OF_MONTH, -1)
      viewModel.setDate(cal)
    }
    binding.nextDayButton.setOnClickListener {
      val cal = dataModel.date.clone() as Calendar
      cal.add(Calendar.DAY_OF_MONTH, +1)
      viewModel.setDate(cal)
    }
    // Limits calendar selection to the model's minDate..maxDate range.
    binding.calendarView.state()
      .edit()
      .setMinimumDate(dataModel.minDate.toCalendarDay())
      .setMaximumDate(dataModel.maxDate.toCalendarDay())
      .commit()

    // The clone keeps the model date's time of day and time zone and replaces only its year, month
    // and day. The month is shifted back, so CalendarDay month 3 becomes Calendar month 2.
    binding.calendarView.setOnDateChangedListener { _, date, _ ->
      val calendar = dataModel.date.clone() as Calendar
      calendar.set(Calendar.YEAR, date.year)
      calendar.set(Calendar.MONTH, date.month - 1)
      calendar.set(Calendar.DAY_OF_MONTH, date.day)
      viewModel.setDate(calendar)
    }
  }

  /**
   * Each flag is local to this call and captured by its own listener. Insets can be dispatched
   * many times, and without the flag the padding would grow on each pass. Insets are returned
   * unconsumed.
   */
  private fun setUpInsets() {
    // System bar insets are added to the padding only once per view
    var toolbarInsetsApplied = false
    ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { v, insets ->
      val statusInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      if (!toolbarInsetsApplied) {
        val top = v.paddingTop + statusInsets.top
        v.setPaddingRelative(v.paddingStart, top, v.paddingEnd, v.paddingBottom)
        toolbarInsetsApplied = true
      }
      insets
    }
    var listInsetsApplied = false
    ViewCompat.setOnApplyWindowInsetsListener(binding.listView) { v, insets ->
      val statusInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      if (!listInsetsApplied) {
        val bottom = v.paddingBottom + statusInsets.bottom
        v.setPaddingRelative(v.paddingStart, v.paddingTop, v.paddingEnd, bottom)
        listInsetsApplied = true
      }
      insets
    }
  }

  private fun exportEvents() {
    // Runs in the fragment's lifecycleScope. Any exception from saving or launching is logged and
    // passed to showError.
    lifecycleScope.launch {
      try {
        val file = viewModel.saveEvents(requireContext().cacheDir)
        this@TradingEventsFragment.startExport(file)
      } catch (e: Exception) {
        logger.error(e)
        showError(e)
      }
    }
  }

  private fun Calendar.toCalendarDay(): CalendarDay {
    // Calendar.MONTH 0 maps to CalendarDay month 1.
    return CalendarDay.from(this.get(Calendar.YEAR), this.get(Calendar.MONTH) + 1, this.get(Calendar.DAY_OF_MONTH))
  }

  private fun configureCalendar() {
    binding.calendarView.setTopbarVisible(false)
    binding.calendarView.setShowOtherDates(2)
  }

  private fun setUpAppBar() {
    // verticalOffset 0 means fully expanded. The bar starts collapsed without animation, and
    // tapping the date toggles it with animation.
    var appBarExpanded = false
    binding.appBarLayout.setExpanded(false, false)
    binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
      appBarExpanded = verticalOffset == 0
    })
    binding.dateView.setOnClickListener {
      binding.appBarLayout.setExpanded(appBarExpanded.not(), true)
    }
    binding.prevDayButton.clipToOutline = true
    binding.nextDayButton.clipToOutline = true
  }

  private fun setUpList() {
    binding.listView.adapter = adapter
    adapter.loadStateFlow
      .onEach { states: CombinedLoadStates ->
        val isContent = (states.refresh is LoadState.NotLoading)
        // Empty only when refresh has finished, append has reached its end and there are no items.
        // An item count of 0 during loading therefore does not show the empty view.
        val isEmpty = isContent
            && states.append.endOfPaginationReached
            && adapter.itemCount < 1
        binding.emptyView.isVisible = isEmpty
        // Action view 0 is the share action added in setUpToolbar, so it is hidden whenever there
        // is nothing to export.
        binding.toolbarView.getActionView(0)
          .isVisible = isEmpty.not()
      }
      .launchIn(viewLifecycleScope)
  }
}
