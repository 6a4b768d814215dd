/*
 * Declares accessors that return an Activity and a Fragment from whatever implements it.
 */
package com.galvoza.evderel.di.component;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface IComponent {

    Activity activity();

    Fragment fragment();

}
