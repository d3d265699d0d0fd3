/*
 * Checks MyController as the icon handler of its own loader. open builds the loader, registers the
 * controller for keys 0 to 2 and starts loading. Content sent for a key builds a sublayer at that
 * index holding the bitmaps, delays and title, and shows it. A failure or a clear for a key
 * empties that slot and hides the sublayer that was there. close stops loading and drops the
 * loader.
 */
package jump.little.red.riding.hood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.Arrays;

import jp.maru.mrd.IconContent;
import jp.maru.mrd.IconLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyControllerTest {

	@Test
	public void sublayersFollowWhatTheLoaderSends() {
		MyController controller = new MyController();
		controller.open();
		IconLoader<Integer> loader = controller.myIconLoader;
		assertEquals("YOUR_ICON_MEDIA_CODE_2", loader.getMediaCode());
		// Each of the keys 0, 1 and 2 maps to the controller itself.
		for (int key = 0; key < 3; key++) {
			assertSame(controller, loader.getIconHandler(key));
		}
		assertTrue(loader.isLoading());

		Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		Bitmap second = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
		IconContent content = new IconContent("Ad", new Bitmap[] {first, second}, new int[] {100, 200});
		// The content goes through the handler the loader holds, as a loaded ad would.
		loader.getIconHandler(1).iconLoaderDidReceiveContent(loader, 1, content);
		// Sublayers are indexed by key, so key 1 fills slot 1.
		Object sublayer = controller.sublayers[1];
		assertEquals(Arrays.asList(first, second), ReflectionHelpers.getField(sublayer, "_bitmaps"));
		assertEquals(Arrays.asList(100, 200), ReflectionHelpers.getField(sublayer, "_delays"));
		assertEquals("Ad", ReflectionHelpers.getField(sublayer, "_title"));
		assertTrue(ReflectionHelpers.<Boolean>getField(sublayer, "_shown"));

		controller.iconLoaderDidFailToLoad(loader, 1);
		assertNull(controller.sublayers[1]);
		// The old sublayer is still held in the local variable, so the test can see it was hidden
		// after leaving the array.
		assertFalse(ReflectionHelpers.<Boolean>getField(sublayer, "_shown"));

		controller.iconLoaderDidReceiveContent(loader, 2, content);
		sublayer = controller.sublayers[2];
		// Clearing content does the same as a failure: slot 2 empties and its sublayer is hidden.
		controller.iconLoaderClearContent(loader, 2);
		assertNull(controller.sublayers[2]);
		assertFalse(ReflectionHelpers.<Boolean>getField(sublayer, "_shown"));

		controller.close();
		assertFalse(loader.isLoading());
		assertNull(controller.myIconLoader);
	}
}
