/*
 * Parcelable video reference made of an id and a URL, written as two strings and rebuilt by
 * CREATOR in the same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

data class Video(
    val videoId: String,
    val videoUrl: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel, which reads videoId first.
        dest.writeString(videoId)
        dest.writeString(videoUrl)
    }

    override fun toString(): String = "ExdVideo(videoId=$videoId, videoUrl=$videoUrl)"

    companion object {

        // Reads videoId then videoUrl (case 6 of the shared app.model2.TaggedParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = object : Parcelable.Creator<Video> {
            // The !! throws if a string reads back as null, which the non-null fields never write.
            override fun createFromParcel(parcel: Parcel) = Video(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Video>(size)
        }

    }

}
