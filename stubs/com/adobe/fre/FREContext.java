/* Stand-in for the Adobe AIR runtime (not served by any registry); only what this extension and its host use. */
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A context as AIR hands it to the functions. AIR's side gives it its activity and reads back the
 * status events it dispatched, each as {code, level}.
 */
public abstract class FREContext {
    private Activity activity;
    private final List<String[]> statusEvents = new ArrayList<String[]>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        // Only records it at once; AIR queues it to ActionScript as a StatusEvent.
        statusEvents.add(new String[] { code, level });
    }

    public List<String[]> getStatusEvents() {
        return statusEvents;
    }

    /** Resolves a name such as "drawable/icon" or "android:drawable/star_on"; 0 when it is unknown. */
    public int getResourceId(String name) {
        return activity.getResources().getIdentifier(name, null, activity.getPackageName());
    }
}
