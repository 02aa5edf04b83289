package it.evviria.complex_operations.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey

import it.evviria.base_settings.BaseApplication
import it.evviria.base_settings.LocalFileUtils
import it.evviria.complex_operations.R
import it.evviria.data.tables.control_units.ControlUnit
import it.evviria.data.tables.remotes.RemoteProduct
import it.evviria.networking.Urls

import java.io.File
import java.io.IOException

import timber.log.Timber

/**
 * Photos of control units and installations: a photo taken here waits in the upload folder (by local
 * id) until UploadPhotosWork sends it; a photo from the server is in the download folder (by server
 * id). The waiting one is newer, so it is shown first.
 */
object PhotoUtils {

    private val CU_PHOTO = Urls.FileTypeDocument.FILE_DOCUMENT_CU_PHOTO.table
    private val INSTALLATION_PHOTO = Urls.FileTypeDocument.FILE_DOCUMENT_INSTALLATION_PHOTO.table

    interface GetPhotoFileCallback {
        fun onFileGotten(file: File?)
    }

    @JvmStatic
    fun getControlUnitPhoto(localId: Long, serverId: Long?, context: Context, callback: GetPhotoFileCallback) {
        callback.onFileGotten(findPhoto(CU_PHOTO, localId, serverId))
    }

    @JvmStatic
    fun getImplantPhoto(localId: Long, serverId: Long?, context: Context, callback: GetPhotoFileCallback) {
        callback.onFileGotten(findPhoto(INSTALLATION_PHOTO, localId, serverId))
    }

    @JvmStatic
    fun moveControlUnitPhotoFile(localId: Long, uri: Uri): File? = movePhoto(CU_PHOTO, localId, uri)

    @JvmStatic
    fun moveImplantPhotoFile(localId: Long, uri: Uri): File? = movePhoto(INSTALLATION_PHOTO, localId, uri)

    /**
     * With showPlaceholder, a control unit without photo shows the default image; otherwise the view
     * keeps what it had.
     */
    @JvmStatic
    fun showControlUnitPhoto(imageView: ImageView, controlUnit: ControlUnit, showPlaceholder: Boolean) {
        show(imageView, findPhoto(CU_PHOTO, controlUnit.localId, controlUnit.serverId), showPlaceholder)
    }

    @JvmStatic
    fun showInstallationLocationPhoto(imageView: ImageView, localId: Long, serverId: Long?) {
        show(imageView, findPhoto(INSTALLATION_PHOTO, localId, serverId), true)
    }

    /** The product's image is a link or a path, loaded as it is. */
    @JvmStatic
    fun showRemoteProductPhoto(imageView: ImageView, remote: RemoteProduct, showPlaceholder: Boolean) {
        val image = remote.image
        if (image.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            if (showPlaceholder) imageView.setImageResource(R.drawable.im_default_oxi)
        } else {
            Glide.with(imageView).load(image).placeholder(R.drawable.im_default_oxi).into(imageView)
        }
    }

    private fun findPhoto(table: String, localId: Long, serverId: Long?): File? {
        val toUpload = File(LocalFileUtils.getToUploadImageFilePath(table, localId))
        if (toUpload.exists()) return toUpload
        val downloaded = serverId?.let { File(LocalFileUtils.getDownloadedImageFilePath(table, it)) }
        return downloaded?.takeIf { it.exists() }
    }

    private fun movePhoto(table: String, localId: Long, uri: Uri): File? {
        val target = File(LocalFileUtils.getToUploadImageFilePath(table, localId))
        return try {
            BaseApplication.getBaseInstance().contentResolver.openInputStream(uri)!!.use { input ->
                target.outputStream().use { input.copyTo(it) }
            }
            // A file of the camera's is moved; a picked document stays where it is.
            if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { File(it).delete() }
            target
        } catch (e: IOException) {
            Timber.e(e)
            target.delete()
            null
        }
    }

    private fun show(imageView: ImageView, file: File?, showPlaceholder: Boolean) {
        if (file != null) {
            // The file's time is part of the key, so a replaced photo is not taken from the cache.
            Glide.with(imageView).load(file).signature(ObjectKey(file.lastModified()))
                .placeholder(R.drawable.im_default_oxi).into(imageView)
        } else {
            Glide.with(imageView).clear(imageView)
            if (showPlaceholder) imageView.setImageResource(R.drawable.im_default_oxi)
        }
    }
}
