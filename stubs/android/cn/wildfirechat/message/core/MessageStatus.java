// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: where a message stands. A received voice clip goes from Unread to Played.
package cn.wildfirechat.message.core;

public enum MessageStatus {
    Sending, Sent, Send_Failure, Unread, Played
}
