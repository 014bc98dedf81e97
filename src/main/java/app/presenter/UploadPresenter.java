package app.presenter;

import com.yf.module_basetool.base.BasePresenter;

import java.io.File;

/**
 * Served by AuthPresenter; submitRealName takes positional string arguments.
 */
public interface UploadPresenter extends BasePresenter<UploadView> {

    void uploadFile(File file, String accountType, int photoType);

    void submitRealName(String... data);
}
