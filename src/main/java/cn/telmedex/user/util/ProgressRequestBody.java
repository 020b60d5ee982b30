/*
 * Wraps an OkHttp response body so that reading it reports download progress to a DownloadCallback
 * as a percentage. Content type and length pass straight through to the wrapped body; only the
 * source is decorated.
 */
package cn.telmedex.user.util;

import java.io.IOException;

import cn.telmedex.user.util.download.DownloadCallback;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 包装响应体，读取时回调下载进度
 */
public class ProgressRequestBody extends ResponseBody {

    private DownloadCallback listener;
    private ResponseBody requestBody;

    private BufferedSource bufferedSource;

    public ProgressRequestBody(ResponseBody requestBody, DownloadCallback listener) {

        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() {
        return requestBody.contentLength();
    }

    @Override
    public BufferedSource source() {

        // Built once and cached, so the byte counter in the forwarding source keeps counting
        // across calls to source().
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(requestBody.source()) {
                long bytesRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long res = super.read(sink, byteCount);
                    bytesRead += res != -1 ? res : 0;
                    if (listener != null && res != -1) {
                        // Percent is bytes so far times 100 over contentLength: 512 of 2048 bytes
                        // gives 25. It needs a positive length, and the end-of-stream read of -1
                        // adds nothing and reports nothing.
                        listener.onProgress((int) (bytesRead * 100 / requestBody.contentLength()));
                    }
                    return res;
                }
            });
        }
        return bufferedSource;
    }
}
