// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BitmapTextureAtlas implements ITexture
{
	private final int mWidth;
	private final int mHeight;
	private boolean mLoadedToHardware;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions)
	{
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pTextureAtlasSource, final int pTextureX, final int pTextureY)
	{
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + pTextureAtlasSource.getTextureWidth() > mWidth || pTextureY + pTextureAtlasSource.getTextureHeight() > mHeight)
		{
			throw new IllegalArgumentException("Supplied source " + pTextureAtlasSource + " exceeds the " + mWidth + "x" + mHeight + " texture atlas.");
		}
	}

	@Override
	public int getWidth()
	{
		return mWidth;
	}

	@Override
	public int getHeight()
	{
		return mHeight;
	}

	@Override
	public boolean isLoadedToHardware()
	{
		return mLoadedToHardware;
	}

	@Override
	public void load()
	{
		// The texture counts as loaded at once; in AndEngine, load only queues it with the
		// TextureManager, and it counts as loaded once uploaded.
		mLoadedToHardware = true;
	}

	@Override
	public void unload()
	{
		mLoadedToHardware = false;
	}
}
