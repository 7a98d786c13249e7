/*
 * Follows one launch. Straight after Play.start it checks that ResourcesManager holds the activity
 * and the 800x480 camera, and that the splash is current with its texture loaded. After two
 * seconds of looper time it checks the menu and its child scene, the looping music, and that the
 * splash texture is unloaded and its region field cleared.
 */
package com.welnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welnolia.base.BaseScene;
import com.welnolia.manager.ResourcesManager;
import com.welnolia.manager.SceneManager;
import com.welnolia.manager.SceneManager.SceneType;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the start shows the splash, then the menu with its music. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void showsTheSplashThenTheMenu()
	{
		final GameActivity activity = Play.start();
		final ResourcesManager resources = ResourcesManager.getInstance();
		assertSame(activity, resources.activity);
		// A delta of 0 demands the exact sizes.
		assertEquals(800, resources.camera.getWidth(), 0);
		assertEquals(480, resources.camera.getHeight(), 0);
		final BaseScene splash = SceneManager.getInstance().getCurrentScene();
		assertEquals(SceneType.SCENE_SPLASH, splash.getSceneType());
		assertSame(splash, resources.engine.getScene());
		// Kept in a local so the texture can still be checked after the field is set to null.
		final ITextureRegion splashRegion = resources.splash_region;
		assertNotNull(Play.find(splash, splashRegion));
		assertTrue(splashRegion.getTexture().isLoadedToHardware());

		Play.waitFor(2);
		final BaseScene menu = SceneManager.getInstance().getCurrentScene();
		assertEquals(SceneType.SCENE_MENU, menu.getSceneType());
		assertSame(menu, resources.engine.getScene());
		assertNotNull(Play.find(menu, resources.menu_background_region));
		assertEquals(7, menu.getChildScene().getChildCount());
		assertTrue(resources.menu_background_region.getTexture().isLoadedToHardware());
		assertTrue(resources.music.isPlaying());
		assertTrue(resources.music.isLooping());
		assertFalse(splashRegion.getTexture().isLoadedToHardware());
		assertNull(resources.splash_region);
	}
}
