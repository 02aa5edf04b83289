/*
 * Shows one control unit's own photo and its implant photo in two sections of a list, and lets the
 * user add, change or remove either one. Add and change open a dialog that offers the camera or
 * the photo library. The chosen section is kept in currentImageTag and the camera's target file in
 * currentPhotoPath, and both survive recreation, so a returning result still reaches the right
 * section. onActivityResult passes the image Uri to PhotoPresenter, which stores it and calls back
 * updateControlUnitSection or updateImplantSection. Camera permission is requested through the
 * activity, whose permission callback calls launchCamera again.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.photos

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import it.evviria.base_settings.BaseFragment
import it.evviria.base_settings.BasePresenter
import it.evviria.commons.utils.MessageUtils
import it.evviria.complex_operations.databinding.FragmentListBinding
import it.evviria.niceoview.R
import it.evviria.niceoview.adapters.sections.PhotoControlUnitSection
import it.evviria.niceoview.adapters.sections.PhotoImplantsSection

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

class PhotoFragment : BaseFragment<FragmentListBinding>(), PhotoImplantsSection.PhotoAddClickListener,
    PhotoImplantsSection.EditListener, PhotoControlUnitSection.EditListener, PhotoControlUnitSection.PhotoAddClickListener {

    /**
     * Created in setupViews; until then the update methods reach neither the adapter nor the
     * sections, because of the safe calls.
     */
    private var adapter: SectionedRecyclerViewAdapter? = null
    private var implantsSection: PhotoImplantsSection? = null
    private var controlUnitSection: PhotoControlUnitSection? = null
    /**
     * Holds the absolute path of the file the camera was told to write into, with "file:" in
     * front. createImageFile sets it and onActivityResult reads it back, possibly after the
     * fragment has been recreated.
     */
    private var currentPhotoPath: String? = null

    /**
     * Names the section the next image belongs to, TAG_ADD_CONTROL_UNIT or TAG_ADD_PLANT. With any
     * other value, null included, onActivityResult drops the result.
     */
    private var currentImageTag: String? = null
    private var presenter: PhotoPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores both values, so a picker or camera result that arrives after recreation is
        // still matched to its file and its section.
        savedInstanceState?.let {
            currentPhotoPath = it.getString(KEY_PHOTO_PATH)
            currentImageTag = it.getString(KEY_IMAGE_TAG)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PHOTO_PATH, currentPhotoPath)
        outState.putString(KEY_IMAGE_TAG, currentImageTag)
    }

    override fun initPresenter(): BasePresenter {
        // Reads the id that newInstance stored; requireArguments throws if the fragment was built
        // without arguments.
        presenter = PhotoPresenter(this, requireArguments().getLong(KEY_CONTROL_UNIT))
        return presenter!!
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?, attachParent: Boolean): FragmentListBinding {
        return FragmentListBinding.inflate(inflater, parent, attachParent)
    }

    override fun getTitle(): String = this.getString(R.string.title_photos)

    override fun setupViews() {
        adapter = SectionedRecyclerViewAdapter()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // The control unit section is added first, so it appears above the implant section.
        controlUnitSection = PhotoControlUnitSection(this, this)
        implantsSection = PhotoImplantsSection(this, this)
        adapter?.addSection(SECTION_CONTROL_UNIT, controlUnitSection)
        adapter?.addSection(SECTION_IMPLANT, implantsSection)
    }

    internal fun updateControlUnitSection(photo: File?) {
        controlUnitSection?.update(photo)
        // Redraws the whole list, because the section's content has changed.
        adapter?.notifyDataSetChanged()
    }

    internal fun updateImplantSection(photo: File?) {
        implantsSection?.update(photo)
        adapter?.notifyDataSetChanged()
    }

    override fun onAddControlUnitClick() {
        showImagePickerDialog(TAG_ADD_CONTROL_UNIT)
    }

    override fun removeControlUnit() {
        presenter?.removeControlUnitPhoto()
    }

    /**
     * Changing uses the same flow as adding; the presenter's add method deletes the old file
     * before it stores the new one.
     */
    override fun changeControlUnit() {
        showImagePickerDialog(TAG_ADD_CONTROL_UNIT)
    }

    override fun onAddImplantClick() {
        showImagePickerDialog(TAG_ADD_PLANT)
    }

    override fun removeImplant() {
        presenter?.removeImplantPhoto()
    }

    override fun changeImplant() {
        showImagePickerDialog(TAG_ADD_PLANT)
    }

    /**
     * The tag is stored before the dialog shows, so it is set by the time any result comes back.
     */
    private fun showImagePickerDialog(tag: String) {
        this.currentImageTag = tag
        val options = arrayOf<CharSequence>(getString(R.string.camera), getString(R.string.photo_library))
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.upload_an_image))
                .setItems(options) { dialog, item ->
                    dialog.dismiss()
                    // Index 0 is the camera because the options list it first; any other index
                    // opens the library.
                    if (item == 0) {
                        launchCamera()
                    } else {
                        pickImage()
                    }
                }
                .show()
    }

    private fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_an_image)), REQUEST_MEDIA_LIBRARY)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_$timeStamp" + "_"
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a random part between the prefix and ".jpg", so two photos taken in
        // the same second still get distinct names in the app's external pictures directory.
        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        // The "file:" prefix lets Uri.parse in onActivityResult turn the path into a file Uri,
        // while the File itself goes to FileProvider.
        currentPhotoPath = "file:" + imageFile.absolutePath
        return imageFile
    }

    /**
     * Public because PhotosActivity calls it once permission is granted. Missing permission leads
     * to a request, no camera app leads to a toast, and a failed file creation only prints the
     * error and starts nothing.
     */
    fun launchCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                var photoFile: File? = null
                try {
                    photoFile = createImageFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

                if (photoFile != null) {
                    // The camera app writes through this content Uri rather than a raw path, and
                    // the authority has to match a FileProvider declared for the app.
                    val photoURI = FileProvider.getUriForFile(
                            requireActivity(),
                            "com.ellelix.mynicepro.provider",
                            photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA)
                }
            } else {
                MessageUtils.showToast(getString(R.string.error_opening_camera), requireContext())
            }
        } else {
            // Requested through the activity, so the answer arrives in
            // PhotosActivity.onRequestPermissionsResult.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSIONS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The library branch does not check resultCode; a cancelled pick brings null data and is
        // ignored. The camera branch needs RESULT_OK and a stored path.
        if (requestCode == REQUEST_MEDIA_LIBRARY) {
            val imagePath = data?.data
            if (imagePath != null) {
                if (currentImageTag == TAG_ADD_CONTROL_UNIT) {
                    presenter?.addControlUnitPhoto(imagePath)
                } else if (currentImageTag == TAG_ADD_PLANT) {
                    presenter?.addImplantPhoto(imagePath)
                }
            }
        } else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && currentPhotoPath != null) {
            // The camera wrote the picture to currentPhotoPath; only use it if it can be decoded
            val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, Uri.parse(currentPhotoPath))
            if (bitmap != null) {
                if (currentImageTag == TAG_ADD_CONTROL_UNIT) {
                    presenter?.addControlUnitPhoto(Uri.parse(currentPhotoPath))
                } else if (currentImageTag == TAG_ADD_PLANT) {
                    presenter?.addImplantPhoto(Uri.parse(currentPhotoPath))
                }
            } else {
                MessageUtils.showToast(getString(R.string.error_taking_picture), requireContext())
            }
        }
        // Called after the fragment's own handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun showLoading() {
        // INVISIBLE keeps the list's layout space while the progress bar shows.
        binding.recyclerView.visibility = View.INVISIBLE
        binding.progressbar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.progressbar.visibility = View.INVISIBLE
    }

    /**
     * Lets PhotosActivity send only these two request codes to the fragment.
     */
    fun handlesActivityResult(requestCode: Int): Boolean {
        return requestCode == REQUEST_MEDIA_LIBRARY || requestCode == REQUEST_CAMERA
    }

    companion object {

        /**
         * Public because PhotosActivity compares results against them.
         */
        const val REQUEST_MEDIA_LIBRARY = 1
        const val REQUEST_CAMERA = 2
        const val REQUEST_CAMERA_PERMISSIONS = 3

        private const val KEY_CONTROL_UNIT = "CONTROL_UNIT"
        private const val KEY_PHOTO_PATH = "PHOTO_PATH"
        private const val KEY_IMAGE_TAG = "IMAGE_TAG"

        private const val SECTION_CONTROL_UNIT = "SECTION_CONTROL_UNIT"
        private const val SECTION_IMPLANT = "SECTION_IMPLANT"
        private const val TAG_ADD_CONTROL_UNIT = "add_control_unit"
        private const val TAG_ADD_PLANT = "add_plant"

        /**
         * Stores the id under KEY_CONTROL_UNIT, the key initPresenter reads.
         */
        @JvmStatic
        fun newInstance(controlUnitId: Long): PhotoFragment {
            return PhotoFragment().apply {
                arguments = bundleOf(KEY_CONTROL_UNIT to controlUnitId)
            }
        }
    }
}
