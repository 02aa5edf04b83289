/*
 * Streams a multipart/form-data request over one HttpURLConnection and returns its status and
 * body. The constructor sets the headers and opens the output stream. addFilePart may then be
 * called any number of times, writing one file part each time, and finish must come last, once, to
 * close the body and read the reply. Text goes through the charset-encoding PrintWriter and file
 * bytes go straight to the underlying OutputStream, so each switch between the two needs a flush.
 */
package it.evviria.networking;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Sends files as a multipart/form-data request and reads the reply like the standard requests.
 */
public class MultipartUtility {
    private static final String LINE_FEED = "\r\n";

    private final String boundary;
    private final String charset;
    private final HttpURLConnection httpConn;
    private final OutputStream outputStream;
    private final PrintWriter writer;

    public MultipartUtility(String requestURL, String charset, String authToken, String requestMethod) throws IOException {
        this.charset = charset;
        // Example: at time 1700 ms this gives "===1700===", the marker that separates parts and,
        // with a trailing "--", ends the body.
        boundary = "===" + System.currentTimeMillis() + "===";
        httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod(requestMethod);
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // A null or empty token sends no auth header at all.
        if (authToken != null && !authToken.isEmpty()) {
            httpConn.setRequestProperty("NiceAuthorization", authToken);
        }
        // Getting the output stream connects, so every request property must be set above this
        // line.
        outputStream = httpConn.getOutputStream();
        // PrintWriter auto-flush does not fire on append, hence the explicit flushes below.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        // Falls back to application/octet-stream when no type is known for the file name.
        writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName) != null ? URLConnection.guessContentTypeFromName(fileName) : "application/octet-stream").append(LINE_FEED);
        writer.append(LINE_FEED);
        // Pushes the header text out before raw bytes go to the same stream; otherwise the file
        // bytes could land ahead of their headers.
        writer.flush();
        // Copies in 4096-byte chunks; try-with-resources closes the file even if a read or write
        // fails.
        try (InputStream inputStream = new FileInputStream(uploadFile)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
        outputStream.flush();
        // The CRLF after the bytes ends the part before the next boundary line.
        writer.append(LINE_FEED);
        writer.flush();
    }

    /** Ends the body and returns the status and the reply body (the error body for an error status). */
    public HttpResponse finish() throws IOException {
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        // Closing the writer also closes the connection's output stream and ends the request body,
        // so addFilePart cannot be used afterwards.
        writer.close();

        HttpResponse response = new HttpResponse();
        try {
            int status = httpConn.getResponseCode();
            response.setStatusLine(status);
            // The error stream is tried first. If there is none, a status of 400 or above yields
            // an empty body and any other status reads the normal input stream.
            InputStream is = httpConn.getErrorStream();
            if (is == null) {
                is = status >= 400 ? new ByteArrayInputStream(new byte[0]) : httpConn.getInputStream();
            }
            StringBuilder result = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, charset))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, so line breaks in the reply are
                    // dropped.
                    result.append(line);
                }
            }
            response.setJsonResponse(result.toString());
        } finally {
            // Runs even when reading fails, releasing the connection.
            httpConn.disconnect();
        }
        return response;
    }
}
