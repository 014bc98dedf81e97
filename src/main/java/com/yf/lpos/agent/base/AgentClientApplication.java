/*
 * Sets up the whole process at application start and builds the Dagger component that supplies
 * injected objects such as the fragments' presenters. onCreate runs a fixed order: it stores login
 * type 2 in shared preferences, which overrides the default of 1 that readers fall back on, and
 * then configures logging. Next it starts the router, the X5 web core, crash reporting, strict
 * mode, the activity stack, the network receiver and Glide. After that it creates each listed
 * component application by reflection, and finally it sets up the payment SDK. The API base URL
 * and payment URL can be overridden through system properties, with built-in defaults.
 */
package com.yf.lpos.agent.base;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.rennemex.jfpalpay_v2_ui.RenneMexPay;
import com.rennemex.jfpalpay_v2_ui.RennemexEnvironment;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.yf.module_basetool.base.BaseApplication;
import com.yf.module_basetool.base.IComponentApplication;
import com.yf.module_basetool.constclass.CommonConst;
import com.yf.module_basetool.di.module.AppModule;
import com.yf.module_basetool.di.module.GlobalConfigModule;
import com.yf.module_basetool.di.module.HttpModule;
import com.yf.module_basetool.di.module.UserRepositoryModule;
import com.yf.module_basetool.http.interceptor.OutLogInterceptor;
import com.yf.module_basetool.log.tree.DefaultLogTree;
import com.yf.module_basetool.log.tree.XLogTree;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;

import dagger.android.DaggerApplication;

import dagger.android.AndroidInjector;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.InputStream;

import app.agent.di2.AgentComponent;
import app.agent.di2.AppComponent;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

import timber.log.Timber;

/**
 * APK入口初始化
 */
public class AgentClientApplication extends BaseApplication {

    /**
     * 组件入口
     */
    private static final String[] componentAppClasses = {
            "com.yf.module_app_agent.base.AgentApplication",
            "com.yf.app_common.base.CommonApplication",
    };

    /**
     * Called from onCreate after initLog, so Timber already has its trees when the X5 callback
     * logs.
     */
    protected void initModules() {
        //路由初始化
        ARouter.init(this);

        //x5内核初始化
        initX5WebView();

        ////Bugly异常上传
        initBugly();
        //严苛模式
        initStrictMode();
        //activity堆栈初始化
        AppActivityManager.getInstance().register(this);

        //注册网络广播
        registerNetReceiver();
        //glide配置
        initImageLoader();

    }

    /////////////////////////////Dagger2////////////
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Reads the lpos.api.base system property and falls back to the built-in address when it
        // is not set.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder().baseUrl(HttpUrl.parse(System.getProperty("lpos.api.base", "https://api.payment.example/lpos-api-web-srv/")));
        //配置log拦截器
        builder.addInterceptor(new OutLogInterceptor());

        GlobalConfigModule configModule = builder.build();

        AgentComponent appComponent = AppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .userRepositoryModule(new UserRepositoryModule())
                .globalConfigModule(configModule)
                .build();
        // Injects this application's own fields from the component before Dagger gets the
        // component as the application injector.
        appComponent.inject(this);
        return appComponent;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化类
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex in attachBaseContext so the extra dex files are loaded before onCreate
        // touches any class in them.
        MultiDex.install(this);
    }

    /**
     * 初始化Bugly
     */
    private void initBugly() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();//当前包名
        String processName = AppUtil.getProcessName(Process.myPid());//当前进程名
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Log upload is enabled only in the main process, where the process name equals the
        // package name, or when the process name cannot be found.
        strategy.setBuglyLogUpload(processName == null || processName.equals(packageName));
        // The delay is 20000 ms, so crash reporting starts 20 seconds after launch.
        strategy.setAppReportDelay(20000);
        CrashReport.setIsDevelopmentDevice(context, false);
        // The third argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(context, CommonConst.BUGLY_AGENT_APP_ID, false, strategy);
    }

    /**
     * 严苛模式配置
     */
    protected void initStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /*** Glide设置为使用Okhttp网络 */
    private void initImageLoader() {
        OkHttpClient.Builder build = new OkHttpClient().newBuilder();
        // Prepending puts this OkHttp loader ahead of Glide's default loader, so image URLs are
        // fetched through an OkHttp client with default settings.
        Glide.get(this).getRegistry().prepend(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(build.build()));
    }


    /**
     * 反射用到各个模块的初始化
     */
    private void initComponentApps() {
        // Each listed class needs an accessible no-argument constructor. Instances that do not
        // implement IComponentApplication are created and then dropped.
        for (String className : componentAppClasses) {
            try {
                Class clazz = Class.forName(className);
                Object appInstance = clazz.newInstance();
                if (appInstance instanceof IComponentApplication) {
                    ((IComponentApplication) appInstance).init(this);
                }
            } catch (ClassNotFoundException e) {
                // A missing module class only prints a stack trace, and the loop goes on to the
                // next name.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 网络广播
     */
    private void registerNetReceiver() {
        // From Android N, connectivity broadcasts reach only receivers registered at runtime, so
        // the receiver is registered here rather than through the helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(new NetChangeObserver.NetStateReceiver(), mFilter);
        } else {
            NetChangeObserver.NetStateReceiver.registerNetworkStateReceiver(this);
        }
    }

    private void saveLogonType() {
        // Written first in onCreate so the value is present before any module or screen reads
        // LOGON_TYPE.
        SPTool.put(this, "LOGON_TYPE", 2);
    }

    public void initJFPayComponent(){
        RennemexEnvironment env = new RennemexEnvironment();
        // The payment URL can be overridden by the lpos.pay.base system property, while the upload
        // URL is fixed; both must be set on the environment before init passes it to the SDK
        // singleton.
        env.setPayURL(System.getProperty("lpos.pay.base", "https://openpays.91dbq.com/"));
        env.setUploadURL("https://upload-openpayfile.91dbq.com/");

        // The flag value is passed to the SDK unchanged.
        env.setEnvironmentFlag(2);
        RenneMexPay.getInstance().init(getApplicationContext(), env);
    }

    public void initLog() {
        // Logger output gets the tag JFLog and prints no thread line or method stack lines.
        PrettyFormatStrategy logConfig = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(0)
                .tag("JFLog")
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(logConfig));

        // Messages at DEBUG and above are let through to the printer.
        LogConfiguration globalPrintConfig = new LogConfiguration.Builder()
                .logLevel(LogLevel.DEBUG)
                .tag("JFLog")
                .build();

        //配置文件打印workflow
        FilePrinter filePrinter = new FilePrinter.Builder("/sdcard/jf/log/agent/")
                .fileNameGenerator(new DateFileNameGenerator())
                .backupStrategy(new NeverBackupStrategy())
                .cleanStrategy(new FileLastModifiedCleanStrategy(7 * 24 * 60 * 60 * 1000))//保留七天
                .fileNameGenerator(new DateFileNameGenerator())
                .flattener(new PatternFlattener("{d yyyy/MM/dd HH:mm:ss} {l}|{t}: {m}"))//设置日志文件的格式
                .build();

        //设置日志打印workflow
        XLog.init(globalPrintConfig,filePrinter);


        //注册日志树
        Timber.plant(
                new DefaultLogTree(),
                new XLogTree()
        );


    }

    public void initX5WebView(){
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // Reports whether the X5 core is in use once the web view has finished starting
                // up.
                Timber.v("x5 onViewInitFinished is :" + isX5);
            }
        });
    }




    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: preferences and logging come first, then the modules, then the reflected
        // components, and the payment SDK comes last.
        saveLogonType();
        initLog();
        initModules();
        initComponentApps();
        initJFPayComponent();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees only Glide's memory cache; its disk cache is kept.
        Glide.get(this).clearMemory();
    }


}
