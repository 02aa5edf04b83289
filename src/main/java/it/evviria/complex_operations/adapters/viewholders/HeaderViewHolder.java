/*
 * Holds one header row of a RecyclerView list and shows a title string in its single bound
 * TextView.
 */
package it.evviria.complex_operations.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.evviria.complex_operations.R2;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R2.id.tv_title) TextView tvTitle;

  public HeaderViewHolder(View itemView) {
    super(itemView);
    // Must run before bind, which otherwise dereferences an unset tvTitle.
    ButterKnife.bind(this, itemView);
  }

  public void bind(String title) {
    tvTitle.setText(title);
  }
}
