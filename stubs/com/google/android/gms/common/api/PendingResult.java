/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.common.api;

/** A request's result, handed to the callback as soon as one is set. */
public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Calls back before returning; the real one delivers the result on the main thread.
     */
    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
