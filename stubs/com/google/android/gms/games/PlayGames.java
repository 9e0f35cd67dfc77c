/* Stand-in for Google Play Games services (not served by any registry): only the members the project calls. */
package com.google.android.gms.games;

import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The game service, in memory: the leaderboards and achievements that the game's console defines,
 * the signed-in player and the best score of each player on each leaderboard.
 */
public final class PlayGames {
    public static final int STATUS_OK = 0;
    public static final int STATUS_UNKNOWN_ID = 1;
    public static final int STATUS_NOT_INCREMENTAL = 2;
    public static final int STATUS_SIGN_IN_REQUIRED = 3;

    private static final Map<String, Leaderboard> leaderboards = new LinkedHashMap<String, Leaderboard>();
    private static final Map<String, Map<String, LeaderboardScore>> scores = new HashMap<String, Map<String, LeaderboardScore>>();
    private static final Map<String, Achievement> achievements = new LinkedHashMap<String, Achievement>();
    private static Player player;

    private PlayGames() {
    }

    /** Replaces what the console holds; scores start empty. */
    public static void define(List<Leaderboard> boards, List<Achievement> achievementList) {
        leaderboards.clear();
        scores.clear();
        achievements.clear();
        for (Leaderboard board : boards) {
            leaderboards.put(board.getLeaderboardId(), board);
            scores.put(board.getLeaderboardId(), new HashMap<String, LeaderboardScore>());
        }
        for (Achievement achievement : achievementList) {
            achievements.put(achievement.getAchievementId(), achievement);
        }
    }

    public static void signIn(Player signedIn) {
        player = signedIn;
    }

    /** Keeps the signed-in player's better score by the leaderboard's score order. */
    public static PendingResult<SubmitScoreResult> submitScore(String leaderboardId, long score) {
        Leaderboard board = leaderboards.get(leaderboardId);
        int status = board == null ? STATUS_UNKNOWN_ID : player == null ? STATUS_SIGN_IN_REQUIRED : STATUS_OK;
        if (status == STATUS_OK) {
            Map<String, LeaderboardScore> boardScores = scores.get(leaderboardId);
            LeaderboardScore best = boardScores.get(player.getPlayerId());
            if (best == null || board.isBetter(score, best.getRawScore())) {
                boardScores.put(player.getPlayerId(), new LeaderboardScore(player, score, System.currentTimeMillis()));
            }
        }
        return new PendingResult<SubmitScoreResult>(new SubmitScoreResult(status));
    }

    /** The best scores first, ranked from 1, at most maxResults of them. */
    public static PendingResult<LoadScoresResult> loadTopScores(String leaderboardId, int collection, int maxResults,
            boolean forceReload) {
        Leaderboard board = leaderboards.get(leaderboardId);
        if (board == null) {
            return new PendingResult<LoadScoresResult>(new LoadScoresResult(STATUS_UNKNOWN_ID, null));
        }
        // The collection and forceReload arguments are ignored, so every stored score is ranked
        // straight from memory. In Google Play Games services, collection picks public or social
        // scores, and forceReload makes the service skip its locally cached data.
        List<LeaderboardScore> ranked = new ArrayList<LeaderboardScore>(scores.get(leaderboardId).values());
        Comparator<LeaderboardScore> order = Comparator.comparingLong(LeaderboardScore::getRawScore);
        ranked.sort(board.getScoreOrder() == Leaderboard.SCORE_ORDER_LARGER_IS_BETTER ? order.reversed() : order);
        LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer();
        for (LeaderboardScore score : ranked.subList(0, Math.min(maxResults, ranked.size()))) {
            score.rank = buffer.size() + 1;
            buffer.add(score);
        }
        return new PendingResult<LoadScoresResult>(new LoadScoresResult(STATUS_OK, buffer));
    }

    public static PendingResult<LoadLeaderboardsResult> loadLeaderboardMetadata() {
        LeaderboardBuffer buffer = new LeaderboardBuffer();
        buffer.addAll(leaderboards.values());
        return new PendingResult<LoadLeaderboardsResult>(new LoadLeaderboardsResult(STATUS_OK, buffer));
    }

    public static PendingResult<LoadLeaderboardsResult> loadLeaderboardMetadata(String leaderboardId) {
        Leaderboard board = leaderboards.get(leaderboardId);
        LeaderboardBuffer buffer = new LeaderboardBuffer();
        if (board != null) {
            buffer.add(board);
        }
        return new PendingResult<LoadLeaderboardsResult>(
                new LoadLeaderboardsResult(board == null ? STATUS_UNKNOWN_ID : STATUS_OK, buffer));
    }

    public static PendingResult<LoadAchievementsResult> loadAchievements() {
        AchievementBuffer buffer = new AchievementBuffer();
        buffer.addAll(achievements.values());
        return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult(STATUS_OK, buffer));
    }

    /** Adds steps to an incremental achievement, up to its total, which unlocks it. */
    public static PendingResult<UpdateAchievementResult> incrementAchievement(String achievementId, int numSteps) {
        Achievement achievement = achievements.get(achievementId);
        int status = achievement == null ? STATUS_UNKNOWN_ID
                : achievement.getType() != Achievement.TYPE_INCREMENTAL ? STATUS_NOT_INCREMENTAL : STATUS_OK;
        if (status == STATUS_OK) {
            achievement.currentSteps = Math.min(achievement.getTotalSteps(), achievement.currentSteps + numSteps);
            achievement.state = achievement.currentSteps == achievement.getTotalSteps() ? Achievement.STATE_UNLOCKED
                    : Achievement.STATE_REVEALED;
            achievement.lastUpdatedTimestamp = System.currentTimeMillis();
        }
        return new PendingResult<UpdateAchievementResult>(new UpdateAchievementResult(status, achievementId));
    }

    /** Makes a hidden achievement revealed; one already revealed or unlocked stays as it is. */
    public static PendingResult<UpdateAchievementResult> revealAchievement(String achievementId) {
        Achievement achievement = achievements.get(achievementId);
        if (achievement != null && achievement.state == Achievement.STATE_HIDDEN) {
            achievement.state = Achievement.STATE_REVEALED;
            achievement.lastUpdatedTimestamp = System.currentTimeMillis();
        }
        return new PendingResult<UpdateAchievementResult>(
                new UpdateAchievementResult(achievement == null ? STATUS_UNKNOWN_ID : STATUS_OK, achievementId));
    }
}
