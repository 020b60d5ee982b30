package cn.telmedex.user.http.api;

import io.reactivex.ab;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @Streaming
    @GET
    ab<ResponseBody> download(
            @Url String url);

}
