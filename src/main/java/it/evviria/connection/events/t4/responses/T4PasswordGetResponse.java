package it.evviria.connection.events.t4.responses;

/*
Event response carrying the installer password read from the control unit
 */
public class T4PasswordGetResponse extends T4BaseResponse {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
