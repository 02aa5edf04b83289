/*
 * Flattens a local ControlUnit into Serializable fields for sending to the server, together with
 * its installation location, product, radio receiver and Wi-Fi interface. All the work happens in
 * the constructor. It calls load() on each related object before reading that object's ids, and it
 * turns dates into formatted text. There are no getters, so the fields are read only reflectively,
 * by whatever serializes the object.
 */
package it.evviria.data.api.controlUnits;

import it.evviria.data.tables.control_unit_models.ControlUnitProduct;
import it.evviria.data.tables.control_units.ControlUnit;
import it.evviria.data.tables.receivers.RadioReceiver;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * Model Class to extract the info from the app
 *
 */
public class ControlUnitApiPOST implements Serializable {

    /**
     * Fixed so that Java serialization stays compatible; changing it makes instances serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5140597597614482083L;


    private Long idInstallation;

    private Integer address;

    private Integer endpoint;

    private String engines;

    private String fwVersion;

    private String hwVersion;

    private String groups;

    private boolean isManuallySelected;

    private Long idItem;

    private Long idFamily;

    private Long idRadioReceiver;

    private Long idWiFiInterface;

    private Boolean installed;

    private Boolean isSlave;

    private String pin;

    private String stdProduct;

    private String lastConfigDate;

    private String lastInstallDate;

    private String serialNumber;

    private String macAddress;

    private String name;

    private Long nmbMoveCurrent;

    private Long transformRation;

    private Long nmbMoveBeforeMaintenance;

    private Long nmbMoveTotal;

    private String usedFor;

    private String type;

    private String warrantyExpiration;

    public ControlUnitApiPOST(ControlUnit controlUnit) {
        // The installation location must be non-null, or the constructor throws
        // NullPointerException. load() runs before getServerId() is read from it.
        controlUnit.getLocalInstallationLocation().load();
        this.idInstallation = controlUnit.getLocalInstallationLocation().getServerId();
        this.address = controlUnit.getAddress();
        this.endpoint = controlUnit.getEndpoint();
        this.engines = "";
        this.fwVersion = controlUnit.getFwVersion();
        this.hwVersion = controlUnit.getHwVersion();

        // A null groups value is sent as an empty string, never as null.
        this.groups = controlUnit.getGroups() != null ? controlUnit.getGroups() : "";
        this.isManuallySelected = controlUnit.isManuallySelected();

        // The family is checked on the product before load() runs. When either the product or its
        // family is null, both idItem and idFamily are sent as null.
        if (controlUnit.getControlUnitProduct() != null && controlUnit.getControlUnitProduct().getFamily() != null) {
            ControlUnitProduct cup = controlUnit.getControlUnitProduct();
            cup.load();
            cup.getFamily().load();

            this.idItem = cup.getId();
            this.idFamily = cup.getFamily().getIdFamily();
        } else {
            this.idItem = null;
            this.idFamily = null;
        }
        // There is no else branch, so idRadioReceiver keeps its default null when the unit has no
        // local receiver.
        if (controlUnit.getLocalRadioReceiver() != null) {
            RadioReceiver receiver = controlUnit.getLocalRadioReceiver();
            receiver.load();
            this.idRadioReceiver = receiver.getServerId();
        }

        // Unlike the receiver, the Wi-Fi interface is not null-checked, so a unit without one
        // makes the constructor throw.
        controlUnit.getWifiInterface().load();
        this.idWiFiInterface = controlUnit.getWifiInterface().getServerId();

        this.installed = controlUnit.isInstalled();
        this.isSlave = controlUnit.isSlave();

        this.pin = controlUnit.getPin();
        this.stdProduct = controlUnit.getProductScanName();

        // The pattern gives 24-hour, zero-padded text in the default time zone. A local instance
        // is used because SimpleDateFormat keeps mutable state and is not safe to share across
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // A missing date is sent as the fixed epoch string rather than as null, so the field
        // always holds text in the same pattern as formatted dates; the install date below follows
        // the same rule.
        this.lastConfigDate = controlUnit.getLastConfigDate() != null ? formatter.format(controlUnit.getLastConfigDate()) : "1970-01-01 00:00:00";


        this.lastInstallDate = controlUnit.getLastInstallDate() != null ? formatter.format(controlUnit.getLastInstallDate()) : "1970-01-01 00:00:00";

        this.serialNumber = controlUnit.getSerialNo();
        this.macAddress = controlUnit.getSerialNo();
        this.name = controlUnit.getName();
        this.nmbMoveCurrent = controlUnit.getMovementNo();
        this.transformRation = controlUnit.getTransformRatio();
        this.nmbMoveBeforeMaintenance = controlUnit.getNmbMoveBeforeMaintenance();
        this.nmbMoveTotal = controlUnit.getNmbMoveTotal();
        // usedFor and warrantyExpiration are constants, like engines above, and are not read from
        // controlUnit.
        this.usedFor = "undefined";
        this.type = controlUnit.getType();
        this.warrantyExpiration = "2099-12-30 23:00:00";

    }
}
