package it.evviria.connection.events.t4.responses;

import it.evviria.connection.view_utils.t4.Range;

import lombok.Getter;
import lombok.Setter;

// Response used to save the extracted information of the Manual Quotes
// menu coded by the device
public class T4ManualQuotesInfoResponse extends T4BaseResponse {
    @Getter @Setter
    private Range range;
    private Boolean isInverted; // direction of the command
    /**
     * Lombok generates isSingleMotor() and setSingleMotor() for this field.
     */
    @Setter @Getter
    private boolean isSingleMotor;

    /**
     * Boxed so that null can mean unset; unboxing a null into boolean throws NullPointerException.
     */
    public Boolean isInverted() {
        return isInverted;
    }

    public void setInverted(Boolean inverted) {
        isInverted = inverted;
    }
}
