package com.ellelix.wificonfiguration.utils

/**
 * Interface that exposes the basic methods of the wifi wizard stepper.
 */
interface WifiWizardStepperInterface {
	/**
	 * Force the state of the forward button.
	 */
	fun forceForwardButtonEnabled(enabled: Boolean)

	/**
	 * Force the state of the back button.
	 */
	fun forceBackButtonEnabled(enabled: Boolean)

	/**
	 * This function should be used to switch forward from one step to another
	 */
	fun goForward()
}
