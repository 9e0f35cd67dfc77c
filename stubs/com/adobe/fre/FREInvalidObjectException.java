/* Stand-in for the Adobe AIR runtime (not served by any registry); only what this extension and its host use. */
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
    public FREInvalidObjectException(String message) {
        super(message);
    }
}
