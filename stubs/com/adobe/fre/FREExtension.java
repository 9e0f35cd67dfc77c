/* Stand-in for the Adobe AIR runtime (not served by any registry); only what this extension and its host use. */
package com.adobe.fre;

/** What AIR loads: it initializes the extension, asks it for contexts and disposes it. */
public interface FREExtension {
    FREContext createContext(String contextType);

    void dispose();

    void initialize();
}
