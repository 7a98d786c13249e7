// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Packs the sources, largest first, by splitting the free space of the atlas into a binary tree,
 * and fails when one has no room left. Nothing is drawn, so the places found are not kept.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends ITexture> implements ITextureAtlasBuilder<S, T>
{
	private final int mTextureAtlasBorderSpacing;
	private final int mTextureAtlasSourceSpacing;
	private final int mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding)
	{
		mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final T pTextureAtlas, final List<S> pTextureAtlasSources) throws TextureAtlasBuilderException
	{
		final List<S> sources = new ArrayList<S>(pTextureAtlasSources);
		sources.sort((a, b) -> b.getTextureWidth() * b.getTextureHeight() - a.getTextureWidth() * a.getTextureHeight());
		// Every source takes its spacing on its right and top; the free space gets that spacing
		// back at the atlas edge, so the last source may end flush with the border.
		final Node root = new Node(pTextureAtlas.getWidth() - 2 * mTextureAtlasBorderSpacing + mTextureAtlasSourceSpacing, pTextureAtlas.getHeight() - 2 * mTextureAtlasBorderSpacing + mTextureAtlasSourceSpacing);
		for (final S source : sources)
		{
			if (!root.insert(source.getTextureWidth() + 2 * mTextureAtlasSourcePadding + mTextureAtlasSourceSpacing, source.getTextureHeight() + 2 * mTextureAtlasSourcePadding + mTextureAtlasSourceSpacing))
			{
				throw new TextureAtlasBuilderException("Could not build: '" + source + "' has no room left in the " + pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " atlas.");
			}
		}
	}

	private static class Node
	{
		private final int mWidth;
		private final int mHeight;
		private Node mChildA;
		private Node mChildB;
		private boolean mTaken;

		private Node(final int pWidth, final int pHeight)
		{
			mWidth = pWidth;
			mHeight = pHeight;
		}

		private boolean insert(final int pWidth, final int pHeight)
		{
			if (mChildA != null)
			{
				return mChildA.insert(pWidth, pHeight) || mChildB.insert(pWidth, pHeight);
			}
			if (mTaken || pWidth > mWidth || pHeight > mHeight)
			{
				return false;
			}
			if (pWidth == mWidth && pHeight == mHeight)
			{
				mTaken = true;
				return true;
			}
			// Split along the longer leftover side, so the first child fits the source on that side.
			if (mWidth - pWidth > mHeight - pHeight)
			{
				mChildA = new Node(pWidth, mHeight);
				mChildB = new Node(mWidth - pWidth, mHeight);
			}
			else
			{
				mChildA = new Node(mWidth, pHeight);
				mChildB = new Node(mWidth, mHeight - pHeight);
			}
			return mChildA.insert(pWidth, pHeight);
		}
	}
}
