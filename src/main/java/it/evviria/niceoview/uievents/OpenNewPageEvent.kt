/*
 * Wraps one ConfigurationScreen in an immutable event object for passing along.
 */
package it.evviria.niceoview.uievents

import it.evviria.json_views.configuration.ConfigurationScreen

class OpenNewPageEvent(val commandScreen: ConfigurationScreen)
