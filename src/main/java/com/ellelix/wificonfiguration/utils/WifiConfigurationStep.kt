package com.ellelix.wificonfiguration.utils

class WifiConfigurationStep {
    /**
     * MVP contract for a wifi configuration step
     */
    interface View {
		/**
		 * The step drives the stepper buttons through these calls.
		 */
		fun setForwardButtonEnabled(enabled: Boolean)
		fun setBackButtonEnabled(enabled: Boolean)
		fun onStepperForwardClick()
    }

	/**
	 * The presenter half of the step contract.
	 */
	interface Presenter {
		fun onStepperForwardClick()
	}
}
