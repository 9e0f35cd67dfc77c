/*
 * Each request method only starts the PlayGames call and attaches a fresh callback that holds this
 * bridge, the request's inputs and its requestId. Nothing is returned to the caller, so results
 * reach ActionScript only as events. The bridge keeps no state besides the context, and requests
 * need no particular order.
 */
package app.jaldario;

import com.adobe.fre.FREContext;
import com.google.android.gms.games.PlayGames;

import org.json.JSONObject;

/**
 * Sends Play Games requests, each with a new callback, and hands the callbacks' events to the
 * ActionScript side of the context as status events: the event's name as code, its JSON data as
 * level.
 */
public final class PluginBridge {
	final FREContext context;

	public PluginBridge(final FREContext context) {
		this.context = context;
	}

	/**
	 * The JSON is turned into a string at dispatch time, so changing data afterwards does not
	 * alter what ActionScript receives.
	 */
	public void dispatchEvent(final String type, final JSONObject data) {
		this.context.dispatchStatusEventAsync(type, data.toString());
	}

	/**
	 * Writes statusCode into the given object through JsonHelper before sending it. That is why a
	 * failure event lists the request's fields followed by statusCode, for example
	 * {"leaderboardId":"nope","score":1,"requestId":17,"statusCode":1}.
	 */
	public void dispatchErrorEvent(final String type, final int statusCode, final JSONObject data) {
		JsonHelper.putObject(data, "statusCode", statusCode);
		dispatchEvent(type, data);
	}

	public void submitScore(final String leaderboardId, final int score, final int requestId) {
		PlayGames.submitScore(leaderboardId, score)
				.setResultCallback(new SubmitScoreCallback(this, leaderboardId, score, requestId));
	}

	/**
	 * collection, maxResults and forceReload go to the callback as well as to the request, so the
	 * success event echoes them back.
	 */
	public void loadScores(final String leaderboardId, final int collection, final int maxResults, final boolean forceReload, final int requestId) {
		PlayGames.loadTopScores(leaderboardId, collection, maxResults, forceReload)
				.setResultCallback(new LoadScoresCallback(this, leaderboardId, collection, maxResults, forceReload, requestId));
	}

	public void loadLeaderboardMetadata(final int requestId) {
		PlayGames.loadLeaderboardMetadata().setResultCallback(new LoadLeaderboardMetadataCallback(this, requestId));
	}

	public void loadLeaderboardMetadata(final String leaderboardId, final int requestId) {
		PlayGames.loadLeaderboardMetadata(leaderboardId)
				.setResultCallback(new LoadLeaderboardMetadataWithIdCallback(this, leaderboardId, requestId));
	}

	public void loadAchievements(final int requestId) {
		PlayGames.loadAchievements().setResultCallback(new LoadAchievementsCallback(this, requestId));
	}

	public void incrementAchievement(final String achievementId, final int numSteps, final int requestId) {
		PlayGames.incrementAchievement(achievementId, numSteps)
				.setResultCallback(new IncrementAchievementCallback(this, numSteps, requestId));
	}

	public void revealAchievement(final String achievementId, final int requestId) {
		PlayGames.revealAchievement(achievementId).setResultCallback(new RevealAchievementCallback(this, requestId));
	}
}
