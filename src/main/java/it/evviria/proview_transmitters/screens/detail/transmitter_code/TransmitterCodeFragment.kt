/*
 * Screen for viewing and entering a transmitter code, either a single code or a sequence described
 * by step, number of codes and final code. Each field's text watcher parses the typed digits to a
 * Long, maps zero to 1 and anything above 268435455 to 268435455, and forwards the result to the
 * presenter. The presenter answers through the onChange* methods, which rewrite a field, and the
 * shared flag keeps that rewrite from being sent back as new input. The presenter is built from
 * the model passed as a navigation argument. The code editor activity reports back through
 * onActivityResult, whether it finishes with OK or is cancelled.
 */
package it.evviria.proview_transmitters.screens.detail.transmitter_code

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.CompoundDrawableListener
import it.evviria.base_settings.setCompoundDrawableListener
import it.evviria.commons.utils.MessageUtils
import it.evviria.proview_transmitters.R
import it.evviria.proview_transmitters.databinding.FragmentTransmitterCodeBinding
import it.evviria.proview_transmitters.screens.detail.transmitter_code.transmitter_edit_code.TransmitterEditCodeActivity
import it.evviria.proview_transmitters.utils.TransmitterGraphViewModel

/**
 * Passive view of the contract: user events go to mPresenter, and the presenter drives every
 * visible change through the overridden View methods below.
 */
class TransmitterCodeFragment : BaseFragment<FragmentTransmitterCodeBinding>(),
    TransmitterCodeContract.View {

    companion object {
        /**
         * Matches the result delivered to onActivityResult with the launch made in goToEditCode.
         */
        private const val REQUEST_EDIT_CODE = 540
    }

    /**
     * Every listener and result handler dereferences this lateinit field, so initPresenter must
     * run before any of them fires, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: TransmitterCodeContract.Presenter

    /**
     * Arguments that have been passed from the previous fragment of the navigation graph
     */
    private val args: TransmitterCodeFragmentArgs by navArgs()

    /**
     * ViewModel in scope of the transmitter detail navgraph
     */
    private val viewModel: TransmitterGraphViewModel by navGraphViewModels(R.id.nav_graph_transmitter_detail)

    /**
     * One flag is shared by all four fields. An onChange* call sets it to false just before its
     * setText, that field's watcher then skips the presenter, and the watcher sets it back to
     * true.
     */
    private var flag = true // keeps the text watchers from reacting to the programmatic setText calls

    override fun initPresenter(): TransmitterCodePresenter {
        // The cast is sound because mPresenter was assigned a TransmitterCodePresenter on the line
        // above.
        mPresenter = TransmitterCodePresenter(this, args.model)
        return mPresenter as TransmitterCodePresenter
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTransmitterCodeBinding {
        return FragmentTransmitterCodeBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun getTitle(): String = getString(R.string.fragment_transmitter_code_title)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_EDIT_CODE ->
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    mPresenter.onReturnFromEdit()
                }
        }
    }

    override fun updateResetOriginal() {}

    override fun setupViews() {
        with(binding) {
            btResetOriginal.setOnClickListener { mPresenter.onResetOriginal() }

            btContinue.setOnClickListener { mPresenter.onContinue() }

            // Each change of the checkbox state is passed on as the new checked value.
            cbSequence.setOnCheckedChangeListener { _, isChecked ->
                mPresenter.onCheckBoxClick(isChecked)
            }

            tietCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the code, step or count field marks that value unset (-1) in the
                    // presenter, so Continue turns off until it is typed again.
                    if (s.isNullOrEmpty()) {
                        if (flag)
                            mPresenter.onNewCodeSetup(-1, true)
                        flag = true
                    } else {
                        // Input only reaches this branch when it was typed by the user (flag true)
                        // and fits MAX_CODE_VALUE_SIZE, so the Long parse is bounded in length.
                        if (flag && s.length <= TransmitterCodeContract.MAX_CODE_VALUE_SIZE) {
                            val code = s.toString().toLong()
                            when {
                                // Out-of-range values are replaced and sent with false. For
                                // example, typing 0 sends (1, false), and if the presenter replies
                                // onChangeCode(1, false), the field is rewritten to "1".
                                code == 0L -> mPresenter.onNewCodeSetup(1, false)
                                code > 268435455L -> mPresenter.onNewCodeSetup(268435455, false)
                                // The exact maximum code goes to onAllDataSetup with two 1s
                                // instead of a single-field update, so the presenter gets all four
                                // values in one call.
                                code == 268435455L -> mPresenter.onAllDataSetup(code, 1, 1, code)
                                else -> mPresenter.onNewCodeSetup(code, true)
                            }
                        } else if (s.length > TransmitterCodeContract.MAX_CODE_VALUE_SIZE) {
                            // Text longer than the size limit is treated as the maximum 268435455
                            // without parsing, whatever the flag holds.
                            mPresenter.onNewCodeSetup(268435455, false)
                        } else {
                            // This is the watcher call caused by a programmatic setText (flag
                            // false). It consumes the flag and does not notify the presenter.
                            flag = true
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            tietCode.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.transmitter_edit_code_info_title),
                    getString(R.string.transmitter_edit_code_info_message)
                )
            }

            tietStep.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        if (flag)
                            mPresenter.onStepSetup(-1, true)
                        flag = true
                    } else {
                        // Same parse and range rules as the code field, except that the maximum
                        // step has no special case.
                        if (flag && s.length <= TransmitterCodeContract.MAX_CODE_VALUE_SIZE) {
                            val step = s.toString().toLong()
                            when {
                                step == 0L -> {
                                    mPresenter.onStepSetup(1, false)
                                }
                                step > 268435455L -> {
                                    mPresenter.onStepSetup(268435455, false)
                                }
                                else -> {
                                    mPresenter.onStepSetup(step, true)
                                }
                            }
                        } else if (s.length > TransmitterCodeContract.MAX_CODE_VALUE_SIZE) {
                            mPresenter.onStepSetup(268435455, false)
                        } else {
                            flag = true
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            tietStep.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.transmitter_edit_code_step_info_title),
                    getString(R.string.transmitter_edit_code_step_info_message)
                )
            }

            tietCodesNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        if (flag)
                            mPresenter.onCodesNumberSetup(-1, true)
                        flag = true
                    } else {
                        if (flag && s.length <= TransmitterCodeContract.MAX_CODE_VALUE_SIZE) {
                            val codesNumber = s.toString().toLong()
                            when {
                                codesNumber == 0L -> {
                                    mPresenter.onCodesNumberSetup(1, false)
                                }
                                codesNumber > 268435455L -> {
                                    mPresenter.onCodesNumberSetup(268435455, false)
                                }
                                // A count of exactly 268435455 is sent through onAllDataSetup with
                                // two 1s and the count repeated, so all four values arrive
                                // together.
                                codesNumber == 268435455L -> {
                                    mPresenter.onAllDataSetup(
                                        1,
                                        1,
                                        codesNumber,
                                        codesNumber
                                    )
                                }
                                else -> {
                                    mPresenter.onCodesNumberSetup(codesNumber, true)
                                }
                            }
                        } else if (s.length > TransmitterCodeContract.MAX_CODE_VALUE_SIZE) {
                            mPresenter.onCodesNumberSetup(268435455, false)
                        } else {
                            flag = true
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            tietCodesNumber.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.transmitter_edit_code_number_info_title),
                    getString(R.string.transmitter_edit_code_number_info_message)
                )
            }

            tietFinalCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        if (!flag)
                            mPresenter.onAllDataSetup(-1, -1, -1, -1)
                        flag = true
                    } else {
                        // The final code follows the same 1..268435455 mapping. Out-of-range input
                        // is reported with false, as in the other fields.
                        if (flag && s.length <= TransmitterCodeContract.MAX_CODE_VALUE_SIZE) {
                            val finalCode = s.toString().toLong()
                            when {
                                finalCode == 0L -> {
                                    mPresenter.onFinalCodeSetup(1, false)
                                }
                                finalCode > 268435455L -> {
                                    mPresenter.onFinalCodeSetup(268435455, false)
                                }
                                else -> {
                                    mPresenter.onFinalCodeSetup(finalCode, true)
                                }
                            }
                        } else if (s.length > TransmitterCodeContract.MAX_CODE_VALUE_SIZE) {
                            mPresenter.onFinalCodeSetup(268435455, false)
                        } else {
                            flag = true
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            tietFinalCode.setCompoundDrawableListener(CompoundDrawableListener.Drawable.RIGHT) {
                MessageUtils.showInfoBottomSheetAlert(
                    requireContext(),
                    getString(R.string.transmitter_edit_code_final_info_title),
                    getString(R.string.transmitter_edit_code_final_info_message)
                )
            }
        }
    }

    override fun updateViews(currentCode: String) {
        // Displays the current code string exactly as the presenter formatted it.
        binding.tvCurrentCodeTxt.text = currentCode
    }

    override fun updateStatus(original: Boolean?) {
        // Three states: true shows yes and hides the reset button, false shows no and offers the
        // reset, and null (status unknown) shows "-" with the reset hidden.
        if (original != null) {
            if (original) {
                binding.tvOriginalTxt.text = getString(R.string.alert_yes)
                binding.btResetOriginal.visibility = View.GONE
            } else {
                binding.tvOriginalTxt.text = getString(R.string.no)
                binding.btResetOriginal.visibility = View.VISIBLE
            }
        } else {
            binding.tvOriginalTxt.text = "-"
            binding.btResetOriginal.visibility = View.GONE
        }
    }

    override fun goToEditCode(codes: LongArray) {
        // The editor receives the code array plus the installation location held by the ViewModel
        // scoped to the transmitter detail graph, so it is shared with the other screens of that
        // graph.
        val intent =
            TransmitterEditCodeActivity.getIntent(
                requireContext(),
                codes,
                viewModel.installationLocationId
            )
        // The result comes back to onActivityResult under REQUEST_EDIT_CODE.
        startActivityForResult(intent, REQUEST_EDIT_CODE)
    }

    override fun showSequence(hasToShow: Boolean) {
        // The step, count and final-code containers are always shown or hidden together. GONE also
        // removes their layout space.
        if (hasToShow) {
            binding.tilStep.visibility = View.VISIBLE
            binding.tilCodesNumber.visibility = View.VISIBLE
            binding.tilFinalCode.visibility = View.VISIBLE
        } else {
            binding.tilStep.visibility = View.GONE
            binding.tilCodesNumber.visibility = View.GONE
            binding.tilFinalCode.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onChangeCode(newCode: Long, flag: Boolean) {
        // With flag false the setText below re-enters the code watcher, which sees false, resets
        // the flag and stays silent. With flag true nothing is written, and the watchers simply
        // resume reporting input.
        this.flag = flag
        if (!flag)
            binding.tietCode.setText(newCode.toString())
    }

    @SuppressLint("SetTextI18n")
    override fun onChangeStep(newStep: Long, flag: Boolean) {
        // Same flag handshake as onChangeCode, applied to the step field.
        this.flag = flag
        if (!flag)
            binding.tietStep.setText(newStep.toString())
    }

    @SuppressLint("SetTextI18n")
    override fun onChangeCodesNumber(codesNumber: Long, flag: Boolean) {
        // Same flag handshake as onChangeCode, applied to the number-of-codes field.
        this.flag = flag
        if (!flag)
            binding.tietCodesNumber.setText(codesNumber.toString())
    }

    @SuppressLint("SetTextI18n")
    override fun onChangeFinalCode(finalCode: Long, flag: Boolean) {
        // Same flag handshake as onChangeCode, applied to the final-code field.
        this.flag = flag
        if (!flag)
            binding.tietFinalCode.setText(finalCode.toString())
    }

    override fun isContinueClickable(isClickable: Boolean) {
        // Disabling the button also stops its click listener from reaching onContinue.
        binding.btContinue.isEnabled = isClickable
    }

    override fun returnToMenu() {
        // Returns by popping this fragment off the navigation back stack, not by navigating to a
        // named destination.
        findNavController().popBackStack()
    }
}
