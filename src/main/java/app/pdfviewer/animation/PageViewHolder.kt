/*
 * Holds one inflated PDF page item along with its view type, a Coil image loader and an Android
 * version object, and gives the binding's root to BaseViewHolder. The public constructor inflates
 * the binding against the parent first, then delegates to the private primary constructor.
 */
package app.pdfviewer.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.image2.CoilImageLoader
import app.pdfviewer.binding.ListItemPdfPageBinding
import app.support2.BaseViewHolder
import app.viewbinding.cache.BindingInflaterCache
import app.viewbinding.inflate.ViewBindingInflation
import app.viewbinding.reflect.MethodInflater

class PageViewHolder private constructor(
    val binding: ListItemPdfPageBinding,
    val viewType: Int,
    val imageLoader: CoilImageLoader,
    val currentAndroidVersion: CurrentAndroidVersion
) : BaseViewHolder(binding.root) {

    constructor(
        parent: ViewGroup,
        viewType: Int,
        imageLoader: CoilImageLoader,
        currentAndroidVersion: CurrentAndroidVersion
    ) : this(inflateBinding(parent), viewType, imageLoader, currentAndroidVersion)

    private companion object {
        // Looks up the binding's static inflate method once and caches it per binding class
        fun inflateBinding(parent: ViewGroup): ListItemPdfPageBinding {
            val inflaters = BindingInflaterCache.inflaters
            val cached = inflaters[ListItemPdfPageBinding::class.java]
            val inflate: Function2<*, *, *>
            if (cached != null) {
                inflate = cached as Function2<*, *, *>
            } else {
                // Reflective lookup of the static inflate(LayoutInflater, ViewGroup, boolean)
                // method; getMethod throws NoSuchMethodException if the binding class lacks it.
                val method = ListItemPdfPageBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                val created = MethodInflater(21, method)
                inflaters[ListItemPdfPageBinding::class.java] = created
                inflate = created
            }
            // The chosen inflater goes to the shared inflation helper with the parent, and the
            // result is cast back to the page binding type.
            return ViewBindingInflation.inflate(parent, "from(...)", inflate, parent) as ListItemPdfPageBinding
        }
    }
}
