// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory
{
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException
	{
		// Only checks the asset opens; AndEngine loads it into a SoundPool.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
