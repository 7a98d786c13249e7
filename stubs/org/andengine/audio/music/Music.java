// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.audio.music;

/**
 * Plays no sound: it keeps whether it is playing and whether it loops.
 */
public class Music
{
	private boolean mPlaying;
	private boolean mLooping;

	public boolean isPlaying()
	{
		return mPlaying;
	}

	/**
	 * Only sets a flag; AndEngine's Music starts its MediaPlayer.
	 */
	public void play()
	{
		mPlaying = true;
	}

	public void pause()
	{
		mPlaying = false;
	}

	public boolean isLooping()
	{
		return mLooping;
	}

	public void setLooping(final boolean pLooping)
	{
		mLooping = pLooping;
	}
}
