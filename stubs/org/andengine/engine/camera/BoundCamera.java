// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.engine.camera;

public class BoundCamera extends Camera
{
	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight)
	{
		super(pX, pY, pWidth, pHeight);
	}
}
