/*
 * Reports the outcome of revealing an achievement: onResult puts the achievement id from the
 * result and the stored request id into a payload, then dispatches a success event on STATUS_OK or
 * a failure event with the status code otherwise.
 */
package app.jaldario;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.UpdateAchievementResult;

import org.json.JSONObject;

final class RevealAchievementCallback implements ResultCallback {
	final PluginBridge client;
	final int requestId;
	
	RevealAchievementCallback(final PluginBridge clientRef, final int requestId) {
		this.client = clientRef;
		this.requestId = requestId;
	}

	@Override
	public final void onResult(final Result result) {
		final UpdateAchievementResult updateResult = (UpdateAchievementResult) result;			
		final JSONObject data = new JSONObject();
		// The id is read from the result rather than stored at construction, and putString turns a
		// null into an empty string.
		JsonHelper.putString(data, "achievementId", updateResult.getAchievementId());
		JsonHelper.putObject(data, "requestId", this.requestId);
		final int statusCode = updateResult.getStatus().getStatusCode();
		if (statusCode == PlayGames.STATUS_OK) {
			this.client.dispatchEvent("REVEAL_ACHIEVEMENT_SUCCEEDED", data);
		} else {
			this.client.dispatchErrorEvent("REVEAL_ACHIEVEMENT_FAILED", statusCode, data);
		}
	}
}
