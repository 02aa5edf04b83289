/*
 * Holds the about section to open, set once at construction and only read afterwards.
 */
package it.evviria.niceoview.uievents;

import it.evviria.json_views.configuration.AboutSection;

public class OpenAboutPageEvent {
    private final AboutSection aboutSection;

    public OpenAboutPageEvent(AboutSection aboutSection) {
        this.aboutSection = aboutSection;
    }

    public AboutSection getAboutSection() {
        return aboutSection;
    }
}
