// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.entity;

public interface IEntity
{
	void setPosition(float pX, float pY);
	void setScale(float pScale);
	void setParent(Entity pEntity);
}
