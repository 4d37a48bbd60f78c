/*
 * Callback interface that receives a single string message.
 */
package app.beacon.util;

public interface MessageCallback {
	public void onMessage(String str);
}
