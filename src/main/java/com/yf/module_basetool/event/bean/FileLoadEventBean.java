package com.yf.module_basetool.event.bean;

/**
 * Download progress posted on RxBus2 after each read.
 */
public class FileLoadEventBean {

    /** The length first read from the response (-1 when unknown). */
    public long total;
    /** The length the response reports now. */
    public long contentLength;
    public long bytesLoaded;

    public FileLoadEventBean(long total, long contentLength, long bytesLoaded) {
        this.total = total;
        this.contentLength = contentLength;
        this.bytesLoaded = bytesLoaded;
    }
}
