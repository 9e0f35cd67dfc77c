/*
 * Flattens Play Games leaderboard and score objects into JSONObject payloads, and wraps the
 * checked org.json put calls so callers never handle JSONException themselves; a key that fails to
 * encode is logged and simply left out of the object.
 */
package app.jaldario;

import android.util.Log;

import com.google.android.gms.games.Leaderboard;
import com.google.android.gms.games.LeaderboardScore;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
	public static JSONObject leaderboardToJson(final Leaderboard leaderboard) {
	    final JSONObject result = new JSONObject();
	    putString(result, "name", leaderboard.getDisplayName());
	    putString(result, "leaderboardId", leaderboard.getLeaderboardId());
	    putObject(result, "scoreOrder", leaderboard.getScoreOrder());
	    return result;
	}
	
	/**
	 * Rank, raw score and timestamp are boxed numbers passed to putObject, while the display
	 * fields, holder name and player id go through putString, so a null among those strings
	 * becomes an empty string.
	 */
	public static JSONObject scoreToJson(final LeaderboardScore score) {
	    final JSONObject result = new JSONObject();
	    putString(result, "displayRank", score.getDisplayRank());
	    putString(result, "displayScore", score.getDisplayScore());
	    putObject(result, "rank", score.getRank());
	    putObject(result, "score", score.getRawScore());
	    putString(result, "playerName", score.getScoreHolderDisplayName());
	    putString(result, "playerId", score.getScoreHolder().getPlayerId());
	    putObject(result, "timestamp", score.getTimestampMillis());
	    return result;
	}
	
	/* convenience methods */

	public static void putObject(final JSONObject json, final String key, final Object data) {
		try {
			// putOpt skips a null key or value, so a null data leaves the key absent instead of
			// storing JSON null.
			json.putOpt(key, data);
		} catch (final JSONException jsonEx) {
			Log.e("[MMGGGPlugin]","Parse error encoding data '"+key+"':"); jsonEx.printStackTrace();
		}
	}

	public static void putString(final JSONObject json, final String key, final String data) {
		try {
			// A null string is stored as "", so string fields are always present in the payload.
			json.put(key, data != null ? data : "");
		} catch (final Exception ex) {
			Log.e("[MMGGGPlugin]","Parse error encoding data '"+key+"':"); ex.printStackTrace();
		}
	}
	
}
