// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity
{
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private Scene mChildScene;

	public Scene getChildScene()
	{
		return mChildScene;
	}

	public void setChildScene(final Scene pChildScene)
	{
		// Only the child is stored; AndEngine also makes this scene the child's parent scene,
		// which this stub does not track.
		mChildScene = pChildScene;
	}

	public void setBackgroundEnabled(final boolean pEnabled)
	{
		// Nothing is drawn, so there is no background to turn off.
	}

	public void registerTouchArea(final ITouchArea pTouchArea)
	{
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea)
	{
		return mTouchAreas.remove(pTouchArea);
	}

	/**
	 * The child scene gets the touch first; then each registered touch area that contains it, the
	 * last registered first, until one handles it. A detached area stays registered until it is
	 * unregistered.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent)
	{
		if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent))
		{
			return true;
		}
		for (int i = mTouchAreas.size() - 1; i >= 0; i--)
		{
			final ITouchArea touchArea = mTouchAreas.get(i);
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()))
			{
				final float[] local = touchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]))
				{
					return true;
				}
			}
		}
		return false;
	}
}
