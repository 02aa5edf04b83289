/*
 * Configures a single section by passing its arguments unchanged to BaseConfigurationPresenter,
 * and always answers true when asked whether the session should be saved.
 */
package it.evviria.niceoview.screens.control_units.configuration.section

import it.evviria.json_views.configuration.SectionScreen
import it.evviria.niceoview.screens.base.configurations.BaseConfigurationPresenter

/**
 * Presenter that handles the configuration of a Section
 */
class SectionPresenter(
    fragment: SectionFragment,
    configurationScreen: SectionScreen,
    controlUnitId: Long,
    remoteControlled: Boolean
) : BaseConfigurationPresenter(fragment, configurationScreen, controlUnitId, remoteControlled) {

    override fun shouldSaveSession(): Boolean {
        return true
    }
}
