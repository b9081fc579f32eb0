/*
 * Holds the signed-in user in a LiveData and mirrors it to the default MMKV store as JSON, plus a
 * separate user-id entry. restoreUser reads the JSON back and sets the value directly. saveUser
 * posts the new value and rewrites both entries, blanking them when given null.
 */
package app.repository;

import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.UserBean;

import android.arch.lifecycle.MutableLiveData;
import com.google.gson.Gson;

public final class UserStore {
    public final MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();

    public final UserBean getUser() {
        return userLiveData.getValue();
    }

    /**
     * If no stored user parses, nothing is set and the callback is not called. setValue here means
     * this method must run on the main thread.
     */
    public final void restoreUser(UserCallback callback) {
        String json = MMKV.defaultMMKV().decodeString(App.getInstance().getString(R.string.key_user));

        UserBean item = new Gson().fromJson(json, UserBean.class);
        if (item != null) {
            userLiveData.setValue(item);
            MMKV.defaultMMKV()
                    .encode(App.getInstance().getString(R.string.key_user_id), item.getUserId());

            if (callback != null) {
                callback.onUserReady(item);
            }
        }
    }

    public final void saveUser(UserBean item) {
        // postValue applies the value later on the main thread, so getUser called straight after
        // may still return the previous user.
        userLiveData.postValue(item);

        // A null user clears the stored user data
        if (item == null) {
            MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_user), "");
            MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_user_id), "");
        } else {
            MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_user), new Gson().toJson(item));
            MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_user_id), item.getUserId());
        }
    }

    public interface UserCallback {
        void onUserReady(UserBean user);
    }
}
