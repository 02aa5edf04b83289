package it.evviria.networking.responses.fileManagement

import it.evviria.networking.responses.HttpBaseResponse

/**
 * The response from the SHMS for deleting an image from the server.
 */
class DeleteImageResponse : HttpBaseResponse() {

    /**
     * The data is empty for this response.
     */
    class DeleteImageData
}
