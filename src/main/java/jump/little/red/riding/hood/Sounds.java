/*
 * Loads the sound effects into one shared SoundPool and plays background music through a single
 * MediaPlayer, all held in static fields. init must run first, because every play method uses the
 * pool and initBGM uses the stored context. playBGM and playkBGM replace any current track with a
 * looping one, which pauseBGM and stopBGM then act on.
 */
package jump.little.red.riding.hood;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * サウンド関連.
 */
public final class Sounds {

 /** アプリケーションコンテキスト. */
 private static Context context;

 private static SoundPool soundPool;

 /** サウンドID1. */
 private static int sidSE;

 private static int sidSESE;

 private static int sidSESESE;

 private static int sidSEhya;

 private static int sidariga;

 private static int sidgameover;

 private static int sidkk;

 private static int sidtati;

 private static int sidget;

 private static int sidrere;

 /** ストリームマネージャー. */
 private static MediaPlayer mediaPlayer;

 /**
  * コンテキストセット & サウンド初期化メソッド.
  * 
  * @param context
  */
 public static void init(final Context context) {

  Sounds.context = context;
  // Up to three effects can sound at once, on the music stream.
  soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
  // load returns the ID that the matching play method later passes to the pool; loading finishes
  // in the background after init returns.
  sidSE = soundPool.load(context, R.raw.llll, 1);
  sidSESE = soundPool.load(context, R.raw.sa, 1);
  sidSESESE = soundPool.load(context, R.raw.aaa, 1);
  sidSEhya = soundPool.load(context, R.raw.s, 1);
  // The fields and files do not match by name: playgameover plays raw b, and playariga plays raw
  // gameover.
  sidgameover = soundPool.load(context, R.raw.b, 1);
  sidkk = soundPool.load(context, R.raw.kyahhoo, 1);
  sidariga = soundPool.load(context, R.raw.gameover, 1);
  sidtati = soundPool.load(context, R.raw.tati, 1);
  sidget = soundPool.load(context, R.raw.get, 1);
  sidrere = soundPool.load(context, R.raw.rere, 1);
 }

 /**
  * サウンド再生メソッド SE.
  */
 public static void playSE() {
  // Priority 0, loop 0 so the sound plays once, and normal rate.
  soundPool.play(sidSE, 1.0f, 1.0f, 0, 0, 1.0F);
 }

 /**
  * サウンド再生メソッド SE2.
  */
 public static void playSESE() {
  soundPool.play(sidSESE, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 public static void playSESESE() {
  soundPool.play(sidSESESE, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 public static void playSEhya() {
  soundPool.play(sidSEhya, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 public static void playariga() {
  soundPool.play(sidariga, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 public static void playgameover() {
  soundPool.play(sidgameover, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 public static void playkk() {
  soundPool.play(sidkk, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 public static void playtati() {
  soundPool.play(sidtati, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 public static void playget() {
  soundPool.play(sidget, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 public static void playrere() {
  soundPool.play(sidrere, 2.0f, 2.0f, 0, 0, 1.0F);
 }

 /**
  * サウンド再生メソッド BGM.
  */
 public static void playBGM() {
  initBGM(R.raw.music);
 }

 public static void playkBGM() {
  initBGM(R.raw.b);
 }

 /**
  * サウンド一時停止メソッド BGM.
  */
 public static void pauseBGM() {

  // Does nothing if no track has been started yet.
  if (mediaPlayer != null) {
   mediaPlayer.pause();
  }
 }

 public static void stopBGM() {
	 if(mediaPlayer != null){
		 mediaPlayer.stop();
	 }
 }

 /**
  * MediaPlayerの初期化.
  * 
  * @param resId
  */
 private static synchronized void initBGM(final int resId) {
  // Releasing the old player first keeps only one alive, so starting a new track ends the previous
  // one.
  if (mediaPlayer != null) {
   mediaPlayer.release();
   mediaPlayer = null;
  }

  mediaPlayer = MediaPlayer.create(context, resId);

  mediaPlayer.setLooping(true);
  // Loops at a tenth of full volume.
  mediaPlayer.setVolume(0.1f, 0.1f);
  mediaPlayer.start();
  
 }
}
