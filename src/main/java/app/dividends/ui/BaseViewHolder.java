package app.dividends.ui;

import android.view.View;

import recycler.RecyclerViewHolder;

/**
 * Abstract, so only subclasses are created; it adds nothing itself.
 */
public abstract class BaseViewHolder extends RecyclerViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
