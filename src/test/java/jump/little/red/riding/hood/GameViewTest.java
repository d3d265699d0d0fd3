package jump.little.red.riding.hood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameViewTest {
	// START is drawn at x 300..500, y 200..280; RETRY at x 200..400, y 214..294.

	@Test
	public void startButtonStartsPlayAndOtherTapsDoNot() {
		Game game = new Game();
		game.frame();
		assertTrue(game.texts.contains("Best score:0"));
		game.tap(250, 250); // left of START, where RETRY stands on the result screen
		assertEquals(GameView.GAME_START, game.view.getGameState());
		// Any tap on the start screen plays tati, but only a tap on START plays s.
		assertTrue(Game.played(R.raw.tati));
		assertFalse(Game.played(R.raw.s));

		game.tap(400, 240);
		assertEquals(GameView.GAME_PLAY, game.view.getGameState());
		assertTrue(Game.played(R.raw.s));
		MediaPlayer music = Game.music();
		assertEquals(R.raw.music, shadowOf(music).getSourceResId());
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
	}

	@Test
	public void playMovesEverythingAndDrawsScoreAndTime() {
		Game game = new Game();
		game.play();
		game.set("gameStarted", System.currentTimeMillis() - 2000); // past the first second
		game.set("cloudX", -89); // the cloud, 100 wide, leaves the left edge on this frame
		game.frame(); // the items start at x 0, so each goes back past the right edge
		assertEquals(800 + 80, game.get("cloudX"));
		assertEquals(800 + 1, game.get("energyX"));
		assertEquals(800 + 100, game.get("aiX"));
		assertEquals(800 + 1180, game.get("ooX"));
		int playerY = game.get("playerY");

		game.frame();
		// One frame's move for each item: cloud 12, energy 30, ai 15, oo 20. These are the same
		// speeds that touch() is given.
		assertEquals(880 - 12, game.get("cloudX"));
		assertEquals(801 - 30, game.get("energyX"));
		assertEquals(900 - 15, game.get("aiX"));
		assertEquals(1980 - 20, game.get("ooX"));
		assertTrue(game.get("playerY") > playerY);
		assertTrue(game.texts.contains("score 0"));
		// 988 is what is left of the clock after the 2 s set above.
		assertTrue(game.texts.contains("GOAL 988time"));

		game.set("playerY", 200);
		game.tap(10, 10);
		game.frame();
		// A tap lifts her, and after this frame's move she stands 31 higher.
		assertEquals(200 - 31, game.get("playerY"));

		game.set("playerY", 470); // she falls to rest on the bottom edge, 70 tall and still in sight
		game.frame();
		// 480 - 70 = 410, her top when her feet are on the bottom edge.
		assertEquals(480 - 70, game.get("playerY"));
	}

	@Test
	public void touchingAnItemScoresItAndSendsItBack() {
		Game game = new Game();
		game.play();
		game.frame();
		touch(game, "energy", 30);
		// Points per item: energy 220, ai 400, oo 750.
		assertEquals(220, game.get("score"));
		assertTrue(game.get("energyX") > 800);
		assertTrue(Game.played(R.raw.llll));

		// Touching the second item scores it once and sends back only that one.
		int energyX = game.get("energyX");
		touch(game, "ai", 15);
		assertEquals(220 + 400, game.get("score"));
		assertTrue(game.get("aiX") > 800);
		// Energy only made its normal move of 30, so scoring ai left it in place.
		assertEquals(energyX - 30, game.get("energyX"));
		assertTrue(Game.played(R.raw.sa));

		touch(game, "oo", 20);
		assertEquals(220 + 400 + 750, game.get("score"));
		assertTrue(game.get("ooX") > 800);
		assertTrue(Game.played(R.raw.kyahhoo));
		assertTrue(Game.played(R.raw.get));
		assertEquals(GameView.GAME_PLAY, game.view.getGameState());
	}

	/** Places the item so that, after its move on the next frame, it lies just inside the player's top left. */
	private static void touch(Game game, String item, int speed) {
		game.set("playerY", 200);
		// With playerX p and speed 30, energy is set to p + 31 and lies at p + 1 after its move. Y
		// 201 is one below her top of 200.
		game.set(item + "X", game.get("playerX") + 1 + speed);
		game.set(item + "Y", 201);
		game.frame();
	}

	@Test
	public void touchingTheCloudOrRunningOutOfTimeEndsPlay() {
		Game cloud = new Game();
		cloud.play();
		cloud.set("gameStarted", System.currentTimeMillis() - 2000); // the cloud is held off only in the first second
		cloud.set("score", 300);
		cloud.frame();
		touch(cloud, "cloud", 12);
		assertEquals(GameView.GAME_OVER, cloud.view.getGameState());
		assertTrue(Game.played(R.raw.aaa));
		assertTrue(Game.played(R.raw.b));
		assertFalse(Game.music().isPlaying());
		// The score held at the moment of game over is what PlayLog records.
		assertEquals(300, PlayLog.lastScore());

		Game clock = new Game();
		clock.play();
		clock.frame();
		assertEquals(GameView.GAME_PLAY, clock.view.getGameState());
		clock.runOutOfTime(100);
		assertEquals(GameView.GAME_OVER, clock.view.getGameState());
		assertFalse(Game.music().isPlaying());
		assertEquals(100, PlayLog.lastScore());
	}

	@Test
	public void retryGoesBackToTheStartScreen() {
		Game game = new Game();
		game.play();
		game.runOutOfTime(1234);
		game.frame();
		assertTrue(game.texts.contains("score:1234"));

		game.tap(450, 250); // on START's spot, right of RETRY
		assertEquals(GameView.GAME_OVER, game.view.getGameState());
		// Any tap on the result screen plays rere; only RETRY plays gameover and leaves the
		// screen.
		assertTrue(Game.played(R.raw.rere));
		assertFalse(Game.played(R.raw.gameover));

		// Inside RETRY, x 200..400 and y 214..294.
		game.tap(300, 250);
		assertEquals(GameView.GAME_START, game.view.getGameState());
		assertTrue(Game.played(R.raw.gameover));
	}

	@Test
	public void aBetterScoreIsSavedAndShownOnTheNextStart() {
		Game first = new Game();
		first.play();
		first.runOutOfTime(900);
		// The best score is kept under hScore in the private preferences named playlog.
		assertEquals(900, first.activity.getSharedPreferences("playlog", Context.MODE_PRIVATE).getInt("hScore", 0));

		Game again = new Game();
		again.frame();
		assertTrue(again.texts.contains("Best score:900"));
		again.play();
		again.runOutOfTime(400);
		// A lower score leaves the saved best as it was.
		assertEquals(900, again.activity.getSharedPreferences("playlog", Context.MODE_PRIVATE).getInt("hScore", 0));
		assertEquals(900, PlayLog.bestScore());
	}
}
