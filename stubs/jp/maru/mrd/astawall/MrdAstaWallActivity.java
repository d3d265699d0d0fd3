// Stand-in for the wall ad SDK's wall screen: an empty activity, since no ads are served.
package jp.maru.mrd.astawall;

import android.app.Activity;

public class MrdAstaWallActivity extends Activity {
}
