package it.elretra.nfcmodule.nfc.devices.remote.data;

import it.elretra.nfcmodule.nfc.utils.Utils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NDEF implements Serializable {

    public static final int HEADER_SIZE = 7;
    public static final int HEADER_TLV_SIZE = 4;
    public static final int HEADER_TOTAL_SIZE = HEADER_SIZE + HEADER_TLV_SIZE;

    public static final int PAYLOAD_SIZE = 320;
    public static final int TOTAL_SIZE = HEADER_TOTAL_SIZE + PAYLOAD_SIZE;

    private static final int HEADER_TLV_TAG_FIELD_NDEF = 0x03;
    private static final int HEADER_TLV_TAG_FIELD = 0;
    private static final int HEADER_TLV_LENGTH_FIELD_FLAG = 1;
    private static final int HEADER_TLV_LENGTH_FIELD_FLAG_TWO_BYTES = 0xFF;
    private static final int HEADER_TLV_LENGTH_FIELD = 2;
    private static final int HEADER_TLV_VALUE_FIELD = 4;

    private static final int HEADER_TFN_PLUS_FLAGS = 4;
    private static final int HEADER_TFN_PLUS_FLAGS_VALUE = 0b11000001;

    private static final int HEADER_TYPE_LENGTH = 5;
    private static final int HEADER_TYPE_LENGTH_VALUE = 0x01;

    private static final int HEADER_LENGTH_FIELD = 6;

    private static final int HEADER_RECORD_TYPE = 10;
    private static final int HEADER_RECORD_TYPE_VALUE = 0x55;

    private byte[] mHeader;
    private HTTPURL mHTTPURL;

    public byte[] getHeader() {
        return mHeader;
    }

    public void setHeader(byte[] header) {
        mHeader = header;
    }

    public HTTPURL getHTTPURL() {
        return mHTTPURL;
    }

    public void setHTTPURL(HTTPURL HTTPURL) {
        mHTTPURL = HTTPURL;
    }

    public static byte[] calculateHeader(String httpurl) {

        byte[] header = new byte[NDEF.HEADER_SIZE + NDEF.HEADER_TLV_SIZE];

        short shortHeaderLength = (short) (NDEF.HEADER_SIZE + httpurl.length());
        byte highByte = (byte) ((shortHeaderLength >> 8) & 0xFF);
        byte lowByte = (byte) (shortHeaderLength & 0xFF);

        header[NDEF.HEADER_TLV_TAG_FIELD] = (byte) NDEF.HEADER_TLV_TAG_FIELD_NDEF;
        header[NDEF.HEADER_TLV_LENGTH_FIELD_FLAG] = (byte) NDEF.HEADER_TLV_LENGTH_FIELD_FLAG_TWO_BYTES;
        // TLV byte field indicates the length of the whole message (header + payload)
        header[NDEF.HEADER_TLV_LENGTH_FIELD] = highByte;
        header[NDEF.HEADER_TLV_LENGTH_FIELD + 1] = lowByte;
        header[NDEF.HEADER_TFN_PLUS_FLAGS] = (byte) NDEF.HEADER_TFN_PLUS_FLAGS_VALUE;
        header[NDEF.HEADER_TYPE_LENGTH] = (byte) NDEF.HEADER_TYPE_LENGTH_VALUE;

        int value = httpurl.length();
        byte b3 = (byte) ((value >> 24) & 0xFF);
        byte b2 = (byte) ((value >> 16) & 0xFF);
        byte b1 = (byte) ((value >> 8) & 0xFF);
        byte b0 = (byte) (value & 0xFF);
        header[NDEF.HEADER_LENGTH_FIELD] = b3;
        header[NDEF.HEADER_LENGTH_FIELD + 1] = b2;
        header[NDEF.HEADER_LENGTH_FIELD + 2] = b1;
        header[NDEF.HEADER_LENGTH_FIELD + 3] = b0;
        header[NDEF.HEADER_RECORD_TYPE] = (byte) NDEF.HEADER_RECORD_TYPE_VALUE;

        return header;
    }

    public static class HTTPURL implements Serializable {

        public static final char LAST_PROTOCOL_CODE = '#';
        public static final char PROTOCOL_CODE_HTTPS = '\u0002';

        public static final String PARAM_ASSOCIATED_NAME = "nm";
        public static final String PARAM_SERIAL_NUMBER = "sn";
        public static final String PARAM_BATTERY_LEVEL = "bl";
        public static final String PARAM_BUTTON1_NAME = "p1";
        public static final String PARAM_BUTTON2_NAME = "p2";
        public static final String PARAM_BUTTON3_NAME = "p3";
        public static final String PARAM_BUTTON4_NAME = "p4";

        private char mProtocolCode;
        private List<String> mBaseURLParts;
        private Map<String, String> mParameters;

        public HTTPURL(String uri) {
            if (uri.length() == 0) {
                mProtocolCode = '\0';
                mBaseURLParts = new ArrayList<>();
                mParameters = new LinkedHashMap<>();
                return;
            }
            if (uri.charAt(0) <= LAST_PROTOCOL_CODE) {
                mProtocolCode = uri.charAt(0);
                uri = uri.substring(1);
            } else {
                mProtocolCode = PROTOCOL_CODE_HTTPS;
            }
            String[] uriSplit = uri.split("\\?");
            mBaseURLParts = new ArrayList<>();
            mParameters = new LinkedHashMap<>();
            if (uriSplit.length >= 1) {
                String[] baseURLSplit = uriSplit[0].split("/");
                mBaseURLParts.addAll(Arrays.asList(baseURLSplit));
                if (uriSplit.length == 2) {
                    String[] paramsSplit = uriSplit[1].split("&");
                    for (String paramSplitString : paramsSplit) {
                        String[] paramSplit = paramSplitString.split("=");
                        if (paramSplit.length == 2) {
                            mParameters.put(paramSplit[0], paramSplit[1]);
                        } else if (paramSplit.length == 1) {
                            mParameters.put(paramSplit[0], "");
                        }
                    }
                }
            }
        }

        public char getProtocolCode() {
            return mProtocolCode;
        }

        public void setProtocolCode(char protocolCode) {
            if (protocolCode > LAST_PROTOCOL_CODE) {
                mProtocolCode = '\0';
            } else {
                mProtocolCode = protocolCode;
            }
        }

        public List<String> getBaseURLParts() {
            return new ArrayList<>(mBaseURLParts);
        }

        public void setBaseURLParts(List<String> baseURLParts) {
            mBaseURLParts = baseURLParts;
        }

        public Map<String, String> getParameters() {
            return new LinkedHashMap<>(mParameters);
        }

        public void setParameters(Map<String, String> parameters) {
            mParameters = parameters;
        }

        @Override
        public String toString() {
            StringBuilder httpURLString = new StringBuilder();

            String baseURL = Utils.implode("/", mBaseURLParts);
            if (baseURL.length() == 0) {
                return "";
            }
            httpURLString.append(mProtocolCode);
            httpURLString.append(baseURL);

            if (mParameters.size() > 0) {
                httpURLString.append('?');

                Iterator<Map.Entry<String, String>> it = mParameters.entrySet().iterator();
                Map.Entry<String, String> previous = null;

                if (it.hasNext()) {
                    previous = it.next();

                    while (it.hasNext()) {
                        Map.Entry<String, String> next = it.next();
                        httpURLString.append(previous.getKey());
                        httpURLString.append('=');
                        try {
                            httpURLString.append(URLEncoder.encode(previous.getValue(), "UTF-8").replace("+", "%20"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        httpURLString.append('&');
                        previous = next;
                    }

                    httpURLString.append(previous.getKey());
                    httpURLString.append('=');
                    try {
                        httpURLString.append(URLEncoder.encode(previous.getValue(), "UTF-8").replace("+", "%20"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

            return httpURLString.toString();
        }
    }
}
