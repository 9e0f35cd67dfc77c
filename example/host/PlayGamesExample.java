/*
 * Defines two leaderboards (one larger-is-better, one smaller-is-better) and two achievements (one
 * hidden standard, one revealed incremental of 10 steps). It then sends requests through a bridge
 * on a fresh context and prints every recorded status event at the end. Each request uses its own
 * request id, 1 to 9, so events can be told apart by that id.
 */
package host;

import app.jaldario.PluginBridge;

import com.adobe.fre.FREContext;
import com.google.android.gms.games.Achievement;
import com.google.android.gms.games.Leaderboard;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.Player;
import com.lanvatia.plugin.air.extensions.LanvatiaAirExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Defines a game's leaderboards and achievements on the Play Games stand-in, sends each request of
 * the PluginBridge once, and one with an unknown id, and prints the events ActionScript receives.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesExample {

    @Test
    public void run() {
        PlayGames.define(
                Arrays.asList(new Leaderboard("high_scores", "High scores", Leaderboard.SCORE_ORDER_LARGER_IS_BETTER),
                        new Leaderboard("fastest_lap", "Fastest lap", Leaderboard.SCORE_ORDER_SMALLER_IS_BETTER)),
                Arrays.asList(new Achievement("first_win", "First win", "Win a race", Achievement.TYPE_STANDARD, 0,
                        Achievement.STATE_HIDDEN),
                        new Achievement("collector", "Collector", "Collect 10 coins", Achievement.TYPE_INCREMENTAL, 10,
                                Achievement.STATE_REVEALED)));
        // No activity is set, because the bridge only dispatches status events, and the context
        // records them without one.
        FREContext context = new LanvatiaAirExtension().createContext("");
        PluginBridge bridge = new PluginBridge(context);
        // Submitting as p2 first and then as p1 puts scores from two players on high_scores before
        // the load at request 3.
        PlayGames.signIn(new Player("p2", "Bea"));
        bridge.submitScore("high_scores", 950, 1);
        PlayGames.signIn(new Player("p1", "Ana"));
        bridge.submitScore("high_scores", 1200, 2);
        bridge.loadScores("high_scores", 0, 10, false, 3);
        bridge.loadLeaderboardMetadata(4);
        // The overload that takes an id loads metadata for that board alone.
        bridge.loadLeaderboardMetadata("fastest_lap", 5);
        bridge.incrementAchievement("collector", 4, 6);
        bridge.revealAchievement("first_win", 7);
        bridge.loadAchievements(8);
        // This id was never defined; the tests show such a submit ends in SUBMIT_SCORE_FAILED
        // carrying a statusCode.
        bridge.submitScore("no_such_board", 10, 9);
        for (String[] event : context.getStatusEvents()) {
            System.out.println(event[0] + " " + event[1]);
        }
    }
}
