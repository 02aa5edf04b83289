package it.evviria.base_settings

import android.view.View

/**
 * A preferable way to set compoundDrawable click listener on a textView.
 * example:
 * <p>
 * textView.setCompoundDrawableListener(Drawable.RIGHT, object: CompoundDrawableListener{
 *      override fun onClick(v: View) {
 *          //Write here code
 *      }
 * })
 * and WHATEVER other case you might need
 *
 */
interface CompoundDrawableListener {
	/**
	 * Each value is an index into TextView.compoundDrawables, which are ordered left, top, right,
	 * bottom.
	 */
	enum class Drawable(val value: Int) {
		LEFT(0), TOP(1), RIGHT(2), BOTTOM(3)
	}

	fun onClick(v: View)
}
