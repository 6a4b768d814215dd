/*
 * Implements AppComponent by wiring three memoized providers. The Builder collects the HTTP and
 * global config modules, and build() checks that both are present. initialize() then chains the
 * providers: the OkHttpClient feeds the Retrofit, and the Retrofit feeds the RepositoryStore. Each
 * provider is wrapped in DoubleCheck, so on one component instance every accessor and every inject
 * call share one object per type. That object is created on first request. Nothing is built until
 * an accessor or inject runs.
 */
package com.galvoza.evderel.di.component;

import com.galvoza.evderel.core.impl.AppTarget;
import com.galvoza.evderel.core.impl.AppTarget_MembersInjector;
import com.galvoza.evderel.di.module.GlobalConfigModule;
import com.galvoza.evderel.di.module.GlobalConfigModule_ProvideRepositoryStoreFactory;
import com.galvoza.evderel.di.module.HttpConfigModule;
import com.galvoza.evderel.di.module.HttpConfigModule_ProvideOkHttpClientFactory;
import com.galvoza.evderel.di.module.HttpConfigModule_ProvideRetrofitFactory;
import com.galvoza.evderel.repository.impl.RepositoryStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<RepositoryStore> provideRepositoryStoreProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider field assigned just before it. If the
   * assignments were reordered, a factory would capture a still-null field and fail when first
   * asked for a value.
   */
  private void initialize(final Builder builder) {
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpConfigModule_ProvideOkHttpClientFactory.create(builder.httpConfigModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpConfigModule_ProvideRetrofitFactory.create(
                builder.httpConfigModule, provideOkHttpClientProvider));
    this.provideRepositoryStoreProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideRepositoryStoreFactory.create(
                builder.globalConfigModule, provideRetrofitProvider));
  }

  @Override
  public void inject(AppTarget appTarget) {
    injectAppTarget(appTarget);
  }

  /**
   * Returns the same client on every call; Retrofit is built from this very instance.
   */
  @Override
  public OkHttpClient okhttp() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public RepositoryStore repositoryStore() {
    return provideRepositoryStoreProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  /**
   * The first get() here may build the whole chain. For example, a first inject before any
   * accessor creates the OkHttpClient, then the Retrofit, then the RepositoryStore. Later injects
   * reuse that same store.
   */
  private AppTarget injectAppTarget(AppTarget instance) {
    AppTarget_MembersInjector.injectRepositoryStore(
        instance, provideRepositoryStoreProvider.get());
    return instance;
  }

  public static final class Builder {
    private GlobalConfigModule globalConfigModule;

    private HttpConfigModule httpConfigModule;

    private Builder() {}

    /**
     * Both modules are required. If either setter was never called, build() throws
     * IllegalStateException naming the missing module's class. The HTTP module is checked first,
     * so when both are missing only it is reported.
     */
    public AppComponent build() {
      if (httpConfigModule == null) {
        throw new IllegalStateException(
            HttpConfigModule.class.getCanonicalName() + " must be set");
      }
      if (globalConfigModule == null) {
        throw new IllegalStateException(
            GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument is rejected at once by checkNotNull, so build() only catches modules that
     * were never set. Calling a setter twice keeps the last module given.
     */
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    public Builder httpConfigModule(HttpConfigModule httpConfigModule) {
      this.httpConfigModule = Preconditions.checkNotNull(httpConfigModule);
      return this;
    }
  }
}
