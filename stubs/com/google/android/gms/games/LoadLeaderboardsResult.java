/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

public final class LoadLeaderboardsResult extends GamesResult {
    private final LeaderboardBuffer leaderboards;

    LoadLeaderboardsResult(int statusCode, LeaderboardBuffer leaderboards) {
        super(statusCode);
        this.leaderboards = leaderboards;
    }

    public LeaderboardBuffer getLeaderboards() {
        return leaderboards;
    }
}
