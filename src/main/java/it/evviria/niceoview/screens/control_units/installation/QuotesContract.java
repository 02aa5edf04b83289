/*
 * Lifecycle start, event-bus registration hooks and a fix-instructions toggle.
 */
package it.evviria.niceoview.screens.control_units.installation;

public interface QuotesContract {
    void start();
    void registerEvents();
    void unregisterEvents();

    void showFixInstructions(boolean enable);
}
