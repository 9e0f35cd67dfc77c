/*
 * Turns the result of a score load into one event: the payload first echoes every request
 * parameter kept at construction (leaderboard id, collection, max results, reload flag, request
 * id), then on STATUS_OK adds a scores array built with JsonHelper.scoreToJson from the returned
 * buffer and dispatches a success event; any other status dispatches a failure event with the
 * status code.
 */
package app.jaldario;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.LeaderboardScore;
import com.google.android.gms.games.LeaderboardScoreBuffer;
import com.google.android.gms.games.LoadScoresResult;
import com.google.android.gms.games.PlayGames;

import org.json.JSONArray;
import org.json.JSONObject;

final class LoadScoresCallback implements ResultCallback {
	final PluginBridge client;
	final String leaderboardId;
	final int collection;
	final int maxResults;
	final boolean forceReload;
	final int requestId;
	
	LoadScoresCallback(final PluginBridge clientRef, final String leaderboardId, final int collection, final int maxResults, final boolean forceReload, final int requestId) {
		this.client = clientRef;
		this.leaderboardId = leaderboardId;
		this.collection = collection;
		this.maxResults = maxResults;
		this.forceReload = forceReload;
		this.requestId = requestId;
	}

	@Override
	public final void onResult(final Result result) {
		final LoadScoresResult loadResult = (LoadScoresResult) result;			
		final JSONObject data = new JSONObject();
		// The parameters are written before the status check, so a failure payload still tells the
		// receiver which query failed.
		JsonHelper.putString(data, "leaderboardId", leaderboardId);
		JsonHelper.putObject(data, "collection", this.collection);
		JsonHelper.putObject(data, "maxResults", this.maxResults);
		JsonHelper.putObject(data, "forceReload", this.forceReload);
		JsonHelper.putObject(data, "requestId", this.requestId);
		final int statusCode = loadResult.getStatus().getStatusCode();
		if (statusCode == PlayGames.STATUS_OK) {
			final JSONArray scoreArray = new JSONArray();
			final LeaderboardScoreBuffer scores = loadResult.getScores();
			for (final LeaderboardScore score : scores) {
				scoreArray.put(JsonHelper.scoreToJson(score));
			}
			// Released after conversion, once each score's fields have been copied into its own
			// JSON object.
			scores.release();
			JsonHelper.putObject(data, "scores", scoreArray);
			this.client.dispatchEvent("LOAD_SCORES_SUCCEEDED", data);
		} else {
			this.client.dispatchErrorEvent("LOAD_SCORES_FAILED", statusCode, data);
		}
	}
}
