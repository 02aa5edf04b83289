/*
 * Runs a three-step wizard that narrows down a remote. The pages pick a button count, then a
 * color, then a model filtered by both, and each page reports its pick back through
 * RemoteSelectionListener. The step indicator's cancel, back, forward and finish callbacks move
 * currentStep and swap page fragments. The picks are kept in fields and saved across recreation.
 * Finishing returns the chosen model to the caller under the REMOTE extra.
 */
package it.evviria.complex_operations.screens.selection.selection.alternative_selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import it.evviria.base_settings.SwitchFragmentActivity;
import it.evviria.commons.listeners.StepperIndicatorListener;
import it.evviria.complex_operations.R;
import it.evviria.complex_operations.databinding.ActivityStepsBinding;
import it.evviria.complex_operations.screens.selection.selection.alternative_selection.pages.ButtonsStepFragment;
import it.evviria.complex_operations.screens.selection.selection.alternative_selection.pages.ColorsStepFragment;
import it.evviria.complex_operations.screens.selection.selection.alternative_selection.pages.ModelStepFragment;
import it.evviria.data.tables.remotes.RemoteColor;
import it.evviria.data.tables.remotes.RemoteProduct;

/**
 * Activity per la selezione guidata del telecomando, con i seguenti passi:
 * 1. Selezionare il numero di bottoni da una lista con le possibili opzioni.
 * 2. Selezionare il colore.
 * 3. Selezionare il modello tra quelli compatibili con bottoni e colore scelti.
 */
public class AlternativeRemoteSelectionActivity extends SwitchFragmentActivity<ActivityStepsBinding> implements RemoteSelectionListener,
        StepperIndicatorListener {

    /**
     * Zero-based index of the visible page; goToStep handles 0 to 2, and the value is saved and
     * restored along with the picks.
     */
    private int currentStep = 0;

    private static final String STATE_STEP = "current_step";
    private static final String STATE_BUTTONS = "buttons";
    private static final String STATE_COLOR = "color";
    private static final String STATE_MODEL = "model";

    // Dati emersi dalla procedura guidata
    private Integer selectedButtons;
    /**
     * The picks stay null until the matching page reports one, and going back does not clear them;
     * selectedButtons is an Integer so it can be null before the first pick.
     */
    private RemoteColor selectedColor;
    private RemoteProduct selectedModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.include.toolbar.setTitle(R.string.title_find_remote);
        setSupportActionBar(binding.include.toolbar);

        binding.installIndicator.setInstallationIndicatorClick(this);

        // Only a fresh start shows the first page. After recreation the fragment manager restores
        // the pages itself, so only the step and the picks are read back.
        if (savedInstanceState == null) {
            binding.installIndicator.setStepCount(3);
            goToStep(currentStep);
        } else {
            currentStep = savedInstanceState.getInt(STATE_STEP, 0);
            // getSerializable returns null for a key that was saved as null, so a pick not yet
            // made comes back as null.
            selectedButtons = (Integer) savedInstanceState.getSerializable(STATE_BUTTONS);
            selectedColor = (RemoteColor) savedInstanceState.getSerializable(STATE_COLOR);
            selectedModel = (RemoteProduct) savedInstanceState.getSerializable(STATE_MODEL);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_STEP, currentStep);
        outState.putSerializable(STATE_BUTTONS, selectedButtons);
        outState.putSerializable(STATE_COLOR, selectedColor);
        outState.putSerializable(STATE_MODEL, selectedModel);
    }

    @Override
    protected ActivityStepsBinding getViewBinding(LayoutInflater inflater) {
        return ActivityStepsBinding.inflate(inflater);
    }

    @Override
    public void onCancelClick() {
        close(false);
    }

    @Override
    public void onBackClick() {
        // Steps 1 and 2 are shown with switchFragment's second argument true, and this pop removes
        // the latest of them. The indicator is moved back by hand because goToStep is not called
        // here.
        currentStep--;
        getSupportFragmentManager().popBackStack();
        binding.installIndicator.setCurrentIndex(currentStep);
    }

    @Override
    public void onForwardClick(boolean isAccessingAutomaticLogin) {
        // Each forward builds a new page, so step 2 queries models with the current button and
        // color picks, even if they were changed after going back.
        currentStep++;
        goToStep(currentStep);
    }

    @Override
    public void onFinishClick() {
        close(true);
    }

    @Override
    public void onBackPressed() {
        // From steps 1 and 2 the back key returns one page; at step 0 the default back handling
        // applies.
        if (currentStep > 0) {
            onBackClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getContainerId() {
        return R.id.container;
    }

    // REMOTE SELECTION CONTRACT
    @Override
    public void onButtonsSelected(int buttons) {
        selectedButtons = buttons;
    }

    @Override
    public void onColorSelected(RemoteColor color) {
        selectedColor = color;
    }

    @Override
    public void onRemoteModelSelected(RemoteProduct remoteProduct) {
        selectedModel = remoteProduct;
    }

    @Override
    public void forceForwardButtonEnabled(boolean enabled) {
        // Pages disable forward when attached and enable it after a pick, so the user cannot
        // advance without a choice. On recreation the restored pages attach inside super.onCreate,
        // before the binding exists; the indicator then restores its own button state.
        if (binding != null) binding.installIndicator.setForwardButtonEnabled(enabled);
    }

    // INTERNAL METHODS
    private void goToStep(int position) {

        binding.installIndicator.setCurrentIndex(position);

        // Any position other than 0, 1 or 2 only moves the indicator and shows no new page; for
        // example, a forward from step 2 would give 3.
        switch (position) {

            case 0: {
                switchFragment(ButtonsStepFragment.newInstance(), false);
                break;
            }

            case 1: {
                switchFragment(ColorsStepFragment.newInstance(), true);
                break;
            }

            case 2: {
                // Either pick may still be null if its page was not picked, and it is passed on
                // unchanged.
                switchFragment(ModelStepFragment.newInstance(selectedButtons, selectedColor), true);
                break;
            }
        }
    }

    /**
     * Only success sets a result. On cancel none is set, so the caller gets the activity's default
     * canceled result.
     */
    private void close(boolean success) {
        if (success) {
            Intent data = new Intent();
            // The extra holds the model picked last, or null if none was picked.
            data.putExtra("REMOTE", selectedModel);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
