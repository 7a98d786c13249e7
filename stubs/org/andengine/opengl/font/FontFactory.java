// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory
{
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath)
	{
		// Any path is accepted here; AndEngine throws an IllegalStateException unless the path
		// ends with '/' or has length zero.
		sAssetBasePath = pAssetBasePath;
	}

	/**
	 * Opens the font asset, so a missing font fails here; size, antialiasing and colours only
	 * matter for drawing.
	 */
	public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor, final int pStrokeWidth, final int pStrokeColor)
	{
		try
		{
			pAssetManager.open(sAssetBasePath + pAssetPath).close();
		}
		catch (final IOException e)
		{
			throw new IllegalArgumentException("Font asset not found: " + sAssetBasePath + pAssetPath, e);
		}
		return new Font(pTexture);
	}
}
