/*
 * Reusable RxJava transformers that move network work to the io scheduler and deliver results on
 * the Android main thread, plus a transformer that ties a DialogLoading to a request.
 * applyProgress shows the dialog as soon as it is called, not at subscription. The dialog closes
 * when the stream is disposed, through a custom scheduler, or, after the stream terminates, when
 * an RxResultBean with status 404 arrives on RxBus2. The bus subscription is kept in one static
 * slot shared by all calls, so each terminated stream disposes the previous listener.
 */
package com.yf.module_basetool.http.request;

import android.app.Activity;

import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.http.progress.DialogLoading;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * =============================================
 * 描述:RxJava 线程调度代理类
 * <p>
 * =============================================
 */
public class SchedulersCompat {

    /**
     * Only the most recent bus listener from applyProgress stays active; getAndSet swaps
     * atomically, so concurrent terminations each dispose exactly the one they replaced.
     */
    private static final AtomicReference<Disposable> BUS_DISPOSABLE = new AtomicReference<>();

    /**
     * RxJava IO线程调度
     */
    public static <T> ObservableTransformer<T, T> IoToMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn decides where the request is made; observeOn only moves the emitted
                // items, so callbacks run on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * 订阅与解绑在同一调度器上,结果在主线程接收
     */
    public static final ObservableTransformer IO_TRANSFORMER = new ObservableTransformer() {
        // One raw-typed instance is shared by all callers; IoToMainUn casts it to the caller's
        // type, which works because the transformer never inspects element types.
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public static final <T> ObservableTransformer<T, T> IoToMainUn() {
        return (ObservableTransformer<T, T>) IO_TRANSFORMER;
    }

    /**
     * 显示加载框,解绑或收到 404 状态时关闭
     */
    public static <T> ObservableTransformer<T, T> applyProgress(final Activity activity, final String title) {
        final WeakReference<Activity> contextWeakReference = new WeakReference<>(activity);
        // Runs when the transformer is built, so the dialog appears even if the returned
        // transformer is never applied or subscribed.
        DialogLoading.getInstance(contextWeakReference.get()).show(contextWeakReference.get(), title);
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        //解绑
                        .unsubscribeOn(new Scheduler() {

                            @Override
                            public Worker createWorker() {
                                return new Worker() {
                                    @Override
                                    public void dispose() {

                                    }

                                    @Override
                                    public boolean isDisposed() {
                                        return false;
                                    }

                                    @Override
                                    public Disposable schedule(Runnable run, long l, TimeUnit timeUnit) {
                                        //解绑时关闭加载框
                                        Activity current = contextWeakReference.get();
                                        // Checks that the dialog is still showing, so a dialog
                                        // already closed by another path is not dismissed again.
                                        if (current != null && DialogLoading.getInstance(current).mDialog != null && DialogLoading.getInstance(current).mDialog.isShowing()) {
                                            DialogLoading.getInstance(current).dismiss(current);
                                        }

                                        // The real disposal still runs after the dialog closes;
                                        // without it the upstream request would stay subscribed.
                                        run.run();
                                        return null;
                                    }

                                };
                            }
                        })
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                //收到 404 状态时关闭加载框
                                Disposable busDisposable = RxBus2.getDefault().toFlowable(RxResultBean.class)
                                        .subscribe(new Consumer<RxResultBean>() {
                                            @Override
                                            public void accept(RxResultBean rx) throws Exception {
                                                if (rx.status == 404) {
                                                    if (contextWeakReference.get() != null) {
                                                        DialogLoading.getInstance(contextWeakReference.get()).dismiss(contextWeakReference.get());
                                                    }
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                            }
                                        });
                                Disposable previous = BUS_DISPOSABLE.getAndSet(busDisposable);
                                if (previous != null) {
                                    previous.dispose();
                                }

                            }
                        })
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        });
            }


        };
    }

    /**
     * Closes the dialog for an Activity directly; a null Activity is ignored.
     */
    public static void closeProgress(Activity content) {
        if (content != null) {
            DialogLoading.getInstance(content).dismiss(content);
        }

    }


}
