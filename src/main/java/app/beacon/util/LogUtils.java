/*
 * Wraps Android logging: println writes to Logcat only while LogSettings reports debug enabled.
 * logWithCode logs at debug level and also forwards the code, tag and message to any registered
 * LogSettings listener. logInfo and logWarning use the codes 1006 and 1004. stackTraceToString
 * flattens a throwable's stack trace onto a single line.
 */
package app.beacon.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class LogUtils 
{
	public static String stackTraceToString(Throwable e)
	{
		if(e == null)
		{
			return "no crash";
		}
		
		Throwable o = e;
		// Walks the whole cause chain; an UnknownHostException anywhere in it gives the same "no
		// crash" result as null input.
		while(o != null)
		{
			if(o instanceof UnknownHostException)
			{
				return "no crash";
			}
			o = o.getCause();
		}
	
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		pw.flush();
        String returnValue = sw.toString();
        // Removing the newlines joins the printed trace into one line.
        return returnValue.contains("\n") ? returnValue.replaceAll("\n", "") : returnValue;
	}
	
	public static void logWithCode(int code, String tag, String msg)
	{
		// Priority is always DEBUG whatever the code, so warnings also reach Logcat at debug
		// level.
		LogUtils.println(tag, Log.DEBUG, msg, null);
		// The listener is notified even when debug output is disabled.
		if (LogSettings.getLogListener() != null)
        {
            LogSettings.getLogListener().onLog(code, tag, msg);
        }
	}

	public static void println(String tag, int priority, String msg, Throwable exception) 
    {
        if (LogSettings.isDebugEnabled()) 
        {
            if (exception != null) 
            {
                msg = msg + ". exception: " + Log.getStackTraceString(exception);
            }

            Log.println(priority, tag, msg);
        }
    }
	
	/** 
     * Sends an informative message to Log.
     */
    public static void logInfo(String tag, String msg) 
    {
    	LogUtils.logWithCode(1006, tag, msg);
    }
    
    public static final boolean isLoggable() 
    {
        // True when debug output is on or a log output is configured in LogSettings.
        return LogSettings.isDebugEnabled() || LogSettings.getLogOutput() != null;
    }
    
    /** 
     * Sends a warning message to Log.
     */
    public static void logWarning(String tag, String msg) 
    {
    	LogUtils.logWithCode(1004, tag, msg);
    }
}
