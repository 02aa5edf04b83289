/*
 * Shows and edits the settings of one radio receiver, whose id comes from the navigation arguments
 * and is handed to a ReceiverSettingsPresenter created in initPresenter. setupViews enables each
 * section header by whether that section has a visible row, and wires every info icon to a bottom
 * sheet. It then builds one shared checked listener and tags each switch with a
 * RadioConfigurationFlag, so a toggle reaches the presenter as a flag plus a boolean. The View
 * overrides run the other way: they set the timer labels and pickers, reveal rows for specific
 * models, and set switch states by flag.
 */
package it.evviria.proview_receivers.screens.settings

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag
import it.evviria.base_settings.BaseFragment
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_receivers.R
import it.evviria.proview_receivers.databinding.FragmentReceiversSettingsBinding
import it.evviria.proview_receivers.screens.ProviewReceiversActivity

class ReceiverSettingsFragment : BaseFragment<FragmentReceiversSettingsBinding>(),
    ReceiverSettingContract.View {

    /**
     * Shared by every tagged switch. It is assigned in setupViews just before tagViewsWithCommands
     * reads it, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var checkedListener: CompoundButton.OnCheckedChangeListener
    /**
     * Stays null until initPresenter runs. Every listener reaches it through a safe call, so
     * events that arrive while it is null are dropped.
     */
    private var presenter: ReceiverSettingContract.Presenter? = null

    /**
     * Lazily reads the fragment's navigation arguments. radioReceiverId is the only one used, to
     * build the presenter.
     */
    private val args: ReceiverSettingsFragmentArgs by navArgs()

    override fun initPresenter(): ReceiverSettingsPresenter {
        // Keeps the instance in the field so the switch and timer callbacks can reach it, then
        // returns that same instance.
        presenter = ReceiverSettingsPresenter(this, args.radioReceiverId)
        // The field is typed as the contract interface, so the cast restores the concrete return
        // type. It holds because the line above just assigned a ReceiverSettingsPresenter.
        return presenter as ReceiverSettingsPresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentReceiversSettingsBinding {
        return FragmentReceiversSettingsBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String {
        return getString(R.string.receiver_settings_title)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun setupViews() {
        with(binding) {
            //Enable HideView header
            tvBaseSettings.isEnabled = isAnyViewVisible(llBaseSettings)
            tvMemorizationBlock.isEnabled = isAnyViewVisible(llMemorizationBlock)
            tvSettingsBus.isEnabled = isAnyViewVisible(llSettingsBus)
            tvAdvanceSettings.isEnabled = isAnyViewVisible(llAdvanceSettings)

            // Each info icon opens a bottom sheet with its own title and message string pair. The
            // same pattern repeats for every info view below.
            infoBaseSettingsEnableOnly.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_base_settings_enable_only_title),
                    getString(R.string.receiver_info_base_settings_enable_only_message)
                )
            }

            infoBaseSettingsDisableRnd.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_base_settings_disable_rnd_title),
                    getString(R.string.receiver_info_base_settings_disable_rnd_message)
                )
            }

            infoTimer1.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_timer_1_title),
                    getString(R.string.receiver_info_timer_1_message)
                )
            }

            infoTimer2.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_timer_2_title),
                    getString(R.string.receiver_info_timer_2_message)
                )
            }

            infoWindowRnd.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_window_rnd_title),
                    getString(R.string.receiver_info_window_rnd_message)
                )
            }

            infoMemorizationBlockAbilitationCode.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_memorization_block_abilitation_code_title),
                    getString(R.string.receiver_info_memorization_block_abilitation_code_message)
                )
            }

            infoMemorizationBlockCertificate.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_memorization_block_certificate_title),
                    getString(R.string.receiver_info_memorization_block_certificate_message)
                )
            }

            infoMemorizationBlockMemory.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_memorization_block_memory_title),
                    getString(R.string.receiver_info_memorization_block_memory_message)
                )
            }

            infoSettingsBusCodeRepetition.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_settings_bus_code_repetition_title),
                    getString(R.string.receiver_info_settings_bus_code_repetition_message)
                )
            }

            infoSettingsBusCodeReceive.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_settings_bus_code_receive_title),
                    getString(R.string.receiver_info_settings_bus_code_receive_message)
                )
            }

            infoSettingsBusAuthorizationGroup.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_settings_bus_authorization_group_title),
                    getString(R.string.receiver_info_settings_bus_authorization_group_message)
                )
            }

            infoAdvanceSettingsRepeater.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_advance_settings_repeater_title),
                    getString(R.string.receiver_info_advance_settings_repeater_message)
                )
            }

            infoAdvanceSettingsEnableManagement.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_advance_settings_enable_management_title),
                    getString(R.string.receiver_info_advance_settings_enable_management_message)
                )
            }

            infoAdvanceSettingsDisableManagement.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_advance_settings_disable_management_title),
                    getString(R.string.receiver_info_advance_settings_disable_management_message)
                )
            }

            infoAdvanceSettingsSync.setOnClickListener {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.receiver_info_advance_settings_sync_title),
                    getString(R.string.receiver_info_advance_settings_sync_message)
                )
            }
        }
        // The flag is read from the switch's tag, so this listener only works on switches tagged
        // in tagViewsWithCommands. On a switch with no flag tag, the cast throws.
        checkedListener =
            CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                presenter?.onCheckedChanged(
                    compoundButton.tag as RadioConfigurationFlag,
                    isChecked
                )
            }
        // Must come after checkedListener is assigned, since the tagging step attaches that
        // listener to every switch.
        tagViewsWithCommands()
    }

    override fun getReceiversActivity(): ProviewReceiversActivity {
        // Throws if the fragment is hosted by any other activity type.
        return requireActivity() as ProviewReceiversActivity
    }

    /**
     * Opens the picker preset to seconds and forwards the picked value to
     * presenter.onTimer1Picked. The label is not changed here; only setupTimer1 rewrites
     * povTimer1's text.
     */
    private fun showTimePicker1Dialog(v: View?, seconds: Int) {
        MessageUtils.createTimerPickerDialog(
            requireContext(),
            seconds
        ) { seconds1: Int ->
            presenter?.onTimer1Picked(seconds1)
        }
    }

    override fun setupTimer1(seconds1: Int) {
        // The listener captures seconds1, so the picker opens at the value from the latest
        // setupTimer1 call and not at the last value picked.
        binding.povTimer1.setOnClickListener { v: View? ->
            showTimePicker1Dialog(
                v,
                seconds1
            )
        }
        // formatElapsedTime writes MM:SS below an hour and H:MM:SS from an hour up. For example,
        // 90 shows as 01:30 and 3661 as 1:01:01.
        binding.povTimer1.text = DateUtils.formatElapsedTime(seconds1.toLong())
    }

    private fun showTimePicker2Dialog(v: View?, seconds: Int) {
        MessageUtils.createTimerPickerDialog(
            requireContext(),
            seconds
        ) { seconds1: Int ->
            presenter?.onTimer2Picked(seconds1)
        }
    }

    override fun setupTimer2(seconds2: Int) {
        // Same as timer 1. The picker opens at the seconds2 from the latest call, and the picked
        // value goes to onTimer2Picked.
        binding.povTimer2.setOnClickListener { v: View? ->
            showTimePicker2Dialog(
                v,
                seconds2
            )
        }
        binding.povTimer2.text = DateUtils.formatElapsedTime(seconds2.toLong())
    }

    override fun showOperaOnly() {
    }

    override fun showTmodelOnly() {
        // The show*Only methods only set rows to VISIBLE, and nothing in this class hides them
        // again.
        binding.swSettingsBusCodeRepetitionLayout.visibility = View.VISIBLE
    }

    override fun showOX4Only() {
        binding.povTimer1Layout.visibility = View.VISIBLE
        binding.povTimer2Layout.visibility = View.VISIBLE
    }

    override fun showFLOROnly() {
        binding.povWindowRndLayout.visibility = View.VISIBLE
    }

    override fun showSMXiOnly() {
        binding.swAdvanceSettingsSyncLayout.visibility = View.VISIBLE
    }

    /**
     * The flag's switch may sit in any of the four sections, so each one is searched. A flag with
     * no matching switch changes nothing. The checked listener fires when the state actually
     * changes, so this also calls presenter.onCheckedChanged for that flag.
     */
    override fun updateSwitch(
        radioConfigurationFlag: RadioConfigurationFlag,
        enabled: Boolean
    ) {
        with(binding) {
            setEnabledViewWithTag(llBaseSettings, radioConfigurationFlag, enabled)
            setEnabledViewWithTag(llMemorizationBlock, radioConfigurationFlag, enabled)
            setEnabledViewWithTag(llSettingsBus, radioConfigurationFlag, enabled)
            setEnabledViewWithTag(llAdvanceSettings, radioConfigurationFlag, enabled)
        }
    }

    /**
     * The tag is the only link between a switch and its flag. updateSwitch and checkedListener
     * both depend on it, and a switch not tagged here can be neither found nor reported.
     */
    private fun tagViewsWithCommands() {
        with(binding) {
            swBaseSettingsEnableOnly.tag = RadioConfigurationFlag.ONLY_ORIGINAL_TX
            swBaseSettingsEnableOnly.setOnCheckedChangeListener(checkedListener)
            swBaseSettingsDisableRnd.tag = RadioConfigurationFlag.DISABLE_RND
            swBaseSettingsDisableRnd.setOnCheckedChangeListener(checkedListener)
            swMemorizationBlockAbilitationCode.tag =
                RadioConfigurationFlag.BLOCK_MEMORY_WITH_ABILITATION_CODE
            swMemorizationBlockAbilitationCode.setOnCheckedChangeListener(checkedListener)
            swMemorizationBlockCertificate.tag =
                RadioConfigurationFlag.BLOCK_MEMORY_WITH_CERTIFICATE
            swMemorizationBlockCertificate.setOnCheckedChangeListener(checkedListener)
            swMemorizationBlockMemory.tag = RadioConfigurationFlag.LOCK_MEMORY
            swMemorizationBlockMemory.setOnCheckedChangeListener(checkedListener)
            swSettingsBusCodeRepetition.tag = RadioConfigurationFlag.ENABLE_REPETITION_ON_BUS
            swSettingsBusCodeRepetition.setOnCheckedChangeListener(checkedListener)
            swSettingsBusCodeReceive.tag = RadioConfigurationFlag.ENABLE_RECEPTION_ON_BUS
            swSettingsBusCodeReceive.setOnCheckedChangeListener(checkedListener)
            swSettingsBusAuthorizationGroup.tag =
                RadioConfigurationFlag.ENABLE_AUTHORIZATIONS_GROUPS
            swSettingsBusAuthorizationGroup.setOnCheckedChangeListener(checkedListener)
            swAdvanceSettingsRepeater.tag = RadioConfigurationFlag.ENABLE_RADIO_REPEATER
            swAdvanceSettingsRepeater.setOnCheckedChangeListener(checkedListener)
            swAdvanceSettingsEnableManagement.tag =
                RadioConfigurationFlag.ACTIVATE_RELEASE_BUTTON_MANAGEMENT
            swAdvanceSettingsEnableManagement.setOnCheckedChangeListener(checkedListener)
            swAdvanceSettingsDisableManagement.tag =
                RadioConfigurationFlag.DISABLE_PRIORITY_MANAGEMENT
            swAdvanceSettingsDisableManagement.setOnCheckedChangeListener(checkedListener)
        }
    }

    /**
     * Despite the parameter name, this sets the checked state, not isEnabled. firstOrNull means
     * that when two switches share a flag, only the first in child order is set, and a switch
     * nested deeper than one level is never reached.
     */
    private fun setEnabledViewWithTag(
        root: ViewGroup,
        tag: RadioConfigurationFlag,
        enabled: Boolean
    ) {
        // Searches the direct children and one nested level for the switch tagged with the flag
        (root.children.toList()
            .flatMap { if (it is ViewGroup) it.children.toList() else listOf(it) }
            .firstOrNull { it.tag == tag && it is Switch } as? Switch)
            ?.isChecked = enabled
    }


    /**
     * Reports whether any direct child of ll is VISIBLE. INVISIBLE and GONE both count as hidden,
     * and an empty layout gives false.
     */
    private fun isAnyViewVisible(ll: LinearLayout): Boolean {
        var visible = false

        for (i in 0 until ll.childCount) {
            val v = ll.getChildAt(i)
            // The loop overwrites the flag on each child and stops at the first VISIBLE one. For
            // children GONE then VISIBLE, the result is false after the first and true, with a
            // break, after the second.
            visible = v.visibility == View.VISIBLE
            if (visible)
                break
        }
        return visible
    }
}
