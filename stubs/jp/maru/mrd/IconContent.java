// Stand-in for the icon ad SDK's content: the images of one icon with their delays, and its title.
package jp.maru.mrd;

import android.graphics.Bitmap;

public class IconContent {
	private final String title;
	private final Bitmap[] images;
	private final int[] delays;

	public IconContent(String title, Bitmap[] images, int[] delays) {
		this.title = title;
		this.images = images;
		this.delays = delays;
	}

	public int getImageCount() {
		return images.length;
	}

	public Bitmap getImageAt(int index) {
		return images[index];
	}

	public int getDelayAt(int index) {
		return delays[index];
	}

	public String getTitle() {
		return title;
	}
}
