// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Creates the engine from onCreateEngineOptions and a content view that hands its touches to the
 * engine, then runs onCreateResources, onCreateScene and onPopulateScene, each once the one
 * before has called back.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface
{
	protected Engine mEngine;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		final EngineOptions engineOptions = onCreateEngineOptions();
		mEngine = new Engine(engineOptions);
		if (engineOptions.isFullscreen())
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		final View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		// The whole chain runs inside onCreate here; AndEngine starts it only once its GL surface
		// exists, and its last callback marks the game as created.
		onCreateResources(() -> onCreateScene(pScene ->
		{
			mEngine.setScene(pScene);
			onPopulateScene(pScene, () -> { });
		}));
	}

	public VertexBufferObjectManager getVertexBufferObjectManager()
	{
		return mEngine.getVertexBufferObjectManager();
	}

	public TextureManager getTextureManager()
	{
		return mEngine.getTextureManager();
	}

	public FontManager getFontManager()
	{
		return mEngine.getFontManager();
	}

	public SoundManager getSoundManager()
	{
		return mEngine.getSoundManager();
	}

	public MusicManager getMusicManager()
	{
		return mEngine.getMusicManager();
	}
}
