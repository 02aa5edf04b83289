/*
 * Shows the device type menu with control unit, transmitter and receiver buttons. Each click goes
 * to a DeviceTypePresenter, which answers by calling back one of the open methods here. The
 * presenter also hides or shows the transmitter button.
 */
package it.evviria.niceoview.screens.drawer.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.niceoview.MainActivity
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentDeviceTypeSelectionBinding

class DeviceTypeFragment : BaseFragment<FragmentDeviceTypeSelectionBinding>(), DeviceTypeContract.View {

    /**
     * Set in initPresenter and null until then, so with the safe calls any click that comes before
     * it is ignored.
     */
    private var presenter: DeviceTypeContract.Presenter? = null

    override fun getTitle(): String = getString(R.string.drawer_devices)

    override fun getViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentDeviceTypeSelectionBinding.inflate(layoutInflater, container, attachToParent)

    override fun initPresenter(): BasePresenter {
        return DeviceTypePresenter(this).apply { this@DeviceTypeFragment.presenter = this }
    }

    override fun setupViews() {
        binding.btControlUnits.setOnClickListener {
            presenter?.onControlUnitsClick()
        }
        binding.btTransmitters.setOnClickListener {
            presenter?.onTransmittersClick()
        }
        binding.btReceivers.setOnClickListener {
            presenter?.onReceiversClick()
        }
    }

    override fun showTransmittersOption(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.btTransmitters.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Opens something only when hosted by MainActivity. With any other activity the safe cast
     * yields null and the click does nothing, as in the two methods below.
     */
    override fun openControlUnits() {
        (activity as? MainActivity)?.openControlUnitDevices()
    }

    override fun openTransmitters() {
        (activity as? MainActivity)?.openTransmitterDevices()
    }

    override fun openReceivers() {
        (activity as? MainActivity)?.openReceiverDevices()
    }

    companion object {
        /**
         * Parameterless factory, exposed as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance() = DeviceTypeFragment()
    }
}
