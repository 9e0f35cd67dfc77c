/*
 * Turns the asynchronous outcome of an achievement increment into one event on the bridge:
 * onResult builds a JSON payload holding the achievement id from the result plus the step count
 * and request id stored at construction, then dispatches a success event on STATUS_OK, or a
 * failure event carrying the raw status code otherwise.
 */
package app.jaldario;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.UpdateAchievementResult;

import org.json.JSONObject;

final class IncrementAchievementCallback implements ResultCallback {
	final PluginBridge client;
	final int numSteps;
	final int requestId;
	
	IncrementAchievementCallback(final PluginBridge clientRef, final int numSteps, final int requestId) {
		this.client = clientRef;
		this.numSteps = numSteps;
		this.requestId = requestId;
	}

	@Override
	public final void onResult(final Result result) {
		// Any Result that is not an UpdateAchievementResult throws ClassCastException here, before
		// any event is sent.
		final UpdateAchievementResult updateResult = (UpdateAchievementResult) result;			
		final JSONObject data = new JSONObject();
		JsonHelper.putString(data, "achievementId", updateResult.getAchievementId());
		JsonHelper.putObject(data, "numSteps", this.numSteps);
		JsonHelper.putObject(data, "requestId", this.requestId);
		final int statusCode = updateResult.getStatus().getStatusCode();
		if (statusCode == PlayGames.STATUS_OK) {
			this.client.dispatchEvent("INCREMENT_ACHIEVEMENT_SUCCEEDED", data);
		} else {
			this.client.dispatchErrorEvent("INCREMENT_ACHIEVEMENT_FAILED", statusCode, data);
		}
	}
}
