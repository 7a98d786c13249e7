// AndEngine stand-in (stubs/, see README.md): only the members this game calls; no GL, nothing drawn.
package org.andengine.engine.handler.timer;

public interface ITimerCallback
{
	void onTimePassed(TimerHandler pTimerHandler);
}
