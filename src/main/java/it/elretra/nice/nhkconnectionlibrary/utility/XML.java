/*
 * Converts between protocol objects and XML strings with the Simple XML library, using a new
 * Persister on each call. Any failure while writing or reading is rethrown as an unchecked
 * NHKException with XML_UNABLE_TO_PRODUCE or XML_UNABLE_TO_PARSE, keeping the original exception,
 * so callers are not forced to catch it.
 */
package it.elretra.nice.nhkconnectionlibrary.utility;

import it.elretra.nice.nhkconnectionlibrary.exception.NHKException;
import it.elretra.nice.nhkconnectionlibrary.exception.NHKExceptionStatus;

import java.io.StringWriter;
import java.io.Writer;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * This static method manages the xml serialization and parsing. It provides two methods: from object to string and vice versa
 */
public class XML {
    public static String toXML(Object obj) throws NHKException {
        try {
            Writer writer = new StringWriter();
            Serializer serializer = new Persister();
            serializer.write(obj, writer);
            return writer.toString();
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.XML_UNABLE_TO_PRODUCE, e);
        }
    }

    public static <T> T toObject(String xml, Class<T> cls) throws NHKException {
        try {
            return cls.cast(new Persister().read(cls, xml));
        } catch (Exception e) {
            throw new NHKException(NHKExceptionStatus.XML_UNABLE_TO_PARSE, e);
        }
    }
}
