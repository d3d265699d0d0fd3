/*
 * Handles IconLoader callbacks for keys 0 to 2 and keeps one MySublayer per key. Content for a key
 * creates that sublayer if needed, fills it with frames and a title and marks it shown; a failure
 * or clear hides it and drops it. A touch on a sublayer is mapped back to its key and passed to
 * the loader. open must run before any callback or touch, and close ends loading.
 */
package jump.little.red.riding.hood;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import jp.maru.mrd.IconContent;
import jp.maru.mrd.IconHandler;
import jp.maru.mrd.IconLoader;

public class MyController implements IconHandler<Integer> {
	IconLoader<Integer> myIconLoader;
	/**
	 * The array length fixes the valid keys at 0 to 2; any other key makes the callbacks throw.
	 */
	MySublayer sublayers[] = new MySublayer[3];
	
	public void open () {
		myIconLoader = new IconLoader<Integer>("YOUR_ICON_MEDIA_CODE_2",getContext());
		
		for ( int i = 0 ; i < sublayers.length ; i++ ) {
			// Registers this controller for each key and drops any sublayer left from an earlier
			// open.
			myIconLoader.putIconHandler(i,this);	
			sublayers[i] = null;
		}
		myIconLoader.startLoading();
	}
	
	private Context getContext() {
		return null;
	}

	public void iconLoaderDidReceiveContent(IconLoader<Integer> iconLoader,
			Integer key, IconContent content) {
		// An existing sublayer is reused, so repeated content for one key appends frames to the
		// lists already there.
		if (sublayers[key] == null) {
			sublayers[key] = new MySublayer(this);
		}
		
		// Bitmap and delay are added as a pair, so index i of one list matches index i of the
		// other.
		for (int i = 0; i < content.getImageCount(); i++){
			sublayers[key].addIconBitmapWithDelay(content.getImageAt(i),content.getDelayAt(i));
		}
		
		sublayers[key].setTitle(content.getTitle());
		showSublayer(sublayers[key]);
	}
	
	public void iconLoaderDidFailToLoad(IconLoader<Integer> iconLoader,
			Integer key) {
		if (sublayers[key] != null) {
			hideSublayer(sublayers[key]);
			// Setting null lets the next content for this key build a fresh sublayer.
			sublayers[key] = null;
		}
	}
	
	public void iconLoaderClearContent(IconLoader<Integer> iconLoader,
			Integer key) {
		if (sublayers[key] != null) {
			hideSublayer(sublayers[key]);
			sublayers[key] = null;
		}
	}
	
	public void showSublayer(MySublayer sublayer){
		sublayer._shown = true;
	}
	
	public void hideSublayer(MySublayer sublayer){
		sublayer._shown = false;
	}
	
	private void sublayerTouched(MySublayer sublayer) {
		// Matched by identity; a sublayer no longer in the array causes no processTouch.
		for (int i= 0; i <sublayers.length; i++ ) {
			if (sublayers[i] == sublayer) {
				myIconLoader.processTouch(i);
				break;
			}
		}
	}
	
	public void close () {
		myIconLoader.stopLoading();
		myIconLoader = null;
	}
	
	private static class MySublayer {
		private MyController _controller;
		private final List<Bitmap> _bitmaps = new ArrayList<Bitmap>();
		private final List<Integer> _delays = new ArrayList<Integer>();
		private String _title;
		private boolean _shown;
		
		public MySublayer(MyController myController) {
			_controller = myController;
		}
		
		public void setController (MyController controller) {
			_controller = controller;
		}
		
		public void onTouchUpInside() {
			_controller.sublayerTouched(this);
		}
		
		public void addIconBitmapWithDelay(Bitmap bitmap,int delay){
			_bitmaps.add(bitmap);
			_delays.add(delay);
		}
		
		public void setTitle(String title){
			_title = title;
		}
		
		
	}
}
