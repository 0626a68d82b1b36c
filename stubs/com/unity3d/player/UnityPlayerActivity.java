// Stand-in for the Unity engine's player activity, which the engine supplies; it runs no game.
package com.unity3d.player;

/**
 * This stub adds nothing to Activity, unlike Unity's class, which creates a UnityPlayer in
 * onCreate.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
