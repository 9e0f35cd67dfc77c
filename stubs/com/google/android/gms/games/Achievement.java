/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

/** An achievement as the game's console defines it, with the signed-in player's progress. */
public final class Achievement {
    public static final int TYPE_STANDARD = 0;
    public static final int TYPE_INCREMENTAL = 1;
    public static final int STATE_UNLOCKED = 0;
    public static final int STATE_REVEALED = 1;
    public static final int STATE_HIDDEN = 2;

    private final String achievementId;
    private final String name;
    private final String description;
    private final int type;
    private final int totalSteps;
    int state;
    int currentSteps;
    long lastUpdatedTimestamp;

    public Achievement(String achievementId, String name, String description, int type, int totalSteps, int state) {
        this.achievementId = achievementId;
        this.name = name;
        this.description = description;
        this.type = type;
        this.totalSteps = totalSteps;
        this.state = state;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    /**
     * Steps come back for any type here; the real getters throw IllegalStateException for
     * non-incremental achievements.
     */
    public int getTotalSteps() {
        return totalSteps;
    }

    public int getCurrentSteps() {
        return currentSteps;
    }

    public long getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }
}
