/*
 * Holds the splash sprite in a field so disposeScene can detach and dispose it before the scene
 * itself. SceneManager calls disposeScene right after the menu is set, then unloads the splash
 * texture.
 */
package com.welnolia.scene;

import com.welnolia.base.BaseScene;
import com.welnolia.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * The splash image in the middle of the screen, shown while the menu waits to load.
 */
public class SplashScene extends BaseScene
{
	private Sprite splash;

	@Override
	public void createScene()
	{
		splash = new Sprite(400, 240, resourcesManager.splash_region, vbom);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed()
	{
		// Back does nothing until the menu is shown.
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene()
	{
		splash.detachSelf();
		splash.dispose();
		this.dispose();
	}
}
