package jump.little.red.riding.hood;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game: MainActivity in Robolectric, its host here, on the landscape screen of
 * robolectric.properties. Its window is written to target/screen.png and the game state printed.
 * Run with: mvn -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {
	@Test
	public void start() throws Exception {
		Game game = new Game();
		// Let the activity's own frame timer post its invalidate calls for a moment.
		Thread.sleep(500);
		// Runs the invalidate calls that the timer posted, so the window drawn below shows the
		// frames they asked for.
		shadowOf(Looper.getMainLooper()).idle();
		View window = game.activity.getWindow().getDecorView();
		// The window takes its size from the screen set in robolectric.properties.
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		// The path is relative to the working directory, and target must already exist or
		// FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Indexed by getGameState, so this relies on GAME_START, GAME_PLAY and GAME_OVER being 0,
		// 1 and 2; any other value throws.
		String[] states = {"GAME_START", "GAME_PLAY", "GAME_OVER"};
		System.out.println("Window written to target/screen.png; game state: " + states[game.view.getGameState()]);
	}
}
