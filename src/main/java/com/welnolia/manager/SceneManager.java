/*
 * Singleton that owns the scene objects and moves the engine between them, pairing each switch
 * with loading and unloading in ResourcesManager. The calls come in a fixed order:
 * createSplashScene, then createMenuScene once, then any number of level loads, each followed by
 * loadMenuScene. The level field ties these together: loadLevel sets it, GameScene reads it to
 * pick its background, and loadMenuScene reads it to unload the matching atlas.
 */
package com.welnolia.manager;

import com.welnolia.base.BaseScene;
import com.welnolia.scene.GameScene;
import com.welnolia.scene.MainMenuScene;
import com.welnolia.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Builds the scenes and switches between them, loading and unloading the resources each needs.
 * The menu scene is built once and shown again on the way back from a level.
 */
public class SceneManager
{
	//---------------------------------------------
	// SCENES
	//---------------------------------------------
	private BaseScene splashScene;
	/**
	 * Built once in createMenuScene and shown again by every loadMenuScene.
	 */
	private BaseScene menuScene;
	/**
	 * Replaced on every level load and disposed when Back returns to the menu.
	 */
	private BaseScene gameScene;

	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	private static final SceneManager INSTANCE = new SceneManager();

	// The level whose resources are loaded: 1, 2 or 3.
	private int level;

	public enum SceneType
	{
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_GAME,
	}

	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------
	public void createSplashScene(final OnCreateSceneCallback pOnCreateSceneCallback)
	{
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public void createMenuScene(final Engine pEngine)
	{
		ResourcesManager.getInstance().loadMenuResources();
		menuScene = new MainMenuScene();
		pEngine.setScene(menuScene);
		// The menu is set first, so the engine never holds the disposed splash; the splash texture
		// is unloaded last, once nothing draws it.
		splashScene.disposeScene();
		splashScene = null;
		ResourcesManager.getInstance().unloadSplashScreen();
	}

	public void loadGameScene(final Engine pEngine)
	{
		loadLevel(pEngine, 1);
	}

	public void loadGameSceneLevel2(final Engine pEngine)
	{
		loadLevel(pEngine, 2);
	}

	public void loadGameSceneLevel3(final Engine pEngine)
	{
		loadLevel(pEngine, 3);
	}

	private void loadLevel(final Engine pEngine, final int pLevel)
	{
		// The menu textures make room for the level's own atlas; the menu scene stays built.
		ResourcesManager.getInstance().unloadMenuTextures();
		// Set before GameScene is built, because its createScene reads getLevel to choose the
		// background.
		level = pLevel;
		switch (level)
		{
			case 1:
				ResourcesManager.getInstance().loadGameResources();
				break;
			case 2:
				ResourcesManager.getInstance().loadGameResourceslevel2();
				break;
			// Covers level 3; the three public entry points pass only 1, 2 or 3.
			default:
				ResourcesManager.getInstance().loadGameResourceslevel3();
		}
		gameScene = new GameScene();
		pEngine.setScene(gameScene);
	}

	public void loadMenuScene(final Engine pEngine)
	{
		gameScene.disposeScene();
		// For level 2, for example, only the level 2 atlas is unloaded. The menu textures are
		// reloaded before the menu is set, so it is never shown without them.
		switch (level)
		{
			case 1:
				ResourcesManager.getInstance().unloadGameTextures();
				break;
			case 2:
				ResourcesManager.getInstance().unloadGameTextureslevel2();
				break;
			default:
				ResourcesManager.getInstance().unloadGameTextureslevel3();
		}
		ResourcesManager.getInstance().loadMenuTextures();
		pEngine.setScene(menuScene);
	}

	//---------------------------------------------
	// GETTERS AND SETTERS
	//---------------------------------------------
	public static SceneManager getInstance()
	{
		return INSTANCE;
	}

	public BaseScene getCurrentScene()
	{
		// The engine holds the scene that is shown; every scene it is given is a BaseScene.
		return (BaseScene) ResourcesManager.getInstance().engine.getScene();
	}

	public int getLevel()
	{
		return level;
	}
}
