/*
 * Base type for click handlers whose two hooks do nothing by default.
 */
package app.region;

import android.view.View;

public abstract class ClickAction {
    public void execute(){}

    public void onClick(View view){}

}
