/*
 * One adapter with two modes, fixed by which constructor runs. Indicator 0 lists option strings
 * and marks the selected row with a check; indicator 1 lists PDF pages, sizing each row from the
 * page's aspect ratio and loading its image. The untyped fields change meaning by mode: in mode 0,
 * items holds the PlayerControls and text the strings; in mode 1, text holds the CoilImageLoader,
 * imageLoader the CurrentAndroidVersion and items the page list. Every method casts them back by
 * indicator.
 */
package app.ui.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.di.modules.DispatchingFunction
import app.image2.CoilImageConfigurer
import app.image2.CoilImageLoader
import pdf2.PdfPage
import app.pdfviewer.animation.PageViewHolder
import app.support2.BaseViewHolder
import app.support2.PageAdapter
import com.miralio.android.pa.R

class OptionsAdapter : PageAdapter {

    val indicator: Int
    var segment: Int = 0
    val text: Any
    val imageLoader: Any
    var items: Any

    /**
     * The page list starts empty, so the item count is 0 until items is replaced with a list of
     * pages.
     */
    constructor(
        segment: Int,
        imageLoader: CoilImageLoader,
        currentAndroidVersion: CurrentAndroidVersion,
    ) : super() {
        indicator = 1
        this.segment = segment
        text = imageLoader
        this.imageLoader = currentAndroidVersion
        items = emptyList<PdfPage>()
    }

    /**
     * segment keeps its default of 0 here, so the first option shows as selected until segment is
     * changed.
     */
    constructor(
        controls: PlayerControls,
        text: Array<String>,
        values: FloatArray,
    ) : super() {
        indicator = 0
        items = controls
        this.text = text
        imageLoader = values
    }

    /**
     * In mode 0 the count comes from the option strings; in mode 1, items must be a List or this
     * cast throws.
     */
    override fun getItemCount(): Int {
        return when (indicator) {
            0 -> (text as Array<String>).size
            else -> (items as List<*>).size
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (indicator) {
            0 -> {
                val viewHolder = holder as BenefitBinder
                val checkView = viewHolder.checkView
                val textView = viewHolder.itemView
                val texts = text as Array<String>

                if (position < texts.size) {
                    viewHolder.textView.text = texts[position]
                }

                // Rows are recycled, so both cases set the selected flag and check visibility.
                // INVISIBLE keeps the check's space, so the text does not shift between rows.
                if (position == segment) {
                    textView.isSelected = true
                    checkView.visibility = View.VISIBLE
                } else {
                    textView.isSelected = false
                    checkView.visibility = View.INVISIBLE
                }

                // A new listener carrying this row's position is attached on each bind, replacing
                // the one from the previous position.
                textView.setOnClickListener(
                    ShowAnimationEvent(
                        this@OptionsAdapter,
                        position,
                    )
                )
            }
            else -> {
                val pageHolder = holder as PageViewHolder
                @Suppress("UNCHECKED_CAST")
                val item = (items as List<PdfPage>)[position]
                // Height comes from the holder's width value divided by the page ratio, truncated.
                // For example, a 600 by 800 page gives a ratio of 0.75, so a holder value of 1080
                // yields a height of 1440.
                val ratio = item.width.toFloat() / item.height
                val pageHeight = (pageHolder.indicator / ratio).toInt()
                val binding = pageHolder.binding
                val params = binding.root.layoutParams
                val layoutParams = params as ViewGroup.MarginLayoutParams

                layoutParams.height = pageHeight
                val pageRoot = binding.root
                // The changed params are assigned back and a layout is requested, so the new
                // height takes effect for this recycled row.
                pageRoot.layoutParams = layoutParams
                pageRoot.requestLayout()

                val imageLoader = pageHolder.callback
                val target = binding.pageView
                val file = item.file
                val requestBuilder = DispatchingFunction(5, pageHolder)
                val loaderRef = imageLoader.imageLoaders.imageLoaderRef()
                val builder = da.i_2(target.context)
                builder.c = file
                builder.c(target)
                // The configurer, built from the request builder and the loader's settings, is run
                // before the built result is stored in the loader reference.
                requestBuilder.invoke(CoilImageConfigurer(builder, imageLoader.settings))

                loaderRef.set(builder.a())
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        return when (indicator) {
            // Option rows are inflated with the PlayerControls' context and attachToRoot false,
            // because the RecyclerView attaches them itself.
            0 -> BenefitBinder(
                LayoutInflater.from((items as PlayerControls).context).inflate(
                    R.layout.exo_styled_sub_settings_list_item,
                    parent,
                    false,
                ),
            )
            else -> PageViewHolder(
                parent,
                segment,
                text as CoilImageLoader,
                imageLoader as CurrentAndroidVersion,
            )
        }
    }
}
