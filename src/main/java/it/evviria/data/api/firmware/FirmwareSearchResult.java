package it.evviria.data.api.firmware;

/**
 * A product found by a firmware search; its code opens the product's firmwares.
 */
public class FirmwareSearchResult {
    private String code;

    public String getCode() {
        return code;
    }
}
