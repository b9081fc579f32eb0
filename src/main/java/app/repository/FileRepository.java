package app.repository;

import android.text.TextUtils;

import com.app.rental.core.AppContext;
import app.network2.BaseHttpConfig;
import app.network2.CompanyHeaderInterceptor;
import app.repo.base.BaseRepository;
import com.app.rental.core.network.service.FileService;
import com.app.rental.core.rx.RxSchedulers;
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

public final class FileRepository extends BaseRepository<FileService> {

    // 上传文件，只限工单
    public final Observable<FileUploadRespBean> uploadFile(String path, String formId) {
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.f);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.b("multipart/form-data"), file));
        builder.addFormDataPart("ascriptionId", null, RequestBody.create(MediaType.b("multipart/form-data"), formId));
        builder.addFormDataPart("ascriptionType", null, RequestBody.create(MediaType.b("multipart/form-data"), "workorder"));
        MultipartBody body = builder.build();

        Observable<FileUploadRespBean> observable = createService().uploadFile(body)
                .map(new Function<BeanBridge<FileUploadRespBean>, FileUploadRespBean>() {
                    @Override
                    public FileUploadRespBean apply(BeanBridge<FileUploadRespBean> bridge) {
                        if (bridge.code != successCode) {
                            String msg = bridge.msg;
                            ApiException exception = ApiException.error(TextUtils.isEmpty(msg) ? "" : msg);
                            throw exception;
                        }

                        return bridge.data;
                    }
                })
                .compose(RxSchedulers.apply());

        return observable;
    }

    @Override
    public FileService createService() {

        ServiceFactory client = new ServiceFactory(new FileApiHost());

        client.getOkHttpClientBuilder().c(5, TimeUnit.MINUTES);
        client.getOkHttpClientBuilder().b(5, TimeUnit.MINUTES);

        CompanyHeaderInterceptor.Companion.replaceInterceptor(
                client.getOkHttpClientBuilder(),
                getTokenDelegate().getToken(),
                AppContext.getCompanyRouteUrl());

        return client.createApi(FileService.class);
    }

    final class FileApiHost extends BaseHttpConfig {
        @Override
        public String getBaseUrl() {
            BaseHostBean host = AppContext.getBaseHost();
            return host.getHostAndPort() + "/api/";
        }
    }
}
