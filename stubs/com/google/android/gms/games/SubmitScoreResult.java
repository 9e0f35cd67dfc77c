/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

public final class SubmitScoreResult extends GamesResult {
    SubmitScoreResult(int statusCode) {
        super(statusCode);
    }
}
