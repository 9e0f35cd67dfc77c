/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** What every games request answers: its status. */
public class GamesResult implements Result {
    private final Status status;

    GamesResult(int statusCode) {
        this.status = new Status(statusCode);
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
