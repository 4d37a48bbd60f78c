/*
 * A plain View subclass that StatusBarUtils creates for both its colored tint strip and its black
 * shadow strip.
 */
package ui.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
