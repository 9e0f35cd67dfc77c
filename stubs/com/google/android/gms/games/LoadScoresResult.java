/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

public final class LoadScoresResult extends GamesResult {
    private final LeaderboardScoreBuffer scores;

    LoadScoresResult(int statusCode, LeaderboardScoreBuffer scores) {
        super(statusCode);
        this.scores = scores;
    }

    public LeaderboardScoreBuffer getScores() {
        return scores;
    }
}
