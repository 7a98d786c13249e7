// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * A region that is its own atlas source: an image asset, whose real size is read from the asset.
 * Nothing is drawn, so it keeps no place in the atlas. It prints as its asset path.
 */
public class TextureRegion implements ITextureRegion, IBitmapTextureAtlasSource
{
	private final ITexture mTexture;
	private final String mAssetPath;
	private final int mTextureWidth;
	private final int mTextureHeight;

	public TextureRegion(final ITexture pTexture, final Context pContext, final String pAssetPath)
	{
		mTexture = pTexture;
		mAssetPath = pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (final InputStream in = pContext.getAssets().open(pAssetPath))
		{
			BitmapFactory.decodeStream(in, null, options);
		}
		catch (final IOException e)
		{
			throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
		}
		mTextureWidth = options.outWidth;
		mTextureHeight = options.outHeight;
	}

	@Override
	public ITexture getTexture()
	{
		return mTexture;
	}

	@Override
	public float getWidth()
	{
		return mTextureWidth;
	}

	@Override
	public float getHeight()
	{
		return mTextureHeight;
	}

	@Override
	public int getTextureWidth()
	{
		return mTextureWidth;
	}

	@Override
	public int getTextureHeight()
	{
		return mTextureHeight;
	}

	@Override
	public String toString()
	{
		return mAssetPath;
	}
}
