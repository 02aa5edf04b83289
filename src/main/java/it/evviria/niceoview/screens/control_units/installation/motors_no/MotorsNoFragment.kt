/*
 * Installation step that shows whether the control unit runs one motor or two, as a radio choice.
 * initPresenter builds MotorsNoPresenter from the fragment arguments, and that presenter then
 * drives the screen. The progress bar stays up while the value is read.
 * showInstallationTypeSelection sets the radios and enables or disables them. Each change the user
 * makes goes back through setWorkWith2Engines. The presenter calls showQuotesNeededAlert after a
 * successful write outside first setup.
 */
package it.evviria.niceoview.screens.control_units.installation.motors_no

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import it.elretra.appoview.libraryt4.t4.ListFunctionsMode
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.connection.view_utils.t4.ReadedValue
import it.evviria.niceoview.R
import it.evviria.niceoview.databinding.FragmentInstallMotorNoStepBinding

class MotorsNoFragment : BaseFragment<FragmentInstallMotorNoStepBinding>() {

  companion object {
    private const val KEY_EXTRA_CONTROL_UNIT = "EXTRA_CONTROL_UNIT"
    private const val KEY_FIRST_SETUP = "FIRST_SETUP"

    @JvmStatic
    fun newInstance(controlUnitLocalId: Long, firstSetup: Boolean): MotorsNoFragment {
      // initPresenter reads these arguments with requireArguments, so a fragment created without
      // newInstance throws there.
      return MotorsNoFragment().apply {
        arguments = bundleOf(KEY_EXTRA_CONTROL_UNIT to controlUnitLocalId, KEY_FIRST_SETUP to firstSetup)
      }
    }
  }

  /**
   * Assigned only in initPresenter; the radio listener calls it, and reading it before assignment
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var presenter: MotorsNoPresenter

  override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentInstallMotorNoStepBinding {
    return FragmentInstallMotorNoStepBinding.inflate(inflater, container, attachToParent)
  }

  override fun initPresenter(): BasePresenter? {
    presenter = MotorsNoPresenter(this,
                                  requireArguments().getLong(KEY_EXTRA_CONTROL_UNIT),
                                  requireArguments().getBoolean(KEY_FIRST_SETUP))
    return presenter
  }

  override fun setupViews() {
  }

  override fun getTitle(): String? = null

  /**
   * Hiding the radio group while reading keeps the user from picking a value before the current
   * one is known.
   */
  fun showProgressbar(){
    binding.progressbar.visibility = View.VISIBLE
    binding.radioGroup.visibility = View.GONE
  }

  internal fun hideProgressBar() {
    binding.progressbar.visibility = View.GONE
    binding.radioGroup.visibility = View.VISIBLE
  }

  internal fun showInstallationTypeSelection(readedValue : ReadedValue, isCanSet : Boolean){
    // ON means two motors and checks radioButton2; any other value, OFF included, checks
    // radioButton1.
    if (readedValue.currentValue.listValue == ListFunctionsMode.ON){
     binding.radioGroup.check(R.id.radioButton2)
    } else {
      binding.radioGroup.check(R.id.radioButton1)
    }

    // The choice can be changed only when the control unit allows writing it.
    for (i in 0 until binding.radioGroup.childCount) {
      binding.radioGroup.getChildAt(i).isEnabled = isCanSet
    }

    // The listener is set after the initial check, so filling the radios from the read value sends
    // no write back; a later call replaces this listener rather than adding a second one.
    binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
      var listValues : ListFunctionsMode
      if (checkedId == R.id.radioButton1){
        // installation with one motor
        listValues = ListFunctionsMode.OFF
      }else{
        // installation with two motors
        listValues = ListFunctionsMode.ON
      }

      // The data format comes from the read value, so the write uses the encoding the control unit
      // reported.
      presenter.setWorkWith2Engines(listValues, readedValue.dataFormat)

    }
  }

  internal fun showQuotesNeededAlert(){
    MessageUtils.showSimpleAlert(requireContext(),
                                 getString(R.string.alert_invert_movement_direction_title),
                                 getString(R.string.alert_invert_movement_direction_body))
  }

}
