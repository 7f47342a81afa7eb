/*
 * Shows a searchable list of instruments and lets the user switch each one on or off. After
 * injection, onInjected inflates the layout, sets up insets, search and list, then observes the
 * view model. Each data list goes to the adapter. An Error status shows a fullscreen error that
 * retries with loadInstruments, and minorError shows a bottom error. Typed text is sent to
 * setFilter on every change, and row taps reach switchInstrument through the adapter's
 * onClickAction.
 */
package com.miralio.watchlist.presentation.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.widget.FlagLoader
import com.miralio.features.watchlist.impl.databinding.ActivityWatchlistInstrumentsBinding
import com.miralio.instrument.widget.instrument.InstrumentFlagStateFactory
import javax.inject.Inject

class WatchListInstrumentsActivity : DaggerProfileActivity() {
    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var flagLoader: FlagLoader
    @Inject lateinit var flagStateFactory: InstrumentFlagStateFactory
    /**
     * The view model is built lazily through the injected factory, so its first use must come
     * after injection, as it does in onInjected.
     */
    private val viewModel by viewModels<WatchListInstrumentsViewModel> { factory }
    private val binding by lazy { ActivityWatchlistInstrumentsBinding.inflate(layoutInflater) }
    private val adapter by lazy { WatchListInstrumentsAdapter(flagStateFactory, flagLoader) }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(binding.root)
        setUpInsets()
        setUpSearch()
        setUpList()

        // Each emitted list replaces the adapter's items as a whole.
        viewModel.data.observe(this, ::showInstruments)
        viewModel.status.observe(this, ::showStatus)
        viewModel.minorError.observe(this) { showMinorError() }
    }

    private fun setUpSearch() {
        // Back clears the search query first, then closes the screen
        onBackPressedDispatcher.addCallback {
            when {
                // An empty query closes the screen. Otherwise clearing the text fires
                // onTextChanged, which resets the filter to "", so a second back press then closes
                // the screen.
                binding.searchView.text.isEmpty() -> finish()
                else -> binding.searchView.setText("")
            }
        }
        binding.searchView.addTextChangedListener(
            afterTextChanged = {},
            beforeTextChanged = { _, _, _, _ -> },
            onTextChanged = { text, _, _, _ -> viewModel.setFilter(text?.toString().orEmpty()) },
        )
        // Going through the dispatcher makes the on-screen back button follow the same
        // clear-then-close rule as the system back.
        binding.backButton.setOnClickListener { view -> onBackClicked(this, view) }
    }

    private fun setUpList() {
        // The adapter flips the instrument's enabled flag before it calls this action.
        adapter.onClickAction = viewModel::switchInstrument
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(this)
    }

    private fun showInstruments(instruments: List<InstrumentModel>) = adapter.setItems(instruments)

    /**
     * Only Error is handled here, and every other status is ignored. The retry action reloads the
     * instruments.
     */
    private fun showStatus(status: ViewStatus) = when (status) {
        is ViewStatus.Error -> showError(status.e, ErrorShowType.FULLSCREEN, viewModel::loadInstruments)
        else -> {}
    }

    private fun setUpInsets() {
        // Each inset is applied only once so repeated dispatches don't stack padding
        var topInsetApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.searchContainer) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!topInsetApplied) {
                // The top padding is replaced by the status bar height rather than added to the
                // existing top padding.
                v.setPaddingRelative(v.paddingStart, systemBars.top, v.paddingEnd, v.paddingBottom)
                topInsetApplied = true
            }
            // The insets are returned unconsumed, so the list's listener still receives them.
            insets
        }

        var bottomInsetApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.list) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!bottomInsetApplied) {
                // Unlike the top, the bottom inset is added to the existing padding. For example,
                // 16 px of padding plus a 48 px navigation bar gives 64 px.
                val bottomPadding = v.paddingBottom + systemBars.bottom
                v.setPaddingRelative(v.paddingStart, v.paddingTop, v.paddingEnd, bottomPadding)
                bottomInsetApplied = true
            }
            insets
        }
    }

    /**
     * This error has no retry action, and the exception carries no message.
     */
    private fun showMinorError() = showError(IllegalStateException(), ErrorShowType.BOTTOM, null)

    companion object {
        fun start(activity: Activity) =
            activity.startActivity(Intent(activity, WatchListInstrumentsActivity::class.java))

        // The view argument is unused. The press goes to the dispatcher, so the callback
        // registered in setUpSearch handles it.
        private fun onBackClicked(activity: WatchListInstrumentsActivity, view: View) =
            activity.onBackPressedDispatcher.onBackPressed()
    }
}
