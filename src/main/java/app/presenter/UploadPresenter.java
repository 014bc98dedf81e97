package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

import java.io.File;

/**
 * Served by AuthPresenter; removeFiles accepts zero or more paths.
 */
public interface UploadPresenter extends BasePresenter<UploadView> {

    void uploadFile(File file, String relativePath, int openid);

    void removeFiles(String... filepaths);
}
