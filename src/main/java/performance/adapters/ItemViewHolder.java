/*
 * View holder that passes its item view to BaseViewHolder unchanged.
 */
package performance.adapters;

import android.view.View;

import app.support2.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
