/*
 * Converts the result of an achievements load into one event: on STATUS_OK each achievement in the
 * returned buffer becomes a JSON object in an achievements array, the buffer is released, and a
 * success event is dispatched; on any other status a failure event is sent with only the request
 * id and the status code.
 */
package app.jaldario;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Achievement;
import com.google.android.gms.games.AchievementBuffer;
import com.google.android.gms.games.LoadAchievementsResult;
import com.google.android.gms.games.PlayGames;

import org.json.JSONArray;
import org.json.JSONObject;

final class LoadAchievementsCallback implements ResultCallback {
	final PluginBridge client;
	final int requestId;
	
	LoadAchievementsCallback(final PluginBridge clientRef, final int requestId) {
		this.client = clientRef;
		this.requestId = requestId;
	}

	@Override
	public final void onResult(final Result result) {
		final LoadAchievementsResult loadResult = (LoadAchievementsResult) result;			
		final JSONObject data = new JSONObject();
		// Written before the status check so both the success and the failure payload carry
		// requestId.
		JsonHelper.putObject(data, "requestId", this.requestId);
		final int statusCode = loadResult.getStatus().getStatusCode();
		if (statusCode == PlayGames.STATUS_OK) {
			final AchievementBuffer achievements = loadResult.getAchievements();
			final JSONArray achArray = new JSONArray();
			for (final Achievement achievement : achievements) {
				final JSONObject current = new JSONObject();
				JsonHelper.putString(current, "achievementId", achievement.getAchievementId());
				JsonHelper.putString(current, "description", achievement.getDescription());
				JsonHelper.putString(current, "name", achievement.getName());
				JsonHelper.putObject(current, "lastUpdated", achievement.getLastUpdatedTimestamp());
				JsonHelper.putObject(current, "state", achievement.getState());
				final int type = achievement.getType();
				// Both counts start at 0, so a non-incremental achievement still reports
				// currentSteps 0 and totalSteps 0 instead of omitting the keys.
				int currentSteps = 0;
				int totalSteps = 0;
				// step counts are only read for incremental achievements
				if (type == Achievement.TYPE_INCREMENTAL) {
					totalSteps = achievement.getTotalSteps();
					currentSteps = achievement.getCurrentSteps();
				}
				JsonHelper.putObject(current, "currentSteps", currentSteps);
				JsonHelper.putObject(current, "totalSteps", totalSteps);
				JsonHelper.putObject(current, "type", type);
				achArray.put(current);
			}
			// Released only after the loop, because the achievement entries read from the buffer;
			// every needed value has already been copied into JSON by this point.
			achievements.release();
			JsonHelper.putObject(data, "achievements", achArray);
			this.client.dispatchEvent("LOAD_ACHIEVEMENTS_SUCCEEDED", data);
		} else {
			// No achievements key is added on this path.
			this.client.dispatchErrorEvent("LOAD_ACHIEVEMENTS_FAILED", statusCode, data);
		}
	}
}
