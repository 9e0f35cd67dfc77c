/* Stand-in for the Adobe AIR runtime (not served by any registry); only what this extension and its host use. */
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
    public FREWrongThreadException(String message) {
        super(message);
    }
}
