// Stand-in for the icon ad SDK's loader: it keeps what it is given and serves no ads.
package jp.maru.mrd;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class IconLoader<K> {
	private final String mediaCode;
	private final Map<K, IconHandler<K>> handlers = new HashMap<K, IconHandler<K>>();
	private boolean loading;
	private int refreshInterval;

	public IconLoader(String mediaCode, Context context) {
		this.mediaCode = mediaCode;
	}

	public void putIconHandler(K key, IconHandler<K> handler) {
		handlers.put(key, handler);
	}

	public void startLoading() {
		loading = true;
	}

	public void stopLoading() {
		loading = false;
	}

	public void setRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}

	/** No ad is served, so a touch has nothing to open. */
	public void processTouch(K key) {
	}

	public String getMediaCode() {
		return mediaCode;
	}

	public IconHandler<K> getIconHandler(K key) {
		return handlers.get(key);
	}

	public boolean isLoading() {
		return loading;
	}

	public int getRefreshInterval() {
		return refreshInterval;
	}
}
