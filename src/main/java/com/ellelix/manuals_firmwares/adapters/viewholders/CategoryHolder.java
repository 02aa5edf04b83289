/*
 * Holds one list row whose tv_text view shows a category name; the constructor wires the view
 * once, and bind sets its text for each row.
 */
package com.ellelix.manuals_firmwares.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellelix.manuals_firmwares.R;

public class CategoryHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tv_text)
	TextView tvName;

	public CategoryHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	public void bind(String name) {
		tvName.setText(name);
	}

}
