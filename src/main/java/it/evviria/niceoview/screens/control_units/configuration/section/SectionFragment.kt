/*
 * Shows one configuration section. newInstance packs the section, the control unit id and the
 * remote-control flag into the fragment arguments, and initPresenter reads those same keys back to
 * build a SectionPresenter, which it stores and returns. When the host activity implements
 * InstallationStepComm, view creation forces that activity's Forward button on.
 */
package it.evviria.niceoview.screens.control_units.configuration.section

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import it.evviria.base_settings.BasePresenter
import it.evviria.json_views.configuration.SectionScreen
import it.evviria.niceoview.screens.base.configurations.BaseConfigurationFragment
import it.evviria.niceoview.screens.control_units.installation.InstallationStepComm

/**
 * A Fragment whose layout is a section of the configuration
 */
class SectionFragment : BaseConfigurationFragment() {

    /**
     * Set only by initPresenter, so it is null before that call.
     */
    private var mSectionPresenter: SectionPresenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // while a section is shown during the installation, the Forward button is always enabled
        if (requireActivity() is InstallationStepComm) {
            (requireActivity() as InstallationStepComm).forceForwardButtonEnabled(true)
        }
    }

    override fun initPresenter(): BasePresenter {
        // Throws if the section key is absent or holds another type, so instances must come from
        // newInstance.
        val section = requireArguments().getParcelable<Parcelable>(KEY_SECTION)!! as SectionScreen
        // Bundle.getLong yields 0 when the key is missing.
        val controlUnitId = requireArguments().getLong(KEY_CONTROL_UNIT_ID)
        val remoteControlled = requireArguments().getBoolean(KEY_REMOTE_CONTROLLED)
        mSectionPresenter = SectionPresenter(this, section, controlUnitId, remoteControlled)
        return mSectionPresenter!!
    }

    companion object {
        private const val KEY_SECTION = "SECTION"
        private const val KEY_CONTROL_UNIT_ID = "CONTROL_UNIT_ID"
        private const val KEY_REMOTE_CONTROLLED = "REMOTE_CONTROLLED"

        @JvmStatic
        fun newInstance(
            section: SectionScreen,
            controlUnitId: Long,
            isRemoteControlled: Boolean
        ): SectionFragment {
            val fragment = SectionFragment()
            // These keys must match the ones initPresenter reads back.
            fragment.arguments = bundleOf(
                KEY_SECTION to section,
                KEY_CONTROL_UNIT_ID to controlUnitId,
                KEY_REMOTE_CONTROLLED to isRemoteControlled
            )

            return fragment
        }
    }
}
