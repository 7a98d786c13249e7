/*
 * Shows the background of the level SceneManager last loaded as its only child, and passes Back to
 * SceneManager, which disposes this scene and unloads that level's atlas.
 */
package com.welnolia.scene;

import com.welnolia.base.BaseScene;
import com.welnolia.manager.SceneManager;
import com.welnolia.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * A level: the background of the level that SceneManager loaded. Back returns to the main menu.
 */
public class GameScene extends BaseScene
{
	@Override
	public void createScene()
	{
		final ITextureRegion[] backgrounds = { resourcesManager.parallaxBackLayerRegion, resourcesManager.parallaxBackLayerRegionLevel2, resourcesManager.parallaxBackLayerRegionLevel3 };
		// Level 1 takes index 0 and level 3 takes index 2; (400, 240) centres the sprite on the
		// 800x480 camera.
		attachChild(new Sprite(400, 240, backgrounds[SceneManager.getInstance().getLevel() - 1], vbom));
	}

	@Override
	public void onBackKeyPressed()
	{
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType()
	{
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene()
	{
		this.dispose();
	}
}
