/*
 * Maps the pairings response into two optional User lists, read from PreAss and Users and returned
 * by getPendingUsers and getUsers.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.responses;

import it.elretra.nice.nhkconnectionlibrary.xml.element.User;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public class NHKPairingsResponse extends BaseResponse {


    /**
     * Each list is null when its element is absent.
     */
    @ElementList(name = "PreAss", required = false, type = User.class)
    private List<User> pendingUsers;

    @ElementList(name = "Users", required = false, type = User.class)
    private List<User> users;

    public List<User> getUsers() {
        return users;
    }

    public List<User> getPendingUsers() {
        return pendingUsers;
    }
}
