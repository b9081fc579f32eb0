package app.api;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.velnevia.apartment.butler.data.ao.VerifyListBean;
import com.velnevia.apartment.butler.data.ao.VerifyResultBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;

import d.a.o;

import j.b0.a_2;
import j.b0.f_2;
import j.b0.m;
import j.b0.q;
import j.b0.r;

import java.util.List;
import java.util.Map;

/**
 * Trustee account endpoints under the mine/ path. Every call wraps its payload in BeanBridge, and
 * the payload type varies from a list to a Boolean or a String.
 */
public interface TrusteeApi {

    @f_2("mine/trustee/auth/list")
    o<BeanBridge<List<VerifyListBean>>> loadAuthList();

    @f_2("mine/")
    o<BeanBridge<UserCenterBean>> loadUserCenter(@r("id") String userId);

    /**
     * The path placeholders trusteeId and userId carry the same names as the two parameters, so
     * rename them together.
     */
    @f_2("mine/personal/fdd_verify_info/{trusteeId}/{userId}")
    o<BeanBridge<VerifyResultBean>> loadFddVerifyInfo(@q("trusteeId") String trusteeId, @q("userId") String userId);

    /**
     * Same path placeholders as the verify info call, plus a map of extra values sent with the
     * request.
     */
    @m("mine/personal/verify_url/{trusteeId}/{userId}")
    o<BeanBridge<String>> loadVerifyUrl(@q("trusteeId") String trusteeId, @q("userId") String userId, @a_2 Map<String, Object> map);

    @m("mine/change/phone")
    o<BeanBridge<Boolean>> changePhone(@a_2 Map<String, Object> params);

    @f_2("mine/code")
    o<BeanBridge<String>> requestCode(@r("phone") String phone);

    @m("mine/change/pwd")
    o<BeanBridge<Boolean>> changePassword(@a_2 Map<String, Object> params);
/**
     * 忘记密码
     */
    @m("mine/forget")
    o<BeanBridge<Boolean>> forgetPassword(@a_2 Map<String, Object> params);

    @m("mine/verify")
    o<BeanBridge<Boolean>> submitVerify(@a_2 Map<String, Object> params);
}
