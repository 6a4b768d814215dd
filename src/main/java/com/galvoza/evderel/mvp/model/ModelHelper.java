/*
 * Runs API requests for a presenter. pack composes the scheduler helper and then the RespBase
 * handler onto a Flowable. Each request overload packs the Flowable, subscribes a callback
 * subscriber and stores the subscription in one shared CompositeDisposable. unBind clears that
 * container, and services come from the injected RepositoryStore.
 */
package com.galvoza.evderel.mvp.model;

import com.galvoza.evderel.event.RespEvent;
import com.galvoza.evderel.repository.impl.RepositoryStore;
import com.galvoza.evderel.util.ApiException;
import com.galvoza.evderel.util.EventCall;
import com.galvoza.evderel.util.RXUtil;
import com.galvoza.evderel.util.RespBase;
import com.galvoza.evderel.util.TargetSubscribe;
import com.galvoza.evderel.util.TargetSubscribeEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Flowable;

import javax.inject.Inject;

public class ModelHelper implements IModelHelper {

    private RepositoryStore repositoryStore;
    /**
     * unBind uses clear, not dispose, so this same container keeps accepting new requests after an
     * unbind.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public ModelHelper(RepositoryStore repositoryStore) {
        this.repositoryStore = repositoryStore;
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        return repositoryStore.getRetrofitService(serviceClass);
    }

    /**
     * 切换线程及RespBase统一处理
     */
    @Override
    public <T> Flowable<T> pack(Flowable<RespBase<T>> observable) {
        // The scheduler helper is composed first, then the RespBase handler, which turns a
        // Flowable of RespBase<T> into a Flowable of T.
        return observable
                .compose(RXUtil.<T>rxSchedulerHelper())
                .compose(RXUtil.handleRespBaseResult());
    }


    @Override
    public <T> void request(Flowable<RespBase<T>> observable, RespEvent<T> event) {
        compositeDisposable.add(pack(observable)
                .subscribeWith(new TargetSubscribe<T>(event)));
    }


    @Override
    public void unBind() {
        compositeDisposable.clear();
    }


    @Override
    public <T> void request(Flowable<RespBase<T>> observable, EventCall<? super T> successCall, EventCall<? super ApiException> errorCall) {
        compositeDisposable.add(pack(observable)
                .subscribeWith(new TargetSubscribeEvent<T>(successCall, errorCall)));
    }

    @Override
    public <T> void request(Flowable<RespBase<T>> observable, EventCall<? super T> successCall) {
        // Passes null as the error callback to the three-argument overload.
        request(observable, successCall, null);
    }
}
