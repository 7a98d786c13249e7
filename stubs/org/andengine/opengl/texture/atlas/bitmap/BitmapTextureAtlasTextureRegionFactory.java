// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory
{
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath)
	{
		// Any path is accepted here; AndEngine throws an IllegalStateException unless the path
		// ends with '/' or has length zero.
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetPath)
	{
		final TextureRegion textureRegion = new TextureRegion(pBuildableBitmapTextureAtlas, pContext, sAssetBasePath + pAssetPath);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(textureRegion);
		return textureRegion;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY)
	{
		final TextureRegion textureRegion = new TextureRegion(pBitmapTextureAtlas, pContext, sAssetBasePath + pAssetPath);
		pBitmapTextureAtlas.addTextureAtlasSource(textureRegion, pTextureX, pTextureY);
		return textureRegion;
	}

	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows)
	{
		final TiledTextureRegion tiledTextureRegion = new TiledTextureRegion(pBuildableBitmapTextureAtlas, pContext, sAssetBasePath + pAssetPath, pTileColumns, pTileRows);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(tiledTextureRegion);
		return tiledTextureRegion;
	}
}
