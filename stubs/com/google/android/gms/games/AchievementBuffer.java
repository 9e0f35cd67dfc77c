/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

import com.google.android.gms.common.data.AbstractDataBuffer;

public final class AchievementBuffer extends AbstractDataBuffer<Achievement> {
}
