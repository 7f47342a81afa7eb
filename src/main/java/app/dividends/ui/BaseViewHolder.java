/*
 * Abstract RecyclerView view holder that only wraps the item view.
 */
package app.dividends.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
