package jump.little.red.riding.hood;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.view.MotionEvent;
import android.view.View;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

public class GameView extends View {
	private int playerX;//プレイヤーX位置
	private int playerY;//プレイヤーY位置
	private int playerVY;//プレイヤーY方向の速さ
	private int aiX;//アイテムX位置
	private int aiY;//アイテムY位置
	private int energyX;//アイテムX位置
	private int energyY;//アイテムY位置
	private int ooX;//アイテムX位置
	private int ooY;//アイテムY位置
	private int canvasCX;//キャンパスセンター
	private int canvasCY;//キャンパススクリン
	public static final int GAME_START = 0;//画面状態番号
	public static final int GAME_PLAY = 1;//ゲームプレイ状態番号
	public static final int GAME_OVER = 2;//ゲームオーバ状態
	private int score;//スコア
	private int playerFrame = 0;
	private Bitmap[] player = new Bitmap[5];//プレイヤーアニメ段階
	private int cloudFrame = 0;
	private Bitmap[] cloud = new Bitmap[7];///雨アニメ段階
	private Bitmap bgImage;//ゲーム画面背景
	private Bitmap energyImage;//ポーション描画
	private Bitmap aiImage;//ポーション描画
	private Bitmap ooImage;//ポーション描画
	private Bitmap startImage;//スタート画面背景
	private Bitmap startButton;//スタートボタン
	private Bitmap retryButton;//リトライボタン
	private Bitmap sadButton;
	private Bitmap resultImage;//リザルト画面背景
	private int gameState;//ゲーム状態
	private int cloudX = 0;
	private int cloudY = 0;
	private long gameStarted;//開始時刻
	private long remainedTime;//残り時間
	GameFeatAppController gfAppController = new GameFeatAppController();//ガメインター
	private int cloudVX = -12;//雨の速さ
	private int energyVX = -30;//energyの速さ
	private int aiVX = -15;//ailonの速さ
	private int ooVX = -20;//tonton速さ
	private final String scoreLabel = "score ";
	Paint scorePaint = new Paint();//scoreの値
	Paint titlePaint = new Paint();//titleの値
	Paint timePaint = new Paint();//timeの値
	private static final long TIME =990;
	
	public GameView(Context context) {
		super(context);
		Resources r = this.getContext().getResources();
		//Drawableイメージ位置
		bgImage = BitmapFactory.decodeResource(r,R.drawable.bg);	
		cloud[0] = BitmapFactory.decodeResource(r, R.drawable.cloud1);
		cloud[1] = BitmapFactory.decodeResource(r, R.drawable.cloud2);
		cloud[2] = BitmapFactory.decodeResource(r, R.drawable.cloud3);
		cloud[3] = BitmapFactory.decodeResource(r, R.drawable.cloud4);
		cloud[4] = BitmapFactory.decodeResource(r, R.drawable.cloud4);
		cloud[5] = BitmapFactory.decodeResource(r, R.drawable.cloud3);
		cloud[6] = BitmapFactory.decodeResource(r, R.drawable.cloud2);
		energyImage = BitmapFactory.decodeResource(r, R.drawable.c12);
		aiImage = BitmapFactory.decodeResource(r, R.drawable.cele);
		ooImage = BitmapFactory.decodeResource(r, R.drawable.oo);
		player[0] = BitmapFactory.decodeResource(r, R.drawable.chopper1);
		player[1] = BitmapFactory.decodeResource(r, R.drawable.chopper2);
		player[2] = BitmapFactory.decodeResource(r, R.drawable.chopper3);
		player[3] = BitmapFactory.decodeResource(r, R.drawable.chopper4);
		player[4] = BitmapFactory.decodeResource(r, R.drawable.chopper5);
		startImage = BitmapFactory.decodeResource(r, R.drawable.top);
		startButton = BitmapFactory.decodeResource(r, R.drawable.start);
		retryButton = BitmapFactory.decodeResource(r,R.drawable.retry);
		resultImage = BitmapFactory.decodeResource(r,R.drawable.bbbb);

		scorePaint.setColor(Color.RED);
		scorePaint.setTextSize(30);
		scorePaint.setAntiAlias(true);
		timePaint.setColor(Color.BLUE);
		timePaint.setTextSize(21);
		timePaint.setAntiAlias(true);

		gameState = GAME_START;//ゲームを開始状態に初期化
		Sounds.init(context);//音を初期化
		PlayLog.init(context);//ログを初期化
	}
	
	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		canvasCX = canvas.getWidth() / 2;//今のキャンパス真ん中
		canvasCY = canvas.getHeight() / 2;
		
		switch (gameState) {
		//画面状態分離
		case GAME_START://ゲーム始判断
			// The background is rescaled on every start-screen frame, and each time the already
			// scaled copy is the source; it is made twice the canvas width.
			bgImage = Bitmap.createScaledBitmap(bgImage, canvas.getWidth() * 2,canvas.getHeight(), true);
			startScene(canvas);//startSceneメソドを行傾ける
			break;
		case GAME_PLAY://ゲームplay判断
			playScene(canvas);//playSceneメソドを行傾ける
			break;
		case GAME_OVER://ゲームover判断
			overScene(canvas);//overSceneメソドを行傾ける
			break;
		}
	}
	
	//スタート画面を描画
	public void startScene(Canvas canvas) {
		score = 0;//スコアをリセット
		// Rescaling is done on every frame here too, with each new bitmap allocated from the
		// previous result.
		startImage = Bitmap.createScaledBitmap(startImage, canvas.getWidth(),canvas.getHeight(), true);
		canvas.drawBitmap(startImage, 0, 0, null);//背景画像を出す
		
		titlePaint.setAntiAlias(true);
		titlePaint.setColor(Color.RED);
		titlePaint.setTextSize(44);	
		
		// ハイスコアを描画
		canvas.drawText("Best score:" + PlayLog.bestScore(),
				canvasCX, canvasCY+180, titlePaint);
		
		// ゲームスタートボタンを出す
		canvas.drawBitmap(startButton,
				canvasCX - startButton.getWidth() / 2, canvasCY- startButton.getHeight() / 2, null);
		
	}
	
	//ゲームオーバを描画
	public void overScene(Canvas canvas) {//render gameover scene
		// リザルト画面の背景を表示
		resultImage = Bitmap.createScaledBitmap(resultImage, canvas.getWidth(),canvas.getHeight(), true);	
		canvas.drawBitmap(resultImage, 0, 0, null);

		// リトライボタンを描画
		canvas.drawBitmap(retryButton,canvasCX -  retryButton.getWidth(),
				canvasCY- retryButton.getHeight() / 3, null);
		titlePaint.setAntiAlias(true);
		titlePaint.setColor(Color.RED);
		titlePaint.setTextSize(30);
		titlePaint.setTextAlign(Align.CENTER);
	
		// Score
		titlePaint.setColor(Color.BLUE);
		titlePaint.setTextSize(50);
		titlePaint.setTextAlign(Align.CENTER);
		canvas.drawText("score:" + score, canvasCX  + 150, canvasCY + 135, titlePaint);
	}
	
	//ゲームプレイを描画
	public void playScene(Canvas canvas) {
		// 残り時間
		remainedTime = TIME - (System.currentTimeMillis() - gameStarted) / 1000;
		
		// remainedTime counts whole seconds down from TIME, so the play scene lasts about 991
		// seconds; at 990 it shows 990, and only when it would show -1 does the game end.
		if (remainedTime < 0) 
		{//時計は０になった
			Sounds.stopBGM();//ストップBGM
			PlayLog.logScore(score);//ログのスコア
			gameState = GAME_OVER;		
		}
		else {//もし時間終わらない
			
			//背景の描画
			canvas.drawBitmap(bgImage, 0, 0, null);
			
			//雨の描画
			cloudX = cloudX + cloudVX;//移動変数
			//0から高さ試す最初の段階
			if (remainedTime == TIME)
			{
				cloudX = canvas.getWidth() + 70;
			} 
			else if (cloudX < - cloud[0].getWidth()) //描画のループ
			{
				cloudX = canvas.getWidth() + 80;
				cloudY = (int) Math.floor(Math.random() * 372.483 ); //画面外から次の描画
			}
			
			// The cloud frame wraps after reaching 7, so each draw uses cloud[0]..cloud[6]; the
			// array repeats images so the animation runs 1,2,3,4,4,3,2.
			if(cloudFrame > 6){
				cloudFrame = 0;
			}
			canvas.drawBitmap(cloud[cloudFrame++], cloudX, cloudY, null);
			
			//のポーション演出１アップ
			energyX += energyVX;
			aiX     += aiVX;
			ooX     += ooVX;
			hitCheck();//当たり判定は1フレーム1回、取ったアイテムは画面外へ
			// 画面外に消える
			if (energyX < 0) 
			
			{	
					// Each item comes back at its own distance past the right edge (1, 100, 1180
					// pixels), which staggers how often they appear.
					energyX = canvas.getWidth() + 1;
					energyY = (int) Math.floor(Math.random() * 372.43476 ); // randomfunctionのrandom
			}
			if (aiX < 0) 
			
			{	

					aiX = canvas.getWidth() + 100;
					aiY = (int) Math.floor(Math.random() * 372.43476); // 画面内Y位置
					
			}
			if (ooX < 0){	
	
					ooX = canvas.getWidth() + 1180;
					ooY = (int) Math.floor(Math.random() * 372.43476 ); // 画面内Y位置

			}
			//のポーション演出２カウント持っている口
			canvas.drawBitmap(energyImage, energyX, energyY, null);
			canvas.drawBitmap(aiImage, aiX, aiY, null);
			canvas.drawBitmap(ooImage, ooX, ooY, null);
			
			// プレイヤーを描画
			playerX = canvasCX - player[0].getWidth() / 2;//playerの写真Xの位置	
			// The player is clamped to the top, then gravity adds 2 to the speed each frame; a tap
			// sets the speed to -31, so a jump rises for about 15 frames.
			playerY += playerVY;
			if (playerY < 0) {
				playerY = 0;
			}
			//重力で落下させる
			playerVY += 2;
			// This clamp keeps the sprite's bottom at or above the view's bottom, so the player
			// rests in sight when she falls.
			if (playerY > getHeight() - player[0].getHeight()) {

				playerY = getHeight() - player[0].getHeight();
			}
			//アニメ変更服
			if(playerFrame > 4)
			{
				playerFrame = 0;
			}
			//ドローチェッパーちゃんplayer
			canvas.drawBitmap(player[playerFrame++], playerX, playerY, null);
			
			// スコアを描画
			canvas.drawText(scoreLabel + score, 10, 50, scorePaint);

			//残り時間を描画
			canvas.drawText("GOAL " + remainedTime+"time", 10, 100, timePaint);
		}
	}

	
	@Override
	public boolean onTouchEvent(MotionEvent me) {
		//タッチ位置
		int x = (int) me.getX();
		int y = (int) me.getY();
		//押下時のみ処理
		if (me.getAction() == MotionEvent.ACTION_DOWN) {
			switch (gameState) {
			case GAME_START://最初スタート状態
				//スタートボタンを押したときの音し状態遷移
				if (buttonOn(startButton, x, y)) {//もしスタートボタンが押す
					gameState = GAME_PLAY;
					//BGM
					Sounds.playBGM();//BGMに演奏する
					
					//魔法突然
					Sounds.playSEhya();
					
					gameStarted = System.currentTimeMillis();//開始時刻
					
				}
				 else if (me.getAction() == MotionEvent.ACTION_DOWN) { //押下を押してください
					 Sounds.playtati();
				 }
				break;
				
			case GAME_PLAY:// ゲームプレイ状態の場合
				playerVY = -31;//プレイヤーを上昇させる
				break;
				
			case GAME_OVER://ゲームオーバの場合
				//リトライボタンに飛ぶ
				if (buttonOn(retryButton, x, y)) {
					gameState = GAME_START;//タイトルの画面を抜け状態遷移
					
					Sounds.playariga();
					
				}				
				else if (me.getAction() == MotionEvent.ACTION_DOWN) {
					Sounds.playrere();
				}
				break;
			}
		}
		return true;
	}
	
	/**
	 * A tap counts if it falls in the given button's area, at the spot where that button is drawn.
	 */
	public boolean buttonOn(Bitmap button, int x, int y) 	{
	
		
		//スタートボタンの範囲
		int posX = canvasCX - startButton.getWidth() / 2;//Xの値
		int posY = canvasCY - startButton.getHeight() / 2;
		if (button == retryButton) {
			//リトライボタンの範囲
			posX = canvasCX -  retryButton.getWidth();//Xの値
			posY = canvasCY - retryButton.getHeight() / 3;
		}
		
		//押下X
		return x > posX && x < posX + button
				.getWidth() && y > posY && y < posY + button.getHeight();
		
		
	}
	
	/**
	 * Only one outcome per call: the item checks come before the cloud, so overlapping an item and
	 * the cloud at once scores and does not end the game. A touched item is moved past the left
	 * edge, so playScene sends it back. Overlap is tested against each object's top-left point only.
	 */
	public boolean hitCheck() {
		//プレイヤーとグオポーション演出的当只具合x方向
		if (playerX < energyX && playerX + player[0].getWidth() > energyX
		//プレイヤーとグオポーション演出的当只具合y方向	
		&& playerY< energyY && playerY + player[0].getHeight() > energyY) {
			score += 220;
			energyX = -1;
			Sounds.playSE();//SEサウンド
		}
		//プレイヤーとエクだの当只具合x方向			
		else if ((playerX < aiX && playerX + player[0].getWidth() > aiX)
			//プレイヤーとエクだの当只具合y方向	
			 && (playerY < aiY && playerY+ player[0].getHeight() > aiY)) {
			
			score += 400;
			aiX = -1;
			
			Sounds.playSESE();//SEサウンド
		}
		else if ((playerX < ooX && playerX + player[0].getWidth() > ooX)
			//プレイヤーとエクだの当只具合y方向	
			 && (playerY < ooY && playerY+ player[0].getHeight() > ooY)) {
			
			score +=  750;
			ooX = -1;
	
			
			Sounds.playkk();//SEmonstoサウンド
			
			Sounds.playget();//SEサウンド
			
			
		}

		//プレイヤーと雨の当只具合x方向		
		else if (  (playerX < cloudX && playerX + player[0].getWidth() > cloudX)
			//プレイヤーと雨の当只具合y方向	
			&& (playerY< cloudY && playerY + player[0].getHeight() > cloudY)) {
			
			
			Sounds.playSESESE();//SEサウンド
			Sounds.playgameover();//SEゲームオーバー音
			Sounds.stopBGM();//BGM停止
			PlayLog.logScore(score);//高スコア情報保存
			
			// The end-of-game steps here repeat the ones in playScene, including logging the
			// score.
			gameState = GAME_OVER;
		}else {
			return false;
		}
		return true;
	}
	public int getGameState() {
		return gameState;
	}
}
