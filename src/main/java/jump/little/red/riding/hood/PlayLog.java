/*
 * Holds the last and best score in static fields and keeps only the best in the private
 * preferences file "playlog" under "hScore". init must run first, since save and load use the
 * stored context; it loads the saved best.
 */
package jump.little.red.riding.hood;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlayLog {
	
	private static final String FILENAME_PLAYLOG = "playlog";
	
	private static Context context;
	private static int lastScore = 0;
	private static int highScore = 0;
	
	public static void init(Context context) {
		PlayLog.context = context;
		load();
	}
	
	public static void logScore(int score) {
		lastScore = score;
		// Saves only on a strictly higher score; a tie or lower score updates lastScore alone.
		if (highScore < lastScore) {
			highScore = score;
			save();
		}
	}
	
	public static int lastScore() {
		return lastScore;
	}
	
	
	public static int bestScore() {
		return highScore;
		
		
	}
	
	public static void save() {
		SharedPreferences preference = context.getSharedPreferences(
				FILENAME_PLAYLOG, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt("hScore", highScore);
		// commit writes synchronously.
		editor.commit();
		
	}
	
	public static void load() {
		SharedPreferences preference = context.getSharedPreferences(
			FILENAME_PLAYLOG, Context.MODE_PRIVATE);
		highScore = preference.getInt("hScore", 0);
		
	}
	
}
