/*
 * Manages one shared partial wake lock: acquireWakeLock releases any lock still held and then
 * acquires a new one for 5000 ms, while releaseWakeLock releases it if still held and clears the
 * reference.
 */
package app.beacon.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockHelper 
{
	public static PowerManager.WakeLock wakeLock;

	/**
	 * 释放设备电源锁
	 */
	public static void releaseWakeLock() 
	{
		if (null != wakeLock && wakeLock.isHeld()) 
		{
			wakeLock.release();
		}
		wakeLock = null;
	}

	/**
	 * 获取5秒的部分唤醒锁，需要权限android.permission.WAKE_LOCK
	 */
	@SuppressLint("Wakelock")
	public static void acquireWakeLock(Context context) throws Exception 
	{
		if (null != wakeLock && wakeLock.isHeld()) 
		{
			wakeLock.release();
		}
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WakeLocker");
		// The timeout releases the lock on its own after 5 seconds, so a later isHeld check can
		// find it already released.
		wakeLock.acquire(5000);
	}
}
