// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

/**
 * Nothing is drawn, so the resolution policy goes unused; the manifest fixes the landscape
 * orientation.
 */
public class EngineOptions
{
	private final boolean mFullscreen;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final IResolutionPolicy pResolutionPolicy, final Camera pCamera)
	{
		mFullscreen = pFullscreen;
		mCamera = pCamera;
	}

	public boolean isFullscreen()
	{
		return mFullscreen;
	}

	public Camera getCamera()
	{
		return mCamera;
	}

	public AudioOptions getAudioOptions()
	{
		return mAudioOptions;
	}
}
