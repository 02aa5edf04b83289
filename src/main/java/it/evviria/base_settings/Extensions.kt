/*
 * Extension helpers for Android UI code. They cover null-guard runners, keyboard hiding, a
 * touch-based click listener for a TextView's compound drawables, and margin accessors in pixels
 * or dp. The dp setters convert through convertDpToPixel and then truncate to Int. Every margin
 * helper casts layoutParams to MarginLayoutParams, so the view must already have such params.
 */
package it.evviria.base_settings

import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import it.evviria.base_settings.CompoundDrawableListener.Drawable

//current shortcuts
fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
	// Returns null both when an argument is null and when the block itself returns null, so
	// callers cannot tell the two cases apart.
	return if (p1 != null && p2 != null) block(p1, p2) else null
}

fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(
	p1: T1?,
	p2: T2?,
	p3: T3?,
	block: (T1, T2, T3) -> R?
): R? {
	return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> safeLet(
	p1: T1?,
	p2: T2?,
	p3: T3?,
	p4: T4?,
	block: (T1, T2, T3, T4) -> R?
): R? {
	return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> safeLet(
	p1: T1?,
	p2: T2?,
	p3: T3?,
	p4: T4?,
	p5: T5?,
	block: (T1, T2, T3, T4, T5) -> R?
): R? {
	return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
}

/**
 * Runs block only if no value is null, and the block's result is dropped; with no arguments at
 * all, all() is true and block runs with an empty list.
 */
fun <T : Any, R : Any> whenAllNotNull(vararg options: T?, block: (List<T>) -> R) {
	val areAllNotNull = options.all { it != null }
	if (areAllNotNull) block(options.filterNotNull())
}

/**
 * Runs block when at least one value is non-null and passes only the non-null values, in argument
 * order; with no arguments it never runs.
 */
fun <T : Any, R : Any> whenAnyNotNull(vararg options: T?, block: (List<T>) -> R) {
	val isAnyNotNull = options.any { it != null }
	if (isAnyNotNull) block(options.filterNotNull())
}

fun Fragment.hideKeyboard() {
	// Does nothing when the fragment has no view or no activity.
	view?.let { activity?.hideKeyboard(it) }
}

/**
 * Extension function to simplify hiding the keyboard.
 *
 * Uses the currently focused view, or a new View when nothing has focus.
 *
 * Usage: call {@this.hideKeyboard()} on any activity.
 */
fun AppCompatActivity.hideKeyboard() {
	// A new View is not attached, so it has no window token; when nothing has focus, the hide
	// request gets a null token.
	hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View?) {
	val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
	inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun TextView.setCompoundDrawableListener(
	drawable: Drawable,
	compoundDrawableListener: (View) -> Unit
) {
	setCompoundDrawableListener(drawable, object : CompoundDrawableListener {
		override fun onClick(v: View) {
			compoundDrawableListener(v)
		}
	})
}

fun TextView.setCompoundDrawableListener(
	drawable: Drawable,
	compoundDrawableListener: CompoundDrawableListener
) {
	this.setOnTouchListener(object : View.OnTouchListener {
		override fun onTouch(v: View, event: MotionEvent): Boolean {
			// The index follows the Drawable enum value, which matches the left, top, right,
			// bottom order of compoundDrawables; a missing drawable counts as size 0.
			val drawableWidth = compoundDrawables[drawable.value]?.bounds?.width() ?: 0
			val drawableHeight = compoundDrawables[drawable.value]?.bounds?.height() ?: 0
			if (
				(drawable == Drawable.RIGHT &&
					event.x >= (width - drawableWidth)) ||
				(drawable == Drawable.LEFT &&
					event.x <= drawableWidth) ||
				(drawable == Drawable.TOP &&
					event.y <= drawableHeight) ||
				(drawable == Drawable.BOTTOM &&
					event.y >= (height - drawableHeight))
			) {
				// Consuming DOWN inside the hit area keeps the gesture on this listener. The click
				// fires on an UP that also lands in the area, and every other event returns false.
				if (event.action == MotionEvent.ACTION_DOWN) return true
				else if (event.action == MotionEvent.ACTION_UP) {
					compoundDrawableListener.onClick(v)
					return true
				}
			}
			return false
		}
	})
}

fun View.setMarginTop(px: Int) {
	val params = this.layoutParams as ViewGroup.MarginLayoutParams
	params.topMargin = px
	// requestLayout makes the changed margin apply on the next layout pass.
	this.requestLayout()
}
fun View.setMarginTop(dp: Float) = this.setMarginTop(this.convertDpToPixel(dp).toInt())

fun View.setMarginBottom(px: Int) {
	val params = this.layoutParams as ViewGroup.MarginLayoutParams
	params.bottomMargin = px
	this.requestLayout()
}
fun View.setMarginBottom(dp: Float) = this.setMarginBottom(this.convertDpToPixel(dp).toInt())

fun View.setMarginStart(px: Int) {
	val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = px
    this.requestLayout()
}
fun View.setMarginStart(dp: Float) = this.setMarginStart(this.convertDpToPixel(dp).toInt())

fun View.setMarginEnd(px: Int) {
	val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.marginEnd = px
    this.requestLayout()
}
fun View.setMarginEnd(dp: Float) = this.setMarginEnd(this.convertDpToPixel(dp).toInt())

fun View.getMarginTop(): Int {
	val params = this.layoutParams as ViewGroup.MarginLayoutParams
	return params.topMargin
}

fun View.getMarginBottom(): Int {
	val params = this.layoutParams as ViewGroup.MarginLayoutParams
	return params.bottomMargin
}

fun View.getMarginStart(): Int {
	val params = this.layoutParams as ViewGroup.MarginLayoutParams
	return params.marginStart
}

fun View.getMarginEnd(): Int {
	val params = this.layoutParams as ViewGroup.MarginLayoutParams
	return params.marginEnd
}

fun View.convertDpToPixel(dp: Float): Float {
	val displayMetrics = resources.displayMetrics
	val dpi = displayMetrics.densityDpi.toFloat()
	// Scales by densityDpi over the 160 dpi baseline; for example, 8 dp at 480 dpi gives 8 * 3 =
	// 24 px.
	return dp * (dpi / DisplayMetrics.DENSITY_DEFAULT)
}
