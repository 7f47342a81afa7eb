/*
 * RecyclerView view holder for items that adds nothing beyond holding its view.
 */
package app.dividends.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }
}
