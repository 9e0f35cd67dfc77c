/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.common.api;

/** The outcome of a request: 0 for success, any other code for a failure. */
public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
