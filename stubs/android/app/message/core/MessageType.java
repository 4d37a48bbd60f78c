// Stand-in for the Wildfire IM client SDK (no registry here serves it), written from the app's
// callers: the annotation that gives a message content class its type number and flag, under
// the name the app's content classes import. ChatManager.registerMessageContent reads it.
package app.message.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageType {
    Flag flag() default Flag.Persist;

    int type();
}
