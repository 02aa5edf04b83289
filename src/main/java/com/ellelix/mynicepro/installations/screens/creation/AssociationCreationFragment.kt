/*
 * Shows a form for creating an association at one installation location and relays what the user
 * does to an AssociationCreationContract presenter. The location id goes into the fragment's
 * arguments in newInstance, and initPresenter reads it back to build the presenter and keep a
 * reference for later callbacks. setupViews sends the full text of each field after every edit,
 * and the clear icon and buttons are wired to presenter calls. The View overrides fill fields,
 * show or clear errors and switch between the progress view and the content. The location
 * permission result leads to either findLastLocation or onLocationPermissionNotGranted on the
 * presenter, and close ends the hosting activity with RESULT_OK.
 */
package com.ellelix.mynicepro.installations.screens.creation

import android.Manifest.permission
import android.app.Activity
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.ellelix.mynicepro.installations.R
import com.ellelix.mynicepro.installations.databinding.FragmentCreateAssociationBinding
import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.data.tables.installations.InstallationCategory

class AssociationCreationFragment : BaseFragment<FragmentCreateAssociationBinding>(),
    AssociationCreationContract.View {

    /**
     * Set only inside initPresenter. Every callback uses a safe call, so events that arrive while
     * it is still null are dropped.
     */
    private var presenter: AssociationCreationContract.Presenter? = null

    companion object {
        private const val KEY_LOCATION = "LOCATION"
        /**
         * Request code that onRequestPermissionsResult matches so it handles only the location
         * request made by this fragment.
         */
        private const val LOCATION_PERMISSION_REQUEST = 309

        @JvmStatic
        fun newInstance(installationLocationId: Long) = AssociationCreationFragment().apply {
            arguments = bundleOf(KEY_LOCATION to installationLocationId)
        }
    }

    override fun getTitle() = getString(R.string.title_association_creation)

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentCreateAssociationBinding.inflate(layoutInflater, container, attachToParent)

    /**
     * Builds the presenter from this view and the stored location id, and keeps it in the field
     * for the listeners and callbacks below.
     */
    override fun initPresenter(): BasePresenter =
        AssociationCreationPresenter(
            this,
            requireArguments().getLong(KEY_LOCATION)
        ).also {
            presenter = it
        }

    override fun setupViews() {
        binding.apply {
            // Each watcher acts only in afterTextChanged and passes the whole current text, not
            // the changed range. The presenter therefore always receives the complete field value.
            etInstallationName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onNameChanged(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            etInstallationAddress.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onAddressChanged(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            // The coordinates layout's end icon works as a clear action and leaves the clearing
            // itself to the presenter.
            tilCoordinates.setEndIconOnClickListener {
                presenter?.onClearCoordinatesClick()
            }
            etCap.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onCapChanged(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etCity.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onCityChanged(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etProvince.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onProvinceChanged(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            etCountry.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onCountryChanged(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            etAlteraKey.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onAlteraKeyChanged(s.toString())
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            etInstallationKey.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter?.onInstallationKeyChanged(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Save only notifies the presenter. Validation errors come back through setNameError,
            // setCategoryError and the key error methods.
            btSave.setOnClickListener {
                presenter?.onSaveClick()
            }
            btUpdatePosition.setOnClickListener {
                presenter?.onUpdateLocationClick()
            }
        }
    }

    /**
     * The result is set before finish so that the calling activity receives RESULT_OK when this
     * activity closes.
     */
    override fun close() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }


    /**
     * setText also fires the TextWatcher attached in setupViews. Filling a field from here
     * therefore sends the same value back to the matching presenter change callback.
     */
    override fun showName(name: String?) {
        binding.etInstallationName.setText(name)
    }

    override fun showCAP(capText: String?) {
        binding.etCap.setText(capText)
    }

    override fun showCity(cityText: String?) {
        binding.etCity.setText(cityText)
    }

    override fun showCountry(countryText: String?) {
        binding.etCountry.setText(countryText)
    }

    override fun showProvince(provinceText: String?) {
        binding.etProvince.setText(provinceText)
    }

    override fun showAddress(installationAddress: String?) {
        binding.etInstallationAddress.setText(installationAddress)
    }

    /**
     * The installer key field is always disabled here. canSee decides whether a password toggle
     * icon appears, and isDefault picks which helper text is shown.
     */
    override fun showInstallerKey(installerKey: String?, isDefault: Boolean, canSee: Boolean) {
        binding.apply {
            etInstallerKey.setText(installerKey)
            etInstallerKey.isEnabled = false
            tilInstallerKey.endIconMode = if (canSee) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
            tilInstallerKey.helperText = getString(if (isDefault) R.string.user_settings_company_proview_keys_label_default else R.string.user_settings_company_proview_keys_label_not_default)
        }
    }

    /**
     * Same as the installer key, except that the caller decides whether the field can be edited.
     */
    override fun showAlteraKey(
        alteraKey: String?,
        enabled: Boolean,
        isDefault: Boolean,
        canSee: Boolean
    ) {
        binding.apply {
            etAlteraKey.setText(alteraKey)
            etAlteraKey.isEnabled = enabled
            tilAlteraKey.endIconMode = if (canSee) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
            tilAlteraKey.helperText = getString(if (isDefault) R.string.user_settings_company_proview_keys_label_default else R.string.user_settings_company_proview_keys_label_not_default)
        }
    }

    override fun showInstallationKey(
        installationKey: String?,
        enabled: Boolean,
        isDefault: Boolean,
        canSee: Boolean
    ) {
        binding.apply {
            etInstallationKey.setText(installationKey)
            etInstallationKey.isEnabled = enabled
            tilInstallationKey.endIconMode = if (canSee) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
            tilInstallationKey.helperText = getString(if (isDefault) R.string.user_settings_company_proview_keys_label_default else R.string.user_settings_company_proview_keys_label_not_default)
        }
    }

    /**
     * Formatted coordinates are shown only when both values are present. For example, latitude
     * 45.0 with longitude null shows " - ".
     */
    override fun showCoordinates(latitude: Double?, longitude: Double?) {
        binding.etCoordinates.setText(
            if (latitude != null && longitude != null) getString(
                R.string.address_coordinates_text,
                latitude,
                longitude
            )
            else " - "
        )
    }

    override fun showCategories(
        categoryId: Long?,
        installationCategoryList: List<InstallationCategory>
    ) {
        // The adapter holds the category names in list order, so adapter indexes match list
        // indexes until a filter is applied.
        val categoryAdapter = installationCategoryList.getStringListFromInstallationCategoryList()
            .let { categoryNames ->
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    categoryNames
                )
            }
        binding.etInstallationType.apply {
            // Returning false leaves the touch unconsumed, so the field still receives its normal
            // touch handling after the drop-down opens.
            setOnTouchListener { _, _ ->
                // Reset the filter so the whole list is offered even when a value is already set
                if (text.isNotBlank()) {
                    categoryAdapter.filter.filter(null)
                }
                showDropDown()
                false
            }
            setAdapter(categoryAdapter)

            // Preselects by id. With categories A (id 1) and B (id 2) and categoryId 2, the index
            // is 1 and the text becomes "B". An id with no match leaves the text unchanged.
            if (categoryId != null) {
                installationCategoryList.firstOrNull { it.id == categoryId }?.let {
                    val category = installationCategoryList.indexOf(it).let { index ->
                            installationCategoryList.getStringListFromInstallationCategoryList().toTypedArray()[index]
                    }
                    setText(category)
                }
            }

            // The position refers to the adapter's current (possibly filtered) items, so the chosen
            // name is looked up in installationCategoryList. Every listed
            // category is expected to have an id, because a null id throws here.
            setOnItemClickListener { _, _, position, _ ->
                val selectedName = categoryAdapter.getItem(position)
                // When two categories share a name, the first one in the list is chosen.
                presenter?.setCategoryIdSelected(installationCategoryList.first { it.name == selectedName }.id!!)
            }
        }
    }

    /**
     * INVISIBLE keeps the content's layout space while the progress view shows, so the layout does
     * not jump when hideWaitProgress makes it visible again.
     */
    override fun showWaitProgress() {
        binding.progressMessageView.visibility = View.VISIBLE
        binding.content.visibility = View.INVISIBLE
    }

    override fun hideWaitProgress() {
        binding.progressMessageView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Passing null clears the error, so calling with false removes a message shown earlier.
     */
    override fun setNameError(hasError: Boolean) {
        binding.tilInstallationName.error =
            if (hasError) getString(R.string.name_required) else null
    }

    override fun setCategoryError(hasError: Boolean) {
        binding.tilInstallationType.error =
            if (hasError) getString(R.string.type_installation_required) else null
    }

    /**
     * Both key fields use the same out-of-range message, and each one is shown and cleared on its
     * own.
     */
    override fun showAlteraKeyInvalidError(hasError: Boolean) {
        binding.tilAlteraKey.error =
            if (hasError) getString(R.string.user_settings_company_proview_keys_out_of_range_error) else null
    }

    override fun showInstallationKeyInvalidError(hasError: Boolean) {
        binding.tilInstallationKey.error =
            if (hasError) getString(R.string.user_settings_company_proview_keys_out_of_range_error) else null
    }

    /**
     * Only the trailing lambda passed to showWarningDialogWithConfirm notifies the presenter
     * through onKeysConfirmed.
     */
    override fun showUpdateKeysWarningDialog() {
        MessageUtils.showWarningDialogWithConfirm(
            requireContext(),
            getString(R.string.alert_generic_error_title),
            getString(R.string.installation_update_keys_warning)
        ) {
            presenter?.onKeysConfirmed()
        }
    }

    /**
     * Checks fine location only, which is the same permission that requestPermissions asks for.
     */
    override fun isLocationPermissionGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Calls Fragment's two-argument overload, so the answer comes back to this fragment's
     * onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST.
     */
    override fun requestPermissions() {
        requestPermissions(
            arrayOf(permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Other request codes are ignored. An empty grantResults array calls neither presenter
        // method.
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST -> {
                if (grantResults.isNotEmpty()) {
                    // Only the first result is read, which fits because exactly one permission was
                    // requested.
                    if (grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                        presenter?.findLastLocation()
                    } else {
                        // The toast explains the denial before the presenter is told, so the user
                        // sees why no position is taken.
                        MessageUtils.showToast(
                            getString(R.string.permission_denied_explanation_location),
                            context
                        )
                        presenter?.onLocationPermissionNotGranted()
                    }
                }
            }
        }
    }

    /**
     * Mapping to names in order keeps each name at its category's index, which the preselection in
     * showCategories depends on.
     */
    private fun List<InstallationCategory>.getStringListFromInstallationCategoryList() =
        this.map { it.name }
}
