package app.livedata;

import android.arch.lifecycle.MutableLiveData;

/**
 * A source for Transformations.switchMap: each trigger() emits true, so the mapped request runs
 * again.
 */
public class TriggerLiveData extends MutableLiveData<Boolean> {

    public void trigger() {
        setValue(true);
    }
}
