/*
 * Static helpers that build and show the app's dialogs, toasts and snackbars, plus a few number
 * and text formatting and parsing helpers. Most dialog methods build an AlertDialog, wire its
 * buttons to one of the listener interfaces nested in this class, call show() and return the
 * visible dialog so the caller can dismiss it later; showProgressDialog returns its dialog without
 * showing it. Values the user changes while a dialog is open are kept in final locals, one-element
 * arrays or an AtomicInteger, so that button lambdas can read them when pressed. The warning,
 * completion and failure variants share one inflated layout and hide its title or message view
 * when that argument is null. No state is kept between calls.
 */
package it.evviria.commons.utils;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.evviria.commons.R;
import it.evviria.commons.widgets.PacmanProgressBar;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

public class MessageUtils {
    /**
     * Returns a new formatter on each call, so callers may change it freely. The pattern always
     * gives two decimals and at least one integer digit: 5 becomes "5.00" and 0.5 becomes "0.50".
     * The decimal separator comes from the default locale.
     */
    public static DecimalFormat getDoubleFormatter() {
        return new DecimalFormat("#0.00");
    }

    /**
     * Puts the amount first and the currency second, separated by one space, so 12.3 with "EUR"
     * gives "12.30 EUR" in a locale that uses a dot.
     */
    public static String formatPrice(double price, String currency) {
        return String.format("%1$s %2$s", getDoubleFormatter().format(price), currency);
    }

    public static void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses a comma-separated list. Boolean.valueOf yields true only for "true" in any case, so
     * "true,False,TRUE" gives [true, false, true], while " true" with a leading space and any
     * other token give false. An empty string still splits into one empty token and yields
     * [false]. A null argument throws NullPointerException.
     */
    public static List<Boolean> booleansFromString(String pString) {
        List<Boolean> ret = new ArrayList<>();
        for (String string : Arrays.asList(pString.split(","))) {
            ret.add(Boolean.valueOf(string));
        }

        return ret;
    }

    /**
     * The picker works in units of step, and the OK handler multiplies the chosen index by step
     * again. So the listener receives a real value such as 25, never the picker index 5.
     */
    public static AlertDialog createNumberPickerDialog(final Context context, final NumberPickerDialogResultListener resultListener, int min, int max, int step, int selected, String title) {
        final NumberPicker numberPicker = buildNumberPicker(context, min, max, step, selected);

        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(numberPicker)
                .setNegativeButton(R.string.alert_cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    // With step 5, picker index 5 is shown as "25" by the formatter and is
                    // reported here as 25.
                    resultListener.onNumberPicked(numberPicker.getValue() * step);
                    dialogInterface.dismiss();
                }).show();
    }

    public static AlertDialog priceInputDialog(Context context, PriceInputDialogResultListener resultListener, double actualValue, String title) {
        final EditText editText = new EditText(context);

        // Formats with the default locale, so 3.5 is shown as "3,50" in a comma locale and as
        // "3.50" otherwise. The parsing below expects the same separator convention.
        editText.setText(String.format("%.2f", actualValue));
        editText.setFocusable(true);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton(R.string.alert_cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    double price = 0;
                    try {
                        // When the locale's decimal separator is a comma, dots are dropped as
                        // grouping separators and a comma becomes the decimal point, so "1.234,50"
                        // parses to 1234.5; otherwise commas are dropped and the dot is kept.
                        // Text that cannot be parsed leaves price at 0, so the listener is always
                        // called.
                        String text = editText.getText().toString();
                        price = Double.parseDouble(DecimalFormatSymbols.getInstance().getDecimalSeparator() == '.' ? text.replace(",", "") : text.replace(".", "").replace(",", "."));
                    } catch (Exception ignored) {
                    }
                    resultListener.inputCompleted(price);
                    dialogInterface.dismiss();
                }).show();
    }

    /**
     * Convenience overload that applies no ASCII restriction.
     */
    public static AlertDialog textInputDialog(Context context, TextInputDialogResultListener resultListener, String title, boolean editText, String text, boolean isNumeric, int maxLenght) {
        return textInputDialog(context, resultListener, title, editText, text, isNumeric, maxLenght, false);
    }

    /**
     * The editText flag chooses between pre-filling the field with text (true) and showing the
     * title as a hint (false); when it is false, text is ignored. The listener receives the
     * trimmed content, so an input of "  abc " arrives as "abc".
     */
    public static AlertDialog textInputDialog(Context context, TextInputDialogResultListener resultListener, String title, boolean editText, String text, boolean isNumeric, int maxLenght, boolean onlyASCII) {
        View view = LayoutInflater.from(context).inflate(R.layout.text_input_dialog_layout, null);
        final EditText editText1 = view.findViewById(R.id.editText);

        // Only the input class is set here, so the numeric variant gets whole digits without
        // decimal or sign flags.
        editText1.setInputType(isNumeric ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);

        // This array is replaced entirely when onlyASCII is set. That is why the length filter is
        // repeated in the second filter list.
        editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});

        if (onlyASCII) {
            editText1.setImeOptions(EditorInfo.IME_FLAG_FORCE_ASCII);

            // A non-null return replaces the inserted chunk, so an empty string rejects the whole
            // paste or keystroke if any character in it cannot be encoded as US-ASCII. Pasting
            // "abè" therefore inserts nothing, not "ab".
            editText1.setFilters(CollectionsKt.<InputFilter>arrayListOf(
                    new InputFilter.LengthFilter(maxLenght),
                    (source, start, end, dest, dstart, dend) -> {if (source != null && !StandardCharsets.US_ASCII.newEncoder().canEncode(source)) {
                            return "";
                    } else {
                        return null; // keep the input unchanged
                    }}
            ).toArray(new InputFilter[0]));
        }


        // When the field is not pre-filled, the title serves both as the dialog title and as the
        // field hint.
        if (!editText) {
            editText1.setHint(title);
        } else {
            editText1.setText(text);
        }

        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setNegativeButton(R.string.alert_cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {

                    // The text is read only when OK is pressed, so every edit made before that
                    // moment is included.
                    resultListener.inputCompleted(editText1.getText().toString().trim());
                    dialogInterface.dismiss();
                }).show();
    }

    /**
     * Every bound is divided by step with integer division, so values that are not multiples of
     * step are truncated. For example, min 10, max 100 and step 5 give indices 2 to 20, while a
     * selected value of 12 lands on index 2, which is shown as 10. A step of 0 throws
     * ArithmeticException.
     */
    private static NumberPicker buildNumberPicker(Context context, int min, int max, int step, int selected) {
        final NumberPicker np = new NumberPicker(context);
        // The maximum is set before the minimum, and the value is set only after both bounds
        // exist, so the value is checked against the final range.
        np.setMaxValue(max / step);
        np.setMinValue(min / step);
        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // A selected value of 0 means no preselection and falls back to min, so a real value of 0
        // cannot be preselected this way.
        if (selected != 0) {
            np.setValue(selected / step);
        } else {
            np.setValue(min / step);
        }
        // The formatter shows the real value instead of the index; index 4 with step 5 is
        // displayed as "20".
        np.setFormatter(value -> String.valueOf(value * step));
        return np;
    }


    public static Snackbar createSnackBar(View v, String message, String actionText, View.OnClickListener listener) {
        Context context = v.getContext();
        // setDuration overrides LENGTH_LONG, so the snackbar stays visible for 5000 ms. The action
        // text and listener are passed through unchanged.
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_LONG)
                .setDuration(5000)
                .setAction(actionText, listener);

        // Styling is applied after make() because the snackbar view exists only then. The message
        // text is looked up by the Material library's own view id.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));

        return snackbar;
    }

    /**
     * The dialog is built but not shown, so the caller must call show() and later dismiss().
     * Because it is not cancelable, back presses and outside taps do not close it.
     */
    public static ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        // A null message falls back to the shared please_wait string.
        dialog.setMessage(message == null ? context.getString(R.string.please_wait) : message);
        return dialog;
    }

    public static AlertDialog showPacManProgressDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_progress_pacman, null);
        PacmanProgressBar pacmanProgressBar = v.findViewById(R.id.pacmanProgressBar);
        ((TextView) v.findViewById(R.id.textView)).setText(R.string.please_wait);
        return new AlertDialog.Builder(context).setView(v).setCancelable(false).show();
    }

    public static AlertDialog showSelectionDialog(Context context, String title, String[] titles, int selected, SelectionListener listener) {
        // The positive button is enabled whenever a row is checked, and the confirm handler
        // reports the checked row from the list view. Passing -1 (ListView.INVALID_POSITION) as
        // selected opens the dialog with nothing checked.
        AlertDialog alertDialog =  new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(titles, selected, (dialog, which) -> ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(which != ListView.INVALID_POSITION))
                .setNegativeButton(R.string.alert_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.alert_confirm, (dialog, which) -> {
                    int selectedItem = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
                    if (selectedItem != ListView.INVALID_POSITION) {
                        listener.onItemSelected(selectedItem);
                        dialog.dismiss();
                    }
                }).show();

        // getButton is usable only after show(), so the initial enabled state is set here: with
        // selected -1 the confirm button starts disabled until the user taps a row.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(selected != ListView.INVALID_POSITION);

        return alertDialog;
    }

    /**
     * titles must hold at least three entries, or an ArrayIndexOutOfBoundsException is thrown. The
     * listener receives 0, 1 or 2 only after one of the enabled buttons has been tapped.
     */
    public static AlertDialog showRadioReceiverSyncMessage(Context context, String title, String message, String[] titles, boolean secondRadioStatus, boolean thirdRadioStatus, SelectionListener listener) {
        // AtomicInteger acts as a mutable holder that the click lambdas can capture. It starts at
        // INVALID_POSITION, so confirming before any tap reports nothing.
        AtomicInteger selectedItem = new AtomicInteger();
        selectedItem.set(ListView.INVALID_POSITION);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selection_sync, null);


        TextView titleDialogSync = view.findViewById(R.id.titleDialogSync);
        TextView msgDialogSync = view.findViewById(R.id.msgDialogSync);

        titleDialogSync.setText(title);
        msgDialogSync.setText(message);

        RadioButton element0 = view.findViewById(R.id.radioButton);
        RadioButton element1 = view.findViewById(R.id.radioButton2);
        RadioButton element2 = view.findViewById(R.id.radioButton3);


        // Each title is placed on its button by index: titles[0] goes to the first button and so
        // on.
        element0.setText(titles[0]);
        element1.setText(titles[1]);
        element2.setText(titles[2]);

        // The first option is enabled only when both other options are enabled. With
        // secondRadioStatus true and thirdRadioStatus false, only the middle button can be picked.
        element0.setEnabled(secondRadioStatus && thirdRadioStatus);
        element1.setEnabled(secondRadioStatus);
        element2.setEnabled(thirdRadioStatus);


        // Each click handler checks its own button, clears the other two and records its index.
        // This keeps exactly one option checked and in step with selectedItem.
        element0.setOnClickListener(v -> {
            element0.setChecked(true);
            element1.setChecked(false);
            element2.setChecked(false);
            selectedItem.set(0);
        });

        element1.setOnClickListener(v -> {
            element0.setChecked(false);
            element1.setChecked(true);
            element2.setChecked(false);
            selectedItem.set(1);
        });

        element2.setOnClickListener(v -> {
            element0.setChecked(false);
            element1.setChecked(false);
            element2.setChecked(true);
            selectedItem.set(2);
        });

        return new AlertDialog.Builder(context)
                .setView(view)
                .setNegativeButton(R.string.alert_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.alert_confirm, (dialog, which) -> {
                    // Without a prior tap, confirming does not call the listener.
                    if (selectedItem.get() != ListView.INVALID_POSITION) {
                        listener.onItemSelected(selectedItem.get());
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * The item listener writes each toggle straight into the caller's checked array. The same
     * array object is passed to the listener on confirm, and toggles made before a cancel also
     * remain in that array.
     */
    public static AlertDialog showMultiSelectionDialog(Context context, String title, String[] titles, boolean[] checked, MultiSelectionListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(R.string.alert_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.alert_confirm, (dialog, which) -> {
                    // The array reflects every toggle made while the dialog was open.
                    listener.onMultiItemSelected(checked);
                    dialog.dismiss();
                }).show();
        alertDialog.getListView();
        return alertDialog;
    }

    /**
     * Row 0 acts as a "select all" row for rows 1 and up. The checked array is updated by the
     * ListView click listener below, and the same array is handed to the listener on confirm.
     */
    public static AlertDialog showMultiSelectionDialogCheckable(Context context, String title, String[] titles, boolean[] checked, MultiSelectionListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(titles, checked, (dialogInterface, which, isChecked) -> {

                })
                .setNegativeButton(R.string.alert_cancel, (dialogInterface, which) -> dialogInterface.dismiss())
                .setPositiveButton(R.string.alert_confirm, (dialogInterface, which) -> {
                    listener.onMultiItemSelected(checked);
                    dialogInterface.dismiss();
                }).show();
        // The list view exists only after show(), so the click listener is attached after the
        // builder chain.
        ListView listView = dialog.getListView();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // getChildAt indexes only the rows on screen, so the first visible position is
            // subtracted; if row 3 is the first visible row and row 5 is clicked, child 2 is read.
            checked[position] = ((AppCompatCheckedTextView) listView.getChildAt(position - listView.getFirstVisiblePosition())).isChecked();
            // For an ordinary row, row 0 ends up checked only when every row from 1 to the end is
            // checked. With four rows where rows 1 and 3 are checked, checking row 2 also checks
            // row 0, and unchecking any row clears it again.
            if (position != 0) {
                boolean selection = true;
                for (int i = 1; i < checked.length && selection; i++) { //  check if all the items are selected
                    selection = checked[i];
                }

                dialog.getListView().setItemChecked(0, selection); //  the first checkbox follows the others
                checked[0] = selection;
            } else {
                // Clicking row 0 copies its new state to every other row, both on screen and in
                // the array.
                for (int i = 1; i < listView.getCount(); i++) { //  if first checkbox is clicked, apply its state to the rest of the checkboxes
                    dialog.getListView().setItemChecked(i, checked[0]);
                    checked[i] = checked[0];
                }
            }
        });
        return dialog;
    }

    public static AlertDialog showSimpleAlert(Context context, String title, String msg) {
        return showSimpleAlert(context, title, msg, null);
    }

    /**
     * A null dismissListener leaves the builder without a dismiss listener, so the two-argument
     * overload shows a plain alert.
     */
    public static AlertDialog showSimpleAlert(Context context, String title, String msg, DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }
        return builder.show();
    }


    /**
     * Confirm calls onConfirm directly with no explicit dismiss, unlike the cancel button.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, ConfirmationListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.alert_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.alert_confirm, (dialog, which) -> listener.onConfirm()).show();
    }

    /**
     * The picker opens on the current date. minDate and maxDate are epoch milliseconds passed to
     * DatePicker; a null bound leaves that side unlimited.
     */
    public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener dateSetListener, Long minDate, Long maxDate) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, dateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Long is boxed so that null can mean "no bound"; it is unboxed only after the null check.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.show();
    }

    /**
     * The total in seconds is split into hours, minutes and seconds; for example, 3725 gives 1, 2
     * and 5, and the label reads "1:02:05". Only the maximums are set, so each picker's minimum
     * stays at the NumberPicker default.
     */
    public static AlertDialog createTimerPickerDialog(Context context, int seconds, TimerInputDialogResultListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_timer, null);
        NumberPicker h = v.findViewById(R.id.np_hours);
        NumberPicker m = v.findViewById(R.id.np_minutes);
        NumberPicker s = v.findViewById(R.id.np_seconds);
        TextView timer = v.findViewById(R.id.tv_timer);
        h.setMaxValue(23);
        m.setMaxValue(59);
        s.setMaxValue(59);
        // The label is initialised from the argument before any picker changes, so it shows the
        // starting time at once.
        timer.setText(DateUtils.formatElapsedTime(seconds));
        h.setValue(seconds / 3600);
        m.setValue((seconds / 60) % 60);
        s.setValue(seconds % 60);
        // One listener is shared by all three pickers. It rebuilds the total from every picker's
        // current value rather than from the changed one, so moving minutes from 2 to 3 with 1
        // hour and 5 seconds updates the label to 3785 seconds.
        NumberPicker.OnValueChangeListener changeListener = (picker, oldVal, newVal) -> timer.setText(DateUtils.formatElapsedTime(s.getValue() + m.getValue() * 60 + h.getValue() * 3600));
        h.setOnValueChangedListener(changeListener);
        m.setOnValueChangedListener(changeListener);
        s.setOnValueChangedListener(changeListener);
        return new AlertDialog.Builder(context)
                .setView(v)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The listener receives the same total the label shows, in seconds.
                    listener.imputCompleted(s.getValue() + m.getValue() * 60 + h.getValue() * 3600);
                    dialog.dismiss();
                }).show();
    }

    /**
     * The icon view is left as the layout defines it. A null title or message hides its view
     * instead of showing empty text, and dismissListener runs however the dialog is closed.
     */
    public static AlertDialog showCompletionDialog(Context context, String title, String message, DialogInterface.OnDismissListener dismissListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_completion, null);
        TextView titleView = v.findViewById(R.id.tv_title);
        TextView messageView = v.findViewById(R.id.tv_message);
        // Hiding with GONE also removes the view's space, so a dialog with only a message has no
        // blank title gap.
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        return new AlertDialog.Builder(context)
                .setView(v)
                .setOnDismissListener(dismissListener)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The button labels come from the caller. Each button dismisses the dialog first and then
     * calls its listener method, so the callback runs after the dialog is already closing.
     */
    public static AlertDialog showCompletionDialogImage(Context context, String title, String message, String positive, String negative, ConfirmationOrNegateListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_completion, null);
        ImageView iconImageView = v.findViewById(R.id.iv_image);
        TextView titleView = v.findViewById(R.id.tv_title);
        TextView messageView = v.findViewById(R.id.tv_message);

        iconImageView.setImageResource(R.drawable.ic_done);

        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        return new AlertDialog.Builder(context)
                .setView(v)
                .setPositiveButton(positive, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onConfirm();
                })
                .setNegativeButton(negative, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onNegate();
                })
                .show();
    }

    /**
     * Same layout and null handling as showCompletionDialog, with the error icon set explicitly.
     */
    public static AlertDialog showFailDialog(Context context, String title, String message, DialogInterface.OnDismissListener dismissListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_completion, null);
        ImageView iconImageView = v.findViewById(R.id.iv_image);
        TextView titleView = v.findViewById(R.id.tv_title);
        TextView messageView = v.findViewById(R.id.tv_message);

        iconImageView.setImageResource(R.drawable.ic_error);

        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        return new AlertDialog.Builder(context)
                .setView(v)
                .setOnDismissListener(dismissListener)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Same layout and null handling as showFailDialog, but with the warning icon.
     */
    public static AlertDialog showWarningDialog(Context context, String title, String message, DialogInterface.OnDismissListener dismissListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_completion, null);
        ImageView iconImageView = v.findViewById(R.id.iv_image);
        TextView titleView = v.findViewById(R.id.tv_title);
        TextView messageView = v.findViewById(R.id.tv_message);

        iconImageView.setImageResource(R.drawable.ic_warning);

        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        return new AlertDialog.Builder(context)
                .setView(v)
                .setOnDismissListener(dismissListener)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Uses the warning layout, adds a cancel button and calls onConfirm only from OK.
     */
    public static AlertDialog showWarningDialogWithConfirm(Context context, String title, String message, ConfirmationListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_completion, null);
        ImageView iconImageView = v.findViewById(R.id.iv_image);
        TextView titleView = v.findViewById(R.id.tv_title);
        TextView messageView = v.findViewById(R.id.tv_message);

        iconImageView.setImageResource(R.drawable.ic_warning);

        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        if (message == null) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }

	    return new AlertDialog.Builder(context)
			    .setView(v)
			    .setNegativeButton(R.string.alert_cancel, (dialog, which) -> dialog.dismiss())
			    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
			        // Dismisses before calling the listener, so a new dialog opened by onConfirm
			        // is not stacked under this one.
			        dialog.dismiss();
                    listener.onConfirm();
                }).show();
    }

	/**
	 * The two actions are both ConfirmationListener instances and differ only in the button they
	 * are attached to: close calls exitListener and retry calls retryListener.
	 */
	public static AlertDialog showWarningDialogWithRetryAndExit(Context context,
	                                                            String title,
	                                                            String message,
	                                                            ConfirmationListener exitListener,
	                                                            ConfirmationListener retryListener) {
		View v = LayoutInflater.from(context).inflate(R.layout.dialog_completion, null);
		ImageView iconImageView = v.findViewById(R.id.iv_image);
		TextView titleView = v.findViewById(R.id.tv_title);
		TextView messageView = v.findViewById(R.id.tv_message);

		iconImageView.setImageResource(R.drawable.ic_warning);

		if (title == null) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
		if (message == null) {
			messageView.setVisibility(View.GONE);
		} else {
			messageView.setText(message);
		}

		// Not cancelable, so back presses and outside taps are ignored, and the user must choose
		// one of the two buttons.
		return new AlertDialog.Builder(context)
				.setView(v)
				.setCancelable(false)
				.setNegativeButton(R.string.close, (dialog, which) -> exitListener.onConfirm())
				.setPositiveButton(R.string.retry, (dialog, which) -> retryListener.onConfirm()).show();
	}

    /**
     * A plain title and message dialog; confirm dismisses first and then calls onConfirm.
     */
    public static AlertDialog showRebootDialog(Context context, String title, String message, ConfirmationListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.alert_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.alert_confirm, (dialog, which) -> {
                    dialog.dismiss();

                    listener.onConfirm();
                }).show();
    }

    /**
     * The PIN counts as valid only when its length lies between minSizePin and maxPinSize
     * inclusive and it equals pinUser exactly. With min 4, max 6 and pinUser "1234", the input
     * "123" shows the error and "1234" clears it.
     */
    public static AlertDialog showConfirmDeletePinDialog(Context context, String title, String message, String pinTitleHint, String errorStringPin, int minSizePin, int maxPinSize, String pinUser, ConfirmationListener listener) {
        // A one-element array lets both the text watcher and the confirm lambda share a mutable
        // flag. It starts false, so confirming an empty field does nothing.
        boolean[] pinValid = {false};
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_delete_pin, null);
        TextInputLayout textInputLayout = v.findViewById(R.id.old_pin_dialog);
        TextInputEditText inputEditText = v.findViewById(R.id.et_old_pin_dialog);

        inputEditText.setHint(pinTitleHint);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Validity is recomputed from the whole field text after every edit, not from the
                // changed range.
                pinValid[0] = inputEditText.getText().length() >= minSizePin && inputEditText.getText().length() <= maxPinSize && inputEditText.getText().toString().equals(pinUser);
                if (!pinValid[0]) {
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError(errorStringPin);
                } else {
                    textInputLayout.setErrorEnabled(false);
                }
            }
        });

        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(v)
                .setNegativeButton(R.string.alert_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.alert_confirm, (dialog, which) -> {
                    // onConfirm is called only while the last edit produced a valid PIN.
                    if (pinValid[0])
                        listener.onConfirm();
                }).show();
    }

    /**
     * The error flag lets a caller reopen the dialog after a rejected PIN with the error text
     * visible; false sets an empty error string instead.
     */
    public static AlertDialog showRadioReceiverProtectionInputAlert(Context context, boolean error, TextInputDialogResultListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_receiver_pin, null);
        TextInputLayout tilPassword = view.findViewById(R.id.til_password);
        TextInputEditText etInput = view.findViewById(R.id.et_password);

        tilPassword.setError(error ? context.getString(R.string.alert_pin_error) : "");

        // The raw field text is passed without trimming, unlike textInputDialog.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.alert_receiver_pin_title)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.inputCompleted(etInput.getText().toString()))
                .show();
    }

	/**
	 * Receives the real value, already multiplied back by step.
	 */
	public interface NumberPickerDialogResultListener {
		void onNumberPicked(int number);
	}

	/**
	 * Receives 0 when the entered text could not be parsed.
	 */
	public interface PriceInputDialogResultListener {
		void inputCompleted(Double price);
	}

	/**
	 * Used both by the text dialogs, which pass trimmed text, and by the receiver PIN dialog,
	 * which passes the raw text.
	 */
	public interface TextInputDialogResultListener {
		void inputCompleted(String text);
	}

	/**
	 * Receives the total duration in seconds, hours and minutes included.
	 */
	public interface TimerInputDialogResultListener {
		void imputCompleted(int seconds);
	}

	/**
	 * Receives the zero-based index of the chosen option.
	 */
	public interface SelectionListener {
		void onItemSelected(int which);
	}

	/**
	 * Receives the same boolean array that the caller passed in, updated in place.
	 */
	public interface MultiSelectionListener {
		void onMultiItemSelected(boolean[] checked);
	}

	public interface ConfirmationListener {
		void onConfirm();
	}

	/**
	 * Lets a caller tell the positive button from the negative one in a single callback object.
	 */
	public interface ConfirmationOrNegateListener {
		void onConfirm();
		void onNegate();
	}

    /**
     * Shows the sheet immediately and returns it, so the caller can dismiss it or attach
     * listeners.
     */
    public static BottomSheetDialog showInfoBottomSheetAlert(Context context, String title, String content) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_text);
        tvTitle.setText(title);
        tvContent.setText(content);

        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }
}
