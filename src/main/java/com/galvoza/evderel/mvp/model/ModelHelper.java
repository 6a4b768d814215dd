package com.galvoza.evderel.mvp.model;

import com.galvoza.evderel.event.RespEvent;
import com.galvoza.evderel.repository.impl.RepositoryStore;
import com.galvoza.evderel.util.ApiException;
import com.galvoza.evderel.util.EventCall;
import com.galvoza.evderel.util.RXUtil;
import com.galvoza.evderel.util.RespBase;
import com.galvoza.evderel.util.TargetSubscribe;
import com.galvoza.evderel.util.TargetSubscribeEvent;

import io.reactivex.disposables.a;
import io.reactivex.j;

import javax.inject.Inject;

public class ModelHelper implements IModelHelper {

    private RepositoryStore repositoryStore;
    /**
     * Every request overload adds its result here, so one unBind call reaches all of them.
     */
    private a compositeDisposable = new a();

    @Inject
    public ModelHelper(RepositoryStore repositoryStore) {
        this.repositoryStore = repositoryStore;
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        // Returns null for any interface the store never registered.
        return repositoryStore.getRetrofitService(serviceClass);
    }

    /**
     * 切换线程及RespBase统一处理
     */
    @Override
    public <T> j<T> pack(j<RespBase<T>> observable) {
        // The scheduler transform runs before RespBase handling, and the result type drops the
        // RespBase wrapper, leaving T.
        return observable
                .a(RXUtil.<T>rxSchedulerHelper())
                .a(RXUtil.handleRespBaseResult());
    }


    @Override
    public <T> void request(j<RespBase<T>> observable, RespEvent<T> event) {
        compositeDisposable.c(pack(observable)
                .f(new TargetSubscribe<T>(event)));
    }


    @Override
    public void unBind() {
        // Called from QuickPresenter.detachView as part of tearing the presenter down.
        compositeDisposable.a();
    }


    @Override
    public <T> void request(j<RespBase<T>> observable, EventCall<? super T> successCall, EventCall<? super ApiException> errorCall) {
        compositeDisposable.c(pack(observable)
                .f(new TargetSubscribeEvent<T>(successCall, errorCall)));
    }

    @Override
    public <T> void request(j<RespBase<T>> observable, EventCall<? super T> successCall) {
        request(observable, successCall, null);
    }
}
