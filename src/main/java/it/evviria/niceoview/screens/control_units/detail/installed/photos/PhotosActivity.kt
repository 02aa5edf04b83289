/*
 * Hosts PhotoFragment for the control unit id passed in the "CONTROL_UNIT" extra. It also hands
 * the fragment the permission and activity results for the requests the fragment makes. The
 * fragment field is what these callbacks use; after recreation it points to the fragment restored
 * in the container.
 */
package it.evviria.niceoview.screens.control_units.detail.installed.photos

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import it.evviria.base_settings.SwitchFragmentActivity
import it.evviria.base_settings.databinding.ActivityContainerBinding
import it.evviria.niceoview.R

class PhotosActivity : SwitchFragmentActivity<ActivityContainerBinding>() {

    override fun getContainerId(): Int = R.id.container

    override fun getViewBinding(inflater: LayoutInflater): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(inflater)
    }

    var fragment: PhotoFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setHomeButtonEnabled(true)
        }
        // Falls back to -1 when the extra is missing.
        val controlUnitId = intent.getLongExtra("CONTROL_UNIT", -1L)
        fragment = PhotoFragment.newInstance(controlUnitId)
        // On first creation the new fragment is shown. After recreation the fragment manager has
        // restored the earlier one, so the field is replaced with that one, or null if the
        // container holds another type.
        if (savedInstanceState == null) {
            switchFragment(fragment as Fragment, false)
        } else {
            fragment = supportFragmentManager.findFragmentById(getContainerId()) as? PhotoFragment
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera permission request is handled; a grant runs launchCamera again, which
        // now passes its permission check, and a denial does nothing.
        if (requestCode == PhotoFragment.REQUEST_CAMERA_PERMISSIONS
                && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fragment?.launchCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fragment's two request codes go straight to its onActivityResult; every other code
        // goes to the default handling.
        if (fragment != null && fragment!!.handlesActivityResult(requestCode)) {
            fragment!!.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
