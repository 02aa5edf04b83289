package it.evviria.niceoview.screens.control_units.installation;

/**
 * Small interface for communicating with the hosting activity
 * through the step fragments.
 */
public interface InstallationStepComm {
    void setMinimalInstallationMovementsNo(int mim);

    /**
     * AssociationPresenter sets false on start and true once a location is picked.
     */
    void forceForwardButtonEnabled(boolean forceEnable);
}
