/*
 * Sets up the engine and hands start-up to the managers. BaseGameActivity calls the four overrides
 * in order, so the camera made for the engine options reaches ResourcesManager before any scene is
 * built. The splash goes back through the create-scene callback, and the timer registered while
 * populating later moves the game to the menu.
 */
package com.welnolia;

import android.view.KeyEvent;

import com.welnolia.manager.ResourcesManager;
import com.welnolia.manager.SceneManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The start: an 800x480 camera, the splash scene, and after a short timer the main menu. The back
 * key goes to the scene that is shown.
 */
public class GameActivity extends BaseGameActivity
{
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	private BoundCamera camera;

	//---------------------------------------------
	// METHODS FOR/FROM SUPERCLASS
	//---------------------------------------------
	@Override
	public EngineOptions onCreateEngineOptions()
	{
		camera = new BoundCamera(0, 0, 800, 480);
		// true asks for full screen, and FillResolutionPolicy stretches the 800x480 camera over
		// the whole view, so the two axes may scale differently.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
		// Both flags are needed: the engine's getMusicManager and getSoundManager throw
		// IllegalStateException when the matching option is off.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback)
	{
		// Must come before any scene is built, since SceneManager and the scenes reach the engine,
		// camera and buffer manager through ResourcesManager.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback)
	{
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback)
	{
		// The splash stays for one second, then the menu replaces it.
		mEngine.registerUpdateHandler(new TimerHandler(1f, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				// The timer fires only once but stays registered; removing it takes it out of the
				// engine's per-frame list.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene(mEngine);
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Consuming the key here skips super.onKeyDown, so only the current scene decides what
			// Back does.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
