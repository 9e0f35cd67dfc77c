/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

/** A leaderboard as the game's console defines it. */
public final class Leaderboard {
    public static final int SCORE_ORDER_SMALLER_IS_BETTER = 0;
    public static final int SCORE_ORDER_LARGER_IS_BETTER = 1;

    private final String leaderboardId;
    private final String displayName;
    private final int scoreOrder;

    public Leaderboard(String leaderboardId, String displayName, int scoreOrder) {
        this.leaderboardId = leaderboardId;
        this.displayName = displayName;
        this.scoreOrder = scoreOrder;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getScoreOrder() {
        return scoreOrder;
    }

    boolean isBetter(long score, long than) {
        return scoreOrder == SCORE_ORDER_LARGER_IS_BETTER ? score > than : score < than;
    }
}
