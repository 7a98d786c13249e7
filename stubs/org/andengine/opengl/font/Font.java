// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

/**
 * No glyphs are rendered; loading the font loads its texture.
 */
public class Font
{
	private final ITexture mTexture;

	public Font(final ITexture pTexture)
	{
		mTexture = pTexture;
	}

	public void load()
	{
		mTexture.load();
	}
}
