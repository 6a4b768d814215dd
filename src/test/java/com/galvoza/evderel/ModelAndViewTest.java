/*
 * Sends Retrofit calls through the framework's presenter path against the stub server and checks
 * what the attached view receives. TestPresenter builds an AppTarget from the host stored in the
 * app's preferences, wraps its repository store in a ModelHelper and attaches a Robolectric
 * activity as its view. It routes each call through ModelAndView to Screen.show or Screen.fail.
 * ScreenActivity counts both callbacks, so await can wait for either outcome. The tests cover
 * data, a server refusal, a network failure, a success with no data and a call dropped by detach.
 */
package com.galvoza.evderel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.operationshell.api.ApiService;
import com.galvoza.evderel.core.impl.AppTarget;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;
import com.galvoza.evderel.util.RespBase;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import io.reactivex.Flowable;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** A presenter's request through the framework graph against the stub server, as the screens make it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelAndViewTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    public interface Screen {
        void show(Object data);

        void fail(ApiException e);
    }

    public static class ScreenActivity extends Activity implements Screen {
        /**
         * Counts show and fail together, so await returns once either has run.
         */
        int calls;
        Object data;
        ApiException error;

        @Override
        public void show(Object data) {
            calls++;
            this.data = data;
        }

        @Override
        public void fail(ApiException e) {
            calls++;
            error = e;
        }
    }

    public interface Listing<T> {
    }

    /**
     * Implements Screen only through its superclass and Listing only as a parameterized interface;
     * these are the two lookups view must resolve.
     */
    public static class ListingActivity extends ScreenActivity implements Listing<String> {
    }

    static class TestPresenter extends QuickPresenter {
        final ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).create().get();

        TestPresenter() {
            // The base URL is read from the preferences key host. JUnit rules wrap @Before
            // methods, so the stub server rule is running before this constructor reads it.
            super(new ModelHelper(new AppTarget(RuntimeEnvironment.getApplication()
                    .getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE).getString("host", null),
                    store -> store.addRetrofitService(ApiService.class)).getAppComponent().repositoryStore()));
            attachView(activity);
        }

        <D> void request(Flowable<RespBase<D>> call) {
            // view(Screen.class) finds the attached view by the interface it implements, and the
            // ModelHelper is handed over with it at request time.
            ModelAndView.create(view(Screen.class), modelHelper()).request(call, Screen::show, Screen::fail);
        }

        ScreenActivity await() {
            // Waits for any callback. A test that expects none checks calls on an earlier
            // presenter instead.
            StubServerRule.await(() -> activity.calls > 0);
            return activity;
        }
    }

    private TestPresenter presenter;

    @Before
    public void attach() {
        presenter = new TestPresenter();
    }

    @Test
    public void dataReachesTheView() {
        assertSame(presenter.activity, presenter.view(Screen.class));
        presenter.request(presenter.service(ApiService.class).getShellProductList());
        assertFalse(((List<?>) presenter.await().data).isEmpty());
    }

    @Test
    public void viewIsFoundThroughItsSuperclassAndItsGenericInterface() {
        ListingActivity listing = Robolectric.buildActivity(ListingActivity.class).create().get();
        presenter.attachView(listing);
        assertSame(listing, presenter.view(Screen.class));
        assertSame(listing, presenter.view(Listing.class));
    }

    @Test
    public void refusalArrivesWithTheServersMessage() {
        presenter.request(presenter.service(ApiService.class).loginByVerificationCode("13800000000", "000000"));
        assertEquals("验证码错误或已过期", presenter.await().error.getMessage());
    }

    @Test
    public void networkFailureBecomesApiException() {
        // With the server stopped the connection fails, and the framework turns that failure into
        // an ApiException with its network-failure message.
        rule.server().stop();
        presenter.request(presenter.service(ApiService.class).getShellProductList());
        assertEquals("网络连接失败，请检查网络", presenter.await().error.getMessage());
    }

    @Test
    public void successWithoutDataStillReachesTheView() {
        // Parsed as a raw RespBase with code 200 and no data field, so data is null. This must
        // still count as success and reach show with null.
        RespBase<String> empty = new Gson().fromJson("{\"code\":200,\"msg\":\"成功\"}", RespBase.class);
        presenter.request(Flowable.just(empty));
        assertNull(presenter.await().data);
        assertNull(presenter.activity.error);
    }

    @Test
    public void detachDropsRequestsInFlight() {
        // The first presenter detaches while its call is in flight. A second presenter's identical
        // call finishing gives a point by which the first would have answered, and the first
        // activity must still show no calls.
        presenter.request(presenter.service(ApiService.class).getShellProductList());
        presenter.detachView();
        TestPresenter other = new TestPresenter();
        other.request(other.service(ApiService.class).getShellProductList());
        other.await();
        assertEquals(0, presenter.activity.calls);
    }
}
