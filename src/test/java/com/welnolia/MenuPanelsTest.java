/*
 * Touch tests for the menu's panels. Each test starts from a fresh menu, touches camera points
 * from the table below and inspects the menu scene's own children, where a panel is attached after
 * the background at index 0. shown needs every given region attached and visible. panel returns
 * everything after the background: the sprites that a button press must detach and dispose.
 */
package com.welnolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welnolia.manager.ResourcesManager;
import com.welnolia.manager.SceneManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 to 5: the menu's panels, by touch. */
@RunWith(RobolectricTestRunner.class)
public class MenuPanelsTest
{
	// Camera points of the menu buttons and of the panels' own buttons.
	static final float[] CREDIT = { 425, 70 };
	static final float[] MORE = { 175, 70 };
	static final float[] STORE = { 650, 70 };
	static final float[] SETTINGS = { 650, 140 };
	/**
	 * NEXT and MUSIC are panel buttons: they act only while More or Settings has its panel open.
	 */
	static final float[] NEXT = { 320, 340 };
	static final float[] MUSIC = { 175, 340 };
	/**
	 * Levels 1 to 3 from top to bottom; camera y grows upward, and Play.touch flips it for the
	 * view.
	 */
	static final float[][] LEVELS = { { 650, 320 }, { 650, 260 }, { 650, 200 } };

	private GameActivity activity;
	private ResourcesManager resources;
	/**
	 * The buttons sit in this scene's child scene, so its own children are only the background and
	 * the open panel.
	 */
	private Scene menu;

	@Before
	public void startMenu()
	{
		activity = Play.startMenu();
		resources = ResourcesManager.getInstance();
		menu = SceneManager.getInstance().getCurrentScene();
	}

	private boolean shown(final ITextureRegion... pTextureRegions)
	{
		for (final ITextureRegion textureRegion : pTextureRegions)
		{
			final Sprite sprite = Play.find(menu, textureRegion);
			if (sprite == null || !sprite.isVisible())
			{
				return false;
			}
		}
		return true;
	}

	/** Every sprite on the menu but its background: the open panel. */
	private List<Sprite> panel()
	{
		final List<Sprite> panel = new ArrayList<Sprite>();
		for (int i = 1; i < menu.getChildCount(); i++)
		{
			panel.add((Sprite) menu.getChildByIndex(i));
		}
		return panel;
	}

	@Test
	public void creditOpensItsPanelAndASecondClickReplacesIt()
	{
		Play.touch(activity, CREDIT);
		final Sprite credit = Play.find(menu, resources.menu_credit_region);
		assertTrue(credit.isVisible());
		Play.touch(activity, CREDIT);
		// The second Credit press disposed the first panel and attached a new credit sprite, so
		// one panel sprite remains.
		assertTrue(credit.isDisposed());
		assertNull(credit.getParent());
		assertEquals(1, panel().size());
		assertTrue(shown(resources.menu_credit_region));
	}

	@Test
	public void moreShowsPageOneAndNextShowsPageTwoOnce()
	{
		Play.touch(activity, MORE);
		assertTrue(shown(resources.jumpLobang_region, resources.jumpLobangText_region, resources.next_region));
		// Page two's sprites are already attached but hidden while page one shows.
		assertFalse(Play.find(menu, resources.pickCoin_region).isVisible());
		assertFalse(Play.find(menu, resources.pickCoinText_region).isVisible());
		Play.touch(activity, NEXT);
		assertTrue(shown(resources.pickCoin_region, resources.pickCoinText_region));
		// Page two replaces page one and only its two sprites remain, so Next is gone and a second
		// touch at that spot changes nothing.
		assertEquals(2, panel().size());
		final String pageTwo = Play.screen();
		Play.touch(activity, NEXT);
		assertEquals(pageTwo, Play.screen());
	}

	@Test
	public void storeShowsMikeAndBuy()
	{
		Play.touch(activity, STORE);
		assertTrue(shown(resources.mike_region, resources.buy_region));
	}

	@Test
	public void settingsOpensTheToggleAndEachReleaseFlipsTheMusicUntilItCloses()
	{
		Play.touch(activity, SETTINGS);
		assertTrue(shown(resources.musicon_region));
		Play.touch(activity, MUSIC);
		// aturMusic follows the toggle: the first release sets it false and pauses the music, and
		// the second restores both.
		assertFalse(resources.aturMusic);
		assertFalse(resources.music.isPlaying());
		Play.touch(activity, MUSIC);
		assertTrue(resources.aturMusic);
		assertTrue(resources.music.isPlaying());
		// Once Credit closes the toggle, a touch at its spot leaves the music alone.
		Play.touch(activity, CREDIT);
		Play.touch(activity, MUSIC);
		assertTrue(resources.aturMusic);
		assertTrue(resources.music.isPlaying());
	}

	@Test
	public void eachButtonClosesWhicheverPanelIsOpen()
	{
		// Every way to open a panel, with More then Next giving page two, is paired with every
		// menu and level button.
		final float[][][] openings = { { CREDIT }, { MORE }, { MORE, NEXT }, { STORE }, { SETTINGS } };
		for (final float[][] opening : openings)
		{
			for (final float[] button : new float[][] { CREDIT, MORE, STORE, SETTINGS, LEVELS[0], LEVELS[1], LEVELS[2] })
			{
				// Rebuilds the activity for each pair, so every case starts from an untouched menu
				// with the music on.
				startMenu();
				for (final float[] point : opening)
				{
					Play.touch(activity, point);
				}
				// Taken before the press, because the press changes the menu's children.
				final List<Sprite> open = panel();
				Play.touch(activity, button);
				for (final Sprite sprite : open)
				{
					final String message = sprite + " after " + Arrays.deepToString(opening) + " and " + Arrays.toString(button);
					assertNull(message, sprite.getParent());
					assertTrue(message, sprite.isDisposed());
				}
			}
		}
	}

	@Test
	public void aTouchOnNoButtonChangesNothing()
	{
		Play.touch(activity, MORE);
		final String screen = Play.screen();
		// A point away from every button; the screen text must stay the same.
		Play.touch(activity, 500, 420);
		assertEquals(screen, Play.screen());
	}
}
