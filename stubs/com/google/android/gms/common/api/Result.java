/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
