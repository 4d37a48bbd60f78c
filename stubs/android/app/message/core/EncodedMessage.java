// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: a message content in the form it travels in, under the name the app's content
// classes import. content is the binary part, text and key are short texts.
package app.message.core;

public class EncodedMessage {
    public String text;
    public byte[] content;
    public String key;
}
