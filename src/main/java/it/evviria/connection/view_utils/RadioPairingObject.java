/*
 * Carries a radio activation event together with the T4 source it came from, as a T4 response that
 * Android can also pass in a Parcel. Only the activation event goes into the parcel, by Java
 * serialization, and the parcel constructor reads just that one value back.
 */
package it.evviria.connection.view_utils;

import android.os.Parcel;
import android.os.Parcelable;

import it.elretra.appoview.libraryt4.msg.T4Source;
import it.elretra.appoview.libraryt4.msg.event.EvtRadioActivation;
import it.evviria.connection.events.t4.responses.T4BaseResponse;

public class RadioPairingObject extends T4BaseResponse implements Parcelable  {

    private EvtRadioActivation activationResponse;
    /**
     * Not written to the parcel, so an object rebuilt from one has a null source.
     */
    private T4Source t4Source;

    public RadioPairingObject(EvtRadioActivation activationResponse, T4Source t4Source) {
        this.activationResponse = activationResponse;
        this.t4Source = t4Source;
    }

    public EvtRadioActivation getActivationResponse() {
        return activationResponse;
    }

    public T4Source getT4Source() {
        return t4Source;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable accepts only Serializable values, so EvtRadioActivation must stay
        // Serializable for this to compile.
        dest.writeSerializable(this.activationResponse);
    }

    public static final Parcelable.Creator<RadioPairingObject> CREATOR = new Parcelable.Creator<RadioPairingObject>() {
        @Override
        public RadioPairingObject createFromParcel(Parcel source) {
            return new RadioPairingObject(source);
        }

        @Override
        public RadioPairingObject[] newArray(int size) {
            return new RadioPairingObject[size];
        }
    };

    protected RadioPairingObject(Parcel in) {
        this.activationResponse = (EvtRadioActivation) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
