// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory
{
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException
	{
		// Only checks the asset opens; AndEngine builds a MediaPlayer from it.
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
