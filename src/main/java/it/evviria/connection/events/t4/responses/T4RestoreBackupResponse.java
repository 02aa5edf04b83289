package it.evviria.connection.events.t4.responses;

/*
confirm that the backup has been restored and the broadcast/connect procedure has finished
and now to reach the control unit is needed to use the password set.
 */
public class T4RestoreBackupResponse extends T4BaseResponse {
}
