package app.dividends.ui;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * Adds no behaviour; a separate class keeps placeholder rows a distinct type.
 */
public final class PlaceholderViewHolder extends RecyclerViewHolder {

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
