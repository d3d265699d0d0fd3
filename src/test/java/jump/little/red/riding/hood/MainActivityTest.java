/*
 * Checks MainActivity through the Game helper: the start screen draws the best score with four
 * icon cells and a wall button, the wall button starts the wall loader and opens the wall
 * activity, the icon loader loads only while the activity is resumed, and the music follows pause,
 * resume and stop while frames stop after destroy. Each test builds its own Game, so each works on
 * a freshly set up activity.
 */
package jump.little.red.riding.hood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.astawall.MrdAstaWallActivity;
import jp.maru.mrd.wall.mediation.WallMediationLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	/**
	 * The four icon cells of the layout, checked alike by two tests.
	 */
	private static final int[] CELLS = {R.id.myCell1, R.id.myCell2, R.id.myCell3, R.id.myCell4};

	@Test
	public void startsOnTheStartScreenWithIconCellsAndWallButton() {
		Game game = new Game();
		game.frame();
		assertEquals(GameView.GAME_START, game.view.getGameState());
		assertTrue(game.texts.contains("Best score:0"));
		for (int cell : CELLS) {
			IconCell iconCell = game.activity.findViewById(cell);
			// Being shown with a width above zero means the cell was laid out on screen, not only
			// inflated.
			assertTrue(iconCell.isShown() && iconCell.getWidth() > 0);
		}
		Button wall = game.activity.findViewById(R.id.ssss);
		assertTrue(wall.isShown() && wall.getText().length() > 0);
	}

	@Test
	public void wallButtonOpensTheWall() {
		Game game = new Game();
		game.activity.findViewById(R.id.ssss).performClick();
		// The loader is read from the activity's own field, so the test sees the one the click
		// started.
		WallMediationLoader loader = ReflectionHelpers.getField(game.activity, "_mediationLoader");
		assertEquals("YOUR_WALL_MEDIA_CODE", loader.getMediaCode());
		// startLoading records the activity it is given, so this proves the click started the
		// loader with this activity.
		assertSame(game.activity, loader.getActivity());
		// The intent the click started; the wall's media code travels in it as the "id" extra.
		Intent wall = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(MrdAstaWallActivity.class.getName(), wall.getComponent().getClassName());
		assertEquals("YOUR_WALL_MEDIA_CODE", wall.getStringExtra("id"));
	}

	@Test
	public void iconLoaderServesTheCellsWhileResumed() {
		Game game = new Game();
		assertEquals("YOUR_ICON_MEDIA_CODE", game.activity.myIconLoader.getMediaCode());
		// The refresh interval is kept in seconds, as setRefreshInterval receives it.
		assertEquals(26, game.activity.myIconLoader.getRefreshInterval());
		for (int cell : CELLS) {
			IconCell iconCell = game.activity.findViewById(cell);
			assertSame(game.activity.myIconLoader, iconCell.getIconLoader());
			assertFalse(iconCell.getShouldDrawTitle());
		}
		// Loading follows the lifecycle: pausing stops it and resuming starts it again.
		assertTrue(game.activity.myIconLoader.isLoading());
		game.controller.pause();
		assertFalse(game.activity.myIconLoader.isLoading());
		game.controller.resume();
		assertTrue(game.activity.myIconLoader.isLoading());
	}

	@Test
	public void musicFollowsTheLifecycleAndFramesStopAtDestroy() throws Exception {
		Game game = new Game();
		MediaPlayer before = Game.music();
		game.controller.pause().resume();
		// On the start screen, pause and resume leave the same player in place.
		assertSame(before, Game.music()); // no music on the start screen

		game.play();
		game.controller.pause();
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(Game.music()).getState());
		MediaPlayer paused = Game.music();
		game.controller.resume();
		// Resuming during play puts a new player in place of the paused one, and that new one
		// plays.
		assertNotSame(paused, Game.music());
		assertTrue(Game.music().isPlaying());
		game.controller.pause().stop();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(Game.music()).getState());

		// Destroy, then drain what is already posted, clear the invalidated flag, wait 100 ms of
		// real time for the frame timer, and drain again; any invalidate seen now would mean the
		// timer still runs.
		game.controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(game.view).clearWasInvalidated();
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shadowOf(game.view).wasInvalidated()); // no frame asked for after destroy
	}
}
