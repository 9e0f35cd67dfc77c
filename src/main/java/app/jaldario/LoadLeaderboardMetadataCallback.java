/*
 * Reports the outcome of a leaderboard metadata load as a single event: on STATUS_OK every
 * leaderboard in the buffer is turned into JSON by JsonHelper.leaderboardToJson and collected into
 * a leaderboards array beside the request id, then a success event is sent; otherwise a failure
 * event carries the status code and a payload holding only the request id.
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

final class LoadLeaderboardMetadataCallback implements ResultCallback {
	final PluginBridge client;
	final int requestId;
	
	LoadLeaderboardMetadataCallback(final PluginBridge clientRef, final int requestId) {
		this.client = clientRef;
		this.requestId = requestId;
	}

	@Override
	public final void onResult(final Result result) {
		final LoadLeaderboardsResult loadResult = (LoadLeaderboardsResult) result;			
		final JSONObject data = new JSONObject();
		JsonHelper.putObject(data, "requestId", this.requestId);
		final int statusCode = loadResult.getStatus().getStatusCode();
		if (statusCode == PlayGames.STATUS_OK) {
			final JSONArray boardArray = new JSONArray();
			final LeaderboardBuffer boards = loadResult.getLeaderboards();
			for (final Leaderboard leaderboard : boards) {
				boardArray.put(JsonHelper.leaderboardToJson(leaderboard));
			}
			// Released only after every leaderboard has been copied into JSON, since the entries
			// are backed by the buffer.
			boards.release();
			JsonHelper.putObject(data, "leaderboards", boardArray);
			this.client.dispatchEvent("LOAD_LEADERBOARD_METADATA_SUCCEEDED", data);
		} else {
			this.client.dispatchErrorEvent("LOAD_LEADERBOARD_METADATA_FAILED", statusCode, data);
		}
	}
}
