// Stand-in for the GameFeat ad SDK's controller, which the game only creates.
package jp.basicinc.gamefeat.android.sdk.controller;

public class GameFeatAppController {
}
