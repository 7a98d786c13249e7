/*
 * Everything runs on Robolectric's main looper, which moves only when waitFor, touch or back idles
 * it; that is when the engine's frame runnable and the splash timer run. play parses
 * whitespace-separated actions such as touch:650,140, back or wait:1.5 and prints screen after
 * each one. The tests reuse the same helpers to act as a user.
 */
package com.welnolia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welnolia.base.BaseScene;
import com.welnolia.manager.ResourcesManager;
import com.welnolia.manager.SceneManager;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches GameActivity under Robolectric as Android does, waits for
 * the menu, then runs the actions in -Dactions and prints the screen after each one. Its name
 * keeps it out of the test run; the tests use its helpers to act as a user.
 */
@RunWith(RobolectricTestRunner.class)
public class Play
{
	@Test
	public void play()
	{
		final GameActivity activity = start();
		System.out.println(screen());
		waitFor(2);
		System.out.println(screen());
		// An unset property gives one empty string, which is skipped below.
		for (final String action : System.getProperty("actions", "").trim().split("\\s+"))
		{
			if (action.isEmpty())
			{
				continue;
			}
			System.out.println("> " + action);
			// touch:650,140 splits into touch, 650 and 140, and wait:1.5 into wait and 1.5. A
			// missing number fails with an array index exception, and an unknown name throws.
			final String[] parts = action.split("[:,]");
			switch (parts[0])
			{
				case "touch":
					touch(activity, Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
					break;
				case "back":
					back(activity);
					break;
				case "wait":
					waitFor(Float.parseFloat(parts[1]));
					break;
				default:
					throw new IllegalArgumentException("Unknown action: " + action);
			}
			System.out.println(screen());
		}
	}

	public static GameActivity start()
	{
		// Robolectric keeps static fields from one test to the next; a new process starts with
		// the music setting on.
		ResourcesManager.getInstance().aturMusic = true;
		// setup takes the activity through create, start and resume, after which the tests expect
		// the splash to be current.
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	public static GameActivity startMenu()
	{
		final GameActivity activity = start();
		waitFor(2);
		return activity;
	}

	public static void waitFor(final float pSeconds)
	{
		// 1.5 s becomes 1500 ms, and every delayed task due in that span runs: about 75 of the
		// engine's 20 ms frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	/** A finger's press and release at a camera point (x, y), through the activity's view. */
	public static void touch(final GameActivity pActivity, final float... pPoint)
	{
		final View view = ((ViewGroup) pActivity.findViewById(android.R.id.content)).getChildAt(0);
		final int[] location = new int[2];
		view.getLocationInWindow(location);
		// The inverse of Engine.onTouch: x scales by view width over camera width, and y flips
		// because camera y grows upward. On a 1600x960 view at (0, 0), the point (650, 140) gives
		// x 1300 and y (1 - 140/480) * 960 = 680.
		final float x = location[0] + pPoint[0] * view.getWidth() / ResourcesManager.getInstance().camera.getWidth();
		final float y = location[1] + (1 - pPoint[1] / ResourcesManager.getInstance().camera.getHeight()) * view.getHeight();
		final long time = SystemClock.uptimeMillis();
		for (final int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
		{
			// Down and up share one time and one point: a tap with no movement.
			final MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
			pActivity.dispatchTouchEvent(event);
			event.recycle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void back(final GameActivity pActivity)
	{
		// GameActivity acts on the down; the up completes the key press as a device sends it.
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The sprite of that image attached to the scene, or null. */
	public static Sprite find(final Scene pScene, final ITextureRegion pTextureRegion)
	{
		for (int i = 0; i < pScene.getChildCount(); i++)
		{
			// Regions are compared by identity, and the first match wins.
			if (pScene.getChildByIndex(i) instanceof Sprite && ((Sprite) pScene.getChildByIndex(i)).getTextureRegion() == pTextureRegion)
			{
				return (Sprite) pScene.getChildByIndex(i);
			}
		}
		return null;
	}

	/** The current scene, each sprite attached to it and to its child scene, and the music. */
	public static String screen()
	{
		final BaseScene scene = SceneManager.getInstance().getCurrentScene();
		final ResourcesManager resources = ResourcesManager.getInstance();
		final StringBuilder screen = new StringBuilder(scene.getClass().getSimpleName() + " (" + scene.getSceneType() + ")");
		// music can still be null, and is then left out of the text.
		if (resources.music != null)
		{
			screen.append(", music ").append(resources.music.isPlaying() ? "playing" : "paused").append(", aturMusic ").append(resources.aturMusic);
		}
		// The child scene is null for the splash and the levels; the loop condition skips it then.
		// Its entries get the "menu: " prefix.
		for (final Entity entity : new Entity[] { scene, scene.getChildScene() })
		{
			for (int i = 0; entity != null && i < entity.getChildCount(); i++)
			{
				screen.append("\n  ").append(entity == scene ? "" : "menu: ").append(entity.getChildByIndex(i));
			}
		}
		return screen.toString();
	}
}
