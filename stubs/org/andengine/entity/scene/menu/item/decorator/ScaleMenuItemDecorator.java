// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * Scales the item while it is selected; everything else goes to the item itself.
 */
public class ScaleMenuItemDecorator implements IMenuItem
{
	private final IMenuItem mMenuItem;
	private final float mSelectedScale;
	private final float mUnselectedScale;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale)
	{
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		pMenuItem.setScale(pUnselectedScale);
	}

	@Override
	public void onSelected()
	{
		mMenuItem.setScale(mSelectedScale);
		mMenuItem.onSelected();
	}

	@Override
	public void onUnselected()
	{
		mMenuItem.setScale(mUnselectedScale);
		mMenuItem.onUnselected();
	}

	@Override
	public int getID()
	{
		return mMenuItem.getID();
	}

	@Override
	public void setPosition(final float pX, final float pY)
	{
		mMenuItem.setPosition(pX, pY);
	}

	@Override
	public void setScale(final float pScale)
	{
		mMenuItem.setScale(pScale);
	}

	@Override
	public void setParent(final Entity pEntity)
	{
		mMenuItem.setParent(pEntity);
	}

	@Override
	public boolean contains(final float pX, final float pY)
	{
		return mMenuItem.contains(pX, pY);
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY)
	{
		return mMenuItem.convertSceneToLocalCoordinates(pX, pY);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		return mMenuItem.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	@Override
	public String toString()
	{
		return mMenuItem.toString();
	}
}
