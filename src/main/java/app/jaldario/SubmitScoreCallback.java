/*
 * Reports the outcome of a score submission as one event whose payload echoes the leaderboard id,
 * score and request id given at construction; STATUS_OK yields a success event, and any other
 * status yields a failure event carrying the status code.
 */
package app.jaldario;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SubmitScoreResult;

import org.json.JSONObject;

final class SubmitScoreCallback implements ResultCallback {
	final PluginBridge client;
	final String leaderboardId;
	/**
	 * Held as an int and echoed unchanged, so the payload reports the submitted value, not one
	 * read back from the result.
	 */
	final int score;
	final int requestId;
	
	SubmitScoreCallback(final PluginBridge clientRef, final String leaderboardId, final int score, final int requestId) {
		this.client = clientRef;
		this.leaderboardId = leaderboardId;
		this.score = score;
		this.requestId = requestId;
	}

	@Override
	public final void onResult(final Result result) {
		final SubmitScoreResult submitResult = (SubmitScoreResult) result;			
		final JSONObject data = new JSONObject();
		JsonHelper.putString(data, "leaderboardId", leaderboardId);
		JsonHelper.putObject(data, "score", this.score);
		JsonHelper.putObject(data, "requestId", this.requestId);
		final int statusCode = submitResult.getStatus().getStatusCode();
		if (statusCode == PlayGames.STATUS_OK) {
			this.client.dispatchEvent("SUBMIT_SCORE_SUCCEEDED", data);
		} else {
			this.client.dispatchErrorEvent("SUBMIT_SCORE_FAILED", statusCode, data);
		}
	}
}
