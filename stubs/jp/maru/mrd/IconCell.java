// Stand-in for the icon ad SDK's cell: an empty view in a layout that keeps its loader and title setting.
package jp.maru.mrd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IconCell extends View {
	private IconLoader<Integer> iconLoader;
	private boolean shouldDrawTitle = true;

	public IconCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addToIconLoader(IconLoader<Integer> loader) {
		iconLoader = loader;
	}

	public void setShouldDrawTitle(boolean shouldDrawTitle) {
		this.shouldDrawTitle = shouldDrawTitle;
	}

	public IconLoader<Integer> getIconLoader() {
		return iconLoader;
	}

	public boolean getShouldDrawTitle() {
		return shouldDrawTitle;
	}
}
