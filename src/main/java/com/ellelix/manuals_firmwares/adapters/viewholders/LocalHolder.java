/*
 * Shows one list row in which tv_text displays a description with the ic_downloaded_item drawable
 * at its start edge. The constructor wires both fields and makes the row clickable.
 */
package com.ellelix.manuals_firmwares.adapters.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellelix.manuals_firmwares.R;

public class LocalHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tv_text)
	TextView tvText;

	@BindDrawable(R.drawable.ic_downloaded_item)
	Drawable icon;

	public LocalHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		// Makes the whole row clickable, so it takes touches and shows a pressed state.
		itemView.setClickable(true);
	}

	public void bind(String description) {
		tvText.setText(description);
		// The relative variant puts the icon at the start edge, which is the right side in
		// right-to-left layouts. Intrinsic bounds keep the icon at its natural size.
		tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
	}
}
