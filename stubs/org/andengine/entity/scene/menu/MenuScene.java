// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene
{
	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IMenuItem mSelectedMenuItem;
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera)
	{
		mCamera = pCamera;
	}

	public void addMenuItem(final IMenuItem pMenuItem)
	{
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener)
	{
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/**
	 * Lays the items out in one column across the middle of the camera, evenly spaced top to
	 * bottom in the order they were added.
	 */
	public void buildAnimations()
	{
		final int count = mMenuItems.size();
		for (int i = 0; i < count; i++)
		{
			mMenuItems.get(i).setPosition(mCamera.getXMin() + mCamera.getWidth() / 2, mCamera.getYMin() + mCamera.getHeight() * (count - i) / (count + 1));
		}
	}

	/**
	 * A press selects the item under the finger; a release on an item clicks it. A touch on no item
	 * goes on to the scene's own touch areas.
	 */
	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent)
	{
		IMenuItem menuItem = null;
		for (final IMenuItem item : mMenuItems)
		{
			if (item.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
			{
				menuItem = item;
			}
		}
		if (mSelectedMenuItem != null && (mSelectedMenuItem != menuItem || pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP))
		{
			mSelectedMenuItem.onUnselected();
			mSelectedMenuItem = null;
		}
		if (menuItem == null)
		{
			return super.onSceneTouchEvent(pSceneTouchEvent);
		}
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
		{
			final float[] local = menuItem.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			// With no listener set, this throws a NullPointerException, unlike AndEngine, which
			// checks for a listener and returns false when there is none.
			return mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, local[0], local[1]);
		}
		if (mSelectedMenuItem == null)
		{
			mSelectedMenuItem = menuItem;
			menuItem.onSelected();
		}
		return true;
	}

	public interface IOnMenuItemClickListener
	{
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
