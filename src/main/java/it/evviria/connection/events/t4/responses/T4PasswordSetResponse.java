package it.evviria.connection.events.t4.responses;

/*
Event response used during the broadcast/connect procedure when the control unit asks the password set
 */
public class T4PasswordSetResponse extends T4BaseResponse{

}
