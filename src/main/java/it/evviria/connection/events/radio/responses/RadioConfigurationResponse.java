/*
 * Response reporting the state of one RadioConfigurationFlag as a pair of flag and boolean,
 * written together by setStateForFlag and read separately through getFlag and isFlagEnabled.
 */
package it.evviria.connection.events.radio.responses;

import it.elretra.appoview.libraryt4.t4.RadioConfigurationFlag;
import it.evviria.connection.events.t4.responses.T4BaseResponse;

public class RadioConfigurationResponse extends T4BaseResponse {

    private RadioConfigurationFlag flag;
    private boolean value;

    public RadioConfigurationResponse() {}

    /**
     * Sets both fields in one call so the flag and its state stay paired; before any call getFlag
     * returns null and isFlagEnabled returns false.
     */
    public void setStateForFlag(RadioConfigurationFlag flag, boolean value) {
        this.flag = flag;
        this.value = value;
    }

    public RadioConfigurationFlag getFlag() {
        return flag;
    }

    public boolean isFlagEnabled() {
        return value;
    }
}
