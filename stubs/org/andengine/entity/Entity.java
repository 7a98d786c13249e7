// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.entity;

import java.util.ArrayList;

public class Entity implements IEntity
{
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private Entity mParent;
	private float mX;
	private float mY;
	private float mScale = 1;
	private boolean mVisible = true;
	private boolean mDisposed;

	public Entity()
	{
	}

	public Entity(final float pX, final float pY)
	{
		mX = pX;
		mY = pY;
	}

	public float getX()
	{
		return mX;
	}

	public float getY()
	{
		return mY;
	}

	@Override
	public void setPosition(final float pX, final float pY)
	{
		mX = pX;
		mY = pY;
	}

	public float getScaleX()
	{
		return mScale;
	}

	@Override
	public void setScale(final float pScale)
	{
		mScale = pScale;
	}

	public boolean isVisible()
	{
		return mVisible;
	}

	public void setVisible(final boolean pVisible)
	{
		mVisible = pVisible;
	}

	public boolean isDisposed()
	{
		return mDisposed;
	}

	public void dispose()
	{
		if (mDisposed)
		{
			throw new IllegalStateException("Already disposed: " + this);
		}
		mDisposed = true;
	}

	public Entity getParent()
	{
		return mParent;
	}

	@Override
	public void setParent(final Entity pEntity)
	{
		mParent = pEntity;
	}

	public void attachChild(final IEntity pEntity)
	{
		// A child that already has a parent is added anyway, unlike AndEngine, which throws an
		// IllegalStateException when the child already has a parent.
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	public boolean detachSelf()
	{
		return mParent != null && mParent.detachChild(this);
	}

	public boolean detachChild(final IEntity pEntity)
	{
		pEntity.setParent(null);
		return mChildren.remove(pEntity);
	}

	public int getChildCount()
	{
		return mChildren.size();
	}

	public IEntity getChildByIndex(final int pIndex)
	{
		return mChildren.get(pIndex);
	}
}
