/*
 * Fragment that lets the user rename the remote's four buttons and shows how many devices are
 * associated with each, reading and writing the shared remote data in Global.remoteData.
 * onCreateView binds each EditText to an alias index from 0 to 3 and each count to a button number
 * from 1 to 4. Every text change writes the edited alias back at once. The host must implement
 * Interaction, which onAttach checks, and onStart uses it to set the title. For the EDSWG model,
 * the device counts of the first three buttons and the whole fourth button row are hidden.
 */
package it.elretra.nfcmodule.nfc.sections.remote.buttons;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import it.elretra.nfcmodule.nfc.R;
import it.elretra.nfcmodule.nfc.application.Global;

import java.util.List;

/**
 * Fragment to edit the names of the remote's buttons and show the number
 * of devices associated to each one.
 */
public class ListFragment extends Fragment {

    public static final String TAG = "buttons/list";

    private Interaction mListener;

    public static ListFragment newInstance() {
        Bundle args = new Bundle();

        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any host that does not implement Interaction fails here at attach time with a
        // RuntimeException, rather than later in onStart.
        if (context instanceof Interaction) {
            mListener = (Interaction) context;
        } else {
            throw new RuntimeException("You need to implement Interaction interface!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final String mModelName = Global.remoteData.getModelName();
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_buttons_list, container, false);

        // Alias indices are zero-based while device counts use button numbers starting at one, so
        // field N pairs alias N-1 with getNumDevicesAssociatedToButton(N).
        EditText editText = view.findViewById(R.id.et_name1);
        setupEditText(editText, 0);

        TextView textView = view.findViewById(R.id.tv_devices1);
        textView.setText(String.valueOf(Global.remoteData.getNumDevicesAssociatedToButton(1)));

        editText = view.findViewById(R.id.et_name2);
        setupEditText(editText, 1);

        textView = view.findViewById(R.id.tv_devices2);
        textView.setText(String.valueOf(Global.remoteData.getNumDevicesAssociatedToButton(2)));

        editText = view.findViewById(R.id.et_name3);
        setupEditText(editText, 2);

        textView = view.findViewById(R.id.tv_devices3);
        textView.setText(String.valueOf(Global.remoteData.getNumDevicesAssociatedToButton(3)));

        editText = view.findViewById(R.id.et_name4);
        setupEditText(editText, 3);

        textView = view.findViewById(R.id.tv_devices4);
        textView.setText(String.valueOf(Global.remoteData.getNumDevicesAssociatedToButton(4)));

        // EDSWG keeps the first three name fields but hides their device counts, and hides the
        // fourth button's row entirely.
        if (mModelName.equals("EDSWG")) {
            view.findViewById(R.id.ll_devices1).setVisibility(View.GONE);
            view.findViewById(R.id.ll_devices2).setVisibility(View.GONE);
            view.findViewById(R.id.ll_devices3).setVisibility(View.GONE);
            view.findViewById(R.id.ll_button4).setVisibility(View.GONE);
        }

        return view;
    }

    private void setupEditText(EditText editText, final int aliasNum) {
        // Aggiungiamo manualmente i filtri a quelli che sono stati già impostati di default durante l'inflate della view
        InputFilter[] filters = editText.getFilters();

        int len = filters.length;
        InputFilter newFilters[] = new InputFilter[len + 2];
        System.arraycopy(filters, 0, newFilters, 0, len);
        newFilters[len] = new InputFilter.LengthFilter(40);
        // Rejects any inserted chunk containing a character other than a letter, digit, space, #,
        // *, _ or -. Returning an empty string drops the chunk, while null accepts it as typed.
        newFilters[len + 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for(int i=start;i<end;i++){
                    if (!Character.isLetterOrDigit(source.charAt(i))
                            && !Character.toString(source.charAt(i)).equals(" ")
                            && !Character.toString(source.charAt(i)).equals("#")
                            && !Character.toString(source.charAt(i)).equals("*")
                            && !Character.toString(source.charAt(i)).equals("_")
                            && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }

                return null;
            }
        };

        editText.setFilters(newFilters);

        // The text is filled before the watcher is attached. Loading the stored alias, or the
        // default label shown when alias 3 is "Info", therefore does not write back into the
        // remote data until the user edits.
        editText.setText(Global.remoteData.getAliases().get(aliasNum));
        // Se il nome del quarto pulsante è Info mostriamo il nome di default nella edittext
        if (aliasNum == 3 && Global.remoteData.getAliases().get(3).equals("Info"))
            editText.setText(R.string.remote_buttons_name4_default);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so clearing the field stores an empty string at that
                // index.
                List<String> aliases = Global.remoteData.getAliases();
                aliases.set(aliasNum, editable.toString());
                Global.remoteData.setAliases(aliases);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Uses the host captured in onAttach, which runs before onStart.
        mListener.setTitle(getString(R.string.buttons_activity_title));
    }

    interface Interaction {
        void setTitle(String title);
    }
}
