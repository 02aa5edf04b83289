// Stand-in for the ST25 SDK (not served by Maven Central): a Type 4 tag with a GPO output.
package com.st.st25sdk.type4a;

public interface STType4GpoInterface {
}
