/*
 * Builds the NavDirections that the receiver menu screen uses to reach five destinations:
 * settings, info, certificates, keys and protection. Each private data class pairs one action id
 * from R.id with a Bundle built from its own fields. The companion factories are the only way to
 * create these classes from outside, and they return them typed as NavDirections. The argument
 * keys written here must match the keys the destination screens expect.
 */
package it.evviria.proview_receivers.screens.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.evviria.connection.view_utils.ProviewDevice
import it.evviria.proview_receivers.R
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so all use goes through the companion object.
 */
class ReceiverMenuFragmentDirections private constructor() {
  /**
   * As data classes, two directions with equal arguments compare equal and share a hash code.
   */
  private data class ActionReceiverMenuFragmentToReceiverSettingsFragment(
    val radioReceiverId: Long
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_receiverMenuFragment_to_receiverSettingsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("radioReceiverId", this.radioReceiverId)
      return result
    }
  }

  private data class ActionReceiverMenuFragmentToReceiverInfoFragment(
    val radioReceiverId: Long = -1,
    val proviewDevice: ProviewDevice?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_receiverMenuFragment_to_receiverInfoFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("radioReceiverId", this.radioReceiverId)
      // Unlike ReceiverMenuFragmentArgs.toBundle, this throws UnsupportedOperationException when
      // ProviewDevice implements neither interface, instead of silently leaving the key out.
      if (Parcelable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
        // A null device is still put under the key, so the bundle always has a proviewDevice entry
        // once this branch runs.
        result.putParcelable("proviewDevice", this.proviewDevice as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProviewDevice::class.java)) {
        result.putSerializable("proviewDevice", this.proviewDevice as Serializable?)
      } else {
        throw UnsupportedOperationException(ProviewDevice::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionReceiverMenuFragmentToReceiverCertificatesFragment(
    val receiverId: Long
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_receiverMenuFragment_to_receiverCertificatesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The id is written under receiverId, while the other four actions use radioReceiverId.
      result.putLong("receiverId", this.receiverId)
      return result
    }
  }

  private data class ActionReceiverMenuFragmentToProviewReceiverKeysFragment(
    val radioReceiverId: Long
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_receiverMenuFragment_to_proviewReceiverKeysFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("radioReceiverId", this.radioReceiverId)
      return result
    }
  }

  private data class ActionReceiverMenuFragmentToReceiverProtectionFragment(
    val radioReceiverId: Long
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_receiverMenuFragment_to_receiverProtectionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("radioReceiverId", this.radioReceiverId)
      return result
    }
  }

  companion object {
    fun actionReceiverMenuFragmentToReceiverSettingsFragment(radioReceiverId: Long):
        NavDirections = ActionReceiverMenuFragmentToReceiverSettingsFragment(radioReceiverId)

    /**
     * radioReceiverId comes before the required proviewDevice, so its default applies only with
     * named arguments. Example: passing proviewDevice = device alone builds directions with
     * radioReceiverId -1.
     */
    fun actionReceiverMenuFragmentToReceiverInfoFragment(radioReceiverId: Long = -1,
        proviewDevice: ProviewDevice?): NavDirections =
        ActionReceiverMenuFragmentToReceiverInfoFragment(radioReceiverId, proviewDevice)

    fun actionReceiverMenuFragmentToReceiverCertificatesFragment(receiverId: Long):
        NavDirections = ActionReceiverMenuFragmentToReceiverCertificatesFragment(receiverId)

    fun actionReceiverMenuFragmentToProviewReceiverKeysFragment(radioReceiverId: Long):
        NavDirections = ActionReceiverMenuFragmentToProviewReceiverKeysFragment(radioReceiverId)

    /**
     * The protection action carries only the receiver id; no device is passed to that destination.
     */
    fun actionReceiverMenuFragmentToReceiverProtectionFragment(radioReceiverId: Long):
        NavDirections = ActionReceiverMenuFragmentToReceiverProtectionFragment(radioReceiverId)
  }
}
