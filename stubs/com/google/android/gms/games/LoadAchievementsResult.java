/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

public final class LoadAchievementsResult extends GamesResult {
    private final AchievementBuffer achievements;

    LoadAchievementsResult(int statusCode, AchievementBuffer achievements) {
        super(statusCode);
        this.achievements = achievements;
    }

    public AchievementBuffer getAchievements() {
        return achievements;
    }
}
