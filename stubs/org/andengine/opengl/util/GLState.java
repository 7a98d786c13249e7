// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.opengl.util;

public class GLState
{
	public void enableDither()
	{
		// Nothing is drawn, so there is no GL state to change.
	}
}
