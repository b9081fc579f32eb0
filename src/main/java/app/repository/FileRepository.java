/*
 * Uploads one local file as a multipart form tied to a work order and exposes the outcome as an
 * RxJava stream. uploadFile builds the form and sends it through a FileApi that createService
 * configures anew for each call. It then unwraps the BeanBridge envelope into its data or an
 * ApiException and applies ioToMainTransformer. The nested host config points the service at the
 * current host's /api/ path.
 */
package app.repository;

import android.text.TextUtils;

import app.core.AppConfig;
import app.network2.BaseHttpConfig;
import app.network2.CompanyHeaderInterceptor;
import app.repo.base.BaseRepository;
import app.api.FileApi;
import app.rx.RxTransformers;
import app.network.client.ServiceFactory;
import app.network.ApiException;

import com.velnevia.apartment.butler.data.ao.BaseHostBean;
import com.velnevia.apartment.butler.data.ao.FileUploadRespBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class FileRepository extends BaseRepository<FileApi> {

    // 上传文件，只限工单
    public final Observable<FileUploadRespBean> uploadFile(String path, String formId) {
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file part takes its filename from the last segment of the path, e.g. /sdcard/a.jpg
        // is sent as a.jpg.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // The two text parts carry no filename. The type is fixed to workorder, so this method
        // only serves work-order attachments, with formId naming the owning record.
        builder.addFormDataPart("ascriptionId", null, RequestBody.create(MediaType.parse("multipart/form-data"), formId));
        builder.addFormDataPart("ascriptionType", null, RequestBody.create(MediaType.parse("multipart/form-data"), "workorder"));
        MultipartBody body = builder.build();

        Observable<FileUploadRespBean> observable = createService().uploadFile(body)
                .map(new Function<BeanBridge<FileUploadRespBean>, FileUploadRespBean>() {
                    @Override
                    public FileUploadRespBean apply(BeanBridge<FileUploadRespBean> bridge) {
                        // Any code other than successCode becomes an ApiException, so subscribers
                        // get it through onError. A null or empty msg becomes an empty message.
                        if (bridge.code != successCode) {
                            String msg = bridge.msg;
                            ApiException exception = ApiException.ofMessage(TextUtils.isEmpty(msg) ? "" : msg);
                            throw exception;
                        }

                        return bridge.data;
                    }
                })
                .compose(RxTransformers.ioToMainTransformer());

        return observable;
    }

    @Override
    public FileApi createService() {

        // A new client is built on every call, so the timeouts and header interceptor below apply
        // to this service only and pick up the session token current at call time.
        ServiceFactory client = new ServiceFactory(new FileApiHost());

        // Five-minute write and read timeouts leave room for slow transfers of large files.
        client.getOkHttpBuilder().writeTimeout(5, TimeUnit.MINUTES);
        client.getOkHttpBuilder().readTimeout(5, TimeUnit.MINUTES);

        // Installs the company header using the session token and the company route URL that
        // LoginRepository.login stores in AppConfig. Both are read at this moment.
        CompanyHeaderInterceptor.Companion.replaceInterceptor(
                client.getOkHttpBuilder(),
                getSession().getToken(),
                AppConfig.getCompanyRouteUrl());

        return client.createService(FileApi.class);
    }

    final class FileApiHost extends BaseHttpConfig {
        @Override
        public String getBaseUrl() {
            BaseHostBean host = AppConfig.getCurrentHost();
            // e.g. a host of host:8080 gives host:8080/api/.
            return host.getHostAndPort() + "/api/";
        }
    }
}
