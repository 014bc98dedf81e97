/*
 * Wraps one image path so it can be passed between Android components as a Parcelable.
 */
package com.yf.module_bean.publicbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description: 上传身份证照片 bean 类
 */

public class AuthUploadIDCardBean implements Parcelable {
    private String imgPath;

    /**
     * This is the only constructor and it reads from a Parcel, so it must read exactly what
     * writeToParcel writes: a single string.
     */
    public AuthUploadIDCardBean(Parcel in) {
        imgPath = in.readString();
    }

    public static final Creator<AuthUploadIDCardBean> CREATOR = new Creator<AuthUploadIDCardBean>() {
        @Override
        public AuthUploadIDCardBean createFromParcel(Parcel in) {
            return new AuthUploadIDCardBean(in);
        }

        @Override
        public AuthUploadIDCardBean[] newArray(int size) {
            return new AuthUploadIDCardBean[size];
        }
    };

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only imgPath. A new field must be written here and read in the same order in the
        // Parcel constructor.
        dest.writeString(imgPath);
    }
}
