// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: whether a message was sent from this device or received.
package cn.wildfirechat.message.core;

public enum MessageDirection {
    Send, Receive
}
