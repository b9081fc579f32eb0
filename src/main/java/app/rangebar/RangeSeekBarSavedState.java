/*
 * Saved instance state for a range seek bar. It carries the range bounds, progress, tick count and
 * both thumb offsets through a Parcel, alongside the parent View state. CREATOR rebuilds it when
 * the state is restored.
 */
package app.rangebar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class RangeSeekBarSavedState extends View.BaseSavedState {

    public float leftOffset;
    public float rightOffset;
    public float minValue;
    public float maxValue;
    public float progress;
    public int tickCount;

    public RangeSeekBarSavedState(Parcelable superState) {
        super(superState);
    }

    public RangeSeekBarSavedState(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them: min, max, progress,
        // tickCount, leftOffset, rightOffset. Changing the order on only one side would shift
        // every restored value.
        super(in);
        minValue = in.readFloat();
        maxValue = in.readFloat();
        progress = in.readFloat();
        tickCount = in.readInt();
        leftOffset = in.readFloat();
        rightOffset = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        // The parent state is written first so that super(in) in the Parcel constructor consumes
        // it before these fields.
        super.writeToParcel(destination, flags);
        destination.writeFloat(minValue);
        destination.writeFloat(maxValue);
        destination.writeFloat(progress);
        destination.writeInt(tickCount);
        destination.writeFloat(leftOffset);
        destination.writeFloat(rightOffset);
    }

    public static final Parcelable.Creator<RangeSeekBarSavedState> CREATOR
            = new Parcelable.Creator<RangeSeekBarSavedState>() {
        @Override
        public RangeSeekBarSavedState createFromParcel(Parcel in) {
            return new RangeSeekBarSavedState(in);
        }

        @Override
        public RangeSeekBarSavedState[] newArray(int size) {
            return new RangeSeekBarSavedState[size];
        }
    };
}
