/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

import java.util.ArrayList;

public final class AchievementBuffer extends ArrayList<Achievement> {
}
