/*
 * Single-method contract that turns an Android Context into a String.
 */
package premier.description;

import android.content.Context;

public interface ContextTextResolver {

    String resolve(Context context);
}
