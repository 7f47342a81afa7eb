/*
 * Shows a list of layers for a symbol, using a theme chosen by the caller, and closes as soon as
 * one is picked. start puts the symbol and the theme resource into the intent. The screen fills
 * its list from the view model's layers LiveData. Tapping a layer passes it to the view model's
 * select and finishes. The close button finishes without selecting.
 */
package com.miralio.android.pa.terminal.layer.creation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.DividerItemDecoration
import com.miralio.android.pa.R
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import javax.inject.Inject
import unnamed.ActivityAddLayerBinding
import unnamed.AddLayerViewModel
import unnamed.LayerAdapter
import unnamed.Layer
import com.miralio.core.presentation.mvvm.ViewModelFactory

class AddLayerActivity : DaggerTerminalActivity() {

    companion object {

        val symbolExtraKey = "EXTRA_SYMBOL"

        val themeExtraKey = "EXTRA_THEME"

        fun start(context: Activity, symbol: String, themeResId: Int) {
            context.startActivity(
                    Intent(context, AddLayerActivity::class.java).apply {
                        putExtra(symbolExtraKey, symbol)
                        putExtra(themeExtraKey, themeResId)
                    }
            )
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var binding: ActivityAddLayerBinding

    /**
     * The fallback to AppTheme applies only when the intent has no extras at all, because a bundle
     * that lacks this key returns 0 from getInt.
     */
    private val themeResId by lazy {
        intent.extras?.getInt(themeExtraKey) ?: R.style.AppTheme
    }

    /**
     * The view model is resolved on first read from this activity's ViewModelStore through the
     * injected factory. The lambda reads the lateinit factory only at that moment, so injection
     * must be done before viewModel is first touched.
     */
    private val viewModel: AddLayerViewModel by ViewModelLazy(
            AddLayerViewModel::class,
            ViewModelStoreSupplier(this),
            { factory }
    )

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // setTheme only affects views inflated after it, so it must run before any layout is
        // inflated.
        setTheme(themeResId)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding = ActivityAddLayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        val adapter = LayerAdapter()
        adapter.setOnLayerClickListener {
            viewModel.select(it)
            finish()
        }
        binding.list.addDelegate(adapter)
        binding.closeButton.setOnClickListener(::onCloseClick)
        viewModel.layers.observe(this, ::submitLayers)
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    private fun submitLayers(layers: List<Layer>) {
        binding.list.submit(layers)
    }

    /**
     * Gives the store on demand, since viewModelStore can only be read once the activity is
     * attached to its application.
     */
    class ViewModelStoreSupplier(
            private val activity: ComponentActivity
    ) : () -> ViewModelStore {
        override fun invoke() = activity.viewModelStore
    }
}
