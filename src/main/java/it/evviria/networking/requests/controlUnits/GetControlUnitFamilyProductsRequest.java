/*
 * Builds a paged HTTP GET for control unit family products. The page number and page size are
 * stored as given and passed to Urls. No body is sent, and the reply type is
 * GetControlUnitFamilyProductsResponse.
 */
package it.evviria.networking.requests.controlUnits;

import it.evviria.base_settings.HttpBaseRequest;
import it.evviria.networking.Urls;
import it.evviria.networking.responses.controlUnits.GetControlUnitFamilyProductsResponse;

public class GetControlUnitFamilyProductsRequest extends HttpBaseRequest {
    private int pageNum;
    private int pageSize;

    public GetControlUnitFamilyProductsRequest(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public String getUrl() {
        // No range check happens here, so zero or negative values reach Urls unchanged.
        return Urls.getControlUnitFamilyProductsList(pageNum, pageSize);
    }

    @Override
    public Class getReturnResponse() {
        return GetControlUnitFamilyProductsResponse.class;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
