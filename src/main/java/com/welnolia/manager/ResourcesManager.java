/*
 * Process-wide singleton that loads and holds every texture region, sound, music track and font
 * the scenes read through its public fields. prepareManager stores the engine, activity, camera
 * and vertex buffer manager, and it must run before any loader, because each loader reads
 * activity. Graphics loaders set the factory's static asset base path, create regions on one
 * atlas, then pack and upload that atlas. The menu atlas and the three level atlases are separate,
 * so each can be unloaded alone. All three level loaders write the same region fields, so the
 * level loaded last decides what those fields point to.
 */
package com.welnolia.manager;

import android.graphics.Color;

import com.welnolia.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * Set only by prepareManager and null until then.
	 */
	public BoundCamera camera;

	public Engine engine;
	public GameActivity activity;
	public VertexBufferObjectManager vbom;
	/**
	 * Starts true; nothing in this class reads or changes it afterwards.
	 */
	public boolean aturMusic = true;

	public Font font;


	//splash
	public ITextureRegion splash_region;
	/**
	 * Filled by loadMenuAudio, not by the splash loader.
	 */
	public Sound coin;

	/**
	 * Fixed-size atlas, not packed by a builder: splash.png is placed by hand at its origin.
	 */
	private BitmapTextureAtlas splashTextureAtlas;

	//menu
	public ITextureRegion menu_background_region;
	public ITextureRegion menu_credit_region;
	public ITextureRegion play_region;
	public ITextureRegion options_region;
	public ITextureRegion musicon_region;
	public ITextureRegion jumpLobang_region;
	public ITextureRegion jumpLobangText_region;
	public ITextureRegion pickCoin_region;
	public ITextureRegion pickCoinText_region;
	public ITextureRegion next_region;
	public ITextureRegion credit_region;
	public ITextureRegion more_region;
	public ITextureRegion musicoff_region;
    public ITextureRegion store_region;
    public ITextureRegion mike_region;
	public ITextureRegion buy_region;

	public ITextureRegion playlevel2_region;
	public ITextureRegion playlevelakhir_region;
	 
	public Sound jumpSound;        
	public Sound hitObstacleSound;
	
	public Music music;
	public Music kalimba;
	
	/**
	 * Kept after loading so unloadMenuTextures and loadMenuTextures can release and re-upload it
	 * without rebuilding.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas;                                                             
	
	//game
	public BuildableBitmapTextureAtlas gameTextureAtlas; 
	/**
	 * One atlas per level, so unloading one level's textures leaves the other levels' atlases in
	 * memory.
	 */
	public BuildableBitmapTextureAtlas gameTextureAtlaslevel2;  
	public BuildableBitmapTextureAtlas gameTextureAtlaslevel3;

	/**
	 * Nine animation frames in one row, cut from player.png; it points into the atlas of whichever
	 * level loader ran last.
	 */
	public ITiledTextureRegion player_region;
	public ITextureRegion parallaxBackLayerRegion;
	public ITextureRegion parallaxBackLayerRegionLevel2;
	public ITextureRegion parallaxBackLayerRegionLevel3;
	/**
	 * The level loaders share these fields. Level 1 sets 1, 2, 3, 8 and 9; level 3 adds 4, 5 and
	 * 6; only level 2 sets 10. No loader ever sets platform11_region. A field a later loader skips
	 * keeps pointing into an earlier level's atlas.
	 */
	public ITextureRegion platform1_region;
	public ITextureRegion platform5_region;
	public ITextureRegion platform3_region;
	public ITextureRegion platform4_region;
	public ITextureRegion platform6_region;
	public ITextureRegion platform10_region;
	public ITextureRegion platform2_region;
	public ITextureRegion platform8_region;
	public ITextureRegion platform9_region;
	public ITextureRegion platform11_region;
	public ITextureRegion coin_region;
	/**
	 * Set only by the level 2 and level 3 loaders.
	 */
	public ITextureRegion point_region;
	
	public ITextureRegion complete_window_region;
	/**
	 * Two frames in one row, cut from star.png.
	 */
	public ITiledTextureRegion complete_stars_region;


	// ---------------------------------------------
	// LOAD FUNCTIONS
	// ---------------------------------------------
	
	
	public void loadMenuResources() {
		// Graphics come first: they set the texture asset path, while audio and fonts use their
		// own paths.
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	public void loadGameResources() {
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}
	
	public void loadGameResourceslevel2() {
		loadGameGraphicslevel2();
		loadGameFonts();
		loadGameAudio();
	}
	
	public void loadGameResourceslevel3() {
		loadGameGraphicslevel3();
		loadGameFonts();
		loadGameAudio();
	}

	private void loadMenuGraphics()
	{
		// The base path is static state shared by every loader, so it is reset here; for example,
		// "b_level1.png" below resolves to gfx/menu/b_level1.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// All nineteen menu images must fit together in this 1024x1024 texture once packed.
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png");
		menu_credit_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_credit.png");
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "b_level1.png");
		options_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "b_setting.png");
		credit_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "b_about.png");
		more_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "b_tutor.png");
		store_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "b_char.png");
		musicon_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "musicon.png");
		jumpLobang_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "jumpLobang.png");
		jumpLobangText_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "jumpLobangText.png");
		pickCoin_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "pickCoin.png");
		pickCoinText_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "pickCoinText.png");
		next_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "next.png");
		musicoff_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "musicoff.png");
		buy_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "buy.png");
		mike_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "mike.png");
		playlevel2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "b_level2.png");
		playlevelakhir_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "b_level3.png");

		try {
			// The builder packs every region created above into the atlas. The region coordinates
			// are only valid after build, so load comes after it.
			this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.menuTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e){
			Debug.e(e);
		}
	}

	private void loadMenuAudio() {
		try {
			// One IOException stops the block. For example, if coin.wav fails, hitObstacleSound,
			// music and kalimba stay null, and the error is only printed.
			jumpSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "sfx/Jump.mp3");
			coin = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "sfx/coin.wav");
			hitObstacleSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "sfx/kena.mp3");
			music = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "sfx/Backsound.mp3");
			kalimba = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "sfx/run.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void loadMenuFonts() {
		FontFactory.setAssetBasePath("font/");
		// A 256x256 texture with premultiplied alpha that holds the glyphs rendered for the font.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The font is drawn at size 50 with antialiasing, white fill and a black stroke two units
		// wide. It is loaded right away so scenes can draw text.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "MixedUp.ttf", 50, true, Color.WHITE, 2, Color.BLACK);
		font.load();
	}

	private void loadGameGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		platform1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlas, activity, "platform1.png");
		platform2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlas, activity, "platform2.png");
		platform3_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlas, activity, "platform3.png");
		// In level 1, platform8_region is cut from platform7.png rather than platform8.png.
		platform8_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlas, activity, "platform7.png");
		platform9_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlas, activity, "platform9.png");
		coin_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "coin.png");
		// Tiled at nine columns by one row, so the frame width is the image width divided by 9.
		player_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gameTextureAtlas, activity, "player.png", 9,1);
		parallaxBackLayerRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlas, activity, "background.png");
		complete_window_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlas, activity, "levelCompleteWindow.png");
		// Two columns by one row gives frame 0 and frame 1 of star.png.
		complete_stars_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gameTextureAtlas, activity,  "star.png", 2, 1);

		try {
			this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.gameTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e){
			Debug.e(e);
		}
	}
	
	private void loadGameGraphicslevel2() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		// A new atlas object is made on every call. If this runs again without unloading, the
		// earlier atlas is no longer referenced from here.
		gameTextureAtlaslevel2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		platform1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform1.png");
		platform2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform2.png");
		platform3_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform3.png");
		platform4_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform4.png");
		platform5_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform5.png");
		platform6_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform6.png");
		platform8_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform8.png");
		platform9_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform9.png");
		// In level 2, platform10_region is cut from the same platform6.png image as
		// platform6_region.
		platform10_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "platform6.png");
		coin_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "coin.png");
		point_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlaslevel2, activity, "point1.png");
		player_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gameTextureAtlaslevel2, activity, "player.png", 9,1);
		// Each level's background goes to its own field, so level backgrounds do not overwrite one
		// another the way the shared platform fields do.
		parallaxBackLayerRegionLevel2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "backgroundlevel2.png");
		complete_window_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel2, activity, "levelCompleteWindow.png");
		complete_stars_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gameTextureAtlaslevel2, activity,  "star.png", 2, 1);

		try {
			this.gameTextureAtlaslevel2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.gameTextureAtlaslevel2.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e){
			Debug.e(e);
		}
	}
	
	private void loadGameGraphicslevel3() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");
		// Same layout as level 2 without platform10; apart from the background, it uses the same
		// image files as level 2.
		gameTextureAtlaslevel3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		platform1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "platform1.png");
		platform2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "platform2.png");
		platform3_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "platform3.png");
		platform4_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "platform4.png");
		platform5_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "platform5.png");
		platform6_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "platform6.png");
		platform8_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "platform8.png");
		platform9_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "platform9.png");
		coin_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "coin.png");
		point_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlaslevel3, activity, "point1.png");
		player_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gameTextureAtlaslevel3, activity, "player.png", 9,1);
		// Unlike level 2, this level loads no platform10 image.
		parallaxBackLayerRegionLevel3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "backgroundlevel3.png");
		complete_window_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.gameTextureAtlaslevel3, activity, "levelCompleteWindow.png");
		complete_stars_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.gameTextureAtlaslevel3, activity,  "star.png", 2, 1);

		try {
			this.gameTextureAtlaslevel3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			this.gameTextureAtlaslevel3.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e){
			Debug.e(e);
		}
	}

	private void loadGameFonts() {
	}

	private void loadGameAudio() {
	}

	public void unloadGameTextures() {
		// Assumes loadGameResources has already run, because only loadGameGraphics assigns this
		// atlas; the region fields are left pointing at the unloaded texture.
		gameTextureAtlas.unload();
	}
	
	public void unloadGameTextureslevel2() {
		// Assumes loadGameResourceslevel2 has already run.
		gameTextureAtlaslevel2.unload();
	}
	
	public void unloadGameTextureslevel3() {
		// Assumes loadGameResourceslevel3 has already run.
		gameTextureAtlaslevel3.unload();
	}


	// ---------------------------------------------
	// SPLASH RELATED
	// ---------------------------------------------

	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The splash image must fit in 256x256, because it is placed directly without packing.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// Placed at texel (0, 0) of the atlas.
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen() {
		// Clearing the region makes any later use of it fail at once, instead of drawing from the
		// released texture.
		splashTextureAtlas.unload();
		splash_region = null;
	}

	// ---------------------------------------------
	// MENU TEXTURES
	// ---------------------------------------------

	public void unloadMenuTextures() {
		// Assumes loadMenuResources has already run; the menu regions stay assigned and become
		// usable again after loadMenuTextures.
		menuTextureAtlas.unload();
	}

	public void loadMenuTextures() {
		// Re-uploads the atlas built earlier without rebuilding, so the existing menu regions keep
		// their coordinates.
		menuTextureAtlas.load();
	}


	// ---------------------------------------------
	// SINGLETON
	// ---------------------------------------------

	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		// Fields are overwritten with no null checks. A second call replaces them for later
		// loaders but not for scenes already built.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		// Created eagerly when the class loads, so the same instance is always returned, even
		// before prepareManager has filled it.
		return INSTANCE;
	}
}
