/*
 * Shows a GameView full screen in landscape, lays four inflated ad layouts over it with
 * addContentView, wires a button that opens a wall activity, attaches four icon cells to an
 * IconLoader, and redraws the game on a repeating timer. Each timer tick posts an invalidate
 * through the main-thread handler, so GameView.onDraw, which also moves the game objects, runs
 * about every 30 ms. The lifecycle methods start and stop icon loading and background music around
 * that loop, and onDestroy cancels the timer.
 */
package jump.little.red.riding.hood;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;
import jp.maru.mrd.astawall.MrdAstaWallActivity;
import jp.maru.mrd.wall.mediation.WallMediationLoader;

public class MainActivity extends Activity{
	/**
	 * Period of the redraw timer; objects move a fixed step per frame, so changing this changes
	 * the game's speed, not just its smoothness.
	 */
	private static final long MSEC = 30;//msec  
	static final String TAG = "SimpleGame";
	private final int WC = ActionBar.LayoutParams.WRAP_CONTENT;
	private final int MP = ActionBar.LayoutParams.MATCH_PARENT;
	private final int FP = ActionBar.LayoutParams.FILL_PARENT;
	private View view;  //create view for draw canvas
	private View bottomLeftAdView = null;
	private View leftAdView = null ;
	private View rightAdView = null ;
	private View wallButtonView = null ;


	    private final String _LOG_TAG = 
	            getClass().getPackage().getName();//ログ  
	  
	    /** hand drawing */
	    private Handler handler;//タイマー
	    private Timer timer;
	    
	    private LinearLayout iconAdView = null;

		private WallMediationLoader _mediationLoader;
	    public MainActivity() {
	        // A no-argument Handler binds to the Looper of the thread that builds it; the activity
	        // is built on the main thread, so posts to it can touch the view.
	        handler = new Handler();
	    }
	    
    
    IconLoader<Integer> myIconLoader;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView below, or requestWindowFeature
		// throws.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);//Icon
		setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				R.drawable.ic_launcher);//Icon
		requestWindowFeature(Window.FEATURE_NO_TITLE);//Icon
		//画面を横向きに固定する
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			// Kept in a field so the timer's runnable and onResume can reach it; onResume casts it
			// back to GameView.
			view = new GameView(this);//drawing canvas
		setContentView(view);//show drawing canvas
		//広告レイアウトを左下に追加
		bottomLeftAdView = getLayoutInflater().inflate(R.layout.activity_main, null);

		// WRAP_CONTENT on both sides keeps each overlay to its own size; addContentView stacks it
		// above the GameView and the gravity picks the edge or corner.
		FrameLayout.LayoutParams bottomLeftParams = new FrameLayout.LayoutParams(WC, WC);
		bottomLeftParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
		addContentView(bottomLeftAdView,bottomLeftParams);
	
		
		//広告レイアウトを左中央に追加
		 leftAdView = getLayoutInflater().inflate(R.layout.main,null);
		
		// メインレイアウトに貼り付け
		FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(WC, WC);
		leftParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		
		addContentView(leftAdView,leftParams);

		
		
		
		
		//広告レイアウトを右中央に追加
		FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(WC, WC);
		rightAdView = getLayoutInflater().inflate(R.layout.mitume,null);
		rightParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		addContentView(rightAdView,rightParams);
		
		
		
		
		//ウォール広告ボタンを右上に追加
		FrameLayout.LayoutParams wallButtonParams = new FrameLayout.LayoutParams(WC, WC);
		wallButtonView = getLayoutInflater().inflate(R.layout.ssss,null);
		wallButtonParams.gravity = Gravity.RIGHT | Gravity.TOP;
		addContentView(wallButtonView,wallButtonParams);
		//ボタンを押したらウォール広告を開く
		Button wallButton = findViewById(R.id.ssss);
		wallButton.setOnClickListener(new View.OnClickListener() {
			//度胆を押下
			public final void onClick(View view) {
				// Each click makes a new loader and starts it, replacing the one from any earlier
				// click, then opens the wall activity with the same code as its "id" extra.
				_mediationLoader = new WallMediationLoader("YOUR_WALL_MEDIA_CODE");
				_mediationLoader.startLoading(MainActivity.this);
				
				Intent wallIntent = new Intent(MainActivity.this, MrdAstaWallActivity.class);
				wallIntent.putExtra("id", "YOUR_WALL_MEDIA_CODE");
				MainActivity.this.startActivity(wallIntent);
				
			}
			//度胆クリック変数
			public void onClickWall(View view) {
				_mediationLoader = new WallMediationLoader("YOUR_WALL_MEDIA_CODE");
				_mediationLoader.startLoading(MainActivity.this);
				
				Intent wallIntent = new Intent(MainActivity.this, MrdAstaWallActivity.class);
				wallIntent.putExtra("id", "YOUR_WALL_MEDIA_CODE");
				MainActivity.this.startActivity(wallIntent);
				
			} 
			
		});
		
		// A new activity instance starts with a null loader, so this block runs once per onCreate;
		// the cell ids are found in the overlays added above.
		if	( myIconLoader == null  ){
			//新アイコンローダー
			myIconLoader = new IconLoader<Integer>("YOUR_ICON_MEDIA_CODE", this);
			
		//アイコンセルmyセル1、アイコンセルmyセル2、myセル３、ｍｙセル４のアイコンばー
		((IconCell)findViewById(R.id.myCell1)).addToIconLoader(myIconLoader);
		((IconCell)findViewById(R.id.myCell1)).setShouldDrawTitle(false);
		((IconCell)findViewById(R.id.myCell2)).addToIconLoader(myIconLoader);
		((IconCell)findViewById(R.id.myCell2)).setShouldDrawTitle(false);
		((IconCell)findViewById(R.id.myCell3)).addToIconLoader(myIconLoader);
		((IconCell)findViewById(R.id.myCell3)).setShouldDrawTitle(false);
		((IconCell)findViewById(R.id.myCell4)).addToIconLoader(myIconLoader);
		((IconCell)findViewById(R.id.myCell4)).setShouldDrawTitle(false);
		//更新間隔
		myIconLoader.setRefreshInterval(26);
		}

	
		// setting  timer
		timer = new Timer(false);//タイマー
		// The Timer thread cannot touch the view, so each tick posts invalidate to the handler
		// made on the main thread. The timer is cancelled in onDestroy.
		timer.schedule(new TimerTask() {
			
			@Override
			//レーン
			public void run() {
				handler.post( new Runnable() {
					
					@Override
					public void run() {
						//ドローゲームビュー
						view.invalidate();
					}
				});
			}
		}, 0, MSEC);//repeat timer 30msec
		
		
		
	}
	private void addView(View adsActionBarFirstFragment) {
		
	}
	private void addView(View adPreroll, ActionBar.LayoutParams layoutParams) {
		
	} protected void onResume() {
	super.onResume();
	// The loader is made in onCreate, which runs before onResume, so it is set here.
	myIconLoader.startLoading();
		//getGameState
	if ( ((GameView)view).getGameState() == GameView.GAME_PLAY ){
	//ゲームプレイBGM
	Sounds.playBGM();
	}	
	}
	@Override
	protected void onPause() {
	// Loading stops while the activity is hidden, and BGM is only paused so onResume can pick it
	// up again.
	myIconLoader.stopLoading();
	super.onPause();
	Sounds.pauseBGM();
	}	
	
	@Override
	protected void onStop() {
		super.onStop();
		// Stops the music outright once the activity is no longer visible.
		Sounds.stopBGM();
		
}

	@Override
	protected void onDestroy() {
		// Cancelling stops any further ticks, so no new invalidate calls are posted after the
		// activity is gone.
		timer.cancel();
		super.onDestroy();
	}

}
