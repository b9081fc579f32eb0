/*
 * Retrofit calls for files: a raw download from a URL given per call, and an upload of a request
 * body the caller builds.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.FileUploadRespBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FileApi {

    /**
     * Returns a Call rather than an Observable, so the caller runs it and reads the raw body.
     */
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @POST("file/fileManage/uploadFile")
    Observable<BeanBridge<FileUploadRespBean>> uploadFile(@Body RequestBody fileArrayParam);

}
