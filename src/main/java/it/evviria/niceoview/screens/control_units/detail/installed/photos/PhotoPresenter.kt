/*
 * Loads and edits the two photos that PhotoFragment shows for one control unit: the control unit's
 * own photo and the photo of its installation location. start loads both files asynchronously and
 * hides the loading view only after both callbacks have run, in either order, tracked by loadedCu
 * and loadedImplant. Add and remove set the stored photo record's deleted flag, swap the local
 * file, refresh the matching section and set shouldUploadPhoto. When that flag is set,
 * unregisterEvents starts the upload job.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.photos

import android.net.Uri

import it.evviria.base_settings.BasePresenter
import it.evviria.complex_operations.utils.PhotoUtils
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.installations.InstallationLocation
import it.evviria.networking.sync.SyncManager

import java.io.File

class PhotoPresenter(private val view: PhotoFragment, controlUnitId: Long) : BasePresenter(view) {

    /**
     * Looked up once at construction; the !! makes an unknown local id throw here.
     */
    private val controlUnit: ControlUnit = ControlUnit.getByLocalId(controlUnitId)!!
    /**
     * Deferred until first use; load() is called on the reference before the same reference is
     * returned.
     */
    private val installationLocation: InstallationLocation by lazy {
        controlUnit.localInstallationLocation!!.load()
        controlUnit.localInstallationLocation!!
    }

    /**
     * True once any add or remove has run since the last registerEvents.
     */
    private var shouldUploadPhoto: Boolean = false
    private var cuPhotoFile: File? = null
    private var implantPhotoFile: File? = null
    private var loadedCu: Boolean = false
    private var loadedImplant: Boolean = false

    override fun start() {
        super.start()
        view.showLoading()
        // Both callbacks switch to the UI thread before touching state; if the fragment has no
        // activity by then, the update and the loaded flag are skipped.
        PhotoUtils.getControlUnitPhoto(controlUnit.localId, controlUnit.serverId, view.requireContext(), object : PhotoUtils.GetPhotoFileCallback {
            override fun onFileGotten(file: File?) {
                view.activity?.runOnUiThread {
                    cuPhotoFile = file
                    view.updateControlUnitSection(cuPhotoFile)
                    loadedCu = true
                    if (loadedImplant) {
                        view.hideLoading()
                    }
                }
            }
        })
        PhotoUtils.getImplantPhoto(installationLocation.localId, installationLocation.serverId, view.requireContext(), object : PhotoUtils.GetPhotoFileCallback {
            override fun onFileGotten(file: File?) {
                view.activity?.runOnUiThread {
                    implantPhotoFile = file
                    view.updateImplantSection(implantPhotoFile)
                    loadedImplant = true
                    if (loadedCu) {
                        view.hideLoading()
                    }
                }
            }
        })
    }

    override fun registerEvents() {
        // The reset means only edits made since this registration can start an upload.
        shouldUploadPhoto = false
    }

    override fun unregisterEvents() {
        if (shouldUploadPhoto) {
            SyncManager.startUploadPhotosJob()
        }
    }

    /**
     * The record is kept and only marked deleted, while the local file is removed; without a
     * record only the file goes, yet the upload flag is still set.
     */
    fun removeImplantPhoto() {
        val instLocPhoto = installationLocation.installationLocationPhoto
        if (instLocPhoto != null) {
            instLocPhoto.isDeleted = true
            instLocPhoto.save()
        }
        implantPhotoFile?.delete()
        implantPhotoFile = null
        view.updateImplantSection(null)
        shouldUploadPhoto = true
    }

    /**
     * An existing record is marked not deleted, and the old file is deleted before the new image
     * is moved in under the location's local id.
     */
    fun addImplantPhoto(uri: Uri) {
        val instLocPhoto = installationLocation.installationLocationPhoto
        if (instLocPhoto != null) {
            instLocPhoto.isDeleted = false
            instLocPhoto.save()
        }
        implantPhotoFile?.delete()
        implantPhotoFile = PhotoUtils.moveImplantPhotoFile(installationLocation.localId, uri)
        view.updateImplantSection(implantPhotoFile)
        shouldUploadPhoto = true
    }

    /**
     * Same steps as removeImplantPhoto, applied to the control unit's record and file.
     */
    fun removeControlUnitPhoto() {
        val cuPhoto = controlUnit.controlUnitPhoto
        if (cuPhoto != null) {
            cuPhoto.isDeleted = true
            cuPhoto.save()
        }
        cuPhotoFile?.delete()
        cuPhotoFile = null
        view.updateControlUnitSection(null)
        shouldUploadPhoto = true
    }

    /**
     * Same steps as addImplantPhoto, with the file moved under the control unit's local id.
     */
    fun addControlUnitPhoto(uri: Uri) {
        val cuPhoto = controlUnit.controlUnitPhoto
        if (cuPhoto != null) {
            cuPhoto.isDeleted = false
            cuPhoto.save()
        }
        cuPhotoFile?.delete()
        cuPhotoFile = PhotoUtils.moveControlUnitPhotoFile(controlUnit.localId, uri)
        view.updateControlUnitSection(cuPhotoFile)
        shouldUploadPhoto = true
    }
}
