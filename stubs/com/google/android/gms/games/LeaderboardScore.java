/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

/** A player's best score on one leaderboard; its rank is set when the scores are loaded. */
public final class LeaderboardScore {
    private final Player scoreHolder;
    private final long rawScore;
    private final long timestampMillis;
    long rank;

    LeaderboardScore(Player scoreHolder, long rawScore, long timestampMillis) {
        this.scoreHolder = scoreHolder;
        this.rawScore = rawScore;
        this.timestampMillis = timestampMillis;
    }

    public long getRank() {
        return rank;
    }

    public String getDisplayRank() {
        return String.valueOf(rank);
    }

    public long getRawScore() {
        return rawScore;
    }

    /**
     * Plain digits here; the real one formats the score by the leaderboard's score format.
     */
    public String getDisplayScore() {
        return String.valueOf(rawScore);
    }

    public Player getScoreHolder() {
        return scoreHolder;
    }

    public String getScoreHolderDisplayName() {
        return scoreHolder.getDisplayName();
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }
}
