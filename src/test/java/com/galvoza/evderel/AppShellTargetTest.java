/*
 * Checks that an AppShellTarget, once its injector is registered on the application, gives its
 * component to an activity before its onCreate body runs and to a fragment before onCreateView.
 * Host and Page only store what inject gives them and snapshot that value inside those callbacks.
 * The test then compares each snapshot with the target's own component by identity.
 */
package com.galvoza.evderel;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvoza.evderel.core.HasShellDaggerInject;
import com.galvoza.evderel.core.impl.AppShellTarget;
import com.galvoza.evderel.di.component.AppShellComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertSame;

/** Shell screens get their component before they set up their views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppShellTargetTest {

    public static class Host extends FragmentActivity implements HasShellDaggerInject<AppShellComponent> {
        AppShellComponent injected;
        AppShellComponent atCreate;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Read after super.onCreate, so the component must already have been delivered by the
            // time the framework's create steps have run.
            atCreate = injected;
        }

        @Override
        public void inject(AppShellComponent component) {
            injected = component;
        }
    }

    public static class Page extends Fragment implements HasShellDaggerInject<AppShellComponent> {
        AppShellComponent injected;
        AppShellComponent atView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A snapshot taken at view creation; null here would mean injection came after the
            // view was made.
            atView = injected;
            return new View(getContext());
        }

        @Override
        public void inject(AppShellComponent component) {
            injected = component;
        }
    }

    @Test
    public void activityAndFragmentAreInjected() {
        AppShellTarget target = new AppShellTarget("http://api.example/", store -> { });
        // Registered before the host is built, so the host's creation is covered. The injector
        // passes the component through unchanged.
        target.registerInjector(RuntimeEnvironment.getApplication(), component -> component);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page page = new Page();
        // commitNow adds the fragment synchronously, so onCreateView has run before the asserts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertSame(target.getAppShellComponent(), host.atCreate);
        assertSame(target.getAppShellComponent(), page.atView);
    }
}
