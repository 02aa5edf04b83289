/*
 * Holds which configuration activity type to open, set once in the constructor with no way to
 * change it later.
 */
package it.evviria.niceoview.uievents;

import it.evviria.json_views.configuration.ConfigurationScreen;

public class OpenActivityEvent {
    private final ConfigurationScreen.ConfigurationActivityType activity;

    public OpenActivityEvent(ConfigurationScreen.ConfigurationActivityType activity) {
        this.activity = activity;
    }

    public ConfigurationScreen.ConfigurationActivityType getActivity() {
        return activity;
    }
}
