package app.repository;

import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.UserBean;

import a.a.b.m;
import c.j.b.e_2;

public final class UserStore {
    public final m<UserBean> userLiveData = new m<>();

    public final UserBean getUser() {
        return userLiveData.getValue();
    }

    public final void restoreUser(UserCallback callback) {
        String json = MMKV.a()
                .b(App.getInstance().getString(R.string.key_user));

        UserBean item = new e_2().a(json, UserBean.class);
        if (item != null) {
            userLiveData.setValue(item);
            MMKV.a()
                    .b(App.getInstance().getString(R.string.key_user_id), item.getUserId());

            if (callback != null) {
                callback.onUserReady(item);
            }
        }
    }

    public final void saveUser(UserBean item) {
        userLiveData.postValue(item);

        // A null user clears the stored user data
        if (item == null) {
            MMKV.a().b(App.getInstance().getString(R.string.key_user), "");
            MMKV.a().b(App.getInstance().getString(R.string.key_user_id), "");
        } else {
            MMKV.a().b(App.getInstance().getString(R.string.key_user), new e_2().a(item));
            MMKV.a().b(App.getInstance().getString(R.string.key_user_id), item.getUserId());
        }
    }

    public interface UserCallback {
        void onUserReady(UserBean user);
    }
}
