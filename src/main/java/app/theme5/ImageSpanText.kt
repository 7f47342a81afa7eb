/*
 * Turns a drawable resource into Labeled text. The label is always empty. The summary is a single
 * space covered by an ImageSpan, so the picture can sit inside other spanned text. The object is
 * parcelled as the resource id followed by the optional sp bounds, and TextCreator kind 0 reads
 * them back in that same order. Equality and hash use both fields.
 */
package app.theme5

import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.miralio.android.uikit.utils.spToPx

class ImageSpanText(
    @DrawableRes val drawableRes: Int,
    val drawableBoundsInSp: Rect?
) : Labeled {
    override fun getLabel(context: Context): String {
        return ""
    }

    override fun getSummary(context: Context): CharSequence {
        val sb = SpannableStringBuilder()
        // The single space is the placeholder character that the span replaces, so the span range
        // 0..1 below must match its length.
        sb.append(" ")

        // The !! throws if ContextCompat returns null for the resource id.
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        // Bounds are kept in sp and converted to px on every call, so they follow the current font
        // scale. With null bounds the drawable is drawn at its intrinsic size.
        drawableBoundsInSp?.let {
            drawable.bounds = Rect(
                context.spToPx(it.left),
                context.spToPx(it.top),
                context.spToPx(it.right),
                context.spToPx(it.bottom)
            )
        } ?: drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // ALIGN_BASELINE puts the bottom of the image on the text baseline.
        val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is appended later at either edge outside the
        // image span.
        sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawableRes)
        // A null bounds value is written as a null parcelable and read back as null, which gives
        // intrinsic sizing again.
        parcel.writeParcelable(drawableBoundsInSp, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSpanText) return false

        if (drawableRes != other.drawableRes) return false
        if (drawableBoundsInSp != other.drawableBoundsInSp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawableRes
        result = 31 * result + (drawableBoundsInSp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageSpanText(drawableRes=$drawableRes, drawableBoundsInSp=$drawableBoundsInSp)"
    }

    companion object {
        /**
         * Uses the shared TextCreator, whose kind 0 rebuilds this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSpanText> =
            TextCreator(0)
    }
}
