// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.texture.region;

import android.content.Context;

import org.andengine.opengl.texture.ITexture;

/**
 * The whole image goes into the atlas; its width and height are those of one tile.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion
{
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(final ITexture pTexture, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows)
	{
		super(pTexture, pContext, pAssetPath);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public float getWidth()
	{
		return super.getWidth() / mTileColumns;
	}

	@Override
	public float getHeight()
	{
		return super.getHeight() / mTileRows;
	}
}
