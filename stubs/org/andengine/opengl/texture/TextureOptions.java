// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.texture;

/**
 * Filtering and alpha only matter for drawing, so the options are names and nothing more.
 */
public class TextureOptions
{
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
