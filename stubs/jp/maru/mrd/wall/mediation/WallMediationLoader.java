// Stand-in for the wall ad SDK's mediation loader: it keeps its media code and the activity it was started with.
package jp.maru.mrd.wall.mediation;

import android.app.Activity;

public class WallMediationLoader {
	private final String mediaCode;
	private Activity activity;

	public WallMediationLoader(String mediaCode) {
		this.mediaCode = mediaCode;
	}

	public void startLoading(Activity activity) {
		this.activity = activity;
	}

	public String getMediaCode() {
		return mediaCode;
	}

	public Activity getActivity() {
		return activity;
	}
}
