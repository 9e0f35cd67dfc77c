/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

public final class UpdateAchievementResult extends GamesResult {
    private final String achievementId;

    UpdateAchievementResult(int statusCode, String achievementId) {
        super(statusCode);
        this.achievementId = achievementId;
    }

    public String getAchievementId() {
        return achievementId;
    }
}
