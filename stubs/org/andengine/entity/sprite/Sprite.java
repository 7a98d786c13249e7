// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Anchor centre: the position is the middle of the region.
 */
public class Sprite extends Entity implements ITouchArea
{
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion()
	{
		return mTextureRegion;
	}

	@Override
	public boolean contains(final float pX, final float pY)
	{
		// Only the position and one uniform scale count here; AndEngine tests the transformed
		// shape, so rotation and skew count too.
		return Math.abs(pX - getX()) * 2 <= mTextureRegion.getWidth() * getScaleX() && Math.abs(pY - getY()) * 2 <= mTextureRegion.getHeight() * getScaleX();
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY)
	{
		return new float[] { (pX - getX()) / getScaleX() + mTextureRegion.getWidth() / 2, (pY - getY()) / getScaleX() + mTextureRegion.getHeight() / 2 };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		return false;
	}

	protected void preDraw(final GLState pGLState, final Camera pCamera)
	{
	}

	@Override
	public String toString()
	{
		return mTextureRegion + " at (" + getX() + ", " + getY() + ")" + (getScaleX() == 1 ? "" : " scaled " + getScaleX()) + (isVisible() ? "" : ", hidden");
	}
}
