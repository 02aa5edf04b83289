/*
 * Maps one XML element's attributes onto a user record through Simple XML annotations and exposes
 * them through getters. Only username is mandatory, and every other attribute may be absent and
 * stay null. The permissions text is the one value with a setter, and getPermissionStatus turns it
 * into a Permission constant.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, attributes or children not declared here are ignored when reading
 * instead of causing an error.
 */
@Root(strict = false)
public class User {

    @Attribute(name = "id", required = false)
    private Integer id;

    public Integer getId() {
        return id;
    }

    @Attribute(name = "CType", required = false)
    private String controllerType;

    public String getControllerType() {
        return controllerType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    @Attribute(name = "OSVer", required = false)
    private String osVersion;

    @Attribute(name = "controllerID", required = false)
    private String controllerID;

    public String getControllerID() {
        return controllerID;
    }

    /**
     * This is the only setter, so permissions is the one field that can change after construction,
     * and getPermissionStatus reads it at each call.
     */
    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getNotify() {
        return notify;
    }

    public String getUsername() {
        return username;
    }

    @Attribute(name = "desc", required = false)
    private String description;

    @Attribute(name = "notify", required = false)
    private Boolean notify;

    /**
     * Declared required, so reading an element without a username attribute fails, while all other
     * attributes are optional.
     */
    @Attribute(name = "username", required = true)
    private String username;

    @Attribute(name = "perm", required = false)
    private String permissions;

    /**
     * An empty constructor lets the serializer create an instance and then fill the annotated
     * fields from the XML.
     */
    public User() {
    }

    public User(String username) {
        this.username = username;
    }

    /**
     * The int id is boxed into the Integer field, so users built here never have a null id, unlike
     * those read from XML without an id attribute.
     */
    public User(int id, String username) {
        this.id = id;
        this.username = username;
    }

    /**
     * Matching ignores case, so "Admin" and "ADMIN" both give ADMIN. Any other text, or none,
     * gives UNDEFINED.
     */
    public Permission getPermissionStatus() {
        if ("admin".equalsIgnoreCase(permissions)) {
            return Permission.ADMIN;
        } else if ("user".equalsIgnoreCase(permissions)) {
            return Permission.USER;
        } else if ("disable".equalsIgnoreCase(permissions)) {
            return Permission.DISABLED;
        } else if ("wait".equalsIgnoreCase(permissions)) {
            return Permission.PENDING;
        }
        return Permission.UNDEFINED;
    }

    /**
     * Constants map to the raw texts "admin", "user", "disable" and "wait", with UNDEFINED for
     * anything else.
     */
    public enum Permission {
        ADMIN, USER, DISABLED, PENDING, UNDEFINED;
    }

}
