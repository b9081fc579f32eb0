/*
 * Callbacks from a RangeSeekBar: a value change, flagged as coming from the user or not, and the
 * start and end of a touch drag on the left or right thumb.
 */
package app.rangebar;

import com.velnevia.apartment.butler.widget.rangbar.RangeSeekBar;

public interface RangeSeekBarListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
