/*
 * Row holder for a photo list header: the constructor binds the title view, and bind writes the
 * given string into it.
 */
package it.evviria.niceoview.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.evviria.niceoview.R;

public class PhotoHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public PhotoHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(String title) {
        tvTitle.setText(title);
    }
}
