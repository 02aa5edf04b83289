// Stand-in for the ST25 SDK (not served by Maven Central): data read once and kept (see CCFile).
package com.st.st25sdk;

public interface CacheInterface {
}
