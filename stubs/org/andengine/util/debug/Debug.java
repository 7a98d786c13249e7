// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.util.debug;

import android.util.Log;

public class Debug
{
	public static void e(final Throwable pThrowable)
	{
		Log.e("AndEngine", String.valueOf(pThrowable.getMessage()), pThrowable);
	}
}
