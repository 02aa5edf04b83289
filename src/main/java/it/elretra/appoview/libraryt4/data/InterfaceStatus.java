package it.elretra.appoview.libraryt4.data;

import it.elretra.appoview.libraryt4.xml.element.T4Properties;

/**
 * This class holds the status returned by the interface
 */
public class InterfaceStatus {
    private T4Properties status  = null;
    private int id = -1;
    private boolean rawMessagingEnabled = false;
    private boolean rawLogsEnabled = false;
    private boolean eventsEnabled = false;

    private LinkType linkType;

    // Interface address
    private int addr = -1;

    // Interface endpoint
    private int endp = -1;


    /**
     * Initialize this instance from supplied status
     *
     * @param status the interface returned status
     */
    public void set(T4Properties status) {
        // Reset to -1 first, so a null status or an unparsable hex field leaves -1 as the
        // "unknown" value.
        id = -1;
        addr = -1;
        endp = -1;

        this.status = status;

        if(status!=null) {
            id = this.status.getId();
            // A flag is true only for the exact text "1"; null, "0" or any other text gives false.
            rawMessagingEnabled = "1".equals(this.status.getStatus());
            rawLogsEnabled = "1".equals(this.status.getLogs());
            eventsEnabled = "1".equals(this.status.getEvents());
            linkType = this.status.getLink();

            try {
                // The field is hex, so "1A" gives 26. Null, non-hex text or a value above int
                // range such as "FFFFFFFF" throws and leaves -1.
                addr = Integer.valueOf(this.status.getiAddr(), 16);
            } catch (Exception ex) {
                // Invalid conversion
            }

            try {
                // Parsed the same way as the address, with -1 kept on failure.
                endp = Integer.valueOf(this.status.getiEndp(), 16);
            } catch (Exception ex) {
                // Invalid conversion
            }
        }
    }

    /**
     * Validate this instance
     *
     * @return true if this is a valid instance, false otherwise
     */
    public boolean valid() {
        // A new instance is invalid until set() gets a non-null status.
        return status!=null;
    }

    /**
     * Return the interface's identifier
     *
     * @return the interface's identifier
     */
    public int getId() {
        return id;
    }

    /**
     * Return interface's address.
     *
     * @return interface's address.
     */
    public int addr() {
        return addr;
    }

    /**
     * Return interface's endpoint.
     *
     * @return interface's endpoint.
     */
    public int endp() {
        return endp;
    }

    /**
     * Return true if Radio messages are enabled on interface
     *
     * @return true if Radio messages are enabled on interface
     */
    public boolean t4RawMessagingEnabled() {
        return rawMessagingEnabled;
    }

    /**
     * Return true if Radio logs are enabled on interface
     *
     * @return true if Radio logs are enabled on interface
     */
    public boolean t4RawLogsEnabled() {
        return rawLogsEnabled;
    }

    /**
     * Return true if events are enabled on interface
     *
     * @return true if events are enabled on interface
     */
    public boolean t4EventsEnabled() {
        return eventsEnabled;
    }

    /**
     * Return link type.
     *
     * @return link type.
     */
    public LinkType getLink() {
        return linkType;
    }


    /**
     * Return current status
     *
     * @return the current status
     */
    public T4Properties getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "["+
                "id: "+id+", "+
                "rawMessagingEnabled: "+rawMessagingEnabled+", "+
                "rawLogsEnabled: "+rawLogsEnabled+", "+
                "eventsEnabled: "+eventsEnabled+", "+
                "addr: "+addr+", "+
                "endp: "+endp+", "+
                "linkType: "+linkType+
                "]";
    }
}
