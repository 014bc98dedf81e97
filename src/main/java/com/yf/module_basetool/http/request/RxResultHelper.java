/*
 * Turns streams of BaseHttpResultBean into streams of their payload by checking HEAD CODE: "000"
 * counts as success and anything else becomes an ApiException error. Both failure paths post
 * RxResultBean(404) on RxBus2, and so does any exception thrown while a success is emitted. The
 * bus listener set up in SchedulersCompat.applyProgress reacts to that post. The overload taking
 * an InstanceSucces emits the BODY and first hands HEAD MSG to that callback; the no-argument
 * overload emits the whole bean.
 */
package com.yf.module_basetool.http.request;

import com.yf.module_basetool.event.RxBus2;
import com.yf.module_basetool.event.bean.RxResultBean;
import com.yf.module_basetool.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.functions.Function;

/**
 * Description:<根据状态码化简>
 */
public class RxResultHelper {

    public static <T> ObservableTransformer<BaseHttpResultBean<T>, T> handleResult() {
        return new ObservableTransformer<BaseHttpResultBean<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseHttpResultBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseHttpResultBean<T>, ObservableSource<T>>() {
                    @Override
                    public Observable<T> apply(BaseHttpResultBean<T> tBaseHttpResultBean) {
                        // A response without HEAD throws a NullPointerException here, which
                        // flatMap delivers as an error of the stream.
                        String retcode = tBaseHttpResultBean.getHEAD().getCODE();
                        if ("000".equals(retcode)) {
                            // 成功时发射整个响应对象
                            return createData((T) tBaseHttpResultBean, null, null);
                        } else {
                            RxBus2.getDefault().post(new RxResultBean(404));
                            // This overload passes the server's code and message to ApiException
                            // as separate arguments.
                            return Observable.error(
                                    new ApiException(tBaseHttpResultBean.getHEAD().getCODE(),
                                            tBaseHttpResultBean.getHEAD().getMSG()));
                        }

                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<BaseHttpResultBean<T>, T> handleResult(InstanceSucces instanceSucces) {
        return new ObservableTransformer<BaseHttpResultBean<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseHttpResultBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseHttpResultBean<T>, ObservableSource<T>>() {
                    @Override
                    public Observable<T> apply(BaseHttpResultBean<T> tBaseHttpResultBean) {
                        String retCode = tBaseHttpResultBean.getHEAD().getCODE();
                        if ("000".equals(retCode)) {
                            return createData(tBaseHttpResultBean.getBODY(), tBaseHttpResultBean.getHEAD().getMSG(), instanceSucces);
                        } else {
                            // Here code and message are joined into one text: for example, code
                            // "E1" and MSG "bad" give "E1-bad".
                            String msg = tBaseHttpResultBean.getHEAD().getCODE() + "-" + tBaseHttpResultBean.getHEAD().getMSG();
                            RxBus2.getDefault().post(new RxResultBean(404));
                            return Observable.error(new ApiException(msg));
                        }
                    }
                });
            }
        };
    }


    /**
     * Emits t once and completes, anew on each subscription; the callback runs before the item, so
     * an exception it throws replaces the item with an error and a 404 post.
     */
    public static <T> Observable<T> createData(final T t, final String msg, final InstanceSucces instanceSucces) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    if (instanceSucces != null) {
                        instanceSucces.succes(msg);
                    }
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    RxBus2.getDefault().post(new RxResultBean(404));
                    emitter.onError(e);
                }
            }
        });
    }

}
