/*
 * Before each test, PlayGames is rebuilt with two leaderboards and two achievements, one field of
 * each left null, and player p1 is signed in. Each test sends requests through a bridge on a fresh
 * context and checks the most recent status event, parsing its level back into JSON. Tests that
 * end in successful loads also check that every data buffer opened during the test was closed
 * again.
 */
package app.jaldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.adobe.fre.FREContext;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.games.Achievement;
import com.google.android.gms.games.Leaderboard;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.Player;
import com.lanvatia.plugin.air.extensions.LanvatiaAirExtension;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Sends each request through a PluginBridge on the extension's context and reads the event it ends in. */
@RunWith(RobolectricTestRunner.class)
public class PluginBridgeTest {
    private FREContext context;
    private PluginBridge bridge;
    /**
     * Open data buffers counted at the end of setup. Buffers left from setup or from earlier tests
     * are therefore not charged to the current test.
     */
    private int openBuffers;

    @Before
    public void setUp() {
        // lap has a null name and win a null description; the tests show both come out as empty
        // strings in events.
        PlayGames.define(
                Arrays.asList(new Leaderboard("best", "Best", Leaderboard.SCORE_ORDER_LARGER_IS_BETTER),
                        new Leaderboard("lap", null, Leaderboard.SCORE_ORDER_SMALLER_IS_BETTER)),
                Arrays.asList(new Achievement("win", "Win", null, Achievement.TYPE_STANDARD, 5, Achievement.STATE_HIDDEN),
                        new Achievement("coins", "Coins", "Collect", Achievement.TYPE_INCREMENTAL, 10,
                                Achievement.STATE_REVEALED)));
        PlayGames.signIn(new Player("p1", "Ana"));
        context = new LanvatiaAirExtension().createContext("");
        bridge = new PluginBridge(context);
        openBuffers = AbstractDataBuffer.openCount();
    }

    /**
     * Reads only the newest event, so each call must directly follow the request it checks. With
     * no events at all, get(-1) throws IndexOutOfBoundsException.
     */
    private JSONObject event(String expectedType) throws Exception {
        List<String[]> events = context.getStatusEvents();
        String[] event = events.get(events.size() - 1);
        assertEquals(expectedType, event[0]);
        return new JSONObject(event[1]);
    }

    /** A successful load hands its buffer back once it has read it. */
    private void assertBuffersReleased() {
        assertEquals(openBuffers, AbstractDataBuffer.openCount());
    }

    @Test
    public void submitAndLoadScoresRankByScoreOrder() throws Exception {
        // On smaller-is-better lap, p1 submits 70 then 90 and p2 submits 60. The load lists each
        // player once: p2 at rank 1 with 60, then p1 at rank 2 with 70, so p1's later 90 does not
        // replace the 70.
        bridge.submitScore("lap", 70, 1);
        assertEquals("{\"leaderboardId\":\"lap\",\"score\":70,\"requestId\":1}",
                event("SUBMIT_SCORE_SUCCEEDED").toString());
        bridge.submitScore("lap", 90, 2);
        PlayGames.signIn(new Player("p2", "Bea"));
        bridge.submitScore("lap", 60, 3);
        // Collection 1, maxResults 5 and forceReload true are checked below as echoed back in the
        // success event.
        bridge.loadScores("lap", 1, 5, true, 4);
        JSONObject data = event("LOAD_SCORES_SUCCEEDED");
        assertEquals(1, data.getInt("collection"));
        assertEquals(5, data.getInt("maxResults"));
        assertEquals(true, data.getBoolean("forceReload"));
        JSONArray scores = data.getJSONArray("scores");
        assertEquals(2, scores.length());
        assertEquals("p2|Bea|60|1|1", summary(scores.getJSONObject(0)));
        assertEquals("p1|Ana|70|2|2", summary(scores.getJSONObject(1)));
        assertBuffersReleased();
    }

    /**
     * Flattens one score entry to playerId|playerName|score|rank|displayRank for a one-line
     * comparison.
     */
    private static String summary(JSONObject score) throws Exception {
        return score.getString("playerId") + "|" + score.getString("playerName") + "|" + score.getLong("score") + "|"
                + score.getLong("rank") + "|" + score.getString("displayRank");
    }

    @Test
    public void leaderboardMetadataForAllAndForOneId() throws Exception {
        // The no-id load carries no leaderboardId field and lists every board. best shows
        // scoreOrder 1 and lap scoreOrder 0, for larger-is-better and smaller-is-better.
        bridge.loadLeaderboardMetadata(6);
        JSONObject all = event("LOAD_LEADERBOARD_METADATA_SUCCEEDED");
        assertFalse(all.has("leaderboardId"));
        assertEquals("{\"name\":\"Best\",\"leaderboardId\":\"best\",\"scoreOrder\":1}",
                all.getJSONArray("leaderboards").get(0).toString());
        // With an id, the event adds leaderboardId and lists only that board, with lap's null name
        // read back as "".
        bridge.loadLeaderboardMetadata("lap", 7);
        assertEquals("{\"leaderboardId\":\"lap\",\"requestId\":7,\"leaderboards\":"
                + "[{\"name\":\"\",\"leaderboardId\":\"lap\",\"scoreOrder\":0}]}",
                event("LOAD_LEADERBOARD_METADATA_SUCCEEDED").toString());
        assertBuffersReleased();
    }

    @Test
    public void achievementsIncrementRevealAndLoad() throws Exception {
        // Incrementing coins by 4 shows up in the load below as 4 of 10 steps.
        bridge.incrementAchievement("coins", 4, 8);
        assertEquals("{\"achievementId\":\"coins\",\"numSteps\":4,\"requestId\":8}",
                event("INCREMENT_ACHIEVEMENT_SUCCEEDED").toString());
        // Revealing win changes its state from hidden, as defined, to revealed in the load below.
        bridge.revealAchievement("win", 9);
        assertEquals("{\"achievementId\":\"win\",\"requestId\":9}", event("REVEAL_ACHIEVEMENT_SUCCEEDED").toString());
        bridge.loadAchievements(10);
        JSONArray achievements = event("LOAD_ACHIEVEMENTS_SUCCEEDED").getJSONArray("achievements");
        // Entries follow the definition order. win comes first with an empty description, 0
        // current and 0 total steps and type 0. coins follows with 4 of 10 steps and type 1.
        assertEquals("|" + Achievement.STATE_REVEALED + "|0|0|0", steps(achievements.getJSONObject(0)));
        assertEquals("Collect|" + Achievement.STATE_REVEALED + "|4|10|1", steps(achievements.getJSONObject(1)));
        assertBuffersReleased();
    }

    /**
     * Flattens an achievement to description|state|currentSteps|totalSteps|type.
     */
    private static String steps(JSONObject achievement) throws Exception {
        return achievement.getString("description") + "|" + achievement.getInt("state") + "|"
                + achievement.getInt("currentSteps") + "|" + achievement.getInt("totalSteps") + "|"
                + achievement.getInt("type");
    }

    @Test
    public void failuresCarryTheStatusCodeAndNoResults() throws Exception {
        // A failed load carries STATUS_UNKNOWN_ID and has no scores field at all, not even an
        // empty array.
        bridge.loadScores("nope", 0, 5, false, 13);
        JSONObject scores = event("LOAD_SCORES_FAILED");
        assertEquals(PlayGames.STATUS_UNKNOWN_ID, scores.getInt("statusCode"));
        assertFalse(scores.has("scores"));
        bridge.loadLeaderboardMetadata("nope", 14);
        assertFalse(event("LOAD_LEADERBOARD_METADATA_FAILED").has("leaderboards"));
        // win is a standard achievement, so incrementing it fails with STATUS_NOT_INCREMENTAL.
        bridge.incrementAchievement("win", 1, 15);
        assertEquals(PlayGames.STATUS_NOT_INCREMENTAL, event("INCREMENT_ACHIEVEMENT_FAILED").getInt("statusCode"));
        bridge.revealAchievement("nope", 16);
        assertEquals(PlayGames.STATUS_UNKNOWN_ID, event("REVEAL_ACHIEVEMENT_FAILED").getInt("statusCode"));
        // The failure keeps the request's own fields and appends statusCode, here 1.
        bridge.submitScore("nope", 1, 17);
        assertEquals("{\"leaderboardId\":\"nope\",\"score\":1,\"requestId\":17,\"statusCode\":1}",
                event("SUBMIT_SCORE_FAILED").toString());
    }

    @Test
    public void aLoadThatFindsNothingSendsAnEmptyArray() throws Exception {
        // Nothing was submitted to best in this test, so the load succeeds with an empty scores
        // array, unlike a failure, which omits the field.
        bridge.loadScores("best", 0, 5, false, 18);
        assertEquals(0, event("LOAD_SCORES_SUCCEEDED").getJSONArray("scores").length());
        // Redefining with empty lists makes the metadata and achievement loads succeed with empty
        // arrays too.
        PlayGames.define(Arrays.<Leaderboard>asList(), Arrays.<Achievement>asList());
        bridge.loadLeaderboardMetadata(19);
        assertEquals(0, event("LOAD_LEADERBOARD_METADATA_SUCCEEDED").getJSONArray("leaderboards").length());
        bridge.loadAchievements(20);
        assertEquals(0, event("LOAD_ACHIEVEMENTS_SUCCEEDED").getJSONArray("achievements").length());
    }
}
