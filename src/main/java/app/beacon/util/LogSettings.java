package app.beacon.util;

/**
 * Log switches of the beacon utilities: Logcat output on or off, a listener told of each coded
 * message, and a text output. Public and not final, like Constants, so the app sets them.
 */
public class LogSettings
{
	public interface LogListener
	{
		void onLog(int code, String tag, String msg);
	}

	public static boolean debugEnabled = false;
	public static LogListener logListener;
	public static MessageCallback logOutput;

	public static boolean isDebugEnabled()
	{
		return debugEnabled;
	}

	public static LogListener getLogListener()
	{
		return logListener;
	}

	public static MessageCallback getLogOutput()
	{
		return logOutput;
	}
}
