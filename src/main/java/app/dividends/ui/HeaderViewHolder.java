package app.dividends.ui;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * Adds no behaviour; a separate class keeps header rows a distinct type.
 */
public final class HeaderViewHolder extends RecyclerViewHolder {

    public HeaderViewHolder(View view) {
        super(view);
    }
}
