/*
 * Builds the main menu: a dithered background sprite under a child MenuScene of seven sprite
 * buttons, whose clicks all reach onMenuItemClicked by item ID. Four int flags (iCredit, iOption,
 * iMore, iStore) record which panel sprites are attached right now. Every click branch first tears
 * down whatever the flags say is attached, disposes it and resets the flag, and only then builds
 * its own panel or leaves the menu. The More panel has two steps: a touch on its next button swaps
 * the first pair of sprites for a hidden second pair. The three play branches pause the menu music
 * and ask SceneManager to load a game level.
 */
package com.welnolia.scene;

import com.welnolia.base.BaseScene;
import com.welnolia.manager.SceneManager;
import com.welnolia.manager.SceneManager.SceneType;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

/**
 * Main menu: level buttons plus Credit, More, Store and Settings buttons. Each of the last four
 * opens a panel of sprites on this scene, and at most one panel is attached at a time.
 */
public class MainMenuScene extends BaseScene implements IOnMenuItemClickListener
{
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	private MenuScene menuChildScene;
	/**
	 * Button IDs passed to each SpriteMenuItem and read back in the switch. Being final with
	 * constant initialisers makes them constant expressions, which is what lets them serve as case
	 * labels.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_OPTIONS = 1;

	private final int MENU_CREDIT = 2;
        private final int MENU_MORE = 3;
        private final int MENU_STORE = 4;
	private final int MENU_PLAY_LEVEL2 = 5;
	private final int MENU_PLAY_LEVEL3 = 6;
	
	/**
	 * musicon exists only while the Settings panel is open. musicoff is assigned only by the play
	 * branches and is never detached here.
	 */
	private Sprite musicon;
	private Sprite musicoff;

	/**
	 * Panel flags: 0 means nothing is attached. iCredit, iOption and iStore only take 0 or 1, so
	 * the checks written as ">= 1" and "== 1" behave the same. iMore is 1 on the More panel's
	 * first step and 2 on its second.
	 */
	private int iCredit = 0;
	private int iOption = 0;
        private int iMore = 0;
        private int iStore = 0;

	/**
	 * Panel sprites stay null until their panel first opens. Each teardown touches them only when
	 * the matching flag is set, which keeps the branches from calling methods on null or on
	 * already-disposed sprites.
	 */
	private Sprite credit;
        private Sprite pickCoin, pickCoinText;
        private Sprite jumpLobang, jumpLobangText;
        private Sprite next;
        private Sprite mike;
        private Sprite buy;
	//---------------------------------------------
	// METHODS FOR/FROM SUPERCLASS
	//---------------------------------------------
	@Override
	public void createScene()
	{
		// The background is attached before the menu child scene is set, so the buttons draw over
		// it.
		createBackground();
		createMenuChildScene();
		// The menu music loops until a play branch pauses it or the Settings toggle changes it.
		resourcesManager.music.setLooping(true);
		resourcesManager.music.play();
	}
	
	@Override
	public void onBackKeyPressed()
	{
		// Back on the menu ends the whole process instead of returning to an earlier scene.
		System.exit(0);
	}
	
	@Override
	public SceneType getSceneType()
	{
		// Reports this scene as the menu to code that asks for its type.
		return SceneType.SCENE_MENU;
	}
	
	@Override
	public void disposeScene()
	{
		// TODO code responsible for disposing scene
		// removing all game scene objects.
	}
	
	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------
	
	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY)
	{
		// The ID is the one given to the SpriteMenuItem in createMenuChildScene, so the two lists
		// of IDs must stay in step.
		switch(pMenuItem.getID())
		{
                 case MENU_PLAY:
				// Before leaving for the game, each panel that is open is detached and disposed so
				// nothing of it stays on the menu scene.
				if(iCredit >= 1)
				{
					credit.detachSelf();
					credit.dispose();
					iCredit = 0;
				}
				if(iOption >= 1)
				{
					musicon.detachSelf();
					musicon.dispose();
					// The button is unregistered as well as detached, so the scene stops sending
					// touches to a disposed sprite.
					unregisterTouchArea(musicon);
					iOption = 0;
					// When Settings was open, a musicoff sprite is attached at (180, 100) just
					// before the game scene loads.
					musicoff = new Sprite(180, 100, resourcesManager.musicoff_region, vbom);
					attachChild(musicoff);
				}

                                // Teardown depends on the More step. On step 1 all five sprites
                                // are attached and next is a touch area. On step 2, next and the
                                // jumpLobang pair were already disposed by next's own handler, so
                                // only the pickCoin pair is left.
                                if(iMore > 0)
				{
                                    if(iMore == 1)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();
					jumpLobang.detachSelf();
			            	jumpLobang.dispose();
                                        jumpLobangText.detachSelf();
			            	jumpLobangText.dispose();
                                        next.detachSelf();
			            	next.dispose();
			            	unregisterTouchArea(next);

                                	iMore = 0;                                        
                                    }
				    else if(iMore == 2)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();

					iMore = 0;
                                    }
				}

                                // The Store panel holds two plain sprites and registers no touch
                                // area, so nothing needs unregistering.
                                if(iStore == 1)
				{
                                   mike.detachSelf();
			           mike.dispose();
                                   buy.detachSelf();
			           buy.dispose();

                                   iStore = 0;
				}
                                
				// The music is paused before the level loads, so it doesn't keep playing over the
				// game scene.
				resourcesManager.music.pause();
				SceneManager.getInstance().loadGameScene(engine);
				return true;
			// Store: every panel is closed first, including the Store panel itself. A second click
			// therefore rebuilds the panel rather than toggling it off.
			case MENU_STORE:
				if(iOption >= 1)
				{
					musicon.detachSelf();
					musicon.dispose();
					unregisterTouchArea(musicon);
					iOption = 0;
				}
				if(iCredit == 1)
				{
					credit.detachSelf();
					credit.dispose();
					iCredit = 0;
				}
                                if(iMore > 0)
				{
                                    if(iMore == 1)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();
					jumpLobang.detachSelf();
			            	jumpLobang.dispose();
                                        jumpLobangText.detachSelf();
			            	jumpLobangText.dispose();
                                        next.detachSelf();
			            	next.dispose();
			            	unregisterTouchArea(next);

                                	iMore = 0;                                        
                                    }
				    else if(iMore == 2)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();

					iMore = 0;
                                    }
				}
                                if(iStore == 1)
				{
                                   mike.detachSelf();
			           mike.dispose();
                                   buy.detachSelf();
			           buy.dispose();

                                   iStore = 0;
				}

				// The flag is set before the sprites are created. The next branch that runs will
				// dispose mike and buy because of this flag.
				iStore = 1;

                                // mike is drawn at y 330 and buy at y 300, both on the same x.
                                mike = new Sprite(175, 330, resourcesManager.mike_region, vbom);
                                attachChild(mike);
        

                                buy = new Sprite(175, 300, resourcesManager.buy_region, vbom);
                                attachChild(buy);

                               return true;
			// More: close everything, then build step 1 of the two-step panel.
			case MENU_MORE:
				if(iOption >= 1)
				{
					musicon.detachSelf();
					musicon.dispose();
					unregisterTouchArea(musicon);
					iOption = 0;
				}
				if(iCredit == 1)
				{
					credit.detachSelf();
					credit.dispose();
					iCredit = 0;
				}
                                if(iMore > 0)
				{
                                    if(iMore == 1)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();
					jumpLobang.detachSelf();
			            	jumpLobang.dispose();
                                        jumpLobangText.detachSelf();
			            	jumpLobangText.dispose();
                                        next.detachSelf();
			            	next.dispose();
			            	unregisterTouchArea(next);

                                	iMore = 0;                                        
                                    }
				    else if(iMore == 2)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();

					iMore = 0;
                                    }
				}

                                if(iStore == 1)
				{
                                   mike.detachSelf();
			           mike.dispose();
                                   buy.detachSelf();
			           buy.dispose();

                                   iStore = 0;
				}

				// Step 1. The touch handler on next accepts a touch only while this value is 1.
				iMore = 1;
                                
				// The pickCoin pair is created and attached now but kept hidden. Step 2 only makes
				// it visible, so no sprite is built on touch. For example, a click on More
				// followed by a tap on next leaves pickCoin at (175, 350) exactly where jumpLobang
				// was.
				pickCoin = new Sprite(175, 350, resourcesManager.pickCoin_region, vbom);
                                attachChild(pickCoin);
                                pickCoin.setVisible(false);

                                pickCoinText = new Sprite(185, 390, resourcesManager.pickCoinText_region, vbom);
                                attachChild(pickCoinText);
                                pickCoinText.setVisible(false);

                                // jumpLobang shares pickCoin's position (175, 350), so the two
                                // steps show in the same place.
                                jumpLobang = new Sprite(175, 350, resourcesManager.jumpLobang_region, vbom);
                                attachChild(jumpLobang);

                                jumpLobangText= new Sprite(175, 420, resourcesManager.jumpLobangText_region, vbom);
                                attachChild(jumpLobangText);

                                // next is a ButtonSprite so it can take its own touches. It works
                                // only after registerTouchArea below.
                                next = new ButtonSprite(320, 340, resourcesManager.next_region, vbom)
				{
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						// Only the release of a touch counts, and only on step 1. Once iMore is 2,
						// any touch that still reaches this handler does nothing.
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP && iMore == 1)
						{
							// next disposes and unregisters itself from inside its own handler.
							// Afterwards only the pickCoin pair remains, which is why the step-2
							// teardown elsewhere frees just those two sprites.
							jumpLobang.detachSelf();
							jumpLobang.dispose();
                                                        jumpLobangText.detachSelf();
							jumpLobangText.dispose();
                                                        next.detachSelf();
							next.dispose();
							unregisterTouchArea(next);
                                                        pickCoin.setVisible(true);
                                                        pickCoinText.setVisible(true);
							iMore = 2;
						}
						// true is returned on every action, so the touch is consumed even when it
						// is ignored.
						return true;
					}
				};

				attachChild(next);
				// Without registering the touch area, this scene would never call onAreaTouched
				// for next.
				registerTouchArea(next);
								
				return true;	
			// Credit: close every panel, including a Credit panel that is already open, then
			// attach a single credit sprite.
			case MENU_CREDIT:
				if(iOption >= 1)
				{
					musicon.detachSelf();
					musicon.dispose();
					unregisterTouchArea(musicon);
					iOption = 0;
				}
				if(iCredit == 1)
				{
					credit.detachSelf();
					credit.dispose();
					iCredit = 0;
				}

                                if(iMore > 0)
				{
                                    if(iMore == 1)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();
					jumpLobang.detachSelf();
			            	jumpLobang.dispose();
                                        jumpLobangText.detachSelf();
			            	jumpLobangText.dispose();
                                        next.detachSelf();
			            	next.dispose();
			            	unregisterTouchArea(next);

                                	iMore = 0;                                        
                                    }
				    else if(iMore == 2)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();

					iMore = 0;
                                    }
				}
                                
                                if(iStore == 1)
				{
                                   mike.detachSelf();
			           mike.dispose();
                                   buy.detachSelf();
			           buy.dispose();

                                   iStore = 0;
				}
				// One sprite at (175, 350) makes up the whole Credit panel.
				iCredit = 1;

				credit = new Sprite(175, 350, resourcesManager.menu_credit_region, vbom);
				attachChild(credit);
				return true;
			// Settings: close every panel, then show a single touchable music toggle.
			case MENU_OPTIONS:
				if(iCredit >= 1)
				{
					credit.detachSelf();
					credit.dispose();

					iCredit = 0;
				}

				if(iOption == 1)
				{
					musicon.detachSelf();
                                        musicon.dispose();
                                        unregisterTouchArea(musicon);
                                        iOption = 0;
				}
				
                                if(iMore > 0)
				{
                                    if(iMore == 1)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();
					jumpLobang.detachSelf();
			            	jumpLobang.dispose();
                                        jumpLobangText.detachSelf();
			            	jumpLobangText.dispose();
                                        next.detachSelf();
			            	next.dispose();
			            	unregisterTouchArea(next);

                                	iMore = 0;                                        
                                    }
				    else if(iMore == 2)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();

					iMore = 0;
                                    }
				}
                           
                                if(iStore == 1)
				{
                                   mike.detachSelf();
			           mike.dispose();
                                   buy.detachSelf();
			           buy.dispose();

                                   iStore = 0;
				}

				// The flag is set before the button is built. Every branch that leaves Settings
				// unregisters musicon and disposes it.
				iOption = 1;

				// The toggle's image always uses musicon_region. Only resourcesManager.aturMusic
				// and the music playback change when it is touched.
				musicon = new ButtonSprite(175, 340, resourcesManager.musicon_region, vbom)
				{
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
						{
							// On each release, the aturMusic flag is flipped and the music is
							// matched to it. For example, true becomes false and pauses the music;
							// the next release sets true and plays it again.
							if(resourcesManager.aturMusic)
							{
								resourcesManager.aturMusic = false;
								resourcesManager.music.pause();
								return true;	
							}
							else 
							{
								resourcesManager.aturMusic = true;
								resourcesManager.music.play();
								return true;	
							}

						}
						// Down and move actions are consumed without changing anything.
						return true;
					}
				};

				attachChild(musicon);
				// Registration is what lets the scene route touches to the toggle. It is undone
				// together with detachSelf in every teardown.
				registerTouchArea(musicon);
				return true;
			// Level 2: the same teardown as the first play button, then a different level is
			// loaded.
			case MENU_PLAY_LEVEL2:
				if(iCredit >= 1)
				{
					credit.detachSelf();
					credit.dispose();
					iCredit = 0;
				}
				if(iOption >= 1)
				{
					musicon.detachSelf();
					musicon.dispose();
					unregisterTouchArea(musicon);
					iOption = 0;
					musicoff = new Sprite(180, 100, resourcesManager.musicoff_region, vbom);
					attachChild(musicoff);
				}
				if(iMore > 0)
				{
                                    if(iMore == 1)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();
					jumpLobang.detachSelf();
			            	jumpLobang.dispose();
                                        jumpLobangText.detachSelf();
			            	jumpLobangText.dispose();
                                        next.detachSelf();
			            	next.dispose();
			            	unregisterTouchArea(next);

                                	iMore = 0;                                        
                                    }
				    else if(iMore == 2)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();

					iMore = 0;
                                    }
				}

                                if(iStore == 1)
				{
                                   mike.detachSelf();
			           mike.dispose();
                                   buy.detachSelf();
			           buy.dispose();

                                   iStore = 0;
				}
				resourcesManager.music.pause();
				// The menu's current engine is handed to SceneManager, which takes over loading
				// the level.
				SceneManager.getInstance().loadGameSceneLevel2(engine);
				return true;
			// Level 3: the same teardown, pausing and hand-off as the other two play branches.
			case MENU_PLAY_LEVEL3:
				if(iCredit >= 1)
				{
					credit.detachSelf();
					credit.dispose();
					iCredit = 0;
				}
				if(iOption >= 1)
				{
					musicon.detachSelf();
					musicon.dispose();
					unregisterTouchArea(musicon);
					iOption = 0;
					musicoff = new Sprite(180, 100, resourcesManager.musicoff_region, vbom);
					attachChild(musicoff);
				}
                                if(iMore > 0)
				{
                                    if(iMore == 1)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();
					jumpLobang.detachSelf();
			            	jumpLobang.dispose();
                                        jumpLobangText.detachSelf();
			            	jumpLobangText.dispose();
                                        next.detachSelf();
			            	next.dispose();
			            	unregisterTouchArea(next);

                                	iMore = 0;                                        
                                    }
				    else if(iMore == 2)
                                    {
                                        pickCoin.detachSelf();
			            	pickCoin.dispose();
                                        pickCoinText.detachSelf();
			            	pickCoinText.dispose();

					iMore = 0;
                                    }
				}

                                if(iStore == 1)
				{
                                   mike.detachSelf();
			           mike.dispose();
                                   buy.detachSelf();
			           buy.dispose();

                                   iStore = 0;
				}
				resourcesManager.music.pause();
				SceneManager.getInstance().loadGameSceneLevel3(engine);
				return true;
			default:
				// Returning false tells the MenuScene that an item with an unknown ID was not
				// handled.
				return false;
		}
	}
	
	private void createBackground()
	{
		// The background is a plain sprite attached straight to this scene, below the child menu
		// scene.
		attachChild(new Sprite(400, 240, resourcesManager.menu_background_region, vbom)
		{
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera)
			{
				super.preDraw(pGLState, pCamera);
				// Dithering is switched on just before this sprite draws, which reduces colour
				// banding on the background image.
				pGLState.enableDither();
			}
		});
	}

	
	private void createMenuChildScene()
	{
		// The menu is a separate child scene built on the shared camera, so its buttons take
		// touches before this scene does.
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0, 0);

		// The decorator scales a button to 1.2 while it is selected and back to 1 when released.
		// The Credit, More, Store and Settings buttons below use 2.2.
		final IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.play_region, vbom), 1.2f, 1);
		final IMenuItem playMenuItemLevel2 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY_LEVEL2, resourcesManager.playlevel2_region, vbom), 1.2f, 1);
		final IMenuItem playMenuItemLevel3 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY_LEVEL3, resourcesManager.playlevelakhir_region, vbom), 1.2f, 1);

		final IMenuItem creditMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_CREDIT, resourcesManager.credit_region, vbom), 2.2f, 1);
		final IMenuItem moreMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MORE, resourcesManager.more_region, vbom), 2.2f, 1);
		final IMenuItem storeMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_STORE, resourcesManager.store_region, vbom), 2.2f, 1);
		final IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTIONS, resourcesManager.options_region, vbom), 2.2f, 1);
		
		// The order in which items are added decides their order for buildAnimations. The explicit
		// positions below then place them on screen.
		menuChildScene.addMenuItem(playMenuItem);
		menuChildScene.addMenuItem(playMenuItemLevel2);
		menuChildScene.addMenuItem(playMenuItemLevel3);
		menuChildScene.addMenuItem(creditMenuItem);
		menuChildScene.addMenuItem(moreMenuItem);
		menuChildScene.addMenuItem(storeMenuItem);
		menuChildScene.addMenuItem(optionsMenuItem);
		
		// buildAnimations lays the items out by itself, so the setPosition calls come after it and
		// their coordinates are the ones that stay.
		menuChildScene.buildAnimations();
		
		// With its background disabled, the child scene is transparent and the background sprite
		// shows through.
		menuChildScene.setBackgroundEnabled(false);
		
		// The three play buttons form a column at x 650, 60 units apart. Settings sits below them
		// at y 140, and Store is at y 70.
		playMenuItem.setPosition(650, 320);
		playMenuItemLevel2.setPosition(650, 260);
		playMenuItemLevel3.setPosition(650, 200);

		// The Credit, Store and More buttons share the bottom row at y 70.
		creditMenuItem.setPosition(425, 70);
		storeMenuItem.setPosition(650, 70);
		moreMenuItem.setPosition(175, 70);
		optionsMenuItem.setPosition(650, 140);

		// Registers this scene as the listener, so every click ends in onMenuItemClicked.
		menuChildScene.setOnMenuItemClickListener(this);
		
		// Setting the child scene is what makes the menu draw and take input. The menu stays
		// attached while panels come and go.
		setChildScene(menuChildScene);
	}
}
