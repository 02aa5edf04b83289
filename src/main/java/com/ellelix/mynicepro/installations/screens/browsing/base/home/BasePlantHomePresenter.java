/*
 * Base presenter for the location home screen. Each registerEvents call reloads the location
 * through the subclass lookup, then has the fragment build a fresh list with the detail section
 * first and the subclass sections after it. It also answers edit clicks from the detail section
 * and archives the location, which requires that registerEvents has already loaded it.
 */
package com.ellelix.mynicepro.installations.screens.browsing.base.home;

import com.ellelix.mynicepro.installations.adapters.sections.InstallationDetailSection;

import it.evviria.data.tables.installations.InstallationLocation;

public abstract class BasePlantHomePresenter implements InstallationDetailSection.InstallationLocationEditClickListener {

    private BasePlantHomeFragment view;
    private final Long installationLocationId;
    protected InstallationLocation installationLocation;

    public BasePlantHomePresenter(BasePlantHomeFragment view, long installationLocationId) {
        this.view = view;
        this.installationLocationId = installationLocationId;
    }

    protected void start() {
    }

    protected void registerEvents(){

        installationLocation = getInstallationLocation(installationLocationId);

        // setupList must run first, because it creates the adapter that the next two calls add
        // their sections to.
        view.setupList();
        view.setInstallationLocation(installationLocation);
        view.addContentSections();
    }

    protected abstract InstallationLocation getInstallationLocation(long id);

    protected void unregisterEvents(){
    }

    protected abstract void retry();

    @Override
    public void onEditClick(InstallationLocation item) {
        view.editInstallationLocation(item.getLocalId());
    }

    void onPlantArchived() {
        // installationLocation is null until registerEvents has run, and the flag is saved before
        // close finishes the activity.
        installationLocation.setArchived(true);
        installationLocation.save();
        view.close();
    }
}
