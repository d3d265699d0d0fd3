package jump.little.red.riding.hood;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * MainActivity as a player meets it on the 800x480 screen: frames drawn as its timer asks for
 * them, taps on its GameView, and the sounds that the game plays.
 */
class Game {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final GameView view;
	/** The text drawn on the last frame. */
	final List<String> texts = new ArrayList<String>();

	Game() {
		// The host's media info for the music, so that MediaPlayer.create can prepare it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://jump.little.red.riding.hood/" + R.raw.music),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup() takes the activity through create, start, resume and visible, so the view is
		// laid out and has a size before frame() is called.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// This relies on GameView being the first child of the content view; any other view there
		// makes this cast throw.
		view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void frame() {
		// Cleared on every frame, so texts only ever holds what the latest frame drew.
		texts.clear();
		// The bitmap is sized to the view; a view of width or height 0 makes createBitmap throw.
		view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
				super.drawText(text, x, y, paint);
			}
		});
	}

	void tap(int x, int y) {
		// Only a DOWN event is sent, with no UP, so the view must act on the press itself.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/** Draws the start screen and taps START, in the centre. */
	void play() {
		frame();
		tap(400, 240);
	}

	/** Lets the clock run out with the given score on the board. */
	void runOutOfTime(int score) {
		set("score", score);
		set("gameStarted", System.currentTimeMillis() - 992000);
		frame();
	}

	int get(String field) {
		// The field must hold an int; any other type fails the cast here.
		return ReflectionHelpers.<Integer>getField(view, field);
	}

	void set(String field, Object value) {
		ReflectionHelpers.setField(view, field, value);
	}

	static boolean played(int sound) {
		SoundPool pool = ReflectionHelpers.getStaticField(Sounds.class, "soundPool");
		// wasResourcePlayed matches by raw resource id, not by the sound id that SoundPool
		// returns.
		return shadowOf(pool).wasResourcePlayed(sound);
	}

	static MediaPlayer music() {
		return ReflectionHelpers.getStaticField(Sounds.class, "mediaPlayer");
	}
}
