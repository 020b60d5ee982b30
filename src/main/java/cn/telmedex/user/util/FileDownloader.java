/*
 * Downloads one URL into a local file with Retrofit and RxJava 2 and reports to a
 * DownloadCallback. download calls onStart on the caller's thread, fetches the body on the io
 * scheduler and writes it to savePath on the computation scheduler. It then calls onFinish or
 * onFail on the Android main thread. The OkHttp client built in the constructor sends each
 * response through ProgressInterceptor, which swaps the body for a ProgressRequestBody holding the
 * same callback that download reports to.
 */
package cn.telmedex.user.util;

import android.accounts.NetworkErrorException;

import cn.telmedex.user.http.api.DownloadService;
import cn.telmedex.user.util.download.DownloadCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class FileDownloader {
    private Retrofit retrofit;
    private static final int TIMEOUT_SECONDS = 15;
    private String filePath;
    private DownloadCallback callback;




    /**
     * The base URL comes from the telmedex.pages system property and is read once here. Only the
     * connect timeout is set, to 15 seconds, and OkHttp may retry a request after a failed
     * connection.
     */
    public FileDownloader(DownloadCallback callback) {

        this.callback=callback;
        ProgressInterceptor interceptor=new ProgressInterceptor(callback);
        OkHttpClient okClient=new OkHttpClient.Builder().addInterceptor(interceptor).retryOnConnectionFailure(true).connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).build();
        retrofit=new Retrofit.Builder()
                .baseUrl(System.getProperty("telmedex.pages", "http://app.example/"))
                .client(okClient)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();
    }

    public void download(String url, final String savePath) {
        callback.onStart();
        retrofit.create(DownloadService.class)
                .download(url)
                .map(ResponseBody::byteStream)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(is -> {
                    this.saveFile(savePath,is);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(is -> {
                    // By this point writeStream has read the stream to its end and closed it;
                    // onSuccess only hands savePath to onFinish.
                    this.onSuccess(savePath,is);
                }, throwable -> {
                    this.onError(throwable);
                });
    }


    private void saveFile(String savePath,InputStream inputStream)throws Exception {
        writeStream(inputStream, savePath);
    }

    private void onSuccess(String savePath,InputStream inputStream) throws Exception{
        callback.onFinish(savePath);
    }

    /**
     * NetworkErrorException and TimeoutException have their own messages for onFail; any other
     * error (an HTTP error, an IOException) fails the download too.
     */
    private void onError(Throwable throwable)throws  Exception {
        if (throwable instanceof NetworkErrorException){
            callback.onFail("网络不可用，请检查网络！");
        }else if (throwable instanceof TimeoutException){
            callback.onFail("下载超时！");
        }else {
            callback.onFail("下载失败！");
        }
    }

    /**
     * 将输入流写入文件
     * */
    private void writeStream(InputStream input, String pathStr) throws IOException {
        // Any existing file at the path is deleted first, then the stream is copied in 1024-byte
        // chunks. FileNotFoundException must be caught before IOException because it is a
        // subclass. Each catch sends its own text to onFail and rethrows, so the Rx chain ends in
        // its error handler.
        File file = new File(pathStr);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream output= new FileOutputStream(file);
            byte b[] = new byte[1024];
            int j = 0;
            while( (j = input.read(b))!=-1){
                output.write(b,0,j);
            }
            input.close();
            output.close();
        }catch (FileNotFoundException e){
            callback.onFail("存储卡错误，请检查存储卡！");
            throw e;
        }catch (IOException e){
            callback.onFail("存储卡空间不足！");
            throw e;
        }
    }

    public class ProgressInterceptor implements Interceptor {
        private DownloadCallback callback;

        public ProgressInterceptor(DownloadCallback callback) {
            this.callback=callback;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {

            Request original = chain.request();

            Response originalResponse = chain.proceed(original);

            // The request goes out unchanged; only the response body is replaced, and status and
            // headers are kept.
            return originalResponse.newBuilder().body(new ProgressRequestBody(originalResponse.body(),callback)).build();
        }
    }

}
