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
	 * A frame is asked for every 30 ms, which is about 33 frames per second; all game timing is
	 * counted in frames.
	 */
	private static final long MSEC = 30;//msec  
	static final String TAG = "SimpleGame";
	private final int WC = ActionBar.LayoutParams.WRAP_CONTENT;
	private final int MP = ActionBar.LayoutParams.MATCH_PARENT;
	private final int FP = ActionBar.LayoutParams.FILL_PARENT;
	private View view;  //create view for draw canvas
	private View m_view = null;
	private View mmm_view = null ;
	private View ss_view = null ;
	private View ssss_view = null ;


	    private final String _LOG_TAG = 
	            getClass().getPackage().getName();//ログ  
	  
	    /** hand drawing */
	    private Handler handler;//タイマー
	    private Timer timer;
	    
	    private LinearLayout iconAdView = null;

		private WallMediationLoader _mediationLoader;
	    public MainActivity() {
	        handler = new Handler();
	    }
	    
    
    IconLoader<Integer> myIconLoader;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, so this order must be kept.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);//Icon
		setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				R.drawable.ic_launcher);//Icon
		requestWindowFeature(Window.FEATURE_NO_TITLE);//Icon
		//画面を横向きに固定する
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			view = new GameView(this);//drawing canvas
		setContentView(view);//show drawing canvas
		//広告レイアウトを左下に追加
		m_view = getLayoutInflater().inflate(R.layout.activity_main, null);

		FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(WC, WC);
		params3.gravity = Gravity.LEFT | Gravity.BOTTOM;
		addContentView(m_view,params3);
	
		
		//広告レイアウトを左中央に追加
		 mmm_view = getLayoutInflater().inflate(R.layout.main,null);
		
		// メインレイアウトに貼り付け
		FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(WC, WC);
		params5.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		
		addContentView(mmm_view,params5);

		
		
		
		
		//広告レイアウトを右中央に追加
		FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(WC, WC);
		ss_view = getLayoutInflater().inflate(R.layout.mitume,null);
		params4.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		addContentView(ss_view,params4);
		
		
		
		
		//ウォール広告ボタンを右上に追加
		FrameLayout.LayoutParams params7 = new FrameLayout.LayoutParams(WC, WC);
		ssss_view = getLayoutInflater().inflate(R.layout.ssss,null);
		params7.gravity = Gravity.RIGHT | Gravity.TOP;
		addContentView(ssss_view,params7);
		//ボタンを押したらウォール広告を開く
		Button ssssButton = (Button) findViewById(R.id.ssss);
		ssssButton.setOnClickListener(new View.OnClickListener() {
			//度胆を押下
			public final void onClick(View view) {
				_mediationLoader = new WallMediationLoader("YOUR_WALL_MEDIA_CODE");
				_mediationLoader.startLoading(MainActivity.this);
				
				Intent ssss = new Intent(MainActivity.this, MrdAstaWallActivity.class);
				ssss.putExtra("id", "YOUR_WALL_MEDIA_CODE");
				MainActivity.this.startActivity(ssss);
				
			}
			//度胆クリック変数
			public void onClickWall(View view) {
				_mediationLoader = new WallMediationLoader("YOUR_WALL_MEDIA_CODE");
				_mediationLoader.startLoading(MainActivity.this);
				
				Intent ssss = new Intent(MainActivity.this, MrdAstaWallActivity.class);
				ssss.putExtra("id", "YOUR_WALL_MEDIA_CODE");
				MainActivity.this.startActivity(ssss);
				
			} 
			
		});
		
		// The loader is created only once, but onResume and onPause use it with no null check, so
		// it must exist before the first resume.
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
	myIconLoader.startLoading();
		//getGameState
	if ( ((GameView)view).getGameState() == GameView.GAME_PLAY ){
	//ゲームプレイBGM
	Sounds.playBGM();
	}	
	}
	@Override
	protected void onPause() {
	myIconLoader.stopLoading();
	super.onPause();
	Sounds.pauseBGM();
	}	
	
	@Override
	protected void onStop() {
		super.onStop();
		Sounds.stopBGM();
		
}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

}
