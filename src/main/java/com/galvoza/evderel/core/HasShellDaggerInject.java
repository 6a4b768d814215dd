package com.galvoza.evderel.core;

/**
 * Marks a screen whose @Inject fields are filled from component C; AppShellTarget calls inject
 * before the screen's views are set up.
 */
public interface HasShellDaggerInject<C> {

    /**
     * Called with the component built for the host activity; fragments get their activity's
     * component.
     */
    void inject(C component);
}
