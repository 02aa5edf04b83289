/*
 * Presenter for the radios tab container. It keeps its own typed reference to the activity and
 * adds no behaviour to the base presenter.
 */
package it.evviria.niceoview.screens.radios.main;

import it.evviria.complex_operations.screens.base.devices.main.BaseTabDevicesContainerPresenter;

public class TabRadiosContainerPresenter extends BaseTabDevicesContainerPresenter {

    private final TabRadiosContainerActivity view;

    TabRadiosContainerPresenter(TabRadiosContainerActivity view) {
        super(view);
        this.view = view;
    }

}
