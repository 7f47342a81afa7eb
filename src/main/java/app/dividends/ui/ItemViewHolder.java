package app.dividends.ui;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * Adds no behaviour; a separate class keeps item rows a distinct type.
 */
public final class ItemViewHolder extends RecyclerViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }
}
