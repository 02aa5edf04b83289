package it.evviria.commons.listeners;

/**
 * The buttons of a step indicator (InstallationIndicator): the listener moves between the steps.
 */
public interface StepperIndicatorListener {
    void onForwardClick(boolean forced);

    void onBackClick();

    void onCancelClick();

    void onFinishClick();
}
