/*
 * Builds one stepper row per entry of a list of long values, each a MoverView under a numbered
 * InfoTitleView, inside the bound container. Scale, range and label are only stored by their
 * setters and take effect when setIndexes creates the rows, so they must be called first. Each
 * row's increment, decrement, stop and reset events are passed to the IndexedMoverClickListener
 * with the row's position. updateCurrentValue later pushes a new value into both the stored list
 * and the matching row.
 */
package it.evviria.commons.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import it.evviria.commons.R;
import it.evviria.commons.R2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IndexedMoverView extends LinearLayout {

	public interface IndexedMoverClickListener {

		void increment(Integer index);

		void decrement(Integer index);

		void stop(int id, Integer value);

		void onResetIndexClick(int id, long defaultValue);
	}

	@BindView(R2.id.index_container) LinearLayout container;
	private Unbinder unbinder;
	private long max;
	private int min;
	private IndexedMoverClickListener listener;
	/**
	 * Row views in the same order as indexedValues, so a position in one addresses the same entry
	 * in the other.
	 */
	private List<MoverView> views;
	private boolean canSet;
	private String label;
	private List<Long> indexedValues;
	/**
	 * Copy of the values given to the first setIndexes call; a reset reports the value from this
	 * copy.
	 */
	private List<Long> defaultIndexes;
	private boolean isPercentage;
	private String unit;
	private boolean hasComma;
	private long scale;
	private boolean isDivider;
	private boolean isMultiplier;

	public IndexedMoverView(Context context) {
		super(context);
		init();
	}

	public IndexedMoverView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.view_index_counter, this);
		ButterKnife.bind(this);
	}

	/**
	 * Binds a second time after inflation and keeps the Unbinder from this call.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		unbinder = ButterKnife.bind(this);
	}

	public void setMoverClickListener(IndexedMoverClickListener listener) {
		this.listener = listener;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setScale(long scale, boolean isDivider, boolean isMultiplier) {
		this.scale = scale;
		this.isDivider = isDivider;
		this.isMultiplier = isMultiplier;
	}

	public void setIndexes(final List<Long> indexedValues) {
		// Defaults are captured only once, so later calls to setIndexes do not change what a reset
		// reports.
		if (defaultIndexes == null)
			defaultIndexes = new ArrayList<>(indexedValues);

		views = new ArrayList<>();
		// The caller's list is kept, not copied, so updateCurrentValue writes straight into it.
		this.indexedValues = indexedValues;
		for (int i = 0; i < indexedValues.size(); i++) {
			Long currentValue = indexedValues.get(i);
			final int index = i;
			MoverView view = new MoverView(getContext());

			views.add(view);

			view.setMoverClickListener(new MoverView.MoverClickListener() {
				@Override
				public void increment() {
					listener.increment(index);
				}

				@Override
				public void decrement() {
					listener.decrement(index);
				}

				@Override
				public void stop(int value) {
					listener.stop(getId(), index);
				}

				@Override
				public void onResetClick(long value) {
					// The row's own value is written back first, then the listener gets the row
					// position and that row's default.
					updateCurrentValue(value, index);
					listener.onResetIndexClick(index, defaultIndexes.get(index));
				}
			});

			view.setScale(scale, isDivider, isMultiplier);
			view.setRange(min, max, canSet, isPercentage, unit, hasComma);
			view.updateCurrentValue(currentValue);
			view.setDefaultValue(currentValue);
			InfoTitleView infoTitleView = new InfoTitleView(getContext());
			// With label "Motor " and i = 0 the title is "Motor 1"; with a null label it is just
			// "1".
			infoTitleView.setTitle((label != null
					? String.format(Locale.getDefault(), "%1$s%2$d", label, i + 1)
					: String.valueOf(i + 1)).trim());
			container.addView(infoTitleView);
			container.addView(view);
			LayoutParams lp = (LayoutParams) infoTitleView.getLayoutParams();
			// 16 dp is applied as start and end margin on the title only; the margins are set
			// after addView has given it layout params.
			int marginHorizontal = (int) convertDpToPixel(16, getContext());
			lp.setMarginStart(marginHorizontal);
			lp.setMarginEnd(marginHorizontal);
		}

		container.invalidate();
	}

	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// densityDpi over the 160 dpi baseline gives the scale, e.g. 320 dpi gives 2, so 16 dp
		// becomes 32 px.
		return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	}

	public static float convertPixelsToDp(float px, Context context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	}

	public void setRange(int min, long max, boolean canSet, boolean isPercentage, String unit, boolean hasComma) {
		this.min = min;
		this.max = max;
		this.canSet = canSet;
		this.isPercentage = isPercentage;
		this.unit = unit;
		this.hasComma = hasComma;
	}

	/**
	 * Does nothing for a null index or before setIndexes has run; an index past the rows throws
	 * IndexOutOfBoundsException.
	 */
	public void updateCurrentValue(long value, Integer index) {
		if (index == null || indexedValues == null)
			return;
		indexedValues.set(index, value);
		MoverView mv = views.get(index);
		mv.updateCurrentValue(value);
	}
}
