/*
 * Follows the same flow as LoadLeaderboardMetadataCallback, but also echoes the leaderboard id
 * given at construction into both the success and the failure payload; the event names are shared
 * with that class, so the leaderboardId key is what sets these events apart for a receiver.
 */
package app.jaldario;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Leaderboard;
import com.google.android.gms.games.LeaderboardBuffer;
import com.google.android.gms.games.LoadLeaderboardsResult;
import com.google.android.gms.games.PlayGames;

import org.json.JSONArray;
import org.json.JSONObject;

final class LoadLeaderboardMetadataWithIdCallback implements ResultCallback {
	final PluginBridge client;
	final String leaderboardId;
	final int requestId;
	
	LoadLeaderboardMetadataWithIdCallback(final PluginBridge clientRef, final String leaderboardId, final int requestId) {
		this.client = clientRef;
		this.leaderboardId = leaderboardId;
		this.requestId = requestId;
	}

	@Override
	public final void onResult(final Result result) {
		final LoadLeaderboardsResult loadResult = (LoadLeaderboardsResult) result;			
		final JSONObject data = new JSONObject();
		// putString stores a null id as an empty string, so leaderboardId is present in every
		// payload this class dispatches.
		JsonHelper.putString(data, "leaderboardId", leaderboardId);
		JsonHelper.putObject(data, "requestId", this.requestId);
		final int statusCode = loadResult.getStatus().getStatusCode();
		if (statusCode == PlayGames.STATUS_OK) {
			final JSONArray boardArray = new JSONArray();
			final LeaderboardBuffer boards = loadResult.getLeaderboards();
			for (final Leaderboard leaderboard : boards) {
				boardArray.put(JsonHelper.leaderboardToJson(leaderboard));
			}
			// Released after the loop because the leaderboard entries are backed by the buffer.
			boards.release();
			JsonHelper.putObject(data, "leaderboards", boardArray);
			this.client.dispatchEvent("LOAD_LEADERBOARD_METADATA_SUCCEEDED", data);
		} else {
			this.client.dispatchErrorEvent("LOAD_LEADERBOARD_METADATA_FAILED", statusCode, data);
		}
	}
}
