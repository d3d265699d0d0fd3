// Stand-in for the icon ad SDK's callback interface.
package jp.maru.mrd;

public interface IconHandler<K> {
	void iconLoaderDidReceiveContent(IconLoader<K> iconLoader, K key, IconContent content);

	void iconLoaderDidFailToLoad(IconLoader<K> iconLoader, K key);

	void iconLoaderClearContent(IconLoader<K> iconLoader, K key);
}
