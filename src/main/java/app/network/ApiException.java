/*
 * Runtime exception carrying an integer code with its message; code 0 marks message-only errors,
 * and -1 marks the no-data case that isNoData tests.
 */
package app.network;

public class ApiException extends RuntimeException {

    public int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiException ofMessage(String msg) {
        return new ApiException(0, msg);
    }

    public int getCode() {
        return code;
    }

    public static ApiException noData() {
        return new ApiException(-1, "暂无数据");
    }

    public static boolean isNoData(ApiException e) {
        return e != null && e.code == -1;
    }

}
