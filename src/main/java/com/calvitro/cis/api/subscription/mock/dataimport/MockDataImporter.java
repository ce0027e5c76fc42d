/*
 * Unmarshals an XML resource from the class path into the given JAXB root type. A missing resource
 * raises an IOException before any parsing is attempted. The stream is closed whether parsing
 * succeeds or fails.
 */
package com.calvitro.cis.api.subscription.mock.dataimport;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Reads the mock's data files from the class path.
 */
public final class MockDataImporter {

    /**
     * Only static use is intended; nothing can create an instance.
     */
    private MockDataImporter() {
    }

    public static <T> T importMockData(Class<T> type, String resource) throws JAXBException, IOException {
        try (InputStream input = MockDataImporter.class.getClassLoader().getResourceAsStream(resource)) {
            if (input == null) {
                throw new IOException("Mock data resource not found: " + resource);
            }
            // A new JAXBContext is built on every call. The cast throws ClassCastException if the
            // document's root does not map to type.
            return type.cast(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(input));
        }
    }
}
