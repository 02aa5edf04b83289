/*
 * Title row that shows a text and an optional info button. Tapping the button opens a bottom sheet
 * with the same title and info text. The title and the info text can come from XML attributes at
 * inflation or from the setters later. The child views are bound by ButterKnife right after the
 * layout is inflated.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import it.evviria.commons.R;
import it.evviria.commons.R2;

public class InfoTitleView extends LinearLayout {
	@BindView(R2.id.tv_title) TextView tvTitle;
	@BindView(R2.id.bt_info) ImageButton btInfo;

	private CharSequence title;
	private CharSequence info;
	private Unbinder unbinder;

	public InfoTitleView(Context context) {
		super(context);
		init(null);
	}

	public InfoTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	/**
	 * The title text is made visible only for a non-empty title; a null or empty title never hides
	 * a title that was shown earlier.
	 */
	public void setTitle(String title) {
		this.title = title;
		tvTitle.setText(title);
		if (title != null && !title.isEmpty())
			tvTitle.setVisibility(VISIBLE);
	}

	public void setBtInfo(CharSequence info) {
		this.info = info;
		// The info button is shown only when there is info text, and it is set to GONE otherwise.
		boolean infoAvailable = info != null && info.length() != 0;
		btInfo.setVisibility(infoAvailable ? VISIBLE : GONE);
	}

	/**
	 * Inflates the dialog layout without a parent and fills it with the stored title and info text
	 * at the moment of the tap.
	 */
	@OnClick(R2.id.bt_info)
	void onInfoClick() {
		BottomSheetDialog dialog = new BottomSheetDialog(getContext());
		View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_info, null);
		TextView tvTitle = dialogLayout.findViewById(R.id.tv_title);
		TextView tvMessage = dialogLayout.findViewById(R.id.tv_text);
		tvTitle.setText(title);
		tvMessage.setText(info);
		dialog.setContentView(dialogLayout);
		dialog.show();
	}

	private void init(AttributeSet attrs) {
		inflate(getContext(), R.layout.view_title, this);
		ButterKnife.bind(this);

		if (attrs != null) {
			// Attributes are read only for XML inflation; the TypedArray is recycled in finally,
			// so it is released even if a setter throws.
			TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.InfoTitleAttrs, 0, 0);
			try {
				setTitle(a.getString(R.styleable.InfoTitleAttrs_title));
				setBtInfo(a.getString(R.styleable.InfoTitleAttrs_info));
			} finally {
				a.recycle();
			}
		}
	}

}
