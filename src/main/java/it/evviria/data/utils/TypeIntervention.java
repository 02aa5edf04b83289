package it.evviria.data.utils;

/**
 * The kind of work done on a control unit, as an intervention records it; the server takes it by
 * its server type. An open intervention moves only to a type of higher priority: a check, then
 * ordinary maintenance, then extraordinary maintenance, then the first setup.
 */
public enum TypeIntervention {
    FIRST_SETUP("FIRST_SETUP", 3),
    ORDINARY_MAINTENANCE("ORDINARY_MAINTENANCE", 1),
    EXTRAORDINARY_MAINTENANCE("EXTRAORDINARY_MAINTENANCE", 2),
    CHECK("CHECK", 0);

    private final String serverType;
    private final int priority;

    TypeIntervention(String serverType, int priority) {
        this.serverType = serverType;
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public String getServerType() {
        return serverType;
    }
}
