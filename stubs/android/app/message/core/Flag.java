// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: how a message content is kept, under the name the app's content classes import.
package app.message.core;

public enum Flag {
    /** Delivered only, never stored. */
    No_Persist,
    /** Stored. */
    Persist,
    /** Stored and counted as unread. */
    Persist_And_Count,
    /** Delivered to the client code only, never shown. */
    Transparent
}
