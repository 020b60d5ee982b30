/*
 * Declares the multipart upload endpoint that sends several image parts in one request.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadImageService {
    /**
     * Each array element becomes one part, and the server replies with a list of strings.
     */
    @Multipart
    @POST("api/other/upload")
    Observable<HttpResult<List<String>>> uploadImages(@Part MultipartBody.Part[] images);
}
