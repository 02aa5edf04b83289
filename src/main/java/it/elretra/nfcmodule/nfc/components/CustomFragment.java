/*
 * Base fragment that hides the soft keyboard as its view is torn down, using that view's window
 * token.
 */
package it.elretra.nfcmodule.nfc.components;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public abstract class CustomFragment extends Fragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Any missing piece (no activity, no input method service, no view) skips the hide without
        // error.
        Activity activity = getActivity();
        if (activity != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    View view = getView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
        }
    }

}
