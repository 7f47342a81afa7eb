/*
 * A Parcelable item that resolves its label and summary text from a Context; Companion holds the
 * shared ArgsFactory instance.
 */
package app.theme5;

import android.content.Context;
import android.os.Parcelable;

public interface Labeled extends Parcelable {
    ArgsFactory Companion = ArgsFactory.Companion.getInstance();

    String getLabel(Context context);

    CharSequence getSummary(Context context);
}
