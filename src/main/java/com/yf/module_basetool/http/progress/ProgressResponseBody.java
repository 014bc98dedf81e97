/*
 * Wraps a response body so that reading it reports download progress. source wraps the original
 * source once, and each read posts a FileLoadEventBean with the length and the running byte total
 * over RxBus2. Length and media type come straight from the wrapped body.
 */
package com.yf.module_basetool.http.progress;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.FileLoadEventBean;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import timber.log.Timber;

import java.io.IOException;

/**
 * 功能描述：自定义下载进度监听
 */
public class ProgressResponseBody extends ResponseBody {
    private BufferedSource bufferedSource;
    private long contentLength = 0;
    private final Response response;

    public ProgressResponseBody(Response response) {
        this.response = response;
    }

    @Override
    public long contentLength() {
        return response.body().contentLength();
    }

    @Override
    public MediaType contentType() {
        return response.body().contentType();
    }

    @Override
    public BufferedSource source() {
        // Created lazily and then kept, so all reads go through the same counting source and the
        // total is never reset.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(response.body().source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            public long totalBytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // Cached once the body reports a non-zero length; a reported -1 for unknown length
                // is kept as well.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                Timber.e("contentLength =" + contentLength);
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                RxBus2.getDefault().post(new FileLoadEventBean(contentLength, contentLength(), totalBytesRead));
                return bytesRead;
            }
        };
    }


}
