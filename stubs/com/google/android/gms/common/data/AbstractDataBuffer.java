/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.common.data;

import java.util.ArrayList;

/** Rows that the game service lends out; each buffer holds them until release() hands them back. */
public abstract class AbstractDataBuffer<T> extends ArrayList<T> {
    /**
     * Not in the real class, which keeps no count across buffers.
     */
    private static int open;
    private boolean released;

    protected AbstractDataBuffer() {
        open++;
    }

    /** The buffers handed out and not yet released. */
    public static int openCount() {
        return open;
    }

    public void release() {
        if (!released) {
            released = true;
            open--;
            clear();
        }
    }
}
