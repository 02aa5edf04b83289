/*
 * Maps an Interface element carried entirely in attributes, all optional. Strict mapping makes
 * parsing fail on any attribute or child the class does not declare. Instances start empty or with
 * username and cc and are filled through setters; fields left null are omitted when written, so
 * the XML holds only the attributes that were set.
 */
package it.elretra.nice.nhkconnectionlibrary.xml.element;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * Same root name as Interface, which instead reads child elements and ignores undeclared ones.
 */
@Root(name="Interface", strict=true)
public class Authentication {

    @Attribute(required=false)
    private Integer id;

    @Attribute(required=false)
    private String username;

    @Attribute(required=false)
    private String cc;

    @Attribute(required=false)
    private String sc;

    /**
     * Explicit names keep the capitalised attribute names CType, OSType and OSVer in the XML.
     */
    @Attribute(name="CType", required=false)
    private String CType;

    @Attribute(name="OSType", required=false)
    private String OSType;

    @Attribute(name="OSVer", required=false)
    private String OSVer;

    @Attribute(required=false)
    private String perm;

    @Attribute(required=false)
    private String notify;

    @Attribute(required=false)
    private String desc;

    /**
     * pwd has a getter but no setter and no constructor argument, so only parsing fills it.
     */
    @Attribute(required=false)
    private String pwd;

    @Attribute(required=false)
    private String check;

    /**
     * The no-argument constructor lets Simple XML create an instance when reading.
     */
    public Authentication() {

    }

    public Authentication(String username) {
        this.username = username;
    }

    /**
     * Sets username and cc only; every other attribute stays null until its setter is called.
     */
    public Authentication(String username, String cc) {
        this.username = username;
        this.cc = cc;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getCType() {
        return CType;
    }

    public void setCType(String CType) {
        this.CType = CType;
    }

    public String getOSType() {
        return OSType;
    }

    public void setOSType(String OSType) {
        this.OSType = OSType;
    }

    public String getPerm() {
        return perm;
    }

    public void setPerm(String perm) {
        this.perm = perm;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getOSVer() {
        return OSVer;
    }

    public void setOSVer(String OSVer) {
        this.OSVer = OSVer;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getPwd() {
        return pwd;
    }
}
