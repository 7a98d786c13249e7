/*
 * Drives the game with Play's touch and back helpers under Robolectric and checks the outcome
 * through SceneManager and ResourcesManager: which scene the engine shows, which atlas is loaded
 * to hardware and which sprites are attached. The last test runs Play in a separate JVM, because
 * Back on the menu ends the process.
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

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.ITexture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 and 7: the levels from the menu, and the back key. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest
{
	private static BaseScene current()
	{
		return SceneManager.getInstance().getCurrentScene();
	}

	@Test
	public void playLevelOneClosesThePanelAndShowsTheLevel()
	{
		final GameActivity activity = Play.startMenu();
		final ResourcesManager resources = ResourcesManager.getInstance();
		final BaseScene menu = current();
		Play.touch(activity, MenuPanelsTest.SETTINGS);
		final Sprite toggle = Play.find(menu, resources.musicon_region);
		Play.touch(activity, MenuPanelsTest.LEVELS[0]);
		// Starting a level from the open settings panel removes the toggle, leaves a musicoff
		// sprite on the menu and pauses the music.
		assertNull(toggle.getParent());
		assertNotNull(Play.find(menu, resources.musicoff_region));
		assertFalse(resources.music.isPlaying());
		// loadLevel unloads the menu textures before loading the level's atlas.
		assertFalse(resources.menu_background_region.getTexture().isLoadedToHardware());
		assertEquals(SceneType.SCENE_GAME, current().getSceneType());
		assertSame(current(), resources.engine.getScene());
		final Sprite background = Play.find(current(), resources.parallaxBackLayerRegion);
		// The test expects the region's toString to be its asset path.
		assertEquals("gfx/game/background.png", background.getTextureRegion().toString());
		assertSame(resources.gameTextureAtlas, background.getTextureRegion().getTexture());
		assertTrue(resources.gameTextureAtlas.isLoadedToHardware());
	}

	@Test
	public void backInEachLevelUnloadsItsAtlasAndShowsTheSameMenu()
	{
		final GameActivity activity = Play.startMenu();
		final ResourcesManager resources = ResourcesManager.getInstance();
		final BaseScene menu = current();
		// Index i is level i + 1: LEVELS[i], this path and the i-th atlas below all refer to the
		// same level.
		final String[] backgrounds = { "gfx/game/background.png", "gfx/game/backgroundlevel2.png", "gfx/game/backgroundlevel3.png" };
		for (int i = 0; i < backgrounds.length; i++)
		{
			Play.touch(activity, MenuPanelsTest.LEVELS[i]);
			// Child 0 is the background, since GameScene attaches only that sprite.
			final Sprite background = (Sprite) current().getChildByIndex(0);
			assertEquals(backgrounds[i], background.getTextureRegion().toString());
			final ITexture atlas = background.getTextureRegion().getTexture();
			assertSame(new ITexture[] { resources.gameTextureAtlas, resources.gameTextureAtlaslevel2, resources.gameTextureAtlaslevel3 }[i], atlas);
			assertTrue(atlas.isLoadedToHardware());
			Play.back(activity);
			// Back ran loadMenuScene, which unloaded only this level's atlas, reloaded the menu
			// textures and showed the menu object that SceneManager kept.
			assertFalse(atlas.isLoadedToHardware());
			assertSame(menu, current());
			assertSame(menu, resources.engine.getScene());
			assertTrue(resources.menu_background_region.getTexture().isLoadedToHardware());
		}
	}

	@Test
	public void backOnTheSplashDoesNothing()
	{
		final GameActivity activity = Play.start();
		final BaseScene splash = current();
		Play.back(activity);
		assertSame(splash, current());
		// The splash still has its single sprite, so Back did not dispose it.
		assertEquals(1, splash.getChildCount());
		// Two seconds take the game past the one-second splash timer.
		Play.waitFor(2);
		assertEquals(SceneType.SCENE_MENU, current().getSceneType());
	}

	@Test
	public void backOnTheMenuEndsTheProcessWithStatusZero() throws Exception
	{
		// System.exit would end this test run too, so the game runs from the start command's
		// class in a JVM of its own.
		final Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "-Drobolectric.usePreinstrumentedJars=false", "-Dactions=back", "org.junit.runner.JUnitCore", Play.class.getName()).redirectErrorStream(true).start();
		final String output = new String(process.getInputStream().readAllBytes());
		// The process output serves as the failure message, so a wrong status shows what the game
		// printed.
		assertEquals(output, 0, process.waitFor());
		// The back key went to the menu: its last button is the last line before the action.
		assertTrue(output, output.contains("menu: gfx/menu/b_setting.png at (650.0, 140.0)\n> back"));
		// JUnitCore prints its result only when the run goes on after the back key.
		assertFalse(output, output.contains("OK (1 test)"));
	}
}
