// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.engine.options;

public enum ScreenOrientation
{
	LANDSCAPE_FIXED
}
